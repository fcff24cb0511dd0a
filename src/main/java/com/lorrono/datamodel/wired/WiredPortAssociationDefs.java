/*
 * Property-name strings for port associations, built on the endpoint constants, plus a three-value
 * association state.
 */
package com.lorrono.datamodel.wired;

import com.lorrono.datamodel.location.EndpointDefs;

public interface WiredPortAssociationDefs extends EndpointDefs
{
   public static final String CLASSNAME = "WiredPortAssociation";
   
   public static final String PORTID = "portId";
   public static final String STATE = "state";
   public static final String MAC_ADDRESS = "macAddress";
   public static final String TRANSITION_TIME = "transitionTime";
   public static final String SWITCH_IPADDRESS = "switchIpAddress";
   public static final String SLOT_NUMBER = "slotNumber";
   public static final String PORT_NUMBER = "portNumber";
   public static final String MODULE_NUMBER = "moduleNumber";
   public static final String PORT_TYPE = "portType";
   
   /**
    * Declaration order gives CONNECTED ordinal 0, DISCONNECTED 1 and UNKNOWN 2; WiredStationDefs
    * declares its own two-value enum with the same simple name, and the two types are not
    * interchangeable.
    */
   public enum AssociationState
   {
      CONNECTED,
      DISCONNECTED,
      UNKNOWN
   }
}
