/*
 * Constants for AesMacDebug: history-size settings and the string keys of its fields.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesMacDebugDefs extends AesObjectDefs
{
	static final String CLASSNAME = "AesMacDebug";
	
	// History stuff
	
	static final int HIST_UNLIMITED = -1;
	/**
	 * AesMacDebug.clear() sets logHistorySize to 0, which is the HIST_OFF value, not
	 * DEFAULT_LOG_HISTORY_SIZE.
	 */
	static final int HIST_OFF = 0;
	static final int DEFAULT_LOG_HISTORY_SIZE = 50;
	
	// basic information 
	
	static final String MAC_ADDRESS = "macAddress";
	static final String X = "x";
	static final String Y = "y";
	static final String FLOOR_ID = "floorId";
	static final String LOG_HISTORY_SIZE = "logHistorySize";
	
	// history 
	
	static final String HISTORY = "history";
}
