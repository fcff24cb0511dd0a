package com.lorrono.datamodel.partnerengine;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * This class represents status of a Partner Engine object. 
 */
public class PartnerEngineStatus extends AesObject<PartnerEngineStatus> implements PartnerEngineStatusDefs {
    /**
     * This interface provides a common way to access typesafe enums without erasing the types.
     * 
     * After getEnum(), you can do a switch
     */
    public interface Severity<T extends Enum<T>> {
        /**
         * Return a string value for the enum.
         * @return the string value
         */
        public String value();
        
        /**
         * Returns the underlying enum value
         * 
         * This looks a bit silly since it is basically returning itself (getEnum() may be null),
         * but it allows comparing enums without concerning yourself with the types.
         * 
         * The logical concept is that the interface returns an unknown enum instance, which gets
         * casted upon caller going out of scope.
         * 
         * @return this enum
         */
        public Enum<T> getEnum();
    }
    
    /**
     * Severity values
     *
     */
    public enum SeverityEnum implements Severity<SeverityEnum> {
		INFO("info"),
		ERROR("error"),
		WARNING("warning"),
		TRACE("trace");

        private String value;
        
        SeverityEnum(String value) {
            this.value = value;
        }
        
        /**
         * Return the enum.
         * @return this enum
         */
        public Enum<SeverityEnum> getEnum() {
            return this;
        }
        
        public String value() {
            return value;
        }
        
        /**
         * Converts a string to an enum.
         * @param v
         * @return the enum value, or if not found, dynamically creates an instance that doesn't exist in the enum.  This allows future values to be compatible.
         */
        public static Severity fromValue(String v) {
        	Severity ret = null;
            // Case-insensitive match, so "ERROR" and "error" both give ERROR.
            for (Severity elmt : SeverityEnum.values()) {
                if (elmt.value().equalsIgnoreCase(v)) {
                	ret = elmt;
                	break;
                }
            }
            
            // An unknown severity keeps its string rather than failing, so newer engines can
            // report levels not listed here.
            if (ret == null) {
            	//Enum not found. Use anonymous class to create one dynamically
            	ret = new Severity() {
            		final String value = v;
            		// Null tells callers the severity is not one of the declared constants.
            		public Enum getEnum() {
						return null;
					}
					    
					public String value() {
						return value;
					}
            	};
            }
            return ret;
        }
        
    }
    

    private String engineName;
    /**
     * Holds a SeverityEnum constant or a placeholder for an unknown severity; check getEnum() for
     * null before switching.
     */
    private Severity<?> severity;
    private String message;
    
	public String getEngineName() {
		return engineName;
	}
	public void setEngineName(String engineName) {
		this.engineName = engineName;
	}
	public Severity<?> getSeverity() {
		return severity;
	}
	public void setSeverity(Severity<?> severity) {
		this.severity = severity;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
}
