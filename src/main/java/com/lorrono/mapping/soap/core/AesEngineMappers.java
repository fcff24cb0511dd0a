/*
 * Fills one AesMappers registry with a mapper for each engine data class, binding the class
 * object, a name string and a mapper instance in a single addMapper call per type. Mappers named
 * without an import are classes of this same package, and the rest come from the soap, location,
 * ops and wired mapping packages. Every mapper's constructor receives the same registry that is
 * being filled, which is how a mapper such as AesDimensionMapper obtains its AesMappersInterface.
 * Registration happens in source order, so a mapper is built while only the entries on earlier
 * lines exist.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.cmn.AesArrayList;
import com.lorrono.datamodel.cmn.AesOperationContext;
import com.lorrono.datamodel.cmn.AesOperationStatus;
import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.core.AesAP;
import com.lorrono.datamodel.core.AesAPInterface;
import com.lorrono.datamodel.core.AesAntenna;
import com.lorrono.datamodel.core.AesAntennaPattern;
import com.lorrono.datamodel.core.AesAsset;
import com.lorrono.datamodel.core.AesAttachmentTest;
import com.lorrono.datamodel.core.AesBuilding;
import com.lorrono.datamodel.core.AesBusinessSession;
import com.lorrono.datamodel.core.AesCalibrationModel;
import com.lorrono.datamodel.core.AesChokepoint;
import com.lorrono.datamodel.core.AesCivicAddressField;
import com.lorrono.datamodel.core.AesCoverageArea;
import com.lorrono.datamodel.core.AesDataPoint;
import com.lorrono.datamodel.core.AesDimension;
import com.lorrono.datamodel.core.AesFloor;
import com.lorrono.datamodel.core.AesGPSMarker;
import com.lorrono.datamodel.core.AesHeatMap;
import com.lorrono.datamodel.core.AesMarker;
import com.lorrono.datamodel.core.AesNetworkDesign;
import com.lorrono.datamodel.core.AesObstacle;
import com.lorrono.datamodel.core.AesRail;
import com.lorrono.datamodel.core.AesRefTagCalibration;
import com.lorrono.datamodel.core.AesRefTagLocation;
import com.lorrono.datamodel.core.AesRegion;
import com.lorrono.datamodel.core.AesSwitch;
import com.lorrono.datamodel.core.AesViewImage;
import com.lorrono.datamodel.core.LocationSensor;
import com.lorrono.datamodel.core.SeAssignmentInfo;
import com.lorrono.datamodel.location.AesAccuracyDebug;
import com.lorrono.datamodel.location.AesAccuracyTest;
import com.lorrono.datamodel.location.Device;
import com.lorrono.datamodel.location.DeviceHistory;
import com.lorrono.datamodel.location.Location;
import com.lorrono.datamodel.ops.AesDatabaseParams;
import com.lorrono.datamodel.ops.AesEvent;
import com.lorrono.datamodel.ops.AesFilteredLocpStatsParams;
import com.lorrono.datamodel.ops.AesFilteringParams;
import com.lorrono.datamodel.ops.AesGetChanges;
import com.lorrono.datamodel.ops.AesHistoryParams;
import com.lorrono.datamodel.ops.AesHostAccess;
import com.lorrono.datamodel.ops.AesHttpOptions;
import com.lorrono.datamodel.ops.AesHwServerInfo;
import com.lorrono.datamodel.ops.AesLicense;
import com.lorrono.datamodel.ops.AesLocpMessageStats;
import com.lorrono.datamodel.ops.AesLocpParams;
import com.lorrono.datamodel.ops.AesLocpSessionServiceStatus;
import com.lorrono.datamodel.ops.AesLocpSessionTargetStats;
import com.lorrono.datamodel.ops.AesLocpStats;
import com.lorrono.datamodel.ops.AesLogin;
import com.lorrono.datamodel.ops.AesLogout;
import com.lorrono.datamodel.ops.AesMailServer;
import com.lorrono.datamodel.ops.AesMeasurementNotificationInterval;
import com.lorrono.datamodel.ops.AesModuleStatus;
import com.lorrono.datamodel.ops.AesPing;
import com.lorrono.datamodel.ops.AesPollingParams;
import com.lorrono.datamodel.ops.AesRestart;
import com.lorrono.datamodel.ops.AesServer;
import com.lorrono.datamodel.ops.AesServerAuthInfo;
import com.lorrono.datamodel.ops.AesServerInfo;
import com.lorrono.datamodel.ops.AesShutdown;
import com.lorrono.datamodel.ops.AesStandbyInfo;
import com.lorrono.datamodel.ops.AesSysLogServer;
import com.lorrono.datamodel.ops.AesSystemLogs;
import com.lorrono.datamodel.ops.AesSystemStats;
import com.lorrono.datamodel.ops.AesTransferOp;
import com.lorrono.datamodel.ops.AesTrapReceiver;
import com.lorrono.datamodel.ops.AesUser;
import com.lorrono.datamodel.ops.AesUserGroup;
import com.lorrono.datamodel.ops.DeviceCount;
import com.lorrono.datamodel.ops.DynamicLoggingParams;
import com.lorrono.datamodel.ops.ExternalSyslogServer;
import com.lorrono.datamodel.ops.LicensingUsageCounts;
import com.lorrono.datamodel.ops.MseServiceInfo;
import com.lorrono.datamodel.ops.SyncOpDetails;
import com.lorrono.mapping.soap.AesArrayListMapper;
import com.lorrono.mapping.soap.AesMappers;
import com.lorrono.mapping.soap.AesOperationContextMapper;
import com.lorrono.mapping.soap.AesOperationStatusMapper;
import com.lorrono.mapping.soap.AesResultMapper;
import com.lorrono.mapping.soap.location.AesAccuracyDebugMapper;
import com.lorrono.mapping.soap.location.AesAccuracyTestMapper;
import com.lorrono.mapping.soap.location.LocationMapper;
import com.lorrono.mapping.soap.ops.AesDatabaseParamsMapper;
import com.lorrono.mapping.soap.ops.AesEventMapper;
import com.lorrono.mapping.soap.ops.AesFilteredLocpStatsParamsMapper;
import com.lorrono.mapping.soap.ops.AesFilteringParamsMapper;
import com.lorrono.mapping.soap.ops.AesGetChangesMapper;
import com.lorrono.mapping.soap.ops.AesHistoryParamsMapper;
import com.lorrono.mapping.soap.ops.AesHostAccessMapper;
import com.lorrono.mapping.soap.ops.AesHttpOptionsMapper;
import com.lorrono.mapping.soap.ops.AesHwServerInfoMapper;
import com.lorrono.mapping.soap.ops.AesLicenseMapper;
import com.lorrono.mapping.soap.ops.AesLocpMessageStatsMapper;
import com.lorrono.mapping.soap.ops.AesLocpParamsMapper;
import com.lorrono.mapping.soap.ops.AesLocpSessionServiceStatusMapper;
import com.lorrono.mapping.soap.ops.AesLocpSessionTargetStatsMapper;
import com.lorrono.mapping.soap.ops.AesLocpStatsMapper;
import com.lorrono.mapping.soap.ops.AesLoginMapper;
import com.lorrono.mapping.soap.ops.AesLogoutMapper;
import com.lorrono.mapping.soap.ops.AesMailServerMapper;
import com.lorrono.mapping.soap.ops.AesMeasurementNotificationIntervalMapper;
import com.lorrono.mapping.soap.ops.AesModuleStatusMapper;
import com.lorrono.mapping.soap.ops.AesPingMapper;
import com.lorrono.mapping.soap.ops.AesPollingParamsMapper;
import com.lorrono.mapping.soap.ops.AesRestartMapper;
import com.lorrono.mapping.soap.ops.AesServerAuthInfoMapper;
import com.lorrono.mapping.soap.ops.AesServerInfoMapper;
import com.lorrono.mapping.soap.ops.AesServerMapper;
import com.lorrono.mapping.soap.ops.AesShutdownMapper;
import com.lorrono.mapping.soap.ops.AesStandbyInfoMapper;
import com.lorrono.mapping.soap.ops.AesSysLogServerMapper;
import com.lorrono.mapping.soap.ops.AesSystemLogsMapper;
import com.lorrono.mapping.soap.ops.AesSystemStatsMapper;
import com.lorrono.mapping.soap.ops.AesTransferOpMapper;
import com.lorrono.mapping.soap.ops.AesTrapReceiverMapper;
import com.lorrono.mapping.soap.ops.AesUserGroupMapper;
import com.lorrono.mapping.soap.ops.AesUserMapper;
import com.lorrono.mapping.soap.ops.DeviceCountMapper;
import com.lorrono.mapping.soap.ops.DynamicLoggingParamsMapper;
import com.lorrono.mapping.soap.ops.ExternalSyslogServerMapper;
import com.lorrono.mapping.soap.ops.LicensingUsageCountsMapper;
import com.lorrono.mapping.soap.ops.MseServiceInfoMapper;
import com.lorrono.mapping.soap.ops.SyncOpDetailsMapper;
import com.lorrono.mapping.soap.wired.DeviceHistoryMapper;
import com.lorrono.mapping.soap.wired.DeviceMapper;

/**
 * Creates mappers for main engine classes.
 */
