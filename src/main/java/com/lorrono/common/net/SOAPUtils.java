/*
 * Serialises a whole SOAP message, headers and attachments included, to a string for logging or
 * dumping. Failures are logged through AesLogImpl and turned into a null result.
 */
package com.lorrono.common.net;

import com.lorrono.common.logging.AesLogImpl;

import java.io.ByteArrayOutputStream;

import javax.xml.soap.SOAPMessage;

/**
 * Helpers for SOAP messages.
 */
public class SOAPUtils {

	private static final SOAPUtils instance = new SOAPUtils();

	private SOAPUtils() {
	}

	public static SOAPUtils getInstance() {
		return instance;
	}

	/**
	 * Returns the whole message as it would be sent, as text.
	 *
	 * @param inst logger instance for reporting a failure
	 * @param msg the message
	 * @param initialSize initial size of the buffer; the text is not cut to it
	 * @return the message text, or null on failure
	 */
	public String getString(int inst, SOAPMessage msg, int initialSize) {
		try {
			// The buffer starts at no fewer than 32 bytes, even for a zero or negative
			// initialSize.
			ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(initialSize, 32));
			msg.writeTo(out);
			Object charset = msg.getProperty(SOAPMessage.CHARACTER_SET_ENCODING);
			// The bytes are decoded with the message's own character set property when it is a
			// String, and with UTF-8 otherwise.
			return out.toString(charset instanceof String ? (String) charset : "UTF-8");
		} catch (Exception e) {
			// Any failure, including an unsupported charset name, is logged at ERROR with its
			// stack trace under the caller's module bit.
			AesLogImpl.getInstance().throwing(inst, "SOAPUtils", "getString", e);
			return null;
		}
	}
}
