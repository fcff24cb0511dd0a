/*
 * Code constants and XML tag keys for AesAntenna, with mode and diversity values equal to those in
 * AesAPInterfaceDefs.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesAntennaDefs extends AesObjectDefs
{
	public static final String CLASSNAME = "AesAntenna";
	
	// Antenna mode values
 	public static final int ANTENNA_MODE_SECTOR_A = 0;
	/**
	 * The codes run from 0 to 2, and AesAntenna fields default to 0, the first code of each group.
	 */
	public static final int ANTENNA_MODE_SECTOR_B = 1;
	public static final int ANTENNA_MODE_OMNI = 2;
		
	// Antenna diversity values
	public static final int ANTENNA_DIVERSITY_ENABLED = 0;
	public static final int ANTENNA_DIVERSITY_CONNECTOR_A = 1;
	public static final int ANTENNA_DIVERSITY_CONNECTOR_B = 2;
	
	// XML tag keys
	//
	public static final String ANTENNA_INDEX         = "antennaIndex";
	/**
	 * Each key is spelled exactly like the name of the AesAntenna field it labels; ANTENNA_INDEX
	 * has no counterpart in AesAPInterfaceDefs.
	 */
	public static final String ANTENNA_TYPE          = "antennaType";
	public static final String ANTENNA_MODE          = "antennaMode";
	public static final String ANTENNA_DIVERSITY     = "antennaDiversity";
	public static final String ANTENNA_PATTERN       = "antennaPattern";
	public static final String ANTENNA_ANGLE         = "antennaAngle";
	public static final String ANTENNA_ELEV_ANGLE    = "antennaElevAngle";
	public static final String ANTENNA_GAIN          = "antennaGain";
}
