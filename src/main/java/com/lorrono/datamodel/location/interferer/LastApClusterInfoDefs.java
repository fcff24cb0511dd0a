/*
 * Names the class and the keys for its MAC address, severity and duty cycle attributes.
 */
package com.lorrono.datamodel.location.interferer;

public interface LastApClusterInfoDefs
{
    public static final String CLASSNAME = "LastKnownApClusterInformation";
    
    public static final String MACADDRESS = "macAddress";
    public static final String SEVERITY = "severity";
    public static final String DUTYCYCLE = "dutyCycle";
}
