/*
 * Holds a ping request that names one area, for example DATABASE, as a plain string with no check
 * on its value; clear() resets the inherited AesObject state first and then sets the area to null.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * Ping request; the area names what to ping, e.g. DATABASE.
 **/
public class AesPing extends AesObject implements AesPingDefs
{
   private String area;

   public AesPing()
   {
      super();
   }

    /** {@inheritDoc} */
   public void clear()
   {
      super.clear();
      area = null;
   }

   /**
    * Set the area to ping.
    * @param newVal		area, e.g. DATABASE
    */
   public void setArea(String newVal)
   {
      this.area = newVal;
   }

   /**
    * Get the area to ping.
    * @return area, or null if none.
    */
   public String getArea()
   {
      return(area);
   }
}
