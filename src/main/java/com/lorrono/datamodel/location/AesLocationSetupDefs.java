/*
 * Shared constants for AesLocationSetup: default parameter values, the three use-walls codes, and
 * one string key per setup field, each spelled as that field's name. It also declares two nested
 * enums that convert to and from the short codes they are stored as. Both enums map codes
 * explicitly rather than by ordinal, so reordering their constants would not change the stored
 * values. Both fall back to a fixed constant for an unknown code.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesLocationSetupDefs extends AesObjectDefs
{
	static final String CLASSNAME = "AesLocationSetup";
	
	// PARAMETER DEFAULTS
	
	static final int DEFAULT_STALE_RSSI_IN_MINS = 3;
	static final int DEFAULT_ABS_RSSI_CUTOFF_IN_MINS = 60;
	/**
	 * Negative, as RSSI readings in dBm are.
	 */
	static final int DEFAULT_RSSI_CUTOFF = -75;
	static final float DEFAULT_BIN_SIZE = 8.0f;
	static final float DEFAULT_AVG_FACTOR = 0.0f;
	/**
	 * In seconds, where the RSSI windows above are in minutes.
	 */
	static final int DEFAULT_STALE_CHOKEPOINT_IN_SECS = 60;
	/**
	 * The (byte) casts are not required, because an int constant that fits in a byte can be
	 * assigned directly. The movement and merge defaults form identical pairs.
	 */
	static final byte DEFAULT_MOVEMENT_INDIVIDUAL_RSSI_CHANGE_THRESHOLD = (byte) 5;
	static final byte DEFAULT_MOVEMENT_AGGREGATED_RSSI_CHANGE_THRESHOLD = (byte) 3;
	static final byte DEFAULT_MOVEMENT_MANY_NEW_RSSI_PERCENT_THRESHOLD = (byte) 20;
	static final byte DEFAULT_MOVEMENT_MANY_MISSING_RSSI_PERCENT_THRESHOLD = (byte) 20;
	static final byte DEFAULT_MERGE_INDIVIDUAL_RSSI_CHANGE_THRESHOLD = (byte) 5;
	static final byte DEFAULT_MERGE_AGGREGATED_RSSI_CHANGE_THRESHOLD = (byte) 3;
	static final byte DEFAULT_MERGE_MANY_NEW_RSSI_PERCENT_THRESHOLD = (byte) 20;
	static final byte DEFAULT_MERGE_MANY_MISSING_RSSI_PERCENT_THRESHOLD = (byte) 20;

	// Constant definitions for use wall usage option
	
	static final int USE_WALLS_AUTO = 0;
	/**
	 * These are the codes AesLocationSetup.useWallsOption holds; AUTO (0) is its baseline.
	 */
	static final int USE_WALLS_ALWAYS = 1;
	static final int USE_WALLS_NEVER = 2;
	
	// CONFIGURATION PROPERTIES
	
	static final String ENABLE_HEATMAP_STORE = "enableHeatMapStore";
	/**
	 * Each key equals the name of the AesLocationSetup field it refers to, so a renamed field
	 * needs its key renamed with it.
	 */
	static final String ENABLE_TIME_CALC = "enableTimeCalc";
	static final String STALE_RSSI_IN_MINS = "staleRSSIInMins";
	static final String ENABLE_OW_LOC = "enableOWLoc";
	static final String ABS_RSSI_CUTOFF_IN_MINS = "absRSSICutoffInMins";
	static final String RSSI_CUTOFF = "rssiCutoff";
	static final String BIN_SIZE = "binSize";
	static final String USE_WALLS_OPTION = "useWallsOption";
	static final String AVG_FACTOR = "avgFactor";
	static final String ENABLE_LOC_FILTERING = "enableLocFiltering";
	static final String ENABLE_CHOKEPOINT_USE = "enableChokepointUse";
	static final String STALE_CHOKEPOINT_IN_SECS = "staleChokepointInSecs";
	static final String CHOKEPOINT_FLOOR_DIFF_USAGE = "chokepointFloorDiffUsage";
	static final String INTERFERER_MERGE_AGGRESSIVENESS = "interfererMergeAggressiveness";
	static final String MOVEMENT_INDIVIDUAL_RSSI_CHANGE_THRESHOLD = "movementIndividualRSSIChangeThreshold";
	static final String MOVEMENT_AGGREGATED_RSSI_CHANGE_THRESHOLD = "movementAggregatedRSSIChangeThreshold";
	static final String MOVEMENT_MANY_NEW_RSSI_PERCENT_THRESHOLD = "movementManyNewRSSIPercentThreshold";
	static final String MOVEMENT_MANY_MISSING_RSSI_PERCENT_THRESHOLD = "movementManyMissingRSSIPercentThreshold";
	static final String MERGE_INDIVIDUAL_RSSI_CHANGE_THRESHOLD = "mergeIndividualRSSIChangeThreshold";
	static final String MERGE_AGGREGATED_RSSI_CHANGE_THRESHOLD = "mergeAggregatedRSSIChangeThreshold";
	static final String MERGE_MANY_NEW_RSSI_PERCENT_THRESHOLD = "mergeManyNewRSSIPercentThreshold";
	static final String MERGE_MANY_MISSING_RSSI_PERCENT_THRESHOLD = "mergeManyMissingRSSIPercentThreshold";
	static final String USE_DEFAULT_HEATMAPS_FOR_NON_CISCO_ANTENNAS = "useDefaultHeatmapsForNonCiscoAntennas";
	
    /**
     * Policy for using chokepoint floor differences, stored as a short.
     */
    enum ChokepointFloorDiffUsagePolicy
    {
    	NEVER, ALWAYS, FLOOR_AMBIGUITY;
    	
    	/**
    	 * Maps each policy to a fixed code: NEVER 0, ALWAYS 1, FLOOR_AMBIGUITY 2. A null argument
    	 * throws NullPointerException, as a switch on a null enum does.
    	 */
    	public static short toShort(ChokepointFloorDiffUsagePolicy policy)
    	{
    		switch (policy)
    		{
    		case ALWAYS:
    			return 1;
    		case FLOOR_AMBIGUITY:
    			return 2;
    		case NEVER:
    		// No listed constant reaches default; only an unlisted constant could, and it would be
    		// coded as 0.
    		default:
    			return 0;
    		}
    	}
    	
    	/**
    	 * Inverse of toShort for 0, 1 and 2. Any other code, for example 7 or -1, comes back as
    	 * NEVER.
    	 */
    	public static ChokepointFloorDiffUsagePolicy fromShort(short policy)
    	{
    		switch (policy)
    		{
    		case 1:
    			return ALWAYS;
    		case 2:
    			return FLOOR_AMBIGUITY;
    		case 0:
    		default:
    			return NEVER;
    		}
    	}
    }
    
    /**
     * How aggressively interferers are merged, stored as a short.
     */
    enum InterfererMergeAggressiveness
    {
    	/**
    	 * Each code equals the constant's declaration position here, but fromShort matches on
    	 * value, not ordinal.
    	 */
    	NONE(0), CONSERVATIVE(1), NORMAL(2), AGGRESSIVE(3);
    	
    	private short value;
    	
    	/**
    	 * Lets the constants be written with int literals; the cast keeps the low 16 bits, which
    	 * changes nothing for 0 to 3.
    	 */
    	InterfererMergeAggressiveness(int value)
    	{ 
    		this((short)value); 
    	}
    	
    	InterfererMergeAggressiveness(short value)
    	{
    		this.value = value;
    	}
    	
    	public short toShort()
    	{
    		return this.value;
    	}
    	
    	/**
    	 * Scans values() in order and returns the first constant whose code matches. A code with
    	 * no match, such as 9, yields NONE, not the NORMAL that AesLocationSetup uses as its
    	 * baseline.
    	 */
    	public static InterfererMergeAggressiveness fromShort(short aggressiveness)
    	{
    		for (InterfererMergeAggressiveness elmt : InterfererMergeAggressiveness.values())
    		{
    			if (elmt.toShort() == aggressiveness) 
    			{
    				return elmt;
    			}
    		}
    		return NONE;
    	}
    }
}
