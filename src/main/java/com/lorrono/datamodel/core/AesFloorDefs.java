/*
 * Names the class and property keys of AesFloor. Each of the 27 property values is spelled exactly
 * as one AesFloor field, and every field there has a key here, so a field rename and its key
 * change together to keep that match. AesFloor implements this interface, so the constants are
 * visible unqualified in that class.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesUIdObjectDefs;

public interface AesFloorDefs extends AesUIdObjectDefs
{
    /**
     * Equals the simple name of AesFloor.
     */
    public static final String CLASSNAME             = "AesFloor";

    public static final String NAME                   = "name";
    public static final String IS_OUTDOOR             = "isOutdoor";
    public static final String COVERAGEAREA_LIST      = "coverageAreaList";
    public static final String OBSTACLE_LIST          = "obstacleList";
    public static final String MARKER_LIST            = "markerList";
    public static final String AP_LIST                = "apList";
    public static final String CHOKEPOINT_LIST        = "chokepointList";
    public static final String CALIBRATION_MODEL      = "calibrationModel";
    public static final String OFFSET_X               = "offsetX";
    public static final String OFFSET_Y               = "offsetY";
    public static final String ALTITUDE               = "altitude";
    /**
     * Latitude and longitude each have degree, minute and second keys, matching the six separate
     * float fields.
     */
    public static final String LAT_DEGREES            = "latDegs";
    public static final String LAT_MINUTES            = "latMins";
    public static final String LAT_SECONDS            = "latSecs";
    public static final String LONG_DEGREES           = "longDegs";
    public static final String LONG_MINUTES           = "longMins";
    public static final String LONG_SECONDS           = "longSecs";
    public static final String NUMBER                 = "number";
    public static final String VIEW_IMAGE             = "viewImage";
    public static final String DIMENSION              = "dimension";
    public static final String CIVIC_ADDRESS          = "civicAddress";
    public static final String GPS_MARKER_LIST        = "gpsMarkerList";
    public static final String LOCATION_SENSOR_LIST   = "locationSensorList";
    public static final String RAIL_LIST              = "railList";
    public static final String REGION_LIST            = "regionList";
    public static final String REF_TAG_CALIBRATION    = "refTagCalibration";
    public static final String REF_TAG_LOCATION_LIST  = "refTagLocationList";
}
