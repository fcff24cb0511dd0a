/*
 * Constants for radio interfaces: the two slot type codes, default transmit power per band,
 * antenna mode and diversity codes, default antenna pattern names per band, and the XML tag keys
 * for AesAPInterface fields.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesAPInterfaceDefs extends AesObjectDefs
{
	public static final String CLASSNAME = "AesAPInterface";
	
	// Interface Type values.
	//
	public static final int IF_TYPE_802_11A = 0;
	/**
	 * AesAPInterface.getIfSlotTypeStr names only these two codes; any other code is shown as
	 * unknown.
	 */
	public static final int IF_TYPE_802_11B = 1;
	
	// Default RF values
	public static final float DEFAULT_TX_POWER_11B = 18.0f;
	public static final float DEFAULT_TX_POWER_11A = 15.0f;
	
	// Antenna mode values
 	public static final int ANTENNA_MODE_SECTOR_A = 0;
	/**
	 * These have the same values as the mode codes in AesAntennaDefs, and AesAPInterface uses -1,
	 * outside this range, as its default.
	 */
	public static final int ANTENNA_MODE_SECTOR_B = 1;
	public static final int ANTENNA_MODE_OMNI = 2;
		
	// Antenna diversity values
	public static final int ANTENNA_DIVERSITY_ENABLED = 0;
	/**
	 * These mirror AesAntennaDefs, so changing one set without the other would make the two
	 * classes read the same code differently.
	 */
	public static final int ANTENNA_DIVERSITY_CONNECTOR_A = 1;
	public static final int ANTENNA_DIVERSITY_CONNECTOR_B = 2;
	
	// Default antenna patterns for 11a and 11bg interfaces
	public static final String DEFAULT_ANTENNA_PATTERN_NAME_11A = "AIR-ANT5135DW-R";
	public static final String DEFAULT_ANTENNA_PATTERN_NAME_11BG = "AIR-ANT4941";
	
	// XML tag keys
	//
	public static final String IF_SLOT_ID            = "ifSlotId";
	/**
	 * Each key is spelled exactly like the name of the AesAPInterface field it labels.
	 */
	public static final String IF_SLOT_TYPE          = "ifSlotType";
	public static final String CHANNEL_ASSIGNMENT    = "channelAssignment";
	public static final String CHANNEL_NUMBER        = "channelNumber";
	public static final String TX_POWER_CONTROL      = "txPowerControl";
	public static final String TX_POWER_LEVEL        = "txPowerLevel";
	public static final String ANTENNA_TYPE          = "antennaType";
	public static final String ANTENNA_MODE          = "antennaMode";
	public static final String ANTENNA_DIVERSITY     = "antennaDiversity";
	public static final String ANTENNA_PATTERN       = "antennaPattern";
	public static final String ANTENNA_ANGLE         = "antennaAngle";
	public static final String ANTENNA_ELEV_ANGLE   = "antennaElevAngle";
	public static final String ANTENNA_GAIN          = "antennaGain";
	public static final String OPT_ANTENNA_LIST      = "optAntennaList";
}
