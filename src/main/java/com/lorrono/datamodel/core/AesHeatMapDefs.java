/*
 * Holds the numeric codes and element-name strings for heat maps. AesHeatMap implements this
 * interface, so it uses these constants unqualified. The type codes run from 1 to 6 and the
 * interface codes are 0 and 1. Each element name that stands for an AesHeatMap field is spelled
 * exactly like that field.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * The Interface AesHeatMapDefs defines the element names for the AesHeatMap class.
 */
public interface AesHeatMapDefs extends AesObjectDefs {
    public static final String CLASSNAME = "AesHeatMap";

    /**
     * The AesHeatMap constructor does not apply this value; only clear() resets binSize to it.
     * After clear(), a map with 10 x bins gets getWidth() = 8.0 * 10 = 80.0 units.
     */
    public static final float DEFAULT_BIN_SIZE = 8.0f;

    /**
     * Type codes start at 1. Both the constructor and clear() reset a heat map's type to TYPE_AP.
     */
    public static final int TYPE_AP = 1;
    public static final int TYPE_STATION_LOCATION = 2;
    public static final int TYPE_TAG_LOCATION = 3;
    public static final int TYPE_ROGUE_CLIENT_LOCATION = 4;
    public static final int TYPE_ROGUE_AP_LOCATION = 5;
    public static final int TYPE_INTERFERER_LOCATION = 6;
    
    public static final int ACCURACY_LOW = 0;
    public static final int ACCURACY_HIGH = 1;
    
    public static final int IMAGE_GEN_TYPE_AP = 0;
    public static final int IMAGE_GEN_TYPE_LOCATION = 1;
    public static final int IMAGE_GEN_TYPE_RATE = 2;
    
    /**
     * getIfTypeStr() maps 0 to "11a" and 1 to "11bg". Any other code, say 2, becomes "unknown: 2".
     */
    public static final int IF_TYPE_802_11A = 0;
    public static final int IF_TYPE_802_11B = 1;

    /**
     * These strings equal the matching AesHeatMap field names, so renaming a field or its constant
     * on its own breaks that pairing.
     */
    public static final String MAC_ADDRESS = "macAddress";
    public static final String TYPE = "type";
    public static final String IF_TYPE = "ifType";
    public static final String BIN_SIZE = "binSize";
    public static final String X_BIN_COUNT = "xBinCount";
    public static final String Y_BIN_COUNT = "yBinCount";
    public static final String START_X = "startX";
    public static final String START_Y = "startY";
    public static final String MAP_INFO = "mapInfo";
    public static final String LOCATION_X = "locationX";
    public static final String LOCATION_Y = "locationY";
    public static final String LOCATION_Z = "locationZ";
    public static final String FLOOR_ID = "floorId";
    public static final String FLOOR_HIERARCHY = "floorHierarchy";
    public static final String ELEMENT = "elem";
    public static final String HIERARCHY_SIZE = "size";
    public static final String IS_OPT_ANTENNA = "isOptAntenna";
    
    public static final String STD_DEV_IN_DB = "stdDevInDB";

    public static final String SWEEP_CLIENT_POWER = "sweepClientPower";

    public static final String OBJECT_VERSION = "objectVersion";
    public static final String HEATMAP_KEY = "HeatMapKey";
    public static final String IS_DEFAULT_HEATMAP = "isDefaultHeatmap";
}
