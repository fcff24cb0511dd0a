/*
 * Defines the numeric codes and property-name strings that go with AesMobileStation, on top of
 * those inherited from AesMacEntityDefs. The int groups give meanings to the station's code
 * fields: policy type, cipher, EAP method, connection status, security policy state and radio
 * protocol. The String constants spell property names, most of them matching a field of
 * AesMobileStation exactly. Because AesMobileStation implements this interface, it refers to all
 * of these constants unqualified.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.core.AesMacEntityDefs;

public interface AesMobileStationDefs extends AesMacEntityDefs {


  public static final String CLASSNAME = "AesMobileStation";

  /**
   * Numbered from 0 with UNKNOWN last (5); since 0 means DOT1X, an unset int field cannot be told
   * apart from DOT1X.
   */
  public static final int POLICY_TYPE_DOT1X          = 0;
  public static final int POLICY_TYPE_WPA1           = 1;
  public static final int POLICY_TYPE_WPA2           = 2;
  public static final int POLICY_TYPE_WPA2VFF        = 3;
  public static final int POLICY_TYPE_NOTAVAILABLE   = 4;
  public static final int POLICY_TYPE_UNKNOWN        = 5;

  /**
   * NONE, NOTAVAILABLE and UNKNOWN are three separate codes (5, 6, 7), so a test for one does not
   * match the others.
   */
  public static final int ENC_CYPHER_CCMPAES   = 0;
  public static final int ENC_CYPHER_TKIPMIC   = 1;
  public static final int ENC_CYPHER_WEP40     = 2;
  public static final int ENC_CYPHER_WEP104    = 3;
  public static final int ENC_CYPHER_WEP128    = 4;
  public static final int ENC_CYPHER_NONE      = 5;
  public static final int ENC_CYPHER_NOTAVAILABLE  = 6;
  public static final int ENC_CYPHER_UNKNOWN   = 7;

  /**
   * Same layout as the cipher codes: the named methods take 0 to 5, NOTAVAILABLE is 6 and UNKNOWN
   * is 7.
   */
  public static final int EAP_TYPE_EAPTLS            = 0;
  public static final int EAP_TYPE_TTLS              = 1;
  public static final int EAP_TYPE_PEAP              = 2;
  public static final int EAP_TYPE_LEAP              = 3;
  public static final int EAP_TYPE_SPEKE             = 4;
  public static final int EAP_TYPE_EAPFAST           = 5;
  public static final int EAP_TYPE_NOTAVAILABLE      = 6;
  public static final int EAP_TYPE_UNKNOWN           = 7;

  /**
   * UNKNOWN is -1, below the real states 0 to 8, so a test such as status >= 0 separates known
   * from unknown.
   */
  public static final int STATUS_UNKNOWN = -1;
  public static final int STATUS_IDLE = 0;
  public static final int STATUS_AAA_PENDING = 1;
  public static final int STATUS_AUTHENTICATED = 2;
  public static final int STATUS_ASSOCIATED = 3;
  public static final int STATUS_POWERSAVE = 4;
  public static final int STATUS_DISASSOCIATED = 5;
  public static final int STATUS_TO_BE_DELETED = 6;
  public static final int STATUS_PROBING = 7;
  public static final int STATUS_BLACK_LISTED = 8;

  /**
   * Only two values; AesMobileStation.clear() picks NOT_COMPLETED (1) because the int default 0
   * would read as COMPLETED.
   */
  public static final int SECURITY_POLICY_STATUS_COMPLETED = 0;
  public static final int SECURITY_POLICY_STATUS_NOT_COMPLETED = 1;


  /**
   * USERNAME's value "username" differs in case from the field name userName.
   */
  public static final String ASSET = "asset";
  public static final String IP_ADDR = "ipAddress";
  public static final String USERNAME = "username";
  public static final String AP_MAC_ADDRESS = "apMacAddress";
  public static final String AP_SLOT_ID = "apIfSlotId";
  public static final String SSID = "ssId";
  public static final String AID = "aid";
  public static final String ESSINDEX = "essIndex";
  public static final String STATUS = "status";
  public static final String MOBILITY_STATUS = "mobilityStatus";
  public static final String ANCHOR_ADDRESS = "anchorAddress";
  public static final String CF_POLLABLE = "cfPollable";
  public static final String CF_POLL_REQUEST = "cfPollRequest";
  public static final String CHANNEL_AGILITY_ENABLED = "channelAgilityEnabled";
  public static final String PBCC_OPTION_IMPLEMENTED = "pbccOptionImplemented";
  public static final String SHORT_PREAMBLE_OPTION_IMPLEMENTED = "shortPreambleOptionImplemented";
  public static final String SESSION_TIMEOUT = "sessionTimeout";
  public static final String AUTHEN_ALGORITHM = "authenticationAlgorithm";
  public static final String WEP_STATUS = "wepStatus";
  public static final String WEP_STATE = "wepState";
  public static final String PORT_NUMBER = "portNumber";
  public static final String POLICY_MANAGER_STATE = "policyManagerState";
  public static final String SECURITY_POLICY_STATUS = "securityPolicyStatus";
  public static final String PROTOCOL = "protocol";
  public static final String MIRROR_MODE = "mirrorMode";
  public static final String INTERFACE_STR = "interfaceStr";
  public static final String AP_MODE  = "apMode";
  public static final String VLAN_ID  = "vlanId";
  public static final String STATUS_CODE = "statusCode";
  public static final String POLICY_TYPE = "policyType";
  public static final String ENCRYPTION_CYPHER = "encryptionCypher";
  public static final String EAP_TYPE = "eapType";
  public static final String REASON_CODE = "reasonCode";
  public static final String SWITCH_REF = "switchRef";

  public static final String CCX_VERSION = "ccxVersion";
  public static final String E2E_VERSION = "e2eVersion";
  public static final String IS_GUEST_USER = "isGuestUser";

  public static final String USER_NOTES = "userNotes";

  /**
   * Codes start at 1, not 0, and UNKNOWN (4) falls between DOT11G (3) and MOBILE (5), so a
   * protocol above 3 is not by that alone unknown.
   */
  public static final int PROTOCOL_DOT11A    = 1;
  public static final int PROTOCOL_DOT11B    = 2;
  public static final int PROTOCOL_DOT11G    = 3;
  public static final int PROTOCOL_UNKNOWN   = 4;
  public static final int PROTOCOL_MOBILE    = 5;
  public static final int PROTOCOL_DOT11N24  = 6;
  public static final int PROTOCOL_DOT11N5   = 7;
  

}
