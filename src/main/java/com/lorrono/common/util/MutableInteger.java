/*
 * Holds an int that can be updated without allocation. It starts at 0 and has no synchronization,
 * so each instance is meant for one thread.
 */
package com.lorrono.common.util;

/**
 * An int that can be changed in place, for example inside a ThreadLocal.
 */
public class MutableInteger {

	private int value;

	public void setValue(int value) {
		this.value = value;
	}

	/**
	 * @return the value after it has been decremented
	 */
	public int decrement() {
		return --value;
	}
}
