/*
 * Maps rogue AP location query arguments to and from SOAP on top of AesLocationQueryArgsMapper,
 * adding only the element name "AesRogueAPQueryArgs" at nameMap index 13. fromElement creates an
 * AesRogueAPLocationQueryArgs, reads the common object attributes, and passes it to the base
 * fromElement to fill and return. toBodyElement wraps the base output in a new element with that
 * name.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesRogueAPLocationQueryArgs;
import com.lorrono.datamodel.location.AesRogueAPQueryArgsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesRogueAPQueryArgsMapper extends AesLocationQueryArgsMapper<AesRogueAPLocationQueryArgs>
    implements AesRogueAPQueryArgsDefs {
    private final static String[] NAMES = {
        "AesRogueAPQueryArgs",
    };

    // SOAP base map offsets and package specific static counts
    private final static int CLASSNAME_IDX = 13;

    public AesRogueAPQueryArgsMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @SuppressWarnings("rawtypes")
	public AesRogueAPLocationQueryArgs fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
        throws AesMapperException {
        assert (element != null);

        AesRogueAPLocationQueryArgs obj = new AesRogueAPLocationQueryArgs();
        handleObjectAttrs(obj, envelope, element);

        return super.fromElement(obj,  attachmentMap, envelope, element);
    }

    public void toBodyElement(AesRogueAPLocationQueryArgs obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
        throws SOAPException {
        assert (envelope != null && element != null);

        // generateNames runs before the class element name is looked up; the base writes the query
        // arguments inside cont, not on element.
        generateNames(envelope);
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

        super.toBodyElement(obj, attachmentMap, message, envelope, cont);
    }
}
