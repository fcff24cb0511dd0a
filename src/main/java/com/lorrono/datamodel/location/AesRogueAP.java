/*
 * Describes one rogue access point as a plain bean on top of AesMacEntity: how many APs detected
 * it, when it was first and last reported, its type, whether it is on the network, its client
 * count, its containment level and state, the strongest RSSI seen together with the detecting AP
 * and radio type, and a switch reference. The codes come from AesRogueAPDefs. clear() resets most
 * fields but leaves the detecting-AP radio type, the max-RSSI AP MAC address and the max-RSSI
 * radio type untouched.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesRef;
import com.lorrono.datamodel.core.AesMacEntity;

public class AesRogueAP extends AesMacEntity implements AesRogueAPDefs {

  private int            numOfDetectingAPs;
  private String         firstReported = "";
  private String         lastReported = "";
  private int            type;
  private int            onNetwork;
  private int            totalClients;
  private int            containmentLevel;
  private int            state;
  private int            maxDetectedRssi;
  private String         ssid = "";
  private int            detectingAPRadioType;
  private String         maxDetectingAPMacAddress = "";
  private int            maxRssiRadioType;
  private AesRef         switchRef;

  /**
   * Does not call clear(); a new instance relies on the field initializers, so the String fields
   * start as "", the ints at 0 and switchRef at null.
   */
  public AesRogueAP() {}

  public void clear() {
    // After clear(), type 0 reads as TYPE_AP, containmentLevel 0 as CONTAIN_UNASSIGNED and state 0
    // as STATE_INITIALIZING; detectingAPRadioType, maxDetectingAPMacAddress and maxRssiRadioType
    // keep their previous values.
    super.clear();
    numOfDetectingAPs = 0;
    firstReported = "";
    lastReported = "";
    type = 0;
    onNetwork = 0;
    totalClients = 0;
    containmentLevel = 0;
    state = 0;
    maxDetectedRssi = 0;
    ssid = "";
    switchRef = null;
  }

  public void setNumOfDetectingAPs(int val) {
    numOfDetectingAPs = val;
  }

  public int getNumOfDetectingAPs() {
    return numOfDetectingAPs;
  }

  public void setFirstReported(String val) {
    firstReported = val;
  }

  public String getFirstReported() {
    return firstReported;
  }

  public void setLastReported(String val) {
    lastReported = val;
  }

  public String getLastReported() {
    return lastReported;
  }

  public void setType(int val) {
    type = val;
  }

  public int getType() {
    return type;
  }

  public void setOnNetwork(int val) {
    onNetwork = val;
  }

  public int getOnNetwork() {
    return onNetwork;
  }

  public void setTotalClients(int val) {
    totalClients = val;
  }

  public int getTotalClients() {
    return totalClients;
  }

  public void setContainmentLevel(int val) {
    containmentLevel = val;
  }

  public int getContainmentLevel() {
    return containmentLevel;
  }

  public void setState(int val) {
    state = val;
  }

  public int getState() {
    return state;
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

  public int getMaxDetectedRssi() {
    return maxDetectedRssi;
  }

  public void setMaxDetectedRssi(int maxDetectedRssi) {
    this.maxDetectedRssi = maxDetectedRssi;
  }

  public String getSsid() {
    return ssid;
  }

  /**
   * Stored without a check; passing null replaces the "" default.
   */
  public void setSsid(String val) {
    ssid = val;
  }

  public int getDetectingAPRadioType() {
    return detectingAPRadioType;
  }

  public void setDetectingAPRadioType(int detectingAPRadioType) {
    this.detectingAPRadioType = detectingAPRadioType;
  }

  public String getMaxDetectingAPMacAddress() {
    return maxDetectingAPMacAddress;
  }

  public void setMaxDetectingAPMacAddress(String maxDetectingAPMacAddress) {
    this.maxDetectingAPMacAddress = maxDetectingAPMacAddress;
  }

  public int getMaxRssiRadioType() {
    return maxRssiRadioType;
  }

  public void setMaxRssiRadioType(int maxRssiRadioType) {
    this.maxRssiRadioType = maxRssiRadioType;
  }
}
