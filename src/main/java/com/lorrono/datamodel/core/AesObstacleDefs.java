package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * The Interface AesObstacleDefs defines the element names for the AesObstacle class.
 */
public interface AesObstacleDefs extends AesObjectDefs {
	public static final String CLASSNAME = "AesObstacle";

	/**
	 * The comment says type codes must start at 1; they run from 1 to 6.
	 */
	public static final int TYPE_THICK_WALL = 1;  /* must start with 1 */
	public static final int TYPE_NORMAL_WALL = 2;
	public static final int TYPE_THICK_DOOR = 3;
	public static final int TYPE_NORMAL_DOOR = 4;	
	public static final int TYPE_CUBICLE = 5;
	public static final int TYPE_GLASS = 6;
	
	// default dBs for all types of obstacles
	public static final float[] DEFAULT_DBS = {13.0f, 2.0f, 15.0f, 4.0f, 1.0f, 1.5f};
	
	/**
	 * Element names for the obstacle fields.
	 */
	public static final String TYPE = "type";
	public static final String ATTENUATION = "attenuation";
	public static final String POINTS = "points";
	/**
	 * Names for writing the point list: its size, then one point element with x and y for each
	 * entry.
	 */
	public static final String POINTS_SIZE = "pointsSize";
	public static final String POINT = "point";
	public static final String POINT_X = "x";
	public static final String POINT_Y = "y";
}
