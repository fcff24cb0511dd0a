/*
 * Decodes a 9-byte chokepoint group: an options byte, a transmit-power byte, a range byte and a
 * 6-byte chokepoint MAC. The result carries the MAC, an in-range flag from options bit 0x04 and a
 * perimeter type from bit 0x08. Its timestamp is the current clock time.
 */
package com.lorrono.mapping.ctx.v0;

import com.lorrono.common.util.ByteParseUtil;
import com.lorrono.datamodel.location.ctx.AesChokepointEncounter;
import com.lorrono.datamodel.location.ctx.AesChokepointEncounterDefs;
import com.lorrono.mapping.AesMapperException;

import java.util.Date;

public class ChokepointGroupMapper
{
	/**
	 * @param tagPayload
	 * @param offset
	 * @param length
	 * @return AesChokepointEncounter 
	 * @throws AesMapperException
	 */
	public static AesChokepointEncounter parseBytes(byte[] tagPayload, int offset, int length) throws AesMapperException
	{
        if (length != 9)
        {
           throw new AesMapperException("CcxTagPayload has invalid length = " + length + " at offset " + offset + " for chokepoint group");
        }
        int options = tagPayload[offset++] & 0xFF;
        int transmitPower = tagPayload[offset++] & 0xFF;
        // The range byte packs range in its low 7 bits and the range unit in its top bit.
        int range = tagPayload[offset] & 0x7F;
        int rangeUnits = (tagPayload[offset++] & 0x80) >> 7;
        String macAddress = ByteParseUtil.parseMacAddress(tagPayload, offset);
        offset += 6;
		
        boolean inRange = true;
        // E.g. options 0x0C gives in range and perimeter; 0x08 gives out of range and perimeter;
        // 0x04 gives in range and non-perimeter.
        if ((options & 0x04) != 0x04)
        {
            inRange = false;
        }

        AesChokepointEncounter chokepointEncounter = new AesChokepointEncounter();
        chokepointEncounter.setChokepointMac(macAddress);
        // CcxTagPayloadMapper overwrites this clock time with the payload's timestamp.
        chokepointEncounter.setTimestamp(new Date(System.currentTimeMillis()));
        chokepointEncounter.setInRange(inRange);
        if ((options & 0x08) == 0x08)
        {
        	chokepointEncounter.setIsPerimeter(AesChokepointEncounterDefs.PerimeterType.PERIMETER);
        }
        else
        {
        	chokepointEncounter.setIsPerimeter(AesChokepointEncounterDefs.PerimeterType.NON_PERIMETER);
        }

        return chokepointEncounter;
    }
}
