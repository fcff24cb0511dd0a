/*
 * Holds the constants for a switch: poll codes and their labels, XML attribute names, SNMP version
 * numbers, and the allowed and default SNMPv3 authentication and privacy types.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesUIdObjectDefs;

public interface AesSwitchDefs extends AesUIdObjectDefs {

	public static final String CLASSNAME = "AesSwitch";
	
	/**
	 * Poll codes run from 0 to 10 and are used as indexes into POLL_STRS, so that array's order
	 * must follow these values. POLL_ROGUE_LOCATION and POLL_LOCATION share code 5.
	 */
	public static final int POLL_AP               			  = 0;
	public static final int POLL_STATION_LOCATION         = 1;
	public static final int POLL_TAG_LOCATION             = 2;
	public static final int POLL_ROGUE_AP_LOCATION        = 3;
	public static final int POLL_ROGUE_CLIENT_LOCATION    = 4;
	public static final int POLL_ROGUE_LOCATION           = 5;
	public static final int POLL_LOCATION           	  = 5;
	public static final int POLL_STATION_STATS            = 6;
	public static final int POLL_TAG_STATS                = 7;
	public static final int POLL_ALL_STATS                = 8;
	public static final int POLL_SYSTEM                   = 9;
	public static final int POLL_ALL                      = 10;

	/**
	 * Eleven labels, one for each code from POLL_AP to POLL_ALL. A new code needs its label at the
	 * same index, or getPollString throws ArrayIndexOutOfBoundsException for it.
	 */
	public static final String[] POLL_STRS  = {"AP","Station Location","Tag Location","Rogue AP Location","Rogue Client Location",
											 "Rogue Location","Station Stats","Tag Stats","All Stats","System", "All"};
	

	
	//XML Attributes
	public static final String NAME = "name";
	public static final String IPADDRESS = "ipAddress";
	public static final String READONLY_COMM = "readOnlyComm";
	public static final String WRITE_COMM = "writeComm";
	public static final String USERNAME = "username";
	public static final String SNMP_VERSION = "snmpVersion";
	public static final String VERSION = "version";
	public static final String PRIV_TYPE = "privType";
	public static final String PRIV_PASSWORD = "privPassword";
	public static final String AUTH_TYPE = "authType";
	public static final String AUTH_PASSWORD = "authPassword";
	public static final String AESMEASUREMENTNOTIFICATIONINTERVAL = "aesMeasurementNotificationInterval";
	public static final String MACADDRESS = "macAddress";
		
	//SNMPv3 Constants
	public static final int SNMP_V1=1;
	/**
	 * These are the values stored in AesSwitch.snmpVersion, and a new AesSwitch starts at SNMP_V2.
	 */
	public static final int SNMP_V2=2;
	public static final int SNMP_V3=3;
	
	public static final String DEFAULT_USERNAME="default";
	public static final String DEFAULT_AUTH_PASSWORD="default";
	public static final String DEFAULT_PRIV_PASSWORD="default";
	
	//Auth types for SNMP-v3 devices
	public static final int AUTH_TYPE_NONE=0;
	public static final int AUTH_TYPE_MD5=1;
	public static final int AUTH_TYPE_SHA=2;
	
	/**
	 * MD5 is the default auth type and DES, below, is the default privacy type. AesSwitch itself
	 * starts both fields at 0, which equals AUTH_TYPE_NONE and PRIV_TYPE_NONE, and clear resets
	 * them to 0.
	 */
	public static final int DEFAULT_AUTH_TYPE = AUTH_TYPE_MD5;
	
	//Priv types for SNMP-v3 devices
	public static final int PRIV_TYPE_NONE=0;
	public static final int PRIV_TYPE_DES=1;
	public static final int PRIV_TYPE_AES_128=2;
	public static final int PRIV_TYPE_AES_192=3;
	public static final int PRIV_TYPE_AES_256=4;
	
	public static final int DEFAULT_PRIV_TYPE = PRIV_TYPE_DES;
}
