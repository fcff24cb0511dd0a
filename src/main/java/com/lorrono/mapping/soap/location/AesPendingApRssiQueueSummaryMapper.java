/*
 * Converts a pending AP RSSI queue summary between a SOAP element and a model object, in both
 * directions. fromElement reads the common object attributes through the base class, then four
 * scalar attributes, then one model entry for each child element named "entry". toBodyElement
 * writes the same fields back inside a new element named after the class, leaving out most zero
 * values. Both directions find attribute names in the inherited nameMap through the index
 * constants, so those constants must stay aligned with NAMES.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesPendingApRssiQueueSummary;
import com.lorrono.datamodel.location.AesPendingApRssiQueueSummaryDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesPendingApRssiQueueSummaryMapper<T extends AesPendingApRssiQueueSummary> extends AbstractMapper<T> implements AesPendingApRssiQueueSummaryDefs {
    /**
     * Names this mapper adds to the base name map; the position of each name fixes the value of
     * its index constant below, so reordering or removing one means updating those constants too.
     */
    private final static String[] NAMES = {"AesPendingApRssiQueueSummary", "aggWindowMillis", "avgLocationCalcMsgLength",
            "minLocationCalcMsgLength", "maxLocationCalcMsgLength", "totalLocationCalcMsgCount", "latencyCalcDuration",
            "entryCount", "entry", "macAddress", "windowStartMillisAgo", "deviceClass", "apRssiCount", "calcQueueLength"};

    // SOAP base map offsets and package specific static counts
    private final static int CLASSNAME_IDX = 5;
    /**
     * Each index is CLASSNAME_IDX plus the name's position in NAMES; for example ENTRY_IDX 13 is 5
     * + 8, the slot of "entry".
     */
    private final static int AGG_WINDOW_MILLIS_IDX = 6;
    private final static int AVG_LOC_CALC_MSG_LEN_IDX = 7;
    private final static int MIN_LOC_CALC_MSG_LEN_IDX = 8;
    private final static int MAX_LOC_CALC_MSG_LEN_IDX = 9;
    private final static int TOTAL_LOC_CALC_MSG_COUNT_IDX = 10;
    private final static int LATENCY_CALC_DURATION_IDX = 11;
    private final static int ENTRY_COUNT_IDX = 12;
    private final static int ENTRY_IDX = 13;
    private final static int MACADDRESS_IDX = 14;
    private final static int WINDOW_START_MILLIS_AGO_IDX = 15;
    private final static int DEVICE_CLASS_IDX = 16;
    private final static int AP_RSSI_COUNT_IDX = 17;
    /**
     * Protected and holding the last name in NAMES, so a subclass that adds names through the
     * second constructor can see the last index this class occupies.
     */
    protected final static int CALC_QUEUE_LENGTH_IDX = 18;


    protected AesPendingApRssiQueueSummaryMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    /**
     * Lets subclasses add their own names; NAMES is the first argument to concat, and the indices
     * above assume its entries keep their slots.
     */
    protected AesPendingApRssiQueueSummaryMapper(AesMappersInterface intf, String[] names) {
        super(intf, concat(NAMES, names));
    }

    /**
     * Every attribute is read by name whether present or not, so an element that lacks one passes
     * null to parseInt or parseLong, and the field then gets whatever that parser returns.
     */
    public T fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
            throws AesMapperException {
        assert element != null : "SOAPElement is null";
        AesPendingApRssiQueueSummary summary = new AesPendingApRssiQueueSummary();
        super.handleObjectAttrs(summary, envelope, element);

        String value = element.getAttributeValue(nameMap[AGG_WINDOW_MILLIS_IDX]);
        summary.setAggWindowMillis(parseInt(value));

        value = element.getAttributeValue(nameMap[LATENCY_CALC_DURATION_IDX]);
        summary.setLatencyCalcDuration(parseLong(value));

        value = element.getAttributeValue(nameMap[ENTRY_COUNT_IDX]);
        summary.setEntryCount(parseInt(value));

        value = element.getAttributeValue(nameMap[CALC_QUEUE_LENGTH_IDX]);
        summary.setCalcQueueLength(parseInt(value));


        // Entries are collected first and attached only when the list is non-empty, so an element
        // with no entry children never calls setEntries.
        List<AesPendingApRssiQueueSummary.Entry> entries = new ArrayList<AesPendingApRssiQueueSummary.Entry>();
        Iterator iter = element.getChildElements();
        while (iter.hasNext()) {
            Object next = iter.next();
            // Text nodes and other non-element children are skipped.
            if (!(next instanceof SOAPElement))
                continue;
            SOAPElement child = (SOAPElement)next;
            // Children without a local name are skipped before the name
            // comparison.
            if (child.getLocalName() == null)
                continue;

            // Compared with the literal "entry", which must match NAMES[8], the name toBodyElement
            // writes through ENTRY_IDX; children with any other name are ignored.
            if (child.getLocalName().equals("entry")) {
                AesPendingApRssiQueueSummary.Entry entry = new AesPendingApRssiQueueSummary.Entry();

                value = child.getAttributeValue(nameMap[MACADDRESS_IDX]);
                entry.setMacAddress(value);

                value = child.getAttributeValue(nameMap[WINDOW_START_MILLIS_AGO_IDX]);
                entry.setWindowStartMillisAgo(parseInt(value));

                value = child.getAttributeValue(nameMap[DEVICE_CLASS_IDX]);
                entry.setDeviceClass(value);

                value = child.getAttributeValue(nameMap[AP_RSSI_COUNT_IDX]);
                entry.setApRssiCount(parseInt(value));

                entries.add(entry);
            }
        }

        if (!entries.isEmpty())
            summary.setEntries(entries);
        
        return (T)summary;
    }

    public void toBodyElement(T obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
        assert envelope != null && element != null : "either envelope or element is null";

        // Called with the envelope before the first nameMap lookup, because every name used below
        // comes from nameMap.
        generateNames(envelope);

        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        // The base attributes go onto cont, the new class element, not onto the caller's element.
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        // A value of 0 or below is not written, so an aggWindowMillis of 0 or -5 produces no
        // attribute; entryCount and calcQueueLength follow the same rule.
        if (obj.getAggWindowMillis() > 0)
            cont.addAttribute(nameMap[AGG_WINDOW_MILLIS_IDX], String.valueOf(obj.getAggWindowMillis()));

        // Checked with != 0 rather than > 0, so a negative latency such as -3 is still written
        // while 0 is left out.
        if (obj.getLatencyCalcDuration() != 0)
            cont.addAttribute(nameMap[LATENCY_CALC_DURATION_IDX], String.valueOf(obj.getLatencyCalcDuration()));

        if (obj.getEntryCount() > 0)
            cont.addAttribute(nameMap[ENTRY_COUNT_IDX], String.valueOf(obj.getEntryCount()));

        if (obj.getCalcQueueLength() > 0)
            cont.addAttribute(nameMap[CALC_QUEUE_LENGTH_IDX], String.valueOf(obj.getCalcQueueLength()));

        // A null entries list writes no children; otherwise each entry becomes one element inside
        // cont, in list order.
        if (obj.getEntries() != null) {
            for (AesPendingApRssiQueueSummary.Entry e : obj.getEntries()) {
                SOAPElement entryElmt = cont.addChildElement(nameMap[ENTRY_IDX]);

                // macAddress and deviceClass are added with no check, while the two counts are
                // skipped at 0 or below.
                entryElmt.addAttribute(nameMap[MACADDRESS_IDX], e.getMacAddress());

                if (e.getWindowStartMillisAgo() > 0)
                    entryElmt.addAttribute(nameMap[WINDOW_START_MILLIS_AGO_IDX], String.valueOf(e.getWindowStartMillisAgo()));
                entryElmt.addAttribute(nameMap[DEVICE_CLASS_IDX], e.getDeviceClass());
                if (e.getApRssiCount() > 0)
                    entryElmt.addAttribute(nameMap[AP_RSSI_COUNT_IDX], String.valueOf(e.getApRssiCount()));
            }
        }
    }
}
