/*
 * Declares the property-name strings for AesInterferer, which match its field names. It also
 * declares the ClusteringEntity codes and the two band codes that
 * AesInterferer.setAffectedChannels assigns.
 */
package com.lorrono.datamodel.location.interferer;

import com.lorrono.datamodel.core.AesMacEntityDefs;

public interface AesInterfererDefs extends AesMacEntityDefs
{
    public static final String CLASSNAME = "AesInterferer";

    public static final String DEVICE_KEY = "deviceKey";
    public static final String DEVICE_TYPE = "deviceType";
    public static final String AFFECTED_CHANNELS = "affectedChannels";
    public static final String CLUSTERING_ENTITY = "clusteringEntity";

    public static final String FIRST_DETECTED_TIME = "firstDetectedTime";
    public static final String LAST_REPORTED_TIME = "lastReportedTime";
    public static final String DETECTING_CONTROLLER = "detectingController";
    public static final String ZONE_OF_IMPACT = "zoneOfImpact";
    public static final String AP_INTERFERER_LIST = "apInterfererList";
	public static final String ASSET = "asset";

    public static final String AFFECTED_BANDS = "affectedBands";
    public static final String SEVERITY = "severity";
    public static final String DUTY_CYCLE = "dutyCycle";

    public static final String MERGEDTO_INTERFERER = "mergedtoInterferer";
    public static final String LAST_AP_INTERFERER_CLUSTER = "lastApInterfererCluster";
    
    /**
     * Each constant carries an explicit int code, read by value() and mapped back by fromValue.
     */
    public static enum ClusteringEntity 
    { 
        NONE(0), 
        CONTROLLER(1),
        LOCATION(2);

        private int value;

        ClusteringEntity(int value)
        {
            this.value = value;
        }

        public int value()
        {
            return value;
        }

        /**
         * Linear scan over the constants; an unknown code such as fromValue(7) yields NONE instead
         * of throwing, so bad input cannot be told apart from a real code 0.
         */
        public static ClusteringEntity fromValue(int val)
        {
            for (ClusteringEntity elmt : values())
            {
                if (elmt.value() == val)
                {
                    return elmt;
                }
            }

            // Default to NONE
            return NONE;
        }
    }

    // Bands affected by spectrum interference
    public static final short BAND_2_4GHz = 1;
    /**
     * Both codes are nonzero, so the 0 that AesInterferer.clear() stores in affectedBands matches
     * neither band.
     */
    public static final short BAND_5GHz = 2;
}
