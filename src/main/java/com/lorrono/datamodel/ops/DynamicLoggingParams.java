/*
 * A plain bean built on AesObject that carries two settings, an on/off flag and an address string;
 * the constants in DynamicLoggingParamsDefs name exactly these two fields.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

public class DynamicLoggingParams extends AesObject {
	
	/**
	 * Starts as false until setDynamicLoggingEnabled is called.
	 */
	private boolean dynamicLoggingEnabled;
	private String dynamicLoggingAddrString;

	public String getDynamicLoggingAddrString() {
		return dynamicLoggingAddrString;
	}

	public void setDynamicLoggingAddrString(String dynamicLoggingAddrString) {
		this.dynamicLoggingAddrString = dynamicLoggingAddrString;
	}

	public boolean isDynamicLoggingEnabled() {
		return dynamicLoggingEnabled;
	}

	public void setDynamicLoggingEnabled(boolean dynamicLoggingEnabled) {
		this.dynamicLoggingEnabled = dynamicLoggingEnabled;
	}

	
}
