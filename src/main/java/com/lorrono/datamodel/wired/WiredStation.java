/*
 * Describes a wired endpoint with a switch address, slot and port numbers, a byte state and the
 * Date of its last transition. getDescription always returns the fixed text "Wired Station".
 */
package com.lorrono.datamodel.wired;

import com.lorrono.datamodel.location.Endpoint;

import java.util.Date;

/**
 * POJO class WiredStation.
 */
public class WiredStation extends Endpoint implements WiredStationDefs
{
   protected String switchIpAddress;
   protected short slotNumber;
   protected short portNumber;
   protected byte state;   
   /**
    * The setter stores the given Date reference and the getter returns it without copying, so
    * later changes to that Date object show up here.
    */
   protected Date transitionTime;
   
   public byte getState()
   {
      return state;
   }

   public void setState( byte state )
   {
      this.state = state;
   }

   public String getSwitchIpAddress()
   {
      return switchIpAddress;
   }

   public void setSwitchIpAddress( String switchIpAddress )
   {
      this.switchIpAddress = switchIpAddress;
   }

   public short getSlotNumber()
   {
      return slotNumber;
   }

   public void setSlotNumber( short slotNumber )
   {
      this.slotNumber = slotNumber;
   }

   public short getPortNumber()
   {
      return portNumber;
   }

   public void setPortNumber( short portNumber )
   {
      this.portNumber = portNumber;
   }
   
   public String getDescription()
   {
      return( "Wired Station" );
   }
   
   public Date getTransitionTime()
   {
      return transitionTime;
   }

   public void setTransitionTime( Date transitionTime )
   {
      this.transitionTime = transitionTime;
   }

}
