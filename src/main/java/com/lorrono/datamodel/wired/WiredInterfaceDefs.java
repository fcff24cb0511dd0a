/*
 * Property-name strings for the wired interface, added to the inherited endpoint-interface
 * constants; each of the nine matches a field name in WiredInterface.
 */
package com.lorrono.datamodel.wired;

import com.lorrono.datamodel.location.EndpointInterfaceDefs;

public interface WiredInterfaceDefs extends EndpointInterfaceDefs
{
   public static final String CLASSNAME = "WiredInterface";  
   
   public static final String PORT_ASSOC_LIST = "portAssocList"; 
   public static final String VLAN_ID = "vlanId";
   public static final String VLAN_NAME = "vlanName";   
   public static final String SWITCH_IP_ADDRESS = "switchIpAddress";
   public static final String PORT_NUMBER = "portNumber";
   public static final String SLOT_NUMBER = "slotNumber";
   public static final String STATE = "state";
   public static final String MODULE_NUMBER = "moduleNumber";
   public static final String PORT_TYPE = "portType";
}
