package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * Interface that defines constants and database fields associated with a absence
 * trigger.
 */
public interface AesTriggerAbsenceDefs extends AesObjectDefs
{
	public static final String CLASSNAME = "AesTriggerAbsence";

	/**
	 * Record field name for timeInMins.
	 */
	public static final String TIME_IN_MINS="timeInMins";

}
