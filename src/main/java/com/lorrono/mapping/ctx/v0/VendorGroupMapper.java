/*
 * Splits a vendor group payload into a 3-byte unsigned vendor id and an opaque data copy of
 * whatever bytes follow it.
 */
package com.lorrono.mapping.ctx.v0;

import com.lorrono.common.util.ByteParseUtil;
import com.lorrono.datamodel.location.ctx.AesVendorData;
import com.lorrono.mapping.AesMapperException;

public class VendorGroupMapper
{
	public static AesVendorData parseBytes(byte [] tagPayload, int offset, int length) throws AesMapperException
	{
		// Three bytes are the minimum because the vendor id alone takes three.
		if(length < 3)
			throw new AesMapperException("CcxTagPayload has invalid length = "+length+" at offset "+offset+" for vendor group");
		int vendorId = ByteParseUtil.parseIntegerUnsigned(tagPayload, offset, 3);
		offset = offset + 3;
		AesVendorData vendorData = new AesVendorData();
		vendorData.setVendorId(vendorId);
		// For example, length 5 at offset 0 takes the id from bytes 0..2 and copies bytes 3..4.
		// With length exactly 3, no data array is set at all.
		int dataLength = length - 3;
		if(dataLength > 0)
		{
		   byte[] data = new byte[dataLength];
		   System.arraycopy(tagPayload, offset, data, 0, dataLength);
		   vendorData.setData(data);
		}
		
		return(vendorData);
	}
}
