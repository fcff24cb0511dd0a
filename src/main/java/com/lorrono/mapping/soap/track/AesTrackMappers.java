/*
 * Registers one SOAP mapper for each track-related model class with the shared AesMappers
 * registry. The classes cover track groups and definitions, destinations, notifications, track
 * info, triggers, transports, event statistics and the inactive trigger. addMappers makes
 * twenty-three calls, and each pairs a class object, a name string and a newly built mapper. Every
 * mapper receives the same registry it is being added to, so all of them share one registry
 * object, and that object must already exist when this method runs.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesDestDefn;
import com.lorrono.datamodel.track.AesDestDownInfo;
import com.lorrono.datamodel.track.AesDestInfo;
import com.lorrono.datamodel.track.AesEventStatistics;
import com.lorrono.datamodel.track.AesEventStatisticsRequest;
import com.lorrono.datamodel.track.AesEventStatisticsResponse;
import com.lorrono.datamodel.track.AesGenericNotification;
import com.lorrono.datamodel.track.AesNotification;
import com.lorrono.datamodel.track.AesTrackDefn;
import com.lorrono.datamodel.track.AesTrackGroup;
import com.lorrono.datamodel.track.AesTrackInfo;
import com.lorrono.datamodel.track.AesTransportSMTP;
import com.lorrono.datamodel.track.AesTransportSNMP;
import com.lorrono.datamodel.track.AesTransportSOAP;
import com.lorrono.datamodel.track.AesTransportSysLog;
import com.lorrono.datamodel.track.AesTriggerAbsence;
import com.lorrono.datamodel.track.AesTriggerBatteryLife;
import com.lorrono.datamodel.track.AesTriggerChokepoint;
import com.lorrono.datamodel.track.AesTriggerContainment;
import com.lorrono.datamodel.track.AesTriggerEmergency;
import com.lorrono.datamodel.track.AesTriggerMovement;
import com.lorrono.datamodel.track.AesTriggerUpdate;
import com.lorrono.datamodel.track.InactiveTrigger;
import com.lorrono.mapping.soap.AesMappers;

/**
 * Static entity package to register the mappers for all
 * Track-related objects with a master aes mapper for
 * the entire SOAP interface.  Indeed, the primary
 * purpose of the AesTrackMappers class is to
 * register an instance mapper for various track mappers.
 */
public class AesTrackMappers {

	/**
	 * Bind a series of mappers for standard parameter objects with
	 * the master aesMappers object.
	 * 
	 * @param mappers The master mappers object
	 */
	static public void addMappers(AesMappers mappers){
		// In every call the name string equals the class's simple name; since it is a plain
		// string, the compiler does not check it against the class literal beside it.
		mappers.addMapper(AesTrackGroup.class, "AesTrackGroup", new AesTrackGroupMapper(mappers));
		mappers.addMapper(AesTrackDefn.class, "AesTrackDefn", new AesTrackDefnMapper(mappers));
		mappers.addMapper(AesDestDefn.class, "AesDestDefn", new AesDestDefnMapper(mappers));
		mappers.addMapper(AesNotification.class, "AesNotification", new AesNotificationMapper(mappers));
		// The track info mapper gets the registry here and hands it to AbstractMapper together
		// with its own list of attribute names.
		mappers.addMapper(AesTrackInfo.class, "AesTrackInfo", new AesTrackInfoMapper(mappers));
		mappers.addMapper(AesGenericNotification.class, "AesGenericNotification", new AesGenericNotificationMapper(mappers));
		// The seven trigger mappers from here through Emergency are registered together, while
		// InactiveTrigger, which lacks the Aes prefix, is registered on its own at the end.
		mappers.addMapper(AesTriggerAbsence.class, "AesTriggerAbsence", new AesTriggerAbsenceMapper(mappers));
		mappers.addMapper(AesTriggerMovement.class, "AesTriggerMovement", new AesTriggerMovementMapper(mappers));
		mappers.addMapper(AesTriggerContainment.class, "AesTriggerContainment", new AesTriggerContainmentMapper(mappers));
		mappers.addMapper(AesTriggerBatteryLife.class, "AesTriggerBatteryLife", new AesTriggerBatteryLifeMapper(mappers));
		mappers.addMapper(AesTriggerUpdate.class, "AesTriggerUpdate", new AesTriggerUpdateMapper(mappers));
		mappers.addMapper(AesTriggerChokepoint.class, "AesTriggerChokepoint", new AesTriggerChokepointMapper(mappers));
		mappers.addMapper(AesTriggerEmergency.class, "AesTriggerEmergency", new AesTriggerEmergencyMapper(mappers));
		// The four transport mappers are SMTP, SOAP, SysLog and SNMP, and each writes its fields
		// as attributes of a child element named after its class.
		mappers.addMapper(AesTransportSMTP.class, "AesTransportSMTP", new AesTransportSMTPMapper(mappers));
		mappers.addMapper(AesTransportSOAP.class, "AesTransportSOAP", new AesTransportSOAPMapper(mappers));
		mappers.addMapper(AesTransportSysLog.class, "AesTransportSysLog", new AesTransportSysLogMapper(mappers));
		mappers.addMapper(AesTransportSNMP.class, "AesTransportSNMP", new AesTransportSNMPMapper(mappers));
		// Requests and responses for event statistics each get their own mapper, apart from the
		// AesEventStatistics mapper registered further down.
		mappers.addMapper(AesEventStatisticsRequest.class, "AesEventStatisticsRequest", new AesEventStatisticsRequestMapper(mappers));
		mappers.addMapper(AesEventStatisticsResponse.class, "AesEventStatisticsResponse", new AesEventStatisticsResponseMapper(mappers));
		mappers.addMapper(AesDestInfo.class, "AesDestInfo", new AesDestInfoMapper(mappers));
		mappers.addMapper(AesEventStatistics.class, "AesEventStatistics", new AesEventStatisticsMapper(mappers));
		mappers.addMapper(AesDestDownInfo.class, "AesDestDownInfo", new AesDestDownInfoMapper(mappers));
		mappers.addMapper(InactiveTrigger.class, "InactiveTrigger", new InactiveTriggerMapper(mappers));
	}

}
