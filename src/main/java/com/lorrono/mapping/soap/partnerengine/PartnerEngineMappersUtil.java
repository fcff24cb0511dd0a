/*
 * Registers the partner-engine mappers with the shared AesMappers registry. Each of the nine calls
 * pairs a data-model class with a type name equal to that class's simple name. It also supplies a
 * mapper built around the same registry, which each mapper receives as AesMappersInterface. For
 * the mappers whose code appears here, the type name also matches the first entry of that mapper's
 * NAMES array.
 */
package com.lorrono.mapping.soap.partnerengine;

import com.lorrono.datamodel.partnerengine.MeasurementNotificationIntervalChangeEvent;
import com.lorrono.datamodel.partnerengine.NetworkDesignChangeEvent;
import com.lorrono.datamodel.partnerengine.PartnerEngine;
import com.lorrono.datamodel.partnerengine.PartnerEngineChangeListener;
import com.lorrono.datamodel.partnerengine.PartnerEngineInfo;
import com.lorrono.datamodel.partnerengine.PartnerEngineLogsTransferInfo;
import com.lorrono.datamodel.partnerengine.PartnerEngineStatus;
import com.lorrono.datamodel.partnerengine.RegisterEngineStatus;
import com.lorrono.datamodel.partnerengine.UnregisterEngineStatus;
import com.lorrono.mapping.soap.AesMappers;

public class PartnerEngineMappersUtil {
	/**
	 * The same mappers object receives every registration and is also the constructor argument of
	 * each mapper.
	 */
	public static void addMappers(AesMappers mappers) {
		mappers.addMapper(PartnerEngine.class, "PartnerEngine", new PartnerEngineMapper(mappers));
		mappers.addMapper(RegisterEngineStatus.class, "RegisterEngineStatus", new RegisterEngineStatusMapper(mappers));
		mappers.addMapper(UnregisterEngineStatus.class, "UnregisterEngineStatus", new UnregisterEngineStatusMapper(mappers));
		mappers.addMapper(PartnerEngineChangeListener.class, "PartnerEngineChangeListener", new PartnerEngineChangeListenerMapper(mappers));
		mappers.addMapper(PartnerEngineStatus.class, "PartnerEngineStatus", new PartnerEngineStatusMapper(mappers));
		mappers.addMapper(NetworkDesignChangeEvent.class, "NetworkDesignChangeEvent", new NetworkDesignChangeEventMapper(mappers));
                mappers.addMapper(PartnerEngineInfo.class, "PartnerEngineInfo", new PartnerEngineInfoMapper(mappers));
		mappers.addMapper(PartnerEngineLogsTransferInfo.class, "PartnerEngineLogsTransferInfo", new PartnerEngineLogsTransferInfoMapper(mappers));
		mappers.addMapper(MeasurementNotificationIntervalChangeEvent.class, "MeasurementNotificationIntervalChangeEvent", new MeasurementNotificationIntervalChangeEventMapper(mappers));
	}
}
