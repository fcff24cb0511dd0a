/*
 * Names PartnerEngineLogsTransferInfo and its attributes: the engine name, the server address,
 * port and file name, the login pair, and a timeout.
 */
package com.lorrono.datamodel.partnerengine;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * Definitions for communicating partner engine logs retrieval information with engines.
 */
public interface PartnerEngineLogsTransferInfoDefs extends AesObjectDefs {
    public static final String CLASSNAME = "PartnerEngineLogsTransferInfo";
    
    /**
     * Same string as ENGINE_NAME_ATTR in the status and registration definitions.
     */
    public static final String ENGINE_NAME_ATTR = "engineName";
    public static final String SERVER_IP_ADDRESS_ATTR = "serverIpAddress";
    public static final String SERVER_PORT_ATTR = "serverPort";
    public static final String SERVER_FILE_NAME_ATTR = "serverFileName";
    public static final String USER_NAME_ATTR = "userName";
    public static final String PASSWORD_ATTR = "password";
    public static final String TIMEOUT_IN_SECS_ATTR = "timeoutInSecs";
}
