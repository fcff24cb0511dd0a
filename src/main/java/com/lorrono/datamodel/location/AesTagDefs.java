/*
 * Constants for tag objects: numeric codes for battery status and tag type, string names of tag
 * fields, a list size limit and a property bit. Extending AesMacEntityDefs gives implementers the
 * inherited MAC entity definitions along with these.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.core.AesMacEntityDefs;

public interface AesTagDefs extends AesMacEntityDefs {
    public static final String CLASSNAME = "AesTag";
    
    /**
     * Status codes rise with the number, from 0 for unknown up to 3; a stored value outside 0 to 3
     * matches none of them.
     */
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_LOW = 1;
    public static final int STATUS_NORMAL = 2;
    public static final int STATUS_MEDIUM = 3;
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_TYPE1 = 2;
    
    public static final String LAST_REPORTED = "lastReported";
    public static final String TYPE = "type";
    public static final String ASSET = "asset";
    public static final String SWITCH_REF = "switchRef";
    public static final String BATTERY_STATUS = "batteryStatus";
    public static final String TIME_INTERVAL = "timeInterval";
    public static final String TELEMETRY_LIST = "telemetryList";
    public static final String EMERGENCY_LIST = "emergencyList";
    public static final String BATTERY_INFO = "batteryInfo";
    public static final String VENDOR_DATA = "vendorData";
    public static final String VERSION = "version";
    public static final String CHOKEPOINT_ENCOUNTER_LIST = "chokepointEncounterList";
    public static final String PROPERTIES_MASK = "propertiesMask";
    public static final String LAST_BEACON_TIME = "lastBeaconTime";
    public static final String LAST_BEACON_SEQ_NUM = "lastBeaconSeqNum";

    public static final int LIST_LIMIT = 5;
    /**
     * Bit 0 of a property mask, value 1; test it with a bitwise AND, e.g. mask 3 & 1 is nonzero so
     * the bit is set, while mask 2 & 1 is 0.
     */
    public static final int PROP_RECOGNIZES_PERIMETER_CPS = (1 << 0);
}
