/*
 * Converts AesServer objects to and from SOAP elements. Scalar fields are held as attributes, and
 * slave servers are held as nested elements under a slaveServerList child. fromElement builds the
 * object from attributes and calls itself for each slave element. toBodyElement adds a new element
 * to the given parent, writes the attributes, and calls itself to write each slave under a single
 * list element. toBodyElement calls generateNames(envelope) before it first reads nameMap.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesServer;
import com.lorrono.datamodel.ops.AesServerDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * AesServer mapper-marshaller implementation.
 * 
 */
public class AesServerMapper extends AbstractMapper<AesServer> implements AesServerDefs {

    /**
     * Local names of the element, its attributes and its child list, in the order the index
     * constants below follow.
     */
    private static final String[] NAMES = {
        "AesServer",
        "version",
        "name",
        "ipAddress",
        "slaveServerList",
        "portNumber"
    };

    /**
     * Positions used with nameMap, numbered from 5 in the same order as the entries of NAMES.
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int VERSION_IDX = 6;
    private static final int NAME_IDX = 7;
    private static final int IP_ADDRESS_IDX = 8;
    private static final int SLAVE_SERVER_LIST_IDX = 9;
    private static final int PORT_NUMBER_IDX = 10;

    public AesServerMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }


    @Override
    public AesServer fromElement(
            final AesAttachmentStore attachmentMap,
            final SOAPEnvelope envelope,
            final SOAPElement element)
    throws AesMapperException {
        assert element != null;

        final AesServer obj = new AesServer();
        // handleObjectAttrs runs on the new object before any of the class-specific attributes are
        // read.
        handleObjectAttrs(obj, envelope, element);

        String value = element.getAttributeValue(nameMap[VERSION_IDX]);
        obj.setVersion( value);

        value = element.getAttributeValue(nameMap[NAME_IDX]);
        obj.setName(value);

        value = element.getAttributeValue(nameMap[IP_ADDRESS_IDX]);
        obj.setIPAddress(value);

        value = element.getAttributeValue(nameMap[PORT_NUMBER_IDX]);
        // A missing portNumber attribute falls back to DEFAULT_SERVER_PORT instead of going
        // through parseInt.
        obj.setPortNumber(value == null ? DEFAULT_SERVER_PORT : parseInt(value));

        // Each child of slaveServerList is read as an AesServer, in document order.
        final Iterator<?> lists = element.getChildElements(nameMap[SLAVE_SERVER_LIST_IDX]);
        // Every slaveServerList child is walked, so slaves from several list elements end up in
        // one list. Each child of a list, whatever its name, is cast to SOAPElement and parsed by
        // this same method, so the depth of nesting follows the document.
        while (lists.hasNext()) {
            final Iterator<?> slaves = ((SOAPElement) lists.next()).getChildElements();
            while (slaves.hasNext())
                obj.addSlaveServer(fromElement(attachmentMap, envelope, (SOAPElement) slaves.next()));
        }

        return obj;
    }

    @Override
    public void toBodyElement(
            final AesServer obj,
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

        // The superclass writes its part of the object into the new element before the attributes
        // below are added.
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        if (obj.getVersion() != null)
            cont.addAttribute(nameMap[VERSION_IDX], obj.getVersion());

        if (obj.getName() != null)
            cont.addAttribute(nameMap[NAME_IDX], obj.getName());

        if (obj.getIPAddress() != null)
            cont.addAttribute(nameMap[IP_ADDRESS_IDX], obj.getIPAddress());

        // portNumber is written even when zero, unlike the null-checked string attributes. A round
        // trip through fromElement therefore keeps the stored port instead of taking the default.
        cont.addAttribute(nameMap[PORT_NUMBER_IDX], String.valueOf(obj.getPortNumber()));

        // Slaves go under one slaveServerList element, and each recursive call adds its own
        // AesServer element inside it. A server with two slaves yields one list holding two
        // AesServer children.
        if (obj.getSlaveServerList() != null) {
            final SOAPElement list = cont.addChildElement(nameMap[SLAVE_SERVER_LIST_IDX]);
            for (final Object slave : obj.getSlaveServerList())
                toBodyElement((AesServer) slave, attachmentMap, message, envelope, list);
        }
    }
}
