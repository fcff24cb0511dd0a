/*
 * Defines default values, lower bounds and field-name keys for the global track settings.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesTrackInfoDefs extends AesObjectDefs 
{
    public static final String  CLASSNAME = "AesTrackInfo";

    // Track queue limits
    public static final int     DEFAULT_MIN_TRACK_QUEUE_LIMIT = 500;
    /**
     * The general default equals the general minimum, 500.
     */
    public static final int     DEFAULT_TRACK_QUEUE_LIMIT = DEFAULT_MIN_TRACK_QUEUE_LIMIT;
    public static final int     MIN_TRACK_QUEUE_LIMIT_DEMO = 100;
    
    /**
     * Each further pair gives a default above its minimum: 5000 over 2000, 10000 over 2500 and
     * 30000 over 18000.
     */
    public static final int     DEFAULT_TRACK_QUEUE_LIMIT_MSE_LO = 5000;
    public static final int     MIN_TRACK_QUEUE_LIMIT_LO         = 2000;
    
    public static final int     DEFAULT_TRACK_QUEUE_LIMIT_2710 = 10000;
    public static final int     MIN_TRACK_QUEUE_LIMIT_2710     = 2500;
    
    public static final int     DEFAULT_TRACK_QUEUE_LIMIT_MSE_HI = 30000;
    public static final int     MIN_TRACK_QUEUE_LIMIT_HI         = 18000;
    
    /**
     * The default refresh time is 0 and the default retry count is 1.
     */
    public static final int     DEFAULT_REFRESH_TIME_IN_MINS = 0;
    public static final int     DEFAULT_RETRY_COUNT = 1;

    // Global Track Config related defines
    public static final String  TRACK_RATE_LIMIT_IN_MSECS = "trackRateLimitInMsecs";
    /**
     * The keys equal the field names of AesTrackInfo.
     */
    public static final String  TRACK_QUEUE_LIMIT = "trackQueueLimit";
    public static final String  TRACK_EVENTS_DROPPED = "trackEventsDropped";
    public static final String  RETRY_COUNT  = "retryCount";
    public static final String  REFRESH_TIME_IN_MINS = "refreshTimeInMins";
    public static final String  DROP_OLDEST_ON_QUEUE_FULL = "dropOldestOnQueueFull";
    public static final String  SERIALIZE_MACS_PER_DEST = "serializeMacsPerDest";
}
