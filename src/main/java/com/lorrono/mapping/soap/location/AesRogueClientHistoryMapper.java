/*
 * Maps a rogue client history record to and from SOAP, adding only its class name, at nameMap
 * index 11, to the names of AesBaseHistoryMapper. fromElement creates an empty
 * AesRogueClientHistory and passes it straight to the base fromElement, which fills and returns
 * it, with no handleObjectAttrs call here. toBodyElement wraps the base output in a child element
 * named after the class.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesRogueClientHistory;
import com.lorrono.datamodel.location.AesRogueClientHistoryDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesRogueClientHistoryMapper extends AesBaseHistoryMapper<AesRogueClientHistory>
    implements AesRogueClientHistoryDefs {
    private final static String[] NAMES = {
        "AesRogueClientHistory",
    };

    // SOAP base map offsets and package specific static counts
    private final static int CLASSNAME_IDX = 11;

    public AesRogueClientHistoryMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    public AesRogueClientHistory fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
        throws AesMapperException {
        assert (element != null);

        AesRogueClientHistory obj = new AesRogueClientHistory();

        return super.fromElement(obj,  attachmentMap, envelope, element);
    }

    public void toBodyElement(AesRogueClientHistory object, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
        throws SOAPException {
        assert (envelope != null && element != null);

        // The class element is added to the caller's element, and the base writes every history
        // field into that new element.
        generateNames(envelope);
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

        super.toBodyElement(object, attachmentMap, message, envelope, cont);
    }
}
