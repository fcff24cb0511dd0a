/*
 * Feeds hex payloads to CcxTagPayloadMapper.parseBytes and checks the objects it returns. The
 * cases are a payload of battery, chokepoint, emergency and vendor groups, a telemetry group of
 * five readings, and malformed payloads that must fail with an AesMapperException naming the
 * fault. Every payload goes through parse, which places it inside a larger buffer so the offset
 * and length arguments are exercised. The fixed time and sequence number passed there reappear on
 * the parsed objects.
 */
package com.lorrono.mapping.ctx.v0;

import static org.junit.jupiter.api.Assertions.*;

import com.lorrono.datamodel.location.ctx.AesBatteryInfo;
import com.lorrono.datamodel.location.ctx.AesChokepointEncounter;
import com.lorrono.datamodel.location.ctx.AesChokepointEncounterDefs;
import com.lorrono.datamodel.location.ctx.AesDefaultTelemMeasurement;
import com.lorrono.datamodel.location.ctx.AesEmergency;
import com.lorrono.datamodel.location.ctx.AesEPC;
import com.lorrono.datamodel.location.ctx.AesGeo;
import com.lorrono.datamodel.location.ctx.AesMotionProbability;
import com.lorrono.datamodel.location.ctx.AesTelemetry;
import com.lorrono.datamodel.location.ctx.AesTelemetryDefs.TelemetryType;
import com.lorrono.datamodel.location.ctx.AesVendorData;
import com.lorrono.mapping.AesMapperException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

public class CcxTagPayloadMapperTest
{
	/**
	 * This fixed receive time goes into every parse. The assertions expect it back as the
	 * battery's and telemetry's last received time and as the encounter's timestamp.
	 */
	private static final Date TIME = new Date(1000);

	/** Parses the payload where it sits in a larger buffer: 4 bytes before it, 3 after. */
	private static ArrayList parse(String hex) throws AesMapperException
	{
		// Removes the spaces and '|' marks, which only show group boundaries to the reader.
		hex = hex.replaceAll("[^0-9A-Fa-f]", "");
		// The buffer holds the payload plus 4 filler bytes before it and 3 after. A 5-byte payload
		// gives a 12-byte buffer with the payload at indexes 4 to 8.
		byte[] b = new byte[hex.length() / 2 + 7];
		// The filler is 7 rather than 0, so any read outside the slice meets nonzero bytes.
		java.util.Arrays.fill(b, (byte) 7);
		for (int i = 0; i < hex.length() / 2; i++)
			b[i + 4] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		// Passes offset 4 and length b.length - 7, which equals the payload's byte count. The 7
		// argument comes back as the battery's sequence number.
		return CcxTagPayloadMapper.parseBytes(b, 4, b.length - 7, TIME, 7, (byte) 1);
	}

	@Test
	public void parsesHandWorkedPayload() throws Exception
	{
		ArrayList list = parse("01 02 03 04 05 | 02 07 2B 01 2C 00 00 01 00 | 01 09 0C 05 8A 00 0C CC 12 34 56"
			+ " | 05 03 05 01 02 | 04 05 00 40 96 AB CD");
		// The bytes hold the groups in the order battery, chokepoint, emergency, vendor. The
		// result lists battery, vendor, the chokepoint list and the emergency list, so result
		// indexes do not follow byte order.
		assertEquals(4, list.size());

		AesBatteryInfo battery = (AesBatteryInfo) list.get(0);
		assertEquals(30, battery.getTolerance());
		assertEquals(50, battery.getPercentRemaining());
		assertEquals(300, battery.getDaysRemaining());
		assertEquals(256, battery.getBatteryAge());
		assertEquals(TIME, battery.getLastReceivedTime());
		assertEquals(7, battery.getLastReceivedSeqNum());

		AesVendorData vendor = (AesVendorData) list.get(1);
		assertEquals(0x004096, vendor.getVendorId());
		assertArrayEquals(new byte[] { (byte) 0xAB, (byte) 0xCD }, vendor.getData());

		// Chokepoint and emergency groups come back as lists; battery and vendor data come back as
		// single objects.
		List<?> encounters = (List<?>) list.get(2);
		assertEquals(1, encounters.size());
		AesChokepointEncounter encounter = (AesChokepointEncounter) encounters.get(0);
		assertEquals("00:0c:cc:12:34:56", encounter.getChokepointMac());
		assertTrue(encounter.getInRange());
		assertEquals(AesChokepointEncounterDefs.PerimeterType.PERIMETER, encounter.getIsPerimeter());
		assertEquals(TIME, encounter.getTimestamp());

		List<?> emergencies = (List<?>) list.get(3);
		assertEquals(1, emergencies.size());
		AesEmergency emergency = (AesEmergency) emergencies.get(0);
		assertEquals(5, emergency.getReason());
		assertEquals(1, emergency.getTamperState());
		assertEquals(2, emergency.getTamperOpenedCount());
		assertEquals(1, emergency.getFragmentNumber());
	}

