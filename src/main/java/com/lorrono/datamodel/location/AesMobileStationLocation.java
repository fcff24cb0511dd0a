/*
 * Location record for a mobile station; getStationInfo casts the inherited info field to
 * AesMobileStation and throws ClassCastException for any other type.
 */
package com.lorrono.datamodel.location;

public class AesMobileStationLocation extends AesBaseLocation implements AesMobileStationLocationDefs {

  public AesMobileStationLocation() {
  }

  public AesMobileStation getStationInfo() {
    return (AesMobileStation)info;
  }

  public String getDescription() {
    return "Mobile Station";
  }
}
