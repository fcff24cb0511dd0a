/*
 * Element names and group-naming strings for network designs, which AesNetworkDesign inherits by
 * implementing this interface.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesUIdObjectDefs;

/**
 * The Interface AesNetworkDesignDefs defines the element names for
 * the AesNetworkDesign class.
 */
public interface AesNetworkDesignDefs extends AesUIdObjectDefs {
    public static final String CLASSNAME = "AesNetworkDesign";

    public static final String NAME = "name";
    public static final String CREATOR = "creator";
    public static final String CREATED_ON = "createdOn";
    public static final String MESSAGE = "message";
    public static final String LAST_UPDATED = "lastUpdated";

    /**
     * Unlike NAME, CREATOR and the other element names here, which equal AesNetworkDesign field
     * names, GROUP_LIST has no matching field in that class.
     */
    public static final String GROUP_LIST = "groupList";
    public static final String VIEW_IMAGE = "viewImage";
    public static final String CIVIC_ADDRESS = "civicAddress";
    public static final String GPS_MARKER_LIST = "gpsMarkerList";
    
    public static final String AESGROUP_NAME = "AesGroup";
    public static final String AESGROUP_SUBFIX = "_Group";

    /**
     * BUILDING_LIST names the list that addBuilding() creates on its first call.
     */
    public static final String BUILDING_LIST = "buildingList";
    public static final String DIMENSION = "dimension";

}
