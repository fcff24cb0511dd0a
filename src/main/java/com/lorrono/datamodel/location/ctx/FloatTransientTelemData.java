/*
 * Holds one transient telemetry field with a float value. The temperature, motion, distance, fuel
 * and pressure fields declare FLOAT.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * The object is used to represent float transient telemetry data
 */
public class FloatTransientTelemData extends AesObject<FloatTransientTelemData> implements AesTransientTelemDefs {

	private TelemField telemFieldType;
	
	private float telemFieldValue;

	public TelemField getTelemFieldType() {
		return telemFieldType;
	}

	/**
	 * No check ties the field to FLOAT, and an unset value reads as 0.0f.
	 */
	public void setTelemFieldType(TelemField telemFieldType) {
		this.telemFieldType = telemFieldType;
	}

	public float getTelemFieldValue() {
		return telemFieldValue;
	}

	public void setTelemFieldValue(float telemFieldValue) {
		this.telemFieldValue = telemFieldValue;
	}
}
