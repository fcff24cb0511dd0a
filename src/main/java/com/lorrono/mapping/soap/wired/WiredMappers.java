/*
 * Registers the eight wired mappers with the shared AesMappers registry, each under its data model
 * class and an element name. Every mapper receives the same registry. That lets
 * WiredInterfaceMapper look up the WiredPortAssociation mapper while it reads or writes a port
 * association list.
 */
package com.lorrono.mapping.soap.wired;

import com.lorrono.datamodel.wired.WiredInterface;
import com.lorrono.datamodel.wired.WiredParams;
import com.lorrono.datamodel.wired.WiredPortAssociation;
import com.lorrono.datamodel.wired.WiredStation;
import com.lorrono.datamodel.wired.WiredStationHistory;
import com.lorrono.datamodel.wired.WiredStationLocation;
import com.lorrono.datamodel.wired.WiredSwitch;
import com.lorrono.datamodel.wired.WiredSwitchPort;
import com.lorrono.mapping.soap.AesMappers;

public class WiredMappers {

	/**
	 * The same registry is passed to each mapper's constructor as well as being the one the
	 * mappers are registered into.
	 */
	public static void addMappers(AesMappers mappers) {
		mappers.addMapper(WiredSwitch.class, "WiredSwitch",
				new WiredSwitchMapper(mappers));

		mappers.addMapper(WiredSwitchPort.class, "WiredSwitchPort",
				new WiredSwitchPortMapper(mappers));

		mappers.addMapper(WiredStation.class, "WiredStation",
				new WiredStationMapper(mappers));

		mappers.addMapper(WiredStationLocation.class,
				"WiredStationLocation", new WiredStationLocationMapper(mappers));

		mappers.addMapper(WiredStationHistory.class,
				"WiredStationHistory", new WiredStationHistoryMapper(mappers));

		mappers.addMapper(WiredParams.class, "WiredParams",
				new WiredParamsMapper(mappers));

		mappers.addMapper(WiredInterface.class, "WiredInterface",
				new WiredInterfaceMapper(mappers));

		mappers.addMapper(WiredPortAssociation.class, "WiredPortAssociation",
				new WiredPortAssociationMapper(mappers));
	}
}
