/*
 * Maps a rogue AP location to and from SOAP on top of AesBaseLocationMapper, adding only its class
 * name, which is looked up at nameMap index 38. fromElement creates the object, reads the common
 * object attributes with handleObjectAttrs, then hands it to the base fromElement, which fills and
 * returns it. toBodyElement adds a child element named after the class and lets the base write the
 * record into it.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesRogueAPLocation;
import com.lorrono.datamodel.location.AesRogueAPLocationDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesRogueAPLocationMapper extends AesBaseLocationMapper<AesRogueAPLocation>
    implements AesRogueAPLocationDefs {

    private final static String[] NAMES = {
        "AesRogueAPLocation",
    };

    // SOAP base map offsets and package specific static counts
    private final static int CLASSNAME_IDX = 38;

    public AesRogueAPLocationMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    public AesRogueAPLocation fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
        throws AesMapperException {
        assert (element != null);

        AesRogueAPLocation obj = new AesRogueAPLocation();
        // The common attributes are read here, before the base fills in the location fields.
        handleObjectAttrs(obj, envelope, element);
        
        return super.fromElement(obj,  attachmentMap, envelope, element);
    }

    public void toBodyElement(AesRogueAPLocation obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
        throws SOAPException {
        assert (envelope != null && element != null);

        generateNames(envelope);
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

        super.toBodyElement(obj, attachmentMap, message, envelope, cont);
    }
}
