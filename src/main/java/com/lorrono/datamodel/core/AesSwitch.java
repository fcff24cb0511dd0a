/*
 * Models a switch reached over SNMP: its name, IP and MAC addresses, v1/v2 community strings, v3
 * user, auth and privacy settings, uptime and a measurement notification interval. clear resets
 * every field, getPollString maps the poll codes in AesSwitchDefs to labels, and getVersionAsArray
 * splits the dotted version string into integers.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesUIdObject;
import com.lorrono.datamodel.cmn.CommonDefs;
import com.lorrono.datamodel.ops.AesMeasurementNotificationInterval;

import java.util.StringTokenizer;

public class AesSwitch extends AesUIdObject<AesSwitch>  implements AesSwitchDefs {

	private String name;
	private String ipAddress;
	private String readOnlyComm;
	private String writeComm;
	/**
	 * Starts as SNMP_V2, but clear sets it to 0, which matches none of the SNMP_V* constants.
	 */
	private int snmpVersion = SNMP_V2;
	
	//SNMPv3 attributes
	private String version;
	private String userName;
	private int authType;
	private String authPassword;
	private int privType;
	private String privPassword;

	private String macAddress;
	private int sysUpTime;
	/**
	 * After clear this holds a new instance rather than null.
	 */
	private AesMeasurementNotificationInterval mNotifInt;

	@Override
	public void clear() {
		super.clear();
		
		this.name = null;
		this.ipAddress = null;
		this.macAddress =null;
		this.readOnlyComm = null;
		this.writeComm = null;
		this.snmpVersion = 0;
		this.userName  = null;
		this.version = null;
		this.authType = 0;
		this.privType = 0;
		this.authPassword = null;
		this.privPassword = null;
		this.sysUpTime = 0;
		
		this.mNotifInt = new AesMeasurementNotificationInterval();
	}

	
	/**
	 * The switch name is the external key, so it is null after clear until setName runs.
	 */
	public Object getExternalKey() {
		return name;
	}
	

	public static CommonDefs.ServiceResourceType getResourceType() {
		return CommonDefs.ServiceResourceType.Controller;
	}
	
	/**
	 * Accepts codes POLL_AP through POLL_ALL (0 to 10), which index the eleven POLL_STRS entries
	 * directly: getPollString(3) gives "Rogue AP Location", while -1 or 11 give "Undefined".
	 * POLL_ROGUE_LOCATION and POLL_LOCATION are both 5, so both map to "Rogue Location".
	 */
	public static String getPollString (int type)
	{
		String pollString = "Undefined";

		if ((type >= POLL_AP) && (type <= POLL_ALL))
		{
			pollString = POLL_STRS[type];
		}
		
		return pollString;
	}
	
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getIPAddress() {
		return ipAddress;
	}
	
	public void setIPAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	
	public String getmacAddress() {
		return macAddress;
	}
	
	public void setmacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	
	public int getSysUpTime() {
		return sysUpTime;
	}
	
	public void setSysUpTime(int sysUpTime) {
		this.sysUpTime = sysUpTime;
	}
	
	public String getReadOnlyComm() {
		return readOnlyComm;
	}
	
	public void setReadOnlyComm(String readOnlyComm) {
		this.readOnlyComm = readOnlyComm;
	}
	
	public String getWriteComm() {
		return writeComm;
	}
	
	public void setWriteComm(String writeComm) {
		this.writeComm = writeComm;
	}
	public String getVersion() {
		return version;
	}


	public void setVersion(String version) {
		this.version = version;
	}


	public String getUserName() {
		return userName;
	}


	public void setUserName(String userName) {
		this.userName = userName;
	}



	public String getAuthPassword() {
		return authPassword;
	}


	public void setAuthPassword(String authPassword) {
		this.authPassword = authPassword;
	}

		public int getAuthType() {
		return authType;
	}


	public void setAuthType(int authType) {
		this.authType = authType;
	}


	public String getPrivPassword() {
		return privPassword;
	}


	public void setPrivPassword(String privPassword) {
		this.privPassword = privPassword;
	}


	

	public int getPrivType() {
		return privType;
	}


	public void setPrivType(int privType) {
		this.privType = privType;
	}
	
	
	public int getSNMPVersion() {
		return snmpVersion;
	}


	public void setSNMPVersion(int snmpVersion) {
		this.snmpVersion = snmpVersion;
	}

	public AesMeasurementNotificationInterval getAesMeasurementNotificationInterval()
	{
		return mNotifInt;
	}


	public void setAesMeasurementNotificationInterval(AesMeasurementNotificationInterval notifInt)
	{
		this.mNotifInt = notifInt;
	}

	
	
	/**
	 * Splits version on dots into integers, so "7.4.100" gives {7, 4, 100}. StringTokenizer skips
	 * empty pieces, so "1..2" gives {1, 2}. A null version, or one with no tokens such as "" or
	 * ".", gives null. A non-numeric piece such as "7.a" throws NumberFormatException.
	 */
	public int[] getVersionAsArray() throws NumberFormatException {
		 if (version == null)
			 return null;
		 
		 StringTokenizer tokenizer = new StringTokenizer(this.version,".");
		 int cnt = tokenizer.countTokens();
		 int[] ar = null;
		 if (cnt > 0) {
			 ar = new int[cnt];
			 int index = 0;
			 while (tokenizer.hasMoreTokens()) {
				 ar[index] = Integer.parseInt(tokenizer.nextToken());
				 index++;
			 }
		 }		
		 return ar;				
	}
}
