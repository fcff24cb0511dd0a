/*
 * Names RegisterEngineStatus, its status and description, and the nested endpoint, transport and
 * TCP port entries.
 */
package com.lorrono.datamodel.partnerengine;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * Defines the attributes for the RegisterEngineStatus class
 */
public interface RegisterEngineStatusDefs extends AesObjectDefs {
    public static final String CLASSNAME = "RegisterEngineStatus";
    
    public static final String ENGINE_NAME_ATTR = "engineName";
    /**
     * StatusEnum.fromValue matches ok or fail ignoring case; any other text is kept in a Status
     * whose getEnum() returns null.
     */
    public static final String STATUS_ATTR = "status";
    public static final String DESCRIPTION_ATTR = "description";
    public static final String NMSP_ENDPOINT = "nmspEndpoint";
    public static final String NMSP_TRANSPORT_TYPE_ATTR = "nmspTransportType";
    /**
     * NmspTcpTransport sets its type to NmspTransportTypeEnum.TCP, whose value() is tcp, in its
     * constructor.
     */
    public static final String NMSP_TCP_TRANSPORT ="nmspTcpTransport";
    public static final String NMSP_TCP_PORT_NUMBER = "portNumber";
}
