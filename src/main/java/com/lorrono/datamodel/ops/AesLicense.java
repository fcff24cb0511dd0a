/*
 * Holds the license serial number, identifier and raw key bytes in a mutable bean. The key array
 * is shared with the caller both ways: setKey keeps the array passed in and getKey returns that
 * same array, so writing into either changes the stored key.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * The server license: serial number, identifier and key bytes.
 **/
public class AesLicense extends AesObject implements AesLicenseDefs
{
   /**
    * Serial number and identifier are free text, and both are null until set.
    */
   private String serialNumber;
   private String identifier;
   /**
    * Stored as given, not copied; null when the license has no key.
    */
   private byte[] key;

   public AesLicense()
   {
      super();
   }

    /** {@inheritDoc} */
   public void clear()
   {
      super.clear();
      serialNumber = null;
      identifier = null;
      // Drops the reference only; the bytes in the old array are left as they were.
      key = null;
   }

   /**
    * Set the license serial number.
    * @param newVal		serial number
    */
   public void setSerialNumber(String newVal)
   {
      this.serialNumber = newVal;
   }

   /**
    * Get the license serial number.
    * @return serial number.
    */
   public String getSerialNumber()
   {
      return(serialNumber);
   }

   /**
    * Set the license identifier.
    * @param newVal		identifier
    */
   public void setIdentifier(String newVal)
   {
      this.identifier = newVal;
   }

   /**
    * Get the license identifier.
    * @return identifier.
    */
   public String getIdentifier()
   {
      return(identifier);
   }

   /**
    * Set the license key bytes.
    * @param newVal		key bytes, or null
    */
   public void setKey(byte[] newVal)
   {
      this.key = newVal;
   }

   /**
    * Get the license key bytes.
    * @return key bytes, or null if there is no key.
    */
   public byte[] getKey()
   {
      return(key);
   }
}
