/*
 * Builds a telemetry measurement for a type code by looking up a class name in the
 * TelemTypeFileParser definitions and creating it by reflection. A class name beginning with
 * "java" is wrapped in AesDefaultTelemMeasurementMapper. Any other class must itself implement
 * AesMeasurementMapperIntf and have a no-argument constructor. The chosen mapper then parses the
 * bytes.
 */
package com.lorrono.mapping.ctx.v0;

import com.lorrono.common.util.TelemTypeFileParser;
import com.lorrono.datamodel.location.ctx.AesAbstractTelemMeasurement;
import com.lorrono.mapping.AesMapperException;

public class TelemetryMeasurementFactory
{
	private static TelemTypeFileParser telemTypeFileParser = TelemTypeFileParser.getInstance();

	public static AesAbstractTelemMeasurement getMeasurement(byte[] telemetryBlob, short type, short length, int offset) throws AesMapperException
	{
		// A null or empty array yields null rather than an exception; TelemetryGroupMapper still
		// wraps that null in an AesTelemetry.
		if(telemetryBlob == null || telemetryBlob.length == 0)
		   return(null);
		
		String storageClassName = telemTypeFileParser.getStorageClassName(type);
		if ( (storageClassName == null) || (storageClassName.length() == 0) ) {
			throw new AesMapperException("Invalid storage class for type = " + type);
		}
		AesMeasurementMapperIntf measurementMapper = null;
        // A missing class, a failed instantiation, or a class that does not implement
        // AesMeasurementMapperIntf (a ClassCastException) all end up as the same
        // AesMapperException below.
        try {
        	Class storageClass = Class.forName(storageClassName);
        	if ( storageClassName.startsWith("java") ) {
        		// Java class, not an AesMeasurement object
            	measurementMapper = new AesDefaultTelemMeasurementMapper(storageClass);
        	} else {
        		// the storage class is itself a measurement mapper
            	measurementMapper = (AesMeasurementMapperIntf)storageClass.newInstance();
        	}
        	
        } catch (Exception e) {
            throw new AesMapperException("Cannot create measurement mapper : "+e.toString());
        }
        if (measurementMapper == null)
        {
            throw new AesMapperException("Measurement mapper is null for type : "+type);
        }
		// The mapper takes offset before length, the reverse of this method's own parameter order.
		AesAbstractTelemMeasurement measurementObj = measurementMapper.parseBytes(telemetryBlob, offset, length);
		
		return(measurementObj);
	}
}
