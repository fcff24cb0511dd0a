package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * The Interface AesMarkerDefs defines the element names for the AesMarker class.
 */
public interface AesMarkerDefs extends AesObjectDefs {
    public static final String CLASSNAME = "AesMarker";

    /**
     * Element names for a marker's label and its x/y position.
     */
    public static final String LABEL = "label";
    public static final String X = "x";
    public static final String Y = "y";
}
