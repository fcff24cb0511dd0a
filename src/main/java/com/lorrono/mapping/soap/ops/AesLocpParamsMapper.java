/*
 * Converts AesLocpParams, a set of integer timing and retry settings, to and from attributes on a
 * SOAP element. fromElement calls each setter only when its attribute is present. toBodyElement
 * writes a setting only when it differs from a fixed number: 15, 30, 1, 3 and 5 in attribute
 * order. A value round-trips only if a new AesLocpParams starts with those same numbers, since an
 * absent attribute leaves the field untouched.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesLocpParams;
import com.lorrono.datamodel.ops.AesLocpParamsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesLocpParamsMapper extends AbstractMapper<AesLocpParams> implements AesLocpParamsDefs {

	// array of names for the elements in this class
	private static final String[] NAMES = new String[] {"AesLocpParams", "echoIntervalInSecs", "neighborDeadIntervalInSecs", "responseTimeoutInSecs", "retransmitIntervalInSecs", "maxRetransmits"};

	// indexes into nameMap ...
	private static final int CLASSNAME_IDX = 5;
	private static final int ECHO_INTERVAL_IN_SECS_IDX = 6;
	private static final int NEIGHBOR_DEAD_INTERVAL_IN_SECS_IDX = 7;
	private static final int RESPONSE_TIMEOUT_IN_SECS_IDX = 8;
	private static final int RETRANSMIT_INTERVAL_IN_SECS_IDX = 9;
	private static final int MAX_RETRANSMITS_IDX = 10;

	public AesLocpParamsMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	public AesLocpParams fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
		throws AesMapperException
	{
		assert(element != null);

		AesLocpParams obj = new AesLocpParams();
		// shared object attributes are handled first by the base class, before the class-specific
		// ones.
		handleObjectAttrs(obj, envelope, element);

		// ECHO INTERVAL
		String value;
		value = element.getAttributeValue(nameMap[ECHO_INTERVAL_IN_SECS_IDX]);
		if (value != null) {
			// a present attribute is parsed with parseInt, and a missing one keeps the object's
			// initial value.
			obj.setEchoIntervalInSecs(parseInt(value));
		}
		
		// NEIGHBOR DEAD INTERVAL
		value = element.getAttributeValue(nameMap[NEIGHBOR_DEAD_INTERVAL_IN_SECS_IDX]);
		if (value != null) {
			obj.setNeighborDeadIntervalInSecs(parseInt(value));
		}

		// RESPONSE TIMEOUT
		value = element.getAttributeValue(nameMap[RESPONSE_TIMEOUT_IN_SECS_IDX]);
		if (value != null) {
			obj.setResponseTimeoutInSecs(parseInt(value));
		}

		// RETRANSMIT INTERVAL
		value = element.getAttributeValue(nameMap[RETRANSMIT_INTERVAL_IN_SECS_IDX]);
		if (value != null) {
			obj.setRetransmitIntervalInSecs(parseInt(value));
		}

		// MAX RETRANSMITS
		value = element.getAttributeValue(nameMap[MAX_RETRANSMITS_IDX]);
		if (value != null) {
			obj.setMaxRetransmits(parseInt(value));
		}

		return obj;
	}

	public void toBodyElement(
		AesLocpParams obj, 
		AesAttachmentStore attachmentMap, 
		SOAPMessage m, 
		SOAPEnvelope envelope, 
		SOAPElement element) 
	throws SOAPException
	{
		assert(envelope != null && element != null);

		// create names in this namespace
		generateNames(envelope);

		// start element
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		// object attrs
		super.toBodyElement(obj, attachmentMap, m, envelope, cont);

		// only values that differ from the defaults are written
		if (obj.getEchoIntervalInSecs() != 15) {
			cont.addAttribute(nameMap[ECHO_INTERVAL_IN_SECS_IDX], Integer.toString(obj.getEchoIntervalInSecs()));
		}

		// 30 is the neighbor dead interval that is left unwritten.
		if (obj.getNeighborDeadIntervalInSecs() != 30) {
			cont.addAttribute(nameMap[NEIGHBOR_DEAD_INTERVAL_IN_SECS_IDX], Integer.toString(obj.getNeighborDeadIntervalInSecs()));
		}

		// the skipped response timeout is 1, so a timeout of 0 is written explicitly.
		if (obj.getResponseTimeoutInSecs() != 1) {
			cont.addAttribute(nameMap[RESPONSE_TIMEOUT_IN_SECS_IDX], Integer.toString(obj.getResponseTimeoutInSecs()));
		}
		// 3 is the retransmit interval that is left unwritten.
		if (obj.getRetransmitIntervalInSecs() != 3) {
			cont.addAttribute(nameMap[RETRANSMIT_INTERVAL_IN_SECS_IDX], Integer.toString(obj.getRetransmitIntervalInSecs()));
		}

		// maxRetransmits follows the same rule, with 5 as the omitted value.
		if (obj.getMaxRetransmits() != 5) {
			cont.addAttribute(nameMap[MAX_RETRANSMITS_IDX], Integer.toString(obj.getMaxRetransmits()));
		}
	}
}
