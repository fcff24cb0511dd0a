/*
 * Names UnregisterEngineStatus; its three attribute strings equal the first three in
 * RegisterEngineStatusDefs, without the NMSP endpoint entries.
 */
package com.lorrono.datamodel.partnerengine;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * Defines the attributes for the UnregisterEngineStatus class
 */
public interface UnregisterEngineStatusDefs extends AesObjectDefs {
    public static final String CLASSNAME = "UnregisterEngineStatus";
    
    public static final String ENGINE_NAME_ATTR = "engineName";
    public static final String STATUS_ATTR = "status";
    public static final String DESCRIPTION_ATTR = "description";
}
