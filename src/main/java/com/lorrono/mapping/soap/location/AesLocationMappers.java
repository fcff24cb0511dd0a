/*
 * Registers the location data model's mappers with the shared AesMappers registry, pairing each
 * model class with the element name it is written under and a new mapper instance. Each mapper
 * receives the registry itself. A mapper such as AesLocationQueryArgsMapper uses it at mapping
 * time to look up mappers for nested types. Some registered mappers come from the ctx, interferer
 * and core subpackages, and some model classes live in the core or ops packages while their
 * mappers live here.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.core.AesNeighborhoodData;
import com.lorrono.datamodel.core.HeatmapCalculationStatisticsData;
import com.lorrono.datamodel.core.HeatmapFailureData;
import com.lorrono.datamodel.location.AesAccuracyDebug;
import com.lorrono.datamodel.location.AesAccuracyTest;
import com.lorrono.datamodel.location.AesBaseRSSI;
import com.lorrono.datamodel.location.AesBaseStats;
import com.lorrono.datamodel.location.AesControllerApRssiCache;
import com.lorrono.datamodel.location.AesGuestUser;
import com.lorrono.datamodel.location.AesHistoryQueryArgs;
import com.lorrono.datamodel.location.AesHistoryQueryInfoArgs;
import com.lorrono.datamodel.location.AesLocationCalcStatus;
import com.lorrono.datamodel.location.AesLocationImage;
import com.lorrono.datamodel.location.AesLocationSetup;
import com.lorrono.datamodel.location.AesMacDebug;
import com.lorrono.datamodel.location.AesMacHistory;
import com.lorrono.datamodel.location.AesMobileNodeApRssiCache;
import com.lorrono.datamodel.location.AesMobileStation;
import com.lorrono.datamodel.location.AesMobileStationHistory;
import com.lorrono.datamodel.location.AesMobileStationLocation;
import com.lorrono.datamodel.location.AesMobileStationLocationQueryArgs;
import com.lorrono.datamodel.location.AesPendingApRssiQueueSummary;
import com.lorrono.datamodel.location.AesRogueAP;
import com.lorrono.datamodel.location.AesRogueAPHistory;
import com.lorrono.datamodel.location.AesRogueAPLocation;
import com.lorrono.datamodel.location.AesRogueAPLocationQueryArgs;
import com.lorrono.datamodel.location.AesRogueClient;
import com.lorrono.datamodel.location.AesRogueClientHistory;
import com.lorrono.datamodel.location.AesRogueClientLocation;
import com.lorrono.datamodel.location.AesRogueClientLocationQueryArgs;
import com.lorrono.datamodel.location.AesTag;
import com.lorrono.datamodel.location.AesTagHistory;
import com.lorrono.datamodel.location.AesTagLocation;
import com.lorrono.datamodel.location.AesTagLocationQueryArgs;
import com.lorrono.datamodel.location.TagCalculationStatistics;
import com.lorrono.datamodel.location.ctx.AesBatteryInfo;
import com.lorrono.datamodel.location.ctx.AesChokepointEncounter;
import com.lorrono.datamodel.location.ctx.AesDefaultTelemMeasurement;
import com.lorrono.datamodel.location.ctx.AesEPC;
import com.lorrono.datamodel.location.ctx.AesEmergency;
import com.lorrono.datamodel.location.ctx.AesGeo;
import com.lorrono.datamodel.location.ctx.AesMotionProbability;
import com.lorrono.datamodel.location.ctx.AesTelemetry;
import com.lorrono.datamodel.location.ctx.AesVendorData;
import com.lorrono.datamodel.location.interferer.AesSpectrumNodeApRssiCache;
import com.lorrono.datamodel.location.interferer.AesSpectrumPendingApRssiQueueSummary;
import com.lorrono.datamodel.ops.AesMobileElementLocAt;
import com.lorrono.mapping.soap.AesMappers;
import com.lorrono.mapping.soap.core.HeatmapCalculationStatisticsDataMapper;
import com.lorrono.mapping.soap.location.ctx.AesBatteryInfoMapper;
import com.lorrono.mapping.soap.location.ctx.AesChokepointEncounterMapper;
import com.lorrono.mapping.soap.location.ctx.AesDefaultTelemMeasurementMapper;
import com.lorrono.mapping.soap.location.ctx.AesEPCMapper;
import com.lorrono.mapping.soap.location.ctx.AesEmergencyMapper;
import com.lorrono.mapping.soap.location.ctx.AesGeoMapper;
import com.lorrono.mapping.soap.location.ctx.AesMotionProbabilityMapper;
import com.lorrono.mapping.soap.location.ctx.AesTelemetryMapper;
import com.lorrono.mapping.soap.location.ctx.AesVendorDataMapper;
import com.lorrono.mapping.soap.location.interferer.AesSpectrumNodeApRssiCacheMapper;
import com.lorrono.mapping.soap.location.interferer.AesSpectrumPendingApRssiQueueSummaryMapper;

/**
 * Static class used by generic mapper framework to initialize mappers for 
 * all of the classes in this package.
 * 
 */
