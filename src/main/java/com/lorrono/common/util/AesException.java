/*
 * The library's checked exception, carrying a message and optionally the underlying cause.
 */
package com.lorrono.common.util;

/**
 * Base exception of the library. This is a checked exception.
 */
public class AesException extends Exception {

	private static final long serialVersionUID = -3051284751339028317L;

	public AesException(String message) {
		super(message);
	}

	public AesException(String message, Throwable cause) {
		super(message, cause);
	}
}
