package com.lorrono.datamodel.criteria;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

public class CriteriaSqlTest
{
	@Test
	public void criteriaGiveTheSameValidSqlEachTime()
	{
		AesMacAddressCriteria mac = new AesMacAddressCriteria();
		mac.setMacAddress("00:0c:cc:12:34:56");
		AesMatchMbrCriteria delta = new AesMatchMbrCriteria();
		delta.setMatchClass("AesTag");
		delta.setMatchMbr("changedOnDelta");
		delta.setOperator(AesMatchMbrCriteriaDefs.OP_LT);
		delta.setMatchValue(60000);
		AesSortCriteria sort = new AesSortCriteria();
		sort.addSortColumn("AesTag.macAddress");
		sort.clear();
		AesQueryCriteria query = new AesQueryCriteria();
		query.and(mac);
		query.and(delta);
		query.setSortCriteria(sort);
		for (int i = 0; i < 2; i++)
		{
			String sql = query.getQueryString(null).toString();
			assertTrue(sql.matches(" WHERE \\(\\( macAddress = '00:0c:cc:12:34:56'\\)"
					+ " AND \\( AesTag\\.changedOn >= \\d+\\)\\)"), sql);
		}

		Object[] f1 = {"F1"}, b = {"B"}, f2 = {"F2"};
		query.addContainer("AesFloor", f1, 1);
		query.addContainer("AesBuilding", b, 2);
		query.addContainer("AesFloor", f2, 3);
		query.removeContainer("AesFloor", f2);
		assertEquals(Arrays.asList("AesFloor", "AesBuilding"), query.getContainClassList());
		assertEquals(Arrays.asList(f1, b), query.getContainList());
		assertEquals(Arrays.asList(1L, 2L), query.getContainIdList());
	}
}
