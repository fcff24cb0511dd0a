/*
 * Gathers the constants for server info messages: the class name, fallback values, and the TLV
 * object names under which each field is carried. Several keys have a matching DEFAULT_ constant
 * for the same setting.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * This interface defines the command for Server Info messages.
 **/
public interface AesServerInfoDefs extends AesObjectDefs
{
   /** This class's unqualified name. */
   String CLASSNAME = "AesServerInfo";

   /**
    * Defaults for when the server didn't send something.
    */
   final int DEFAULT_DAYS_TO_KEEP_EVENTS          =    2;
   /**
    * The value is in minutes, like the SESSION_TIMEOUT_IN_MINS key below.
    */
   final int DEFAULT_SESSION_TIMEOUT_IN_MINS      =   30;
   /**
    * Holds the same 8001 as the DEFAULT_SERVER_PORT constants in AesServerDefs and
    * AesSystemStatsDefs, but these are separate constants, so changing one leaves the others as
    * they are.
    */
   final int DEFAULT_SERVER_PORT                  = 8001;
   /**
    * 1440 minutes is 24 hours (1440 / 60 = 24).
    */
   final int DEFAULT_KEEP_ABSENT_DATA_IN_MINS     = 1440;
   final int DEFAULT_TRACK_QUEUE_LIMIT            =  500;

   // Default settings for logs rotation
   final int DEFAULT_MAX_LOG_FILE_SIZE            =   10;
   /**
    * Pairs with the NUMBER_OF_LOG_FILES key below, as DEFAULT_MAX_LOG_FILE_SIZE pairs with
    * MAX_LOG_FILE_SIZE.
    */
   final int DEFAULT_NUMBER_OF_LOG_FILES          =    5;


   /**
    * AesServerInfo fields identified by these TLV object names.
    */
   String VERSION                      = "version";
   /**
    * The string value, not the constant's name, identifies the field, so editing a value changes
    * the key itself.
    */
   String PRODUCT_NAME                 = "productName";
   String START_TIME                   = "startTime";
   String CURRENT_TIME                 = "currentTime";
   String RESTARTS                     = "restarts";
   String LOG_LEVEL                    = "logLevel";
   String LOG_MODULES                  = "logModules";

   String LICENSE                      = "license";

   String USED_MEMORY                  = "usedMemory";
   String ALLOCATED_MEMORY             = "allocatedMemory";
   String MAX_MEMORY                   = "maxMemory";
   String DB_VIRTUAL_MEMORY            = "dbVirtualMemory";
   String DB_VIRTUAL_MEMORY_LIMIT      = "dbVirtualMemoryLimit";
   String DB_DISK_MEMORY               = "dbDiskMemory";
   String DB_FREE_SIZE                 = "dbFreeSize";
   
   String CURR_ACTIVE_SESSIONS         = "currActiveSessions";

   /**
    * These settings keys match the DEFAULT_ values above by name: days to keep events, port
    * number, session timeout and keep absent data.
    */
   String DAYS_TO_KEEP_EVENTS          = "daysToKeepEvents";
   String PORT_NUMBER                  = "portNumber";
   /**
    * useHTTPS here and useHTTP further down are two different keys.
    */
   String USE_HTTPS                    = "useHTTPS";
   String SESSION_TIMEOUT_IN_MINS      = "sessionTimeoutInMins";
   String KEEP_ABSENT_DATA_IN_MINS     = "keepAbsentDataInMins";
   String ADVANCED_DEBUG               = "advancedDebug";
   String DB_BACKUP_IN_DAYS            = "dbBackupInDays";

   /** Object containing summary info for all sessions currently active. */
   String ACTIVE_SESSIONS              = "activeSessions";
   
   String TIME_ZONE                    = "timeZone";
   String TIME_OFFSET                  = "timeOffset";
   
   /** The server's hardware type. */
   String HW_INFO                      = "hwInfo";
   String ACTIVE_ELEMENTS_LIMIT        = "activeElementsLimit";
   String CURR_ACTIVE_ELEMENTS         = "currActiveElements";
   String ACTIVE_CLIENT_COUNT          = "activeClientCount";
   String ACTIVE_TAG_COUNT             = "activeTagCount";
   String ACTIVE_ROGUE_COUNT           = "activeRogueCount";
   String ACTIVE_ROGUE_AP_COUNT        = "activeRogueAPCount";
   String ACTIVE_ROGUE_CLIENT_COUNT    = "activeRogueClientCount";
   String STATIONS_NOT_TRACKED         = "stationsNotTracked";
   String TAGS_NOT_TRACKED             = "tagsNotTracked";
   String ROGUES_NOT_TRACKED           = "roguesNotTracked";
   String ROGUE_APS_NOT_TRACKED        = "rogueAPsNotTracked";
   String ROGUE_CLIENTS_NOT_TRACKED	   = "rogueClientsNotTracked";
   String TOTAL_NOT_TRACKED            = "totalNotTracked";
   String USE_HTTP                     = "useHTTP";
   /**
    * The constant name and its value differ: the key is mseServiceInfoList.
    */
   String MSE_SE_INFO                  = "mseServiceInfoList";
   String ACTIVE_INTERFERER_COUNT             = "activeInterfererCount";
   String INTERFERERS_NOT_TRACKED             = "interferersNotTracked";
   String ACTIVE_TAGS_LIMIT                   = "activeTagsLimit";
   /**
    * The value has no active prefix: the key is wiredClientsLimit.
    */
   String ACTIVE_WIRED_CLIENTS_LIMIT          = "wiredClientsLimit";
   String ACTIVE_WIRED_CLIENTS_COUNT          = "activeWiredClientsCount";
   String WIRED_CLIENTS_NOT_TRACKED	          = "wiredClientsNotTracked";
   String MAX_LOG_FILE_SIZE                   = "maxLogFileSize";
   String NUMBER_OF_LOG_FILES                 = "numberOfLogFiles";
   String ACTIVE_WIRELESS_GUEST_CLIENTS		  = "activeWirelessGuestClients";

}
