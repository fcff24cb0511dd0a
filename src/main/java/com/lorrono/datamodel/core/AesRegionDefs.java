/*
 * Defines the region type codes and the XML attribute and node names for a region and its points.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesRegionDefs extends AesObjectDefs {
	
	
	public enum RegionType {
		INSIDE(1),
		OUTSIDE(2);
		private int value;

		private RegionType(int value) {
			this.value = value;
		}
		public int value() {
			return value;
		}
		/**
		 * Searches the constants in order by code: 1 gives INSIDE, 2 gives OUTSIDE, and any other
		 * code gives null.
		 */
		public static RegionType fromValue(int parentInt) {
			for (RegionType parent : RegionType.values()) {
				if (parent.value() == parentInt) {
					return parent;
				}
			}
			return null;
		}
	}

	
	public static final String CLASSNAME = "AesRegion";
	
	//Xml Attributes
	public static final String REGION_TYPE = "regionType";
	public static final String POINTS_SIZE = "pointsSize";
	
	//Xml Nodes
	public static final String POINTS = "points";
	public static final String POINT = "point";
	public static final String POINT_X = "x";
	public static final String POINT_Y = "y";
}
