/*
 * Property-name strings for wired switches, added to the inherited unique-id object constants;
 * each matches a WiredSwitch accessor name.
 */
package com.lorrono.datamodel.wired;

import com.lorrono.datamodel.cmn.AesUIdObjectDefs;

public interface WiredSwitchDefs extends AesUIdObjectDefs
{
   public static final String CLASSNAME = "WiredSwitch";

   public static final String IPADDRESS = "ipAddress";
   public static final String MACADDRESS = "macAddress";
   /**
    * These, like LOCATION, CIVIC_ADDRESS and ELIN below, name values that WiredSwitch reads from
    * its Device, not from its own fields, so they are null until a device exists.
    */
   public static final String UDI = "udi";
   public static final String SERIALNUMBER = "serialNumber";

   public static final String X = "x";
   public static final String Y = "y";
   public static final String FLOORID = "floorId";
   public static final String BUILDINGID = "buildingId";
   public static final String NETWORKDESIGNID = "networkDesignId";
   public static final String USE_PARENT_CIVIC_DATA = "useParentCivicData";
   public static final String EXTEND_PARENT_CIVIC_DATA = "extendParentCivicData";
   public static final String CIVIC_ADDRESS = "civicAddress";
   public static final String GPS_MARKER_LIST = "gpsMarkerList";
   public static final String ELIN = "elin";
   public static final String PORT_LIST = "portList";
   public static final String LOCATION = "location";
   public static final String DEVICE = "device";
   public static final String SWITCH_NAME = "switchName";
}
