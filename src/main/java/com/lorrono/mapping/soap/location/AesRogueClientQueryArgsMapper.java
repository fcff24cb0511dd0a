/*
 * Maps AesRogueClientLocationQueryArgs to and from SOAP. It adds only its own element name on top
 * of AesLocationQueryArgsMapper, which reads and writes the query fields.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesRogueClientLocationQueryArgs;
import com.lorrono.datamodel.location.AesRogueClientQueryArgsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 *
 * @brief Mapper for AesRogueClientLocationQueryArgs.
 *
 */
public class AesRogueClientQueryArgsMapper extends AesLocationQueryArgsMapper<AesRogueClientLocationQueryArgs> 
	implements AesRogueClientQueryArgsDefs
{
    /**
     * The element name is a literal and does not match the simple name of
     * AesRogueClientLocationQueryArgs.
     */
    private static final String[] NAMES =
    {
        "AesRogueClientQueryArgs",
    };

    /**
     * The single entry in NAMES is looked up at nameMap index 13.
     */
    private static final int CLASSNAME_IDX = 13;

    protected AesRogueClientQueryArgsMapper(AesMappersInterface intf)
    {
        super(intf, NAMES);
    }

    @Override
    public AesRogueClientLocationQueryArgs fromElement(
        AesAttachmentStore attachmentMap, SOAPEnvelope envelope,
        SOAPElement objElement) throws AesMapperException
    {
        assert objElement != null;

        AesRogueClientLocationQueryArgs obj = new AesRogueClientLocationQueryArgs();
        handleObjectAttrs(obj, envelope, objElement);
        // Common attributes are applied first; super.fromElement then reads the query fields into
        // the same object and returns it.
        return super.fromElement(obj, attachmentMap, envelope, objElement);
    }

    @Override
    public void toBodyElement(AesRogueClientLocationQueryArgs obj,
        AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement bodyEle)
        throws SOAPException
    {
        assert envelope != null && bodyEle != null;

        generateNames(envelope);

        SOAPElement cont = bodyEle.addChildElement(nameMap[CLASSNAME_IDX]);

        // Query fields are written onto the new child element, so that element has to exist before
        // this call.
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);
    }
}
