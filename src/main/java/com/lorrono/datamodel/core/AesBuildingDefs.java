/*
 * Key strings for AesBuilding's properties, each value matching a field name in that class, such
 * as floorList and gpsMarkerList.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesUIdObjectDefs;

public interface AesBuildingDefs extends AesUIdObjectDefs {

	// AesBuilding defs
	public static final String CLASSNAME = "AesBuilding";
	
	public static final String NAME = "name";
	public static final String FLOOR_LIST = "floorList";
	public static final String VIEW_IMAGE = "viewImage";
	public static final String DIMENSION = "dimension";
	public static final String CIVIC_ADDRESS = "civicAddress";
	public static final String GPS_MARKER_LIST = "gpsMarkerList";
	
}
