package com.lorrono.datamodel.location;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

public class RssiToleranceTest
{
	@Test
	public void toleranceIsThePercentOfTheMagnitudeOnEitherSide()
	{
		AesBaseRSSI reading = new AesBaseRSSI();
		reading.setRSSI(-60);
		int[] others = {-60, -63, -66, -70, -90};
		boolean[] within = new boolean[others.length];
		for (int i = 0; i < others.length; i++)
			within[i] = reading.withinRSSIPercent(others[i], 10);
		assertArrayEquals(new boolean[] {true, true, true, false, false}, within);

		reading.setRSSI(60);
		assertTrue(reading.withinRSSIPercent(54, 10));
		assertFalse(reading.withinRSSIPercent(70, 10));
	}
}
