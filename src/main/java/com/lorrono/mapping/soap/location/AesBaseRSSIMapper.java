/*
 * Converts one RSSI reading to and from SOAP. Reading builds a new AesBaseRSSI from the attributes
 * of the element it is given. Writing first adds an AesBaseRSSI child to the given parent and puts
 * the attributes on that child. A caller reading back must therefore pass the child, as the
 * location mapper does for each entry under rssiList.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesBaseRSSI;
import com.lorrono.datamodel.location.AesBaseRSSIDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * RSSI mapping between {@link AesBaseRSSI} and {@link SOAPElement}.
 */
public class AesBaseRSSIMapper extends AbstractMapper<AesBaseRSSI> implements AesBaseRSSIDefs {
    /**
     * The name at position p is reached through index p + 5; for example, antennaIndex at position
     * 5 uses 10.
     */
    private static final String[] NAMES = {
        "AesBaseRSSI", "macAddress", "apMacAddress", "apIfSlotId", "apIfType",
        "antennaIndex", "rssi", "lastHeardSecs", "lastHeardTime"
    };
    private static final int CLASSNAME_IDX       = 5;
    private static final int MAC_ADDRESS_IDX     = 6;
    private static final int AP_MAC_ADDRESS_IDX  = 7;
    private static final int AP_IF_SLOT_ID_IDX   = 8;
    private static final int ANTENNA_INDEX_IDX   = 10;
    private static final int RSSI_IDX            = 11;
    private static final int LAST_HEARD_SECS_IDX = 12;

    public AesBaseRSSIMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesBaseRSSI fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
    throws AesMapperException {
        assert (element != null);
        // A fresh instance on each call, so every child under rssiList yields a separate reading.
        AesBaseRSSI obj = new AesBaseRSSI();

        handleObjectAttrs(obj, envelope, element);

        String value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
        obj.setMacAddress(value);

        value = element.getAttributeValue(nameMap[AP_MAC_ADDRESS_IDX]);
        obj.setAPMacAddress(value);

        value = element.getAttributeValue(nameMap[AP_IF_SLOT_ID_IDX]);
        obj.setAPIfSlotId(parseInt(value));

        value = element.getAttributeValue(nameMap[ANTENNA_INDEX_IDX]);
        obj.setAntennaIndex(parseInt(value));

        value = element.getAttributeValue(nameMap[RSSI_IDX]);
        obj.setRSSI(parseInt(value));

        value = element.getAttributeValue(nameMap[LAST_HEARD_SECS_IDX]);
        obj.setLastHeardSecs(parseInt(value));

        return obj;
    }

    @Override
    public void toBodyElement(AesBaseRSSI obj, AesAttachmentStore attachmentMap, SOAPMessage message,
        SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
        assert (envelope != null && element != null);

        // Names are generated against this envelope before the first nameMap lookup creates the
        // container child.
        generateNames(envelope);

        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

        // The superclass writes onto the new child rather than the parent, before the RSSI
        // attributes. Zero and null fields after this point are left out.
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        if (obj.getMacAddress() != null) {
            cont.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
        }
        if (obj.getAPMacAddress() != null) {
            cont.addAttribute(nameMap[AP_MAC_ADDRESS_IDX], obj.getAPMacAddress());
        }
        if (obj.getAPIfSlotId() != 0) {
            cont.addAttribute(nameMap[AP_IF_SLOT_ID_IDX], Integer.toString(obj.getAPIfSlotId()));
        }
        if (obj.getAntennaIndex() != 0) {
            cont.addAttribute(nameMap[ANTENNA_INDEX_IDX], Integer.toString(obj.getAntennaIndex()));
        }
        if (obj.getRSSI() != 0) {
            cont.addAttribute(nameMap[RSSI_IDX], Integer.toString(obj.getRSSI()));
        }
        if (obj.getLastHeardSecs() != 0) {
            cont.addAttribute(nameMap[LAST_HEARD_SECS_IDX], Integer.toString(obj.getLastHeardSecs()));
        }
    }
}
