/*
 * Holds the SNMP delivery settings for a remote event receiver: destination port, the v2c
 * community string, and the v3 user name, security name, authentication and privacy protocol codes
 * and pass phrases. All members are plain getters and setters with no validation. clear() first
 * resets the inherited state, then restores the same defaults the field initializers give: V2C,
 * MD5, DES, port 0 and null strings.
 */
package com.lorrono.datamodel.track;

/**
 * Class that encapsulates the SNMP settings for a remote event receiver. 
 */
public class AesTransportSNMP extends AesTransport implements AesTransportSNMPDefs
{
    private int portNumber;
    private String community;
    /**
     * Starts as V2C, the same value clear() and SnmpVersion.fromValue() fall back to.
     */
    private SnmpVersion snmpVersion = SnmpVersion.V2C;
    private String userName;
    private String securityName; 
    /**
     * Holds one of the AUTH_PROTOCOL_* codes; the setter stores any int unchecked.
     */
    private int authenticationProtocol = AUTH_PROTOCOL_MD5;
    private String authenticationPassPhrase;
    /**
     * Holds one of the PRIVACY_PROTOCOL_* codes (0 to 3); the setter stores any int unchecked.
     */
    private int privacyProtocol = PRIVACY_PROTOCOL_DES;
    private String privacyPassPhrase;
    
    /**.
     * @see com.lorrono.datamodel.cmn.AesObject#clear()
     */
    @Override
    public void clear()
    {
        // The base class is reset first, so the transport fields below are reset after the
        // inherited state.
        super.clear();
        // Resets to 0, not DEFAULT_PORT_NUMBER, so a caller that wants 162 must call setPortNumber
        // after clear().
        this.portNumber=0;
        this.community=null;
        this.snmpVersion = SnmpVersion.V2C;
        this.userName=null;
        this.securityName=null;
        this.authenticationProtocol=AUTH_PROTOCOL_MD5;
        this.authenticationPassPhrase=null;
        this.privacyProtocol=PRIVACY_PROTOCOL_DES;
        this.privacyPassPhrase=null;
    }

    
    /**
     * Method to set the SNMP community used by the trap sender and receiver.
     * 
     * @param community the SNMP community string
     */
    public void setCommunity(String community)
    {
        this.community=community;
    }
    
    /**
     * Method to get the SNMP community string.
     * 
     * @return the configured community 
     */
    public String getCommunity()
    {
        return this.community;
    }
    
    
    /**
     * .
     * @see com.lorrono.datamodel.track.AesTransport#getPortNumber()
     */
    @Override
    public int getPortNumber()
    {
        return this.portNumber;
    }
    
    /**
     * Method to set the destination port number for this transport target.
     */
    public void setPortNumber(int portNumber)
    {
        this.portNumber=portNumber;
    }


	public SnmpVersion getSnmpVersion()
	{
		return snmpVersion;
	}


	/**
	 * A null argument is stored as is, and getSnmpVersion() then returns null instead of the V2C
	 * default.
	 */
	public void setSnmpVersion(SnmpVersion snmpVersion)
	{
		this.snmpVersion = snmpVersion;
	}


	public String getUserName()
	{
		return userName;
	}


	public void setUserName(String userName)
	{
		this.userName = userName;
	}


	public String getSecurityName()
	{
		return securityName;
	}


	public void setSecurityName(String securityName)
	{
		this.securityName = securityName;
	}


	public int getAuthenticationProtocol()
	{
		return authenticationProtocol;
	}


	/**
	 * Any int is accepted; a value outside the AUTH_PROTOCOL_* codes is stored unchanged.
	 */
	public void setAuthenticationProtocol(int authenticationProtocol)
	{
		this.authenticationProtocol = authenticationProtocol;
	}


	public String getAuthenticationPassPhrase()
	{
		return authenticationPassPhrase;
	}


	public void setAuthenticationPassPhrase(String authenticationPassPhrase)
	{
		this.authenticationPassPhrase = authenticationPassPhrase;
	}


	public int getPrivacyProtocol()
	{
		return privacyProtocol;
	}


	public void setPrivacyProtocol(int privacyProtocol)
	{
		this.privacyProtocol = privacyProtocol;
	}


	public String getPrivacyPassPhrase()
	{
		return privacyPassPhrase;
	}


	public void setPrivacyPassPhrase(String privacyPassPhrase)
	{
		this.privacyPassPhrase = privacyPassPhrase;
	}

	
}
