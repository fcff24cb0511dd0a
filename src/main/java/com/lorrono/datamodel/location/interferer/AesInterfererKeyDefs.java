/*
 * Names the three AesInterfererKey fields as property-name strings, plus its class name, on top of
 * the AesObjectDefs constants.
 */
package com.lorrono.datamodel.location.interferer;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesInterfererKeyDefs extends AesObjectDefs
{
    public static final String CLASSNAME = "AesInterfererKey";

    public static final String AP_MACADDRESS = "apMacAddress";
    public static final String IF_SLOT_ID = "ifSlotId";
    public static final String DEVICE_ID = "deviceId";
    
}
