/*
 * Converts AesTransportSysLog objects to and from a SOAP element whose attributes carry a port
 * number, a priority and a facility, all as integers. fromElement reads and parses the three
 * attributes from the element it is given. toBodyElement adds a child element named after the
 * class. It writes the port only when it is non-zero, but always writes priority and facility.
 * Attribute names come from the inherited nameMap, which is looked up after generateNames has run.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesTransportSysLog;
import com.lorrono.datamodel.track.AesTransportSysLogDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesTransportSysLogMapper extends AbstractMapper<AesTransportSysLog>
		implements AesTransportSysLogDefs {
	
	private static final String [] NAMES = { "AesTransportSysLog",
		"portNumber",
		"priority",
		"facility",
	};
	
	/**
	 * Each constant is its entry's position in NAMES plus five: "facility" is NAMES[3], which
	 * gives index 8.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int PORT_NUMBER_IDX = 6;
	private static final int PRIORITY_IDX = 7;
	private static final int FACILITY_IDX = 8;
	
	public AesTransportSysLogMapper(
			AesMappersInterface intf) {
		super(intf,NAMES);
	}

	@Override
	public AesTransportSysLog fromElement(
			AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope,
			SOAPElement element) throws AesMapperException {
		assert (element != null);

		AesTransportSysLog obj = new AesTransportSysLog();
		handleObjectAttrs(obj, envelope, element);

		String value;

		value = element.getAttributeValue(nameMap[PORT_NUMBER_IDX]);
		obj.setPortNumber(parseInt(value));

		value = element.getAttributeValue(nameMap[PRIORITY_IDX]);
		obj.setPriority(parseInt(value));

		value = element.getAttributeValue(nameMap[FACILITY_IDX]);
		obj.setFacility(parseInt(value));

		return obj;
	}

	@Override
	public void toBodyElement(AesTransportSysLog obj,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element)
	throws SOAPException {
		assert ( envelope != null && element != null );

		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);

		// A port of zero is not written, so reading it back hands parseInt the null from the
		// absent attribute.
		if (obj.getPortNumber() != 0) {
			cont.addAttribute(nameMap[PORT_NUMBER_IDX],
					Integer.toString(obj.getPortNumber()));
		}
		
		
		// Priority and facility carry no zero check, so a zero value is still written, as the
		// string "0".
		cont.addAttribute(nameMap[PRIORITY_IDX],
				Integer.toString(obj.getPriority()));
		
		cont.addAttribute(nameMap[FACILITY_IDX],
				Integer.toString(obj.getFacility()));

	}

}
