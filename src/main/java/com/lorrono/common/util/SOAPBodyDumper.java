/*
 * Serialises a SOAP element to XML text once, at construction, and keeps the text for toString.
 * Any transformer failure surfaces as a SOAPException.
 */
package com.lorrono.common.util;

import java.io.StringWriter;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * The XML text of one SOAP element, without an XML declaration.
 */
public class SOAPBodyDumper {

	private final String text;

	/**
	 * @throws SOAPException when the element cannot be written as XML
	 */
	public SOAPBodyDumper(SOAPElement element) throws SOAPException {
		try {
			// A new identity transformer is built for each element, so no transformer instance is
			// shared between threads.
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			StringWriter out = new StringWriter();
			transformer.transform(new DOMSource(element), new StreamResult(out));
			text = out.toString();
		} catch (Exception e) {
			// Any failure, including a transformer configuration error, is wrapped so that callers
			// deal only with SOAPException.
			throw new SOAPException("Failed to write element as XML: " + e.getMessage(), e);
		}
	}

	@Override
	public String toString() {
		return text;
	}
}
