/*
 * Wraps a LocationLicenseUsage as an AesObject so the counts can be compared and written out as
 * text. dumpTo reads the tag and element usages through the wrapped object and writes them as one
 * line of labelled values. equals hands the comparison to the wrapped object's equals.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

import java.io.IOException;
import java.io.OutputStream;

public class LicensingUsageCounts  extends AesObject implements LicensingUsageCountsDefs {
	
	private LocationLicenseUsage locationLicenseUsage;
	
	/**
	 * Leaves locationLicenseUsage null, so setLocationLicenseUsage must be called before dumpTo or
	 * equals, since both dereference it.
	 */
	public LicensingUsageCounts() {
		
	}
	
	public LicensingUsageCounts(LocationLicenseUsage locationLicenseUsage) {
		this.locationLicenseUsage = locationLicenseUsage;
	}

	public LocationLicenseUsage getLocationLicenseUsage() {
		return locationLicenseUsage;
	}

	public void setLocationLicenseUsage(LocationLicenseUsage locationLicenseUsage) {
		this.locationLicenseUsage = locationLicenseUsage;
	}
	
	/*
	 * Writes the tag and element usage counts to the stream
	 */
	@Override
	public void dumpTo(OutputStream stream) throws IOException {
		assert (stream != null);
		// Values appear in the order tag tracked, tag untracked, element tracked, element
		// untracked, element transient, tag transient, each followed by one space, the last
		// included; with counts 3, 1, 5, 0, 2, 0 the text begins "Tag tracked count: 3 Tag
		// nontracked count: 1 ".
		String retVal = new StringBuilder()
				.append("Tag tracked count: ")
				.append(locationLicenseUsage.getTagLicenseUsage().getTrackedUsageCount())
				.append(" ")
				.append("Tag nontracked count: ")
				.append(locationLicenseUsage.getTagLicenseUsage().getUntrackedUsageCount())
				.append(" ")
				.append("Element tracked count: ")
				.append(locationLicenseUsage.getElementLicenseUsage().getTrackedUsageCount())
				.append(" ")
				.append("element nontracked count: ")
				.append(locationLicenseUsage.getElementLicenseUsage().getUntrackedUsageCount())
				.append(" ")
				.append("Element Transient License count: ")
				.append(locationLicenseUsage.getElementLicenseUsage().getTransientLicenseCount())
				.append(" ")
				.append("Tag Transient License count: ")
				.append(locationLicenseUsage.getTagLicenseUsage().getTransientLicenseCount())
				.append(" ")
				.toString();
		// getBytes encodes with the platform default charset.
		stream.write(new String(retVal).getBytes());
	}
	
	@Override
	public boolean equals(Object o) {
		// Requires the exact class, so a subclass instance never compares equal, even with the
		// same usage.
		if (o == null || (o.getClass() != LicensingUsageCounts.class))
			return false;
		
		return locationLicenseUsage.equals(((LicensingUsageCounts)o).locationLicenseUsage);
		
	}

}
