/*
 * Holds the table and view names for global stations and three attribute names used with them.
 */
package com.lorrono.datamodel.core;

public interface GlobalStationDefs {

	public static final String TABLENAME = "GlobalStation";
	public static final String VIEWNAME = "GlobalStationView";
	
	public static final String INTERFACE_TYPE = "interfaceType";
	public static final String DEVICE_TYPE = "deviceType";
	public static final String LOCATION_ID = "locationId";
}
