/*
 * History record type for mobile stations, adding nothing to AesBaseHistory.
 */
package com.lorrono.datamodel.location;

public class AesMobileStationHistory extends AesBaseHistory implements AesMobileStationHistoryDefs {

  public AesMobileStationHistory() {
  }

}
