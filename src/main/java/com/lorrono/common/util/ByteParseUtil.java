/*
 * Decodes fixed-position fields out of raw network packets. The unsigned reader is the base: the
 * int, short and float readers narrow its result. Offsets are absolute and not checked against the
 * array, so reading past the end throws.
 */
package com.lorrono.common.util;

import java.io.UnsupportedEncodingException;

/**
 * Reads values from a byte array at absolute offsets, big-endian (network order).
 */
public class ByteParseUtil {

	private static final char[] HEX = "0123456789abcdef".toCharArray();

	private ByteParseUtil() {
	}

	/**
	 * Reads len bytes as an unsigned number; with len 4 and the top bit set the int is negative.
	 */
	public static int parseIntegerUnsigned(byte[] b, int off, int len) {
		// Casting to int keeps only the low 32 bits; for len 4 the bytes FF FF FF FF give -1.
		return (int) parseLongUnsigned(b, off, len);
	}

	/**
	 * Reads len bytes as a signed (two's complement) number.
	 */
	public static long parseLong(byte[] b, int off, int len) {
		// The first byte is taken signed, which sign-extends the result. For example, FF FE with
		// len 2 gives -2, and 01 00 gives 256.
		long value = b[off];
		for (int i = 1; i < len; i++) {
			value = (value << 8) | (b[off + i] & 0xFF);
		}
		return value;
	}

	/**
	 * Reads len bytes as an unsigned number.
	 */
	public static long parseLongUnsigned(byte[] b, int off, int len) {
		long value = 0;
		for (int i = 0; i < len; i++) {
			// Each later byte is masked with 0xFF so it adds its unsigned value. FF FE gives
			// 65534.
			value = (value << 8) | (b[off + i] & 0xFF);
		}
		return value;
	}

	/**
	 * Reads 4 bytes as an IEEE 754 float.
	 */
	public static float parseFloat(byte[] b, int off) {
		// The four bytes are the raw IEEE bits; 3F 80 00 00 reads as 1.0f.
		return Float.intBitsToFloat(parseIntegerUnsigned(b, off, 4));
	}

	/**
	 * Reads 2 bytes as a signed short.
	 */
	public static short parseShort(byte[] b, int off) {
		// The unsigned two-byte value is narrowed; 65534 becomes (short) -2.
		return (short) parseIntegerUnsigned(b, off, 2);
	}

	/**
	 * @return the text in the given charset, or null when the charset is unknown
	 */
	public static String parseString(byte[] b, int off, int len, String charset) {
		try {
			return new String(b, off, len, charset);
		} catch (UnsupportedEncodingException e) {
			return null;
		}
	}

	/**
	 * Reads 6 bytes as a MAC address, such as "00:1a:2b:3c:4d:5e".
	 */
	public static String parseMacAddress(byte[] b, int off) {
		StringBuilder sb = new StringBuilder(17);
		for (int i = 0; i < 6; i++) {
			if (i > 0) {
				sb.append(':');
			}
			appendHex(sb, b[off + i]);
		}
		return sb.toString();
	}

	/**
	 * Hex of len bytes, space separated, for debug output. Bytes past the end of the array are
	 * left out.
	 */
	public static String getHexString(byte[] b, int off, int len) {
		StringBuilder sb = new StringBuilder();
		int end = Math.min(off + len, b.length);
		// The range is clamped to the array, so a negative offset starts at byte 0 and an overrun
		// stops at the last byte.
		for (int i = Math.max(off, 0); i < end; i++) {
			if (sb.length() > 0) {
				sb.append(' ');
			}
			appendHex(sb, b[i]);
		}
		return sb.toString();
	}

	private static void appendHex(StringBuilder sb, byte value) {
		// The byte is sign-extended by the shift, so the high nibble is masked back to 0 to 15.
		// For example, (byte) 0xF0 gives "f0".
		sb.append(HEX[(value >> 4) & 0x0F]).append(HEX[value & 0x0F]);
	}
}
