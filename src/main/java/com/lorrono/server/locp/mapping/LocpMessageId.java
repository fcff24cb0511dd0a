/*
 * Holds the LOCP message id constants; the private constructor keeps the class from being
 * instantiated.
 */
package com.lorrono.server.locp.mapping;

/**
 * LOCP message ids. Session statistics report message types as the decimal text of these ids.
 */
public class LocpMessageId {

	public static final int ECHO_REQUEST = 1;
	public static final int ECHO_RESPONSE = 2;

	private LocpMessageId() {
	}
}
