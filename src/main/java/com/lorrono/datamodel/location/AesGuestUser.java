/*
 * Pairs a guest user name with a controller IP address as a mutable bean; clear() runs the
 * inherited reset and then nulls both.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * A guest user: a user name and the IP address of the controller it is configured on.
 */
public class AesGuestUser extends AesObject implements AesGuestUserDefs
{
   private String userName;

   /**
    * The address is kept as a string with no format check, so any text is stored.
    */
   private String controllerIpAddress;

   @Override
   public void clear()
   {
      super.clear();
      userName = null;
      controllerIpAddress = null;
   }

   /**
    * @return userName
    */
   public String getUserName()
   {
      return userName;
   }

   /**
    * @param userName userName to set
    */
   public void setUserName(String userName)
   {
      this.userName = userName;
   }

   /**
    * @return controllerIpAddress
    */
   public String getControllerIpAddress()
   {
      return controllerIpAddress;
   }

   /**
    * @param controllerIpAddress controllerIpAddress to set
    */
   public void setControllerIpAddress(String controllerIpAddress)
   {
      this.controllerIpAddress = controllerIpAddress;
   }
}
