/*
 * Maps an AesCapability object to and from the attributes of a SOAP element holding its seven
 * settings: masks, location resolution, retransmit rule and retention time. Reading parses each
 * attribute that is present and leaves the new object's own value for any absent one. Writing adds
 * an AesCapability child and emits an attribute only when its value differs from the default it is
 * compared against. Defaults therefore travel as missing attributes, so a round trip keeps a value
 * only if the write-side default equals what a new AesCapability starts with.
 */
package com.lorrono.mapping.soap.presence;

import com.lorrono.datamodel.presence.AesCapability;
import com.lorrono.datamodel.presence.AesCapabilityDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesCapabilityMapper extends AbstractMapper<AesCapability> implements AesCapabilityDefs {
    /**
     * Each index below is the name's position here plus 5; for example, retentionExpirationMins at
     * 7 maps to 12.
     */
    private static final String[] NAMES = { "AesCapability", "serviceTypeMask", "locationFormatMask", "locationResolution", "responseEncodingMask", "updateIntervalMask", "retransmitRule", "retentionExpirationMins" };
    private static final int CLASSNAME_IDX = 5;
    private static final int SERVICE_TYPE_MASK_IDX = 6;
    private static final int LOCATION_FORMAT_MASK_IDX = 7;
    private static final int LOCATION_RESOLUTION_IDX = 8;
    private static final int RESPONSE_ENCODING_MASK_IDX = 9;
    private static final int UPDATE_INTERVAL_MASK_IDX = 10;
    private static final int RETRANSMIT_RULE_IDX = 11;
    private static final int RETENTION_EXPIRATION_MINS_IDX = 12;

    public AesCapabilityMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesCapability fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
        assert element != null;
        AesCapability obj = new AesCapability();
        handleObjectAttrs(obj, envelope, element);
        String value;

        // Each attribute is optional. A null lookup skips the setter, so the field keeps whatever
        // a new AesCapability holds.
        value = element.getAttributeValue(nameMap[SERVICE_TYPE_MASK_IDX]);
        if (value != null) {
            obj.setServiceTypeMask(parseInt(value));
        }

        value = element.getAttributeValue(nameMap[LOCATION_FORMAT_MASK_IDX]);
        if (value != null) {
            obj.setLocationFormatMask(parseInt(value));
        }

        value = element.getAttributeValue(nameMap[LOCATION_RESOLUTION_IDX]);
        if (value != null) {
            // Resolution travels as its integer code and is turned back into the enum through
            // fromValue.
            obj.setLocationResolution(LocationResolution.fromValue(parseInt(value)));
        }

        value = element.getAttributeValue(nameMap[RESPONSE_ENCODING_MASK_IDX]);
        if (value != null) {
            obj.setResponseEncodingMask(parseInt(value));
        }

        value = element.getAttributeValue(nameMap[UPDATE_INTERVAL_MASK_IDX]);
        if (value != null) {
            obj.setUpdateIntervalMask(parseInt(value));
        }

        value = element.getAttributeValue(nameMap[RETRANSMIT_RULE_IDX]);
        if (value != null) {
            obj.setRetransmitRule(parseBoolean(value));
        }

        value = element.getAttributeValue(nameMap[RETENTION_EXPIRATION_MINS_IDX]);
        if (value != null) {
            // Retention is parsed as a long, matching Long.toString on the write side.
            obj.setRetentionExpirationMins(parseLong(value));
        }

        return obj;
    }

    @Override
    public void toBodyElement(AesCapability object, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
        assert envelope != null && element != null;
        AesCapability obj = object;
        generateNames(envelope);
        // Names are generated for this envelope before the first nameMap lookup. The child is
        // created before the superclass call, so whatever the superclass adds goes under the child
        // rather than under the caller's element.
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        super.toBodyElement(object, attachmentMap, message, envelope, cont);

        // Masks are written as decimal integers; for example, a service type mask of 6 becomes
        // "6". A mask equal to its default adds nothing.
        if (obj.getServiceTypeMask() != DEFAULT_SERVICE_TYPE_MASK) {
            cont.addAttribute(nameMap[SERVICE_TYPE_MASK_IDX], Integer.toString(obj.getServiceTypeMask()));
        }

        if (obj.getLocationFormatMask() != DEFAULT_LOC_FORMAT_MASK) {
            cont.addAttribute(nameMap[LOCATION_FORMAT_MASK_IDX], Integer.toString(obj.getLocationFormatMask()));
        }

        // XY is the resolution treated as the default here, so only other resolutions are written,
        // as their value() code.
        if (obj.getLocationResolution() != LocationResolution.XY) {
            cont.addAttribute(nameMap[LOCATION_RESOLUTION_IDX], Integer.toString(obj.getLocationResolution().value()));
        }

        if (obj.getResponseEncodingMask() != DEFAULT_RESPONSE_ENCODING_MASK) {
            cont.addAttribute(nameMap[RESPONSE_ENCODING_MASK_IDX], Integer.toString(obj.getResponseEncodingMask()));
        }

        if (obj.getUpdateIntervalMask() != DEFAULT_UPDATE_INTERVAL_MASK) {
            cont.addAttribute(nameMap[UPDATE_INTERVAL_MASK_IDX], Integer.toString(obj.getUpdateIntervalMask()));
        }

        // Written only when it differs from the default (true), which an absent attribute keeps.
        if (obj.getRetransmitRule() != DEFAULT_RETRANSMIT_RULE) {
            cont.addAttribute(nameMap[RETRANSMIT_RULE_IDX], Boolean.toString(obj.getRetransmitRule()));
        }

        // 1440 is compared as a literal rather than a named default. A retention of 60 is written
        // as "60", while 1440 is omitted, and on reading that leaves the new object's own
        // retention value.
        if (obj.getRetentionExpirationMins() != 1440) {
            cont.addAttribute(nameMap[RETENTION_EXPIRATION_MINS_IDX], Long.toString(obj.getRetentionExpirationMins()));
        }
    }
}

// vim:et:ai:ts=4:sw=4:sts=4
