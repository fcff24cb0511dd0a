package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesHostAccess;
import com.lorrono.datamodel.ops.AesHostAccessDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * AesHostAccess Object
 *
 * Helper class to persist AesHostAccess object to XML.
 */
public class AesHostAccessMapper extends AbstractMapper<AesHostAccess>
		implements AesHostAccessDefs {
	private static final String[] NAMES = { "AesHostAccess", // 0
			"ipAddrMask", // 1
			"permit", // 2
			"startHour", // 3
			"startMinute", // 4
			"endHour", // 5
			"endMinute", // 6
			"priority", // 7
	};

	/**
	 * CLASSNAME_IDX is 5 and the class name is NAMES[0]. Every index here equals its NAMES
	 * position plus 5, so "priority" at NAMES[7] is index 12.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int IP_ADDR_IDX = 6;
	private static final int PERMIT_IDX = 7;
	private static final int START_HOUR_IDX = 8;
	private static final int START_MINUTE_IDX = 9;
	private static final int END_HOUR_IDX = 10;
	private static final int END_MINUTE_IDX = 11;
	private static final int PRIORITY_IDX = 12;

	/**
	 * Constructor
	 */
	public AesHostAccessMapper(AesMappersInterface intf) {
		// nameMap is built by the base class from NAMES, so the offsets above must match that
		// table.
		super(intf, NAMES);
	}

	/**
	 * Unbox AesHostAccess object
	 *
	 * @param envelope
	 *            - XML payload
	 * @param element
	 *            - Root element of Soap message implementation.
	 * @return Boxed AesHostAccess object
	 * @throws AesMapperException
	 */
	@Override
	public AesHostAccess fromElement(AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope, SOAPElement element)
			throws AesMapperException {
		// Should never get null
		assert element != null;
		// Create base class object to start
		AesHostAccess obj = new AesHostAccess();
		// Add fields from base class
		handleObjectAttrs(obj, envelope, element);
		// Set values on object that are from attributtes
		String value = element.getAttributeValue(nameMap[IP_ADDR_IDX]);
		// The address is stored as the raw attribute string. It stays null when the attribute is
		// absent.
		obj.setIPAddress(value);
		value = element.getAttributeValue(nameMap[PERMIT_IDX]);
		obj.setPermit(parseBoolean(value));
		value = element.getAttributeValue(nameMap[START_HOUR_IDX]);
		obj.setStartHour(parseInt(value));
		value = element.getAttributeValue(nameMap[START_MINUTE_IDX]);
		obj.setStartMinute(parseInt(value));
		value = element.getAttributeValue(nameMap[END_HOUR_IDX]);
		obj.setEndHour(parseInt(value));
		value = element.getAttributeValue(nameMap[END_MINUTE_IDX]);
		obj.setEndMinute(parseInt(value));
		value = element.getAttributeValue(nameMap[PRIORITY_IDX]);
		obj.setPriority(parseInt(value));
		return obj;
	}

	/**
	 * Boxes up the object into a SOAP Mail object
	 *
	 * @param object
	 *            - the instance to box up
	 * @param envelope
	 *            - SOAP Envelope, used to generate names.
	 * @param element
	 *            - parent element data will get appended to.
	 */
	@Override
	public void toBodyElement(AesHostAccess object,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
		// Should never get null instances
		assert envelope != null && element != null;
		AesHostAccess obj = object;
		// Prepares name mapping
		generateNames(envelope);
		// Creates the base element for this instance
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		// Adds the base class fields.
		super.toBodyElement(object,attachmentMap,message, envelope, cont);

        // Add member values that are not default values.
      	if (obj.getIPAddress() != null) {
			cont.addAttribute(
					nameMap[AesHostAccessMapper.IP_ADDR_IDX], obj.getIPAddress());
		}
		// The false value is conveyed by leaving the attribute out.
		if (obj.getPermit())
			cont.addAttribute(nameMap[AesHostAccessMapper.PERMIT_IDX],
					Boolean.toString(obj.getPermit()));

		// Hour and minute values of 0 are omitted. A window starting or ending at 00:00 is sent
		// without those attributes.
		if (obj.getStartHour() != 0) {
			cont.addAttribute(
					nameMap[AesHostAccessMapper.START_HOUR_IDX],
					Integer.toString(obj.getStartHour()));
		}

		if (obj.getStartMinute() != 0)
			cont.addAttribute(nameMap[AesHostAccessMapper.START_MINUTE_IDX],
					Integer.toString(obj.getStartMinute()));

		if (obj.getEndHour() != 0) {
			cont.addAttribute(nameMap[AesHostAccessMapper.END_HOUR_IDX],
					Integer.toString(obj.getEndHour()));
		}

		if (obj.getEndMinute() != 0) {
			cont.addAttribute(nameMap[AesHostAccessMapper.END_MINUTE_IDX],
					Integer.toString(obj.getEndMinute()));
		}

		if (obj.getPriority() != 0) {
			cont.addAttribute(nameMap[AesHostAccessMapper.PRIORITY_IDX],
					Integer.toString(obj.getPriority()));
		}
	}
}
