/*
 * Names the class and its two attributes with strings that match the field names in
 * DynamicLoggingParams exactly.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface DynamicLoggingParamsDefs extends AesObjectDefs {
	public static final String CLASSNAME = "DynamicLoggingParams";
	public static final String DYNAMIC_LOGGING_ENABLED = "dynamicLoggingEnabled";
	public static final String DYNAMIC_LOGGING_ADDR_STR = "dynamicLoggingAddrString";
	
}
