package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * A rail defines segments with a snap to rail region and an exclusion region.
 *
 */
public class AesRail extends AesObject implements AesRailDefs {
	/**
	 * Rail segment points. The reference is kept, not copied.
	 */
	private float[][] points;
	private float snapToRailRegion;
	private float[][] exclusionPoints;

	/**
	 * Resets the region value and drops both point arrays.
	 */
	public void clear() {
		super.clear();
		snapToRailRegion = 0.0f;
		points = null;
		exclusionPoints = null;
	}

	/**
	 * Gets the snap to rail region.
	 *
	 * @return the snapToRailRegion
	 */
	public float getSnapToRailRegion() {
		return snapToRailRegion;
	}
	
	/**
	 * Sets the snap to rail region.
	 *
	 * @param snapToRailRegion the new snap to rail region.
	 */
	public void setSnapToRailRegion(float snapToRailRegion) {
		this.snapToRailRegion = snapToRailRegion;
	}
	
	/**
	 * Sets the points for the rail
	 *
	 * @param points the new points for the rail
	 */
	public void setPoints(float[][] points) {
		this.points = points;
	}

	/**
	 * Gets the points for the rail.
	 *
	 * @return the points for the rail
	 */
	public float[][] getPoints() {
		return points;
	}

	/**
	 * Gets the points for the exclusion region of the rail
	 *
	 * @return the points for the exclusion region
	 */
	public float[][] getExclusionPoints() {
		return exclusionPoints;
	}
	
	/**
	 * Sets the exclusion points for the rail
	 *
	 * @param points for the exclusion region
	 */
	public void setExclusionPoints(float[][] points) {
		// Keeps the caller's array reference.
		this.exclusionPoints = points;
	}

}
