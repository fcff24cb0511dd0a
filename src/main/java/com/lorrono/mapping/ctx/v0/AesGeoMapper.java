package com.lorrono.mapping.ctx.v0;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.location.ctx.AesAbstractTelemMeasurement;
import com.lorrono.datamodel.location.ctx.AesGeo;
import com.lorrono.mapping.AesMapperException;

public class AesGeoMapper implements AesMeasurementMapperIntf {
	// Indexes refer to bytes.
	private static final int LAT_IDX = 2;
	private static final int LONG_IDX = LAT_IDX + 5;
	private static final int AT_IDX = 12;
	private static final int ALTITUDE_IDX = AT_IDX + 1;
	private static final int DATUM_IDX = 17;
	
	public AesGeoMapper() {
		super();
	}
	
	@Override
	public AesAbstractTelemMeasurement parseBytes(byte[] telemetryBlob,
			int offset, int length) throws AesMapperException {

        if(telemetryBlob == null || telemetryBlob.length == 0 || offset < 0 || 
        		length != 18 || offset + length > telemetryBlob.length) {
           throw new AesMapperException("Input data is null or invalid for type GPS");
        }
        
        AesGeo geo = new AesGeo();
        

    	int beginIndex = offset;
    	
    	double latitude = parseLatLong(telemetryBlob, beginIndex + LAT_IDX);
    	double longitude = parseLatLong(telemetryBlob, beginIndex + LONG_IDX);
    	// The high nibble of byte 12 is the altitude type; its low 4 bits plus the top 2 of the
    	// next byte hold the 6-bit resolution.
    	int altitudeType = ((telemetryBlob[beginIndex + AT_IDX] >> 4) & 0x0F);
    	int altitudeResolution = (int) extractEntireData(telemetryBlob, beginIndex+AT_IDX, 4, 6);
    	// by default assume altitude is parsed OK below
		boolean altitudeIsParsedOK = true;
		if (altitudeType == 1 && altitudeResolution == 0) {
			// Altitude type 1 with zero resolution cannot be parsed, so the altitude block is ignored.
			altitudeIsParsedOK = false;
		}
		double altitude;
		if(altitudeIsParsedOK){
		    altitude = parseAltitude(telemetryBlob, beginIndex+ALTITUDE_IDX, altitudeResolution);
		}else 
			altitude = 0;
		
		int datum = (int) extractEntireData(telemetryBlob, beginIndex+DATUM_IDX, 0, 8);
		
		geo.setLatitude(latitude);
		geo.setLongitude(longitude);
		// if there is an invalid altitude, then we don't set it here.
		if(altitudeIsParsedOK){
		geo.setAltitudeType(altitudeType);
		geo.setAltitude(altitude);
		}else{
			// When the altitude is skipped, the type is reported as 0 and no altitude is set.
			geo.setAltitudeType(0);
		}
       
		geo.setDatum(datum);
		geo.setBytes(telemetryBlob, offset, length);
		return geo;
	}

	private double parseLatLong(byte[] arr, int byteOffset) {
		// 6 bits of total length, 9 bits of I, the rest is F
		int length = ((arr[byteOffset] >> 2) & 0x3F);
		if (length <= 0) {
			AesLogImpl.getInstance().error(16384, new Object[] { "AesGeoMapper#parseLatLong", "0 length" });
			return (0);
		}
		
		// For example, a width of 34 gives 9 integer bits and 25 fraction bits.
		return parseValue(arr, byteOffset, 6, 9, length);
	}
	
	private double parseAltitude(byte[] arr, int byteOffset, int totalLength) {
		// 22 bits of I, the rest is F
		return parseValue(arr, byteOffset, 2, 22, totalLength);
	}

	/**
	 * Reads a two's complement fixed-point number, converts negatives to their magnitude, then
	 * joins the integer and fraction parts.
	 */
	private double parseValue(byte[] arr, int byteOffset, int bitOffset, int integerLength, int totalLength) {
		// extract long
		long entireData = extractEntireData(arr, byteOffset, bitOffset, totalLength);

		// if negative, flip bits and add 1
		boolean isNeg = isNegative(entireData, totalLength);
		if (isNeg) {
			entireData = handleNegative(entireData, totalLength);
		}
		
		
		// parse fixed point fraction
		double fraction = getFraction(entireData, integerLength, totalLength);
		// parse fixed point integer
		if (totalLength > integerLength) { // remove F
			entireData = entireData >> (totalLength - integerLength);
		}
		
		
		return getResult(entireData, fraction, 5, isNeg);
	}	


	/**
	 * Reads length bits big-endian from bitOffset, moving to the next byte at each 8-bit boundary;
	 * length must stay within 64.
	 */
	private long extractEntireData(byte[] arr, int byteOffset, int bitOffset, int length) {
		long entireData = 0;
		
		for (int i=0; i<length; i++) {
			int bitNumber = bitOffset % 8; // which bit out of byte, 0-7
			if (i != 0 && bitNumber == 0) { // if we're cross byte boundary
				byteOffset++;
			}
			int byteShift = (1 << (7-bitNumber));

			entireData = (entireData << 1); // shift previous bits over
			if ((arr[byteOffset] & byteShift) != 0) {
				entireData = (entireData | 1); // prepend the current bit
			}
			bitOffset++;
		}
		
		return entireData;
	}


	private boolean isNegative(long entireData, int totalLength) {
		long negCheck = 1;
		negCheck = negCheck << (totalLength-1);
		boolean isNeg = ((entireData & negCheck) != 0);
		return isNeg;
	}

	
	/**
	 * Returns the magnitude as (value XOR all-ones) + 1 over totalLength bits, and the sign is put
	 * back later in getResult.
	 */
	private long handleNegative(long entireData, int totalLength) {
		// create all 1s
		long xorMask = 0;
		for (int i=0; i<totalLength; i++) {
			xorMask = (xorMask << 1) | 1;
		}
		
		// flip the positive long value and then add 1 to flipped long value.
		entireData = entireData ^ xorMask;
		entireData += 1;
		
		return entireData;
	}
	
	
	/**
	 * Adds 1/2, 1/4, ... for each set fraction bit from the most significant; e.g. bits 101 give
	 * 0.625.
	 */
	static double getFraction(long fixedPoint, int integerLength, int totalLength) {
		if (integerLength >= totalLength) {
			AesLogImpl.getInstance().error(16384, new Object[] { "AesGeoMapper#getFraction", "no fraction to parse" });
			return 0;
		}
		
		int fractionL = totalLength - integerLength;
		int bitTest = 0;
		double fraction = 0; // final fraction
		for (int fractI = (fractionL-1), i=1; fractI >= 0; fractI--, i++) {
			// An int shift, so fraction bits at position 31 or above are not tested correctly.
			bitTest = 1 << fractI;
			if ((fixedPoint & bitTest) != 0) {
				double divBy = Math.pow(2, i);
				fraction = fraction + (1/divBy); 
			}
		}
		
		return fraction;
	}
	
	
	private double getResult(long integer, double fraction, int precision, boolean isNeg) {
		double result = (double)integer;
		result += fraction;
		
		if (isNeg) {
			result = result * -1;
		}

		// round to 5 decimal places
		if(precision == 5)
		{
			// Rounds to 5 decimals, e.g. 37.1234567 becomes 37.12346.
			result = Math.round(result*100000.0)/100000.0;
		}
		
		return result;
	}
	
}
