/*
 * Splits an EPC field of exactly 12 bytes into header, manufacturer, product SKU and serial
 * number, and returns them in an AesEPC with the source byte range.
 */
package com.lorrono.mapping.ctx.v0;

import com.lorrono.datamodel.location.ctx.AesEPC;
import com.lorrono.mapping.AesMapperException;

public class AesEPCMapper implements AesMeasurementMapperIntf
{

	public AesEPC parseBytes(byte[] telemetryBlob, int offset, int length) throws AesMapperException
	{
        if(telemetryBlob == null || telemetryBlob.length == 0 || offset < 0 || 
        		length != 12 || offset + length > telemetryBlob.length) {
           throw new AesMapperException("Input data is null or invalid for type EPC");
        }
        
		try {
			int beginIndex = offset;
			// Layout from offset: byte 0 header, bytes 1-3 manufacturer, 4-6 SKU, 7-11 serial; 1 +
			// 3 + 3 + 5 = 12, which is why the length check demands exactly 12.
			byte header = telemetryBlob[beginIndex++];
			
			byte[] manufacturer = new byte[3];
			System.arraycopy(telemetryBlob, beginIndex, manufacturer, 0, manufacturer.length);
			beginIndex += manufacturer.length;

			byte[] productSKU = new byte[3];
			System.arraycopy(telemetryBlob, beginIndex, productSKU, 0, productSKU.length);
			beginIndex += productSKU.length;

			byte[] serialNo = new byte[5];
			System.arraycopy(telemetryBlob, beginIndex, serialNo, 0, serialNo.length);
			
			AesEPC epc = new AesEPC();			
			epc.setHeader(header);
			epc.setManufacturer(manufacturer);
			epc.setProductSKU(productSKU);
			epc.setSerialNo(serialNo);
			epc.setBytes(telemetryBlob, offset, length);
	        
			return epc;
		} catch (Exception e) {
			throw new AesMapperException("Error mapping EPC value " + e.getMessage());
		}
	}

}
