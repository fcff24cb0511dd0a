/*
 * Describes one mail server profile as a mutable bean keyed by its profile name. The external key
 * is read live from profileName, so renaming a profile with setProfileName changes its key, and a
 * profile with no name has a null key. Nothing here ties authName and authPassword to the useAuth
 * flag, so the credentials are kept even when useAuth is false. With no explicit constructor, a
 * new profile starts with the same values that clear() sets.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * A mail server profile: server, sender and recipient, protocol type and authentication.
 **/
public class AesMailServer extends AesObject implements AesMailServerDefs
{
   /**
    * The profile name doubles as the external key.
    */
   private String profileName;
   /**
    * Host, sender and recipient are free text with no format check; each is null until set.
    */
   private String server;
   private String sender;
   private String recipient;
   /**
    * One of TYPE_SMTP, TYPE_POP3 or TYPE_IMAP; 0 is TYPE_SMTP.
    */
   private int type;
   /**
    * False by default and after clear(), which means no authentication is requested.
    */
   private boolean useAuth;
   private String authName;
   private String authPassword;

    /** {@inheritDoc} */
   public void clear()
   {
      super.clear();
      profileName = null;
      server = null;
      sender = null;
      recipient = null;
      type = 0;
      useAuth = false;
      authName = null;
      authPassword = null;
   }

    /** {@inheritDoc} */
   public Object getExternalKey()
   {
      // Mail server profiles are told apart by profile name.
      return(profileName);
   }

   /**
    * Set the profile name.
    * @param newVal		profile name
    */
   public void setProfileName(String newVal)
   {
      this.profileName = newVal;
   }

   /**
    * Get the profile name.
    * @return profile name.
    */
   public String getProfileName()
   {
      return(profileName);
   }

   /**
    * Set the mail server host.
    * @param newVal		server host name or address
    */
   public void setServer(String newVal)
   {
      this.server = newVal;
   }

   /**
    * Get the mail server host.
    * @return server host name or address.
    */
   public String getServer()
   {
      return(server);
   }

   /**
    * Set the sender address.
    * @param newVal		sender address
    */
   public void setSender(String newVal)
   {
      this.sender = newVal;
   }

   /**
    * Get the sender address.
    * @return sender address.
    */
   public String getSender()
   {
      return(sender);
   }

   /**
    * Set the recipient address.
    * @param newVal		recipient address
    */
   public void setRecipient(String newVal)
   {
      this.recipient = newVal;
   }

   /**
    * Get the recipient address.
    * @return recipient address.
    */
   public String getRecipient()
   {
      return(recipient);
   }

   /**
    * Set the protocol type, one of the TYPE_* codes.
    * @param newVal		protocol type
    */
   public void setType(int newVal)
   {
      // Any int is stored, so a value such as 5 that is not a TYPE_* code is kept unchanged.
      this.type = newVal;
   }

   /**
    * Get the protocol type, one of the TYPE_* codes.
    * @return protocol type.
    */
   public int getType()
   {
      return(type);
   }

   /**
    * Set whether the server requires authentication.
    * @param newVal		true to authenticate with authName and authPassword
    */
   public void setUseAuth(boolean newVal)
   {
      this.useAuth = newVal;
   }

   /**
    * Get whether the server requires authentication.
    * @return true to authenticate with authName and authPassword.
    */
   public boolean getUseAuth()
   {
      return(useAuth);
   }

   /**
    * Set the authentication user name.
    * @param newVal		user name
    */
   public void setAuthName(String newVal)
   {
      this.authName = newVal;
   }

   /**
    * Get the authentication user name.
    * @return user name.
    */
   public String getAuthName()
   {
      return(authName);
   }

   /**
    * Set the authentication password.
    * @param newVal		password
    */
   public void setAuthPassword(String newVal)
   {
      // Stored as given; clear() is the only method here that removes it.
      this.authPassword = newVal;
   }

   /**
    * Get the authentication password.
    * @return password.
    */
   public String getAuthPassword()
   {
      return(authPassword);
   }
}
