/*
 * Maps WiredStationLocation to and from a WiredStationLocation SOAP element, on top of the
 * location base mapper. Reading takes the MAC address, switch address, slot, port and state from
 * attributes, then lets the base fromElement complete the object. Writing adds the named child and
 * leaves all attribute output to the base mapper, adding none itself.
 */
package com.lorrono.mapping.soap.wired;

import com.lorrono.datamodel.wired.WiredStationLocation;
import com.lorrono.datamodel.wired.WiredStationLocationDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;
import com.lorrono.mapping.soap.location.AesBaseLocationMapper;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * 
 * Class to generate SOAP representation of WiredStationLocation.
 *
 */
public class WiredStationLocationMapper extends AesBaseLocationMapper<WiredStationLocation> implements WiredStationLocationDefs {

	/**
	 * These five names occupy slots 38 to 42, after the base mapper's names (slots 5 to 37); the
	 * index constants below match them.
	 */
	private static final String[] NAMES = {
			"WiredStationLocation",
			"ipAddress",
			"slotNumber",
			"portNumber",
			"state"
	};

	/**
	 * Reordering NAMES without updating these constants would make each lookup below read a
	 * different attribute.
	 */
	private static final int CLASSNAME_IDX = 38;
	private static final int SWITCH_IP_ADDRESS_IDX = 39;
	private static final int SLOT_NUMBER_IDX = 40;
	private static final int PORT_NUMBER_IDX = 41;
	private static final int STATE_IDX = 42;

    public WiredStationLocationMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public WiredStationLocation fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope,
            SOAPElement element) throws AesMapperException {
        assert element != null;

        WiredStationLocation obj = new WiredStationLocation();

        handleObjectAttrs(obj, envelope, element);
    	// The MAC address is read from the parent's name, not from a name in this class.
    	String value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
        obj.setMacAddress(value);
    	// The attribute is named ipAddress on the wire but is stored as the switch address.
    	value = element.getAttributeValue(nameMap[SWITCH_IP_ADDRESS_IDX]);
        obj.setSwitchIpAddress (value);
     	value = element.getAttributeValue(nameMap[SLOT_NUMBER_IDX]);
        // Slot, port and state go through the inherited parsers with no presence check, so those
        // parsers decide what an absent attribute stores.
        obj.setSlotNumber(parseShort(value));
       	value = element.getAttributeValue(nameMap[PORT_NUMBER_IDX]);
        obj.setPortNumber(parseShort(value));
       	value = element.getAttributeValue(nameMap[STATE_IDX]);
        obj.setState(parseByte(value));

        // The base mapper completes the same object after these fields are set, and its result is
        // returned.
        return super.fromElement(obj, attachmentMap, envelope, element);
    }

    @Override
    public void toBodyElement(WiredStationLocation obj, AesAttachmentStore attachmentMap,
            SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
            throws SOAPException {
    	assert envelope != null && element != null;
    	generateNames(envelope);

    	SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

    	// Nothing is added after the base call; the container holds only what the base
    	// toBodyElement writes.
    	super.toBodyElement(obj, attachmentMap, message, envelope, cont);
    }
}
