/*
 * Holds one transient telemetry field with a double value. TelemField's GPS latitude, longitude
 * and altitude declare DOUBLE.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * The object is used to represent Double transient telemetry data
 */
public class DoubleTransientTelemData extends AesObject<DoubleTransientTelemData> implements AesTransientTelemDefs {

	private TelemField telemFieldType;
	
	private double telemFieldValue;

	public TelemField getTelemFieldType() {
		return telemFieldType;
	}

	/**
	 * Any TelemField is accepted; nothing checks that its declared type is DOUBLE.
	 */
	public void setTelemFieldType(TelemField telemFieldType) {
		this.telemFieldType = telemFieldType;
	}

	public double getTelemFieldValue() {
		return telemFieldValue;
	}

	public void setTelemFieldValue(double telemFieldValue) {
		this.telemFieldValue = telemFieldValue;
	}
}
