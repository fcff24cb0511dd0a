/*
 * Holds an immutable operation outcome that callers test with intValue() == 0. It can carry one
 * argument, which is reported along with its runtime class name.
 */
package com.lorrono.common.util;

/**
 * Outcome of an operation: a code where zero means success, a message, and an optional argument
 * whose class name travels with it.
 */
public class AesOpResult {

	private final int value;
	private final String message;
	private final Object resultArg;

	public AesOpResult(int value, String message, Object resultArg) {
		this.value = value;
		this.message = message;
		this.resultArg = resultArg;
	}

	public int intValue() {
		return value;
	}

	public String getMessage() {
		return message;
	}

	public Object getResultArg() {
		return resultArg;
	}

	/**
	 * @return the class name of the argument, or null when there is none
	 */
	public String getResultArgClass() {
		// This is the runtime class of the stored object, not a declared type, so a subclass
		// reports its own name.
		return resultArg == null ? null : resultArg.getClass().getName();
	}
}
