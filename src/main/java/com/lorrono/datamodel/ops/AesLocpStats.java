/*
 * Holds counters for controllers, switches and notification traffic, plus a list of per-target
 * stats records, as a plain bean filled through setters. dumpTo writes a text report: a header,
 * then each target record indented by four spaces and followed by a blank line, or a single
 * fallback line when no list has been set. Only the target list appears in that report. The
 * numeric counters and the reachability flag are read only through their getters.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Passes itself as the type argument of AesObject and takes its attribute keys from
 * AesLocpStatsDefs.
 */
public class AesLocpStats extends AesObject<AesLocpStats> implements AesLocpStatsDefs {

  private int controllerCount;
  private int switchCount;
  private int inactiveControllerCount;
  private int inactiveSwitchCount;
  /**
   * Has no access modifier, so classes in this package can read and assign the list directly as
   * well as through the accessors. dumpTo treats null as no stats available.
   */
  List<AesLocpSessionTargetStats> sessionTargetStats;
  private long nmspCurrentQueueSize;
  private long nmspNotificationsDropped;
  private long totalMeasurementNotificationsReceived;
  private long totalElementMeasurementsReceived;
  private long totalSpectrumNotificationsReceived;
  private long totalSpectrumMeasurementsReceived;
  private long totalAttachmentNotificationsReceived;
  private long totalElementAttachmentsReceived;
  private long totalStatisticsCalcDuration;
  private boolean reachableFromServer;
  
  /**
   * The suppression only silences an unused-declaration inspection. The getter hands back the
   * stored list itself, so callers share it with this object.
   */
  @SuppressWarnings("UnusedDeclaration")
  public List<AesLocpSessionTargetStats> getSessionTargetStats(){
    return sessionTargetStats;
  }

  /**
   * Keeps the caller's list by reference, so later changes the caller makes to it show up in
   * dumpTo.
   */
  public void setSessionTargetStats(List<AesLocpSessionTargetStats> sessionTargetStats){
    this.sessionTargetStats = sessionTargetStats;
  }

  public long getNmspCurrentQueueSize() {
    return nmspCurrentQueueSize;
  }

  public void setNmspCurrentQueueSize(long nmspCurrentQueueSize) {
    this.nmspCurrentQueueSize = nmspCurrentQueueSize;
  }

  public long getNmspNotificationsDropped() {
    return nmspNotificationsDropped;
  }

  public void setNmspNotificationsDropped(long nmspNotificationsDropped) {
    this.nmspNotificationsDropped = nmspNotificationsDropped;
  }

  public long getTotalMeasurementNotificationsReceived() {
    return totalMeasurementNotificationsReceived;
  }

  public void setTotalMeasurementNotificationsReceived(long totalMeasurementNotificationsReceived) {
    this.totalMeasurementNotificationsReceived = totalMeasurementNotificationsReceived;
  }

  public long getTotalElementMeasurementsReceived() {
    return totalElementMeasurementsReceived;
  }

  public void setTotalElementMeasurementsReceived(long totalElementMeasurementsReceived) {
    this.totalElementMeasurementsReceived = totalElementMeasurementsReceived;
  }

  public long getTotalSpectrumNotificationsReceived() {
    return totalSpectrumNotificationsReceived;
  }

  public void setTotalSpectrumNotificationsReceived(long totalSpectrumNotificationsReceived) {
    this.totalSpectrumNotificationsReceived = totalSpectrumNotificationsReceived;
  }

  public long getTotalSpectrumMeasurementsReceived() {
    return totalSpectrumMeasurementsReceived;
  }

  public void setTotalSpectrumMeasurementsReceived(long totalSpectrumMeasurementsReceived) {
    this.totalSpectrumMeasurementsReceived = totalSpectrumMeasurementsReceived;
  }

  public long getTotalAttachmentNotificationsReceived() {
    return totalAttachmentNotificationsReceived;
  }

  public void setTotalAttachmentNotificationsReceived(long totalAttachmentNotificationsReceived) {
    this.totalAttachmentNotificationsReceived = totalAttachmentNotificationsReceived;
  }

  public long getTotalElementAttachmentsReceived() {
    return totalElementAttachmentsReceived;
  }

  public void setTotalElementAttachmentsReceived(long totalElementAttachmentsReceived) {
    this.totalElementAttachmentsReceived = totalElementAttachmentsReceived;
  }

  public long getTotalStatisticsCalcDuration() {
    return totalStatisticsCalcDuration;
  }

  public void setTotalStatisticsCalcDuration(long totalStatisticsCalcDuration) {
    this.totalStatisticsCalcDuration = totalStatisticsCalcDuration;
  }
  
  @Override
  public void dumpTo(OutputStream os) throws IOException{
    // The assertion runs only when assertions are enabled. Otherwise a null stream fails at the
    // first write with a NullPointerException.
    assert (os != null);
    
    // Each string becomes bytes in the platform default charset, and every line ends in CRLF.
    os.write((new String("---------------\r\n")).getBytes());
    os.write(("NMSP Statistics\r\n").getBytes());
    os.write((new String("---------------\r\n")).getBytes());
    
    // A null list prints the fallback line. An empty list prints nothing after the header.
    if(sessionTargetStats == null){
      os.write((new String("No Stats Available\r\n")).getBytes());
    }else{

    for(AesLocpSessionTargetStats e : sessionTargetStats){
      // Each record gets a four-space indent and is followed by a CRLF, which keeps the records
      // apart in the report.
      e.dumpTo(os, "    ");
      os.write((new String("\r\n")).getBytes());
    }
    
    }
      
  }

  public int getControllerCount() {
    return controllerCount;
  }

  public void setControllerCount(int controllerCount) {
    this.controllerCount = controllerCount;
  }

  public int getInactiveControllerCount() {
    return inactiveControllerCount;
  }

  public void setInactiveControllerCount(int inactiveControllerCount) {
    this.inactiveControllerCount = inactiveControllerCount;
  }

  public int getInactiveSwitchCount() {
    return inactiveSwitchCount;
  }

  public void setInactiveSwitchCount(int inactiveSwitchCount) {
    this.inactiveSwitchCount = inactiveSwitchCount;
  }

  public int getSwitchCount() {
    return switchCount;
  }

  public void setSwitchCount(int switchCount) {
    this.switchCount = switchCount;
  }
  

  public boolean isReachableFromServer() {
    return reachableFromServer;
  }


  public void setReachableFromServer(boolean reachableFromServer) {
    this.reachableFromServer = reachableFromServer;
  }
}
