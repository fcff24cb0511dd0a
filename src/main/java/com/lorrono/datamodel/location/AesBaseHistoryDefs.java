/*
 * Field-name keys for AesBaseHistory, plus the HistoryReason enum of sixteen reason constants.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesBaseHistoryDefs extends AesObjectDefs
{
   String MAC_ADDRESS      = "macAddress";
   String FROM             = "from";
   String TO               = "to";
   String INFO_LIST        = "infoList";
   String STATS_LIST       = "statsList";
   String LOCATION_LIST    = "locationList";
   
   /**
    * Constants keep declaration order, so their ordinals run from 0 for PERIODIC to 15 for
    * NETWORK_STATUS_CHANGE; inserting or reordering one shifts every later ordinal.
    */
   enum HistoryReason
   {
      PERIODIC,
      FLOOR_CHANGE,
      CHOKEPOINT_ENCOUNTER,
      INOUT_OF_AREA,
      SIGNIFICANT_MOVEMENT,
      LOCP_MESSAGE,
      INFORMATION_CHANGE,
      DEVICE_TYPE_CHANGE,
      TAG_EMERGENCY,
      LOCATION_CONTRIBUTOR_CHANGE,
      INTERFERER_MERGE,
      INTERFERER_CLUSTER_CENTRE_CHANGE,
      INTERFERER_SEVERITY_CHANGE,
      STATUS_CHANGE,
      SECURITY_POLICY_CHANGE,
      NETWORK_STATUS_CHANGE
   }
   
}
