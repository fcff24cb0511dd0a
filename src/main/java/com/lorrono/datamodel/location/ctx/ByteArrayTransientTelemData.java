/*
 * Holds one transient telemetry field whose value is a byte array. In TelemField, the four EPC
 * fields and MOTION_PROB declare this type.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * The object is used to represent byte array transient telemetry data
 */
public class ByteArrayTransientTelemData extends AesObject<ByteArrayTransientTelemData> implements AesTransientTelemDefs {

	private TelemField telemFieldType;
	
	private byte[] telemFieldValue;

	public TelemField getTelemFieldType() {
		return telemFieldType;
	}

	public void setTelemFieldType(TelemField telemFieldType) {
		this.telemFieldType = telemFieldType;
	}

	public byte[] getTelemFieldValue() {
		return telemFieldValue;
	}

	/**
	 * Stores the given array reference without copying it.
	 */
	public void setTelemFieldValue(byte[] telemFieldValue) {
		this.telemFieldValue = telemFieldValue;
	}
}
