/*
 * Constants that AesObject and the other Defs interfaces inherit: MIME type strings, the layout of
 * the int mask bits, client compression option codes, and attribute key names for the base fields.
 */
package com.lorrono.datamodel.cmn;

/**
 * Defintions for AesObjects.
**/
public interface AesObjectDefs {
    // Mime types
    public static final String IMAGE_TYPE_GIF = "image/gif";
    public static final String IMAGE_TYPE_JPEG = "image/jpeg";
    public static final String IMAGE_TYPE_JPG = "image/jpg";
    public static final String IMAGE_TYPE_PNG = "image/png";
    public static final String IMAGE_TYPE_TIF = "image/tif";
    public static final String IMAGE_TYPE_TIFF = "image/tiff";
    public static final String TEXT = "text";
    public static final String ZIP = "application/zip";
    
   public static final int ALL_ACCESS = 0;

   /**
    * -0x80000000 equals Integer.MIN_VALUE, the sign bit, so the four reserved masks cover bits 31
    * down to 28.
    */
   public static final int MASK_RESERVED1 = -0x80000000;
   public static final int MASK_RESERVED2 = 0x40000000;
   public static final int MASK_RESERVED3 = 0x20000000;
   public static final int MASK_RESERVED4 = 0x10000000;

   /**
    * ALL_RESERVED is 0xF0000000; AesObject.setParent copies a parent's mask ANDed with 0xFFFFFFF,
    * which drops exactly these bits.
    */
   public static final int ALL_RESERVED = MASK_RESERVED1 | MASK_RESERVED2 | MASK_RESERVED3 | MASK_RESERVED4;
   /**
    * ORing the reserved bits with the low 28 bits sets all 32 bits, so ALL_MASKS equals -1.
    */
   public static final int ALL_MASKS = ALL_RESERVED | 0xFFFFFFF;

   /**
    * Various compression options for clients.
   **/
   public static final short OPT_FULL = 0;
   /**
    * Values for AesObject.options, which clear() resets to 0, that is OPT_FULL.
    */
   public static final short OPT_MED = 1;
   public static final short OPT_MIN = 2;


	/**
    * objectId
   **/
   public static final String OBJECT_ID = "objectId";

	/**
    * Flag for objects that reference another that have both an objectId and external key.
   **/
   public static final String IS_EXTERNAL_KEY = "is-ext-key";

	/**
    * parentId
   **/
   public static final String PARENT_ID = "parentId";

	/**
    * mask
   **/
   public static final String MASK = "mask";

	/**
    * changedOn
   **/
   public static final String CHANGED_ON = "changedOn";

	/**
    * changedOnDelta
   **/
   public static final String CHANGED_ON_DELTA = "changedOnDelta";

   /**
    * options
    */
   public static final String OPTIONS = "options";
}
