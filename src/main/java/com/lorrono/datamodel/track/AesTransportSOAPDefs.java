package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * Interface to define constants used by the database records of the 
 * AesTransportSOAP class.
 */
public interface AesTransportSOAPDefs extends AesObjectDefs
{
    public static final String CLASSNAME = "AesTransportSOAP";
    /**
     * Port used when none is configured for a SOAP target.
     */
    public static final int DEFAULT_PORT_NUMBER=9955;
    
    public static final String PORT_NUMBER = "portNumber";
    public static final String USE_HTTPS = "useHTTPS";
    /**
     * Record field name for the URL path held in urlPath.
     */
    public static final String RESOURCE_PATH = "resourcePath";
}
