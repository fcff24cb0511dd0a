package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * The Interface AesRefTagLocationDefs defines the element names for
 * the AesRefTagLocation class.
 */
public interface AesRefTagLocationDefs extends AesObjectDefs {
	public static final String CLASSNAME = "AesRefTagLocation";

	/**
	 * Element names for a reference tag's MAC, its x/y location and its status.
	 */
	public static final String MAC_ADDRESS = "macAddress";
	public static final String LOCATIONX = "locationX";
	public static final String LOCATIONY = "locationY";
	public static final String STATUS = "status";
}
