package com.lorrono.datamodel.cmn;

import static org.junit.jupiter.api.Assertions.*;

import com.lorrono.datamodel.criteria.AesMatchMbrCriteria;
import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.track.AesTrackDefn;

import org.junit.jupiter.api.Test;

public class ObjectPoolTest
{
	@Test
	public void freedObjectsLeaveTheUsedSetCleared()
	{
		AesObjectPool pool = AesObjectPool.getInstance();
		AesObject defn = pool.getObject(AesTrackDefn.class);
		defn.setObjectId(42);
		pool.freeObject(defn);
		assertEquals(1, pool.getAvailableSize(AesTrackDefn.class));
		assertEquals(0, pool.getUsedSize(AesTrackDefn.class));

		AesQueryCriteria query = (AesQueryCriteria) pool.getObject(AesQueryCriteria.class);
		query.addContainer("AesFloor", new Object[] {"F1"}, 7);
		AesMatchMbrCriteria match = new AesMatchMbrCriteria();
		match.setMatchMbr("name");
		query.and(match);
		pool.freeObject(query);
		assertTrue(query.getContainList().isEmpty());
		assertTrue(query.getContainClassList().isEmpty());
		assertTrue(query.getContainIdList().isEmpty());
		assertNull(match.getMatchMbr());
	}
}
