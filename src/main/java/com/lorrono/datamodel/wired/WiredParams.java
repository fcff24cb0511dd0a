/*
 * Holds a single flag about accepting updates from switches; clear runs the inherited reset and
 * then sets the flag to true, so a cleared object allows updates.
 */
package com.lorrono.datamodel.wired;

import com.lorrono.datamodel.cmn.AesObject;

public class WiredParams extends AesObject implements WiredParamsDefs
{
   protected boolean allowUpdatesFromSwitches;

   public boolean isAllowUpdatesFromSwitches()
   {
      return allowUpdatesFromSwitches;
   }

   public void setAllowUpdatesFromSwitches( boolean allowUpdatesFromSwitches )
   {
      this.allowUpdatesFromSwitches = allowUpdatesFromSwitches;
   }
   
   

   @Override
   public void clear()
   {
      super.clear();
      allowUpdatesFromSwitches = true;
   }
}
