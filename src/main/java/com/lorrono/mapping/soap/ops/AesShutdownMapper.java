/*
 * Maps AesShutdown objects to and from a SOAP element that carries a when timestamp and a halt
 * flag as attributes. fromElement reads both attributes through the inherited parseDate and
 * parseBoolean helpers. toBodyElement adds a new child to the given parent, lets the superclass
 * write its part, and then writes whichever attributes are set.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesShutdown;
import com.lorrono.datamodel.ops.AesShutdownDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * AesShutdown mapper-marshaller implementation.
 * 
 */
public class AesShutdownMapper extends AbstractMapper<AesShutdown> implements AesShutdownDefs {

    private static final String[] NAMES = {
        "AesShutdown",
        "when",
        "halt"
    };

    /**
     * Positions used with nameMap, numbered from 5 in the same order as the entries of NAMES.
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int WHEN_IDX = 6;
    private static final int HALT_IDX = 7;

    public AesShutdownMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesShutdown fromElement(
            final AesAttachmentStore attachmentMap,
            final SOAPEnvelope envelope,
            final SOAPElement element)
    throws AesMapperException {
        assert element != null;

        final AesShutdown obj = new AesShutdown();
        handleObjectAttrs(obj, envelope, element);

        String value = element.getAttributeValue(nameMap[WHEN_IDX]);
        // The attribute value is handed to parseDate whether or not the attribute is present.
        obj.setWhen(parseDate(value));

        value = element.getAttributeValue(nameMap[HALT_IDX]);
        obj.setHalt(parseBoolean(value));

        return obj;
    }

    @Override
    public void toBodyElement(
            final AesShutdown obj,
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

        // when is written as the decimal string of getTime(), so a getTime() of 1000 becomes
        // "1000". The attribute is left out when when is null.
        if (obj.getWhen() != null)
            cont.addAttribute(
                    nameMap[WHEN_IDX],
                    Long.toString(obj.getWhen().getTime()));

        // halt is written only when true, so a false flag leaves no attribute on the element.
        if (obj.getHalt()) 
            cont.addAttribute(
                    nameMap[HALT_IDX], 
                    Boolean.toString(obj.getHalt()));
    }
}
