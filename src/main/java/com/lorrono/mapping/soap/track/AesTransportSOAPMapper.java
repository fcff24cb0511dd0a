/*
 * Converts AesTransportSOAP objects to and from a SOAP element whose attributes carry a port
 * number, an HTTPS flag and a resource path. fromElement reads the three attributes from the
 * element it is given. toBodyElement adds a child element named after the class and writes only a
 * non-zero port, a true flag and a non-null path. Names come from the inherited nameMap, which is
 * read after generateNames has run.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesTransportSOAP;
import com.lorrono.datamodel.track.AesTransportSOAPDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesTransportSOAPMapper extends AbstractMapper<AesTransportSOAP>
		implements AesTransportSOAPDefs {

	
	/**
	 * The XML attribute is called "resourcePath", but on the object it is held through getURLPath
	 * and setURLPath.
	 */
	private static final String [] NAMES = { "AesTransportSOAP",
		"portNumber",
		"useHTTPS",
		"resourcePath",
	};

	/**
	 * Each constant is its entry's position in NAMES plus five, for example "resourcePath" at
	 * NAMES[3] becomes index 8.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int PORT_NUMBER_IDX = 6;
	private static final int USE_HTTPS_IDX = 7;
	private static final int RESOURCE_PATH_IDX = 8;
	
	public AesTransportSOAPMapper(
			AesMappersInterface intf) {
		super(intf,NAMES);
	}

	@Override
	public AesTransportSOAP fromElement(
			AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope,
			SOAPElement element) throws AesMapperException {
		assert (element != null);

		AesTransportSOAP obj = new AesTransportSOAP();
		handleObjectAttrs(obj, envelope, element);

		String value;

		value = element.getAttributeValue(nameMap[PORT_NUMBER_IDX]);
		obj.setPortNumber(parseInt(value));

		value = element.getAttributeValue(nameMap[USE_HTTPS_IDX]);
		obj.setUseHTTPS(parseBoolean(value));
		
		value = element.getAttributeValue(nameMap[RESOURCE_PATH_IDX]);
		// The resourcePath attribute is stored through setURLPath, so a rename on either side has
		// to be matched on the other.
		obj.setURLPath(value);

		return obj;
	}

	@Override
	public void toBodyElement(AesTransportSOAP obj,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element)
	throws SOAPException {
		assert ( envelope != null && element != null );

		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);

		if (obj.getPortNumber() != 0) {
			cont.addAttribute(nameMap[PORT_NUMBER_IDX],
					Integer.toString(obj.getPortNumber()));
		}
		
		// A false flag writes no attribute, and only true ever appears in the output.
		if (obj.getUseHTTPS()) {
			cont.addAttribute(nameMap[USE_HTTPS_IDX],
					Boolean.toString(obj.getUseHTTPS()));
		}
		
		if (obj.getURLPath() != null) {
			cont.addAttribute(nameMap[RESOURCE_PATH_IDX],
					obj.getURLPath());
		}

	}

}
