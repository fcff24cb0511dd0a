/*
 * A device history record that adds nothing to AesBaseHistory beyond its name constants.
 */
package com.lorrono.datamodel.location;

public class DeviceHistory extends AesBaseHistory implements DeviceHistoryDefs{
}
