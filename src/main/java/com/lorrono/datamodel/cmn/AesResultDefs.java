/*
 * Field-name keys and the class name for AesResult, added to the keys inherited from
 * AesObjectDefs.
 */
package com.lorrono.datamodel.cmn;

public interface AesResultDefs extends AesObjectDefs
{
	public static final String CLASSNAME = "AesResult";
	
	public static final String RESULT = "result";
	public static final String MESSAGE = "message";
	public static final String RESULT_ARG = "resultArg";
	public static final String RESULT_ARG_CLASS = "resultArgClass";
}
