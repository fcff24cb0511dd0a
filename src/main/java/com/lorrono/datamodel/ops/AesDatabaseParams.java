/*
 * Wraps the server's database password in a bean whose only state besides the inherited state is
 * that string; clear() resets it to null.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * Database parameters of the server; the password is the only one carried.
 **/
public class AesDatabaseParams extends AesObject implements AesDatabaseParamsDefs
{
   /**
    * Kept in plain text, as the mapper writes it.
    */
   private String password;

   /**
    * Calls super() explicitly; the password stays null until setPassword is called.
    */
   public AesDatabaseParams()
   {
      super();
   }

    /** {@inheritDoc} */
   public void clear()
   {
      super.clear();
      password = null;
   }

   /**
    * Set the database password.
    * @param newVal		new password
    */
   public void setPassword(String newVal)
   {
      this.password = newVal;
   }

   /**
    * Get the database password.
    * @return password, or null if not set.
    */
   public String getPassword()
   {
      return(password);
   }
}
