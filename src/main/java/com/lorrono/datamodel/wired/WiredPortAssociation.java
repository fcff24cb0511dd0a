/*
 * Records one port association: port id, state, transition time, switch address as text, slot,
 * module and port numbers, port type and a duplicate flag. Each value is set separately through
 * plain accessors, with no validation or derived state.
 */
package com.lorrono.datamodel.wired;

import com.lorrono.datamodel.cmn.AesObject;

public class WiredPortAssociation extends AesObject implements WiredPortAssociationDefs
{   
   protected long portId;
   /**
    * State is kept as a raw byte; this class does no mapping to or from the AssociationState enum
    * declared alongside it.
    */
   protected byte state;
   /**
    * Transition time is a long here, while WiredStation keeps a Date, so moving values between the
    * two needs a conversion.
    */
   protected long transitionTime;
   /**
    * Text form of the switch address, unlike the int that WiredInterface keeps.
    */
   protected String switchIpAddress;
   protected short slotNumber;
   protected short portNumber;
   protected boolean duplicate;
   protected short moduleNumber;
   protected byte portType;
   
   public short getModuleNumber()
   {
      return moduleNumber;
   }

   public void setModuleNumber( short moduleNumber )
   {
      this.moduleNumber = moduleNumber;
   }

   public byte getPortType()
   {
      return portType;
   }

   public void setPortType( byte portType )
   {
      this.portType = portType;
   }

   public byte getState()
   {
      return state;
   }

   public void setState( byte state )
   {
      this.state = state;
   }

   public long getPortId()
   {
      return portId;
   }

   public void setPortId( long portId )
   {
      this.portId = portId;
   }

   public long getTransitionTime()
   {
      return transitionTime;
   }

   public void setTransitionTime( long transitionTime )
   {
      this.transitionTime = transitionTime;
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

   public String getSwitchIpAddress()
   {
      return switchIpAddress;
   }

   public void setSwitchIpAddress( String switchIpAddress )
   {
      this.switchIpAddress = switchIpAddress;
   }

   public boolean isDuplicate()
   {
      return duplicate;
   }

   public void setDuplicate( boolean duplicate )
   {
      this.duplicate = duplicate;
   }
   
}
