package com.lorrono.datamodel.cmn;

/**
 * Definitions for AesOperationStatus.
**/
public interface AesOperationStatusDefs extends AesObjectDefs {
	/**
    * AesOperationStatus
   **/
   public static final String CLASSNAME = "AesOperationStatus";

	/**
    * name
   **/
   public static final String NAME = "name";

	/**
    * message
   **/
   public static final String MESSAGE = "message";

	/**
    * percentComplete
   **/
   public static final String PERCENT_COMPLETE = "percentComplete";

	/**
    * status
   **/
   public static final String STATUS = "status";

	/**
    * startDate
   **/
   public static final String START_DATE = "startDate";

	/**
    * endDate
   **/
   public static final String END_DATE = "endDate";

	/**
    * The status of the operation has not yet been set.
   **/
   public static final int NONE = 0;

	/**
    * The operation is in progress.
   **/
   public static final int IN_PROGRESS = 1;

	/**
    * The operation completed successfully.
   **/
   public static final int COMPLETED = 2;

	/**
    * The operation failed.
   **/
   public static final int FAILED = 3;

	/**
    * The operation was stopped.
   **/
   public static final int STOPPED = 4;

}
