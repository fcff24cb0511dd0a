/*
 * Holds the location engine's tuning settings as one mutable object: feature switches, time
 * windows in minutes or seconds, signal cutoffs, byte thresholds for movement and merge decisions,
 * and enum policies from AesLocationSetupDefs. The constructor runs clear(), which sets every
 * field except chokepointFloorDiffUsage to a fixed baseline. After that, the fields change only
 * through clear() and the plain setters, and the setters store values without any range check.
 * Each string key in AesLocationSetupDefs is spelled the same as the field it names here.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;

public class AesLocationSetup extends AesObject implements AesLocationSetupDefs
{ 
	
	/*
	 *  DEFAULTS 
	 * 
	 ******************************************************************************
	 */
    
    public AesLocationSetup()
    {
    	// Field initializers have already run when this line executes, so clear() decides the
    	// starting value of every field it assigns.
    	clear();
    }
    
    /**
     * Restores the baseline. The two minute windows, rssiCutoff and binSize go to 0, and the
     * DEFAULT_ values the Defs interface lists for them (3, 60, -75, 8.0) are not used here. The
     * chokepoint staleness and the eight byte thresholds do take their DEFAULT_ constants.
     */
    public void clear()
    {
    	super.clear();
    	
    	enableHeatMapStore = false;
    	enableTimeCalc = false;
    	staleRSSIInMins = 0;
    	enableOWLoc = false;
    	absRSSICutoffInMins = 0;
    	rssiCutoff = 0;
    	binSize = 0.0f;
    	// USE_WALLS_AUTO is 0, so this is the same value a zeroed int would hold.
    	useWallsOption = USE_WALLS_AUTO;
    	avgFactor = 0.0f;
    	// Location filtering is the only switch clear() turns on; heat map store, time calc, OW
    	// loc, chokepoint use and default heatmaps all end up off.
    	enableLocFiltering = true;
    	enableChokepointUse = false;
    	staleChokepointInSecs = DEFAULT_STALE_CHOKEPOINT_IN_SECS;
    	// NORMAL is stored as the short 2 through InterfererMergeAggressiveness.toShort().
    	interfererMergeAggressiveness = InterfererMergeAggressiveness.NORMAL;
    	// Movement and merge thresholds share the same defaults: 5 for the individual RSSI change,
    	// 3 for the aggregated change, and 20 for both percent thresholds.
    	movementIndividualRSSIChangeThreshold = DEFAULT_MOVEMENT_INDIVIDUAL_RSSI_CHANGE_THRESHOLD;
    	movementAggregatedRSSIChangeThreshold = DEFAULT_MOVEMENT_AGGREGATED_RSSI_CHANGE_THRESHOLD;
    	movementManyNewRSSIPercentThreshold = DEFAULT_MOVEMENT_MANY_NEW_RSSI_PERCENT_THRESHOLD;
    	movementManyMissingRSSIPercentThreshold = DEFAULT_MOVEMENT_MANY_MISSING_RSSI_PERCENT_THRESHOLD;
    	mergeIndividualRSSIChangeThreshold = DEFAULT_MERGE_INDIVIDUAL_RSSI_CHANGE_THRESHOLD;
    	mergeAggregatedRSSIChangeThreshold = DEFAULT_MERGE_AGGREGATED_RSSI_CHANGE_THRESHOLD;
    	mergeManyNewRSSIPercentThreshold = DEFAULT_MERGE_MANY_NEW_RSSI_PERCENT_THRESHOLD;
    	mergeManyMissingRSSIPercentThreshold = DEFAULT_MERGE_MANY_MISSING_RSSI_PERCENT_THRESHOLD;
    	useDefaultHeatmapsForNonCiscoAntennas = false;
    }

    /*
	 *  ACCESSORS 
	 * 
	 ******************************************************************************
	 */
    
    public int getUseWallsOption()
    {
    	return useWallsOption;
    }
    
    /**
     * Stores any int as is. Only USE_WALLS_AUTO, USE_WALLS_ALWAYS and USE_WALLS_NEVER (0, 1, 2)
     * are defined for this setting, and nothing here rejects other values.
     */
    public void setUseWallsOption(int useWallsOption)
    {
    	this.useWallsOption = useWallsOption;
    }

    public boolean getEnableOWLoc()
    {
    	return enableOWLoc;
    }
    
    public void setEnableOWLoc(boolean enableOWLoc)
    {
    	this.enableOWLoc = enableOWLoc;
    }
    
    public boolean getEnableHeatMapStore()
    {
    	return enableHeatMapStore;
    }
    
    public void setEnableHeatMapStore(boolean enableHeatMapStore)
    {
    	this.enableHeatMapStore = enableHeatMapStore;
    }

    public boolean getEnableTimeCalc()
    {
    	return enableTimeCalc;
    }
    
    public void setEnableTimeCalc(boolean enableTimeCalc)
    {
    	this.enableTimeCalc = enableTimeCalc;
    }

    public int getStaleRSSIInMins()
    {
    	return staleRSSIInMins;
    }
    
    public void setStaleRSSIInMins(int staleRSSIInMins)
    {
    	this.staleRSSIInMins = staleRSSIInMins;
    }
    
    public int getAbsRSSICutoffInMins()
    {
    	return absRSSICutoffInMins;
    }
    
    public void setAbsRSSICutoffInMins(int absRSSICutoffInMins)
    {
    	this.absRSSICutoffInMins = absRSSICutoffInMins;
    }
    
    public int getRssiCutoff()
    {
    	return rssiCutoff;
    }
    
    public void setRssiCutoff(int rssiCutoff)
    {
    	this.rssiCutoff = rssiCutoff;
    }
    
    public float getBinSize()
    {
    	return binSize;
    }
    
    public void setBinSize(float binSize)
    {
    	this.binSize = binSize;
    }
    
    public float getAvgFactor()
    {
    	return avgFactor;
    }
    
    public void setAvgFactor(float avgFactor)
    {
    	this.avgFactor = avgFactor;
    }
    
    public boolean getEnableLocFiltering()
    {
    	return enableLocFiltering;
    }
    
    public void setEnableLocFiltering(boolean enableLocFiltering)
    {
    	this.enableLocFiltering = enableLocFiltering;
    }

    public boolean getEnableChokepointUse()
    {
    	return enableChokepointUse;
    }
    
    public void setEnableChokepointUse(boolean enableChokepointUse)
    {
    	this.enableChokepointUse = enableChokepointUse;
    }
    
    public int getStaleChokepointInSecs()
    {
    	return staleChokepointInSecs;
    }
    
    /**
     * Measured in seconds, while the RSSI staleness windows are in minutes; the baseline is
     * DEFAULT_STALE_CHOKEPOINT_IN_SECS, 60.
     */
    public void setStaleChokepointInSecs(int staleChokepointInSecs)
    {
    	this.staleChokepointInSecs = staleChokepointInSecs;
    }
    
    public ChokepointFloorDiffUsagePolicy getChokepointFloorDiffUsage()
    {
    	return chokepointFloorDiffUsage;
    }
    
    /**
     * Accepts null, and clear() does not reset this field, so a null stays until the setter is
     * called again. ChokepointFloorDiffUsagePolicy.toShort(null) would throw a
     * NullPointerException from its switch.
     */
    public void setChokepointFloorDiffUsage(ChokepointFloorDiffUsagePolicy chokepointFloorDiffUsage)
    {
    	this.chokepointFloorDiffUsage = chokepointFloorDiffUsage;
    }
    
    public InterfererMergeAggressiveness getInterfererMergeAggressiveness()
    {
    	return interfererMergeAggressiveness;
    }
    
    /**
     * Also accepts null; clear() puts NORMAL back.
     */
    public void setInterfererMergeAggressiveness(InterfererMergeAggressiveness interfererMergeAggressiveness)
    {
    	this.interfererMergeAggressiveness = interfererMergeAggressiveness;
    }
    
    public byte getMovementAggregatedRSSIChangeThreshold()
    {
    	return movementAggregatedRSSIChangeThreshold;
    }
    
    /**
     * Byte thresholds hold -128 to 127. An int caller must cast, and a cast such as (byte) 200
     * wraps to -56.
     */
    public void setMovementAggregatedRSSIChangeThreshold(byte movementAggregatedRSSIChangeThreshold)
    {
    	this.movementAggregatedRSSIChangeThreshold = movementAggregatedRSSIChangeThreshold;
    }
    
    public byte getMovementIndividualRSSIChangeThreshold()
    {
    	return movementIndividualRSSIChangeThreshold;
    }
    
    public void setMovementIndividualRSSIChangeThreshold(byte movementIndividualRSSIChangeThreshold)
    {
    	this.movementIndividualRSSIChangeThreshold = movementIndividualRSSIChangeThreshold;
    }
    
    public byte getMovementManyMissingRSSIPercentThreshold()
    {
    	return movementManyMissingRSSIPercentThreshold;
    }
    
    /**
     * Percent values from 0 to 100 fit in a byte without wrapping, but nothing here enforces that
     * range.
     */
    public void setMovementManyMissingRSSIPercentThreshold(byte movementManyMissingRSSIPercentThreshold)
    {
    	this.movementManyMissingRSSIPercentThreshold = movementManyMissingRSSIPercentThreshold;
    }
    
    public byte getMovementManyNewRSSIPercentThreshold()
    {
    	return movementManyNewRSSIPercentThreshold;
    }
    
    public void setMovementManyNewRSSIPercentThreshold(byte movementManyNewRSSIPercentThreshold)
    {
    	this.movementManyNewRSSIPercentThreshold = movementManyNewRSSIPercentThreshold;
    }
    
    public byte getMergeIndividualRSSIChangeThreshold()
    {
    	return mergeIndividualRSSIChangeThreshold;
    }
    
    public void setMergeIndividualRSSIChangeThreshold(byte mergeIndividualRSSIChangeThreshold)
    {
    	this.mergeIndividualRSSIChangeThreshold = mergeIndividualRSSIChangeThreshold;
    }
    
    public byte getMergeAggregatedRSSIChangeThreshold()
    {
    	return mergeAggregatedRSSIChangeThreshold;
    }
    
    public void setMergeAggregatedRSSIChangeThreshold(byte mergeAggregatedRSSIChangeThreshold)
    {
    	this.mergeAggregatedRSSIChangeThreshold = mergeAggregatedRSSIChangeThreshold;
    }
    
    public byte getMergeManyNewRSSIPercentThreshold()
    {
    	return mergeManyNewRSSIPercentThreshold;
    }
    
    public void setMergeManyNewRSSIPercentThreshold(byte mergeManyNewRSSIPercentThreshold)
    {
    	this.mergeManyNewRSSIPercentThreshold = mergeManyNewRSSIPercentThreshold;
    }
    
    public byte getMergeManyMissingRSSIPercentThreshold()
    {
    	return mergeManyMissingRSSIPercentThreshold;
    }
    
    public void setMergeManyMissingRSSIPercentThreshold(byte mergeManyMissingRSSIPercentThreshold)
    {
    	this.mergeManyMissingRSSIPercentThreshold = mergeManyMissingRSSIPercentThreshold;
    }
    
    /**
     * Uses the is- prefix where the other boolean getters use get-; JavaBeans accepts either form
     * for a boolean property.
     */
    public boolean isUseDefaultHeatmapsForNonCiscoAntennas()
	{
		return useDefaultHeatmapsForNonCiscoAntennas;
	}
    
    public void setUseDefaultHeatmapsForNonCiscoAntennas(boolean useDefaultHeatmapsForNonCiscoAntennas)
    {
		this.useDefaultHeatmapsForNonCiscoAntennas = useDefaultHeatmapsForNonCiscoAntennas;
	}
    
    /*
	 *  DATA 
	 * 
	 ******************************************************************************
	 */
    
	// basic information 
  
    private boolean enableHeatMapStore;
    private boolean enableTimeCalc;
    private int staleRSSIInMins;
    private boolean enableOWLoc;
    private int absRSSICutoffInMins;
    private int rssiCutoff;
    private float binSize;
    private int useWallsOption;
    private float avgFactor;
    private boolean enableLocFiltering = true;
    /**
     * This true is replaced by false in the constructor's clear() call, so a new object reports
     * chokepoint use as disabled.
     */
    private boolean enableChokepointUse = true;
    private int staleChokepointInSecs = DEFAULT_STALE_CHOKEPOINT_IN_SECS;
    /**
     * clear() leaves this field alone, so this initializer is its real starting value on a new
     * object.
     */
    private ChokepointFloorDiffUsagePolicy chokepointFloorDiffUsage = ChokepointFloorDiffUsagePolicy.NEVER;
    
    /**
     * Each byte threshold is filled from its matching DEFAULT_ constant both here and in clear(),
     * so the two paths agree.
     */
    private byte movementIndividualRSSIChangeThreshold = DEFAULT_MOVEMENT_INDIVIDUAL_RSSI_CHANGE_THRESHOLD;
    private byte movementAggregatedRSSIChangeThreshold = DEFAULT_MOVEMENT_AGGREGATED_RSSI_CHANGE_THRESHOLD;
    private byte movementManyNewRSSIPercentThreshold = DEFAULT_MOVEMENT_MANY_NEW_RSSI_PERCENT_THRESHOLD;
    private byte movementManyMissingRSSIPercentThreshold = DEFAULT_MOVEMENT_MANY_MISSING_RSSI_PERCENT_THRESHOLD;
    
    private byte mergeIndividualRSSIChangeThreshold = DEFAULT_MERGE_INDIVIDUAL_RSSI_CHANGE_THRESHOLD;
    private byte mergeAggregatedRSSIChangeThreshold = DEFAULT_MERGE_AGGREGATED_RSSI_CHANGE_THRESHOLD;
    private byte mergeManyNewRSSIPercentThreshold = DEFAULT_MERGE_MANY_NEW_RSSI_PERCENT_THRESHOLD;
    private byte mergeManyMissingRSSIPercentThreshold = DEFAULT_MERGE_MANY_MISSING_RSSI_PERCENT_THRESHOLD;
    private InterfererMergeAggressiveness interfererMergeAggressiveness = InterfererMergeAggressiveness.NORMAL;
    
    private boolean useDefaultHeatmapsForNonCiscoAntennas = false;
}
