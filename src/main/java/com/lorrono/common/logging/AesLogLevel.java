/*
 * Defines the three levels that AesLogImpl compares by intValue. fromString maps the loglevel
 * system property to one of them.
 */
package com.lorrono.common.logging;

import java.util.logging.Level;

/**
 * The log levels used by AesLogImpl. TRACE sits below INFO, so tracing is off at the default
 * level, and ERROR sits above it.
 */
public class AesLogLevel extends Level {

	private static final long serialVersionUID = 2937591643125640721L;

	/**
	 * These values equal java.util.logging's FINE, INFO and SEVERE, so standard Level comparisons
	 * rank them the same way.
	 */
	public static final AesLogLevel TRACE = new AesLogLevel("TRACE", 500);
	public static final AesLogLevel INFO = new AesLogLevel("INFO", 800);
	public static final AesLogLevel ERROR = new AesLogLevel("ERROR", 1000);

	private static final AesLogLevel[] LEVELS = { TRACE, INFO, ERROR };

	protected AesLogLevel(String name, int value) {
		super(name, value);
	}

	/**
	 * Inverse of getName(), ignoring case.
	 *
	 * @param name level name, may be null
	 * @return the level, or null for a null or unknown name
	 */
	public static AesLogLevel fromString(String name) {
		if (name != null) {
			for (AesLogLevel level : LEVELS) {
				// The name is trimmed and case is ignored, so " error " gives ERROR.
				if (level.getName().equalsIgnoreCase(name.trim())) {
					return level;
				}
			}
		}
		return null;
	}
}
