/*
 * Holds one transient telemetry field with an int value. GPS_ALT_TYPE, GPS_DATUM and HUMIDITY
 * declare INTEGER in TelemField.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * The object is used to represent Integer transient telemetry data
 */
public class IntegerTransientTelemData extends AesObject<IntegerTransientTelemData> implements AesTransientTelemDefs {

	private TelemField telemFieldType;
	
	private int telemFieldValue;

	public TelemField getTelemFieldType() {
		return telemFieldType;
	}

	/**
	 * Any TelemField is accepted, and an unset value reads as 0.
	 */
	public void setTelemFieldType(TelemField telemFieldType) {
		this.telemFieldType = telemFieldType;
	}

	public int getTelemFieldValue() {
		return telemFieldValue;
	}

	public void setTelemFieldValue(int telemFieldValue) {
		this.telemFieldValue = telemFieldValue;
	}
}
