/*
 * Converts an AesEmergency to and from a SOAP element that carries its fields as attributes.
 * toBodyElement adds a child element named by the class entry. It lets the base mapper write the
 * common AesObject attributes onto that element, then adds one attribute for each field not at its
 * default. fromElement reverses this: it reads the common attributes through handleObjectAttrs,
 * then reads each field attribute in turn. Both directions look up names in the inherited nameMap
 * through the index constants below.
 */
package com.lorrono.mapping.soap.location.ctx;

import com.lorrono.datamodel.location.ctx.AesEmergency;
import com.lorrono.datamodel.location.ctx.AesEmergencyDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Date;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesEmergencyMapper extends AbstractMapper<AesEmergency> implements AesEmergencyDefs
{

	private static final String NAMES[] =
	{
			"AesEmergency",
			"reason",
			"tamperState",
			"tamperOpenedCount",
			"lastReceivedTime",
			"lastReceivedSeqNum",
			"isActive"
	};	
	
	/**
	 * Indices start at 5 and follow the order of NAMES one for one, so each new name needs a new
	 * index at the matching offset.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int REASON_IDX = 6;
	private static final int TAMPER_STATE_IDX = 7;
	private static final int TAMPER_OPENED_COUNT_IDX = 8;
	private static final int LAST_RECEIVED_TIME_IDX = 9;
	private static final int LAST_RECEIVED_SEQ_NUM_IDX = 10;
	private static final int IS_ACTIVE_IDX = 11;
	
	public AesEmergencyMapper(AesMappersInterface intf)
	{
		super(intf, NAMES);
	}
	
	@Override
	public AesEmergency fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException
	{
		assert element != null;
		AesEmergency emergency = new AesEmergency();
		// set fields inherited from AesObject
		super.handleObjectAttrs(emergency, envelope, element);
		
		// fields specific to this class
		String value;
		
		value = element.getAttributeValue(nameMap[REASON_IDX]);
		// A zero reason is never written, so it arrives as a missing attribute, and the value set
		// here depends on how parseInt treats null.
		emergency.setReason(parseInt(value));
		
		value = element.getAttributeValue(nameMap[TAMPER_STATE_IDX]);
		emergency.setTamperState(parseInt(value));
		
		value = element.getAttributeValue(nameMap[TAMPER_OPENED_COUNT_IDX]);
		emergency.setTamperOpenedCount(parseInt(value));
		
		value = element.getAttributeValue(nameMap[LAST_RECEIVED_TIME_IDX]);
		// An absent time is read back as null rather than parsed into a Date.
		emergency.setLastReceivedTime(value != null ? new Date(parseLong(value)) : null);
		
		value = element.getAttributeValue(nameMap[LAST_RECEIVED_SEQ_NUM_IDX]);
		emergency.setLastReceivedSeqNum(parseInt(value));
		
		value = element.getAttributeValue(nameMap[IS_ACTIVE_IDX]);
		// isActive is written only when false, so a missing attribute leaves whatever value the
		// new AesEmergency was constructed with.
		if(value != null)
		{
			emergency.setIsActive(parseBoolean(value));
		}
		
		return emergency;
	}

	@Override
	public void toBodyElement(AesEmergency object, AesAttachmentStore attachmentMap, SOAPMessage message,
								SOAPEnvelope envelope, SOAPElement element) throws SOAPException
	{
		assert envelope != null && element != null;
		// Names are generated against this envelope before any nameMap lookup below.
		this.generateNames(envelope);
		
		// create a new element for ourself under the parent 
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		// add fields from AesObject using inherited method
		super.toBodyElement(object, attachmentMap, message, envelope, cont);

		// add object specific fields
		if(object.getReason() != 0)
		{
			// Numeric fields are skipped when zero, so a reason of 3 is written as reason="3" and
			// a reason of 0 is not written at all.
			cont.addAttribute(nameMap[REASON_IDX], Integer.toString(object.getReason()));
		}
		
		if(object.getTamperState() != 0)
		{
			cont.addAttribute(nameMap[TAMPER_STATE_IDX], Integer.toString(object.getTamperState()));
		}
		
		if(object.getTamperOpenedCount() != 0)
		{
			cont.addAttribute(nameMap[TAMPER_OPENED_COUNT_IDX], Integer.toString(object.getTamperOpenedCount()));
		}
		
		if(object.getLastReceivedTime() != null)
		{
			cont.addAttribute(nameMap[LAST_RECEIVED_TIME_IDX], Long.toString(object.getLastReceivedTime().getTime()));
		}
		
		if(object.getLastReceivedSeqNum() != 0)
		{
			cont.addAttribute(nameMap[LAST_RECEIVED_SEQ_NUM_IDX], Integer.toString(object.getLastReceivedSeqNum()));
		}
		
		// Only false is written; true is left implicit and is read back as the constructed
		// default.
		if(object.getIsActive() == false)
		{
			cont.addAttribute(nameMap[IS_ACTIVE_IDX], Boolean.toString(object.getIsActive()));
		}
	}

}
