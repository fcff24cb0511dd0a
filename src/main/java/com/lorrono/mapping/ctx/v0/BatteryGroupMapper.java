package com.lorrono.mapping.ctx.v0;

import com.lorrono.common.util.ByteParseUtil;
import com.lorrono.datamodel.location.ctx.AesBatteryInfo;
import com.lorrono.mapping.AesMapperException;

/**
 * Maps battery group bytes in the tag payload to a battery info object.
 *
 */
public class BatteryGroupMapper
{
	/**
	 * @param tagPayload
	 * @param offset
	 * @param length
	 * @return A Battery Info object.
	 * @throws AesMapperException
	 */
	public static AesBatteryInfo parseBytes(byte[] tagPayload, int offset, int length) throws AesMapperException
	{
        // Layout: 1 byte of tolerance and percent, 2 bytes of days, 4 bytes of age.
        if(length != 7)
        {
           throw new AesMapperException("CcxTagPayload has invalid length = " + length + " at offset " + offset + " for battery group");
        }
        // Bits 0-2 are tolerance and bits 3-6 are percent, each times 10; e.g. 0x2B gives 30 and
        // 50.
        int tolerance = (tagPayload[offset] & 0x07) * 10;
        int percentRemaining = ((tagPayload[offset++] & 0x78) >> 3) * 10;
        int daysRemaining = ByteParseUtil.parseIntegerUnsigned(tagPayload, offset, 2);
        offset+=2;
        long batteryAge = ByteParseUtil.parseLong(tagPayload, offset, 4);

        AesBatteryInfo batteryInfo = new AesBatteryInfo();
        batteryInfo.setTolerance(tolerance);
        batteryInfo.setPercentRemaining(percentRemaining);
        batteryInfo.setDaysRemaining(daysRemaining);
        batteryInfo.setBatteryAge(batteryAge);

        return batteryInfo;
    }
}
