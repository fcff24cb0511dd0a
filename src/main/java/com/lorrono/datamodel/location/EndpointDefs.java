package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * This interface defines the Endpoint class.
 *
 */
public interface EndpointDefs extends AesObjectDefs {

    /**
     * Class name string and field names for the Endpoint class.
     */
    String CLASSNAME = "Endpoint";

    // field name defs
    String IPADDRESS = "ipAddress";
    String MACADDRESS = "macAddress";
    String UDI = "udi";
    String SERIALNUMBER = "serialNumber";
    String USERNAME_802DOT1X = "username802Dot1x";

}
