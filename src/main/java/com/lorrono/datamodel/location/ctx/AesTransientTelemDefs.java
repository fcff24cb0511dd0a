/*
 * Declares the catalogue of transient telemetry fields. Each TelemField pairs a short code with
 * the data type of its value. The six typed holder classes each store one field with a value of
 * one of those types, and the string constants name the holder properties and classes. fromValue
 * turns an incoming code back into a field, whose getTelemDataType then tells which value type
 * applies.
 */
package com.lorrono.datamodel.location.ctx;

/**
 * The telemetry definitions for transient telemetry
 */
public interface AesTransientTelemDefs {
	
	public static enum TelemDataType
	{
		BYTE_ARRAY,
		DOUBLE,
		FLOAT,
		INTEGER,
		LONG,
		STRING; 
	}
		
	public static enum TelemField
	{
		/**
		 * Codes run without gaps from 0x0001 to 0x0012. fromValue returns the first match, so each
		 * code must stay distinct.
		 */
		GPS_LAT((short) 0x0001, TelemDataType.DOUBLE),
		GPS_LONG((short) 0x0002, TelemDataType.DOUBLE),
		GPS_ALT((short) 0x0003, TelemDataType.DOUBLE),
		GPS_ALT_TYPE((short) 0x0004, TelemDataType.INTEGER),
		GPS_DATUM((short) 0x0005, TelemDataType.INTEGER),
		TEMPERATURE((short) 0x0006, TelemDataType.FLOAT),
		MOTION((short) 0x0007, TelemDataType.FLOAT),
		DISTANCE((short) 0x0008, TelemDataType.FLOAT),
		FUEL((short) 0x0009, TelemDataType.FLOAT),
		QUANTITY((short) 0x000a, TelemDataType.LONG),
		PRESSURE((short) 0x000b, TelemDataType.FLOAT),
		HUMIDITY((short) 0x000c, TelemDataType.INTEGER),
		STATUS((short) 0x000d, TelemDataType.STRING),
		EPC_HDR((short) 0x000e, TelemDataType.BYTE_ARRAY),
		EPC_MANUF((short) 0x000f, TelemDataType.BYTE_ARRAY),
		EPC_SKU((short) 0x0010, TelemDataType.BYTE_ARRAY),
		EPC_SERIAL_NO((short) 0x0011, TelemDataType.BYTE_ARRAY),
		MOTION_PROB((short) 0x0012, TelemDataType.BYTE_ARRAY);
		
		/**
		 * These defaults never survive, because every constant passes both arguments to the
		 * constructor.
		 */
		private short value = 0;
		private TelemDataType telemDataType = TelemDataType.FLOAT;
		
		private TelemField(short value, TelemDataType dataType) {
		    this.value = value;
		    this.telemDataType = dataType;
		  }

		  public short getValue() {
		    return value;
		  }
		  
		  public TelemDataType getTelemDataType() {
			    return telemDataType;
			  }

		  /**
		   * Scans all 18 constants in declaration order. An unlisted code, including 0, returns
		   * null, so the caller must check the result before calling getValue or getTelemDataType
		   * on it.
		   */
		  public static TelemField fromValue(short value) {
		    for (TelemField field : TelemField.values()) {
		      if (field.getValue() == value) return field;
		    }
		    return null;
		  }	  			
	}
	
	String TELEM_FIELD_TYPE = "telemFieldType";
	String TELEM_FIELD_VALUE = "telemFieldValue";

	String FLOAT_CLASSNAME = "FLOATTRANSIENTTELEMDATA";
	String DOUBLE_CLASSNAME = "DOUBLETRANSIENTTELEMDATA";
	String INTEGER_CLASSNAME = "INTEGERTRANSIENTTELEMDATA";
	String LONG_CLASSNAME = "LONGTRANSIENTTELEMDATA";
	String STRING_CLASSNAME = "STRINGTRANSIENTTELEMDATA";
	String BYTE_ARRAY_CLASSNAME = "BYTEARRAYTRANSIENTTELEMDATA";
}
