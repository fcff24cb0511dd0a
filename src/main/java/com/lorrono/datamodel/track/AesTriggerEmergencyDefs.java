/*
 * Emergency trigger constants: a mask key and condition bit flags that
 * AesTriggerEmergency.matchesCondition() tests against reason codes.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * Interface that defines constants and database fields associated with a trigger.
 */
public interface AesTriggerEmergencyDefs extends AesObjectDefs
{
	public static final String CLASSNAME = "AesTriggerEmergency";
	
	public static final String CONDITION_MASK="emergencyMask";
	
	public static final int CONDITION_NONE=0;
	
	/**
	 * Flags are ORed together. For example, mask 2|4 = 6 matches reason 6 through the DETACHED
	 * branch.
	 */
	public static final int CONDITION_PANIC_BUTTON=1;
	public static final int CONDITION_DETACHED=2;
    public static final int CONDITION_TAMPERING=4;
    public static final int CONDITION_UNKNOWN=8;
	/**
	 * 255 sets all eight low bits, covering all four flags.
	 */
	public static final int CONDITION_ALL=255;
}
