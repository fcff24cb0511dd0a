/*
 * Maps WiredStation to and from a WiredStation SOAP element with MAC address, switch address,
 * slot, port and state attributes. Reading runs the inherited object attribute handling, reads
 * each attribute without a presence check, and returns the object with no base fromElement step.
 * Writing creates the child, lets the base mapper fill it, then adds only non-null strings and
 * non-zero numbers.
 */
package com.lorrono.mapping.soap.wired;

import com.lorrono.datamodel.wired.WiredStation;
import com.lorrono.datamodel.wired.WiredStationDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * 
 * Class to generate SOAP representation of WiredStation.
 *
 */
public class WiredStationMapper extends AbstractMapper<WiredStation> implements
		WiredStationDefs {

	private static final String[] NAMES = {
			"WiredStation",				/* 5 */ 
			"macAddress",				/* 6 */ 
			"switchIpAddress",			/* 7 */ 
			"slotNumber",				/* 8 */ 
			"portNumber",				/* 9 */ 
			"state"						/* 10 */ 
	};

	private static final int CLASSNAME_IDX = 5;
	private static final int MAC_ADDRESS_IDX = 6;
	private static final int SWITCH_IP_ADDRESS_IDX = 7;
	private static final int SLOT_NUMBER_IDX = 8;
	private static final int PORT_NUMBER_IDX = 9;
	private static final int STATE_IDX = 10;

	public WiredStationMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	@Override
	public WiredStation fromElement(AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope, SOAPElement element)
			throws AesMapperException {
		assert element != null;

		WiredStation obj = new WiredStation();

		handleObjectAttrs(obj, envelope, element);

		String value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
		// String fields are stored as read, so a missing attribute passes null to the setter.
		obj.setMacAddress(value);

		value = element.getAttributeValue(nameMap[SWITCH_IP_ADDRESS_IDX]);
		obj.setSwitchIpAddress(value);

		value = element.getAttributeValue(nameMap[SLOT_NUMBER_IDX]);
		// Numeric fields rely on the inherited parsers both for conversion and for the absent
		// case.
		obj.setSlotNumber(parseShort(value));

		value = element.getAttributeValue(nameMap[PORT_NUMBER_IDX]);
		obj.setPortNumber(parseShort(value));
		
		value = element.getAttributeValue(nameMap[STATE_IDX]);
		obj.setState(parseByte(value));
		
		return obj;
	}

	@Override
	public void toBodyElement(WiredStation obj,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
		assert envelope != null && element != null;
		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		super.toBodyElement(obj, attachmentMap, message, envelope, cont);

		if (obj.getMacAddress() != null){
			cont.addAttribute(nameMap[MAC_ADDRESS_IDX],
				obj.getMacAddress());
		}

		if (obj.getSwitchIpAddress() != null){
			cont.addAttribute(nameMap[SWITCH_IP_ADDRESS_IDX],
				obj.getSwitchIpAddress());
		}

		// Zero is treated as unset: slot 0 is omitted, while slot 3 becomes slotNumber="3".
		if (obj.getSlotNumber() != 0){
			cont.addAttribute(nameMap[SLOT_NUMBER_IDX],
				Short.toString(obj.getSlotNumber()));
		}
		
		if (obj.getPortNumber() != 0){
			cont.addAttribute(nameMap[PORT_NUMBER_IDX],
				Short.toString(obj.getPortNumber()));
		}
		
		if (obj.getState() != 0){
			// The byte state is widened and written with Short.toString, which gives the same
			// decimal text as Byte.toString; for example, 2 becomes "2".
			cont.addAttribute(nameMap[STATE_IDX],
				Short.toString(obj.getState()));
		}
	}

}
