/*
 * Defines string constants that give names for the fields of AesMobileNodeApRssiCache and its
 * nested classes, plus the class name itself. Most values are exactly the matching field names,
 * while the list-valued constants use singular element names and the payload constants name items
 * inside the id list.
 */
package com.lorrono.datamodel.location;

public interface AesMobileNodeApRssiCacheDefs {
    /**
     * Equals the simple name of AesMobileNodeApRssiCache.
     */
    String  CLASSNAME = "AesMobileNodeApRssiCache";
    String  OVERALL_AVG_AGG_TIME = "overallAvgAggregationTime";
    String  OVERALL_AVG_QUEUE_DELAY = "overallAvgQueueDelay";
    String  OVERALL_AVG_CALC_TIME = "overallAvgCalculationTime";
    String  OVERALL_AVG_OVERALL_LATENCY = "overallAvgOverallLatency";
    String  OVERALL_MAX_AGG_TIME = "overallMaxAggregationTime";
    String  OVERALL_MAX_QUEUE_DELAY = "overallMaxQueueDelay";
    String  OVERALL_MAX_CALC_TIME = "overallMaxCalculationTime";
    String  OVERALL_MAX_OVERALL_LATENCY = "overallMaxOverallLatency";
    String  OVERALL_MIN_AGG_TIME = "overallMinAggregationTime";
    String  OVERALL_MIN_QUEUE_DELAY = "overallMinQueueDelay";
    String  OVERALL_MIN_CALC_TIME = "overallMinCalculationTime";
    String  OVERALL_MIN_OVERALL_LATENCY = "overallMinOverallLatency";
    String  TOTAL_CALC_COUNT = "totalCalcCount";
    String  TOTAL_PENDING_CALCULATIONS = "totalPendingCalculations";
    String  TOTAL_POST_CALC_COUNT = "totalPostCalcCount";
    String  TOTAL_PENDING_POST_CALC = "totalPendingPostCalc";
    String  TOTAL_DROPPED_POST_CALC = "totalDroppedPostCalc";
    String  TOTAL_TAG_POST_CALC_TASK_COUNT = "totalTagPostCalcTaskCount";
    String  TOTAL_DROPPED_TAG_POST_CALC_TASK_COUNT = "totalDroppedTagPostCalcTaskCount";
    String  TOTAL_PENDING_TAG_POST_CALC_TASK_COUNT = "totalPendingTagPostCalcTaskCount";
    String  LAST_AGGREGATION_TIME = "lastAggregationTime";
    String  LAST_QUEUE_DELAY = "lastQueueDelay";
    String  LAST_CALCULATION_TIME = "lastCalculationTime";
    String  LAST_LATENCY_VALUE = "lastLatencyValue";
    String  LATENCY_CALC_DURATION = "latencyCalcDuration";
    String  SKIPPED_CALCULATION_COUNT = "skippedCalculationCount";
    String  TOTAL_PERSIST_COUNT = "totalPersistCount";
    String  TOTAL_PENDING_PERSIST_COUNT = "totalPendingPersistCount";

    String  MOBILE_NODE_ENTRY_COUNT = "mobileNodeEntryCount";
    /**
     * Singular, unlike the mobileNodeEntries field, so it names a single element rather than the
     * whole list.
     */
    String  MOBILE_NODE_ENTRY = "mobileNodeEntry";
    String  MACADDRESS = "macAddress";
    String  DEVICE_CLASS = "deviceClass";
    String  DEVICE_CLASS_MASK = "deviceClassMask";
    String  UPDATE_MODE_MASK = "updateModeMask";
    String  PENDING_CALC_COUNT = "pendingCalculationCount";
    String  LAST_MODIFIED_MILLIS_AGO = "lastModifiedMillisAgo";
    String  STATE_VALUE = "stateValue";
    String  CONTROLLER_REPORTED_STATE = "controllerReportedState";
    String  CALCULATION_FORCED = "calculationForced";
    /**
     * These name the elements of apRssiList and prevApRssiList and differ from those field names.
     */
    String  AP_RSSI_ENTRY = "apRssiEntry";
    String  PREV_AP_RSSI_ENTRY = "prevApRssiEntry";


    /**
     * From here down the values match the ApRssiEntry field names.
     */
    String  AP_RSSI_KEY = "key";
    String  UPDATE_MODE = "updateMode";
    String  EXPIRED = "expired";
    String  AP_MACADDRESS = "apMacAddress";
    String  IF_SLOT_ID = "ifSlotId";
    String  ANTENNA_ID = "antennaId";
    String  RSSI = "rssi";
    String  TIMESTAMP = "timestamp";

    /**
     * No field has either name; they relate to the processedPayloadIds list, with "value" naming a
     * single id.
     */
    String  PAYLOAD_ID = "payloadId";
    String  PAYLOAD_ID_VALUE = "value";

}
