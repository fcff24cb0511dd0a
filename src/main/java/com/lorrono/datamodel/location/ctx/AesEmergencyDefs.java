/*
 * Field-name keys and integer codes for AesEmergency. Reason codes 0-2 are single causes, 3 is
 * unknown, and 4-6 are pairs of two causes; the tamper state is 0 for inactive and 1 for active.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesEmergencyDefs extends AesObjectDefs
{
  static final String   CLASSNAME = "AesEmergency";
  static final String   REASON = "reason";
  static final String   TAMPER_STATE = "tamperState";
  static final String   TAMPER_OPENED_COUNT = "tamperOpenedCount";
  static final String   LAST_RECEIVED_TIME = "lastReceivedTime";
  static final String   LAST_RECEIVED_SEQ_NUM = "lastReceivedSeqNum";
  static final String   IS_ACTIVE = "isActive";

  /**
   * AesEmergency uses these as switch case labels, so they must stay distinct compile-time
   * constants.
   */
  static final int      REASON_PANIC_BUTTON = 0;
  static final int      REASON_DETACHED = 1;
  static final int      REASON_TAMPERING = 2;
  static final int      REASON_UNKNOWN = 3;
  static final int      REASON_PANIC_DETACHED = 4;
  static final int      REASON_PANIC_TAMPERING = 5;
  static final int      REASON_TAMPERING_DETACHED = 6;

  static final int      TAMPER_STATE_INACTIVE = 0;
  static final int      TAMPER_STATE_ACTIVE = 1;
}
