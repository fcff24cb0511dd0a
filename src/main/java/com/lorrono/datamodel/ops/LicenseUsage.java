/*
 * Holds tracked, untracked and transient license counts for one kind of licensed item;
 * LocationLicenseUsage keeps one instance for tags and one for other elements.
 */
package com.lorrono.datamodel.ops;

public class LicenseUsage {
	private int trackedUsageCount;
	private int untrackedUsageCount;
	private int transientLicenseCount;
	
	public LicenseUsage() {
		
	}
	
	/**
	 * The transient count stays at zero here and must be set through its own setter.
	 */
	public LicenseUsage(int trackedUsageCount, int untrackedUsageCount) {
		this.trackedUsageCount = trackedUsageCount;
		this.untrackedUsageCount = untrackedUsageCount;
	}
	
	public int getTrackedUsageCount() {
		return trackedUsageCount;
	}
	
	public void setTrackedUsageCount(int trackedUsageCount) {
		this.trackedUsageCount = trackedUsageCount;
	}
	
	public int getUntrackedUsageCount() {
		return untrackedUsageCount;
	}
	
	public void setUntrackedUsageCount(int untrackedUsageCount) {
		this.untrackedUsageCount = untrackedUsageCount;
	}
	
	/**
	 * Compares only the tracked and untracked counts, so two usages that differ just in transient
	 * count are equal; a null argument fails instanceof and gives false.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof LicenseUsage))
			return false;
		return (trackedUsageCount == ((LicenseUsage)obj).trackedUsageCount) &&
			   (untrackedUsageCount == ((LicenseUsage)obj).untrackedUsageCount);
	}

	public int getTransientLicenseCount() {
		return transientLicenseCount;
	}

	public void setTransientLicenseCount(int transientLicenseCount) {
		this.transientLicenseCount = transientLicenseCount;
	}
}
