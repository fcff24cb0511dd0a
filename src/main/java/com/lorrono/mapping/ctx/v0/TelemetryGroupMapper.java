/*
 * Reads a run of telemetry elements from a byte range and returns one AesTelemetry per element
 * that has data. Each element is a type byte, then a length: it comes from a following byte for
 * variable-length types, or from the TelemTypeFileParser definitions otherwise. The measurement
 * bytes are handed to TelemetryMeasurementFactory. The resulting object is wrapped with the units
 * from the same definitions. An unknown type aborts the whole group with AesMapperException. The
 * per-byte tracing runs only when the advanced-debug server setting is on.
 */
package com.lorrono.mapping.ctx.v0;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.common.util.ByteParseUtil;
import com.lorrono.common.util.ConfigUtil;
import com.lorrono.common.util.TelemTypeFileParser;
import com.lorrono.datamodel.location.ctx.AesAbstractTelemMeasurement;
import com.lorrono.datamodel.location.ctx.AesTelemetry;
import com.lorrono.datamodel.location.ctx.AesTelemetryDefs;
import com.lorrono.datamodel.ops.ServerConfigParameterDefs;
import com.lorrono.mapping.AesMapperException;

import java.util.ArrayList;

public class TelemetryGroupMapper
{
	/**
	 * Shared lookup that supplies, for each telemetry type, whether its length is variable, its
	 * fixed length and its units.
	 */
	private static TelemTypeFileParser telemTypeFileParser = TelemTypeFileParser.getInstance();

	public static ArrayList<AesTelemetry> parseBytes(byte[] tagPayload, int offset, int payloadLength) throws AesMapperException
	{
		boolean advancedDebug = ConfigUtil.getInstance().getBoolean(ServerConfigParameterDefs.ServerConfigParam.ADVANCED_DEBUG);
		
    	// parse telemetry tag
    	ArrayList<AesTelemetry> telemetries = new ArrayList<AesTelemetry>();
		// Exclusive end of the group, e.g. offset 10 and payloadLength 6 give maxOffset 16.
		int maxOffset = offset+payloadLength;
		// The index is advanced inside the body: past the type byte, past the optional length
		// byte, and then past the measurement bytes.
		for(int i = offset; i < maxOffset; )
		{
   	    	if(advancedDebug) AesLogImpl.getInstance().trace4(4096, "TelemetryGroupMapper", "mapElement", "Telemetry type byte = ", ByteParseUtil.getHexString(tagPayload, i, 1));
   	    	// Masking makes the byte unsigned (0..255), so 0x9C becomes 156 rather than -100
   	    	// before the type lookup.
   	    	short type = (short)(tagPayload[i++]  & 0xFF);
   	    	AesTelemetryDefs.TelemetryType telemetryType = AesTelemetryDefs.TelemetryType.ctxToTelemType(type);
   	    	if(advancedDebug) AesLogImpl.getInstance().trace4(4096, "TelemetryGroupMapper", "mapElement", "TelemetryType = ", telemetryType);
	    	if (telemetryType == AesTelemetryDefs.TelemetryType.UNKNOWN)
	    	{
	    		throw new AesMapperException("Unknown telemetry type encountered in Telemetry Group");
	    	}
	    	short length = -1;
	    	if (telemTypeFileParser.isVariableLength(telemetryType)) {
	        	// if it is variable length telemetry, length byte follows the type byte
	        	if(advancedDebug) AesLogImpl.getInstance().trace4(4096, "TelemetryGroupMapper", "mapElement", "length byte = ", ByteParseUtil.getHexString(tagPayload, i, 1));
	        	length = (short)(tagPayload[i++]  & 0xFF);
	    	} else {
	    		length = telemTypeFileParser.getLength(telemetryType);
	    	}
	    	if(advancedDebug) AesLogImpl.getInstance().trace4(4096, "TelemetryGroupMapper", "mapElement", "length = ", length);
	    	// A zero-length element has no measurement bytes. It is skipped, and the loop still
	    	// moves on because the type byte (and any length byte) has already been consumed.
	    	if (length == 0) {
	    		AesLogImpl.getInstance().trace4(4096, "TelemetryGroupMapper", "mapElement", "length is zero for element ",telemetryType);
	    	    continue;
	    	}
	    	// measurement bytes
	    	if(advancedDebug) AesLogImpl.getInstance().trace4(4096, "TelemetryGroupMapper", "mapElement", "measurement bytes = ", ByteParseUtil.getHexString(tagPayload, i, length));
	    	
	    	// create the measurement object
	    	AesAbstractTelemMeasurement measurementObj = null;
	    	try {
	    	    // Passes the raw type code rather than the enum, and the current index as the
	    	    // start of the measurement bytes.
	    	    measurementObj = TelemetryMeasurementFactory.getMeasurement(tagPayload, type, length, i);
	    	} catch (Exception e) {
                AesLogImpl.getInstance().throwing(4096, "TelemetryGroupMapper",
                    "mapElement", e);
                if ( e instanceof AesMapperException )
                    throw (AesMapperException)e;
                else
	    	        throw new AesMapperException(e.getMessage());
	    	}
	    	AesTelemetry aesTelemetry = new AesTelemetry(telemetryType, measurementObj, telemTypeFileParser.getUnits(telemetryType));
	        if(aesTelemetry != null) 
	        {
                AesLogImpl.getInstance().trace4(4096, "TelemetryGroupMapper", "mapElement", "measurement = ", aesTelemetry.getMeasurement().getDisplayString());
	        	telemetries.add(aesTelemetry);
	        }
	    	// Trace of the example: the type byte is at 10, the length byte at 11 holds 3, the
	    	// measurement occupies 12..14, and i becomes 15 for the next element.
	    	i = i + length; // move index to the next element
	    	if(advancedDebug) AesLogImpl.getInstance().trace4(4096, "TelemetryGroupMapper", "mapElement", "i = ", i);	
		}
		
		return telemetries;
	}

}
