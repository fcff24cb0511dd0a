package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * An obstacle defines a wall, floor or other obstacle to the signal.
 * The polygon point lists defines the actual obstacle. The obstacle
 * type is used to determine the attenuation of the RF signal when passing through it.
 *
 * @see com.lorrono.datamodel.cmn.AesObject
 */
public class AesObstacle extends AesObject  implements AesObstacleDefs {
	/**
	 * Obstacle type code (see AesObstacleDefs). clear() resets it to 0.
	 */
	private int type;
	private float attenuation;
	/**
	 * Polygon points of the obstacle, as an array of rows. The reference is kept, not copied.
	 */
	private float[][] points;

	public void clear() {
		super.clear();
		type = 0;
		attenuation = 0.0f;
		points = null;
	}

	/**
	 * Sets the points.
	 *
	 * @param points the new points
	 */
	public void setPoints(float[][] points) {
		this.points = points;
	}

	/**
	 * Gets the points
	 *
	 * @return the points
	 */
	public float[][] getPoints() {
		return points;
	}
	
	/**
	 * Sets the type of the obstacle.
	 *
	 * @param type the new type of the obstacle
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Gets the type of the obstacle.
	 *
	 * @return the type of the obstacle
	 */
	public int getType() {
		return type;
	}
	
	/**
	 * Returns the attenuation for the given type of the obstacle.
	 *
	 * @param type the type of the obstacle
	 * @return the attenuation for the given type
	 */
	public float getAttenuationForType(int type) {
		// The assert is checked only when assertions are enabled.
		assert DEFAULT_DBS != null;
		
		// Accepts 1 to DEFAULT_DBS.length, that is 1 to 6. Any other value throws instead of
		// returning a default.
		if (type >= 1 && type <= DEFAULT_DBS.length) {
			return DEFAULT_DBS[type - 1];
		} else {
			throw new ArrayIndexOutOfBoundsException("Unknown type");
		}
	}

	/**
	 * Sets the attenuation for the obstacle.
	 *
	 * @param attenuation the new attenuation for the obstacle
	 */
	public void setAttenuation(float attenuation) {
		this.attenuation = attenuation;
	}

	/**
	 * Gets the attenuation for the obstacle.
	 *
	 * @return the attenuation for the obstacle
	 */
	public float getAttenuation() {
		return attenuation;
	}
}
