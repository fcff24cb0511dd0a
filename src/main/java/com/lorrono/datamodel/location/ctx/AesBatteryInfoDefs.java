/*
 * Field-name keys for AesBatteryInfo, plus two levels on its 0-100 percentRemaining scale.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesBatteryInfoDefs extends AesObjectDefs
{
  static final String   CLASSNAME = "AesBatteryInfo";
  static final String   TOLERANCE = "tolerance";
  static final String   PERCENT_REMAINING = "percentRemaining";
  static final String   DAYS_REMAINING = "daysRemaining";
  static final String   BATTERY_AGE = "batteryAge";
  static final String   LAST_RECEIVED_TIME = "lastReceivedTime";
  static final String   LAST_RECEIVED_SEQ_NUM = "lastReceivedSeqNum";

  /**
   * Both levels, 30 and 75, lie inside the 0-100 range that getPercentRemainingString prints as a
   * number.
   */
  static final int      PERCENT_REMAINING_LOW = 30;
  static final int      PERCENT_REMAINING_NORMAL = 75;
}
