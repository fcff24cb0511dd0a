/*
 * Adds only the class name to the inherited history constants.
 */
package com.lorrono.datamodel.wired;

import com.lorrono.datamodel.location.AesBaseHistoryDefs;

public interface WiredStationHistoryDefs extends AesBaseHistoryDefs
{
   public static final String CLASSNAME = "WiredStationHistory";

}
