package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * AesCoverageAreaDefs describes the coverage areas in
 * the AesFloor
 */
public interface AesCoverageAreaDefs extends AesObjectDefs
{
	public static final String CLASSNAME			    = "AesCoverageArea";

	public static final String NAME						= "name";

	/**
	 * POINTS wraps the list, POINTS_SIZE gives its count, and each POINT has POINT_X and POINT_Y
	 * children.
	 */
	public static final String POINTS 					= "points";     // top level
	public static final String POINTS_SIZE 				= "pointsSize"; // sub-tag
	public static final String POINT 					= "point";      // sub-tag
	public static final String POINT_X 					= "x";          // sub-tag
	public static final String POINT_Y 					= "y";          // sub-tag

	public static final String TYPE                     = "type";
}
