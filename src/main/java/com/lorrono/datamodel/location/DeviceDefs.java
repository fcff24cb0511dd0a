/*
 * Field-name strings for Device plus the DeviceType enum, which maps each device kind to a short
 * code and back.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface DeviceDefs extends AesObjectDefs {

    public static final String CLASSNAME = "Device";

    // field name defs
    public static final String SERIAL_NUMBER = "serialNumber";
    public static final String IDENTITY = "identity";
    public static final String MACADDRESS = "macAddress";
    public static final String UDI = "udi";
    public static final String TYPE = "type";
    public static final String MODEL_NUM = "modelNum";
    public static final String SOFTWARE_VER = "softwareVer";
    public static final String LOCATION = "location";
    public static final String EPINTERFACE_LIST = "epInterfaceList";
    public static final String IPADDRESS = "IpAddress";

    /**
     * Codes 1 to 8 are all distinct, so fromValue finds at most one match for any code.
     */
    public enum DeviceType {
        Wired_Client((short) 1), 
        Tag((short) 2), 
        Rogue((short) 3), 
        Interferer((short) 4), 
        WiredSwitch((short) 5), 
        WirelessController((short) 6), 
        AccessPoint((short) 7), 
        Wireless_Client((short) 8);

        private short value;

        private DeviceType(short value) {
            this.value = value;
        }

        /**
         * This method returns the value of the enumeration constant
         *
         * @return
         */
        public short value() {
            // Returns the short code fixed at construction, the inverse of fromValue for codes 1
            // to 8.
            return value;
        }

        /**
         * This method returns the enum constant based on the value of the enum
         * constant.
         *
         * @param value
         * @return
         */
        public static DeviceType fromValue(short value) {
            // Linear scan over all eight constants; a code with no constant, such as 0 or 9, falls
            // through and returns null, so callers must check for null before use.
            for (DeviceType deviceType : values()) {
                if (deviceType.value() == value) {
                    return deviceType;
                }
            }
            return null;
        }
    }
}
