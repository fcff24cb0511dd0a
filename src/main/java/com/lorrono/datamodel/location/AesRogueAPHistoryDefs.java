/*
 * Class-name constant for AesRogueAPHistory, extending AesBaseHistoryDefs.
 */
package com.lorrono.datamodel.location;

public interface AesRogueAPHistoryDefs extends AesBaseHistoryDefs {
  public static final String CLASSNAME       = "AesRogueAPHistory";

}
