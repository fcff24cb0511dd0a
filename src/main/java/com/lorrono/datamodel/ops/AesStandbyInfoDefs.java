package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * This interface defines the command for Cfg Standby messages.
 **/
public interface AesStandbyInfoDefs extends AesObjectDefs
{
   /** This class's unqualified name. */
   String CLASSNAME = "AesStandbyInfo";

   /**
    * Values for cfgState and actualState.
    */
   int STATE_PRIMARY     =  0;
   /**
    * 0 is primary, which is also the value after clear().
    */
   int STATE_SECONDARY   =  1;

   /**
    * AesStandbyInfo fields identified by these TLV object names.
    */
   String CFG_STATE       = "cfgState";
   /**
    * Keys for the actual state and peer address fields.
    */
   String ACTUAL_STATE    = "actualState";
   String PEER_IP_ADDRESS = "peerIPAddress";
}
