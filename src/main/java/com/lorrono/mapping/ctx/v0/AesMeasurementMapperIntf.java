/*
 * Shared contract for the measurement mappers: turn length bytes at offset into one typed
 * measurement or throw AesMapperException.
 */
package com.lorrono.mapping.ctx.v0;

import com.lorrono.datamodel.location.ctx.AesAbstractTelemMeasurement;
import com.lorrono.mapping.AesMapperException;

public interface AesMeasurementMapperIntf {
	
	public <T extends AesAbstractTelemMeasurement> T parseBytes(byte[] telemetryBlob, int offset, int length)
			throws AesMapperException;
	
}