public class AesEngineMappers {
    /**
     * Makes one addMapper call per type, with no checks or branches, so the registry is filled by
     * the time this returns. In every call the name string equals the simple name of the
     * registered class. When adding a type, keep that pattern and pass the same registry instance
     * to the new mapper's constructor.
     */
    public static void addMappers(AesMappers mappers)
    {

	// Each mapper is constructed inline and handed over at once, so this method holds no reference
	// to it afterwards and the registry is its only owner.
	mappers.addMapper(AesHeatMap.class, "AesHeatMap", new AesHeatMapMapper(mappers));
	mappers.addMapper(SeAssignmentInfo.class, "SeAssignmentInfo", new SeAssignmentInfoMapper(mappers));
	

	// These entries register design and layout types, among them the mapper for AesDimension
	// defined in this package.
	mappers.addMapper(AesNetworkDesign.class, "AesNetworkDesign", new AesNetworkDesignMapper(mappers));
	mappers.addMapper(AesBuilding.class, "AesBuilding", new AesBuildingMapper(mappers));
	mappers.addMapper(AesFloor.class, "AesFloor", new AesFloorMapper(mappers));
	mappers.addMapper(AesViewImage.class, "AesViewImage", new AesViewImageMapper(mappers));
	// The name given here, "AesDimension", is also the first entry of AesDimensionMapper's NAMES
	// list, so both places spell the same element name and must be changed together.
	mappers.addMapper(AesDimension.class, "AesDimension", new AesDimensionMapper(mappers));
	mappers.addMapper(AesAttachmentTest.class, "AesAttachmentTest", new AesAttachmentTestMapper(mappers));
	
	// These entries cover coverage areas, obstacles, switches, APs and their interfaces, antennas
	// and antenna patterns. All of these mappers are in this package, since none of them is
	// imported.
	mappers.addMapper(AesCoverageArea.class, "AesCoverageArea", new AesCoverageAreaMapper(mappers));
	mappers.addMapper(AesObstacle.class, "AesObstacle", new AesObstacleMapper(mappers));
	mappers.addMapper(AesSwitch.class, "AesSwitch", new AesSwitchMapper(mappers));
	mappers.addMapper(AesAP.class, "AesAP", new AesAPMapper(mappers));
	mappers.addMapper(AesAPInterface.class, "AesAPInterface", new AesAPInterfaceMapper(mappers));
	mappers.addMapper(AesAntenna.class, "AesAntenna", new AesAntennaMapper(mappers));
	mappers.addMapper(AesAntennaPattern.class, "AesAntennaPattern", new AesAntennaPatternMapper(mappers));

	// AesCalibrationModel and AesDataPoint are registered one after the other, and both of their
	// mappers come from this package.
	mappers.addMapper(AesCalibrationModel.class, "AesCalibrationModel", new AesCalibrationModelMapper(mappers));
	mappers.addMapper(AesDataPoint.class, "AesDataPoint", new AesDataPointMapper(mappers));

	// From here on, most of the mappers for the operation types come from the ops mapping package.
	mappers.addMapper(AesLogin.class, "AesLogin", new AesLoginMapper(mappers));
	mappers.addMapper(AesLogout.class, "AesLogout", new AesLogoutMapper(mappers));
	mappers.addMapper(AesRestart.class, "AesRestart", new AesRestartMapper(mappers));
	mappers.addMapper(AesTransferOp.class, "AesTransferOp", new AesTransferOpMapper(mappers));
	mappers.addMapper(AesDatabaseParams.class, "AesDatabaseParams", new AesDatabaseParamsMapper(mappers));
	mappers.addMapper(AesStandbyInfo.class, "AesStandbyInfo", new AesStandbyInfoMapper(mappers));
	mappers.addMapper(AesGetChanges.class, "AesGetChanges", new AesGetChangesMapper(mappers));

	// These are further ops types covering status, server information, statistics, licensing and
	// logs. Each one is again bound under its own simple class name.
	mappers.addMapper(AesShutdown.class, "AesShutdown", new AesShutdownMapper(mappers));
	mappers.addMapper(AesModuleStatus.class, "AesModuleStatus", new AesModuleStatusMapper(mappers));
	mappers.addMapper(AesServerInfo.class, "AesServerInfo", new AesServerInfoMapper(mappers));
	mappers.addMapper(AesSystemStats.class, "AesSystemStats", new AesSystemStatsMapper(mappers));
	mappers.addMapper(AesHwServerInfo.class, "AesHwServerInfo", new AesHwServerInfoMapper(mappers));
	mappers.addMapper(AesLicense.class, "AesLicense", new AesLicenseMapper(mappers));
	mappers.addMapper(AesServer.class, "AesServer", new AesServerMapper(mappers));
	mappers.addMapper(AesSystemLogs.class, "AesSystemLogs", new AesSystemLogsMapper(mappers));

	// AesPing gets its own entry, and it is built from the ops package like the block above it.
	mappers.addMapper(AesPing.class, "AesPing", new AesPingMapper(mappers));

	// The business session mapper lives in this package, unlike the AesResult mapper registered
	// just after it.
	mappers.addMapper(AesBusinessSession.class, "AesBusinessSession", new AesBusinessSessionMapper(mappers));
	// AesResult, AesOperationStatus, AesOperationContext and AesArrayList come from
	// com.lorrono.datamodel.cmn. Their mappers are in com.lorrono.mapping.soap, not in this package.
	mappers.addMapper(AesResult.class, "AesResult", new AesResultMapper(mappers));

	// These are parameter, user, marker, asset, event and server-endpoint types. Only the
	// AesMarker, AesAsset and AesChokepoint mappers in this run are local to this package.
	mappers.addMapper(AesPollingParams.class, "AesPollingParams", new AesPollingParamsMapper(mappers));
	mappers.addMapper(AesFilteringParams.class, "AesFilteringParams", new AesFilteringParamsMapper(mappers));
	mappers.addMapper(AesHistoryParams.class, "AesHistoryParams", new AesHistoryParamsMapper(mappers));
	mappers.addMapper(AesUser.class, "AesUser", new AesUserMapper(mappers));
	mappers.addMapper(AesUserGroup.class, "AesUserGroup", new AesUserGroupMapper(mappers));
	mappers.addMapper(AesMarker.class, "AesMarker", new AesMarkerMapper(mappers));
	mappers.addMapper(AesAsset.class, "AesAsset", new AesAssetMapper(mappers));
	mappers.addMapper(AesEvent.class, "AesEvent", new AesEventMapper(mappers));
	mappers.addMapper(AesHostAccess.class, "AesHostAccess", new AesHostAccessMapper(mappers));
	mappers.addMapper(AesSysLogServer.class, "AesSysLogServer", new AesSysLogServerMapper(mappers));
	mappers.addMapper(AesMailServer.class, "AesMailServer", new AesMailServerMapper(mappers));
	mappers.addMapper(AesTrapReceiver.class, "AesTrapReceiver", new AesTrapReceiverMapper(mappers));
	// The AesOperationStatus, AesOperationContext and AesArrayList mappers are built from
	// com.lorrono.mapping.soap, with the same registry argument as every other entry.
	mappers.addMapper(AesOperationStatus.class, "AesOperationStatus", new AesOperationStatusMapper(mappers));
	mappers.addMapper(AesOperationContext.class, "AesOperationContext", new AesOperationContextMapper(mappers));
	mappers.addMapper(AesArrayList.class, "AesArrayList", new AesArrayListMapper(mappers));
	mappers.addMapper(AesChokepoint.class, "AesChokepoint", new AesChokepointMapper(mappers));

	// These are the Locp parameter and statistics types, followed by auth info, civic address, GPS
	// marker and accuracy types. LocationSensor's mapper is local to this package, but the
	// accuracy mappers come from the location mapping package.
	mappers.addMapper(AesLocpParams.class, "AesLocpParams", new AesLocpParamsMapper(mappers));
	mappers.addMapper(AesLocpStats.class, "AesLocpStats", new AesLocpStatsMapper(mappers));
	mappers.addMapper(AesLocpSessionTargetStats.class, "AesLocpSessionTargetStats", new AesLocpSessionTargetStatsMapper(mappers));
	mappers.addMapper(AesLocpMessageStats.class, "AesLocpMessageStats", new AesLocpMessageStatsMapper(mappers));
	mappers.addMapper(AesLocpSessionServiceStatus.class, "AesLocpSessionServiceStatus", new AesLocpSessionServiceStatusMapper(mappers));
	mappers.addMapper(AesServerAuthInfo.class, "AesServerAuthInfo", new AesServerAuthInfoMapper(mappers));
	mappers.addMapper(AesCivicAddressField.class, "AesCivicAddressField", new AesCivicAddressFieldMapper(mappers));
	mappers.addMapper(AesGPSMarker.class, "AesGPSMarker", new AesGPSMarkerMapper(mappers));
	mappers.addMapper(AesAccuracyTest.class, "AesAccuracyTest", new AesAccuracyTestMapper(mappers));
	mappers.addMapper(AesAccuracyDebug.class, "AesAccuracyDebug", new AesAccuracyDebugMapper(mappers));
	mappers.addMapper(LocationSensor.class, "LocationSensor", new LocationSensorMapper(mappers));

	// AesRegion and AesRail use mappers from this package.
	mappers.addMapper(AesRegion.class, "AesRegion", new AesRegionMapper(mappers));
	mappers.addMapper(AesRail.class, "AesRail", new AesRailMapper(mappers));
	// The calls from here down are split across lines, but they take the same three arguments in
	// the same order as the single-line calls above.
	mappers.addMapper(AesRefTagCalibration.class,
			  "AesRefTagCalibration",
			  new AesRefTagCalibrationMapper(mappers));
	mappers.addMapper(AesRefTagLocation.class,
			  "AesRefTagLocation",
			  new AesRefTagLocationMapper(mappers));
	// AesHttpOptions, MseServiceInfo, AesMeasurementNotificationInterval and LicensingUsageCounts
	// all take ops-package mappers.
	mappers.addMapper(AesHttpOptions.class,
			  "AesHttpOptions",
			  new AesHttpOptionsMapper(mappers));
	mappers.addMapper(MseServiceInfo.class,
			  "MseServiceInfo",
			  new MseServiceInfoMapper(mappers));
	mappers.addMapper(AesMeasurementNotificationInterval.class,
			  "AesMeasurementNotificationInterval",
			  new AesMeasurementNotificationIntervalMapper(mappers));
	mappers.addMapper(LicensingUsageCounts.class,
			  "LicensingUsageCounts",
			  new LicensingUsageCountsMapper(mappers));
	// Location, Device and DeviceHistory come from com.lorrono.datamodel.location. Their mappers are
	// spread across the location and wired mapping packages.
	mappers.addMapper(Location.class,
			  "Location",
			  new LocationMapper(mappers));
	// Device and DeviceHistory take mappers from the wired mapping package, even though their data
	// classes are in the location data package.
	mappers.addMapper(Device.class,
			  "Device",
			  new DeviceMapper(mappers));
	mappers.addMapper(DeviceHistory.class,
			  "DeviceHistory",
			  new DeviceHistoryMapper(mappers));
	// DynamicLoggingParams and SyncOpDetails use ops-package mappers.
	mappers.addMapper(DynamicLoggingParams.class,
			  "DynamicLoggingParams",
			  new DynamicLoggingParamsMapper(mappers));
	mappers.addMapper(SyncOpDetails.class,
			  "SyncOpDetails",
			  new SyncOpDetailsMapper(mappers));

	// This type takes its mapper from the ops package, alongside the other Locp statistics types
	// registered above.
	mappers.addMapper(AesFilteredLocpStatsParams.class,
			  "AesFilteredLocpStatsParams",
			  new AesFilteredLocpStatsParamsMapper(mappers));	

	mappers.addMapper(ExternalSyslogServer.class,
			  "ExternalSyslogServer",
		      new ExternalSyslogServerMapper(mappers));

	// DeviceCount is the last entry, so its mapper is constructed when every other type's mapper
	// is already in the registry.
	mappers.addMapper(DeviceCount.class,
			  "DeviceCount",
			  new DeviceCountMapper(mappers));
    } // end addMappers
} // end class
