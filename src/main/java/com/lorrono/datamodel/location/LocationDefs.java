package com.lorrono.datamodel.location;

/**
 * This class describes the Location Objects.
 *
 */
public interface LocationDefs extends AesBaseLocationDefs {

    String CLASSNAME = "Location";

    /** The field name defs. */
    public static final String ELIN = "elin";
    public static final String PARENT = "parent";

    /**
     * Parent codes run 1 to 5 from CAMPUS to WIREDSWITCH_PORT; fromValue returns null for any
     * other int.
     */
    public enum Parent {

        CAMPUS(1), 
        BUILDING(2), 
        FLOOR(3), 
        WIREDSWITCH(4), 
        WIREDSWITCH_PORT(5);
        private int value;

        private Parent(int value) {
            this.value = value;
        }

        /**
         * This method returns the value of the enumeration constant Parent
         *
         * @return
         */
        public int value() {
            return value;
        }

        /**
         * This method returns the Parent associated with the value specified.
         *
         * @param value
         * @return
         */
        public static Parent fromValue(int value) {
            for (Parent parent : values()) {
                if (parent.value() == value) {
                    return parent;
                }
            }
            return null;
        }
    }
}
