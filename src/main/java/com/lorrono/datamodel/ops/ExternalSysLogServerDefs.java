/*
 * Supplies the class name and the attribute names for an external syslog server entry: address,
 * port, facility, priority and transport protocol.
 */
package com.lorrono.datamodel.ops;

public interface ExternalSysLogServerDefs {
    public static final String   CLASSNAME = "ExternalSyslogServer";
    /**
     * 514 is the well-known UDP port for syslog.
     */
    public static final int      DEFAULT_UDP_PORT_NUMBER = 514;

    public static final String IP_ADDRESS = "IPAddress";
    public static final String PORT_NUMBER = "portNumber";
    public static final String FACILITY = "facility";
    public static final String PRIORITY = "priority";
    public static final String TRANSPORT_PROTOCOL = "transportProtocol";
}
