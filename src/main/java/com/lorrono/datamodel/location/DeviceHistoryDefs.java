/*
 * Supplies CLASSNAME "DeviceHistory" on top of the base history definitions.
 */
package com.lorrono.datamodel.location;

public interface DeviceHistoryDefs extends AesBaseHistoryDefs   {
    public static final String CLASSNAME = "DeviceHistory";
}
