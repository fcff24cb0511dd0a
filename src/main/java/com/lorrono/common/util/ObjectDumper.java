/*
 * Renders byte arrays as hex for diagnostic dumps.
 */
package com.lorrono.common.util;

/**
 * Text forms of objects for dumps.
 */
public class ObjectDumper {

	private ObjectDumper() {
	}

	/**
	 * @return two lower-case hex digits per byte, joined by the separator, or null for null bytes
	 */
	public static String toHexString(byte[] bytes, String separator) {
		if (bytes == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bytes.length; i++) {
			if (i > 0 && separator != null) {
				sb.append(separator);
			}
			// Character.forDigit gives lower-case letters, so {0x0A, (byte) 0xFF} with ":" becomes
			// "0a:ff". A null separator joins the digits with nothing between them.
			sb.append(Character.forDigit((bytes[i] >> 4) & 0x0F, 16));
			sb.append(Character.forDigit(bytes[i] & 0x0F, 16));
		}
		return sb.toString();
	}
}
