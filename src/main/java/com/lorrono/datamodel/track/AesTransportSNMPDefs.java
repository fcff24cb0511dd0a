/*
 * Defines the constants behind AesTransportSNMP: its class name, a default port, the field-name
 * keys, integer codes for the authentication and privacy protocols, and an enum that maps SNMP
 * versions to stored integers. The protocol codes are the ints kept in AesTransportSNMP's protocol
 * fields. The enum's value() and fromValue() turn a version into its int and back again.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * Interface to define constants used by the database records of the 
 * AesTransportSNMP class.
 */
public interface AesTransportSNMPDefs extends AesObjectDefs
{
    public static final String CLASSNAME = "AesTransportSNMP";
    /**
     * 162 is the standard SNMP trap port; AesTransportSNMP does not apply it itself, since its
     * port starts at 0.
     */
    public static final int DEFAULT_PORT_NUMBER=162;
    
    public static final String PORT_NUMBER = "portNumber";
    public static final String COMMUNITY = "community";
    public static final String SNMP_VERSION = "snmpVersion";
    public static final String USER_NAME = "userName";
    public static final String SECURITY_NAME = "securityName";
    public static final String AUTHENTICATION_PROTOCOL ="authenticationProtocol";
    public static final String AUTHENTICATION_PASSPHRASE="authenticationPassPhrase";
    public static final String PRIVACY_PROTOCOL = "privacyProtocol";
    public static final String PRIVACY_PASSPHRASE = "privacyPassPhrase";
    /**
     * MD5 = 0 is the authentication default set by AesTransportSNMP's initializer and by clear().
     */
    public static final int AUTH_PROTOCOL_MD5 = 0;
    public static final int AUTH_PROTOCOL_SHA = 1;
    public static final int PRIVACY_PROTOCOL_DES = 0;
    public static final int PRIVACY_PROTOCOL_AES128 = 1;
    public static final int PRIVACY_PROTOCOL_AES192 = 2;
    public static final int PRIVACY_PROTOCOL_AES256 = 3;
    
    /**
     * Each version carries an int code, V2C = 0 and V3 = 1, so that it can be stored as a number.
     */
    enum SnmpVersion {
    	V2C(0), V3(1);
    	
        private int value;
    
        SnmpVersion(int value) {
            this.value = value;
        }
    
        public int value() {
            return value;
        }
        
        /**
         * Scans every constant in order; an unknown code such as 7 falls back to V2C, so this
         * never returns null or throws.
         */
        public static SnmpVersion fromValue(int value) {
        	for(SnmpVersion objVal : SnmpVersion.values()) {
        		if(objVal.value() == value)
        			return objVal;
        	}
        		
        	// If nothing found 
        	return SnmpVersion.V2C;
        }
    }
}
