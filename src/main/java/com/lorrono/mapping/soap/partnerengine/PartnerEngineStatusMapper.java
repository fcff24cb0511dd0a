/*
 * Converts a PartnerEngineStatus to and from a SOAP element with three attributes: engine name,
 * severity and message. fromElement lets the base class read the common attributes and requires
 * engineName. It turns the severity text into an enum with fromValue. toBodyElement writes a child
 * element with the base-class content and the same attributes, turning severity back into text
 * with value().
 */
package com.lorrono.mapping.soap.partnerengine;

import com.lorrono.datamodel.partnerengine.PartnerEngineStatus;
import com.lorrono.datamodel.partnerengine.PartnerEngineStatusDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class PartnerEngineStatusMapper extends
		AbstractMapper<PartnerEngineStatus> 
		implements PartnerEngineStatusDefs {

	private static final String[] NAMES = {
		"PartnerEngineStatus",		// 0
		"engineName",				// 1
		"severity",					// 2
		"message"					// 3
	};
	/**
	 * Each index is its NAMES position plus five; for example, MESSAGE_ATTR_IDX 8 names "message"
	 * at position 3.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int ENGINE_NAME_ATTR_IDX = 6;
	private static final int SEVERITY_ATTR_IDX = 7;
	private static final int MESSAGE_ATTR_IDX = 8;
	
	public PartnerEngineStatusMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}
	
	@Override
	public PartnerEngineStatus fromElement(AesAttachmentStore attachmentMap,
										   SOAPEnvelope envelope, 
										   SOAPElement element)
			throws AesMapperException {
		PartnerEngineStatus obj = new PartnerEngineStatus();
		
		super.handleObjectAttrs(obj, envelope, element);
		
		String value = element.getAttributeValue(nameMap[ENGINE_NAME_ATTR_IDX]);
		// engineName is required; severity and message are copied even when absent.
		if (value == null) {
			throw new AesMapperException("Attribute engineName is a mandatory attribute");
		}
		obj.setEngineName(value);
		value = element.getAttributeValue(nameMap[SEVERITY_ATTR_IDX]);		
		obj.setSeverity(PartnerEngineStatus.SeverityEnum.fromValue(value));
		value = element.getAttributeValue(nameMap[MESSAGE_ATTR_IDX]);
		obj.setMessage(value);
		
		return obj;
	}

	@Override
	public void toBodyElement(PartnerEngineStatus obj,
							  AesAttachmentStore attachmentMap, 
							  SOAPMessage message,
							  SOAPEnvelope envelope, 
							  SOAPElement element) throws SOAPException {

		// nameMap is read right below, so the names are generated from this envelope first.
		generateNames(envelope);
	
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
		
		cont.addAttribute(nameMap[ENGINE_NAME_ATTR_IDX], obj.getEngineName());
		// Severity must be set before the object is written, because value() is called on it
		// directly.
		cont.addAttribute(nameMap[SEVERITY_ATTR_IDX], obj.getSeverity().value());
		cont.addAttribute(nameMap[MESSAGE_ATTR_IDX], obj.getMessage());
	}

}
