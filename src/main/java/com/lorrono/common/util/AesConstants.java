/*
 * Holds a constant shared across the library; the class cannot be instantiated.
 */
package com.lorrono.common.util;

/**
 * Shared constants.
 */
public class AesConstants {

	/** Success marker posted to a callback. */
	public static final Boolean TRUE_BOOLEAN = Boolean.TRUE;

	private AesConstants() {
	}
}
