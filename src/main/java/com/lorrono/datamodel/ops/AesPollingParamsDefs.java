/*
 * Defaults, lower bounds and attribute keys for polling settings. Each polled kind (system, access
 * points, stations, rogues, rogue APs and clients, tags, statistics) has a minimum and a default
 * interval, in minutes for the system and in seconds for the rest. Per-kind limits, active values
 * and not-tracked counts default to zero. The string keys name the matching attributes for enable
 * flags, intervals, limits and counts.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesPollingParamsDefs extends AesObjectDefs {

  public static final String CLASSNAME = "AesPollingParams";
  
  /**
   * Defaults for the attributes keyed by RETRY_COUNT and TIMEOUT_IN_SECS.
   */
  public static final int DEFAULT_RETRY_COUNT	=   3;
  public static final int DEFAULT_TIMEOUT   	=   5;
  /**
   * Two polling levels, full as 0 and minimum as 1, for the attribute keyed by POLLING_LEVEL.
   */
  public static final int POLLING_LEVEL_FULL       = 0;
  public static final int POLLING_LEVEL_MIN        = 1;
  
  /**
   * Lowest allowed interval per kind. SYS is in minutes while the others are in seconds, so the
   * system's 1 equals 60 seconds.
   */
  public static final int SYS_MIN_INTERVAL		=    1;  	// minutes
  public static final int AP_MIN_INTERVAL      = 	 5;  	// secs
  public static final int STATION_MIN_INTERVAL	= 10;  	// secs
  public static final int ROGUE_MIN_INTERVAL	= 15;  	// secs
  public static final int ROGUE_AP_MIN_INTERVAL	= 15;  	// secs
  public static final int ROGUE_CLIENT_MIN_INTERVAL	= 15;  	// secs
  public static final int TAG_MIN_INTERVAL		=  5;  	// secs
  public static final int STATS_MIN_INTERVAL	= 15;  	// secs
  
  /**
   * The defaults sit well above the minimums. For example, the access point default of 300 seconds
   * is 60 times its 5-second minimum, and the system default of 60 minutes is one hour.
   */
  public static final int SYS_DEF_INTERVAL		=  60;  // minutes
  public static final int AP_DEF_INTERVAL      = 	   300;  // secs
  public static final int STATION_DEF_INTERVAL	=  300; // secs
  public static final int ROGUE_DEF_INTERVAL		=  600; // secs
  public static final int ROGUE_AP_DEF_INTERVAL		=  600; // secs
  public static final int ROGUE_CLIENT_DEF_INTERVAL		=  600; // secs
  public static final int TAG_DEF_INTERVAL		=  600; // secs
  public static final int STATS_DEF_INTERVAL	=  900; // secs
  
  /**
   * Zero is the default limit for each kind. Whether a limit applies is held separately under
   * enable keys such as STATION_LIMIT_ENABLED.
   */
  public static final int STATION_DEF_LIMIT    =     0;
  public static final int ROGUE_DEF_LIMIT    =     0;
  public static final int ROGUE_AP_DEF_LIMIT    =     0;
  public static final int ROGUE_CLIENT_DEF_LIMIT    =     0;
  public static final int INTERFERER_DEF_LIMIT    =     0;
  public static final int TAG_DEF_LIMIT	   =		 0;
  public static final int WIREDCLIENT_DEF_LIMIT	   =		 0;  
  
  /**
   * The one nonzero limit default, 100, for the attribute keyed by NLS_MAX_LIMIT_VALUE.
   */
  public static final int NLS_MAX_LIMIT_VALUE_DEF	   =		 100;
  
  /**
   * Starting values for the active counts, all zero.
   */
  public static final int STATION_DEF_ACTIVE_VALUE	   =		 0;
  public static final int TAG_DEF_ACTIVE_VALUE	   =		 0;
  public static final int INTERFERER_DEF_ACTIVE_VALUE    =     0;
  public static final int WIREDCLIENT_DEF_ACTIVE_VALUE = 0;
  public static final int ROGUE_DEF_ACTIVE_VALUE    =     0;
  public static final int ROGUE_AP_DEF_ACTIVE_VALUE    =     0;
  public static final int ROGUE_CLIENT_DEF_ACTIVE_VALUE    =     0;

  /**
   * Starting values for the not-tracked counts, all zero.
   */
  public static final int STATIONS_DEF_NOT_TRACKED  	 =     0;  
  public static final int TAGS_DEF_NOT_TRACKED  	 =     0;
  public static final int INTERFERERS_DEF_NOT_TRACKED  =     0; 
  public static final int ROGUES_DEF_NOT_TRACKED     =     0; 
  public static final int ROGUE_APS_DEF_NOT_TRACKED  =     0;
  public static final int ROGUE_CLIENTS_DEF_NOT_TRACKED  =     0;
  public static final int WIREDCLIENTS_DEF_NOT_TRACKED  = 0;

  /**
   * Interval keys carry their unit in the name, Mins for the system and Secs for the rest,
   * matching the units of the constants above. Interferers and wired clients have an enable flag
   * but no interval key.
   */
  public static final String SYS_POLL_INT_IN_MINS       = "sysPollIntervalInMins";
  public static final String SYS_POLL_ENABLED           = "sysPollEnabled";
  public static final String AP_POLL_INT_IN_SECS		=  "apPollIntervalInSecs";
  public static final String STATION_POLL_INT_IN_SECS	= "stationPollIntervalInSecs";
  public static final String STATS_POLL_INT_IN_SECS		= "statsPollIntervalInSecs";
  public static final String ROGUE_POLL_INT_IN_SECS		= "roguePollIntervalInSecs";
  public static final String ROGUE_AP_POLL_INT_IN_SECS		= "rogueAPPollIntervalInSecs";
  public static final String ROGUE_CLIENT_POLL_INT_IN_SECS		= "rogueClientPollIntervalInSecs";
  public static final String TAG_POLL_INT_IN_SECS		= "tagPollIntervalInSecs";
  public static final String AP_POLL_ENABLED            = "apPollEnabled";
  public static final String STATION_POLL_ENABLED       = "stationPollEnabled";
  public static final String ROGUE_POLL_ENABLED         = "roguePollEnabled";
  public static final String ROGUE_AP_POLL_ENABLED         = "rogueAPPollEnabled";
  public static final String ROGUE_CLIENT_POLL_ENABLED         = "rogueClientPollEnabled";
  public static final String INTERFERER_POLL_ENABLED    = "interfererPollEnabled";
  public static final String TAG_POLL_ENABLED    		= "tagPollEnabled";
  public static final String STATS_POLL_ENABLED         = "statsPollEnabled";
  public static final String RETRY_COUNT				= "retryCount";
  public static final String TIMEOUT_IN_SECS			= "timeoutInSecs";
  public static final String POLLING_LEVEL              = "pollingLevel";

  /**
   * Limit value and limit enabled keys come in pairs for each kind, while NLS_MAX_LIMIT_VALUE has
   * no enabled flag. The wired client pair is defined further down.
   */
  public static final String STATION_LIMIT_VALUE        = "stationLimitValue";
  public static final String ROGUE_LIMIT_VALUE        = "rogueLimitValue";
  public static final String ROGUE_AP_LIMIT_VALUE        = "rogueAPLimitValue";
  public static final String ROGUE_CLIENT_LIMIT_VALUE        = "rogueClientLimitValue";
  public static final String INTERFERER_LIMIT_VALUE 	= "interfererLimitValue";
  public static final String TAG_LIMIT_VALUE 	  	    = "tagLimitValue";
  public static final String NLS_MAX_LIMIT_VALUE 		= "nlsMaxLimitValue";
  public static final String STATION_LIMIT_ENABLED      = "stationLimitEnabled";
  public static final String ROGUE_LIMIT_ENABLED        = "rogueLimitEnabled";
  public static final String ROGUE_AP_LIMIT_ENABLED        = "rogueAPLimitEnabled";
  public static final String ROGUE_CLIENT_LIMIT_ENABLED        = "rogueClientLimitEnabled";
  public static final String INTERFERER_LIMIT_ENABLED   = "interfererLimitEnabled";
  public static final String TAG_LIMIT_ENABLED   	 	= "tagLimitEnabled";

  /**
   * Active value keys. The wired client counterpart is defined further down.
   */
  public static final String STATION_ACTIVE_VALUE   = "stationActiveValue";
  public static final String INTERFERER_ACTIVE_VALUE= "interfererActiveValue";
  public static final String TAG_ACTIVE_VALUE   	= "tagActiveValue";
  public static final String ROGUE_ACTIVE_VALUE   	= "rogueActiveValue";
  public static final String ROGUE_AP_ACTIVE_VALUE   	= "rogueAPActiveValue";
  public static final String ROGUE_CLIENT_ACTIVE_VALUE   	= "rogueClientActiveValue";
 
  /**
   * Not-tracked count keys, named in plural form. The wired client one is defined further down.
   */
  public static final String STATIONS_NOT_TRACKED		="stationsNotTracked";
  public static final String INTERFERERS_NOT_TRACKED	="interferersNotTracked";
  public static final String TAGS_NOT_TRACKED		    = "tagsNotTracked";
  public static final String ROGUES_NOT_TRACKED      =  "roguesNotTracked";
  public static final String ROGUE_APS_NOT_TRACKED   =  "rogueAPsNotTracked";
  public static final String ROGUE_CLIENTS_NOT_TRACKED   =  "rogueClientsNotTracked";
 
  /**
   * Groups the ad hoc exclusion flag with the wired client keys. Their defaults above are
   * WIREDCLIENT_DEF_LIMIT, WIREDCLIENT_DEF_ACTIVE_VALUE and WIREDCLIENTS_DEF_NOT_TRACKED.
   */
  public static final String EXCLUDE_ADHOC_POLL_ENABLED	="excludeAdHocPollEnabled";
  public static final String WIREDCLIENT_POLL_ENABLED	="wiredClientPollEnabled";
  public static final String WIREDCLIENT_LIMIT_VALUE    = "wiredClientLimitValue";
  public static final String WIREDCLIENT_LIMIT_ENABLED  = "wiredClientLimitEnabled";
  public static final String WIREDCLIENTS_NOT_TRACKED   = "wiredClientsNotTracked";
  public static final String WIREDCLIENT_ACTIVE_VALUE   = "wiredClientActiveValue";

}
