/*
 * Lists the codes and property-name strings for AesRogueAP, extending AesMacEntityDefs: rogue
 * type, containment level, state, radio type bits, then the names of the rogue AP's properties.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.core.AesMacEntityDefs;

public interface AesRogueAPDefs extends AesMacEntityDefs {

  public static final String CLASSNAME ="AesRogueAP";

  public static final int TYPE_AP          = 0;
  public static final int TYPE_ADHOC       = 1;

  /**
   * Levels 1 to 4, with 0 as unassigned; 0 is also what AesRogueAP.clear() leaves in
   * containmentLevel.
   */
  public static final int CONTAIN_UNASSIGNED = 0;
  public static final int CONTAIN_LEVEL1     = 1;
  public static final int CONTAIN_LEVEL2     = 2;
  public static final int CONTAIN_LEVEL3     = 3;
  public static final int CONTAIN_LEVEL4     = 4;

  /**
   * States run from 0 to 10; 0 is INITIALIZING, the value a new or cleared AesRogueAP holds.
   */
  public static final int STATE_INITIALIZING    = 0;
  public static final int STATE_PENDING         = 1;
  public static final int STATE_ALERT           = 2;
  public static final int STATE_DETECTEDLRAD    = 3;
  public static final int STATE_KNOWN           = 4;
  public static final int STATE_ACKNOWLEDGE     = 5;
  public static final int STATE_CONTAINED       = 6;
  public static final int STATE_THREAT          = 7;
  public static final int STATE_CONTAINEDPENDING = 8;
  public static final int STATE_KNOWNCONTAINED   = 9;
  public static final int STATE_TRUSTEDMISSING   = 10;

  /**
   * Each is a single bit (1, 2, 4), so an OR such as DOT11BG | DOT11A = 3 keeps both identifiable;
   * the AesRogueAP setters accept any int.
   */
  public static final int RADIO_TYPE_DOT11BG   = 0x01;
  public static final int RADIO_TYPE_DOT11A    = 0x02;
  public static final int RADIO_TYPE_UWB       = 0x04;

  /**
   * Apart from SWITCH_NAME, each value spells an AesRogueAP field name exactly, e.g.
   * "maxDetectedRssi".
   */
  public static final String NUM_OF_DETECTING_APS = "numOfDetectingAPs";
  public static final String FIRST_REPORTED       = "firstReported";
  public static final String LAST_REPORTED        = "lastReported";
  public static final String TYPE                 = "type";
  public static final String ON_NETWORK           = "onNetwork";
  public static final String TOTAL_CLIENTS        = "totalClients";
  public static final String CONTAINMENT_LEVEL    = "containmentLevel";
  public static final String STATE                = "state";
  public static final String MAX_DETECTED_RSSI    = "maxDetectedRssi";
  public static final String SSID                 = "ssid";
  public static final String DETECTING_AP_RADIO_TYPE      = "detectingAPRadioType";
  public static final String MAX_DETECTING_AP_MACADDRESS  = "maxDetectingAPMacAddress";
  public static final String MAX_RSSI_RADIO_TYPE          = "maxRssiRadioType";
  public static final String SWITCH_NAME          = "switchName";
  public static final String SWITCH_REF           = "switchRef";
}
