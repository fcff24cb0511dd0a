/*
 * Names PartnerEngineStatus and its three fields.
 */
package com.lorrono.datamodel.partnerengine;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * Defines the attributes for the PartnerEngineStatus class
 */
public interface PartnerEngineStatusDefs extends AesObjectDefs {
	
	public static final String CLASSNAME = "PartnerEngineStatus";
	
	public static final String ENGINE_NAME_ATTR = "engineName";
	/**
	 * SeverityEnum.fromValue matches info, error, warning or trace ignoring case; any other text
	 * is kept in a Severity whose getEnum() returns null.
	 */
	public static final String SEVERITY_ATTR = "severity";
	public static final String MESSAGE_ATTR = "message";

}
