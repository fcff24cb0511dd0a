/*
 * Extends the trigger model with a single float distance, which clear resets to zero after the
 * inherited reset.
 */
package com.lorrono.datamodel.track;

public class AesTriggerUpdate extends AesTrigger implements AesTriggerUpdateDefs
{   
   private float distance;


   public float getDistance()
   {
      return( distance );
   }

   public void setDistance( float distance )
   {
      this.distance = distance;
   }
	
   @Override
   public void clear()
   {
      super.clear();
      distance = 0.0F;
   }
}
