package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * Interface that defines constants and database fields associated with a battery
 * life trigger.
 */
public interface AesTriggerBatteryLifeDefs extends AesObjectDefs
{
	public static final String CLASSNAME = "AesTriggerBatteryLife";

	public static final String BATTERY_STATUS="batteryStatus";
	
	/**
	 * Single-bit values so they can be OR-ed together; MASK_ALL is 7.
	 */
	public static final int MASK_LOW=1;
	public static final int MASK_MEDIUM=2;
	public static final int MASK_NORMAL=4;
	public static final int MASK_ALL=MASK_LOW | MASK_MEDIUM | MASK_NORMAL;
}
