/*
 * Attribute key names for AesOperationContext and the fixed integer codes for its operationType
 * field.
 */
package com.lorrono.datamodel.cmn;

/**
 * Definition for the AesOperationContext.
**/
public interface AesOperationContextDefs extends AesObjectDefs {
	/**
    * AesOperationContext
   **/
   public static final String CLASSNAME = "AesOperationContext";

	/**
    * operationId
   **/
   public static final String OP_ID = "operationId";

	/**
    * operationType
   **/
   public static final String OP_TYPE = "operationType";

	/**
    * operationName
   **/
   public static final String OP_NAME = "operationName";

   /*
    * ***** DO NOT MODIFY THE CONSTANTS BELOW *****
   */
   public static final int BACKUP = 0;
   /**
    * Codes run consecutively from BACKUP = 0; a context built with the no-argument constructor
    * keeps operationType 0, so it reads as BACKUP.
    */
   public static final int RESTORE = 1;
   public static final int DOWNLOAD_PARTNER_LOGS = 2;
   public static final int DOWNLOAD_LOGS = 3;
   public static final int DOWNLOAD_SOFTWARE = 4;
   public static final int INIT_DB = 5;
}
