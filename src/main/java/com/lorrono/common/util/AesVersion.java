/*
 * Splits a version string on dots once, in the constructor, and compares the fields pairwise,
 * padding the shorter version with "0" fields.
 */
package com.lorrono.common.util;

/**
 * A dotted version string such as "7.0.116.0", ordered field by field. Numeric fields compare as
 * numbers, so "7.10" follows "7.9"; other fields compare as text, and a missing field counts as
 * "0".
 */
public class AesVersion implements Comparable<AesVersion> {

	private final String[] fields;

	public AesVersion(String version) {
		// A null or blank version splits into one empty field. That field is not numeric, so it
		// compares as text and sorts before any non-empty field.
		fields = (version == null ? "" : version.trim()).split("\\.");
	}

	public int compareTo(AesVersion other) {
		int n = Math.max(fields.length, other.fields.length);
		for (int i = 0; i < n; i++) {
			String a = i < fields.length ? fields[i] : "0";
			String b = i < other.fields.length ? other.fields[i] : "0";
			// Missing fields count as "0", so "7.0" and "7" compare equal.
			int result = compareField(a, b);
			if (result != 0) {
				return result;
			}
		}
		return 0;
	}

	private static int compareField(String a, String b) {
		if (isNumber(a) && isNumber(b)) {
			// Without leading zeros, a longer number is the larger one.
			a = a.replaceFirst("^0+(?=.)", "");
			b = b.replaceFirst("^0+(?=.)", "");
			if (a.length() != b.length()) {
				return a.length() < b.length() ? -1 : 1;
			}
		}
		int result = a.compareTo(b);
		return result == 0 ? 0 : (result < 0 ? -1 : 1);
	}

	private static boolean isNumber(String s) {
		if (s.length() == 0) {
			return false;
		}
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c < '0' || c > '9') {
				return false;
			}
		}
		return true;
	}
}
