/*
 * Gives AesMobileStationHistory its class-name constant over AesBaseHistoryDefs.
 */
package com.lorrono.datamodel.location;

public interface AesMobileStationHistoryDefs extends AesBaseHistoryDefs {
  public static final String CLASSNAME ="AesMobileStationHistory";

}
