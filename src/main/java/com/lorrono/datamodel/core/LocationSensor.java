/*
 * Models a location sensor keyed by MAC address, with a name, a sensor type, x/y/z coordinates and
 * a list of properties. The type is a SensorType, so known type strings map to enum constants and
 * unknown type strings are still kept.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.List;

public class LocationSensor extends AesObject<LocationSensor> implements LocationSensorDefs {
	
	private String macAddress;
	private String name;
	private SensorType<?> type;
	private float x;
	private float y;
	private float z;
	private List<LocationSensorProperty> properties;
	
	/**
	 * A type handle whose getEnum returns the matching enum constant, or null for a type known
	 * only by its string.
	 */
	public static interface SensorType<T extends Enum<T>> {
		public String value();
		Enum<T> getEnum();
	}
	
	public static enum SensorTypeEnum implements SensorType<SensorTypeEnum> {
		
		TDOA_RECEIVER("TDOA RECEIVER");
		
		private String value;
		
		private SensorTypeEnum(String val)
		{
			this.value = val;
		}
		
		@Override
		public String value() {	return value; }
		
		/**
		 * Compares val with each constant's display string ignoring case, so "tdoa receiver" gives
		 * TDOA_RECEIVER. Any other string, including null, yields an anonymous SensorType whose
		 * value() returns val and whose getEnum() returns null, so the result is never null.
		 */
		public static SensorType fromValue(final String val) {
			SensorType ret = null;
			
			for(SensorTypeEnum element: values()) {
				if (element.value().equalsIgnoreCase(val)) {
					ret = element;
					break;
				}
			}
			if (ret == null) {
				ret = new SensorType() {
					
					final String value = val;
					
					@Override
					public Enum getEnum() { return null; }
					
					@Override
					public String value() {	return value; }
				};
			}
			return ret;
		}

		@Override
		public Enum<SensorTypeEnum> getEnum() {
			return this;
		}
	}

	@Override
	public void clear() {
		super.clear();
		macAddress = null;
		name = null;
		type = null;
		x = 0.0f;
		y = 0.0f;
		z = 0.0f;
		properties = null;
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
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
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
	public List<LocationSensorProperty> getProperties() {
		return properties;
	}
	public void setProperties(List<LocationSensorProperty> properties) {
		this.properties = properties;
	}
	public SensorType<?> getType() {
		return type;
	}
	public void setType(SensorType<?> type) {
		this.type = type;
	}
}
