/*
 * Maps AesStandbyInfo objects to and from a SOAP element with cfgState, actualState and
 * peerIPAddress attributes. fromElement reads the two states as integers and the peer address as a
 * string. toBodyElement adds a new child to the given parent, lets the superclass fill it, and
 * then writes only the fields that hold a value.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesStandbyInfo;
import com.lorrono.datamodel.ops.AesStandbyInfoDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * AesStandbyInfo mapper-marshaller implementation.
 * 
 */
public class AesStandbyInfoMapper extends AbstractMapper<AesStandbyInfo> implements AesStandbyInfoDefs {

    private static final String[] NAMES = {
        "AesStandbyInfo",
        "cfgState",
        "actualState",
        "peerIPAddress"
    };

    /**
     * Positions used with nameMap, numbered from 5 in the same order as the entries of NAMES.
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int CFG_STATE_IDX = 6;
    private static final int ACTUAL_STATE_IDX = 7;
    private static final int PEER_IP_ADDRESS_IDX = 8;

    public AesStandbyInfoMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesStandbyInfo fromElement(
            final AesAttachmentStore attachmentMap,
            final SOAPEnvelope envelope,
            final SOAPElement element)
    throws AesMapperException {
        assert element != null;

        final AesStandbyInfo obj = new AesStandbyInfo();
        handleObjectAttrs(obj, envelope, element);

        String value = element.getAttributeValue(nameMap[CFG_STATE_IDX]);
        // Both state attributes go through the inherited parseInt whether or not they are present
        // in the element.
        obj.setCfgState( parseInt(value));

        value = element.getAttributeValue(nameMap[ACTUAL_STATE_IDX]);
        obj.setActualState(parseInt(value));

        value = element.getAttributeValue(nameMap[PEER_IP_ADDRESS_IDX]);
        // getAttributeValue gives null for an absent attribute, so a missing peer address is
        // stored as null.
        obj.setPeerIPAddress(value);

        return obj;
    }

    @Override
    public void toBodyElement(
            final AesStandbyInfo obj,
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

        // Zero states are omitted. For example, cfgState 0 and actualState 2 yield only
        // actualState="2" on the element.
        if (obj.getCfgState() != 0)
            cont.addAttribute(
                    nameMap[CFG_STATE_IDX],
                    Integer.toString(obj.getCfgState()));

        if (obj.getActualState() != 0)
            cont.addAttribute(
                    nameMap[ACTUAL_STATE_IDX],
                    Integer.toString(obj.getActualState()));

        // The peer address attribute is written only when it is non-null.
        if (obj.getPeerIPAddress() != null)
            cont.addAttribute(
                    nameMap[PEER_IP_ADDRESS_IDX],
                    obj.getPeerIPAddress());
    }
}
