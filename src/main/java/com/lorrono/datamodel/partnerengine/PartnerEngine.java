package com.lorrono.datamodel.partnerengine;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.HashMap;
import java.util.List;

/**
 * This class represents a Partner Engine object as sent by an engine
 * in a register message
 */
public class PartnerEngine extends AesObject<PartnerEngine> implements PartnerEngineDefs {
	private String name;
	private String version;
	/**
	 * Lists stay null until set; an engine that sent no ports or services leaves them null rather
	 * than empty.
	 */
	private List<PortEntry> portList;
	private List<ServiceEntry> serviceList;
	/**
	 * Keys are LicenseField values, so a known field is keyed by its enum constant while an
	 * unknown one is keyed by a fresh placeholder object; two placeholders for the same name are
	 * different keys.
	 */
	private HashMap<LicenseField, String> licenseInfo;

	   /**
     * This interface provides a common way to access typesafe enums without erasing the types.
     * 
     * After accessor.getEnum(), you can do a switch
     */
    public interface PortType<T extends Enum<T>> {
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
     * TCP or UDP
     */
    public enum PortTypeEnum implements PortType<PortTypeEnum> {
        TCP("tcp"),
        UDP("udp"), 
        ;
        
        private String value;
        
        PortTypeEnum(String value) {
            this.value = value;
        }
        
        /**
         * Return the enum.
         * @return this enum
         */
        public Enum<PortTypeEnum> getEnum() {
            // Known constants return themselves, which is what lets a caller switch on the result.
            return this;
        }
        
        public String value() {
            return value;
        }
        
