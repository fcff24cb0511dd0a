package com.lorrono.datamodel.location;

import com.lorrono.datamodel.core.AesMacEntityDefs;

public interface EndpointInterfaceDefs extends AesMacEntityDefs {

    // field name defs
    String IPADDRESS = "ipAddress";
    /**
     * The field name uses "Dot1x" while the Java field is username802dot1x, so use this constant,
     * not the member name.
     */
    String USERNAME_802DOT1X = "username802Dot1x";
    String TYPE = "type";

    /**
     * Short codes 1 and 2 identify the interface type; fromValue returns null for any other code.
     */
    public enum EndpointInterfaceType {

        Wired((short) 1),
        Wireless((short) 2);
        private short value;

        private EndpointInterfaceType(short value) {
            this.value = value;
        }

        /**
         * This method returns the short value of the Endpoint interface
         *
         * @return
         */
        public short value() {
            return value;
        }

        /**
         * This method return the endpoint interface of the value passed.
         *
         * @param value
         * @return
         */
        public static EndpointInterfaceType fromValue(short value) {
            for (EndpointInterfaceType epInterface : values()) {
                if (epInterface.value() == value) {
                    return epInterface;
                }
            }
            return null;
        }
    }
}
