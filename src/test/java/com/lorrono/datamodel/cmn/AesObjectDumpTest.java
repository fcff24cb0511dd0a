package com.lorrono.datamodel.cmn;

import static org.junit.jupiter.api.Assertions.*;

import com.lorrono.datamodel.location.ctx.AesMotionProbability;

import java.io.ByteArrayOutputStream;

import org.junit.jupiter.api.Test;

public class AesObjectDumpTest
{
	@Test
	public void dumpCutsOnlyTheGetOrIsPrefix() throws Exception
	{
		AesMotionProbability motion = new AesMotionProbability();
		motion.setProbability((byte) 1);
		motion.setObjectId(9);

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		motion.dumpTo(out);
		String dump = "\r\n" + out.toString();

		assertTrue(dump.contains("\r\nAccelerating: true\r\n"), dump);
		assertTrue(dump.contains("\r\nProbability: 1\r\n"), dump);
		// getters of the superclasses are written too
		assertTrue(dump.contains("\r\nObjectId: 9\r\n"), dump);
	}
}
