/*
 * Gives the wired-switch-port class name and its slot, port, port-IP, module and port-type
 * property names as string constants, adding to the wired switch constants.
 */
package com.lorrono.datamodel.wired;

/**
 * The Interface WiredSwitchPortDefs.
 */
public interface WiredSwitchPortDefs  extends WiredSwitchDefs
{
	public static final String CLASSNAME = "WiredSwitchPort";
	public static final String SLOT_NUMBER = "slotNumber";
	public static final String PORT_NUMBER = "portNumber";
	public static final String PORT_IP_ADDRESS = "portIpAddress";
	public static final String MODULE_NUMBER = "moduleNumber";
	public static final String PORT_TYPE = "portType";
}
