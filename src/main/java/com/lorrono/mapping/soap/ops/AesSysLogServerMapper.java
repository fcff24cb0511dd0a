/*
 * Maps AesSysLogServer objects to and from a SOAP element that holds an ipAddress and a portNumber
 * attribute. fromElement reads the address as a string and the port through parseInt.
 * toBodyElement adds a new child to the given parent, lets the superclass fill it, and writes each
 * field only when it is set.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesSysLogServer;
import com.lorrono.datamodel.ops.AesSysLogServerDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * AesSysLogServer mapper-marshaller implementation.
 * 
 */
public class AesSysLogServerMapper extends AbstractMapper<AesSysLogServer> implements AesSysLogServerDefs {

    private static final String[] NAMES = {
        "AesSysLogServer",
        "ipAddress",
        "portNumber"
    };

    /**
     * Positions used with nameMap, numbered from 5 in the same order as the entries of NAMES.
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int IP_ADDRESS_IDX = 6;
    private static final int PORT_NUMBER_IDX = 7;

    public AesSysLogServerMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesSysLogServer fromElement(
            final AesAttachmentStore attachmentMap,
            final SOAPEnvelope envelope,
            final SOAPElement element)
    throws AesMapperException {
        assert element != null;

        final AesSysLogServer obj = new AesSysLogServer();
        handleObjectAttrs(obj, envelope, element);

        String value = element.getAttributeValue(nameMap[IP_ADDRESS_IDX]);
        obj.setIPAddress( value);

        value = element.getAttributeValue(nameMap[PORT_NUMBER_IDX]);
        // The port goes through the inherited parseInt whether or not the attribute is present.
        obj.setPortNumber(parseInt(value));

        return obj;
    }

    @Override
    public void toBodyElement(
            final AesSysLogServer obj,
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

        // A port of zero is left out, so zero reads as unset here, unlike AesServerMapper, which
        // always writes its port.
        if (obj.getPortNumber() != 0)
            cont.addAttribute(nameMap[PORT_NUMBER_IDX], Integer.toString(obj.getPortNumber()));
    }
}
