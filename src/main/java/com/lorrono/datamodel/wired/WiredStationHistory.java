package com.lorrono.datamodel.wired;

import com.lorrono.datamodel.location.AesBaseHistory;

/**
 * POJO class WiredStationHistory.
 */
public class WiredStationHistory extends AesBaseHistory implements WiredStationHistoryDefs
{

}
