/*
 * Groups what a transfer of one Partner Engine's logs needs: the engine name, the target file
 * server's address, port and file name, the credentials for that server and a timeout. All members
 * are plain getters and setters with no defaults or checks. An unset port or timeout therefore
 * reads as 0, and an unset string reads as null. Whatever 0 means for the port or timeout is left
 * to the code that reads the object.
 */
package com.lorrono.datamodel.partnerengine;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * This class names a Partner Engine whose logs are to be fetched and the file server they are
 * transferred to.
 */
public class PartnerEngineLogsTransferInfo extends AesObject<PartnerEngineLogsTransferInfo> implements PartnerEngineLogsTransferInfoDefs {
	private String engineName;
	private String serverIpAddress;
	/**
	 * Stored as given; nothing limits it to a valid port range, and 0 stands for a port that was
	 * never set.
	 */
	private int serverPort;
	/**
	 * The name of the file on the file server, kept apart from the server address and port.
	 */
	private String serverFileName;
	private String userName;
	/**
	 * Kept in plain text, as the mapper writes it.
	 */
	private String password;
	/**
	 * Seconds, as the name says.
	 */
	private int timeoutInSecs;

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
	 * @return the serverIpAddress
	 */
	public String getServerIpAddress() {
		return serverIpAddress;
	}
	/**
	 * @param serverIpAddress the serverIpAddress to set
	 */
	public void setServerIpAddress(String serverIpAddress) {
		this.serverIpAddress = serverIpAddress;
	}
	/**
	 * @return the serverPort
	 */
	public int getServerPort() {
		return serverPort;
	}
	/**
	 * @param serverPort the serverPort to set
	 */
	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}
	/**
	 * @return the serverFileName
	 */
	public String getServerFileName() {
		return serverFileName;
	}
	/**
	 * @param serverFileName the serverFileName to set
	 */
	public void setServerFileName(String serverFileName) {
		this.serverFileName = serverFileName;
	}
	/**
	 * @return the userName
	 */
	public String getUserName() {
		return userName;
	}
	/**
	 * @param userName the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}
	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
	}
	/**
	 * @return the timeoutInSecs
	 */
	public int getTimeoutInSecs() {
		return timeoutInSecs;
	}
	/**
	 * @param timeoutInSecs the timeoutInSecs to set
	 */
	public void setTimeoutInSecs(int timeoutInSecs) {
		// Accepted as given, including 0 or a negative value.
		this.timeoutInSecs = timeoutInSecs;
	}
}
