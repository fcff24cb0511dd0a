/*
 * Maps AesTagHistory to and from SOAP by passing all field handling to AesBaseHistoryMapper. This
 * class only supplies a fresh object on read and the wrapping element on write.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesTagHistory;
import com.lorrono.datamodel.location.AesTagHistoryDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 *
 * @brief SOAP mapper for type AesTagHistory.
 *
 */
public class AesTagHistoryMapper extends AesBaseHistoryMapper<AesTagHistory>
    implements AesTagHistoryDefs
{
    private static final String[] NAMES =
    {
        AesTagHistory.class.getSimpleName(),
    };

    /**
     * NAMES[0] is looked up at nameMap index 11.
     */
    private static final int CLASSNAME_IDX = 11;

    public AesTagHistoryMapper(AesMappersInterface intf)
    {
        super(intf, NAMES);
    }

    @Override
    public AesTagHistory fromElement(AesAttachmentStore attachmentMap,
        SOAPEnvelope envelope, SOAPElement objElement) throws AesMapperException
    {
        assert objElement != null;

        AesTagHistory obj = new AesTagHistory();
        // The empty object goes straight to AesBaseHistoryMapper, which reads the element's
        // attributes into it and returns it.
        return super.fromElement(obj, attachmentMap, envelope, objElement);
    }

    @Override
    public void toBodyElement(AesTagHistory object,
        AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope,
        SOAPElement bodyEle) throws SOAPException
    {
        assert envelope != null && bodyEle != null;

        generateNames(envelope);

        // The child element is named after the class and receives every attribute the base mapper
        // writes.
        SOAPElement cont = bodyEle.addChildElement(nameMap[CLASSNAME_IDX]);

        super.toBodyElement(object, attachmentMap, message, envelope, cont);
    }
}