        /**
         * Converts a string to an enum.
         * @param v         string value
         * @return the enum value if found, otherwise it dynamically creates an instance that doesn't exist in the enum.  This allows future values to be compatible.
         */
        public static PortType fromValue(String v) {
        	// Lookup ignores case and stops at the first match, so "TCP" and "tcp" both give TCP.
        	PortType ret = null;
            for (PortType elmt : PortTypeEnum.values()) {
                if (elmt.value().equalsIgnoreCase(v)) {
                	ret = elmt;
                	break;
                }
            }
            
            // Unknown strings are kept rather than rejected, so a newer engine can send a port
            // type this side does not know without failing the message.
            if (ret == null) {
            	//Enum not found. Use anonymous class to create one dynamically
            	ret = new PortType() {
            		final String value = v;
            		// Null here is what marks the value as unknown.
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
    
    /**
     * This interface provides a common way to access typesafe enums without erasing the types.
     * 
     * After accessor.getEnum(), you can do a switch
     */
    public interface ServiceCapability<T extends Enum<T>> {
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
    // Service capabilities
    public enum ServiceCapabilityEnum implements ServiceCapability<ServiceCapabilityEnum> {
        /**
         * TDOA also exists in LicenseFieldEnum; the two are separate types and never compare
         * equal.
         */
        TDOA("TDOA"),
        TAGS("TAGS"),
        ;
        
        private String value;
        
        ServiceCapabilityEnum(String value) {
            this.value = value;
        }
        
        public String value() {
            return value;
        }
        
        /**
         * Converts a string to an enum.
         * @param v         string value
         * @return the enum value if found, otherwise it dynamically creates an instance that doesn't exist in the enum.  This allows future values to be compatible.
         */
        public static ServiceCapability fromValue(String v) {
        	ServiceCapability ret = null;
            // Case-insensitive match against the declared values; the first hit wins.
            for (ServiceCapability elmt : ServiceCapabilityEnum.values()) {
                if (elmt.value().equalsIgnoreCase(v)) {
                    ret = elmt;
                    break;
                }
            }
            
            // Unrecognised capability names become a placeholder that keeps the given string and
            // has no enum.
            if (ret == null) {
            	//Enum not found. Use anonymous class to create one dynamically
            	ret = new ServiceCapability() {
            		final String value = v;
            		// Null marks a capability not declared in ServiceCapabilityEnum.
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

        /**
         * Return the enum.
         * @return this enum
         */
        public Enum<ServiceCapabilityEnum> getEnum() {
            return this;
        }
    }
    //Static classes used to communicate data between partner engine
    //and AES Core
    /**
     * This static class represents a Port Entry object as sent by an engine
     * in a register message
     */
    public static class PortEntry {
    	private String portName;
    	private int portNumber;
    	/**
    	 * Holds either a PortTypeEnum constant or a placeholder from fromValue, so getEnum() may
    	 * be null.
    	 */
    	private PortType portType;
		/**
		 * @return the portName
		 */
		public String getPortName() {
			return portName;
		}
		/**
		 * @param portName the portName to set
		 */
		public void setPortName(String portName) {
			this.portName = portName;
		}
		/**
		 * @return the portNumber
		 */
		public int getPortNumber() {
			return portNumber;
		}
		/**
		 * @param portNumber the portNumber to set
		 */
		public void setPortNumber(int portNumber) {
			this.portNumber = portNumber;
		}
		/**
		 * @return the portType
		 */
		public PortType getPortType() {
			return portType;
		}
		/**
		 * @param portType the portType to set
		 */
		public void setPortType(PortType portType) {
			this.portType = portType;
		}

    }

    /**
     * This static class represents a Service Entry object as sent by an engine
     * in a register message
     */
    public static class ServiceEntry {
    	private String serviceName;
    	/**
    	 * May mix declared capabilities and placeholders for unknown names.
    	 */
    	private List <ServiceCapability> serviceCapabilities;
		/**
		 * @return the serviceCapabilities
		 */
		public List<ServiceCapability> getServiceCapabilities() {
			return serviceCapabilities;
		}
		/**
		 * @param serviceCapabilities the serviceCapabilities to set
		 */
		public void setServiceCapabilities(List<ServiceCapability> serviceCapabilities) {
			this.serviceCapabilities = serviceCapabilities;
		}
		/**
		 * @return the serviceName
		 */
		public String getServiceName() {
			return serviceName;
		}
		/**
		 * @param serviceName the serviceName to set
		 */
		public void setServiceName(String serviceName) {
			this.serviceName = serviceName;
		}
    }
    
    /**
     * This interface provides a common way to access typesafe enums without erasing the types.
     * 
     * After accessor.getEnum(), you can do a switch
     */
    public interface LicenseField<T extends Enum<T>> {
        /**
         * Return a string value for the enum.
         * @return the string value
         */
        public String value();
        
        /**
         * Return a display name value for the enum.
         * @return the display name
         */
        public String displayString();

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
    // License Fields
    public enum LicenseFieldEnum implements LicenseField<LicenseFieldEnum> {
        NAME("Name"),
        /**
         * Entries with two arguments have a readable display string; the rest reuse the wire value
         * as display string.
         */
        MAX_APS("MaxAPs", "Maximum number of APs"),
        MAX_LRS("MaxLrs", "Maximum number of Location Receivers"),
        MAX_EXCITERS("MaxExciters", "Maximum number of Exciters"),
        RSSI("RSSI"),
        TDOA("TDOA"),
        COUNTRY("Country")
        ;
        
        private String value;
        private String displayString;
        
        LicenseFieldEnum(String value, String displayString) {
            this.value = value;
            this.displayString = displayString;
        }
        
        LicenseFieldEnum(String value) {
            // Single-argument form copies the wire value into the display string, e.g. "RSSI"
            // shows as "RSSI".
            this(value, value);
        }
        
        public String value() {
            return value;
        }
        
        /**
         * Converts a string to an enum.
         * @param v         string value
         * @return the enum value, or if not found, dynamically creates an instance that doesn't exist in the enum.  This allows future values to be compatible.
         */
        public static LicenseField fromValue(String v) {
        	LicenseField ret = null;
            for (LicenseField elmt : LicenseFieldEnum.values()) {
                // Matching uses only the wire value, never the display string, so "Maximum number
                // of APs" is not found and becomes a placeholder.
                if (elmt.value().equalsIgnoreCase(v)) {
                	ret = elmt;
                	break;
                }
            }
            
            // An unknown license field is kept with its raw name so license data from newer
            // engines is not lost.
            if (ret == null) {
            	//Enum not found. Use anonymous class to create one dynamically
            	ret = new LicenseField() {
            		final String value = v;
					public Enum getEnum() {
						return null;
					}
					    
					public String value() {
						return value;
					}
					/* (non-Javadoc)
					 * @see com.lorrono.datamodel.partnerengine.PartnerEngine.LicenseField#displayString()
					 */
					public String displayString() {
						// Placeholders have no display text of their own, so the raw name is shown
						// instead.
						return value;
					}
            	};
            }
            return ret;
        }

        /**
         * Return a display name value for the enum.
         * @return the display name
         */
        public String displayString() {
            return displayString;
        }
        
        /**
         * Return the enum.
         * @return this enum
         */
        public Enum<LicenseFieldEnum> getEnum() {
            return this;
        }
    }
    
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the portList
	 */
	public List<PortEntry> getPortList() {
		return portList;
	}
	/**
	 * @param portList the portList to set
	 */
	public void setPortList(List<PortEntry> portList) {
		this.portList = portList;
	}
	/**
	 * @return the serviceList
	 */
	public List<ServiceEntry> getServiceList() {
		return serviceList;
	}
	/**
	 * @param serviceList the serviceList to set
	 */
	public void setServiceList(List<ServiceEntry> serviceList) {
		this.serviceList = serviceList;
	}
	/**
	 * @return the version
	 */
	public String getVersion() {
		return version;
	}
	/**
	 * @param version the version to set
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * @return the licenseInfo
	 */
	public HashMap<LicenseField, String> getLicenseInfo() {
		return licenseInfo;
	}
	/**
	 * @param licenseInfo the licenseInfo to set
	 */
	public void setLicenseInfo(HashMap<LicenseField, String> licenseInfo) {
		this.licenseInfo = licenseInfo;
	}
    
}
