/*
 * Parses the header block of an HTTP request straight from a connection's byte stream into a
 * MimeHeaders, without buffering past it. readMimeHeaders drives readLine once per line.
 */
package com.lorrono.common.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.soap.MimeHeaders;

/**
 * Reads the head of an HTTP request from a raw stream.
 */
public class HTTPHeader {

	private HTTPHeader() {
	}

	/**
	 * Reads one request head: the request line, which is skipped, then "Name: value" lines up to
	 * the blank line. The stream is read byte by byte and never past the blank line, so the body
	 * and any later request stay in the stream. Names and values are trimmed; lines without a
	 * colon are ignored.
	 *
	 * @param in the raw stream of the connection
	 * @return the header lines, or null when the stream ends before a complete head
	 * @throws IOException when reading fails
	 */
	public static MimeHeaders readMimeHeaders(InputStream in) throws IOException {
		// Blank lines before the request line are skipped.
		String line;
		// Any empty lines before the request line are skipped; the first non-empty line is taken
		// as the request line and not kept.
		do {
			line = readLine(in);
			if (line == null) {
				return null;
			}
		} while (line.length() == 0);

		MimeHeaders headers = new MimeHeaders();
		while (true) {
			line = readLine(in);
			if (line == null) {
				return null;
			}
			if (line.length() == 0) {
				return headers;
			}
			int colon = line.indexOf(':');
			// A colon in the first position gives an empty name, so that line is ignored like one
			// with no colon. Repeated names are all added, each as its own entry.
			if (colon > 0) {
				headers.addHeader(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
			}
		}
	}

	/**
	 * Reads one line ended by LF, dropping the LF and a CR before it.
	 *
	 * @return the line as ISO-8859-1 text, or null at end of stream
	 */
	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		int b;
		// Reading single bytes keeps the stream positioned right after the LF. If the stream ends
		// partway through a line, the bytes already read are dropped and null is returned.
		while ((b = in.read()) != '\n') {
			if (b == -1) {
				return null;
			}
			buf.write(b);
		}
		byte[] bytes = buf.toByteArray();
		int len = bytes.length;
		if (len > 0 && bytes[len - 1] == '\r') {
			len--;
		}
		// ISO-8859-1 maps each byte to exactly one char, so any byte sequence decodes without
		// error.
		return new String(bytes, 0, len, "ISO-8859-1");
	}
}
