/*
 * Constant names for the statistics record: two parameter names, the class name, one attribute key
 * per counter and flag held by AesLocpStats, and display strings naming target types and services.
 * The attribute keys match the field names of AesLocpStats letter for letter, and
 * SESSION_TARGET_STATS_ATTR names the list of per-target records.
 */
package com.lorrono.datamodel.ops;

public interface AesLocpStatsDefs{

  /**
   * These two parameter names start with a capital letter and match no field of AesLocpStats,
   * unlike the attribute keys below.
   */
  public static final String PARAM_NAME_IPADDRESS = "IpAddress";
  public static final String PARAM_NAME_DEVICEPING = "DevicePing";
  public static final String CLASSNAME = "AesLocpStats";
  public static final String CONTROLLER_COUNT_ATTR = "controllerCount";
  public static final String SWITCH_COUNT_ATTR = "switchCount";
  public static final String INACTIVE_CONTROLLER_COUNT_ATTR = "inactiveControllerCount";
  public static final String INACTIVE_SWITCH_COUNT_ATTR = "inactiveSwitchCount";
  public static final String SESSION_TARGET_STATS_ATTR = "sessionTargetStats";
  public static final String NMSP_CURRENT_QUEUE_SIZE = "nmspCurrentQueueSize";
  public static final String NMSP_NOTIFICATIONS_DROPPED = "nmspNotificationsDropped";
  public static final String TOTAL_MEASUREMENT_NOTIFICATIONS_RECEIVED = "totalMeasurementNotificationsReceived";
  public static final String TOTAL_ELEMENT_MEASUREMENTS_RECEIVED = "totalElementMeasurementsReceived";
  public static final String TOTAL_SPECTRUM_NOTIFICATIONS_RECEIVED = "totalSpectrumNotificationsReceived";
  public static final String TOTAL_SPECTRUM_MEASUREMENTS_RECEIVED = "totalSpectrumMeasurementsReceived";
  public static final String TOTAL_ATTACHMENT_NOTIFICATIONS_RECEIVED = "totalAttachmentNotificationsReceived";
  public static final String TOTAL_ELEMENT_ATTACHMENTS_RECEIVED = "totalElementAttachmentsReceived";
  public static final String TOTAL_STATISTICS_CALC_DURATION = "totalStatisticsCalcDuration";
  public static final String REACHABLE_FROM_SERVER = "reachableFromServer";
  
  //Target type and service names
  public static final String WIRED_SWITCH = "Wired Switch";
  /**
   * Target type labels come first. Every entry after CONTROLLER ends in the word Service, which
   * sets service names apart from target types.
   */
  public static final String CONTROLLER = "Controller";
  public static final String RSSI = "RSSI Service";
  public static final String AP_MONITOR = "AP MONITOR Service";
  public static final String LOCATION = "LOCATION Service";
  public static final String SPECTRUM = "SPECTRUM Service";
  public static final String STATISTICS = "STATISTICS Service";
  public static final String COMMON = "COMMON Service";
  public static final String ATTACHMENT = "ATTACHMENT Service";
  public static final String HANDOVER = "HANDOVER Service";
  public static final String INFORMATION = "INFORMATION Service";
  public static final String IDS = "IDS Service";
  
}
