/*
 * Parses a host string into four octets once, in the constructor, and compares instances for
 * sorting. Any text that fails to parse becomes an empty octet array, and compareTo relies on that
 * length to put such addresses first.
 */
package com.lorrono.common.net;

/**
 * An IPv4 address with an optional port, ordered octet by octet as unsigned numbers, then by
 * port. Text that is not a dotted IPv4 address sorts before every valid address. No name lookup
 * is done.
 */
public class IPAddr implements Comparable<IPAddr> {

	/** The four octets, or an empty array when the text is not an IPv4 address. */
	private final int[] octets;

	/** The port, or -1 for none. */
	private final int port;

	public IPAddr(String ip, int port) {
		this.octets = parse(ip);
		this.port = port;
	}

	private static int[] parse(String ip) {
		if (ip == null) {
			return new int[0];
		}
		// The -1 limit keeps trailing empty fields, so "1.2.3." splits into four parts and is then
		// rejected when its last part fails to parse.
		String[] parts = ip.trim().split("\\.", -1);
		if (parts.length != 4) {
			return new int[0];
		}
		int[] result = new int[4];
		for (int i = 0; i < 4; i++) {
			try {
				result[i] = Integer.parseInt(parts[i]);
			} catch (NumberFormatException e) {
				return new int[0];
			}
			if (result[i] < 0 || result[i] > 255) {
				return new int[0];
			}
		}
		return result;
	}

	public int compareTo(IPAddr other) {
		if (octets.length != other.octets.length) {
			// An empty array is shorter than four octets, so invalid text sorts first. Two invalid
			// addresses are ordered by port alone.
			return octets.length < other.octets.length ? -1 : 1;
		}
		for (int i = 0; i < octets.length; i++) {
			if (octets[i] != other.octets[i]) {
				return octets[i] < other.octets[i] ? -1 : 1;
			}
		}
		// A port of -1 sorts before any real port on the same address.
		return port == other.port ? 0 : (port < other.port ? -1 : 1);
	}
}
