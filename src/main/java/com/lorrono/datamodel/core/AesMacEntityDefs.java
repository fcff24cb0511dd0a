package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * The Interface AesMacEntityDefs defines the element names for the AesMacEntity class.
 */
public interface AesMacEntityDefs extends AesObjectDefs {

    /**
     * Element names for the AesMacEntity fields.
     */
    public static final String MAC_ADDRESS = "macAddress";
    public static final String DEBUG = "debug";
    public static final String SOURCE_TIMESTAMP = "sourceTimestamp";
}
