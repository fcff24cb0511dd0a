/*
 * Maps AesAccuracyTest objects to and from SOAP elements. Reading fills a new object from the
 * given element's attributes after handleObjectAttrs. Writing creates a child element named after
 * the class and puts the common attributes plus the test's own fields on it. As in the debug
 * mapper, each index constant is the entry's position in NAMES plus five.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesAccuracyTest;
import com.lorrono.datamodel.location.AesAccuracyTestDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesAccuracyTestMapper extends AbstractMapper<AesAccuracyTest>
	implements AesAccuracyTestDefs {

	private static final String[] NAMES = new String[] {
		"AesAccuracyTest",
		"accuracyTest",
		"locServer",
		"version",
		"lbsStartTime"
	};
	
	private static final int CLASSNAME_IDX					= 5;
	private static final int ACCURACY_TEST_IDX				= 6;
	private static final int LOC_SERVER_IDX					= 7;
	private static final int VERSION_IDX					= 8;
	private static final int LBS_START_TIME_IDX				= 9;
	
	public AesAccuracyTestMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	public AesAccuracyTest fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
	throws AesMapperException {
		assert element != null;
		
		AesAccuracyTest obj = new AesAccuracyTest();
		handleObjectAttrs(obj, envelope, element);
		
		String value;
		
		value = element.getAttributeValue(nameMap[ACCURACY_TEST_IDX]);
		obj.setAccuracyTest(value);

		value = element.getAttributeValue(nameMap[LOC_SERVER_IDX]);
		obj.setLocServer(value);
		
		value = element.getAttributeValue(nameMap[VERSION_IDX]);
		// A missing version falls back to "0" before parsing. The writer always emits version, so
		// both paths give 0 for an unset version.
		if (value == null) {
			value = Integer.toString(0);
		}
		obj.setVersion(parseInt(value));
		
		// lbsStartTime is parsed as a long; the writer omits it when it is 0.
		value = element.getAttributeValue(nameMap[LBS_START_TIME_IDX]);
		obj.setLbsStartTime(parseLong(value));
		
		return obj;
	}

	public void toBodyElement(AesAccuracyTest obj, AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element)
	throws SOAPException {
		assert envelope != null && element != null;
		
		generateNames(envelope);
		
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
		
		// Null strings are skipped rather than written as empty attributes.
		if (obj.getAccuracyTest() != null) {
			cont.addAttribute(nameMap[ACCURACY_TEST_IDX], obj.getAccuracyTest());
		}
		
		if (obj.getLocServer() != null) {
			cont.addAttribute(nameMap[LOC_SERVER_IDX], obj.getLocServer());
		}
		
		// Version is written unconditionally, even when 0, unlike the optional attributes around
		// it.
		cont.addAttribute(nameMap[VERSION_IDX], Integer.toString(obj.getVersion()));
		
		if (obj.getLbsStartTime() != 0) {
			cont.addAttribute(nameMap[LBS_START_TIME_IDX], Long.toString(obj.getLbsStartTime()));
		}
	}

}
