/*
 * Maps AesSystemStats objects to and from a SOAP element with memUsage and cpuUsage attributes
 * holding floats. fromElement parses both attributes with Float.parseFloat. toBodyElement adds a
 * new child to the given parent, lets the superclass fill it, and always writes both values.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesSystemStats;
import com.lorrono.datamodel.ops.AesSystemStatsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * AesSystemStats mapper-marshaller implementation.
 * 
 */
public class AesSystemStatsMapper extends AbstractMapper<AesSystemStats> implements AesSystemStatsDefs {

    private static final String[] NAMES = {
        "AesSystemStats",
        "memUsage",
        "cpuUsage"
    };

    /**
     * Positions used with nameMap, numbered from 5 in the same order as the entries of NAMES.
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int MEM_USAGE_IDX = 6;
    private static final int CPU_USAGE_IDX = 7;

    public AesSystemStatsMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesSystemStats fromElement(
            final AesAttachmentStore attachmentMap,
            final SOAPEnvelope envelope,
            final SOAPElement element)
    throws AesMapperException {
        assert element != null;

        final AesSystemStats obj = new AesSystemStats();
        handleObjectAttrs(obj, envelope, element);

        String value = element.getAttributeValue(nameMap[MEM_USAGE_IDX]);
        // Float.parseFloat throws NullPointerException for an absent attribute and
        // NumberFormatException for text that is not a number, so both attributes must be present
        // and numeric.
        obj.setMemUsage(Float.parseFloat(value));

        value = element.getAttributeValue(nameMap[CPU_USAGE_IDX]);
        obj.setCpuUsage(Float.parseFloat(value));

        return obj;
    }

    @Override
    public void toBodyElement(
            final AesSystemStats obj,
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

        // Both values are written unconditionally, zero included. Float.toString of 0.5f gives
        // "0.5", which parseFloat reads back exactly.
        cont.addAttribute(
                nameMap[MEM_USAGE_IDX],
                Float.toString(obj.getMemUsage()));

        cont.addAttribute(
                nameMap[CPU_USAGE_IDX],
                Float.toString(obj.getCpuUsage()));
    }
}
