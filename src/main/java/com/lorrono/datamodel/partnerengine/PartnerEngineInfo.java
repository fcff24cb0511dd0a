/*
 * Carries a status snapshot of one Partner Engine: its name, version and description, whether it
 * is registered and active, two connection counters and a map from license fields to their values.
 * Every member is a plain getter or setter with no checks or defaults. A new object therefore has
 * null strings, a null map, false flags and zero counters. The class does not override clear() or
 * getExternalKey, so both keep their AesObject behaviour.
 */
package com.lorrono.datamodel.partnerengine;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.HashMap;

/**
 * This class represents what the server knows of a Partner Engine: its name, version and
 * license, whether it is registered and active, and its connection counters.
 */
public class PartnerEngineInfo extends AesObject<PartnerEngineInfo> implements PartnerEngineInfoDefs {
	private String name;
	private String version;
	private String description;
	private boolean registered;
	private boolean active;
	/**
	 * Number of times the engine's connection went down and came back.
	 */
	private int flapCount;
	/**
	 * Declared as a long, unlike flapCount, and stored as given with no check that it is
	 * non-negative.
	 */
	private long failedConnectionAttempts;
	/**
	 * Keyed as in PartnerEngine: a known field by its LicenseFieldEnum constant, an unknown one by
	 * a placeholder.
	 */
	private HashMap<PartnerEngine.LicenseField, String> licenseInfo;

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
	 * @return whether the engine is registered
	 */
	public boolean isRegistered() {
		return registered;
	}
	/**
	 * @param registered whether the engine is registered
	 */
	public void setRegistered(boolean registered) {
		this.registered = registered;
	}
	/**
	 * @return whether the engine is active
	 */
	public boolean isActive() {
		return active;
	}
	/**
	 * @param active whether the engine is active
	 */
	public void setActive(boolean active) {
		this.active = active;
	}
	/**
	 * @return the flapCount
	 */
	public int getFlapCount() {
		return flapCount;
	}
	/**
	 * @param flapCount the flapCount to set
	 */
	public void setFlapCount(int flapCount) {
		this.flapCount = flapCount;
	}
	/**
	 * @return the failedConnectionAttempts
	 */
	public long getFailedConnectionAttempts() {
		return failedConnectionAttempts;
	}
	/**
	 * @param failedConnectionAttempts the failedConnectionAttempts to set
	 */
	public void setFailedConnectionAttempts(long failedConnectionAttempts) {
		this.failedConnectionAttempts = failedConnectionAttempts;
	}
	/**
	 * @return the licenseInfo
	 */
	public HashMap<PartnerEngine.LicenseField, String> getLicenseInfo() {
		// Returns the stored map itself, so changes made through the returned map also change this
		// object; null comes back if nothing was set.
		return licenseInfo;
	}
	/**
	 * @param licenseInfo the licenseInfo to set
	 */
	public void setLicenseInfo(HashMap<PartnerEngine.LicenseField, String> licenseInfo) {
		// Keeps the caller's map itself rather than a copy, so later changes the caller makes to
		// it show up here.
		this.licenseInfo = licenseInfo;
	}
}
