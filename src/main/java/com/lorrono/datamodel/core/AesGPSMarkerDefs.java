/*
 * Holds the class name and property keys of the GPS marker object, the integer codes for its
 * altitude type, and a Parent enum that maps each kind of owner to a fixed number.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesGPSMarkerDefs extends AesObjectDefs
{
    public static final String CLASSNAME     = "AesGPSMarker";

    // Properties of the AesGPSMarkerObject
    public static final String LATITUDE      = "latitude";
    public static final String LONGITUDE     = "longitude";
    public static final String ALTITUDE      = "altitude";
    public static final String ALTITUDE_TYPE = "altitudeType";
    public static final String DATUM         = "datum";

    public static final String X             = "x";
    public static final String Y             = "y";


    /**
     * Altitude type codes, with 0 meaning unknown.
     */
    public static final int AT_UNKNOWN = 0;
    public static final int AT_METERS = 1;
    public static final int AT_FLOORS = 2;


    public enum Parent
    {
        CAMPUS       (1),
        BUILDING     (2),
        FLOOR        (3),
        WIREDSWITCH     (4),
        WIREDSWITCH_PORT(5);
        
        private int value;
        
        private Parent(int value)       { this.value = value; }
        public int value()              { return value; }
        
        /**
         * Searches values() linearly: fromValue(3) gives FLOOR, while a code with no constant,
         * such as 0, gives null, so callers have to check the result.
         */
        public static Parent fromValue(int value)
        {
            for (Parent parent : Parent.values())
            {
                if (parent.value() == value)    { return parent; }
            }
            return null;
        }
    };
}
