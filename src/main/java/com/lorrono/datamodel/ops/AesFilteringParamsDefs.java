/*
 * Defines the class name and five attribute keys whose strings match the field names of the
 * filtering parameters class: two flags and three MAC lists.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesFilteringParamsDefs extends AesObjectDefs
{
    public static final String CLASSNAME = "AesFilteringParams";

    public static final String DISALLOW_PROBING_CLIENT_TRACKING = "disallowProbingClientTracking";
    public static final String MAC_FILTER = "macFilter";
    
    public static final String ALLOWED_MACS = "allowedMacs";
    public static final String DISALLOWED_MACS = "disallowedMacs";
    public static final String BLOCKED_LIST = "blockedList";
    
}
