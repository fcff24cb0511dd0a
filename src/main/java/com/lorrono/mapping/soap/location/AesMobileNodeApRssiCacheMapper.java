/*
 * Converts a mobile-node AP RSSI cache object to and from a SOAP element tree. The top-level
 * element carries float and integer statistics as attributes, and it nests one mobileNodeEntry
 * child per node. Each of those nests apRssiEntry, prevApRssiEntry and payloadId children. Writing
 * resolves element and attribute names through nameMap after generateNames, while reading matches
 * child elements by their literal local names. Zero counters and false flags are left out on
 * write, and empty lists are neither set on read nor written.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesMobileNodeApRssiCache;
import com.lorrono.datamodel.location.AesMobileNodeApRssiCacheDefs;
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

/**
 * Mapper for AesMobileNodeApRssiCache and its subtypes. Subclasses pass their own extra names to
 * the second constructor, and these are appended after NAMES. Every nameMap lookup here uses the
 * *_IDX constants below, which are offset from NAMES positions.
 */
public class AesMobileNodeApRssiCacheMapper<T extends AesMobileNodeApRssiCache>
        extends AbstractMapper<T>
        implements AesMobileNodeApRssiCacheDefs {

    /**
     * Attribute and element names in NAMES order; each trailing comment gives the constant that
     * refers to the name and the name's position within this array. Positions 17, 27, 36 and 37
     * are element names, and the rest are attribute names or the container name at 0.
     */
    protected final static String[] NAMES = {
        "AesMobileNodeApRssiCache",      //  CLASSNAME_IDX (0)
        "overallAvgAggregationTime",     //  OVERALL_AVG_AGG_TIME_IDX (1)
        "overallAvgQueueDelay",          //  OVERALL_AVG_QUEUE_DELAY_IDX (2)
        "overallAvgCalculationTime",     //  OVERALL_AVG_CALC_TIME_IDX (3)
        "overallAvgOverallLatency",      //  OVERALL_AVG_OVERALL_LATENCY_IDX (4)
        "overallMaxAggregationTime",     //  OVERALL_MAX_AGG_TIME_IDX (5)
        "overallMaxQueueDelay",          //  OVERALL_MAX_QUEUE_DELAY_IDX (6)
        "overallMaxCalculationTime",     //  OVERALL_MAX_CALC_TIME_IDX (7)
        "overallMaxOverallLatency",      //  OVERALL_MAX_OVERALL_LATENCY_IDX (8)
        "overallMinAggregationTime",     //  OVERALL_MIN_AGG_TIME_IDX (9)
        "overallMinQueueDelay",          //  OVERALL_MIN_QUEUE_DELAY_IDX (10)
        "overallMinCalculationTime",     //  OVERALL_MIN_CALC_TIME_IDX (11)
        "overallMinOverallLatency",      //  OVERALL_MIN_OVERALL_LATENCY_IDX (12)
        "totalCalcCount",                //  TOTAL_CALC_COUNT_IDX (13)
        "totalPendingCalculations",      //  TOTAL_PENDING_CALCULATIONS_IDX (14)
        "latencyCalcDuration",           //  LATENCY_CALC_DURATION_IDX (15)
        "mobileNodeEntryCount",          //  MOBILE_NODE_ENTRY_COUNT_IDX (16)
        "mobileNodeEntry",               //  MOBILE_NODE_ENTRY_IDX (17)
        "macAddress",                    //  MACADDRESS_IDX (18)
        "deviceClass",                   //  DEVICE_CLASS_IDX (19)
        "deviceClassMask",               //  DEVICE_CLASS_MASK_IDX (20)
        "updateModeMask",                //  UPDATE_MODE_MASK_IDX (21)
        "pendingCalculationCount",       //  PENDING_CALC_COUNT_IDX (22)
        "lastModifiedMillisAgo",         //  LAST_MODIFIED_MILLIS_AGO_IDX (23)
        "stateValue",                    //  STATE_VALUE_IDX (24)
        "controllerReportedState",       //  CONTROLLER_REPORTED_STATE_IDX (25)
        "calculationForced",             //  CALCULATION_FORCED_IDX (26)
        "apRssiEntry",                   //  AP_RSSI_ENTRY_IDX (27)
        "key",                           //  AP_RSSI_KEY_IDX(28)
        "updateMode",                    //  UPDATE_MODE_IDX (29)
        "expired",                       //  EXPIRED_IDX (30)
        "apMacAddress",                  //  AP_MACADDRESS_IDX (31)
        "ifSlotId",                      //  IF_SLOT_ID_IDX (32)
        "antennaId",                     //  ANTENNA_ID_IDX (33)
        "rssi",                          //  RSSI_IDX (34)
        "timestamp",                     //  TIMESTAMP_IDX (35)
        "prevApRssiEntry",               //  PREV_AP_RSSI_ENTRY_IDX (36)
        "payloadId",                     //  PAYLOAD_ID_IDX (37)
        "value",                         //  PAYLOAD_ID_VALUE_IDX (38)
        "lastAggregationTime",           //  LAST_AGGREGATION_TIME_IDX (39)
        "lastQueueDelay",                //  LAST_QUEUE_DELAY_IDX (40)
        "lastCalculationTime",           //  LAST_CALCULATION_TIME_IDX (41)
        "lastLatencyValue",              //  LAST_LATENCY_VALUE_IDX (42)
        "totalPostCalcCount",            //  TOTAL_POST_CALC_COUNT_IDX (43)
        "totalPendingPostCalc",          //  TOTAL_PENDING_POST_CALC_IDX (44)
        "totalDroppedPostCalc",          //  TOTAL_DROPPED_POST_CALC_IDX (45)
        "totalDroppedTagPostCalcTaskCount", //  TOTAL_DROPPED_TAG_POST_CALC_TASK_COUNT_IDX (46)
        "totalPendingTagPostCalcTaskCount", //  TOTAL_PENDING_TAG_POST_CALC_TASK_COUNT_IDX (47)
        "totalTagPostCalcTaskCount",     //  TOTAL_TAG_POST_CALC_TASK_COUNT_IDX (48)
        "skippedCalculationCount",       //  SKIPPED_CALCULATION_COUNT_IDX (49)
        "totalPersistCount",             //  TOTAL_PERSIST_COUNT_IDX (50)
        "totalPendingPersistCount",      //  TOTAL_PENDING_PERSIST_COUNT_IDX (51)
    };

    /**
     * Each constant is its NAMES position plus 5, because lookups go through nameMap rather than
     * NAMES. For example, RSSI_IDX is 39, and 39 - 5 = 34 selects "rssi". Inserting or reordering
     * a NAMES entry requires shifting every constant after it.
     */
    private final static int CLASSNAME_IDX = 5;                  //  CLASSNAME_IDX (0)
    private final static int OVERALL_AVG_AGG_TIME_IDX = 6;       //  OVERALL_AVG_AGG_TIME_IDX (1)
    private final static int OVERALL_AVG_QUEUE_DELAY_IDX = 7;    //  OVERALL_AVG_QUEUE_DELAY_IDX (2)
    private final static int OVERALL_AVG_CALC_TIME_IDX = 8;      //  OVERALL_AVG_CALC_TIME_IDX (3)
    private final static int OVERALL_AVG_OVERALL_LATENCY_IDX = 9;    //  OVERALL_AVG_OVERALL_LATENCY_IDX (4)
    private final static int OVERALL_MAX_AGG_TIME_IDX = 10;      //  OVERALL_MAX_AGG_TIME_IDX (5)
    private final static int OVERALL_MAX_QUEUE_DELAY_IDX = 11;   //  OVERALL_MAX_QUEUE_DELAY_IDX (6)
    private final static int OVERALL_MAX_CALC_TIME_IDX = 12;     //  OVERALL_MAX_CALC_TIME_IDX (7)
    private final static int OVERALL_MAX_OVERALL_LATENCY_IDX = 13;   //  OVERALL_MAX_OVERALL_LATENCY_IDX (8)
    private final static int OVERALL_MIN_AGG_TIME_IDX = 14;      //  OVERALL_MIN_AGG_TIME_IDX (9)
    private final static int OVERALL_MIN_QUEUE_DELAY_IDX = 15;   //  OVERALL_MIN_QUEUE_DELAY_IDX  (10)
    private final static int OVERALL_MIN_CALC_TIME_IDX  = 16;    //  OVERALL_MIN_CALC_TIME_IDX (11)
    private final static int OVERALL_MIN_OVERALL_LATENCY_IDX = 17;   //  OVERALL_MIN_OVERALL_LATENCY_IDX (12)
    private final static int TOTAL_CALC_COUNT_IDX = 18;          //  TOTAL_CALC_COUNT_IDX (13)
    private final static int TOTAL_PENDING_CALCULATIONS_IDX = 19;    //  TOTAL_PENDING_CALCULATIONS_IDX (14)
    private final static int LATENCY_CALC_DURATION_IDX = 20;     //  LATENCY_CALC_DURATION_IDX (15)
    private final static int MOBILE_NODE_ENTRY_COUNT_IDX = 21;   //  MOBILE_NODE_ENTRY_COUNT_IDX (16)
    /**
     * Child element name written for each node entry; the reader matches the same text as a
     * literal string.
     */
    private final static int MOBILE_NODE_ENTRY_IDX = 22;         //  MOBILE_NODE_ENTRY_IDX (17)
    private final static int MACADDRESS_IDX = 23;                //  MACADDRESS_IDX (18)
    private final static int DEVICE_CLASS_IDX = 24;              //  DEVICE_CLASS_IDX (19)
    private final static int DEVICE_CLASS_MASK_IDX = 25;         //  DEVICE_CLASS_MASK_IDX (20)
    private final static int UPDATE_MODE_MASK_IDX = 26;          //  UPDATE_MODE_MASK_IDX(21)
    private final static int PENDING_CALC_COUNT_IDX = 27;        //  PENDING_CALC_COUNT_IDX (22)
    private final static int LAST_MODIFIED_MILLIS_AGO_IDX = 28;  //  LAST_MODIFIED_MILLIS_AGO_IDX (23)
    private final static int STATE_VALUE_IDX = 29;               //  STATE_VALUE_IDX (24)
    private final static int CONTROLLER_REPORTED_STATE_IDX = 30; //  CONTROLLER_REPORTED_STATE_IDX (25)
    private final static int CALCULATION_FORCED_IDX = 31;        //  CALCULATION_FORCED_IDX (26)
    /**
     * Names 27 to 35 (indexes 32 to 40) are shared by apRssiEntry and prevApRssiEntry children,
     * which carry identical attribute sets.
     */
    private final static int AP_RSSI_ENTRY_IDX = 32;             //  AP_RSSI_ENTRY_IDX (27)
    private final static int AP_RSSI_KEY_IDX = 33;               //  AP_RSSI_KEY_IDX (28)
    private final static int UPDATE_MODE_IDX = 34;               //  UPDATE_MODE_IDX (29)
    private final static int EXPIRED_IDX = 35;                    //  EXPIRED_IDX (30)
    private final static int AP_MACADDRESS_IDX = 36;             //  AP_MACADDRESS_IDX (31)
    private final static int IF_SLOT_ID_IDX = 37;                //  IF_SLOT_ID_IDX (32)
    private final static int ANTENNA_ID_IDX = 38;                //  ANTENNA_ID_IDX (33)
    private final static int RSSI_IDX = 39;                      //  RSSI_IDX (34)
    private final static int TIMESTAMP_IDX = 40;                 //  TIMESTAMP_IDX (35)
    private final static int PREV_AP_RSSI_ENTRY_IDX = 41;        //  PREV_AP_RSSI_ENTRY_IDX (36)
    /**
     * payloadId elements carry a single "value" attribute, looked up through PAYLOAD_ID_VALUE_IDX.
     */
    private final static int PAYLOAD_ID_IDX = 42;                //  PAYLOAD_ID_IDX (37)
    private final static int PAYLOAD_ID_VALUE_IDX = 43;          //  PAYLOAD_ID_VALUE_IDX (38)
    private final static int LAST_AGGREGATION_TIME_IDX = 44;     //  LAST_AGGREGATION_TIME_IDX (39)
    private final static int LAST_QUEUE_DELAY_IDX = 45;          //  LAST_QUEUE_DELAY_IDX  (40)
    private final static int LAST_CALCULATION_TIME_IDX  = 46;    //  LAST_CALCULATION_TIME_IDX (41)
    private final static int LAST_LATENCY_VALUE_IDX = 47;        //  LAST_LATENCY_VALUE_IDX (42)
    /**
     * Indexes 48 to 56 were appended after the per-entry names, so top-level statistics are not
     * contiguous in the index space.
     */
    private final static int TOTAL_POST_CALC_COUNT_IDX = 48;      // TOTAL_POST_CALC_COUNT_IDX  (43)
    private final static int TOTAL_PENDING_POST_CALC_IDX = 49;       //  TOTAL_PENDING_POST_CALC_IDX (44)
    private final static int TOTAL_DROPPED_POST_CALC_IDX = 50;       //  TOTAL_DROPPED_POST_CALC_IDX (45)
    private final static int TOTAL_DROPPED_TAG_POST_CALC_TASK_COUNT_IDX = 51;    //  TOTAL_DROPPED_TAG_POST_CALC_TASK_COUNT_IDX (46)
    private final static int TOTAL_PENDING_TAG_POST_CALC_TASK_COUNT_IDX = 52;    //  TOTAL_PENDING_TAG_POST_CALC_TASK_COUNT_IDX (47)
    private final static int TOTAL_TAG_POST_CALC_TASK_COUNT_IDX = 53;             //  TOTAL_TAG_POST_CALC_TASK_COUNT_IDX (48)
    private final static int SKIPPED_CALCULATION_COUNT_IDX = 54;                  //  SKIPPED_CALCULATION_COUNT_IDX (49)
    private final static int TOTAL_PERSIST_COUNT_IDX = 55;                        //  TOTAL_PERSIST_COUNT_IDX (50)
    private final static int TOTAL_PENDING_PERSIST_COUNT_IDX = 56;                //  TOTAL_PENDING_PERSIST_COUNT_IDX (51)

    /**
     * NAMES has 52 entries (positions 0..51), so with the offset of 5 the first name a subclass
     * appends through concat lands at 52 + 5 = 57. Subclasses should number their own constants
     * from here.
     */
    protected final static int RSSI_CACHE_TYPE_START_IDX = 57;    //  First index of names appended by subclasses

    /**
     * Uses this class's names alone, for mapping the base cache type directly.
     */
    protected AesMobileNodeApRssiCacheMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    /**
     * Subclass hook: names is appended after NAMES, so none of the indexes above move.
     */
    protected AesMobileNodeApRssiCacheMapper(AesMappersInterface intf, String[] names) {
        super(intf, concat(NAMES, names));
    }

    /**
     * Reads base object attributes, then every top-level statistic attribute, then walks
     * mobileNodeEntry children into MobileNodeEntry objects with their nested RSSI and payload
     * lists. The instance created is always the base AesMobileNodeApRssiCache cast to T.
     */
    @Override
    public T fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
            throws AesMapperException {

        assert (element != null) : "SOAPElement is null";
        T instance;

        // The cast is unchecked because T is erased at runtime; a caller that asks for a subtype
        // still receives this base-class object.
        @SuppressWarnings("unchecked")
        T instanceDummy = (T)new AesMobileNodeApRssiCache();

        instance = instanceDummy;
        // Base attributes are read before this class's own attributes, on the same element.
        super.handleObjectAttrs(instance, envelope, element);

        // Each float statistic is read as raw attribute text and converted by parseFloat; write
        // skips a 0.0 value, so a missing attribute on read corresponds to zero on write.
        String value = element.getAttributeValue(nameMap[OVERALL_AVG_AGG_TIME_IDX]);
        instance.setOverallAvgAggregationTime(parseFloat(value));

        value = element.getAttributeValue(nameMap[OVERALL_AVG_QUEUE_DELAY_IDX]);
        instance.setOverallAvgQueueDelay(parseFloat(value));

        value = element.getAttributeValue(nameMap[OVERALL_AVG_CALC_TIME_IDX]);
        instance.setOverallAvgCalculationTime(parseFloat(value));

        value = element.getAttributeValue(nameMap[OVERALL_AVG_OVERALL_LATENCY_IDX]);
        instance.setOverallAvgOverallLatency(parseFloat(value));

        value = element.getAttributeValue(nameMap[OVERALL_MAX_AGG_TIME_IDX]);
        instance.setOverallMaxAggregationTime(parseFloat(value));

        value = element.getAttributeValue(nameMap[OVERALL_MAX_QUEUE_DELAY_IDX]);
        instance.setOverallMaxQueueDelay(parseFloat(value));

        value = element.getAttributeValue(nameMap[OVERALL_MAX_CALC_TIME_IDX]);
        instance.setOverallMaxCalculationTime(parseFloat(value));

        value = element.getAttributeValue(nameMap[OVERALL_MAX_OVERALL_LATENCY_IDX]);
        instance.setOverallMaxOverallLatency(parseFloat(value));

        value = element.getAttributeValue(nameMap[OVERALL_MIN_AGG_TIME_IDX]);
        instance.setOverallMinAggregationTime(parseFloat(value));

        value = element.getAttributeValue(nameMap[OVERALL_MIN_QUEUE_DELAY_IDX]);
        instance.setOverallMinQueueDelay(parseFloat(value));

        value = element.getAttributeValue(nameMap[OVERALL_MIN_CALC_TIME_IDX]);
        instance.setOverallMinCalculationTime(parseFloat(value));

        value = element.getAttributeValue(nameMap[OVERALL_MIN_OVERALL_LATENCY_IDX]);
        instance.setOverallMinOverallLatency(parseFloat(value));

        // Integer counters follow the same pattern, using parseInt.
        value = element.getAttributeValue(nameMap[TOTAL_CALC_COUNT_IDX]);
        instance.setTotalCalcCount(parseInt(value));

        // This is the only top-level attribute that is null-checked, so when it is absent the
        // setter is not called and the instance keeps its default.
        value = element.getAttributeValue(nameMap[TOTAL_PENDING_CALCULATIONS_IDX]);
        if (value != null)   instance.setTotalPendingCalculations(parseInt(value));

        value = element.getAttributeValue(nameMap[TOTAL_POST_CALC_COUNT_IDX]);
        instance.setTotalPostCalcCount(parseInt(value));

        value = element.getAttributeValue(nameMap[TOTAL_PENDING_POST_CALC_IDX]);
        instance.setTotalPendingPostCalc(parseInt(value));

        value = element.getAttributeValue(nameMap[TOTAL_DROPPED_POST_CALC_IDX]);
        instance.setTotalDroppedPostCalc(parseInt(value));

        // This duration is read with parseLong, unlike the int counters around it, matching the
        // long-typed getter on write.
        value = element.getAttributeValue(nameMap[LATENCY_CALC_DURATION_IDX]);
        instance.setLatencyCalcDuration(parseLong(value));

        value = element.getAttributeValue(nameMap[MOBILE_NODE_ENTRY_COUNT_IDX]);
        instance.setMobileNodeEntryCount(parseInt(value));

        // The last-* values are floats, in the same style as the overall statistics.
        value = element.getAttributeValue(nameMap[LAST_AGGREGATION_TIME_IDX]);
        instance.setLastAggregationTime(parseFloat(value));

        value = element.getAttributeValue(nameMap[LAST_QUEUE_DELAY_IDX]);
        instance.setLastQueueDelay(parseFloat(value));

        value = element.getAttributeValue(nameMap[LAST_CALCULATION_TIME_IDX]);
        instance.setLastCalculationTime(parseFloat(value));

        value = element.getAttributeValue(nameMap[LAST_LATENCY_VALUE_IDX]);
        instance.setLastLatencyValue(parseFloat(value));

        // These six counters were added after the original set; they are read here in the same
        // order they are written.
        value = element.getAttributeValue(nameMap[TOTAL_DROPPED_TAG_POST_CALC_TASK_COUNT_IDX]);
        instance.setTotalDroppedTagPostCalcTaskCount(parseInt(value));
        value = element.getAttributeValue(nameMap[TOTAL_PENDING_TAG_POST_CALC_TASK_COUNT_IDX]);
        instance.setTotalPendingTagPostCalcTaskCount(parseInt(value));
        value = element.getAttributeValue(nameMap[TOTAL_TAG_POST_CALC_TASK_COUNT_IDX]);
        instance.setTotalTagPostCalcTaskCount(parseInt(value));
        value = element.getAttributeValue(nameMap[SKIPPED_CALCULATION_COUNT_IDX]);
        instance.setSkippedCalculationCount(parseInt(value));
        value = element.getAttributeValue(nameMap[TOTAL_PERSIST_COUNT_IDX]);
        instance.setTotalPersistCount(parseInt(value));
        value = element.getAttributeValue(nameMap[TOTAL_PENDING_PERSIST_COUNT_IDX]);
        instance.setTotalPendingPersistCount(parseInt(value));

        // Collects node entries across all children; it is attached to the instance only if at
        // least one entry was found.
        List<AesMobileNodeApRssiCache.MobileNodeEntry> entries = new ArrayList<>();

        // Raw Iterator from getChildElements; each item is cast to SOAPElement before its local
        // name is checked.
        Iterator it = element.getChildElements();
        while (it.hasNext()) {
            SOAPElement child = (SOAPElement)it.next();
            // Matching uses the literal local name rather than nameMap, and children with any
            // other name, or a null local name, are ignored.
            if (child.getLocalName() != null && child.getLocalName().equals("mobileNodeEntry")) {
                AesMobileNodeApRssiCache.MobileNodeEntry entry = new AesMobileNodeApRssiCache.MobileNodeEntry();

                // MAC address, device class, state value and controller state are stored as raw
                // strings with no parsing.
                value = child.getAttributeValue(nameMap[MACADDRESS_IDX]);
                entry.setMacAddress(value);

                value = child.getAttributeValue(nameMap[DEVICE_CLASS_IDX]);
                entry.setDeviceClass(value);

                // The two masks, the pending count and the milliseconds-ago value are parsed as
                // ints.
                value = child.getAttributeValue(nameMap[DEVICE_CLASS_MASK_IDX]);
                entry.setDeviceClassMask(parseInt(value));

                value = child.getAttributeValue(nameMap[UPDATE_MODE_MASK_IDX]);
                entry.setUpdateModeMask(parseInt(value));

                value = child.getAttributeValue(nameMap[PENDING_CALC_COUNT_IDX]);
                entry.setPendingCalculationCount(parseInt(value));

                value = child.getAttributeValue(nameMap[LAST_MODIFIED_MILLIS_AGO_IDX]);
                entry.setLastModifiedMillisAgo(parseInt(value));

                value = child.getAttributeValue(nameMap[STATE_VALUE_IDX]);
                entry.setStateValue(value);

                value = child.getAttributeValue(nameMap[CONTROLLER_REPORTED_STATE_IDX]);
                entry.setControllerReportedState(value);

                // Write emits this attribute only when true, so an absent attribute corresponds to
                // false.
                value = child.getAttributeValue(nameMap[CALCULATION_FORCED_IDX]);
                entry.setCalculationForced(parseBoolean(value));

                // Per-entry lists for current RSSI readings, previous readings and processed
                // payload ids, filled in whatever order their elements appear.
                List<AesMobileNodeApRssiCache.ApRssiEntry> apRssiList = new ArrayList<>();
                List<AesMobileNodeApRssiCache.ApRssiEntry> prevApRssiList = new ArrayList<>();
                List<Short> payloadIds = new ArrayList<>();

                // Grandchild elements may be interleaved freely; each one is routed by its local
                // name to one of the three lists.
                Iterator iter = child.getChildElements();
                while (iter.hasNext()) {
                    SOAPElement elmt = (SOAPElement)iter.next();
                    // Nodes without a local name are skipped before equals is called on them.
                    if (elmt.getLocalName() == null)
                        continue;
                    else if (elmt.getLocalName().equals("apRssiEntry")) {
                        // The current RSSI reading has key, update mode, expired flag, AP MAC,
                        // slot, antenna, RSSI and timestamp; the expired flag is absent on write
                        // when false.
                        AesMobileNodeApRssiCache.ApRssiEntry e = new AesMobileNodeApRssiCache.ApRssiEntry();
                        value = elmt.getAttributeValue(nameMap[AP_RSSI_KEY_IDX]);
                        e.setKey(value);
                        value = elmt.getAttributeValue(nameMap[UPDATE_MODE_IDX]);
                        e.setUpdateMode(value);
                        value = elmt.getAttributeValue(nameMap[EXPIRED_IDX]);
                        e.setExpired(parseBoolean(value));
                        value = elmt.getAttributeValue(nameMap[AP_MACADDRESS_IDX]);
                        e.setApMacAddress(value);
                        value = elmt.getAttributeValue(nameMap[IF_SLOT_ID_IDX]);
                        // The slot and antenna ids are narrowed to bytes by parseByte; write emits
                        // String.valueOf of the byte, so a value such as -3 round-trips as the
                        // text "-3".
                        e.setIfSlotId(parseByte(value));
                        value = elmt.getAttributeValue(nameMap[ANTENNA_ID_IDX]);
                        e.setAntennaId(parseByte(value));
                        value = elmt.getAttributeValue(nameMap[RSSI_IDX]);
                        // RSSI and timestamp are both parsed as ints.
                        e.setRssi(parseInt(value));
                        value = elmt.getAttributeValue(nameMap[TIMESTAMP_IDX]);
                        e.setTimestamp(parseInt(value));
                        apRssiList.add(e);
                    } else if (elmt.getLocalName().equals("prevApRssiEntry")) {
                        // Same parsing as apRssiEntry, but the result goes to the previous-reading
                        // list.
                        AesMobileNodeApRssiCache.ApRssiEntry e = new AesMobileNodeApRssiCache.ApRssiEntry();
                        value = elmt.getAttributeValue(nameMap[AP_RSSI_KEY_IDX]);
                        e.setKey(value);
                        value = elmt.getAttributeValue(nameMap[UPDATE_MODE_IDX]);
                        e.setUpdateMode(value);
                        value = elmt.getAttributeValue(nameMap[EXPIRED_IDX]);
                        e.setExpired(parseBoolean(value));
                        value = elmt.getAttributeValue(nameMap[AP_MACADDRESS_IDX]);
                        e.setApMacAddress(value);
                        value = elmt.getAttributeValue(nameMap[IF_SLOT_ID_IDX]);
                        e.setIfSlotId(parseByte(value));
                        value = elmt.getAttributeValue(nameMap[ANTENNA_ID_IDX]);
                        e.setAntennaId(parseByte(value));
                        value = elmt.getAttributeValue(nameMap[RSSI_IDX]);
                        e.setRssi(parseInt(value));
                        value = elmt.getAttributeValue(nameMap[TIMESTAMP_IDX]);
                        e.setTimestamp(parseInt(value));
                        prevApRssiList.add(e);
                    } else if (elmt.getLocalName().equals("payloadId")) {
                        // Each payloadId element contributes one Short taken from its "value"
                        // attribute.
                        value = elmt.getAttributeValue(nameMap[PAYLOAD_ID_VALUE_IDX]);
                        payloadIds.add(parseShort(value));
                    }
                }

                // Empty lists are not set, so an entry with no such children keeps whatever
                // default MobileNodeEntry has for each list.
                if (!apRssiList.isEmpty())
                    entry.setApRssiList(apRssiList);
                if (!prevApRssiList.isEmpty())
                    entry.setPrevApRssiList(prevApRssiList);
                if (!payloadIds.isEmpty())
                    entry.setProcessedPayloadIds(payloadIds);

                // Entries are added in document order.
                entries.add(entry);
            }
        }
        // When no mobileNodeEntry children exist, setMobileNodeEntries is not called.
        if (!entries.isEmpty())
            instance.setMobileNodeEntries(entries);

        // Returned even when some attributes were missing; what each parse* helper yields for null
        // text is decided in AbstractMapper.
        return instance;
    }

    /**
     * Creates a container element named by CLASSNAME_IDX under element, writes base attributes
     * into it, then the non-zero statistics, then one child per node entry, each with its RSSI and
     * payload children.
     */
    @Override
    public void toBodyElement(T obj, AesAttachmentStore attachmentMap,
                              SOAPMessage message, SOAPEnvelope envelope,
                              SOAPElement element) throws SOAPException {

        // Only checked when assertions are enabled; otherwise a null argument fails on first use.
        assert (envelope != null && element != null) : "either envelope or element is null";

        // Runs before any nameMap lookup in this method.
        generateNames(envelope);

        // The container is created under element, and all of this class's output goes into cont
        // rather than element.
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        // Passing cont makes the base-class attributes land on the same container as the
        // statistics.
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);
        // A float is omitted when it equals 0.0F; String.valueOf gives Java float text, for
        // example 1.5F becomes "1.5".
        if (obj.getOverallAvgAggregationTime() != 0.0F)
            cont.addAttribute(nameMap[OVERALL_AVG_AGG_TIME_IDX], String.valueOf(obj.getOverallAvgAggregationTime()));
        if (obj.getOverallAvgQueueDelay() != 0.0F)
            cont.addAttribute(nameMap[OVERALL_AVG_QUEUE_DELAY_IDX], String.valueOf(obj.getOverallAvgQueueDelay()));
        if (obj.getOverallAvgCalculationTime() != 0.0F)
            cont.addAttribute(nameMap[OVERALL_AVG_CALC_TIME_IDX], String.valueOf(obj.getOverallAvgCalculationTime()));
        if (obj.getOverallAvgOverallLatency() != 0.0F)
            cont.addAttribute(nameMap[OVERALL_AVG_OVERALL_LATENCY_IDX], String.valueOf(obj.getOverallAvgOverallLatency()));
        if (obj.getOverallMaxAggregationTime() != 0.0F)
            cont.addAttribute(nameMap[OVERALL_MAX_AGG_TIME_IDX], String.valueOf(obj.getOverallMaxAggregationTime()));
        if (obj.getOverallMaxQueueDelay() != 0.0F)
            cont.addAttribute(nameMap[OVERALL_MAX_QUEUE_DELAY_IDX], String.valueOf(obj.getOverallMaxQueueDelay()));
        if (obj.getOverallMaxCalculationTime() != 0.0F)
            cont.addAttribute(nameMap[OVERALL_MAX_CALC_TIME_IDX], String.valueOf(obj.getOverallMaxCalculationTime()));
        if (obj.getOverallMaxOverallLatency() != 0.0F)
            cont.addAttribute(nameMap[OVERALL_MAX_OVERALL_LATENCY_IDX], String.valueOf(obj.getOverallMaxOverallLatency()));
        if (obj.getOverallMinAggregationTime() != 0.0F)
            cont.addAttribute(nameMap[OVERALL_MIN_AGG_TIME_IDX], String.valueOf(obj.getOverallMinAggregationTime()));
        if (obj.getOverallMinQueueDelay() != 0.0F)
            cont.addAttribute(nameMap[OVERALL_MIN_QUEUE_DELAY_IDX], String.valueOf(obj.getOverallMinQueueDelay()));
        if (obj.getOverallMinCalculationTime() != 0.0F)
            cont.addAttribute(nameMap[OVERALL_MIN_CALC_TIME_IDX], String.valueOf(obj.getOverallMinCalculationTime()));
        if (obj.getOverallMinOverallLatency() != 0.0F)
            cont.addAttribute(nameMap[OVERALL_MIN_OVERALL_LATENCY_IDX], String.valueOf(obj.getOverallMinOverallLatency()));
        // Int counters are omitted when zero, so for example totalCalcCount 0 produces no
        // attribute while 7 produces "7".
        if (obj.getTotalCalcCount() != 0)
            cont.addAttribute(nameMap[TOTAL_CALC_COUNT_IDX], String.valueOf(obj.getTotalCalcCount()));
        if (obj.getTotalPendingCalculations() != 0)
            cont.addAttribute(nameMap[TOTAL_PENDING_CALCULATIONS_IDX], String.valueOf(obj.getTotalPendingCalculations()));
        if (obj.getTotalPostCalcCount() != 0)
            cont.addAttribute(nameMap[TOTAL_POST_CALC_COUNT_IDX], String.valueOf(obj.getTotalPostCalcCount()));
        if (obj.getTotalPendingPostCalc() != 0)
            cont.addAttribute(nameMap[TOTAL_PENDING_POST_CALC_IDX], String.valueOf(obj.getTotalPendingPostCalc()));
        if (obj.getTotalDroppedPostCalc() != 0)
            cont.addAttribute(nameMap[TOTAL_DROPPED_POST_CALC_IDX], String.valueOf(obj.getTotalDroppedPostCalc()));
        // A long value compared against the int literal 0; the literal is widened, so only 0L is
        // skipped.
        if (obj.getLatencyCalcDuration() != 0)
            cont.addAttribute(nameMap[LATENCY_CALC_DURATION_IDX], String.valueOf(obj.getLatencyCalcDuration()));
        // The stored count is written as is, without comparing it to the size of the entry list
        // written below.
        if (obj.getMobileNodeEntryCount() != 0)
            cont.addAttribute(nameMap[MOBILE_NODE_ENTRY_COUNT_IDX], String.valueOf(obj.getMobileNodeEntryCount()));

        // The last-* float values are omitted when exactly 0.0F.
        if (obj.getLastAggregationTime() != 0.0F)
            cont.addAttribute(nameMap[LAST_AGGREGATION_TIME_IDX], String.valueOf(obj.getLastAggregationTime()));
        if (obj.getLastQueueDelay() != 0.0F)
            cont.addAttribute(nameMap[LAST_QUEUE_DELAY_IDX], String.valueOf(obj.getLastQueueDelay()));
        if (obj.getLastCalculationTime() != 0.0F)
            cont.addAttribute(nameMap[LAST_CALCULATION_TIME_IDX], String.valueOf(obj.getLastCalculationTime()));
        if (obj.getLastLatencyValue() != 0.0F)
            cont.addAttribute(nameMap[LAST_LATENCY_VALUE_IDX], String.valueOf(obj.getLastLatencyValue()));

        if (obj.getLastAggregationTime() != 0.0F)
            cont.addAttribute(nameMap[LAST_AGGREGATION_TIME_IDX], String.valueOf(obj.getLastAggregationTime()));
        if (obj.getLastQueueDelay() != 0.0F)
            cont.addAttribute(nameMap[LAST_QUEUE_DELAY_IDX], String.valueOf(obj.getLastQueueDelay()));
        if (obj.getLastCalculationTime() != 0.0F)
            cont.addAttribute(nameMap[LAST_CALCULATION_TIME_IDX], String.valueOf(obj.getLastCalculationTime()));
        if (obj.getLastLatencyValue() != 0.0F)
            cont.addAttribute(nameMap[LAST_LATENCY_VALUE_IDX], String.valueOf(obj.getLastLatencyValue()));
        // The tag post-calculation, skipped-calculation and persist counters are each omitted when
        // zero.
        if (obj.getTotalDroppedTagPostCalcTaskCount() != 0)
            cont.addAttribute(nameMap[TOTAL_DROPPED_TAG_POST_CALC_TASK_COUNT_IDX],
                    String.valueOf(obj.getTotalDroppedTagPostCalcTaskCount()));
        if (obj.getTotalPendingTagPostCalcTaskCount() != 0)
            cont.addAttribute(nameMap[TOTAL_PENDING_TAG_POST_CALC_TASK_COUNT_IDX],
                    String.valueOf(obj.getTotalPendingTagPostCalcTaskCount()));
        if (obj.getTotalTagPostCalcTaskCount() != 0)
            cont.addAttribute(nameMap[TOTAL_TAG_POST_CALC_TASK_COUNT_IDX],
                    String.valueOf(obj.getTotalTagPostCalcTaskCount()));
        if (obj.getSkippedCalculationCount() != 0)
            cont.addAttribute(nameMap[SKIPPED_CALCULATION_COUNT_IDX],
                    String.valueOf(obj.getSkippedCalculationCount()));
        if (obj.getTotalPersistCount() != 0)
            cont.addAttribute(nameMap[TOTAL_PERSIST_COUNT_IDX],
                    String.valueOf(obj.getTotalPersistCount()));
        if (obj.getTotalPendingPersistCount() != 0)
            cont.addAttribute(nameMap[TOTAL_PENDING_PERSIST_COUNT_IDX],
                    String.valueOf(obj.getTotalPendingPersistCount()));

        // A null entry list writes no children; an empty list also writes none, which the reader
        // then leaves unset.
        if (obj.getMobileNodeEntries() != null) {
            for ( AesMobileNodeApRssiCache.MobileNodeEntry e : obj.getMobileNodeEntries()) {
                // Each entry becomes one child of cont, named by the same name the reader matches
                // literally.
                SOAPElement entryElmt = cont.addChildElement(nameMap[MOBILE_NODE_ENTRY_IDX]);
                // String attributes are passed straight from the getters without a null check.
                entryElmt.addAttribute(nameMap[MACADDRESS_IDX], e.getMacAddress());
                entryElmt.addAttribute(nameMap[DEVICE_CLASS_IDX], e.getDeviceClass());
                // Ints are converted with String.valueOf, so write and parseInt on read use the
                // same decimal text.
                entryElmt.addAttribute(nameMap[DEVICE_CLASS_MASK_IDX], String.valueOf(e.getDeviceClassMask()));
                entryElmt.addAttribute(nameMap[UPDATE_MODE_MASK_IDX], String.valueOf(e.getUpdateModeMask()));
                entryElmt.addAttribute(nameMap[PENDING_CALC_COUNT_IDX], String.valueOf(e.getPendingCalculationCount()));
                entryElmt.addAttribute(nameMap[LAST_MODIFIED_MILLIS_AGO_IDX], String.valueOf(e.getLastModifiedMillisAgo()));
                entryElmt.addAttribute(nameMap[STATE_VALUE_IDX], e.getStateValue());
                entryElmt.addAttribute(nameMap[CONTROLLER_REPORTED_STATE_IDX], e.getControllerReportedState());
                // Written only when true, giving the text "true"; the reader treats a missing
                // attribute through parseBoolean.
                if (e.isCalculationForced())
                    entryElmt.addAttribute(nameMap[CALCULATION_FORCED_IDX], String.valueOf(e.isCalculationForced()));

                // Current readings are written first, then previous readings, then payload ids;
                // the reader does not depend on this order.
                if (e.getApRssiList() != null) {
                    for (AesMobileNodeApRssiCache.ApRssiEntry r: e.getApRssiList()) {
                        // One apRssiEntry child per reading, with the same attribute names the
                        // reader looks up.
                        SOAPElement rElmt = entryElmt.addChildElement(nameMap[AP_RSSI_ENTRY_IDX]);
                        rElmt.addAttribute(nameMap[AP_RSSI_KEY_IDX], r.getKey());
                        rElmt.addAttribute(nameMap[UPDATE_MODE_IDX], r.getUpdateMode());
                        // The expired flag appears only for expired readings, as in the node-level
                        // forced flag.
                        if (r.isExpired())
                            rElmt.addAttribute(nameMap[EXPIRED_IDX], String.valueOf(r.isExpired()));
                        rElmt.addAttribute(nameMap[AP_MACADDRESS_IDX], r.getApMacAddress());
                        // Byte ids are written as signed decimal text.
                        rElmt.addAttribute(nameMap[IF_SLOT_ID_IDX], String.valueOf(r.getIfSlotId()));
                        rElmt.addAttribute(nameMap[ANTENNA_ID_IDX], String.valueOf(r.getAntennaId()));
                        rElmt.addAttribute(nameMap[RSSI_IDX], String.valueOf(r.getRssi()));
                        rElmt.addAttribute(nameMap[TIMESTAMP_IDX], String.valueOf(r.getTimestamp()));
                    }
                }

                // Previous readings use their own element name but share every attribute name with
                // current readings.
                if (e.getPrevApRssiList() != null) {
                    for (AesMobileNodeApRssiCache.ApRssiEntry r: e.getPrevApRssiList()) {
                        SOAPElement rElmt = entryElmt.addChildElement(nameMap[PREV_AP_RSSI_ENTRY_IDX]);
                        rElmt.addAttribute(nameMap[AP_RSSI_KEY_IDX], r.getKey());
                        rElmt.addAttribute(nameMap[UPDATE_MODE_IDX], r.getUpdateMode());
                        if (r.isExpired())
                            rElmt.addAttribute(nameMap[EXPIRED_IDX], String.valueOf(r.isExpired()));
                        rElmt.addAttribute(nameMap[AP_MACADDRESS_IDX], r.getApMacAddress());
                        rElmt.addAttribute(nameMap[IF_SLOT_ID_IDX], String.valueOf(r.getIfSlotId()));
                        rElmt.addAttribute(nameMap[ANTENNA_ID_IDX], String.valueOf(r.getAntennaId()));
                        rElmt.addAttribute(nameMap[RSSI_IDX], String.valueOf(r.getRssi()));
                        rElmt.addAttribute(nameMap[TIMESTAMP_IDX], String.valueOf(r.getTimestamp()));
                    }
                }

                // A null payload list writes nothing.
                if (e.getProcessedPayloadIds() != null) {
                    for ( Short v :  e.getProcessedPayloadIds()) {
                        // One payloadId child per Short, holding the number in its value
                        // attribute.
                        SOAPElement rElmt = entryElmt.addChildElement(nameMap[PAYLOAD_ID_IDX]);
                        rElmt.addAttribute(nameMap[PAYLOAD_ID_VALUE_IDX], String.valueOf(v));
                    }
                }
            }
        }
    }
}
