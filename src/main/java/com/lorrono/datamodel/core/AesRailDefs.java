/*
 * Element names for rails. The rail points, the snap-to-rail region and the exclusion points each
 * get their own names.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * The Interface AesRailDefs defines the element names for the AesRail class.
 */
public interface AesRailDefs extends AesObjectDefs {
	public static final String CLASSNAME = "AesRail";

	public static final String POINTS = "points";
	public static final String SNAP_TO_RAIL_REGION = "snapToRailRegion";
	public static final String POINTS_SIZE = "pointsSize";
	public static final String POINT = "point";
	public static final String POINT_X = "x";
	public static final String POINT_Y = "y";
	/**
	 * Exclusion points have their own size, element and coordinate names (x1, y1), separate from
	 * POINT_X and POINT_Y ("x", "y"). This keeps the two point arrays of AesRail apart.
	 */
	public static final String EXCLUSION_POINTS = "exclusionPoints";
	public static final String EXCLUSION_POINTS_SIZE = "exclusionPointsSize";
	public static final String EXCLUSION_POINT = "exclusionPoint";
	public static final String POINT_X1 = "x1";
	public static final String POINT_Y1 = "y1";

}
