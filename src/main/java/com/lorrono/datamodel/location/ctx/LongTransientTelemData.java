/*
 * Holds one transient telemetry field with a long value. In TelemField only QUANTITY declares
 * LONG.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * The object is used to represent Long transient telemetry data
 */
public class LongTransientTelemData extends AesObject<LongTransientTelemData> implements AesTransientTelemDefs {

	private TelemField telemFieldType;
	
	private long telemFieldValue;

	public TelemField getTelemFieldType() {
		return telemFieldType;
	}

	/**
	 * The field is not checked against LONG, and an unset value reads as 0L.
	 */
	public void setTelemFieldType(TelemField telemFieldType) {
		this.telemFieldType = telemFieldType;
	}

	public long getTelemFieldValue() {
		return telemFieldValue;
	}

	public void setTelemFieldValue(long telemFieldValue) {
		this.telemFieldValue = telemFieldValue;
	}
}
