/*
 * Converts an AesRefTagLocation to and from a SOAP element that carries the MAC address, X and Y
 * location and status as attributes. fromElement treats the element it is given as the object's
 * own element. toBodyElement instead appends a new child, named by the class entry, under the
 * element it receives. Both directions let the superclass handle the common attributes before the
 * fields of this class.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesRefTagLocation;
import com.lorrono.datamodel.core.AesRefTagLocationDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesRefTagLocationMapper extends AbstractMapper<AesRefTagLocation> implements AesRefTagLocationDefs {
	private static final String[] NAMES = new String[] {
			"AesRefTagLocation", "macAddress", "locationX", "locationY",
			"status" };
	/**
	 * These indices address nameMap, not NAMES: the first NAMES entry is read through index 5, so
	 * reordering NAMES or renumbering these shifts every attribute lookup.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int MAC_ADDRESS_IDX = 6;
	private static final int LOCATIONX_IDX = 7;
	private static final int LOCATIONY_IDX = 8;
	private static final int STATUS_IDX = 9;

	public AesRefTagLocationMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	public AesRefTagLocation fromElement(AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {

		assert (element != null);

		AesRefTagLocation obj = new AesRefTagLocation();
		// The superclass attributes are read first; the fields below only add to the object it has
		// filled.
		super.handleObjectAttrs(obj, envelope, element);

		String value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
		try {
			// A malformed MAC surfaces as IllegalArgumentException and is rewrapped with the same
			// message, so callers only have to handle AesMapperException.
			obj.setMacAddress(parseMacAddress(value));
		} catch (IllegalArgumentException e) {
			throw new AesMapperException(e.getMessage());
		}
		
		value = element.getAttributeValue(nameMap[LOCATIONX_IDX]);
		obj.setLocationX(parseFloat(value));
		
		value = element.getAttributeValue(nameMap[LOCATIONY_IDX]);
		obj.setLocationY(parseFloat(value));
		
		value = element.getAttributeValue(nameMap[STATUS_IDX]);
		obj.setStatus(parseInt(value));

		return obj;
	}

	public void toBodyElement(AesRefTagLocation object,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {

		assert (envelope != null && element != null);

		AesRefTagLocation obj = object;
		// generateNames runs before any nameMap lookup in this method.
		super.generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(object, attachmentMap, message, envelope, cont);

		if (obj.getMacAddress() != null)
			cont.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
		
		// A coordinate of exactly 0.0 is not written, so a tag at the origin is sent with neither
		// locationX nor locationY.
		if (obj.getLocationX() != 0.0f)
			cont.addAttribute(nameMap[LOCATIONX_IDX], Float.toString(obj.getLocationX()));
		
		if (obj.getLocationY() != 0.0f)
			cont.addAttribute(nameMap[LOCATIONY_IDX], Float.toString(obj.getLocationY()));
	
		// Status is always written, even when it is 0.
		cont.addAttribute(nameMap[STATUS_IDX], Integer.toString(obj.getStatus()));
	}
}
