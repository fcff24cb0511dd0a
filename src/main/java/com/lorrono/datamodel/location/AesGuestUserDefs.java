/*
 * Constant strings naming AesGuestUser and its userName and controllerIpAddress keys.
 */
package com.lorrono.datamodel.location;

public interface AesGuestUserDefs
{
   static final String CLASSNAME = "AesGuestUser";

   static final String USERNAME = "userName";
   
   static final String CONTROLLER_IP_ADDRESS = "controllerIpAddress";
}
