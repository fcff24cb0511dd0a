/*
 * Defines the field-name keys, display name and bit values for generic notifications.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesGenericNotificationDefs extends AesObjectDefs {
    public static final String CLASSNAME = "AesGenericNotification";
    public static final String DISPLAY_NAME = "Northbound Notification";

    
    public static final String ENABLED = "enabled"; //XXX : Should this be a single boolean or have ENTITY_ENABLED_MASK == ENTITY_NONE mean that it's disabled
    public static final String ENTITY_ENABLED_MASK = "entityEnabledMask";
    public static final String INCLUDE_INFO_MASK = "includeInfoMask";
    public static final String DEST_DEFN_LIST = "destDefnList";
    public static final String TRIGGER_CONDITION_MASK = "triggerConditionMask";
    
    /**
     * Entity kinds are single bits so they can be combined in entityEnabledMask; ENTITY_ALL sets
     * all eight low bits, which covers the three defined kinds.
     */
    public static final int ENTITY_NONE = 0x00;
    public static final int ENTITY_TAG = 0x01;
    public static final int ENTITY_ROGUE = 0x02;
    public static final int ENTITY_CLIENT = 0x04;
    public static final int ENTITY_ALL = 0xFF;
    
    /**
     * Info kinds are likewise single bits for includeInfoMask; their values differ from the INFO_*
     * values in AesTrackDefnDefs, so a mask built from one set is not valid for the other.
     */
    public static final int INFO_NONE = 0x00;
    public static final int INFO_LOCATION = 0x01;
    public static final int INFO_BATTERY = 0x02;
    public static final int INFO_EMERGENCY = 0x04;
    public static final int INFO_TELEMETRY = 0x08;
    public static final int INFO_VENDOR = 0x10;
    public static final int INFO_CHOKEPOINT = 0x20;
    public static final int INFO_ALL = 0xFF;
}
