/*
 * Maps AesTransferOp objects to and from a SOAP element whose attributes hold the operation code,
 * local name, time, protocol, server address, file and port, credentials and timeout. fromElement
 * reads each attribute in turn, parsing integers with parseInt and the time with parseDate.
 * toBodyElement adds a new child to the given parent, lets the superclass fill it, and writes each
 * field only when it holds a value.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesTransferOp;
import com.lorrono.datamodel.ops.AesTransferOpDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * AesTransferOp mapper-marshaller implementation.
 * 
 */
public class AesTransferOpMapper extends AbstractMapper<AesTransferOp> implements AesTransferOpDefs {

    /**
     * Local names of the element and its ten attributes, in the order the index constants follow.
     */
    private static final String[] NAMES = {
        "AesTransferOp",
        "op",
        "localName",
        "when",
        "protocol",
        "serverIPAddress",
        "serverFilename",
        "serverPort",
        "username",
        "password",
        "timeoutInSecs"
    };

    /**
     * Positions used with nameMap, numbered 5 through 15 in the same order as the entries of
     * NAMES.
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int OP_IDX = 6;
    private static final int LOCAL_NAME_IDX = 7;
    private static final int WHEN_IDX = 8;
    private static final int PROTOCOL_IDX = 9;
    private static final int SERVER_IP_ADDRESS_IDX = 10;
    private static final int SERVER_FILENAME_IDX = 11;
    private static final int SERVER_PORT_IDX = 12;
    private static final int USERNAME_IDX = 13;
    private static final int PASSWORD_IDX = 14;
    private static final int TIMEOUT_IN_SECS_IDX = 15;

    public AesTransferOpMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesTransferOp fromElement(
            final AesAttachmentStore attachmentMap,
            final SOAPEnvelope envelope,
            final SOAPElement element)
    throws AesMapperException {
        assert element != null;

        final AesTransferOp obj = new AesTransferOp();
        handleObjectAttrs(obj, envelope, element);

        String value = element.getAttributeValue(nameMap[OP_IDX]);
        // op, protocol, serverPort and timeoutInSecs go through the inherited parseInt. The string
        // fields are stored as read, which is null when an attribute is absent.
        obj.setOp(parseInt(value));

        value = element.getAttributeValue(nameMap[LOCAL_NAME_IDX]);
        obj.setLocalName(value);

        value = element.getAttributeValue(nameMap[WHEN_IDX]);
        // The time attribute is handed to parseDate whether or not it is present.
        obj.setWhen(parseDate(value));

        value = element.getAttributeValue(nameMap[PROTOCOL_IDX]);
        obj.setProtocol(parseInt(value));

        value = element.getAttributeValue(nameMap[SERVER_IP_ADDRESS_IDX]);
        obj.setServerIPAddress(value);

        value = element.getAttributeValue(nameMap[SERVER_FILENAME_IDX]);
        obj.setServerFilename(value);

        value = element.getAttributeValue(nameMap[SERVER_PORT_IDX]);
        obj.setServerPort(parseInt(value));

        value = element.getAttributeValue(nameMap[USERNAME_IDX]);
        obj.setUsername(value);

        value = element.getAttributeValue(nameMap[PASSWORD_IDX]);
        obj.setPassword(value);

        value = element.getAttributeValue(nameMap[TIMEOUT_IN_SECS_IDX]);
        obj.setTimeoutInSecs(parseInt(value));

        return obj;
    }

    @Override
    public void toBodyElement(
            final AesTransferOp obj,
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

        // Integer fields are written only when nonzero and string fields only when non-null, so
        // zero and null both leave the attribute out.
        if (obj.getOp() != 0)
            cont.addAttribute(
                    nameMap[OP_IDX],
                    Integer.toString(obj.getOp()));

        if (obj.getLocalName() != null)
            cont.addAttribute(nameMap[LOCAL_NAME_IDX], obj.getLocalName());

        // when is written as the decimal string of getTime(), so a getTime() of 1000 becomes
        // "1000".
        if (obj.getWhen() != null)
            cont.addAttribute(
                    nameMap[WHEN_IDX],
                    Long.toString(obj.getWhen().getTime()));

        if (obj.getProtocol() != 0)
            cont.addAttribute(
                    nameMap[PROTOCOL_IDX],
                    Integer.toString(obj.getProtocol()));

        if (obj.getServerIPAddress() != null)
            cont.addAttribute(nameMap[SERVER_IP_ADDRESS_IDX], obj.getServerIPAddress());

        if (obj.getServerFilename() != null)
            cont.addAttribute(nameMap[SERVER_FILENAME_IDX], obj.getServerFilename());

        if (obj.getServerPort() != 0)
            cont.addAttribute(
                    nameMap[SERVER_PORT_IDX],
                    Integer.toString(obj.getServerPort()));

        if (obj.getUsername() != null)
            cont.addAttribute(nameMap[USERNAME_IDX], obj.getUsername());

        // The password is written as clear text.
        if (obj.getPassword() != null)
            cont.addAttribute(nameMap[PASSWORD_IDX], obj.getPassword());

        // A timeout of zero is left out, matching the other integer fields.
        if (obj.getTimeoutInSecs() != 0)
            cont.addAttribute(
                    nameMap[TIMEOUT_IN_SECS_IDX],
                    Integer.toString(obj.getTimeoutInSecs()));
    }
}
