/*
 * Holds the state of one wireless client as a plain bean: who it is (user name, IP address,
 * asset), which access point and SSID it is attached to, its 802.11 capability flags, its security
 * settings and a switch reference. The meaning of each numeric code comes from the constants in
 * AesMobileStationDefs. clear() puts every field of this class back to a default, using the
 * UNKNOWN or NOT_COMPLETED codes where 0 already names a real value. The constructor runs clear()
 * and then marks the endpoint Wireless. Every setter stores its value without any check.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesRef;
import com.lorrono.datamodel.core.AesAsset;

public class AesMobileStation extends EndpointInterface implements AesMobileStationDefs {

  private String ipAddress;
  private String userName;
  private AesAsset asset;
  private String apMacAddress;
  private int apIfSlotId;
  private int essIndex;
  private String ssId;
  private int aid;
  /**
   * Holds a STATUS_* code; clear() sets STATUS_UNKNOWN (-1), which lies below the real states 0 to
   * 8.
   */
  private int status;
  private int reasonCode;
  private int mobilityStatus;
  private String anchorAddress;
  private int cfPollable;
  private int cfPollRequest;
  private int channelAgilityEnabled;
  private int pbccOptionImplemented;
  private int shortPreambleOptionImplemented;
  private int sessionTimeout;
  private int authenticationAlgorithm;
  private int wepStatus;
  private int portNumber;
  private String policyManagerState;
  private int securityPolicyStatus;
  private int protocol;
  private int mirrorMode;
  private String interfaceStr;
  private int apMode;
  private int vlanId;
  private int policyType;
  private int encryptionCypher;
  private int eapType;
  private int statusCode;
  
  private int ccxVersion;
  private int e2eVersion;

  /**
   * switchRef and asset start as null after clear(), while every String field starts as an empty
   * string.
   */
  private AesRef switchRef;
  private boolean isGuestUser;
  private String userNotes;

  public AesMobileStation() {
    // clear() runs first so every field gets its default; type is assigned afterwards, which makes
    // Wireless the last write whatever super.clear() assigns.
    clear();
    type = EndpointInterfaceDefs.EndpointInterfaceType.Wireless;
  }

  public void clear() {
    // Resets the inherited EndpointInterface state before this class's own fields; this method
    // does not reassign type, so after a later clear() its value depends on
    // EndpointInterface.clear().
    super.clear();
    userName                 = "";
    asset                    = null;
    ipAddress                = "";
    apMacAddress             = "";
    apIfSlotId               = 0;
    essIndex                 = 0;
    ssId                     = "";
    aid                      = 0;
    // Example: a freshly built station returns -1 from getStatus(), not STATUS_IDLE (0).
    status                   = STATUS_UNKNOWN;
    reasonCode               = 0;
    mobilityStatus           = 0;
    anchorAddress            = "";
    cfPollable               = 0;
    cfPollRequest            = 0;
    channelAgilityEnabled    = 0;
    pbccOptionImplemented    = 0;
    shortPreambleOptionImplemented = 0;
    sessionTimeout           = 0;
    authenticationAlgorithm  = 0;
    wepStatus                = 0;
    portNumber               = 0;
    policyManagerState       = "";
    securityPolicyStatus     = SECURITY_POLICY_STATUS_NOT_COMPLETED;
    protocol                 = PROTOCOL_UNKNOWN;
    mirrorMode               = 0;
    statusCode               = 0;
    interfaceStr             = "";
    apMode                   = 0;
    vlanId                   = 0;
    // Code 0 is a real value for policyType (DOT1X), encryptionCypher (CCMPAES) and eapType
    // (EAPTLS), so these three reset to their UNKNOWN codes instead: after clear(),
    // getPolicyType() is 5, getEncryptionCypher() is 7 and getEapType() is 7.
    policyType               = POLICY_TYPE_UNKNOWN;
    encryptionCypher         = ENC_CYPHER_UNKNOWN;
    eapType                  = EAP_TYPE_UNKNOWN;
    ccxVersion               = 0;
    e2eVersion               = 0;
    switchRef                = null;
    isGuestUser              = false;
    userNotes                = "";
  }

  public void setAsset(AesAsset val) {
    asset = val;
  }

  public AesAsset getAsset() {
    return asset;
  }

  /**
   * String setters store their argument as given, so passing null replaces the "" default and the
   * matching getter then returns null.
   */
  public void setUserName(String val) {
    userName = val;
  }

  public String getUserName() {
    return userName;
  }

  public void setIPAddress(String val) {
    ipAddress = val;
  }

  public String getIPAddress() {
    return ipAddress;
  }

  public void setAPMacAddress(String val) {
    apMacAddress = val;
  }

  public String getAPMacAddress() {
    return apMacAddress;
  }

  public void setAPIfSlotId(int val) {
    apIfSlotId = val;
  }

  public int getAPIfSlotId() {
    return apIfSlotId;
  }

  public int getEssIndex() {
    return essIndex;
  }

  public void setEssIndex(int essIndex) {
    this.essIndex = essIndex;
  }

  /**
   * Reads ssId; the matching setter is named setSsId, with a capital I.
   */
  public String getSsid() {
    return ssId;
  }

  public void setSsId(String ssId) {
    this.ssId = ssId;
  }

  public int getAid() {
    return aid;
  }

  public void setAid(int aid) {
    this.aid = aid;
  }

  public int getStatus() {
    return status;
  }

  /**
   * No check against the STATUS_* codes; any int, e.g. 42, is kept and returned by getStatus().
   */
  public void setStatus(int status) {
    this.status = status;
  }

  public int getReasonCode() {
    return reasonCode;
  }

  public void setReasonCode(int reasonCode) {
    this.reasonCode = reasonCode;
  }

  public int getMobilityStatus() {
    return mobilityStatus;
  }

  public void setMobilityStatus(int mobilityStatus) {
    this.mobilityStatus = mobilityStatus;
  }

  public String getAnchorAddress() {
    return anchorAddress;
  }

  public void setAnchorAddress(String anchorAddress) {
    this.anchorAddress = anchorAddress;
  }

  public int getCFPollable() {
    return cfPollable;
  }

  public void setCFPollable(int cfPollable) {
    this.cfPollable = cfPollable;
  }

  public int getCFPollRequest() {
    return cfPollRequest;
  }

  public void setCFPollRequest(int cfPollRequest) {
    this.cfPollRequest = cfPollRequest;
  }

  public int getChannelAgilityEnabled() {
    return channelAgilityEnabled;
  }

  public void setChannelAgilityEnabled(int channelAgilityEnabled) {
    this.channelAgilityEnabled = channelAgilityEnabled;
  }

  public int getPbccOptionImplemented() {
    return pbccOptionImplemented;
  }

  public void setPbccOptionImplemented(int pbccOptionImplemented) {
    this.pbccOptionImplemented = pbccOptionImplemented;
  }

  public int getShortPreambleOptionImplemented() {
    return shortPreambleOptionImplemented;
  }

  public void setShortPreambleOptionImplemented(int shortPreambleOptionImplemented) {
    this.shortPreambleOptionImplemented = shortPreambleOptionImplemented;
  }

  public int getSessionTimeout() {
    return sessionTimeout;
  }

  public void setSessionTimeout(int sessionTimeout) {
    this.sessionTimeout = sessionTimeout;
  }

  public int getAuthenticationAlgorithm() {
    return authenticationAlgorithm;
  }

  public void setAuthenticationAlgorithm(int authenticationAlgorithm) {
    this.authenticationAlgorithm = authenticationAlgorithm;
  }

  public int getWepStatus() {
    return wepStatus;
  }

  public void setWepStatus(int wepStatus) {
    this.wepStatus = wepStatus;
  }

  public int getPortNumber() {
    return portNumber;
  }

  public void setPortNumber(int portNumber) {
    this.portNumber = portNumber;
  }

  public String getPolicyManagerState() {
    return policyManagerState;
  }

  public void setPolicyManagerState(String policyManagerState) {
    this.policyManagerState = policyManagerState;
  }

  public int getSecurityPolicyStatus() {
    return securityPolicyStatus;
  }

  public void setSecurityPolicyStatus(int securityPolicyStatus) {
    this.securityPolicyStatus = securityPolicyStatus;
  }

  public int getProtocol() {
    return protocol;
  }

  public void setProtocol(int protocol) {
    this.protocol = protocol;
  }

  public int getMirrorMode() {
    return mirrorMode;
  }

  public void setMirrorMode(int mirrorMode) {
    this.mirrorMode = mirrorMode;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public void setStatusCode(int statusCode) {
    this.statusCode = statusCode;
  }

  public String getInterfaceStr() {
    return interfaceStr;
  }

  public void setInterfaceStr(String interfaceStr) {
    this.interfaceStr = interfaceStr;
  }

  public int getAPMode() {
    return apMode;
  }

  public void setAPMode(int apMode) {
    this.apMode = apMode;
  }

  /**
   * Stores the caller's AesRef object itself, not a copy.
   */
  public void setSwitchRef(AesRef val) {
    switchRef = val;
  }

  public AesRef getSwitchRef() {
    return switchRef;
  }

  public int getVlanId() {
    return vlanId;
  }

  public void setVlanId(int vlanId) {
    this.vlanId = vlanId;
  }
  public int getPolicyType() {
    return policyType;
  }

  /**
   * Stores its argument in policyType; the POLICY_TYPE_* codes run from 0 to 5, and the value is
   * not checked against them.
   */
  public void setPolicyType(int encType) {
    this.policyType = encType;
  }


  public int getEncryptionCypher() {
    return encryptionCypher;
  }

  public void setEncryptionCypher(int encCypher) {
    this.encryptionCypher = encCypher;
  }

  public int getEapType() {
    return eapType;
  }

  public void setEapType(int eapType) {
    this.eapType = eapType;
  }

  public int getCcxVersion() {
    return ccxVersion;
  }

  public void setCcxVersion(int ccxVersion) {
    this.ccxVersion = ccxVersion;
  }


  public int getE2eVersion() {
    return e2eVersion;
  }

  public void setE2eVersion(int e2eVersion) {
    this.e2eVersion = e2eVersion;
  }

  public boolean isGuestUser() {
    return isGuestUser;
  }

  /**
   * Sets the flag that isGuestUser() returns; clear() resets it to false.
   */
  public void setGuestUser(boolean guestUser) {
    isGuestUser = guestUser;
  }

  public String getUserNotes() {
    return userNotes;
  }

  public void setUserNotes(String userNotes) {
    this.userNotes = userNotes;
  }
}
