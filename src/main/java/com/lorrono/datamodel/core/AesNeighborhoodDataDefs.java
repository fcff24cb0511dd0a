/*
 * Defines the element names for neighborhood data and the Parent enum. Parent records which kind
 * of location object the data belongs to, and each constant pairs a numeric code with a class.
 * AesNeighborhoodData keeps a Parent in its parent field and leaves it untouched in clear(). The
 * two static lookups turn a code or a class back into a constant and return null when nothing
 * matches.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.cmn.AesObjectDefs;
import com.lorrono.datamodel.location.AesMobileStationLocation;
import com.lorrono.datamodel.location.AesRogueAPLocation;
import com.lorrono.datamodel.location.AesRogueClientLocation;
import com.lorrono.datamodel.location.AesTagLocation;
import com.lorrono.datamodel.location.Location;
import com.lorrono.datamodel.location.interferer.AesInterfererLocation;

/**
 * The Interface AesNeighborhoodDataDefs defines the element names for the AesNeighborhoodData class.
 */
public interface AesNeighborhoodDataDefs extends AesObjectDefs {
    public static final String CLASSNAME = "AesNeighborhoodData";

    public static final String CLOSEST_AP_MAC_ADDRESS = "closestApMacAddress";
    public static final String CLOSEST_MARKER_LABEL = "closestMarkerLabel";
    public static final String CLOSEST_AP_NAME = "closestApName";
    
    /**
     * The kind of object the neighborhood data belongs to, with its value and class.
     */
    public enum Parent {
        /**
         * The codes run from 1 to 6 with no repeats, so fromValue has at most one match. For
         * example, fromValue(4) returns TAG_LOCATION and fromValue(0) returns null.
         */
        MOBILE_STATION_LOCATION(1, AesMobileStationLocation.class),
        ROGUE_AP_LOCATION(2, AesRogueAPLocation.class),
        ROGUE_CLIENT_LOCATION(3, AesRogueClientLocation.class),
        TAG_LOCATION(4, AesTagLocation.class),
        INTERFERER_LOCATION(5, AesInterfererLocation.class),
        WIRED_LOCATION(6, Location.class);
        
        private int value;
        private Class<? extends AesObject> parentClass;
    	
        Parent(int value, Class<? extends AesObject> parent) {
            this.value = value;
            this.parentClass = parent;
        }

        public int value() {
            return value;
        }
        
        public Class<? extends AesObject> getParentClass(){
        	return parentClass;
        }

        /**
         * Scans values() in declaration order and returns the first constant whose code equals
         * value.
         */
        public static Parent fromValue(int value) {
            for (Parent v : values()) {
                if (v.value() == value) {
                    return v;
                }
            }
            return null;
        }
        
        /**
         * Compares classes with ==, so only the exact class given to a constant matches. A
         * subclass of that class, or null, returns null. For example, WIRED_LOCATION is found only
         * for Location.class itself.
         */
        public static Parent fromParentClass(Class<? extends AesObject> parent) {
            for (Parent v : values()) {
                if (v.parentClass == parent) {
                    return v;
                }
            }
            return null;
        }
    }
}
