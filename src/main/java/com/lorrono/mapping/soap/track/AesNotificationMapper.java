/*
 * Converts a notification that has two string attributes, message and trackDefn, to and from SOAP,
 * on top of the base attributes handled by AbstractMapper. Decoding copies each attribute value
 * directly into the object. Encoding adds the class wrapper element, writes the base attributes
 * into it, and then adds each string only when it is non-null.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesNotification;
import com.lorrono.datamodel.track.AesNotificationDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesNotificationMapper 
	extends AbstractMapper<AesNotification> 
	implements AesNotificationDefs {

	private static final String[] NAMES = {	"AesNotification",
											"message",
											"trackDefn"
	};
	
	private static final int CLASSNAME_IDX = 5;
	/**
	 * nameMap indices for the two attributes; they sit just after the class name, in NAMES order.
	 */
	private static final int MESSAGE_IDX = 6;
	private static final int TRACK_DEFN_IDX = 7;
	

	//--------------------------------------------------------------
	// Constructor
	//--------------------------------------------------------------
	public AesNotificationMapper(AesMappersInterface intf) {
		super(intf,NAMES);
	}
	
	//--------------------------------------------------------------
	// Methods implementing abstract interface of AbstractMapper
	//--------------------------------------------------------------
	@Override
	public AesNotification fromElement(
			AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
	    	throws AesMapperException {
		assert(element != null);
		AesNotification obj = new AesNotification();
		handleObjectAttrs(obj,envelope,element);

		String value;
				
		// SAAJ returns null for an absent attribute, so a missing message decodes to null.
		value = element.getAttributeValue(nameMap[MESSAGE_IDX]);
		obj.setMessage(value);

		value = element.getAttributeValue(nameMap[TRACK_DEFN_IDX]);
		obj.setTrackDefn(value);
		
		return obj;
	}

	@Override
	public void toBodyElement(
			AesNotification obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) 
			throws SOAPException {
		assert(envelope != null && element != null);
		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		super.toBodyElement(obj,attachmentMap,message,envelope,cont);

		
		String msg = obj.getMessage();
		
		// A null string is left out rather than written as empty, so a round trip keeps it null.
		if (msg != null) {
			cont.addAttribute(nameMap[MESSAGE_IDX],msg);
		}				
		
		String trackDefn = obj.getTrackDefn();
		
		if (trackDefn != null) {
			cont.addAttribute(nameMap[TRACK_DEFN_IDX], trackDefn);
		}

	}
}
