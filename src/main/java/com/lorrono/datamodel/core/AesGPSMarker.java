/*
 * Ties one geographic fix to a point on its parent, as plain fields with getters and setters.
 * clear() sets altitudeType back to AT_UNKNOWN and zeroes the rest, so after clear() the altitude
 * reads as 0.0 with no known unit.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * Ties a geographic position (latitude, longitude, altitude) to the point x, y on its parent.
 * Altitude is in meters or floors, depending on altitudeType.
 */
public class AesGPSMarker extends AesObject implements AesGPSMarkerDefs {

	/**
	 * Latitude and longitude are not range-checked, so a value such as 200.0 is kept as given.
	 */
	private double latitude;
	private double longitude;
	private double altitude;
	/**
	 * One of AT_UNKNOWN, AT_METERS or AT_FLOORS; AT_UNKNOWN until set.
	 */
	private int altitudeType;
	/**
	 * Datum is a bare int with no constants defined in this class; it is 0 after clear(), and any
	 * int is stored.
	 */
	private int datum;
	private float x;
	private float y;

	@Override
	public void clear() {
		super.clear();
		latitude = 0.0;
		longitude = 0.0;
		altitude = 0.0;
		altitudeType = AT_UNKNOWN;
		datum = 0;
		x = 0.0f;
		y = 0.0f;
	}

	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public double getAltitude() {
		return altitude;
	}
	public void setAltitude(double altitude) {
		this.altitude = altitude;
	}
	public int getAltitudeType() {
		return altitudeType;
	}
	public void setAltitudeType(int altitudeType) {
		this.altitudeType = altitudeType;
	}
	public int getDatum() {
		return datum;
	}
	public void setDatum(int datum) {
		this.datum = datum;
	}
	public float getX() {
		return x;
	}
	public void setX(float x) {
		this.x = x;
	}
	public float getY() {
		return y;
	}
	public void setY(float y) {
		this.y = y;
	}
}
