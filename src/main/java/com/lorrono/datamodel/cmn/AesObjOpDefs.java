/*
 * Constant names for AesObjOp: its class name, the attribute keys for its fields, and the integer
 * codes held in its opType field.
 */
package com.lorrono.datamodel.cmn;

/**
 * Definition for AesObjOp.
**/
public interface AesObjOpDefs extends AesObjectDefs {
	/**
    * AesObjOp
   **/
   public static final String CLASSNAME = "AesObjOp";


   /**
    * Codes for opType; AesObjOp.clear() resets opType to 0, so a cleared object reads as OP_ADD.
    */
   public static final int OP_ADD = 0;
   public static final int OP_MODIFY = 1;
   public static final int OP_DELETE = 2;


	/**
    * objClassName
   **/
   public static final String OBJ_CLASSNAME = "objClassName";

	/**
    * objObjectId
   **/
   public static final String OBJ_OBJECTID = "objObjectId";

	/**
    * objExternalKey
   **/
   public static final String OBJ_EXTERNALKEY = "objExternalKey";

	/**
    * opType
   **/
   public static final String OP_TYPE = "opType";
}
