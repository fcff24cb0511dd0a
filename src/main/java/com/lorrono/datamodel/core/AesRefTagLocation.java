/*
 * Keeps a reference tag's MAC address, position and status as a mutable bean. The MAC address is
 * its external key, which is null while unset.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * Reference tag keyed by MAC address, with its location on a floor and a status code.
 */
public class AesRefTagLocation extends AesObject implements AesRefTagLocationDefs {

	private String macAddress;
	private float locationX;
	private float locationY;
	/**
	 * Status is a bare int with no constants defined in this class; it is 0 after clear() and
	 * never checked.
	 */
	private int status;

	@Override
	public void clear() {
		super.clear();
		macAddress = null;
		locationX = 0.0f;
		locationY = 0.0f;
		status = 0;
	}

	@Override
	public Object getExternalKey() {
		return macAddress;
	}

	public String getMacAddress() {
		return macAddress;
	}
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	public float getLocationX() {
		return locationX;
	}
	public void setLocationX(float locationX) {
		this.locationX = locationX;
	}
	public float getLocationY() {
		return locationY;
	}
	public void setLocationY(float locationY) {
		this.locationY = locationY;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
}