public class AesLocationMappers {

	/**
	 * Add all the mappers that are part of this package to the given 
	 * {@link AesMappers} object.
	 * @param mappers The set of mappers to which these mappers should be added.
	 */
	public static void addMappers(AesMappers mappers) {
	    // Each call passes the model class, the element name that identifies it in SOAP content,
	    // and the mapper that handles it.
	    mappers.addMapper(AesBaseStats.class, 
		"AesBaseStats", new AesBaseStatsMapper(mappers));
	    // AesLocationCalcStatusMapper writes its fields on a child element called
	    // "AesLocationCalcStatus", the same string registered here.
	    mappers.addMapper(AesLocationCalcStatus.class, 
		"AesLocationCalcStatus", new AesLocationCalcStatusMapper(mappers));
		mappers.addMapper(AesLocationSetup.class, 
			"AesLocationSetup", new AesLocationSetupMapper(mappers));
		mappers.addMapper(AesMacDebug.class,
			"AesMacDebug", new AesMacDebugMapper(mappers));
		mappers.addMapper(AesBaseRSSI.class,
			"AesBaseRSSI", new AesBaseRSSIMapper(mappers));
		mappers.addMapper(AesMacHistory.class,
			"AesMacHistory", new AesMacHistoryMapper(mappers));
		// The two history query-argument types are keyed by their own class names, unlike the
		// location query-argument types registered below.
		mappers.addMapper(AesHistoryQueryArgs.class,
				"AesHistoryQueryArgs", new AesHistoryQueryArgsMapper(mappers));
		mappers.addMapper(AesHistoryQueryInfoArgs.class,
				"AesHistoryQueryInfoArgs", new AesHistoryQueryInfoArgsMapper(mappers));
		// Several query-args types use mappers whose class names differ from the model names, such
		// as the QueryArgsMapper variants. The element name is the one the mapper writes (its Defs
		// CLASSNAME), not the model class name.
		mappers.addMapper(AesMobileStationLocationQueryArgs.class,
				"AesMobileStationQueryArgs", new AesMobileStationQueryArgsMapper(mappers));
		// Mobile station, location and history types follow, and tags, rogue APs and rogue clients
		// repeat the same pattern of entity, location, history and query arguments.
		mappers.addMapper(AesMobileStation.class,
				"AesMobileStation", new AesMobileStationMapper(mappers));
		// The image mapper also moves file data as a SOAP attachment, so it needs the whole
		// message and not just the element when writing.
		mappers.addMapper(AesLocationImage.class,
				"AesLocationImage", new AesLocationImageMapper(mappers));
		mappers.addMapper(AesMobileStationLocation.class,
				"AesMobileStationLocation", new AesMobileStationLocationMapper(mappers));
		mappers.addMapper(AesMobileStationHistory.class,
				"AesMobileStationHistory", new AesMobileStationHistoryMapper(mappers));
		// AesNeighborhoodData is a core model type, but its mapper lives in this package.
		mappers.addMapper(AesNeighborhoodData.class,
				"AesNeighborhoodData", new AesNeighborhoodDataMapper(mappers));
		// Tag types follow the same entity, location, history and query-arguments order as mobile
		// stations.
		mappers.addMapper(AesTag.class,
				"AesTag", new AesTagMapper(mappers));
		mappers.addMapper(AesTagLocation.class,
				"AesTagLocation", new AesTagLocationMapper(mappers));
		mappers.addMapper(AesTagHistory.class,
				"AesTagHistory", new AesTagHistoryMapper(mappers));
		// As with mobile stations, the key drops "Location" from the model class name:
		// AesTagLocationQueryArgs is keyed "AesTagQueryArgs".
		mappers.addMapper(AesTagLocationQueryArgs.class,
				"AesTagQueryArgs", new AesTagQueryArgsMapper(mappers));
		// Rogue AP types repeat the pattern; their query-arguments key is "AesRogueAPQueryArgs".
		mappers.addMapper(AesRogueAP.class,
				"AesRogueAP", new AesRogueAPMapper(mappers));
		mappers.addMapper(AesRogueAPLocation.class,
				"AesRogueAPLocation", new AesRogueAPLocationMapper(mappers));
		mappers.addMapper(AesRogueAPHistory.class,
				"AesRogueAPHistory", new AesRogueAPHistoryMapper(mappers));
		mappers.addMapper(AesRogueAPLocationQueryArgs.class,
				"AesRogueAPQueryArgs", new AesRogueAPQueryArgsMapper(mappers));
		// Rogue client types repeat it again, ending with the "AesRogueClientQueryArgs" key.
		mappers.addMapper(AesRogueClient.class,
				"AesRogueClient", new AesRogueClientMapper(mappers));
		mappers.addMapper(AesRogueClientLocation.class,
				"AesRogueClientLocation", new AesRogueClientLocationMapper(mappers));
		mappers.addMapper(AesRogueClientHistory.class,
				"AesRogueClientHistory", new AesRogueClientHistoryMapper(mappers));
		mappers.addMapper(AesRogueClientLocationQueryArgs.class,
				"AesRogueClientQueryArgs", new AesRogueClientQueryArgsMapper(mappers));

		// Context types such as emergency, telemetry, geo, EPC and battery information use mappers
		// from the ctx subpackage, each keyed by its simple class name.
		mappers.addMapper(AesEmergency.class,
				"AesEmergency", new AesEmergencyMapper(mappers));
		mappers.addMapper(AesTelemetry.class,
				"AesTelemetry", new AesTelemetryMapper(mappers));
		mappers.addMapper(AesGeo.class,
				"AesGeo", new AesGeoMapper(mappers));
		mappers.addMapper(AesEPC.class,
				"AesEPC", new AesEPCMapper(mappers));
		mappers.addMapper(AesDefaultTelemMeasurement.class,
				"AesDefaultTelemMeasurement", new AesDefaultTelemMeasurementMapper(mappers));
		mappers.addMapper(AesMotionProbability.class,
				"AesMotionProbability", new AesMotionProbabilityMapper(mappers));
		mappers.addMapper(AesBatteryInfo.class,
				"AesBatteryInfo", new AesBatteryInfoMapper(mappers));
		mappers.addMapper(AesVendorData.class,
				"AesVendorData", new AesVendorDataMapper(mappers));
		mappers.addMapper(AesChokepointEncounter.class,
				"AesChokepointEncounter", new AesChokepointEncounterMapper(mappers));

		//
		// AP cache related mappers
		//
		mappers.addMapper(AesPendingApRssiQueueSummary.class, "AesPendingApRssiQueueSummary", 
				new AesPendingApRssiQueueSummaryMapper<>(mappers));
		mappers.addMapper(AesControllerApRssiCache.class, "AesControllerApRssiCache", 
				new AesControllerApRssiCacheMapper(mappers));
		mappers.addMapper(AesMobileNodeApRssiCache.class, "AesMobileNodeApRssiCache", 
				new AesMobileNodeApRssiCacheMapper<>(mappers));
		// The two spectrum types use mappers from the interferer subpackage.
		mappers.addMapper(AesSpectrumNodeApRssiCache.class, "AesSpectrumNodeApRssiCache", 
				new AesSpectrumNodeApRssiCacheMapper(mappers));
		mappers.addMapper(AesSpectrumPendingApRssiQueueSummary.class, "AesSpectrumPendingApRssiQueueSummary", 
				new AesSpectrumPendingApRssiQueueSummaryMapper(mappers));
		
		// For the statistics and failure types, the heatmap statistics mapper comes from the core
		// mapping package, while TagCalculationStatisticsMapper and HeatmapFailureDataMapper live
		// here.
		mappers.addMapper(TagCalculationStatistics.class, "TagCalculationStatistics", 
		        new TagCalculationStatisticsMapper(mappers));
		mappers.addMapper(HeatmapCalculationStatisticsData.class, "HeatmapCalculationStatisticsData", 
		        new HeatmapCalculationStatisticsDataMapper(mappers));
		mappers.addMapper(HeatmapFailureData.class, "HeatmapFailureData", 
		        new HeatmapFailureDataMapper(mappers));
		// AesMobileElementLocAt is an ops model type mapped by a mapper in this package.
		mappers.addMapper(AesMobileElementLocAt.class, "AesMobileElementLocAt", 
                new AesMobileElementLocAtMapper(mappers));
		// The accuracy debug, accuracy test and guest user types close the list, each keyed by its
		// simple class name.
		mappers.addMapper(AesAccuracyDebug.class, "AesAccuracyDebug", 
                new AesAccuracyDebugMapper(mappers));
		mappers.addMapper(AesAccuracyTest.class, "AesAccuracyTest", 
                new AesAccuracyTestMapper(mappers));
		mappers.addMapper(AesGuestUser.class, "AesGuestUser", 
                new AesGuestUserMapper(mappers));
	}

}
