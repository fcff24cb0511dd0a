/*
 * String keys naming the properties of AesAntennaPattern, plus its class name. Most values are
 * spelled exactly like the matching field names of that class, such as freqInMhz and
 * horizontalBeamWidth.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesAntennaPatternDefs extends AesObjectDefs {

	// AesAntennaPattern Defs
	public static final String CLASSNAME = "AesAntennaPattern";
	
	public static final String NAME = "name";
	public static final String MODEL = "model";
	public static final String MANUFACTURER = "manufacturer";
	public static final String FREQ_IN_MHZ = "freqInMhz";
	public static final String POLARIZATION = "polarization";
	public static final String HORIZONTAL_BEAMWIDTH = "horizontalBeamWidth";
	public static final String VERTICAL_BEAMWIDTH = "verticalBeamWidth";
	public static final String MAX_GAIN = "maxGain";
	public static final String MIN_GAIN = "minGain";
	public static final String AZIMUTH = "azimuth";
	public static final String ELEVATION = "elevation";
	/**
	 * These two size keys are hyphenated and match no field name of AesAntennaPattern.
	 */
	public static final String AZIMUTH_SIZE = "azimuth-size";
	public static final String ELEVATION_SIZE = "elevation-size";
}
