/*
 * Converts AesAccuracyDebug objects to and from SOAP elements. fromElement fills a fresh object
 * from the attributes of the element it is given, after handleObjectAttrs has set the common
 * object fields. toBodyElement adds a child element named after the class under the given parent
 * and writes the same attributes onto it. Both directions look names up in the inherited nameMap
 * through the index constants below.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesAccuracyDebug;
import com.lorrono.datamodel.location.AesAccuracyDebugDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesAccuracyDebugMapper extends AbstractMapper<AesAccuracyDebug>
		implements AesAccuracyDebugDefs {

	/**
	 * Local names in the order the index constants expect; the class name comes first so it pairs
	 * with CLASSNAME_IDX.
	 */
	private static final String[] NAMES = new String[] {
		"AesAccuracyDebug",
		"macAddress",
		"x",
		"y",
		"floorId",
		"accuracyTest"
	};
	
	/**
	 * Each constant is its entry's position in NAMES plus five, e.g. "x" sits at NAMES[2] and is
	 * looked up as nameMap[7].
	 */
	private static final int CLASSNAME_IDX				= 5;
	private static final int MAC_ADDRESS_IDX			= 6;
	private static final int X_IDX						= 7;
	private static final int Y_IDX						= 8;
	private static final int FLOOR_ID_IDX				= 9;
	private static final int ACCURACY_TEST_NAME_IDX		= 10;
	
	public AesAccuracyDebugMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	public AesAccuracyDebug fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
	throws AesMapperException {
		assert element != null;
		
		AesAccuracyDebug obj = new AesAccuracyDebug();
		handleObjectAttrs(obj, envelope, element);
		
		String value;
		
		// The mac address is stored as the raw string, and getAttributeValue yields null when the
		// attribute is absent.
		value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
		obj.setMacAddress(value);
		
		value = element.getAttributeValue(nameMap[X_IDX]);
		obj.setX(parseFloat(value));
		
		value = element.getAttributeValue(nameMap[Y_IDX]);
		obj.setY(parseFloat(value));
		
		value = element.getAttributeValue(nameMap[FLOOR_ID_IDX]);
		obj.setFloorId(parseLong(value));
		
		value = element.getAttributeValue(nameMap[ACCURACY_TEST_NAME_IDX]);
		obj.setAccuracyTest(value);
		
		return obj;
	}

	public void toBodyElement(AesAccuracyDebug obj, AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element)
	throws SOAPException {
		assert envelope != null && element != null;
		
		// generateNames runs before the first nameMap lookup in this method.
		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		
		// Common object attributes go on the new child element, not on the parent passed in.
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
		
		if (obj.getMacAddress() != null) {
			cont.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
		}
		
		// Zero coordinates and a zero floor id are left out, so a point at x = 0 is written with
		// no x attribute, while x = 12.5f becomes "12.5".
		if (obj.getX() != 0) {
			cont.addAttribute(nameMap[X_IDX], Float.toString(obj.getX()));
		}
		
		if (obj.getY() != 0) {
			cont.addAttribute(nameMap[Y_IDX], Float.toString(obj.getY()));
		}
		
		if (obj.getFloorId() != 0) {
			cont.addAttribute(nameMap[FLOOR_ID_IDX], Long.toString(obj.getFloorId()));
		}
		
		if (obj.getAccuracyTest() != null) {
			cont.addAttribute(nameMap[ACCURACY_TEST_NAME_IDX], obj.getAccuracyTest());
		}
	}

}
