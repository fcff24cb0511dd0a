/*
 * Converts a statistics record to and from SOAP with the same shape as the RSSI mapper. Reading
 * turns the given element's attributes into a new AesBaseStats. Writing adds an AesBaseStats child
 * under the parent, lets the superclass write onto it, and then adds each non-zero or non-null
 * field as an attribute. Signal values and type are handled as int, while traffic counters and the
 * timestamp are handled as long.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesBaseStats;
import com.lorrono.datamodel.location.AesBaseStatsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Stats mapping between {@link AesBaseStats} and {@link SOAPElement}.
 */
public class AesBaseStatsMapper extends AbstractMapper<AesBaseStats>
implements AesBaseStatsDefs {
    
    /**
     * The name at position p is reached through index p + 5: the class name at 0 uses
     * CLASSNAME_IDX 5, and sourceTimestamp at 10 uses 15. A new name appended here needs the next
     * index, and inserting one shifts every later constant.
     */
    private static final String[] NAMES = {
        "AesBaseStats", "macAddress", "rssi", "snr",
        "policyErrors", "bytesReceived", "bytesSent", "packetsReceived",
        "packetsSent", "type", "sourceTimestamp"
    };
    
    private static final int CLASSNAME_IDX          =  5;
    private static final int MAC_ADDRESS_IDX        =  6;
    private static final int RSSI_IDX               =  7;
    private static final int SNR_IDX                =  8;
    private static final int POLICY_ERRORS_IDX      =  9;
    private static final int BYTES_RECV_IDX         = 10;
    private static final int BYTES_SENT_IDX         = 11;
    private static final int PACKETS_RECV_IDX       = 12;
    private static final int PACKETS_SENT_IDX       = 13;
    private static final int TYPE_IDX               = 14;
    private static final int SOURCE_TIMESTAMP_IDX   = 15;

    public AesBaseStatsMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }
    
    @Override
    public AesBaseStats fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
    throws AesMapperException {
        assert (element != null);
        // Each call builds a new object; the shared object attributes are applied before the stats
        // fields.
        AesBaseStats obj = new AesBaseStats();

        handleObjectAttrs(obj, envelope, element);

        // Read order need not match write order, because attributes are looked up by name.
        String value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
        obj.setMacAddress(value);

        value = element.getAttributeValue(nameMap[RSSI_IDX]);
        obj.setRSSI(parseInt(value));

        value = element.getAttributeValue(nameMap[SNR_IDX]);
        obj.setSNR(parseInt(value));

        value = element.getAttributeValue(nameMap[POLICY_ERRORS_IDX]);
        obj.setPolicyErrors(parseLong(value));

        value = element.getAttributeValue(nameMap[BYTES_RECV_IDX]);
        obj.setBytesReceived(parseLong(value));

        value = element.getAttributeValue(nameMap[BYTES_SENT_IDX]);
        obj.setBytesSent(parseLong(value));

        value = element.getAttributeValue(nameMap[PACKETS_RECV_IDX]);
        obj.setPacketsReceived(parseLong(value));

        value = element.getAttributeValue(nameMap[PACKETS_SENT_IDX]);
        obj.setPacketsSent(parseLong(value));

        value = element.getAttributeValue(nameMap[TYPE_IDX]);
        obj.setType(parseInt(value));

        value = element.getAttributeValue(nameMap[SOURCE_TIMESTAMP_IDX]);
        obj.setSourceTimestamp(parseLong(value));

        return obj;
    }

    @Override
    public void toBodyElement(AesBaseStats obj, AesAttachmentStore attachmentMap, SOAPMessage message,
        SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
        assert (envelope != null && element != null);

        // Runs before nameMap supplies the container's name, as in the RSSI mapper.
        generateNames(envelope);

        // Attributes go on this new child, not on the parent element, so a reader must be handed
        // this child.
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        if (obj.getMacAddress() != null) {
            cont.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
        }
        // Counters are compared with int 0 promoted to long, so any non-zero count, including a
        // negative one, is written. A count of 0 is omitted and looks the same as an absent
        // attribute.
        if (obj.getPacketsSent() != 0) {
            cont.addAttribute(nameMap[PACKETS_SENT_IDX], Long.toString(obj.getPacketsSent()));
        }
        if (obj.getPacketsReceived() != 0) {
            cont.addAttribute(nameMap[PACKETS_RECV_IDX], Long.toString(obj.getPacketsReceived()));
        }
        if (obj.getBytesSent() != 0) {
            cont.addAttribute(nameMap[BYTES_SENT_IDX], Long.toString(obj.getBytesSent()));
        }
        if (obj.getBytesReceived() != 0) {
            cont.addAttribute(nameMap[BYTES_RECV_IDX], Long.toString(obj.getBytesReceived()));
        }
        if (obj.getPolicyErrors() != 0) {
            cont.addAttribute(nameMap[POLICY_ERRORS_IDX], Long.toString(obj.getPolicyErrors()));
        }
        if (obj.getRSSI() != 0) {
            cont.addAttribute(nameMap[RSSI_IDX], Integer.toString(obj.getRSSI()));
        }
        if (obj.getSNR() != 0) {
            cont.addAttribute(nameMap[SNR_IDX], Integer.toString(obj.getSNR()));
        }
        if (obj.getType() != 0) {
            cont.addAttribute(nameMap[TYPE_IDX], Integer.toString(obj.getType()));
        }
        // A sourceTimestamp of 0 is treated as unset and is not written.
        if (obj.getSourceTimestamp() != 0L) {
            cont.addAttribute(nameMap[SOURCE_TIMESTAMP_IDX], Long.toString(obj.getSourceTimestamp()));
        }
    }
}
