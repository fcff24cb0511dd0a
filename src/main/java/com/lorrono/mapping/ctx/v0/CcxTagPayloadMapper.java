/*
 * Walks a tag payload laid out as a 5-byte header followed by type-length-value groups, handing
 * each group to the matching group mapper. Battery, telemetry-list and vendor results are appended
 * to the returned list as they are met. Chokepoint encounters and emergencies go into separate
 * lists that are appended, each as a single element, after every group is parsed. Each result is
 * stamped with the caller's timestamp and sequence number; chokepoint and emergency results also
 * get the fragment number.
 */
package com.lorrono.mapping.ctx.v0;

import com.lorrono.datamodel.location.ctx.AesBatteryInfo;
import com.lorrono.datamodel.location.ctx.AesChokepointEncounter;
import com.lorrono.datamodel.location.ctx.AesEmergency;
import com.lorrono.datamodel.location.ctx.AesTelemetry;
import com.lorrono.datamodel.location.ctx.AesVendorData;
import com.lorrono.mapping.AesMapperException;

import java.util.ArrayList;
import java.util.Date;

/**
 * Maps a CCXTagPayload byte blob to a list of AES objects.
 *
 */
public class CcxTagPayloadMapper
{
	public static ArrayList parseBytes(byte[] tagPayload, int offset, int length, Date timestamp, int seqNum, byte fragNum) throws AesMapperException
	{
		// A null payload returns null instead of throwing, so callers must handle both null and an
		// exception.
		if (tagPayload == null)
		{
			return null;
		}
		// Fewer than 5 bytes cannot hold the header; exactly 5 yields an empty list.
		if (length < 5)
        {
            throw new AesMapperException("Input data has invalid length = " + length + " for CcxTagPayload");
        }
		ArrayList list = new ArrayList();
        ArrayList<AesChokepointEncounter> encList = new ArrayList<AesChokepointEncounter>();
        ArrayList<AesEmergency> emerList = new ArrayList<AesEmergency>();

		// The first 5 bytes at offset are a header; groups start 5 bytes after it.
		int i = offset + 5;
		// parseGroup returns the bytes it consumed, so i lands on the next type byte; e.g. with
		// offset 0, a group whose length byte is 7 at index 5 moves i to 14. A zero-length group
		// still advances by 2, so the loop always ends.
		while (i < offset + length)
		{
			int groupLength = parseGroup(tagPayload, i, offset + length, list, 
				 timestamp,  seqNum,  fragNum, 
				 encList, emerList);
			i = i + groupLength;
		}
        // Added only when non-empty and only after the other results, so these entries do not keep
        // their payload position relative to battery, telemetry and vendor items.
        if (encList.size() != 0)
            list.add(encList);
        if (emerList.size() != 0)
            list.add(emerList);

		return list;
	}

	private static int parseGroup(byte[] tagPayload, int offset, int end, ArrayList list, Date timestamp, int seqNum, byte fragNum, 
			ArrayList<AesChokepointEncounter> encList, ArrayList<AesEmergency> emerList) throws AesMapperException
	{
		// At least the type and length bytes must remain before end.
		if ((end - offset) < 2)
        {
            throw new AesMapperException("CcxTagPayload has invalid length = " + tagPayload.length + " at offset " + offset);
        }
        int type = tagPayload[offset++] & 0xFF;
		int length = tagPayload[offset++] & 0xFF;
        // offset already points past the two header bytes here, so this checks that the value
        // bytes fit before end.
        if (end < (offset + length))
        {
            throw new AesMapperException("CcxTagPayload has invalid length = " + tagPayload.length + " at offset " + offset + " for type " + type);
        }

		switch(type)
        {
            // Type 0 adds nothing, but its bytes are still skipped through the return value.
            case 0: // No payload
				break;
			case 1:
            {
                // The chokepoint mapper stamps the encounter with clock time; the caller's
                // timestamp written next replaces it.
                AesChokepointEncounter encounter = ChokepointGroupMapper.parseBytes(tagPayload, offset, length);
                if (encounter != null)
                {
                	encounter.setTimestamp(timestamp);
                    encounter.setLastReceivedSeqNum(seqNum);
                    encounter.setFragmentNumber(fragNum);                		
                	encList.add(encounter);
                }
            }
            break;
            case 2:
            {
                AesBatteryInfo batteryInfo  = BatteryGroupMapper.parseBytes(tagPayload, offset, length);
                if (batteryInfo != null)
                {
                	batteryInfo.setLastReceivedTime(timestamp);
                    batteryInfo.setLastReceivedSeqNum(seqNum);
                	list.add(batteryInfo);
                }
            }
            break;
            case 3:
            {
                // The telemetry group yields a list, which is added to the result as one nested
                // element; its items get no fragment number.
                ArrayList<AesTelemetry> telemList = TelemetryGroupMapper.parseBytes(tagPayload, offset, length);
            	if(telemList != null)
            	 {
                	telemList.forEach(object -> {
                		object.setLastReceivedTime(timestamp);
                		object.setLastReceivedSeqNum(seqNum);
                	});
                	list.add(telemList);
            	 }
            }
            break;
            case 4:
            {
                AesVendorData vendorData = VendorGroupMapper.parseBytes(tagPayload, offset, length);
                if (vendorData != null)
                {
                	vendorData.setLastReceivedTime(timestamp);
                    vendorData.setLastReceivedSeqNum(seqNum);
                	list.add(vendorData);
                }
            }
            break;
            case 5:
            {
                AesEmergency emergency = EmergencyGroupMapper.parseBytes(tagPayload, offset, length);
                if (emergency != null)
                {
                	emergency.setLastReceivedTime(timestamp);
                    emergency.setLastReceivedSeqNum(seqNum);
                    emergency.setFragmentNumber(fragNum);                		
                    emerList.add(emergency);
                }
            }
            break;
            // An unknown type aborts the whole payload, and results gathered from earlier groups
            // are not returned.
            default:
                throw new AesMapperException("Unknown type = " + type + " in ctxTagPayload");
		}
        // Consumed size: e.g. a length byte of 7 gives 9.
        return length + 2; // 2 is for the type and length bytes
	}
}
