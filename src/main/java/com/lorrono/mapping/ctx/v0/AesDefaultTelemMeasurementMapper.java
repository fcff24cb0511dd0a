/*
 * Parses one telemetry value of a fixed Java type from a byte range. The constructor accepts only
 * Float, Integer, Long, String or Short and keeps a template measurement recording that type. Each
 * parseBytes call reads the class back from it, dispatches to the matching ByteParseUtil routine
 * and returns a new measurement holding the parsed value and the source byte range.
 */
package com.lorrono.mapping.ctx.v0;

import com.lorrono.common.util.ByteParseUtil;
import com.lorrono.datamodel.location.ctx.AesDefaultTelemMeasurement;
import com.lorrono.datamodel.location.ctx.AesDefaultTelemMeasurementDefs;
import com.lorrono.mapping.AesMapperException;

import java.util.ArrayList;

public class AesDefaultTelemMeasurementMapper implements
		AesDefaultTelemMeasurementDefs, AesMeasurementMapperIntf {

	/**
	 * Checked with contains, which matches by equals, so only these exact wrapper classes pass;
	 * int.class or any other type is rejected.
	 */
	private static ArrayList<Class> supportedClasses = new ArrayList<Class>();
	
	static {
		supportedClasses.add(Float.class);
		supportedClasses.add(Integer.class);
		supportedClasses.add(Long.class);
		supportedClasses.add(String.class);
		supportedClasses.add(Short.class);	
	}
	
	private AesDefaultTelemMeasurement measurement;
	
	/**
	 * An unlisted class, or null, throws before any measurement is built, so a constructed mapper
	 * always has a supported type.
	 */
	public AesDefaultTelemMeasurementMapper(Class measurementClass) throws UnsupportedOperationException {
		if (!supportedClasses.contains(measurementClass)) {
			throw new UnsupportedOperationException();			
		}

		this.measurement = new AesDefaultTelemMeasurement(measurementClass);
	}
	
	@Override
	public AesDefaultTelemMeasurement parseBytes(byte[] telemetryBlob,
			int offset, int length) throws AesMapperException {

        // Rejects a null or empty blob, a negative offset, zero length, or a range ending past the
        // blob, e.g. offset 3 with length 2 on a 4-byte blob (3 + 2 > 4).
        if(telemetryBlob == null || telemetryBlob.length == 0 || offset < 0 || 
        		length == 0 || offset + length > telemetryBlob.length) {
           throw new AesMapperException("Input data is null or invalid for type " + measurement.getMeasurementClass().getName());
        }
        
        Object measurementObj = null;
        Class measurementClass = measurement.getMeasurementClass();
                
        // Float and Short are read from the offset alone, with length only range-checked; Integer,
        // Long and String consume length bytes, and String decodes them as UTF-16BE, two bytes per
        // character.
        if (measurementClass == Float.class) {
        	measurementObj = ByteParseUtil.parseFloat(telemetryBlob, offset);
        } else if (measurementClass == Integer.class) {
        	measurementObj = ByteParseUtil.parseIntegerUnsigned(telemetryBlob, offset, length);
        } else if (measurementClass == Short.class) {
        	measurementObj = ByteParseUtil.parseShort(telemetryBlob, offset);
        } else if (measurementClass == Long.class) {
        	measurementObj = ByteParseUtil.parseLongUnsigned(telemetryBlob, offset, length);
        } else if (measurementClass == String.class) {
        	measurementObj = ByteParseUtil.parseString(telemetryBlob, offset, length, "UTF-16BE");
        }
        
        // A null from the parse helper is turned into a mapper exception, so callers never receive
        // a measurement without a value.
        if (measurementObj == null) {
        	throw new AesMapperException("Measurement object is null for type " + measurement.getMeasurementClass().getName());
        } 
        
        // A new measurement object is created on every call, so an earlier
        // result does not change when this is called again.
        AesDefaultTelemMeasurement result = new AesDefaultTelemMeasurement(measurementClass);
        result.setMeasurementObject(measurementObj);
        result.setBytes(telemetryBlob, offset, length);
		
        return result;

    }

}
