/*
 * Decodes an emergency group of 1 to 3 bytes whose first byte is the reason. When the emergency
 * reports that it includes tampering, exactly 3 bytes are required: the low bit of the second
 * gives the tamper state and the third gives the opened count. Otherwise both tamper values are
 * stored as 0.
 */
package com.lorrono.mapping.ctx.v0;

import com.lorrono.datamodel.location.ctx.AesEmergency;
import com.lorrono.mapping.AesMapperException;

public class EmergencyGroupMapper
{
    /**
     * @param tagPayload
     * @param offset
     * @param length
     * @return An Emergency object.
     * @throws AesMapperException
     */
    public static AesEmergency parseBytes(byte[] tagPayload, int offset, int length) throws AesMapperException
    {
        if(length < 1 || length > 3)
        {
           throw new AesMapperException("CcxTagPayload has invalid length = " + length + " at offset " + offset + " for emergency group");
        }
        int reason = tagPayload[offset++] & 0xFF;
        AesEmergency emergency = new AesEmergency();
        emergency.setReason(reason);
        int tamperState = 0;
        int tamperOpenedCount = 0;
        // Asked only after setReason, so the reason is already set; a 1- or 2-byte group that
        // includes tampering fails below.
        if (emergency.includesTampering())
        {
            if (length != 3)
            {
            	throw new AesMapperException("CcxTagPayload has invalid length = " + length + " at offset " + offset + " for emergency group. Tampering data is not included.");
            }
            tamperState = tagPayload[offset++] & 0x01;
            tamperOpenedCount = tagPayload[offset] & 0xFF;
        }
        
        emergency.setTamperState(tamperState);
        emergency.setTamperOpenedCount(tamperOpenedCount);

        return emergency;
    }
}
