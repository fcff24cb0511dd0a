/*
 * Describes a location image tied to a MAC address: a name, a type, a source file path and an
 * imageOptions bit set built from the OPT_ flags in AesLocationImageDefs. clear() resets it after
 * the inherited state, and getExternalKey() returns the MAC address.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;

public class AesLocationImage extends AesObject implements AesLocationImageDefs
{
   private String macAddress;

   /**
    * Bit set of OPT_ flags; for example, OPT_POSITION | OPT_HEATMAP = 1 | 4 = 5. It is 0 after
    * clear(), which equals OPT_NONE, and setImageOptions stores any int.
    */
   private int imageOptions;

   private String imageName;
   
   private String sourceFile;

   private String imageType;

   @Override
   public void clear()
   {
      super.clear();
      imageOptions = 0;
      macAddress = null;
      imageName = null;
      sourceFile = null;
      imageType = null;
   }

   @Override
   public Object getExternalKey()
   {
      return macAddress;
   }

   public void setMacAddress(String macAddress)
   {
      this.macAddress = macAddress;
   }

   public String getMacAddress()
   {
      return macAddress;
   }

   public int getImageOptions()
   {
      return imageOptions;
   }

   public void setImageOptions(int imageOptions)
   {
      this.imageOptions = imageOptions;
   }

   public String getImageName()
   {
      return imageName;
   }

   public void setImageName(String imageName)
   {
      this.imageName = imageName;
   }

   public String getImageType()
   {
      return imageType;
   }

   public void setImageType(String imageType)
   {
      this.imageType = imageType;
   }

   public String getSourceFile()
   {
      return sourceFile;
   }

   public void setSourceFile(String sourceFile)
   {
      this.sourceFile = sourceFile;
   }
}
