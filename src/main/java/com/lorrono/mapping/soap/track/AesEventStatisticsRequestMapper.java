/*
 * Converts an event-statistics request between its model object and a SOAP element. The request
 * has no fields of its own, so both directions only create or fill the object and leave the shared
 * attributes to AbstractMapper. fromElement returns a new request after handleObjectAttrs has read
 * the base attributes. toBodyElement adds a wrapper element named from nameMap and has the base
 * class write into that wrapper.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesEventStatisticsRequest;
import com.lorrono.datamodel.track.AesEventStatisticsRequestDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesEventStatisticsRequestMapper 
	extends AbstractMapper<AesEventStatisticsRequest> 
	implements AesEventStatisticsRequestDefs {

	private static final String[] NAMES = {	"AesEventStatisticsRequest"
	};
	
	/**
	 * Indexes nameMap, not NAMES; the AbstractMapper subclasses in this package start their own
	 * names at 5.
	 */
	private static final int CLASSNAME_IDX = 5;
	
	//--------------------------------------------------------------
	// Constructor
	//--------------------------------------------------------------
	public AesEventStatisticsRequestMapper(AesMappersInterface intf) {
		super(intf,NAMES);
	}
	
	//--------------------------------------------------------------
	// Methods implementing abstract interface of AbstractMapper
	//--------------------------------------------------------------
	@Override
	public AesEventStatisticsRequest fromElement(
			AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
	    	throws AesMapperException {
		assert(element != null);
		AesEventStatisticsRequest statsRequest = new AesEventStatisticsRequest();
		handleObjectAttrs(statsRequest,envelope,element);

		return statsRequest;
	}

	@Override
	public void toBodyElement(
			AesEventStatisticsRequest statsRequest, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) 
			throws SOAPException {
		assert(envelope != null && element != null);
		// nameMap is read on the next line, so the names are generated for this envelope first.
		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		// The base attributes go onto the new wrapper, not onto the caller's parent element.
		super.toBodyElement(statsRequest,attachmentMap,message,envelope,cont);

	}
}
