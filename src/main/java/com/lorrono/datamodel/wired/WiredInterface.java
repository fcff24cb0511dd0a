/*
 * Describes an endpoint interface of the wired kind. The constructor fixes the inherited type to
 * Wired. The class holds a list of port associations, the VLAN id and name, and the switch
 * address, slot, module and port numbers, state and port type. Every value is set independently
 * through its setter, and nothing cross-checks them.
 */
package com.lorrono.datamodel.wired;

import com.lorrono.datamodel.location.EndpointInterface;
import com.lorrono.datamodel.location.EndpointInterfaceDefs;

import java.util.ArrayList;
import java.util.List;

public class WiredInterface extends EndpointInterface implements WiredInterfaceDefs
{
   /**
    * The list starts empty rather than null, and the getter hands back this same list, so callers
    * who add to it change this object; the setter replaces it with whatever is passed, null
    * included.
    */
   List<WiredPortAssociation> portAssocList = new ArrayList<WiredPortAssociation>();
   
   protected int vlanId;
   protected String vlanName;
   /**
    * The switch address is an int here but a String in WiredPortAssociation and WiredStation, so
    * copying it between them needs a conversion.
    */
   protected int switchIpAddress;
   protected short portNumber;
   protected short slotNumber;
   protected byte state;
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
   
   public short getPortNumber()
   {
      return portNumber;
   }

   public void setPortNumber( short portNumber )
   {
      this.portNumber = portNumber;
   }

   public short getSlotNumber()
   {
      return slotNumber;
   }

   public void setSlotNumber( short slotNumber )
   {
      this.slotNumber = slotNumber;
   }
   
   public byte getState()
   {
      return state;
   }

   public void setState( byte state )
   {
      this.state = state;
   }
   
   public int getSwitchIpAddress()
   {
      return switchIpAddress;
   }

   public void setSwitchIpAddress( int switchIpAddress )
   {
      this.switchIpAddress = switchIpAddress;
   }
   
   public WiredInterface()
   {
      super();
      // Assigning type after super() guarantees it reads Wired once construction finishes,
      // whatever the parent left in it.
      type = EndpointInterfaceDefs.EndpointInterfaceType.Wired;
   }

   public List<WiredPortAssociation> getPortAssocList()
   {
      return( portAssocList );
   }

   public void setPortAssocList( List<WiredPortAssociation> portAssocList )
   {
      this.portAssocList = portAssocList;
   }

   /**
    * @return the vlanId
    */
   public int getVlanId()
   {
      return( vlanId );
   }


   /**
    * @param vlanId the vlanId to set
    */
   public void setVlanId( int vlanId )
   {
      this.vlanId = vlanId;
   }
   
   /**
    * @return the vlanName
    */
   public String getVlanName()
   {
      return( vlanName );
   }

   /**
    * @param vlanName the vlanName to set
    */
   public void setVlanName( String vlanName )
   {
      this.vlanName = vlanName;
   } 
}
