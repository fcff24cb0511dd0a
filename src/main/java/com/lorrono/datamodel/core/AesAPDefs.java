/*
 * Constants for the access point model: the integer type codes read by AesAP.getTypeStr, the
 * ApMode enum with its integer mapping, and the field-name keys used as XML tags for AesAP
 * properties.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesAPDefs extends AesObjectDefs
{
	public static final String CLASSNAME = "AesAP";
	
	// AP type values. The AP that is known to the controller	
	//
	public static final int AP_TYPE_5212 = 1;
	public static final int AP_TYPE_5312 = 2;
	public static final int AP_TYPE_MIMO = 3;
	/**
	 * Code 4 is the unknown type and sits between the named codes; the codes are not contiguous,
	 * and 11 to 17, 20 and 21 are not defined here.
	 */
	public static final int AP_TYPE_UNKNOWN = 4;
        
	public static final int AP_TYPE_1100 = 5;
	public static final int AP_TYPE_1130 = 6;
	public static final int AP_TYPE_1240 = 7;
	public static final int AP_TYPE_1200 = 8;
	public static final int AP_TYPE_1310 = 9;
	public static final int AP_TYPE_1500 = 10;
	
	public static final int AP_TYPE_3502I = 18;
	public static final int AP_TYPE_3502E = 19;
	
        public static final int AP_TYPE_1552 = 22;
        
	// AP Mode values.
	//
	public enum ApMode
        {
            /**
             * Each mode stores a code from 0 to 6, but fromValue maps codes back through its own
             * switch rather than these stored values.
             */
            LOCAL(0),
            MONITOR(1),
            REAP(2),
            ROGUE_DETECTOR(3),
            SNIFFER(4),
            BRIDGE(5),
            UNKNOWN(6);

            private ApMode(int value)
            {
                    this.value = value;
            }
            private int value;
            public int value()
            {
                    return value;
            }
            /**
             * Unlike the other fromValue methods, this one never returns null: any code outside 0
             * to 5, including 6 itself, maps to UNKNOWN. A new mode needs a case added here as
             * well as its constant.
             */
            public static ApMode fromValue(int val)
            {
                    switch (val)
                    {
                    case 0:
                            return LOCAL;
                    case 1:
                            return MONITOR;
                    case 2:
                            return REAP;
                    case 3:
                            return ROGUE_DETECTOR;
                    case 4:
                            return SNIFFER;
                    case 5:
                            return BRIDGE;
                    default:
                            return UNKNOWN;
                    }
            }

        }
      
	
	// XML tag keys
	//
	public static final String MAC_ADDRESS     = "macAddress";
	/**
	 * Each key is spelled exactly like the name of the AesAP field it labels.
	 */
	public static final String NUM_OF_SLOTS    = "numOfSlots";
	public static final String IP_ADDRESS      = "ipAddress";
	public static final String NAME            = "name";
	public static final String ANGLE           = "angle";
	public static final String X               = "x";
	public static final String Y               = "y";
	public static final String Z               = "z";
	public static final String AP_TYPE         = "apType";
	public static final String AP_MODE         = "apMode";
	public static final String SWITCH_NAME     = "switchName";
	public static final String AP_INTERFACE_LIST = "apInterfaceList";
	
}
