/*
 * Checks that the comparator, set to ascending on LAST_ACTIVITY_TIME, sorts session targets oldest
 * first, and that it orders two targets with the same time by key in numeric IP order rather than
 * string order.
 */
package com.lorrono.datamodel.ops;

import static org.junit.jupiter.api.Assertions.*;

import com.lorrono.datamodel.ops.AesLocpSessionTargetStats.AesLocpSessionTargetStatsComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.jupiter.api.Test;

public class LocpStatsOrderTest
{
	@Test
	public void lastActivityTimeOrdersByTimeThenByIp()
	{
		List<AesLocpSessionTargetStats> targets = new ArrayList<AesLocpSessionTargetStats>();
		targets.add(target("10.0.0.1", 2023, 11, 14));
		targets.add(target("10.0.0.10", 2023, 9, 10));
		targets.add(target("10.0.0.3", 2024, 1, 1));
		targets.add(target("10.0.0.9", 2023, 9, 10));
		AesLocpSessionTargetStatsComparator comparator = new AesLocpSessionTargetStatsComparator();
		comparator.setAscending(true);
		comparator.setOrderByColumn(AesLocpSessionTargetStatsComparator.LAST_ACTIVITY_TIME);
		Collections.sort(targets, comparator);

		List<String> keys = new ArrayList<String>();
		for (AesLocpSessionTargetStats t : targets)
			keys.add(t.getTargetKey());
		assertEquals(Arrays.asList("10.0.0.9", "10.0.0.10", "10.0.0.1", "10.0.0.3"), keys);
	}

	private static AesLocpSessionTargetStats target(String ip, int year, int month, int day)
	{
		AesLocpMessageStats stats = new AesLocpMessageStats();
		// GregorianCalendar counts months from 0, hence month - 1. Local midnight of that day
		// becomes the last activity time.
		stats.setLastActivityTime(new GregorianCalendar(year, month - 1, day).getTimeInMillis());
		AesLocpSessionTargetStats target = new AesLocpSessionTargetStats();
		target.setTargetKey(ip);
		// Each target holds a single stats entry, so that entry's time is the only one the
		// comparator has to sort on.
		target.setMessageStats(Arrays.asList(stats));
		return target;
	}
}
