/*
 * Carries one login attempt's user name, password and createNew flag as a mutable bean. A new
 * instance and a cleared one read the same: null credentials and createNew false, since clear()
 * resets each field to its Java default.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * Login request: the user's credentials and the createNew flag.
 **/
public class AesLogin extends AesObject implements AesLoginDefs
{
   private String userName;
   /**
    * Sent in plain text, as the mapper writes it.
    */
   private String password;
   /**
    * False unless set; this class attaches no behaviour to the flag.
    */
   private boolean createNew;

   public AesLogin()
   {
      super();
   }

    /** {@inheritDoc} */
   public void clear()
   {
      super.clear();
      userName = null;
      password = null;
      createNew = false;
   }

   /**
    * Set the user name to log in with.
    * @param newVal		user name
    */
   public void setUserName(String newVal)
   {
      this.userName = newVal;
   }

   /**
    * Get the user name to log in with.
    * @return user name.
    */
   public String getUserName()
   {
      return(userName);
   }

   /**
    * Set the password to log in with.
    * @param newVal		password
    */
   public void setPassword(String newVal)
   {
      // Empty or null passwords are not checked; the string is stored as given.
      this.password = newVal;
   }

   /**
    * Get the password to log in with.
    * @return password.
    */
   public String getPassword()
   {
      return(password);
   }

   /**
    * Set the createNew flag sent with the credentials.
    * @param newVal		createNew flag
    */
   public void setCreateNew(boolean newVal)
   {
      this.createNew = newVal;
   }

   /**
    * Get the createNew flag sent with the credentials.
    * @return createNew flag; false unless set.
    */
   public boolean getCreateNew()
   {
      return(createNew);
   }
}
