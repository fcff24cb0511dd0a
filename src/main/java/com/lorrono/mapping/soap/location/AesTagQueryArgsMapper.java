/*
 * Maps AesTagLocationQueryArgs to and from SOAP by adding only a class-named wrapper and leaving
 * every field to AesLocationQueryArgsMapper.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesTagLocationQueryArgs;
import com.lorrono.datamodel.location.AesTagQueryArgsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesTagQueryArgsMapper extends
		AesLocationQueryArgsMapper<AesTagLocationQueryArgs> implements
		AesTagQueryArgsDefs {
	private static final String[] NAMES = { "AesTagQueryArgs" };
	
	/**
	 * Must equal the slot that the single NAMES entry occupies in the name table the superclass
	 * builds; any other value would name the wrapper after a different entry.
	 */
	private static final int CLASSNAME_IDX = 13;

	public AesTagQueryArgsMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	@Override
	public AesTagLocationQueryArgs fromElement(AesAttachmentStore attachmentMap, 
			SOAPEnvelope envelope, SOAPElement element)
			throws AesMapperException {
		assert (element != null);
		AesTagLocationQueryArgs obj = new AesTagLocationQueryArgs();
		handleObjectAttrs(obj, envelope, element);
		// The superclass reads the query fields into this same instance and returns it.
		return super.fromElement(obj, attachmentMap, envelope, element);
	}

	@Override
	public void toBodyElement(AesTagLocationQueryArgs obj, AesAttachmentStore attachmentMap,
			SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
			throws SOAPException {
		assert (envelope != null && element != null);
		generateNames(envelope);
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		// The fields are written into the new wrapper, not into the caller's element.
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
	}
}
