/*
 * Holds the string names for MeasurementNotificationIntervalChangeEvent, which implements this
 * interface and so reads them unqualified.
 */
package com.lorrono.datamodel.partnerengine;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface MeasurementNotificationIntervalChangeEventDefs extends
        AesObjectDefs {
    String CLASSNAME = "MeasurementNotificationIntervalChangeEvent";

    /**
     * Matches the getter and setter property name, not the field, which is named intervalTags.
     */
    String NOTIF_INTERVAL_FOR_TAGS_ATTR = "notificationIntervalForTags";
}
