/*
 * Holds one transient telemetry field with a String value. In TelemField only STATUS declares
 * STRING.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * The object is used to represent String transient telemetry data
 */
public class StringTransientTelemData extends AesObject<StringTransientTelemData> implements AesTransientTelemDefs {

	private TelemField telemFieldType;
	
	private String telemFieldValue;

	public TelemField getTelemFieldType() {
		return telemFieldType;
	}

	public void setTelemFieldType(TelemField telemFieldType) {
		this.telemFieldType = telemFieldType;
	}

	public String getTelemFieldValue() {
		return telemFieldValue;
	}

	/**
	 * The value may be null, which is also what an unset holder returns.
	 */
	public void setTelemFieldValue(String telemFieldValue) {
		this.telemFieldValue = telemFieldValue;
	}
}