	@Test
	public void parsesTelemetryGroupByDefinitionsFile() throws Exception
	{
		// GPS: lat 37.5 and long -122.25 (34 bits each), altitude type meters, 30 bits, -10 m.
		ArrayList list = parse("01 02 03 04 05 | 03 2D"
			+ " 00 00 00 88 4B 00 00 00 8B 0B 80 00 00 17 BF FF F6 00 00"
			+ " 09 30 11 22 33 44 55 66 01 02 03 04 05 | 0A 01 | 01 41 B4 00 00 | 08 04 00 4F 00 4B");
		// The whole telemetry group becomes one list entry. That entry holds GPS, EPC, motion,
		// temperature and status readings, in that order.
		assertEquals(1, list.size());
		List<?> telemetry = (List<?>) list.get(0);
		assertEquals(5, telemetry.size());

		AesTelemetry gpsTelemetry = (AesTelemetry) telemetry.get(0);
		assertEquals(TelemetryType.GPS, gpsTelemetry.getType());
		assertEquals(TIME, gpsTelemetry.getLastReceivedTime());
		AesGeo gps = (AesGeo) gpsTelemetry.getMeasurement();
		assertEquals(37.5, gps.getLatitude());
		assertEquals(-122.25, gps.getLongitude());
		assertEquals(1, gps.getAltitudeType());
		assertEquals(-10.0, gps.getAltitude());

		AesEPC epc = (AesEPC) ((AesTelemetry) telemetry.get(1)).getMeasurement();
		assertEquals("30.112233.445566.0102030405", epc.getDisplayString());

		AesMotionProbability motion = (AesMotionProbability) ((AesTelemetry) telemetry.get(2)).getMeasurement();
		assertTrue(motion.isAccelerating());

		AesTelemetry temperature = (AesTelemetry) telemetry.get(3);
		// The reading is expected as a Float. The literal must be 22.5f, because a double 22.5
		// would box to a Double and not be equal.
		assertEquals(22.5f, ((AesDefaultTelemMeasurement) temperature.getMeasurement()).getMeasurementObject());
		assertEquals("Celsius", temperature.getUnits());

		AesTelemetry status = (AesTelemetry) telemetry.get(4);
		assertEquals(TelemetryType.STATUS, status.getType());
		assertEquals("OK", ((AesDefaultTelemMeasurement) status.getMeasurement()).getMeasurementObject());
	}

	private static void assertFails(String hex, String detail)
	{
		// The exception is required, and its message must contain the detail. On failure, the full
		// message is reported.
		AesMapperException e = assertThrows(AesMapperException.class, () -> parse(hex));
		assertTrue(e.getMessage().contains(detail), e.getMessage());
	}

	@Test
	public void rejectsMalformedPayloads() throws Exception
	{
		// A null buffer yields null rather than an exception.
		assertNull(CcxTagPayloadMapper.parseBytes(null, 0, 0, TIME, 7, (byte) 1));
		// All the valid payloads here begin with the same five bytes before their first group, so
		// four bytes are too short.
		assertFails("01 02 03 04", "invalid length = 4 for CcxTagPayload");
		// a lone byte after the last group, and a group longer than what is left
		assertFails("01 02 03 04 05 | 00", "at offset 9");
		// The lone byte sits at buffer index 9: 4 filler bytes plus the 5 leading payload bytes.
		// The reported offset therefore counts from the buffer start. On this line, the vendor
		// group claims length 5, but only 4 bytes follow it.
		assertFails("01 02 03 04 05 | 04 05 00 40 96 AB", "for type 4");
		// a group whose length does not fit its type
		assertFails("01 02 03 04 05 | 02 06 2B 01 2C 00 01 00", "for battery group");
		assertFails("01 02 03 04 05 | 01 08 0C 05 8A 00 0C CC 12 34", "for chokepoint group");
		// An emergency group of length 1 is refused; the valid one has length 3.
		assertFails("01 02 03 04 05 | 05 01 05", "Tampering data is not included");
		// unknown group type, unknown telemetry type
		assertFails("01 02 03 04 05 | 06 00", "Unknown type = 6");
		assertFails("01 02 03 04 05 | 03 01 0B", "Unknown telemetry type");
	}
}
