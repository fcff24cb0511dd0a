/*
 * Record holding a MAC address and a secondsBefore count. Its fields are protected, so subclasses
 * can read them directly.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

public class AesMobileElementLocAt  extends AesObject {

  public AesMobileElementLocAt() {
  }

  protected int      secondsBefore;
  public int getSecondsBefore() {return secondsBefore;}
  public void setSecondsBefore(int x) {secondsBefore = x;}

  protected String   macAddress;
  public String getMacAddress() {return macAddress;}
  public void setMacAddress(String x) {macAddress = x;}

}
