/*
 * Property names for wired station locations over the location constants; the switch address,
 * slot, port and state names match the setters that forward to the wrapped station.
 */
package com.lorrono.datamodel.wired;

import com.lorrono.datamodel.location.LocationDefs;

public interface WiredStationLocationDefs extends LocationDefs
{
   public static final String CLASSNAME = "WiredStationLocation";

   public static final String SWITCH_IP_ADDRESS = "switchIpAddress";
   public static final String SLOT_NUMBER = "slotNumber";
   public static final String PORT_NUMBER = "portNumber";
   public static final String STATE = "state";
   public static final String IPADDRESS = "ipAddress";

}
