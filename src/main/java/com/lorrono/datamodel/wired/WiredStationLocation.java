/*
 * Wraps a WiredStation as the inherited info object. The constructor creates the station, and
 * getWiredClient and the four setters cast info back and forward to it.
 */
package com.lorrono.datamodel.wired;

import com.lorrono.datamodel.location.Location;

/**
 * POJO class WiredStationLocation.
 */
public class WiredStationLocation extends Location implements WiredStationLocationDefs
{
   /**
    * WiredStationLocation constructor.
    */
   public WiredStationLocation()
   {
      // Every later cast relies on info still holding a WiredStation; if other code replaces info
      // with another type, those calls throw ClassCastException.
      info = new WiredStation();
   }

   public WiredStation getWiredClient()
   {
      return (WiredStation) info;
   }
   
   public void setState( byte state )
   {
      ((WiredStation)info).setState( state );
   }
   
   public void setSwitchIpAddress( String switchIpAddress )
   {
      ((WiredStation)info).setSwitchIpAddress( switchIpAddress );
   }
   
   public void setSlotNumber( short slotNumber )
   {
      ((WiredStation)info).setSlotNumber( slotNumber );
   }
   
   public void setPortNumber( short portNumber )
   {
      ((WiredStation)info).setPortNumber( portNumber );
   }
   

}
