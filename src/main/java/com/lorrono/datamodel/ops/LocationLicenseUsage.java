/*
 * Pairs two LicenseUsage records, one for tags and one for other elements; LicensingUsageCounts
 * reads both when it writes counts and compares both in its equals.
 */
package com.lorrono.datamodel.ops;

public class LocationLicenseUsage {
	private LicenseUsage tagLicenseUsage;
	private LicenseUsage elementLicenseUsage;
	
	/**
	 * Leaves both usages null; they must be set before equals is called on this object, since it
	 * dereferences its own fields.
	 */
	public LocationLicenseUsage() {
		
	}
	
	public LocationLicenseUsage(LicenseUsage tagLicenseUsage, LicenseUsage elementLicenseUsage) {
		this.tagLicenseUsage = tagLicenseUsage;
		this.elementLicenseUsage = elementLicenseUsage;
	}
	public LicenseUsage getTagLicenseUsage() {
		return tagLicenseUsage;
	}
	
	public void setTagLicenseUsage(LicenseUsage tagLicenseUsage) {
		this.tagLicenseUsage = tagLicenseUsage;
	}
	
	public LicenseUsage getElementLicenseUsage() {
		return elementLicenseUsage;
	}
	
	public void setElementLicenseUsage(LicenseUsage elementLicenseUsage) {
		this.elementLicenseUsage = elementLicenseUsage;
	}
	
	/**
	 * Equal only when both the tag and the element usages are equal by LicenseUsage.equals, so
	 * transient counts have no effect on the result.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof LocationLicenseUsage))
			return false;
		return tagLicenseUsage.equals(((LocationLicenseUsage)obj).getTagLicenseUsage()) &&
		  elementLicenseUsage.equals(((LocationLicenseUsage)obj).getElementLicenseUsage());
	}

}
