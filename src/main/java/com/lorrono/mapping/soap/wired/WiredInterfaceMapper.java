/*
 * Converts a WiredInterface to and from a SOAP element. The element's attributes carry VLAN,
 * switch, port and state values, and it may hold a nested list of port associations. Reading
 * builds the object from the attributes and the port association children, then hands it to the
 * endpoint interface parent to finish. Writing creates the WiredInterface child, lets the parent
 * fill it first, then adds this class's attributes and the list. Port associations are converted
 * by the WiredPortAssociation mapper, fetched from the shared registry at call time. Zero or null
 * fields are left out on write, and absent attributes leave the object's defaults on read.
 */
package com.lorrono.mapping.soap.wired;

import com.lorrono.datamodel.location.EndpointInterfaceDefs;
import com.lorrono.datamodel.wired.WiredInterface;
import com.lorrono.datamodel.wired.WiredInterfaceDefs;
import com.lorrono.datamodel.wired.WiredPortAssociation;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;
import com.lorrono.mapping.soap.location.EndpointInterfaceMapper;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * 
 * Class to generate SOAP representation of WiredInterface
 *
 */
public class WiredInterfaceMapper extends EndpointInterfaceMapper<WiredInterface> implements
		WiredInterfaceDefs {

	/**
	 * Names this mapper adds; each one sits in nameMap at the index its constant gives, so an
	 * entry and its constant must move together.
	 */
	private static final String[] NAMES = {
			"WiredInterface",				/* 9 */ 
			"vlanId",						/* 10 */ 
			"vlanName",						/* 11 */ 
			"switchIpAddress",				/* 12 */ 
			"portNumber",					/* 13 */
			"slotNumber",					/* 14 */
			"moduleNumber",					/* 15 */
			"portType",						/* 16 */
			"state",						/* 17 */
			"portAssocList"					/* 18 */
	};

	private static final int CLASSNAME_IDX = 9;
	private static final int VLANID_IDX = 10;
	private static final int VLANNAME_IDX = 11;
	private static final int SWITCHIPADDR_IDX = 12;
	private static final int PORTNUM_IDX =   13;
	private static final int SLOTNUM_IDX = 14;
	private static final int MODULENUM_IDX = 15;
	private static final int PORTTYPE_IDX = 16;
	private static final int STATE_IDX = 17;
	private static final int PORT_ASSOC_LIST_IDX = 18;

	public WiredInterfaceMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}


	@Override
	public WiredInterface fromElement(AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope, SOAPElement element)
			throws AesMapperException {
		assert element != null;

		WiredInterface obj = new WiredInterface();

		handleObjectAttrs(obj, envelope, element);
		// interface type attribute, named by the parent mapper
		String value = element.getAttributeValue(nameMap[8]);
		if (value != null) {
			// The type text is parsed as a short and converted by fromValue; an absent attribute
			// leaves the type null, which passes the Wireless check below.
			obj.setType(EndpointInterfaceDefs.EndpointInterfaceType.fromValue(parseShort(value)));
		}
		// wireless interfaces are not mapped here
		if (obj.getType() != null && obj.getType() == EndpointInterfaceDefs.EndpointInterfaceType.Wireless)  {
			// The caller receives null, and none of the remaining attributes or children are read.
			return null;
		}

		value = element.getAttributeValue(nameMap[VLANID_IDX]);
		obj.setVlanId(parseInt(value));
		value = element.getAttributeValue(nameMap[VLANNAME_IDX]);
		if (value != null) {
			obj.setVlanName(value);
		}
		value = element.getAttributeValue(nameMap[SWITCHIPADDR_IDX]);
		if (value != null) {
			// The switch address is held as an int here, unlike the String used by the other wired
			// mappers, so the text must be a decimal integer such as toBodyElement writes with
			// Integer.toString.
			obj.setSwitchIpAddress(parseInt(value) );
		}
		value = element.getAttributeValue(nameMap[PORTNUM_IDX]);
		if (value != null) {
			obj.setPortNumber(parseShort(value) );
		}
		value = element.getAttributeValue(nameMap[SLOTNUM_IDX]);
		if (value != null) {
			obj.setSlotNumber(parseShort(value) );
		}
		value = element.getAttributeValue(nameMap[MODULENUM_IDX]);
		if (value != null) {
			obj.setModuleNumber(parseShort(value) );
		}
		value = element.getAttributeValue(nameMap[PORTTYPE_IDX]);
		if (value != null) {
			obj.setPortType(parseByte(value) );
		}
		
		value = element.getAttributeValue(nameMap[STATE_IDX]);
		if (value != null) {
			obj.setState(parseByte(value));
		}
		
		// Only a child whose local name is literally portAssocList is read; this loop skips any
		// other child.
		Iterator children =  element.getChildElements();
		while (children.hasNext()) {
			SOAPElement child =(SOAPElement)children.next();
			String name =child.getLocalName();
			if (name != null) {
				if (name.equals("portAssocList")) {
					Iterator portElements = child.getChildElements();
					// Each child inside the list is converted by the registered
					// WiredPortAssociation mapper, in document order.
					AbstractMapper mapper = intf.getMapper(WiredPortAssociation.class);
					ArrayList<WiredPortAssociation> portAssociationList = new ArrayList<WiredPortAssociation>();
					while (portElements.hasNext()) {
						SOAPElement portElement = (SOAPElement)portElements.next();
						WiredPortAssociation portAssociation = (WiredPortAssociation)mapper.fromElement(attachmentMap, envelope, portElement);
						portAssociationList.add (portAssociation);
					}
					// An empty list element leaves the object's list unset rather than setting an
					// empty one.
					if (portAssociationList.size() != 0)
						obj.setPortAssocList (portAssociationList);
				}
			}
		}


		// The parent reads the shared endpoint interface fields into the same object, and its
		// return value is what the caller gets.
		return super.fromElement(obj, attachmentMap, envelope, element);
	}

	@Override
	public void toBodyElement(WiredInterface obj, AesAttachmentStore attachmentMap,
			SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
			throws SOAPException {
		assert envelope != null && element != null;
		// Runs first, ahead of every nameMap lookup in this method.
		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		// The parent writes onto the new container, so the WiredInterface element carries both the
		// parent's attributes and the ones added below.
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);

		// Zero means unset for every numeric field here: vlanId 0 writes nothing, while vlanId 100
		// writes vlanId="100".
		if (obj.getVlanId() != 0) {
			cont.addAttribute(nameMap[VLANID_IDX],
				Integer.toString(obj.getVlanId()));
		}
		if (obj.getVlanName() != null) {
			cont.addAttribute(nameMap[VLANNAME_IDX],
					obj.getVlanName());
		}
		if (obj.getSwitchIpAddress() != 0) {
			cont.addAttribute(nameMap[SWITCHIPADDR_IDX],
					Integer.toString(obj.getSwitchIpAddress()));
		}
		if (obj.getPortNumber() != 0) {
			cont.addAttribute(nameMap[PORTNUM_IDX],
					Short.toString(obj.getPortNumber()));
		}
		if (obj.getSlotNumber() != 0) {
			cont.addAttribute(nameMap[SLOTNUM_IDX],
					Short.toString(obj.getSlotNumber()));
		}
		if (obj.getModuleNumber() != 0) {
			cont.addAttribute(nameMap[MODULENUM_IDX],
					Short.toString(obj.getModuleNumber()));
		}
		if (obj.getPortType() != 0) {
			cont.addAttribute(nameMap[PORTTYPE_IDX],
					Byte.toString(obj.getPortType()));
		}
		if (obj.getState() != 0) {
			cont.addAttribute(nameMap[STATE_IDX],
					Byte.toString(obj.getState()));
		}

		// The list element is written only when there is at least one association. Each
		// association becomes a child inside it, which fromElement reads back through the same
		// mapper.
		if (obj.getPortAssocList() != null && obj.getPortAssocList().size() > 0) {
			AbstractMapper<WiredPortAssociation> mapper = intf.getMapper(WiredPortAssociation.class);
			SOAPElement listElement = cont.addChildElement(nameMap[PORT_ASSOC_LIST_IDX]);
			for (WiredPortAssociation wpAssociation : obj.getPortAssocList()){
				mapper.toBodyElement(wpAssociation, attachmentMap, message, envelope, listElement);
			}
		}
	}

}
