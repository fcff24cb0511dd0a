package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * Interface to define constants used by the database records of the 
 * AesTransportSysLog class.
 */
public interface AesTransportSysLogDefs extends AesObjectDefs
{
    public static final String CLASSNAME = "AesTransportSysLog";
    /**
     * Standard syslog port.
     */
    public static final int DEFAULT_PORT_NUMBER=514;

    public static final String PORT_NUMBER = "portNumber";
    /**
     * Record field names for the syslog priority and facility.
     */
    public static final String PRIORITY = "priority";
    public static final String FACILITY = "facility";

}
