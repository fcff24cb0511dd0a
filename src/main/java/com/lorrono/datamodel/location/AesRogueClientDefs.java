/*
 * Constants for rogue clients: the class name, containment levels, state codes and attribute name
 * strings.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.core.AesMacEntityDefs;

public interface AesRogueClientDefs extends AesMacEntityDefs {

	public static final String CLASSNAME = "AesRogueClient";

	/**
	 * Zero means unassigned and is also the level AesRogueClient.clear() sets.
	 */
	public static final int CONTAIN_UNASSIGNED = 0;
	public static final int CONTAIN_LEVEL1 = 1;
	public static final int CONTAIN_LEVEL2 = 2;
	public static final int CONTAIN_LEVEL3 = 3;
	public static final int CONTAIN_LEVEL4 = 4;
	
	/**
	 * State codes skip 3 to 5, so they do not form a contiguous range usable as array indexes.
	 */
	public static final int STATE_INITIALIZING = 0;
	public static final int STATE_PENDING = 1;
	public static final int STATE_ALERT = 2;
	public static final int STATE_CONTAINED = 6;
	public static final int STATE_THREAT = 7;
	public static final int STATE_CONTAINEDPENDING = 8;
	
	/**
	 * Attribute names; all but SWITCH_NAME match a field name in AesRogueClient.
	 */
	public static final String NUM_OF_DETECTING_APS = "numOfDetectingAPs";
	public static final String FIRST_REPORTED = "firstReported";
	public static final String LAST_REPORTED = "lastReported";
	public static final String BSSID = "bssid";
	public static final String CONTAINMENT_LEVEL = "containmentLevel";
	public static final String STATE = "state";
	public static final String SWITCH_NAME = "switchName";
	public static final String SWITCH_REF = "switchRef";

}
