package com.lorrono.datamodel.partnerengine;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * This class represents a registration status of a Partner Engine object. 
 */
public class RegisterEngineStatus extends AesObject<RegisterEngineStatus> implements RegisterEngineStatusDefs {
    /**
     * This interface provides a common way to access typesafe enums without erasing the types.
     * 
     * After getEnum(), you can do a switch
     */
    public interface Status<T extends Enum<T>> {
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
     * Status  values
     *
     */
    public enum StatusEnum implements Status<StatusEnum> {
        OK("ok"),
        FAIL("fail"),        
        ;
        
        private String value;
        
        StatusEnum(String value) {
            this.value = value;
        }
        
        /**
         * Return the enum.
         * @return this enum
         */
        public Enum<StatusEnum> getEnum() {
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
        public static Status fromValue(String v) {
        	Status ret = null;
            // Case-insensitive, so "OK" and "ok" both map to OK.
            for (Status elmt : StatusEnum.values()) {
                if (elmt.value().equalsIgnoreCase(v)) {
                	ret = elmt;
                	break;
                }
            }
            
            // A status this side does not know is kept as a placeholder instead of being rejected.
            if (ret == null) {
            	//Enum not found. Use anonymous class to create one dynamically
            	ret = new Status() {
            		final String value = v;
            		// Null marks an undeclared status; a switch on getEnum() must guard against
            		// it.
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
     * After getEnum(), you can do a switch
     */
    public interface NmspTransportType<T extends Enum<T>> {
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
     * NMSP Transport types entry is one of
     * {
     * 		"tcp", 
     * 		"udp",
     * 		"namedPipe",
     * 		"unixDomainSocket" 
     * }
     *
     */
    public enum NmspTransportTypeEnum implements NmspTransportType<NmspTransportTypeEnum> {
        /**
         * TCP and UDP here are separate from PortTypeEnum, even though their wire strings match.
         */
        TCP         ("tcp"),
        UDP        ("udp"),
        NAMED_PIPE   ("namedPipe"),
        UNIX_DOMAIN_SOCKET("unixDomainSocket"),
        
        ;
        
        private String value;
        
        NmspTransportTypeEnum(String value) {
            this.value = value;
        }
        
        /**
         * Return the enum.
         * @return this enum
         */
        public Enum<NmspTransportTypeEnum> getEnum() {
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
        public static NmspTransportType fromValue(String v) {
        	NmspTransportType ret = null;
            // Case-insensitive match on the wire value, e.g. "NAMEDPIPE" gives NAMED_PIPE.
            for (NmspTransportType elmt : NmspTransportTypeEnum.values()) {
                if (elmt.value().equalsIgnoreCase(v)) {
                	ret = elmt;
                	break;
                }
            }
            
            // Unknown transport names become a placeholder keeping the raw string.
            if (ret == null) {
            	//Enum not found. Use anonymous class to create one dynamically
            	ret = new NmspTransportType() {
            		final String value = v;
            		// Null marks a transport type not declared here.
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
     * Base for endpoint transports; each subclass fixes its type in the constructor.
     */
    public abstract static class NmspTransport {
    	private NmspTransportType nmspTransportType;
    	
    	protected NmspTransport(NmspTransportType nmspTransportType) {
    		this.nmspTransportType = nmspTransportType;
    	}
    	
		public NmspTransportType getNmspTransportType() {
			return nmspTransportType;
		}
		/**
		 * The setter can replace the type fixed by the subclass, so the type may stop matching the
		 * concrete class.
		 */
		public void setNmspTransportType(NmspTransportType nmspTransportType) {
			this.nmspTransportType = nmspTransportType;
		}
    }
    
    /**
     * TCP transport.
     *
     */
    public static class NmspTcpTransport  extends NmspTransport  {
    	private int portNumber;
    	
    	/**
    	 * The type is always TCP at construction; the port number starts at 0 until set.
    	 */
    	public NmspTcpTransport() {
    		super(NmspTransportTypeEnum.TCP);    		
    	}
		public int getPortNumber() {
			return portNumber;
		}
		public void setPortNumber(int portNumber) {
			this.portNumber = portNumber;
		}
    }
    
    /**
     * Wraps the one transport an engine is reached on, as sent back in a registration reply.
     */
    public static class NmspEndpoint {
    	private NmspTransport nmspTransport;

		public NmspTransport getNmspTransport() {
			return nmspTransport;
		}
		public void setNmspTransport(NmspTransport nmspTransport) {
			this.nmspTransport = nmspTransport;
		}
    	

    }
    
    private String engineName;
    /**
     * Either a StatusEnum constant or a placeholder; getEnum() is null for a status not declared
     * here.
     */
    private Status<?> status;
    private String description;
    /**
     * Stays null until set; only TCP has a concrete transport class here.
     */
    private NmspEndpoint nmspEndpoint;
    
    
    
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * @return the engineName
	 */
	public String getEngineName() {
		return engineName;
	}
	/**
	 * @param engineName the engineName to set
	 */
	public void setEngineName(String engineName) {
		this.engineName = engineName;
	}
	/**
	 * @return the nmspEndpoint
	 */
	public NmspEndpoint getNmspEndpoint() {
		return nmspEndpoint;
	}
	/**
	 * @param nmspEndpoint the nmspEndpoint to set
	 */
	public void setNmspEndpoint(NmspEndpoint nmspEndpoint) {
		this.nmspEndpoint = nmspEndpoint;
	}
	/**
	 * @return the status
	 */
	public Status<?> getStatus() {
		return status;
	}
	/**
	 * @param status the status to set
	 */
	public void setStatus(Status<?> status) {
		this.status = status;
	}
}
