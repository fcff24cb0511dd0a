/*
 * Maps an AesMotionProbability, whose only field of its own is a byte probability, to and from a
 * SOAP element. Writing adds a child element under the parent, lets the base mapper add the common
 * AesObject attributes, then writes the probability. Reading applies the common attributes to a
 * new object and parses the probability back with parseByte.
 */
package com.lorrono.mapping.soap.location.ctx;

import com.lorrono.datamodel.location.ctx.AesMotionProbability;
import com.lorrono.datamodel.location.ctx.AesMotionProbabilityDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesMotionProbabilityMapper extends AbstractMapper<AesMotionProbability> implements AesMotionProbabilityDefs
{

	private static final String NAMES[] =
	{
			"AesMotionProbability",
			"probability"
	};	
	
	/**
	 * Indices start at 5 and follow the order of NAMES one for one, so each new name needs a new
	 * index at the matching offset.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int PROBABILITY_IDX = 6;
	
	
	public AesMotionProbabilityMapper(AesMappersInterface intf)
	{
		super(intf, NAMES);
	}
	
	@Override
	public AesMotionProbability fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException
	{
		assert element != null;
		AesMotionProbability motionProbability = new AesMotionProbability();
		// set fields inherited from AesObject
		super.handleObjectAttrs(motionProbability, envelope, element);
		
		// fields specific to this class
		String value;
		
		value = element.getAttributeValue(nameMap[PROBABILITY_IDX]);
		// The text is parsed as a byte, so only values from -128 to 127 fit; a zero probability is
		// never written, so it arrives here as a missing attribute.
		motionProbability.setProbability(parseByte(value));
		
		return motionProbability;
	}

	@Override
	public void toBodyElement(AesMotionProbability object, AesAttachmentStore attachmentMap, SOAPMessage message,
								SOAPEnvelope envelope, SOAPElement element) throws SOAPException
	{
		assert envelope != null && element != null;
		generateNames(envelope);
		
		// create a new element for ourself under the parent 
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		// add fields from AesObject using inherited method
		super.toBodyElement(object, attachmentMap, message, envelope, cont);

		// add object specific fields
		if(object.getProbability() != 0)
		{
			// Byte.toString gives plain decimal text, so 75 becomes "75", which parseByte in
			// fromElement reads back.
			cont.addAttribute(nameMap[PROBABILITY_IDX], Byte.toString(object.getProbability()));
		}
		
		
		
		
	}

}
