/*
 * Maps DeviceHistory objects to and from SOAP elements, handing all field work to
 * AesBaseHistoryMapper. It adds only the choice of concrete type and the DeviceHistory wrapper
 * element that toBodyElement creates under the given parent.
 */
package com.lorrono.mapping.soap.wired;

import com.lorrono.datamodel.location.DeviceHistory;
import com.lorrono.datamodel.location.DeviceHistoryDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;
import com.lorrono.mapping.soap.location.AesBaseHistoryMapper;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * SOAP message to object and object to SOAP message mapper
 * for DeviceHistory
 *
 */
public class DeviceHistoryMapper extends AesBaseHistoryMapper<DeviceHistory> 
	implements DeviceHistoryDefs {

	public DeviceHistoryMapper(AesMappersInterface intf){
		super(intf, NAMES);
	}
	@Override
	public DeviceHistory fromElement(AesAttachmentStore attachmentMap,
	SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
		assert element != null;

		DeviceHistory obj = new DeviceHistory();
		
		// A fresh instance is passed in so the shared history mapping fills a DeviceHistory rather
		// than a base type.
		return super.fromElement(obj, attachmentMap, envelope, element);
	}

	@Override
	public void toBodyElement(DeviceHistory object, 
			AesAttachmentStore attachmentMap,
			SOAPMessage message, 
			SOAPEnvelope envelope, 
			SOAPElement element) throws SOAPException {
		assert envelope != null && element != null;

	    // Called before nameMap is read for the wrapper name.
	    generateNames(envelope);

	    // The base class writes its fields on this new child, not on the caller's element.
	    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(object, attachmentMap, message, envelope, cont);

	}
	
	private static final String NAMES[] = { 
	"DeviceHistory",
	};
	
    /**
     * Index of the class name within nameMap; NAMES holds only that one entry.
     */
    private static final int CLASSNAME_IDX = 11;
}
