/*
 * Business session record carrying the session id, the user and group ids, a permissions value,
 * the client IP address, start and last-access times and a proxy user context id. Two flags,
 * keepPrivate and terminate, start as true and false in the constructor, and clear puts them back
 * to those same values while zeroing or nulling the other fields it resets.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

public class AesBusinessSession extends AesObject implements AesBusinessSessionDefs {

	private int id;
	private long userId;
	private long groupId;
	private int permissions;
	private String clientIPAddress;
	/**
	 * Both times are 0 after construction and after clear.
	 */
	private long startTime;
	private long lastAccessTime;
	private String proxyUserContextId;
	
	private boolean keepPrivate;
	private boolean terminate;
	
	public AesBusinessSession() {
		keepPrivate = true;
		terminate = false;
	}
	
	/**
	 * super.clear runs first, then the fields here are reset; keepPrivate returns to true rather
	 * than false, matching a newly constructed session.
	 */
	public void clear() {
		super.clear();
		id = 0;
		userId = 0;
		groupId = 0;
		permissions = 0;
		clientIPAddress = null;
		startTime = 0;
		keepPrivate = true;
		terminate = false;
		lastAccessTime = 0;
	}
	
	public void setKeepPrivate(boolean keepPrivate) {
		this.keepPrivate = keepPrivate;
	}
	
	public boolean getKeepPrivate() {
		return keepPrivate;
	}
	
	public void setTerminate(boolean terminate) {
		this.terminate = terminate;
	}
	
	public boolean getTerminate() {
		return terminate;
	}
	
	// SET and GET methods for above fields
	public void setId(int id) {
		this.id = id;
	}
	
	public int getId() {
		return id;
	}
	
	public void setPermissions(int permissions) {
		this.permissions = permissions;
	}
	
	public int getPermissions() {
		return permissions;
	}
	
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
	public long getUserId() {
		return userId;
	}
	
	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}
	
	public long getGroupId() {
		return groupId;
	}
	
	public String getClientIPAddress() {
		return clientIPAddress;
	}
	public void setClientIPAddress(String clientIPAddress) {
		this.clientIPAddress = clientIPAddress;
	}
	public long getStartTime() {
		return startTime;
	}
	
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getLastAccessTime() {
		return lastAccessTime;
	}
	
	public void setLastAccessTime(long lastAccessTime) {
		this.lastAccessTime = lastAccessTime;
	}

	public String getProxyUserContextId() {
		return proxyUserContextId;
	}

	public void setProxyUserContextId(String proxyUserContextId) {
		this.proxyUserContextId = proxyUserContextId;
	}
	
	
}
