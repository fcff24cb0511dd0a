/*
 * Holds one server user: name, password, a permissions bit set and the name of a group.
 * getExternalKey returns the user name, so two AesUser objects with the same name share a key
 * whatever their other fields hold. Permissions and group are stored as given, with no check that
 * the group exists. clear() resets the inherited AesObject state first and then sets every field
 * back to null or zero.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * A server user with password, permissions and group.
 **/
public class AesUser extends AesObject implements AesUserDefs
{
   /**
    * The user name doubles as the external key.
    */
   private String userName;
   private String password;
   /**
    * A combination of the *_PERMISSIONS flags; nothing checks the value.
    */
   private int permissions;
   private String groupName;

    /** {@inheritDoc} */
   public void clear()
   {
      super.clear();
      userName = null;
      password = null;
      // 0 equals NO_PERMISSIONS.
      permissions = 0;
      groupName = null;
   }

    /** {@inheritDoc} */
   public Object getExternalKey()
   {
      // Users are told apart by user name.
      return(userName);
   }

   /**
    * Set the user name.
    * @param newVal		user name
    */
   public void setUserName(String newVal)
   {
      // A null name makes getExternalKey return null as well.
      this.userName = newVal;
   }

   /**
    * Get the user name.
    * @return user name.
    */
   public String getUserName()
   {
      return(userName);
   }

   /**
    * Set the password.
    * @param newVal		password
    */
   public void setPassword(String newVal)
   {
      this.password = newVal;
   }

   /**
    * Get the password.
    * @return password.
    */
   public String getPassword()
   {
      return(password);
   }

   /**
    * Set the permissions, a combination of the *_PERMISSIONS flags.
    * @param newVal		permissions
    */
   public void setPermissions(int newVal)
   {
      // Stored as given, so bits outside the defined flags are kept and returned unchanged.
      this.permissions = newVal;
   }

   /**
    * Get the permissions, a combination of the *_PERMISSIONS flags.
    * @return permissions.
    */
   public int getPermissions()
   {
      return(permissions);
   }

   /**
    * Set the name of the user's group.
    * @param newVal		group name
    */
   public void setGroupName(String newVal)
   {
      // The group is held by name only, so renaming or deleting that group does not change this
      // value.
      this.groupName = newVal;
   }

   /**
    * Get the name of the user's group.
    * @return group name.
    */
   public String getGroupName()
   {
      return(groupName);
   }
}
