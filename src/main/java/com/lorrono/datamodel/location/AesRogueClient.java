/*
 * Data holder for a rogue client, extending AesMacEntity with the number of detecting APs, first
 * and last report strings, BSSID, containment level, state and a switch reference. Setters store
 * values as given without checks, and clear() returns every field here to its initial value after
 * running the inherited clear.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesRef;
import com.lorrono.datamodel.core.AesMacEntity;

public class AesRogueClient extends AesMacEntity implements 
			AesRogueClientDefs {
	
	private int numOfDetectingAPs;
	private String firstReported = "";
	private String lastReported = "";
	private String bssid = "";
	/**
	 * No range check is made; AesRogueClientDefs lists levels 0 to 4.
	 */
	private int containmentLevel;
	/**
	 * Zero, the value after clear(), equals STATE_INITIALIZING.
	 */
	private int state;
	private AesRef switchRef;

	public void clear() {
		super.clear();
		numOfDetectingAPs = 0;
		firstReported = "";
		lastReported = "";
		bssid = "";
		containmentLevel = 0;
		state = 0;
		switchRef = null;
	}
	
	public void setNumOfDetectingAPs (int n) {
		numOfDetectingAPs = n;
	}
		
	public int getNumOfDetectingAPs () {
		return numOfDetectingAPs;
	}
	
	public void setFirstReported (String ts) {
		firstReported = ts;
	}
		
	public String getFirstReported () {
		return firstReported;
	}
	
	public void setLastReported (String ts) {
		lastReported = ts;
	}
		
	public String getLastReported () {
		return lastReported;
	}
	
	public void setBssid (String bssid) {
		this.bssid = bssid;
	}
		
	public String getBssid () {
		return bssid;
	}
	
	public void setContainmentLevel (int level) {
		containmentLevel = level;
	}
	
	public int getContainmentLevel () {
		return containmentLevel;
	}
	
	public void setState (int state) {
		this.state = state;
	}
	
	public int getState () {
		return state;
	}
	
	public void setSwitchRef (AesRef swRef) {
		switchRef = swRef;
	}
	
	public AesRef getSwitchRef () {
		return switchRef;
	}

}
