/*
 * Converts WiredPortAssociation to and from a WiredPortAssociation SOAP element. The element
 * carries port id, state, transition time, switch address, slot, port, module and port type.
 * WiredInterfaceMapper uses this mapper for each entry of its port association list. Reading
 * parses the attributes that are present with the standard Long, Short and Byte parsers and leaves
 * absent ones at the object's defaults. Writing always emits every numeric attribute, zeros
 * included, and omits only a null switch address.
 */
package com.lorrono.mapping.soap.wired;

import com.lorrono.datamodel.wired.WiredPortAssociation;
import com.lorrono.datamodel.wired.WiredPortAssociationDefs;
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
 * Class to generate SOAP representation of WiredPortAssociation
 *
 */
public class WiredPortAssociationMapper extends AbstractMapper<WiredPortAssociation> implements
		WiredPortAssociationDefs {

	private static final String[] NAMES = {
			"WiredPortAssociation",		/* 5 */ 
			"portId",					/* 6 */ 
			"state",					/* 7 */ 
			"transitionTime",				/* 8 */ 
			"switchIpAddress",					/* 9 */ 
			"slotNumber",				/* 10 */
			"portNumber",				/* 11 */
			"moduleNumber",				/* 12 */
			"portType"					/* 13 */
	};

	private static final int CLASSNAME_IDX = 5;
	private static final int PORTID_IDX = 6;
	private static final int STATE_IDX = 7;
	private static final int TRANSITION_TIME_IDX = 8;
	private static final int SWITCH_IPADDRESS_IDX = 9;
	private static final int SLOT_NUMBER_IDX = 10;
	private static final int PORT_NUMBER_IDX = 11;
	private static final int MODULE_NUMBER_IDX = 12;
	private static final int PORT_TYPE_IDX = 13;

	public WiredPortAssociationMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	@Override
	public WiredPortAssociation fromElement(AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope, SOAPElement element)
			throws AesMapperException {
		assert element != null;

		WiredPortAssociation obj =
			new WiredPortAssociation();

		handleObjectAttrs(obj, envelope, element);

		// Long.parseLong and the other standard parsers throw NumberFormatException on malformed
		// text, which is not an AesMapperException, so it leaves this method unchecked.
		String value = element.getAttributeValue(nameMap[PORTID_IDX]);
		if (value!= null) 
			obj.setPortId(Long.parseLong(value));

		value = element.getAttributeValue(nameMap[STATE_IDX]);
		if (value!= null)
			obj.setState(Byte.parseByte(value));

		value = element.getAttributeValue(nameMap[TRANSITION_TIME_IDX]);
		if (value!= null)
			obj.setTransitionTime(Long.parseLong(value));
			
		value = element.getAttributeValue(nameMap[SWITCH_IPADDRESS_IDX]);
		// The switch address is kept as text and set without a presence check, so a missing
		// attribute passes null to the setter.
		obj.setSwitchIpAddress(value);

		value = element.getAttributeValue(nameMap[SLOT_NUMBER_IDX]);
		if (value!= null)
			obj.setSlotNumber(Short.parseShort(value));

		value = element.getAttributeValue(nameMap[PORT_NUMBER_IDX]);
		if (value!= null)
			obj.setPortNumber(Short.parseShort(value));
		
		value = element.getAttributeValue(nameMap[MODULE_NUMBER_IDX]);
		if (value!= null)
			obj.setModuleNumber(Short.parseShort(value));

		value = element.getAttributeValue(nameMap[PORT_TYPE_IDX]);
		if (value!= null)
			obj.setPortType(Byte.parseByte(value));
		
		// The object is returned directly; no base fromElement step follows the attribute reads.
		return obj;
	}

	@Override
	public void toBodyElement(WiredPortAssociation obj, AesAttachmentStore attachmentMap,
			SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
			throws SOAPException {
		assert envelope != null && element != null;
		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		super.toBodyElement(obj, attachmentMap, message, envelope, cont);

		// Zero values are written too, so a port id of 0 appears as portId="0" and reads back as
		// 0.
		cont.addAttribute(nameMap[PORTID_IDX],
			Long.toString(obj.getPortId()));

		cont.addAttribute(nameMap[STATE_IDX],
			Byte.toString(obj.getState()));

		cont.addAttribute(nameMap[TRANSITION_TIME_IDX],
				Long.toString(obj.getTransitionTime()));

		// The switch address is the only optional attribute on write, matching the null that
		// fromElement sets when it is missing.
		if (obj.getSwitchIpAddress() != null)
			cont.addAttribute(nameMap[SWITCH_IPADDRESS_IDX],
				obj.getSwitchIpAddress());

		
		cont.addAttribute(nameMap[SLOT_NUMBER_IDX],
				Short.toString(obj.getSlotNumber()));
		cont.addAttribute(nameMap[PORT_NUMBER_IDX],
				Short.toString(obj.getPortNumber()));
		cont.addAttribute(nameMap[MODULE_NUMBER_IDX],
				Short.toString(obj.getModuleNumber()));
		cont.addAttribute(nameMap[PORT_TYPE_IDX],
				Byte.toString(obj.getPortType()));


	}

}
