/*
 * Declares the interferer device type codes and the property-name strings for AesAPInterferer,
 * extending the MAC entity definitions. Each InterfererDeviceType carries an int code, and
 * fromValue maps a code back to its constant or to UNKNOWN.
 */
package com.lorrono.datamodel.location.interferer;

import com.lorrono.datamodel.core.AesMacEntityDefs;

/**
 * Definition of the AP interferer
 *
 */
public interface AesAPInterfererDefs extends AesMacEntityDefs {

    public enum InterfererDeviceType {
    	
        /**
         * Codes are not contiguous. 5, 9, 11, 14 and 15 are unused, 0x24 and 0x25 are 36 and 37,
         * and the last four constants are out of numeric order. Because fromValue takes the first
         * match, codes must stay unique.
         */
        UNKNOWN(0),    
        BLUETOOTH(1),
        DECT_LIKE_NETWORK_VARIENT_1(2), 
        DECT_LIKE_BASE_STATION_VARIENT_1(3),
        TDD_1_PHONE(4), 
        DECT_LIKE_NETWORK_VARIANT_2(6),
        DECT_LIKE_BASE_STATION_VARIANT_2(7), 
        MICROWAVE_OVEN_1(8), 
        DEVICE_802_11_FH(10), 
        DECT_LIKE_NETWORK_VARIANT_3(12), 
        DECT_LIKE_BASE_STATION_VARIANT_3(13),
        MICROWAVE_OVEN_2(16), 
        BLUETOOTH_PAGING_INQUIRY_DEVICE(17), 
        GENERIC_TDD(18), 
        JAMMER(19), 
        RFID_READER(20), 
        CLASS_1_NETWORK(21), 
        CLASS_2_NETWORK(22), 
        GENERIC_WIDEBAND(23), 
        BRIDGE_ROUTER_1(24),
        GENERIC_WAVEFORM(25), 
        GENERIC_DECT_LIKE(26), 
        VIDEO(27), 
        DEVICE_802_15_4(28),
        DEVICE_802_11_NORMAL(29),
        DEVICE_802_11_SPECTRALLY_INVERTED(30),
        DEVICE_802_11_NONSTD_CHANNEL(31),
        DEVICE_802_11_SUPERG(32),
        RADAR(33),
        MOTOROLA_CANOPY(34),
        XBOX(35),
        CONTINUOUS_TRANSMITTER(0x100),
        DECT_LIKE_NETWORK(0x200),
        WIFI_FIXED(0x25),
        WIFI_MOBILE(0x24);

        private int value;

        private InterfererDeviceType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /**
         * Scans all 35 constants in declaration order. An unlisted code falls back to UNKNOWN, so
         * fromValue(5) and fromValue(0) both give UNKNOWN, and converting back with value() yields
         * 0, not 5.
         */
        public static InterfererDeviceType fromValue(int val) {
        	
            for (InterfererDeviceType elmt : InterfererDeviceType.values()) {
                if (elmt.value() == val) { 
                    return elmt;
                }
            }
            
            return UNKNOWN;
        }
    }

    String CLASSNAME = "AesAPInterferer";

    /**
     * Each constant from here to DEVICE_TYPE matches a field name in AesAPInterferer.
     */
    String DEVICE_KEY = "deviceKey";
    String DETECTING_CONTROLLER = "detectingController";
    String CLUSTER_MAC = "clusterMac";
    String DUTY_CYCLE = "dutyCycle";
    String SEVERITY = "severity";
    String SIGNATURE = "signature";
    String FIRST_DETECTED_TIME = "firstDetectedTime";
    String LAST_REPORTED_TIME = "lastReportedTime";
    String DEVICE_TYPE = "deviceType";

    String DEVICE_KEY_ID = "deviceKeyId";
    String DEVICE_KEY_SLOT_ID = "deviceKeySlotId";
    String DEVICE_KEY_AP_MAC = "deviceKeyApMac";
}
