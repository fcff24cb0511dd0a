package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * This interface defines the constants used by the tracking module
 *
 * @see AesObjectDefs
 */

public interface AesNotificationDefs extends AesObjectDefs
{
	public static final String CLASSNAME = "AesNotification";
	
	/**
	 * Field name keys used for this class's properties.
	 */
	public static final String TRACK_DEFN = "trackDefn";
	public static final String MESSAGE = "message";
}
