/*
 * Constants for AesBaseLocation: unit and network status codes and the key strings for its data.
 * Most keys equal the names of the fields they stand for. ELEMENT, HIERARCHY_SIZE, AREA_SIZE and
 * AREA name no field of that class. The value of ABSENCE_NOTIFICATION_LIMIT_REACHED differs from
 * the absenceNotificationLimitReached field name.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesBaseLocationDefs extends AesObjectDefs
{
   /**
    * clear() in AesBaseLocation sets units back to 0, which is UNITS_FEET.
    */
   int UNITS_FEET                     = 0;
   int UNITS_METERS                   = 1;
   
   String UNITS                       = "units";
   String FLOOR_ID                    = "floorId";

   String FLOOR_AESUID                = "floorAesUId";
   String FLOOR_HIERARCHY             = "floorHierarchy";
   String ELEMENT                     = "elem";
   String HIERARCHY_SIZE              = "size";
   String AREA_LIST                   = "areaList";
   String AREA_SIZE                   = "areaSize";
   String AREA                        = "area";
   String RSSI_LIST                   = "rssiList";

   String MAC_ADDRESS                 = "macAddress";
   String X                           = "x";
   String Y                           = "y";
   String Z                           = "z";
   String MIN_LAST_HEARD_SECS         = "minLastHeardSecs";
   String ALTITUDE                    = "altitude";
   String LAT_DEGREES                 = "latDegs";
   String LAT_MINUTES                 = "latMins";
   String LAT_SECONDS                 = "latSecs";
   String LONG_DEGREES                = "longDegs";
   String LONG_MINUTES                = "longMins";
   String LONG_SECONDS                = "longSecs";

   String INFO                        = "info";
   
   String CONFIDENCE_FACTOR           = "confidenceFactor";
   String SOURCE_TIMESTAMP            = "sourceTimestamp";
   String SIMPLE_HIERARCHY            = "simpleHierarchy";
   String FULL_HIERARCHY              = "fullHierarchy";
   String NETWORK_STATUS              = "networkStatus";
   String FLOOR_WEIGHT                = "floorWeight";
   String DETECTING_CONTROLLERS       = "detectingControllers";
   String NEIGHBORHOOD_DATA           = "neighborhoodData";
   String CIVIC_ADDRESS               = "civicAddress";
   
   String REASON                      = "reason";
   
   String FIRST_ACTIVE_AT             = "firstActiveAt";

   /**
    * A networkStatus left at its default of 0 equals NETWORK_STATUS_LEGACY.
    */
   public final static int NETWORK_STATUS_LEGACY     = 0;
   public final static int NETWORK_STATUS_INACTIVE     = 1;
   public final static int NETWORK_STATUS_ACTIVE       = 2;
   
   String ABSENCE_NOTIFICATION_LIMIT_REACHED = "absenceNotifLimitReached";
}
