/*
 * Key strings for AesControllerApRssiCache and its nested entries. Scalar keys equal field names:
 * TOTAL_HANDOFF_COUNT is totalHandoffCount and MACADDRESS is MobileNodeEntry's macAddress. The
 * list keys are singular (controllerEntry, mobileNodeEntry, apRssiKey), so they differ from the
 * plural list fields. AP_RSSI_KEY_VALUE, "value", matches no field of those classes.
 */
package com.lorrono.datamodel.location;

public interface AesControllerApRssiCacheDefs
{
   public static final String CLASSNAME = "AesControllerApRssiCache";
   public static final String OVERALL_AVG_LOCP_MSG_HANDOFF_DELAY = "overallAvgLocpMessageHandoffDelay";
   public static final String OVERALL_MAX_LOCP_MSG_HANDOFF_DELAY = "overallMaxLocpMessageHandoffDelay";
   public static final String OVERALL_MIN_LOCP_MSG_HANDOFF_DELAY = "overallMinLocpMessageHandoffDelay";   
   public static final String TOTAL_HANDOFF_COUNT = "totalHandoffCount";
   public static final String LATENCY_CALC_DURATION = "latencyCalcDuration";
   public static final String CONTROLLER_ENTRY_COUNT = "controllerEntryCount";
   public static final String CONTROLLER_ENTRY = "controllerEntry";
   public static final String CONTROLLER_IP_ADDRESS = "controllerIpAddress";
   public static final String UPDATE_MODE = "updateMode";
   public static final String MOBILE_NODE_ENTRY_COUNT = "mobileNodeEntryCount";
   public static final String MOBILE_NODE_ENTRY = "mobileNodeEntry";
   public static final String MACADDRESS = "macAddress";
   public static final String AP_RSSI_KEY = "apRssiKey";
   public static final String AP_RSSI_KEY_VALUE = "value";
   
}
