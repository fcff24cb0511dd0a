package com.lorrono.datamodel.location;

/**
 * Property keys for AesPendingApRssiQueueSummary and its Entry rows.
 */
public interface AesPendingApRssiQueueSummaryDefs {

    /** classname */
    public static final String CLASSNAME =                      "AesPendingApRssiQueueSummary";

    /** aggregated window used to count the number of rssi report (ap rssi for macAddress)  */
    public static final String AGG_WINDOW_MILLIS =              "aggWindowMillis";
    /** ib (msg) average length of the calc queue (ap-rssi message size)  */
    public static final String AVG_LOC_CALC_MSG_LEN =           "avgLocationCalcMsgLength";
    /** ib (msg) min of the calc queue (ap-rssi message size)  */
    public static final String MIN_LOC_CALC_MSG_LEN =           "minLocationCalcMsgLength";
    /** ib (msg)  max of the calc queue (ap-rssi message size)  */
    public static final String MAX_LOC_CALC_MSG_LEN =           "maxLocationCalcMsgLength";
    /** ib (msg) total number of calc messages  */
    public static final String TOTAL_LOC_CALC_MSG_COUNT =       "totalLocationCalcMsgCount";
    /** total Calc Duration  */
    public static final String LATENCY_CALC_DURATION =          "latencyCalcDuration";
    /** Calc queue size - depth of queue  */
    public static final String CALC_QUEUE_LENGTH =              "calcQueueLength";

    /** the number of devices that will be reported in entries  */
    public static final String ENTRY_COUNT =              "entryCount";

    /** ap rssi entry */
    public static final String ENTRY =                          "entry";
    /** macAddress*/
    public static final String MACADDRESS =                     "macAddress";
    /** first rssi count in window */
    public static final String WINDOW_START_MILLIS_AGO =        "windowStartMillisAgo";
    /** deviceClass*/
    public static final String DEVICE_CLASS =                   "deviceClass";
    /**  ap rssi count in window */
    public static final String AP_RSSI_COUNT =                  "apRssiCount";

}
