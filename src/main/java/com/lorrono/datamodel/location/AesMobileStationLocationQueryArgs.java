/*
 * Query-argument type for mobile station locations, adding nothing to AesLocationQueryArgs.
 */
package com.lorrono.datamodel.location;

public class AesMobileStationLocationQueryArgs extends AesLocationQueryArgs  {
  public AesMobileStationLocationQueryArgs() {
  }
}
