/*
 * Key strings for AesBusinessSession's properties, each spelled like its field. Only six fields
 * have a key here; permissions, keepPrivate, terminate and proxyUserContextId have none.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesBusinessSessionDefs extends AesObjectDefs {
	
	// AesBusinessSession Defs
	public static final String CLASSNAME = "AesBusinessSession";
	
	public static final String ID = "id";
	public static final String USER_ID = "userId";
	public static final String GROUP_ID = "groupId";
	public static final String CLIENT_IP_ADDRESS = "clientIPAddress";
	public static final String START_TIME = "startTime";
	public static final String LAST_ACCESS_TIME = "lastAccessTime";
}
