/*
 * Converts a PartnerEngineLogsTransferInfo to and from a SOAP element that holds all of its data
 * in attributes. fromElement builds a new object and lets the base class read the common
 * attributes. It then copies seven attributes, and only engineName is required. toBodyElement
 * reverses this: it adds a child element, fills it with the base-class content, then writes the
 * same seven attributes, with port and timeout as decimal text.
 */
package com.lorrono.mapping.soap.partnerengine;

import com.lorrono.datamodel.partnerengine.PartnerEngineLogsTransferInfo;
import com.lorrono.datamodel.partnerengine.PartnerEngineLogsTransferInfoDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class PartnerEngineLogsTransferInfoMapper extends
		AbstractMapper<PartnerEngineLogsTransferInfo> 
		implements PartnerEngineLogsTransferInfoDefs {

	/**
	 * Element and attribute names in the order they are written; the number beside each name is
	 * its position, and the index constants below point to it with an offset.
	 */
	private static final String[] NAMES = {
		"PartnerEngineLogsTransferInfo",		// 0
		"engineName",							// 1
		"serverIpAddress",						// 2
		"serverPort",							// 3
		"serverFileName",						// 4
		"userName",								// 5
		"password",								// 6
		"timeoutInSecs",						// 7
		
	};
	/**
	 * Each index is five above the position of its name in NAMES: CLASSNAME_IDX 5 pairs with
	 * position 0 and TIMEOUT_IN_SECS_ATTR_IDX 12 with position 7. A new name needs a constant with
	 * the same offset, and reordering NAMES shifts every constant after the change.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int ENGINE_NAME_ATTR_IDX = 6;
	private static final int SERVER_IP_ADDRESS_ATTR_IDX = 7;
	private static final int SERVER_PORT_ATTR_IDX = 8;
	private static final int SERVER_FILE_NAME_ATTR_IDX = 9;
	private static final int USER_NAME_ATTR_IDX = 10;
	private static final int PASSWORD_ATTR_IDX = 11;
	private static final int TIMEOUT_IN_SECS_ATTR_IDX = 12;
	
	public PartnerEngineLogsTransferInfoMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	@Override
	public PartnerEngineLogsTransferInfo fromElement(
			AesAttachmentStore attachmentMap, SOAPEnvelope envelope,
			SOAPElement element) throws AesMapperException {
		PartnerEngineLogsTransferInfo obj = new PartnerEngineLogsTransferInfo();
		
		// The base class reads the attributes shared by all mapped objects, and it does so before
		// the engineName check below.
		super.handleObjectAttrs(obj, envelope, element);
				
		String value = element.getAttributeValue(nameMap[ENGINE_NAME_ATTR_IDX]);
		// engineName is the only attribute that must be present. Every other attribute is copied
		// as found, so an absent one goes on as null, or into parseInt for the two numeric fields.
		if (value == null) {
			throw new AesMapperException("Attribute engineName is a mandatory attribute");
		}
		obj.setEngineName(value);
        
        value = element.getAttributeValue(nameMap[SERVER_IP_ADDRESS_ATTR_IDX]);		
		obj.setServerIpAddress(value);	
		
		value = element.getAttributeValue(nameMap[SERVER_PORT_ATTR_IDX]);		
		obj.setServerPort(parseInt(value));
		
		value = element.getAttributeValue(nameMap[SERVER_FILE_NAME_ATTR_IDX]);		
		obj.setServerFileName(value);
		
		value = element.getAttributeValue(nameMap[USER_NAME_ATTR_IDX]);		
		obj.setUserName(value);
		
		value = element.getAttributeValue(nameMap[PASSWORD_ATTR_IDX]);		
		obj.setPassword(value);
		
		value = element.getAttributeValue(nameMap[TIMEOUT_IN_SECS_ATTR_IDX]);		
		obj.setTimeoutInSecs(parseInt(value));
					
		return obj;		
	}

	@Override
	public void toBodyElement(PartnerEngineLogsTransferInfo obj,
							  AesAttachmentStore attachmentMap, 
							  SOAPMessage message,
							  SOAPEnvelope envelope, 
							  SOAPElement element) throws SOAPException {
		// nameMap is read right below, so the names are generated from this envelope first.
		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		// The base-class content goes into the new child before the type-specific attributes are
		// added.
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
		cont.addAttribute(nameMap[ENGINE_NAME_ATTR_IDX], obj.getEngineName());
		cont.addAttribute(nameMap[SERVER_IP_ADDRESS_ATTR_IDX], obj.getServerIpAddress());
		// Port and timeout are written with String.valueOf, so port 21 becomes "21", and
		// fromElement turns that text back into a number with parseInt.
		cont.addAttribute(nameMap[SERVER_PORT_ATTR_IDX], String.valueOf(obj.getServerPort()));
		cont.addAttribute(nameMap[SERVER_FILE_NAME_ATTR_IDX], obj.getServerFileName());
		cont.addAttribute(nameMap[USER_NAME_ATTR_IDX], obj.getUserName());
		cont.addAttribute(nameMap[PASSWORD_ATTR_IDX], obj.getPassword());		
		cont.addAttribute(nameMap[TIMEOUT_IN_SECS_ATTR_IDX], String.valueOf(obj.getTimeoutInSecs()));
	}

}
