/*
 * Maps a rogue AP history record to and from SOAP, adding only its own class name to the names
 * supplied by AesBaseHistoryMapper. fromElement creates an empty AesRogueAPHistory and lets the
 * base mapper fill and return it, and toBodyElement wraps the base output in a child element named
 * after the class.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesRogueAPHistory;
import com.lorrono.datamodel.location.AesRogueAPHistoryDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesRogueAPHistoryMapper extends AesBaseHistoryMapper<AesRogueAPHistory>
    implements  AesRogueAPHistoryDefs {
    /**
     * Its single name is looked up at nameMap index 11, the CLASSNAME_IDX used below.
     */
    private final static String[] NAMES = {
        "AesRogueAPHistory",
    };

    // SOAP base map offsets and package specific static counts
    private final static int CLASSNAME_IDX = 11;

    public AesRogueAPHistoryMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    public AesRogueAPHistory fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
        throws AesMapperException {
        assert (element != null);

        AesRogueAPHistory obj = new AesRogueAPHistory();

        return super.fromElement(obj,  attachmentMap, envelope, element);
    }

    public void toBodyElement(AesRogueAPHistory object, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
        throws SOAPException {
        assert (envelope != null && element != null);

        // generateNames runs before the class-element lookup; the base then writes every field
        // inside cont.
        generateNames(envelope);
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

        super.toBodyElement(object, attachmentMap, message, envelope, cont);
    }
}
