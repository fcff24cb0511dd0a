/*
 * Converts AesTriggerUpdate objects to and from SOAP elements, adding only a distance attribute to
 * the shared trigger handling of AesTriggerMapper. fromElement reads distance from the element's
 * attributes and gives every named child to the base handler. toBodyElement wraps the object in a
 * new child named for the class and writes distance there when it is non-zero.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesTriggerUpdate;
import com.lorrono.datamodel.track.AesTriggerUpdateDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * SOAP message to object and object to SOAP message mapper
 * for AesTriggerUpdate object.
 *
 */
public class AesTriggerUpdateMapper extends AesTriggerMapper<AesTriggerUpdate> 
	implements AesTriggerUpdateDefs {

	public AesTriggerUpdateMapper(AesMappersInterface intf){
		super(intf, NAMES);
	}
	@Override
	public AesTriggerUpdate fromElement(AesAttachmentStore attachmentMap,
		SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
		assert element != null;
		
		AesTriggerUpdate obj = new AesTriggerUpdate();
	
		handleObjectAttrs(obj, envelope, element);
	
		String value = element.getAttributeValue(nameMap[DISTANCE_IDX]);
		obj.setDistance(parseFloat(value));;
	


		// No child is handled here, so each named child reaches the base handler with its local
		// name and text value.
		@SuppressWarnings("unchecked")
		Iterator<SOAPElement> attrs = (Iterator<SOAPElement>) element.getChildElements();
		while (attrs.hasNext()){
		    SOAPElement attr = attrs.next();
		    String name = attr.getLocalName();
		    value = attr.getValue();
		    if (name == null) {
		        continue;
		    }else {
		        super.handleObjectAttrs(obj, name, value, envelope, attr);
		    }
		}
		return obj;
	}

	@Override
	public void toBodyElement(AesTriggerUpdate obj, 
			AesAttachmentStore attachmentMap,
			SOAPMessage message, 
			SOAPEnvelope envelope, 
			SOAPElement element) throws SOAPException {
		assert envelope != null && element != null;

	    // Called before nameMap is used for the container name.
	    generateNames(envelope);

	    // The base class writes its attributes on this new child, not on the caller's element.
	    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
	
		// A zero distance is not written.
		if (obj.getDistance() != 0) {
			cont.addAttribute(nameMap[DISTANCE_IDX], 
				Float.toString(obj.getDistance()));
		}
	
		
	}
	
	private static final String NAMES[] = { 
		    "AesTriggerUpdate",
	"distance"
	};
	
    /**
     * Indices into nameMap, consecutive and in NAMES order starting at 13.
     */
    private static final int CLASSNAME_IDX = 13
	;
    private static final int DISTANCE_IDX = 14
	;

}
