/*
 * String constants naming AesDataPoint and its properties, for code that refers to those
 * properties by name. Most values spell a field of AesDataPoint exactly, for example "apTxPower"
 * and "count". Because the interface extends AesObjectDefs, its names are reachable here as well.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * This interface provides some static definitions
 */
public interface AesDataPointDefs extends AesObjectDefs
{
    /**
     * Equals the simple class name of AesDataPoint.
     */
    public static final String CLASSNAME            = "AesDataPoint";

    public static final String AP_MAC_ADDRESS       = "apMacAddress";
    public static final String AP_IF_SLOT_ID        = "apIfSlotId";
    public static final String AP_TX_POWER          = "apTxPower";
    public static final String AP_ANTENNA_SETTINGS  = "apAntennaSettings";
    public static final String AP_X_LOCATION        = "apXLocation";
    public static final String AP_Y_LOCATION        = "apYLocation";
    public static final String AP_Z_LOCATION        = "apZLocation";
    public static final String AP_ANGLE             = "apAngle";
    public static final String AP_ELEV_ANGLE        = "apElevAngle";
    public static final String AP_IF_TYPE           = "apIfType";
    public static final String AP_ANTENNA_NAME      = "apAntennaName";

    public static final String FLOOR_ID             = "floorId";
    
    public static final String CLIENT_MAC_ADDRESS   = "clientMacAddress";
    public static final String CLIENT_FLOOR_ID      = "clientFloorId";
    /**
     * The value keeps the lowercase "location" of the field clientXlocation, unlike "apXLocation";
     * any lookup by these strings must match case exactly.
     */
    public static final String CLIENT_X_LOCATION    = "clientXlocation";
    public static final String CLIENT_Y_LOCATION    = "clientYlocation";
    public static final String CLIENT_Z_LOCATION    = "clientZlocation";
    public static final String CLIENT_TX_POWER      = "clientTxPower";
    public static final String CLIENT_RSSI          = "clientRssi";

    public static final String FLOOR_HIERARCHY      = "floorHierarchy";
    public static final String CLIENT_FLOOR_HIERARCHY = "clientFloorHierarchy";
    /**
     * This constant and the two hierarchy-size constants below have no field of the same name in
     * AesDataPoint.
     */
    public static final String ELEMENT              = "elem";
    
    public static final String HIERARCHY_SIZE       = "hierarchySize";
    public static final String CLIENT_HIERARCHY_SIZE= "clientHierarchySize";

    public static final String COUNT           = "count";
}
