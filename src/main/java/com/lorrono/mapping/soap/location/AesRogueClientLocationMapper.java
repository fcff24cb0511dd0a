/*
 * Maps a rogue client location to and from SOAP through AesBaseLocationMapper, adding only its
 * class name at nameMap index 38. fromElement builds the object, reads the common object
 * attributes with handleObjectAttrs, then lets the base fromElement fill the location fields and
 * return it. toBodyElement adds a child element named after the class and has the base write into
 * it.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesRogueClientLocation;
import com.lorrono.datamodel.location.AesRogueClientLocationDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesRogueClientLocationMapper extends AesBaseLocationMapper<AesRogueClientLocation>
    implements AesRogueClientLocationDefs {

    private final static String[] NAMES = {
        "AesRogueClientLocation",
    };

    // SOAP base map offsets and package specific static counts
    private final static int CLASSNAME_IDX = 38;

    public AesRogueClientLocationMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    public AesRogueClientLocation fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
        throws AesMapperException {
        assert (element != null);

        AesRogueClientLocation obj = new AesRogueClientLocation();
        handleObjectAttrs(obj, envelope, element);
        
        return super.fromElement(obj,  attachmentMap, envelope, element);
    }

    public void toBodyElement(AesRogueClientLocation obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
        throws SOAPException {
        assert (envelope != null && element != null);

        // Names are generated from the envelope first, because the class element name is itself a
        // nameMap entry.
        generateNames(envelope);
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

        super.toBodyElement(obj, attachmentMap, message, envelope, cont);
    }
}
