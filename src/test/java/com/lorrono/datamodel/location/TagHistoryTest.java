package com.lorrono.datamodel.location;

import static org.junit.jupiter.api.Assertions.*;

import com.lorrono.datamodel.location.ctx.AesChokepointEncounter;
import com.lorrono.datamodel.location.ctx.AesChokepointEncounterDefs.PerimeterType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

public class TagHistoryTest
{
	@Test
	public void firstPacketRecordsThePerimeterEncounterAndIsPruned()
	{
		AesTag tag = new AesTag();
		tag.setMacAddress("00:11:22:33:44:55");
		Date now = new Date();
		List<AesChokepointEncounter> packet = new ArrayList<AesChokepointEncounter>();
		for (int i = 0; i < 6; i++)
		{
			AesChokepointEncounter enc = new AesChokepointEncounter();
			enc.setChokepointMac("00:00:00:00:00:0" + i);
			enc.setTimestamp(now);
			enc.setInRange(i == 0);
			enc.setIsPerimeter(i == 0 ? PerimeterType.PERIMETER : PerimeterType.NON_PERIMETER);
			packet.add(enc);
		}

		tag.addChokepointEncounters(packet);

		assertSame(packet.get(0), tag.getLastPerimeterChokepointEncounter());
		assertEquals(packet.subList(0, 5), tag.getChokepointEncounterList());
	}
}
