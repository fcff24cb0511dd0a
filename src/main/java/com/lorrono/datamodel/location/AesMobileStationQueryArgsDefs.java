/*
 * Class-name constant for mobile station query arguments, over AesLocationQueryArgsDefs.
 */
package com.lorrono.datamodel.location;

public interface AesMobileStationQueryArgsDefs extends AesLocationQueryArgsDefs {
  public static final String CLASSNAME ="AesMobileStationQueryArgs";
}
