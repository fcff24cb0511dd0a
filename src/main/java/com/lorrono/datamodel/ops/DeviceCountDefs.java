/*
 * Holds the class name and the attribute-name strings for peak device counts, one constant for
 * each counted kind: wireless clients, wired clients, tags, rogue APs, rogue clients and
 * interferers.
 */
package com.lorrono.datamodel.ops;

public interface DeviceCountDefs {
    public static final String  CLASSNAME = "DeviceCount";

    public static final String  PEAK_WIRELESS_COUNT = "peakWirelessClientCount";
    public static final String  PEAK_WIRED_COUNT = "peakWiredClientCount";
    public static final String  PEAK_TAG_COUNT = "peakTagCount";
    public static final String  PEAK_ROGUE_AP_COUNT = "peakRogueAPCount";
    public static final String PEAK_ROGUE_CLIENT_COUNT = "peakRogueClientCount";
    public static final String PEAK_INTERFERER_COUNT = "peakInterfererCount";
}
