/*
 * Maps WiredStationHistory to and from a WiredStationHistory SOAP element. This class adds only
 * the element name and delegates all field handling to the history base mapper. Reading creates an
 * empty object and passes it to the base fromElement. Writing adds the named child and lets the
 * base mapper fill it.
 */
package com.lorrono.mapping.soap.wired;

import com.lorrono.datamodel.wired.WiredStationHistory;
import com.lorrono.datamodel.wired.WiredStationHistoryDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;
import com.lorrono.mapping.soap.location.AesBaseHistoryMapper;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * 
 * Class to generate SOAP representation of WiredStationHistory
 * The history attributes are handled by AesBaseHistoryMapper.
 *
 */
public class WiredStationHistoryMapper extends AesBaseHistoryMapper<WiredStationHistory> implements WiredStationHistoryDefs {

	private static final String[] NAMES = {
			"WiredStationHistory",		// 11
			};

	private static final int CLASSNAME_IDX = 11;

    public WiredStationHistoryMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public WiredStationHistory fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope,
            SOAPElement element) throws AesMapperException {
        assert element != null;

        WiredStationHistory obj = new WiredStationHistory();
 
        // The new object carries no values yet, so every field it ends up with comes from the base
        // mapper.
        return super.fromElement(obj, attachmentMap, envelope, element);
    }

    @Override
    public void toBodyElement(WiredStationHistory object, AesAttachmentStore attachmentMap,
            SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
            throws SOAPException {
    	assert envelope != null && element != null;
    	generateNames(envelope);

    	// The base mapper writes into this new child rather than into the element passed in, so
    	// the history fields appear inside WiredStationHistory.
    	SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

    	super.toBodyElement(object, attachmentMap, message, envelope, cont);

    }
}
