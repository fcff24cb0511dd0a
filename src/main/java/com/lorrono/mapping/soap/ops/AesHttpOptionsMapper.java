package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesHttpOptions;
import com.lorrono.datamodel.ops.AesHttpOptionsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * AesHttpOptions Object
 * Helper class to persist AesHttpOptions object to XML.
 * 
 */
public class AesHttpOptionsMapper extends AbstractMapper<AesHttpOptions>
		implements AesHttpOptionsDefs {
	private static final String[] NAMES = { "AesHttpOptions", // 0
			"useHttp", // 1
			"useHttps", // 2
			"httpPort", // 3
			"httpsPort" // 4
	};

	/**
	 * CLASSNAME_IDX is 5 with the class name at NAMES[0]. So "httpsPort", NAMES[4], is index 9,
	 * and each index is its NAMES position plus 5.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int USE_HTTP_IDX = 6;
	private static final int USE_HTTPS_IDX = 7;
	private static final int HTTP_PORT_IDX = 8;
	private static final int HTTPS_PORT_IDX = 9;

	/**
	 * Constructor
	 */
	public AesHttpOptionsMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	/**
	 * Unbox AesHttpOptions object
	 * 
	 * @param envelope
	 *            - XML payload
	 * @param element
	 *            - Root element of Soap message implementation.
	 * @return Boxed AesHttpOptions object
	 * @throws AesMapperException
	 */
	@Override
	public AesHttpOptions fromElement(AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope, SOAPElement element)
			throws AesMapperException {
		// Should never get null
		assert element != null;
		// Create base class object to start
		AesHttpOptions obj = new AesHttpOptions();
		// Add fields from base class
		handleObjectAttrs(obj, envelope, element);
		// Set values on object that are from attributtes
		String value = null;
		// All four attributes are always present in output from this mapper, so values here come
		// straight from what was written.
		value = element.getAttributeValue(nameMap[USE_HTTP_IDX]);
		obj.setUseHttp(parseBoolean(value));
		value = element.getAttributeValue(nameMap[USE_HTTPS_IDX]);
		obj.setUseHttps(parseBoolean(value));
		value = element.getAttributeValue(nameMap[HTTP_PORT_IDX]);
		obj.setHttpPort(parseInt(value));
		value = element.getAttributeValue(nameMap[HTTPS_PORT_IDX]);
		obj.setHttpsPort(parseInt(value));
		return obj;
	}

	/**
	 * Boxes up the object into a SOAP Mail object
	 * 
	 * @param object
	 *            - the instance to box up
	 * @param envelope
	 *            - SOAP Envelope, used to generate names.
	 * @param element
	 *            - parent element data will get appended to.
	 */
	@Override
	public void toBodyElement(AesHttpOptions object,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
		// Should never get null instances
		assert envelope != null && element != null;
		AesHttpOptions obj = object;
		// Prepares name mapping
		generateNames(envelope);
		// Creates the base element for this instance
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		// Adds the base class fields.
		super.toBodyElement(object, attachmentMap, message, envelope, cont);

		// Add all member values.
		cont.addAttribute(nameMap[AesHttpOptionsMapper.USE_HTTP_IDX], Boolean
				.toString(obj.getUseHttp()));
		// Unlike the other mappers in this package, every field is written, including false flags
		// and zero ports.
		cont.addAttribute(nameMap[AesHttpOptionsMapper.USE_HTTPS_IDX], Boolean
				.toString(obj.getUseHttps()));
		cont.addAttribute(nameMap[AesHttpOptionsMapper.HTTP_PORT_IDX], Integer
				.toString(obj.getHttpPort()));
		cont.addAttribute(nameMap[AesHttpOptionsMapper.HTTPS_PORT_IDX], Integer
				.toString(obj.getHttpsPort()));
	}
}
