/*
 * Converts AesRefTagCalibration objects to and from SOAP elements carrying four numeric
 * attributes: status, start time, recurrence interval and recurrence mode. fromElement parses each
 * attribute after the base object attributes. toBodyElement writes them onto a new child element
 * after the superclass has written the base attributes there.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesRefTagCalibration;
import com.lorrono.datamodel.core.AesRefTagCalibrationDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesRefTagCalibrationMapper extends AbstractMapper<AesRefTagCalibration> implements AesRefTagCalibrationDefs {
	/**
	 * Entry i is looked up as nameMap[5 + i], e.g. "status" at 1 is STATUS_IDX 6.
	 */
	private static final String[] NAMES = new String[] {"AesRefTagCalibration", "status", "startTime", "recurrenceInterval", "recurrenceMode"};

	private static final int CLASSNAME_IDX = 5;
	private static final int STATUS_IDX = 6;
	private static final int START_TIME_IDX = 7;
	private static final int RECURRENCE_INTERVAL_IDX = 8;
	private static final int RECURRENCE_MODE_IDX = 9;
	
	public AesRefTagCalibrationMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	@Override
	public AesRefTagCalibration fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
		assert(element != null);
		AesRefTagCalibration obj = new AesRefTagCalibration();
		handleObjectAttrs(obj, envelope, element);
		
		String value = element.getAttributeValue(nameMap[STATUS_IDX]);
		obj.setStatus(parseInt(value));
		
		value = element.getAttributeValue(nameMap[START_TIME_IDX]);
		// The start time is parsed as a long, while the other three fields are ints.
		obj.setStartTime(parseLong(value));
		
		value = element.getAttributeValue(nameMap[RECURRENCE_INTERVAL_IDX]);
		obj.setRecurrenceInterval(parseInt(value));
		
		value = element.getAttributeValue(nameMap[RECURRENCE_MODE_IDX]);
		obj.setRecurrenceMode(parseInt(value));
		
		return obj;
	}
	
	@Override
	public void toBodyElement(AesRefTagCalibration object, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
		assert(envelope != null && element != null);
		AesRefTagCalibration obj = object;
		// This must run before the first nameMap lookup below.
		generateNames(envelope);
		
		// add the new element
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		// The base attributes are written onto the new container rather than onto the parent
		// element.
		super.toBodyElement(object, attachmentMap, message, envelope, cont);
		
		// status and recurrenceMode are always written, while startTime and recurrenceInterval are
		// left out when they are 0.
		cont.addAttribute(nameMap[STATUS_IDX], Integer.toString(obj.getStatus()));
		
		if (obj.getStartTime() != 0) {
			cont.addAttribute(nameMap[START_TIME_IDX], Long.toString(obj.getStartTime()));
		}
		
		if (obj.getRecurrenceInterval() != 0) {
			cont.addAttribute(nameMap[RECURRENCE_INTERVAL_IDX], Integer.toString(obj.getRecurrenceInterval()));
		}
		
		cont.addAttribute(nameMap[RECURRENCE_MODE_IDX], Integer.toString(obj.getRecurrenceMode()));
	}
}
