/*
 * Represents a chokepoint as a mutable bean whose external key is its MAC address, so two
 * chokepoints with equal MAC strings return equal keys. clear() resets every field to null, zero
 * or false. The property list is held by reference, so edits to the list passed to setProperties
 * show through getProperties.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.List;

/**
 * Chokepoint keyed by MAC address, with a name, a range, a position, a perimeter flag and a list
 * of properties.
 */
public class AesChokepoint extends AesObject<AesChokepoint> implements AesChokepointDefs {

	private String macAddress;
	private String name;
	private double range;
	private float x;
	private float y;
	private float z;
	private boolean isPerimeter;
	private List<AesChokepointProperty> properties;

	@Override
	public void clear() {
		super.clear();
		macAddress = null;
		name = null;
		range = 0.0;
		x = 0.0f;
		y = 0.0f;
		z = 0.0f;
		isPerimeter = false;
		// Cleared chokepoints have null properties, not an empty list.
		properties = null;
	}

	/**
	 * Returns null while no MAC address is set, as after clear().
	 */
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
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public double getRange() {
		return range;
	}
	public void setRange(double range) {
		this.range = range;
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
	public float getZ() {
		return z;
	}
	public void setZ(float z) {
		this.z = z;
	}
	/**
	 * Named getIsPerimeter rather than isPerimeter, so JavaBeans introspection reports the
	 * property as isPerimeter.
	 */
	public boolean getIsPerimeter() {
		return isPerimeter;
	}
	public void setIsPerimeter(boolean isPerimeter) {
		this.isPerimeter = isPerimeter;
	}
	public List<AesChokepointProperty> getProperties() {
		return properties;
	}
	public void setProperties(List<AesChokepointProperty> properties) {
		this.properties = properties;
	}
}
