/*
 * Reads a one-byte motion probability field, keeps only its low three bits and returns them
 * together with the source byte range.
 */
package com.lorrono.mapping.ctx.v0;

import com.lorrono.datamodel.location.ctx.AesMotionProbability;
import com.lorrono.mapping.AesMapperException;

/**
 * Maps motion probability byte blob to an AES object.
 *
 */
public class AesMotionProbabilityMapper implements AesMeasurementMapperIntf
{

public AesMotionProbability parseBytes(byte[] telemetryBlob, int offset, int length) throws AesMapperException
	{
        if(telemetryBlob == null || telemetryBlob.length == 0 || offset < 0 || 
        		length != 1 || offset + length > telemetryBlob.length) {
           throw new AesMapperException("Input data is null or invalid for type Motion Probability");
        }
        
        AesMotionProbability motionProbability = new AesMotionProbability();
        
        // Masking with 0x07 limits the value to 0-7 and drops the upper five bits; for example
        // 0xFD becomes 5.
        byte probByte = (byte) (telemetryBlob[offset] & 0x07);
        motionProbability.setProbability(probByte);
        
        motionProbability.setBytes(telemetryBlob, offset, length);
        return motionProbability;
    }


}
