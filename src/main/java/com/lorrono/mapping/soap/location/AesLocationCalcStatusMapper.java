/*
 * Converts AesLocationCalcStatus objects to and from SOAP elements, carrying the four timing and
 * count fields as attributes. toBodyElement adds a child element named after the class under the
 * given parent and writes the non-zero fields onto it. fromElement reads the same attributes
 * directly off the element it is handed, so callers pass it that class-named element.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesLocationCalcStatus;
import com.lorrono.datamodel.location.AesLocationCalcStatusDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Mapper for {@link AesLocationCalcStatus}.
 * 
 */
public class AesLocationCalcStatusMapper extends AbstractMapper<AesLocationCalcStatus> 
implements AesLocationCalcStatusDefs {
	/**
	 * Each name sits five slots higher in nameMap than in this array, so CLASSNAME_IDX 5 pairs
	 * with NAMES[0] and TOTAL_CALCS_IDX 9 with NAMES[4].
	 */
	private static final String[] NAMES = {"AesLocationCalcStatus", 
		"minCalcTimeInMsecs",
		"maxCalcTimeInMsecs",
		"avgCalcTimeInMsecs",
		"totalCalcs"};

	private static final int CLASSNAME_IDX           = 5;
	private static final int MIN_CALC_TIME_IDX       = 6;
	private static final int MAX_CALC_TIME_IDX       = 7;
	private static final int AVG_CALC_TIME_IDX       = 8;
	private static final int TOTAL_CALCS_IDX         = 9;

	/**
	 * Constructor.
	 * @param intf A reference to the master interface to the mapper framework.
	 */
	public AesLocationCalcStatusMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	@Override
	public AesLocationCalcStatus fromElement(AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope, SOAPElement element) 
	throws AesMapperException {
		assert element != null;

		AesLocationCalcStatus obj = new AesLocationCalcStatus();

		// Lets the base mapper apply its common attributes before the calc-time fields are read.
		handleObjectAttrs(obj, envelope, element);

		String value = element.getAttributeValue(nameMap[MIN_CALC_TIME_IDX]);
		obj.setMinCalcTimeInMsecs(parseLong(value));

		value = element.getAttributeValue(nameMap[MAX_CALC_TIME_IDX]);
		obj.setMaxCalcTimeInMsecs(parseLong(value));

		value = element.getAttributeValue(nameMap[AVG_CALC_TIME_IDX]);
		obj.setAvgCalcTimeInMsecs(parseLong(value));

		value = element.getAttributeValue(nameMap[TOTAL_CALCS_IDX]);
		obj.setTotalCalcs(parseLong(value));

		return obj;
	}

	@Override
	public void toBodyElement(AesLocationCalcStatus obj, AesAttachmentStore attachmentMap, 
			SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) 
	throws SOAPException {
		assert envelope != null && element != null;

		// Runs before any nameMap lookup below, since every element and attribute name written
		// here comes from nameMap.
		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		// The base mapper writes its common content into cont, the same element the fields below
		// are added to.
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);

		// Zero counts as unset: a minCalcTimeInMsecs of 0 writes no attribute, so a reader sees
		// the field as absent rather than "0". The three fields below follow the same rule.
		if (obj.getMinCalcTimeInMsecs() != 0) {
			cont.addAttribute(nameMap[MIN_CALC_TIME_IDX], Long.toString(obj.getMinCalcTimeInMsecs()));
		}

		if (obj.getMaxCalcTimeInMsecs() != 0) {
			cont.addAttribute(nameMap[MAX_CALC_TIME_IDX], Long.toString(obj.getMaxCalcTimeInMsecs()));
		}

		if (obj.getAvgCalcTimeInMsecs() != 0) {
			cont.addAttribute(nameMap[AVG_CALC_TIME_IDX], Long.toString(obj.getAvgCalcTimeInMsecs()));
		}

		if (obj.getTotalCalcs() != 0) {
			cont.addAttribute(nameMap[TOTAL_CALCS_IDX], Long.toString(obj.getTotalCalcs()));
		}
	}

}
