/*
 * Names the AesTagLocation fields as strings and defines the bits of its location contributor
 * mask.
 */
package com.lorrono.datamodel.location;

public interface AesTagLocationDefs extends AesBaseLocationDefs {

    String CLASSNAME = "AesTagLocation";

    String LAST_CHOKEPOINT_MAC = "lastChokepointMac";
    String CHOKEPOINT_ENCOUNTER_TIME = "chokepointEncounterTime";
    String LOCATION_CONTRIBUTOR_MASK = "locationContributorMask";
    String CALC_X = "calcX";
    String CALC_Y = "calcY";
    String CALC_Z = "calcZ";
    String CALC_FLOOR_ID = "calcFloorId";
    String CALC_FLOOR_AESUID = "calcFloorAesUId";
    String CALC_CP_FLOOR_MATCH = "calcCPFloorMatch";

    // bits of the location contributor mask
    short CHOKEPOINT = 1;
    /**
     * Each bit is a distinct power of two, so they combine by OR: CHOKEPOINT | TDOA gives 5.
     */
    short RSSI = 2;
    short TDOA = 4;
}
