/*
 * Keys for a mail server profile: the class name, the profile, server, sender and recipient
 * attributes, the type attribute, and the authentication flag, name and password.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesMailServerDefs extends AesObjectDefs {

  public static final String CLASSNAME   = "AesMailServer";
  /**
   * Three distinct protocol codes numbered 0 to 2. The tabs in these lines are only spacing.
   */
  public static final int TYPE_SMTP	     = 0;
  public static final int TYPE_POP3	     = 1;
  public static final int TYPE_IMAP	     = 2;
  public static final String PROFILE_NAME  = "profileName";
  public static final String SERVER        = "server";
  public static final String SENDER        = "sender";
  public static final String RECIPIENT     = "recipient";
  public static final String TYPE          = "type";
  public static final String USE_AUTH      = "useAuth";
  public static final String AUTH_NAME     = "authName";
  public static final String AUTH_PASSWORD = "authPassword";
}
