/*
 * Constants giving the chokepoint class name and the string keys for its attributes, plus the
 * propertyName and propertyValue key pair.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesChokepointDefs extends AesObjectDefs
{
    public static final String CLASSNAME = "AesChokepoint";
    /**
     * Keys are case-sensitive strings; PROPERTIES and CHOKEPOINT_PROPERTY are capitalised, while
     * the rest start lowercase.
     */
    public static final String MAC_ADDRESS = "macAddress",
            NAME = "name",
            RANGE = "range",
            X = "x", Y = "y", Z = "z",
            IS_PERIMETER = "isPerimeter",
            PROPERTIES = "Properties",
            CHOKEPOINT_PROPERTY = "ChokepointProperty";
    
    public static final String PROP_NAME_ATTR = "propertyName", PROP_VALUE_ATTR = "propertyValue";
}
