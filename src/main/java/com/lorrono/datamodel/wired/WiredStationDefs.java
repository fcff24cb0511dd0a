/*
 * Property names for wired stations, built on the endpoint constants, with a two-value association
 * state.
 */
package com.lorrono.datamodel.wired;

import com.lorrono.datamodel.location.EndpointDefs;

public interface WiredStationDefs extends EndpointDefs
{
   public static final String CLASSNAME = "WiredStation";
   
   public static final String SWITCH_IP_ADDRESS = "switchIpAddress";
   public static final String SLOT_NUMBER = "slotNumber";
   public static final String PORT_NUMBER = "portNumber";
   public static final String STATE = "state";
   public static final String MAC_ADDRESS = "macAddress";
   public static final String TRANSITION_TIME = "transitionTime";
   
   /**
    * Unlike the port association enum, this one has no UNKNOWN, so only ordinals 0 and 1 exist.
    */
   public enum AssociationState
   {
      CONNECTED,
      DISCONNECTED
   }
}
