/*
 * Holds a region: a region type, INSIDE by default, and a float[][] of points, both restored by
 * clear.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

public class AesRegion extends AesObject implements AesRegionDefs {
	
	private RegionType regionType = RegionType.INSIDE;
	/**
	 * Null until set; the getter and setter pass the same array reference, not a copy.
	 */
	private float[][] points = null;

	public AesRegion() {
		super();
	}
	
	@Override
    public void clear() {
		super.clear();
		
		this.regionType = RegionType.INSIDE;
		this.points = null;
	}
	
	public RegionType getRegionType() {
		return regionType;
	}
	
	public void setRegionType(RegionType regionType) {
		this.regionType = regionType;
	}
	
	public float[][] getPoints() {
		return points;
	}
	
	public void setPoints(float[][] points) {
		this.points = points;
	}
	
	
}
