package com.lorrono.datamodel.partnerengine;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.ops.AesMeasurementNotificationInterval;

/**
 * Class used to communicate with partner engine on change of measurement
 * notification interval
 */
public class MeasurementNotificationIntervalChangeEvent extends
        AesObject<MeasurementNotificationIntervalChangeEvent> implements
        MeasurementNotificationIntervalChangeEventDefs {
    /**
     * Starts at the shared default so an instance made with the no-argument constructor still
     * carries a usable interval.
     */
    private int intervalTags = AesMeasurementNotificationInterval.DEFAULT_NOTIF_INTERVAL_TAGS;
    
    /**
     * Constructor.
     * @param notificationIntervalForTags the notification interval for tags
     */
    public MeasurementNotificationIntervalChangeEvent(
            int notificationIntervalForTags) {
        intervalTags = notificationIntervalForTags;
    }
    
    /**
     * No-argument form leaves the interval at the default, which lets the object be built empty
     * and filled through the setter.
     */
    public MeasurementNotificationIntervalChangeEvent() {
    }

    /**
     * @return the notificationIntervalForTags
     */
    public int getNotificationIntervalForTags() {
        return intervalTags;
    }

    /**
     * @param notificationIntervalForTags the notificationIntervalForTags to set
     */
    public void setNotificationIntervalForTags(int notificationIntervalForTags) {
        this.intervalTags = notificationIntervalForTags;
    }
    
}
