/*
 * String keys for the AesMacHistory fields, spelled as the field names: macAddress, from, to and
 * locationList.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesMacHistoryDefs extends AesObjectDefs
{
	static final String CLASSNAME = "AesMacHistory";
	
	// basic information 
	
	static final String MAC_ADDRESS = "macAddress";
	static final String FROM = "from";
	static final String TO = "to";

	// location list 
	
	static final String LOCATION_LIST = "locationList";
}
