/*
 * Names a configuration key together with the default value that ConfigUtil falls back on.
 */
package com.lorrono.common.util;

/**
 * A configuration parameter: its key and the value used when it is not configured.
 */
public interface ConfigParameter {

	String key();

	String defaultValue();
}
