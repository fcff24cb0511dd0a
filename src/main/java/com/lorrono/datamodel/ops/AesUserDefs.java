package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * This interface defines the command for AesUser messages.
 **/
public interface AesUserDefs extends AesObjectDefs
{
   /** Permission levels. */
   int NO_PERMISSIONS =	0x0000;
   /**
    * Single-bit flags that can be combined with OR.
    */
   int GUEST_PERMISSIONS =	0x0001;
   int READ_PERMISSIONS = 	0x0002;
   int WRITE_PERMISSIONS = 	0x0004;
   /**
    * FULL_PERMISSIONS sets all low eight bits, so it covers the guest, read and write flags.
    */
   int FULL_PERMISSIONS	=	0x00FF;

   /** This class's unqualified name. */
   String CLASSNAME = "AesUser";

   /**
    * Keys for the user's fields, the password in plain and encrypted form.
    */
   String USER_NAME			= "userName";
   String GROUP_NAME		= "groupName";
   String PASSWORD			= "password";
   /**
    * Key for the stored encrypted form of the password.
    */
   String ENCRYPTED_PASSWORD	= "encryptedPassword";

   /** The user's permissions. */
   String PERMISSIONS = "permissions";

   /** The default username and password. */
   String DEFAULT_USERNAME 	= "admin";
   /**
    * Default account; the name and password are the same string.
    */
   String DEFAULT_PASSWORD     = "admin";


   /** The guest username and password. */
   String GUEST_USERNAME 	= "guest";
   /**
    * Guest account; the name and password are the same string.
    */
   String GUEST_PASSWORD     = "guest";
}
