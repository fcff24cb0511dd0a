/*
 * Gathers the names used for licensing usage data: the class name, the element and attribute names
 * for usage counts, a license response carrying a code and a message, and the two licensing
 * element names, Tag and OtherElement.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface LicensingUsageCountsDefs extends AesObjectDefs {
	public static final String CLASSNAME = "LicensingUsageCounts";
	public static final String LICENSING_ELEMENT_USAGE_COUNTS = "LicensingElementUsageCounts";
	public static final String LICENSING_ELEMENT_USAGE_COUNT = "LicensingElementUsageCount";
	public static final String LICENSING_ELEMENT = "LicensingElement";
	public static final String LICENSED_COUNT = "LicensedCount";
	public static final String UNLICENSED_COUNT = "UnlicensedCount";
	public static final String LICENSE_RESPONSE = "LicenseResponse";
	public static final String RESPONSE_CODE = "ResponseCode";
	public static final String RESPONSE_MESSAGE = "ResponseMessage";
	public static final String TRANSIENT_LICENSE_COUNT = "TransientLicenseCount";
	// Specific Licensing Element Names
	public static final String TAG = "Tag";
	public static final String OTHER_ELEMENT = "OtherElement";
	// Additional definitions
	public static final String XML_NS = "xmlns";

}
