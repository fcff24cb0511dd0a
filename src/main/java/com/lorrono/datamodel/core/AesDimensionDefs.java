/*
 * String constants naming the AesDimension class and its offset and size properties; it extends
 * AesObjectDefs, so those inherited names are reachable here too.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesDimensionDefs extends AesObjectDefs
{
    // ======================================================================
    // Class and property names
    // ======================================================================
    public static final String CLASSNAME    = "AesDimension";
    public static final String OFFSETX      = "offsetX";
    public static final String OFFSETY      = "offsetY";
    public static final String WIDTH        = "width";
    public static final String LENGTH       = "length";    
    public static final String HEIGHT       = "height";      
}
