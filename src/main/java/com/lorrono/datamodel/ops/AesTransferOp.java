package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.Date;

/***********************************************************************
 * This class maintains information about file transfer operations.
 *
 ***********************************************************************/
public class AesTransferOp
	extends AesObject
	implements AesTransferOpDefs
{
	/**
	 * One of the OP_* codes in AesTransferOpDefs; nothing checks the value.
	 */
	private int op;
	private String localName;
	private Date when;
	/**
	 * One of the PROTOCOL_* codes; 0 is FTP.
	 */
	private int protocol;
	private String serverIPAddress;
	private int serverPort;
	private String serverFilename;
	private String username;
	/**
	 * Kept in plain text and reset to null only by clear().
	 */
	private String password;
	/**
	 * Seconds; 0 after clear(), not DEFAULT_TIMEOUT_IN_SECS.
	 */
	private int timeoutInSecs;

	public AesTransferOp()
	{
		super();
	}

    /** {@inheritDoc} */
	public void clear()
	{
		super.clear();
		localName = null;
		// op 0 is OP_CREATE and protocol 0 is PROTOCOL_FTP, so a cleared object reads as an FTP
		// create.
		op = 0;
		when = null;
		protocol = 0;
		serverIPAddress = null;
		// The port resets to 0, not to a protocol default.
		serverPort = 0;
		serverFilename = null;
		username = null;
		password = null;
		timeoutInSecs = 0;
	}

	public void setOp(int newVal)
	{
		op = newVal;
	}

	public int getOp()
	{
		return(op);
	}

	public void setProtocol(int newVal)
	{
		protocol = newVal;
	}

	public int getProtocol()
	{
		return(protocol);
	}

	public void setServerPort(int newVal)
	{
		serverPort = newVal;
	}

	public int getServerPort()
	{
		return(serverPort);
	}

	public void setServerIPAddress(String newVal)
	{
		serverIPAddress = newVal;
	}

	public String getServerIPAddress()
	{
		return(serverIPAddress);
	}

	public void setServerFilename(String newVal)
	{
		serverFilename = newVal;
	}

	public String getServerFilename()
	{
		return(serverFilename);
	}

	public void setLocalName(String newVal)
	{
		localName = newVal;
	}

	public String getLocalName()
	{
		return(localName);
	}

	public void setWhen(Date newVal)
	{
		when = newVal;
	}

	public Date getWhen()
	{
		return(when);
	}

	/**
     * Get the username, if any, for the FTP server.
     * @return username for the FTP server.
	 */
	public String getUsername()
	{
	   return(username);
	}

	/**
     * Set the username, if any, for the FTP server.
     * @param newVal username for the FTP server.
	 */
	public void setUsername(String newVal)
	{
	   username = newVal;
	}

	/**
     * Get the password, if any, for the FTP server.
     * @return password for the FTP server.
	 */
	public String getPassword()
	{
	   return(password);
	}

	/**
     * Set the password, if any, for the FTP server.
     * @param newVal password for the FTP server.
	 */
	public void setPassword(String newVal)
	{
	   password = newVal;
	}

	/**
     * Get the timeout, in seconds, for the file transfer operation.
     * @return timeout, in seconds, for the file transfer operation
	 */
	public int getTimeoutInSecs()
	{
	   return(timeoutInSecs);
	}

	/**
   	 * Set the timeout, in seconds, for the file transfer operation.
   	 * @param newVal timeout, in seconds, for the file transfer operation
	 */
	public void setTimeoutInSecs(int newVal)
	{
	   timeoutInSecs = newVal;
	}
}
