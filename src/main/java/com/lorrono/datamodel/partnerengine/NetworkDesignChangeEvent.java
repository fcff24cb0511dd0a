package com.lorrono.datamodel.partnerengine;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * Carries one change to a network design, identified by both name and unique id, together with the
 * kind of change.
 */
public class NetworkDesignChangeEvent extends AesObject<NetworkDesignChangeEvent>
        implements NetworkDesignChangeEventDefs {
    /**
     * The enumeration ChangeType:
     * ADD - new network design added to the system.
     * MODIFY - the design with the specified name/id was modified.
     * DELETE - the design with the specified name/id was deleted from the
     * system.
     */
    public enum ChangeType {
    	ADD         ("add"),
    	MODIFY      ("modify"),
    	DELETE      ("delete"),
    	;
    	private String value;
    	
        /**
         * Constructor - use the specified value.
         * 
         * @param v        The ChangeType string.
         */
        ChangeType(final String v) {
            this.value = v;
        }

        /**
         * Return a ChangeType for the given string.
         * 
         * @param v          The string to translate.
         * 
         * @return         The ChangeType, or null if not found.   
         */
        public static ChangeType fromValue(final String v) {
        	// Match ignores case, so "ADD", "Add" and "add" all give ADD; unlike the other lookups
        	// here, an unknown value gives null instead of a placeholder.
        	ChangeType ret = null;
            for (ChangeType elmt : ChangeType.values()) {
                // A null argument never matches, so fromValue(null) returns null.
                if (elmt.value().equalsIgnoreCase(v)) {
                    ret = elmt;
                    break;
                }
            }
            return ret;
        }

        /**
         * Return a string representation of the change type.
         * @return the string value
         */
        public String value() {
            return value;
        }
    }
    
	/**
	 * Stays null until set; a consumer has to handle a missing change type.
	 */
	private ChangeType changeType;
	private String networkDesignName;
	/**
	 * Primitive long, so an unset id reads as 0 rather than null.
	 */
	private long networkDesignAesUId;
	/**
	 * @return the changeType
	 */
	public ChangeType getChangeType() {
		return changeType;
	}
	/**
	 * @param changeType the changeType to set
	 */
	public void setChangeType(ChangeType changeType) {
		this.changeType = changeType;
	}
	/**
	 * @return the networkDesignName
	 */
	public String getNetworkDesignName() {
		return networkDesignName;
	}
	/**
	 * @param networkDesignName the networkDesignName to set
	 */
	public void setNetworkDesignName(String networkDesignName) {
		this.networkDesignName = networkDesignName;
	}
	/**
	 * @return the networkDesignAesUId
	 */
	public long getNetworkDesignAesUId() {
		return networkDesignAesUId;
	}
	/**
	 * @param networkDesignAesUId the networkDesignAesUId to set
	 */
	public void setNetworkDesignAesUId(long networkDesignAesUId) {
		this.networkDesignAesUId = networkDesignAesUId;
	}

	
}
