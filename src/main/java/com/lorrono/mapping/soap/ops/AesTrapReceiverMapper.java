/*
 * Maps AesTrapReceiver objects to and from a SOAP element with ipAddress, portNumber and community
 * attributes. fromElement reads the two strings as they are and the port through parseInt.
 * toBodyElement adds a new child to the given parent, lets the superclass fill it, and writes each
 * field only when it is set.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesTrapReceiver;
import com.lorrono.datamodel.ops.AesTrapReceiverDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * AesTrapReceiver mapper-marshaller implementation.
 * 
 */
public class AesTrapReceiverMapper extends AbstractMapper<AesTrapReceiver> implements AesTrapReceiverDefs {

    private static final String[] NAMES = {
        "AesTrapReceiver",
        "ipAddress",
        "portNumber",
        "community"
    };

    /**
     * Positions used with nameMap, numbered from 5 in the same order as the entries of NAMES.
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int IP_ADDRESS_IDX = 6;
    private static final int PORT_NUMBER_IDX = 7;
    private static final int COMMUNITY_IDX = 8;

    public AesTrapReceiverMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesTrapReceiver fromElement(
            final AesAttachmentStore attachmentMap,
            final SOAPEnvelope envelope,
            final SOAPElement element)
    throws AesMapperException {
        assert element != null;

        final AesTrapReceiver obj = new AesTrapReceiver();
        handleObjectAttrs(obj, envelope, element);

        String value = element.getAttributeValue(nameMap[IP_ADDRESS_IDX]);
        obj.setIPAddress(value);

        value = element.getAttributeValue(nameMap[PORT_NUMBER_IDX]);
        // The port goes through the inherited parseInt whether or not the attribute is present.
        obj.setPortNumber(parseInt(value));

        value = element.getAttributeValue(nameMap[COMMUNITY_IDX]);
        // The community string is stored as read, null when the attribute is absent.
        obj.setCommunity(value);

        return obj;
    }

    @Override
    public void toBodyElement(
            final AesTrapReceiver obj,
            final AesAttachmentStore attachmentMap,
            final SOAPMessage message,
            final SOAPEnvelope envelope,
            final SOAPElement element)
    throws SOAPException {

        assert envelope != null && element != null;
        generateNames(envelope);

        final SOAPElement cont =
            element.addChildElement(
                    nameMap[CLASSNAME_IDX]);

        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        if (obj.getIPAddress() != null)
            cont.addAttribute(nameMap[IP_ADDRESS_IDX], obj.getIPAddress());

        // A port of zero is omitted, so zero reads as unset on this element.
        if (obj.getPortNumber() != 0)
            cont.addAttribute(nameMap[PORT_NUMBER_IDX], Integer.toString(obj.getPortNumber()));

        // The community attribute is written only when it is non-null.
        if (obj.getCommunity() != null)
            cont.addAttribute(nameMap[COMMUNITY_IDX], obj.getCommunity());
    }
}
