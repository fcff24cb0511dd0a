/*
 * Class-name constant for AesMobileStationLocation, extending AesBaseLocationDefs.
 */
package com.lorrono.datamodel.location;

public interface AesMobileStationLocationDefs extends AesBaseLocationDefs {
  public static final String CLASSNAME ="AesMobileStationLocation";
}
