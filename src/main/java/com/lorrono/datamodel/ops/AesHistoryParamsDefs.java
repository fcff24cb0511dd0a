/*
 * Declares the constants behind AesHistoryParams: the defaults it loads in clear() and string keys
 * naming each history property. Intervals are in minutes, archive length in days, the prune time
 * as an hour and minute, and the prune interval in milliseconds. Interface fields are implicitly
 * public, static and final, so the explicit final changes nothing and implementing classes read
 * them unqualified.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 ** file: AesHistoryParamsDefs.java
 **
 ** enclosing_type: AesHistoryParams
 **/

public interface AesHistoryParamsDefs extends AesObjectDefs {
    /**
     * Class name string for the AesHistoryParams type.
     */
    final String CLASSNAME = "AesHistoryParams";
    final int AP_DEF_INTERVAL = 60 * 6;         // 6 hours
    final int STATION_DEF_INTERVAL = 60 * 2;    // 2 hours
    final int ROGUE_DEF_INTERVAL = 60 * 6;      // 6 hours
    final int ROGUE_AP_DEF_INTERVAL = 60*6;      // 6 hours
    final int ROGUE_CLIENT_DEF_INTERVAL = 60*6;  // 6 hours
    /**
     * 60 * 3 = 180 minutes, three hours.
     */
    final int TAG_DEF_INTERVAL = 60 * 3;
    /**
     * 60 * 12 = 720 minutes, the same value as the wired station default below.
     */
    final int STATS_DEF_INTERVAL = 60 * 12;     // 12 hours
    final int WIREDSTATION_DEF_INTERVAL = 60 * 12;     // 12 hours
    final int DEFAULT_ARCHIVE_LEN = 30;         // 30 days
    final int DEFAULT_PRUNE_HOUR = 23;          // 23 hrs
    final int DEFAULT_PRUNE_MIN = 50;           // 50 mins
    /**
     * The product 86,400,000 is computed in int arithmetic and stays well under the int limit of
     * 2,147,483,647.
     */
    final int DEFAULT_PRUNE_INTERVAL_IN_MSECS = 1000 * 60 * 60 * 24; // prune history every 24 hours
    /**
     * Loaded into the short movementAreaSpec field; its unit is not given here.
     */
    final short DEFAULT_MOVEMENT_AREA = 60;

    /**
     * Most key strings match the AesHistoryParams field names exactly.
     */
    final String AP_HISTORY_INT_IN_MINS = "apHistoryIntervalInMins";
    final String STATION_HISTORY_INT_IN_MINS = "stationHistoryIntervalInMins";
    final String ROGUE_HISTORY_INT_IN_MINS = "rogueHistoryIntervalInMins";
    final String ROGUE_AP_HISTORY_INT_IN_MINS = "rogueAPHistoryIntervalInMins";
    final String ROGUE_CLIENT_HISTORY_INT_IN_MINS = "rogueClientHistoryIntervalInMins";
    final String TAG_HISTORY_INT_IN_MINS = "tagHistoryIntervalInMins";
    final String AP_HISTORY_ENABLED = "apHistoryEnabled";
    final String STATION_HISTORY_ENABLED = "stationHistoryEnabled";
    final String ROGUE_HISTORY_ENABLED = "rogueHistoryEnabled";
    final String ROGUE_AP_HISTORY_ENABLED = "rogueAPHistoryEnabled";
    final String ROGUE_CLIENT_HISTORY_ENABLED = "rogueClientHistoryEnabled";
    final String TAG_HISTORY_ENABLED = "tagHistoryEnabled";
    final String ARCHIVE_LEN_IN_DAYS = "archiveLenInDays";
    final String PRUNE_HOUR = "pruneHour";
    final String PRUNE_MINUTE = "pruneMinute";
    final String PRUNE_INTERVAL_IN_MSECS = "pruneIntervalInMsecs";
    /**
     * This key's text is "historyTrackingEnabled", while the matching field and accessors use
     * historyAccuracyEnabled, so name-based lookups have to go through the constant.
     */
    final String HISTORY_ACCURACY_ENABLED = "historyTrackingEnabled";
    final String ROGUE_HISTORY_TRACKING_ENABLED = "rogueHistoryTrackingEnabled";
    final String ROGUE_AP_HISTORY_TRACKING_ENABLED = "rogueAPHistoryTrackingEnabled";
    final String ROGUE_CLIENT_HISTORY_TRACKING_ENABLED = "rogueClientHistoryTrackingEnabled";
    final String STATION_HISTORY_TRACKING_ENABLED = "stationHistoryTrackingEnabled";
    final String TAG_HISTORY_TRACKING_ENABLED = "tagHistoryTrackingEnabled";
    /**
     * The key spells Transitions in full, while the field and its accessors are spelled
     * Trasitions.
     */
    final String TRACK_FLOOR_CHANGE_TRANSITIONS = "trackFloorChangeTransitions";
    final String MOVEMENT_AREA_SPEC = "movementAreaSpec";
    final String WIREDSTATION_HISTORY_TRACKING_ENABLED = "wiredStationHistoryTrackingEnabled";
    final String WIREDSTATION_HISTORY_INT_IN_MINS = "wiredStationHistoryIntervalInMins";
    final String WIREDSTATION_HISTORY_ENABLED = "wiredStationHistoryEnabled";
    final String INTERFERER_HISTORY_TRACKING_ENABLED = "interfererHistoryTrackingEnabled";
}
