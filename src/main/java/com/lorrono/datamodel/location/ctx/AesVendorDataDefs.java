/*
 * Names the AesVendorData class and its properties as strings; each property constant matches a
 * field name in AesVendorData.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * The vendor data definitions
 */
public interface AesVendorDataDefs extends AesObjectDefs {
	
	String CLASSNAME = "AesVendorData";

	String VENDOR_ID = "vendorId";
	String ELEMENT_ID = "elementId";
	String DATA = "data";
	String LAST_RECEIVED_TIME = "lastReceivedTime";
	String LAST_RECEIVED_SEQ_NUM = "lastReceivedSeqNum";
}
