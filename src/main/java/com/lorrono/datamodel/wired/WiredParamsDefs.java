/*
 * Adds the class and flag names to the inherited wired-switch constants.
 */
package com.lorrono.datamodel.wired;

public interface WiredParamsDefs extends WiredSwitchDefs
{
   public static final String CLASSNAME = "WiredParams";
   
   public static final String ALLOW_UPDATES = "allowUpdatesFromSwitches";

}
