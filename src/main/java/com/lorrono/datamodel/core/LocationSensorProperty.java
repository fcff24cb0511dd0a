/*
 * Holds one name and value pair for a location sensor; both are stored as given and may be null.
 */
package com.lorrono.datamodel.core;

/**
 * One name/value property of a location sensor.
 */
public class LocationSensorProperty {

	private String name;
	private String value;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
