/*
 * Turns ConfigParameter keys into boolean switches read from system properties at call time, so a
 * property changed at runtime takes effect on the next call.
 */
package com.lorrono.common.util;

/**
 * Reads configuration parameters from the system properties.
 */
public class ConfigUtil {

	private static final ConfigUtil instance = new ConfigUtil();

	private ConfigUtil() {
	}

	public static ConfigUtil getInstance() {
		return instance;
	}

	/**
	 * @return true when the system property named by the key, or else the default value, is
	 *         "true" or "enable" in any case
	 */
	public boolean getBoolean(ConfigParameter param) {
		// A set property overrides the default; if both are null the result is false. For example,
		// " Enable " gives true and "yes" gives false.
		String value = System.getProperty(param.key(), param.defaultValue());
		if (value == null) {
			return false;
		}
		value = value.trim();
		return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("enable");
	}
}
