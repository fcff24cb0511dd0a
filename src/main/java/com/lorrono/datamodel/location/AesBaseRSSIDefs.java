/*
 * Key strings and interface type codes for AesBaseRSSI. displayString builds its comma separated
 * header from six of these keys, while AP_IF_TYPE, AP_NAME and LAST_HEARD_TIME match no field of
 * that class.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesBaseRSSIDefs extends AesObjectDefs
{
   String   CLASSNAME         = "AesBaseRSSI";

   int      RSSI_IF_TYPE_802_11B = 1;
   int      RSSI_IF_TYPE_802_11A = 2;

   String MAC_ADDRESS         = "macAddress";
   String AP_MAC_ADDRESS      = "apMacAddress";
   String AP_IF_SLOT_ID       = "apIfSlotId";
   String AP_IF_TYPE          = "apIfType"; 
   String AP_NAME             = "apName";
   String RSSI                = "rssi";
   String ANTENNA_INDEX       = "antennaIndex";
   String LAST_HEARD_SECS     = "lastHeardSecs";
   String LAST_HEARD_TIME     = "lastHeardTime";

}
