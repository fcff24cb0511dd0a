/*
 * Carries a notification message together with the name of the track definition it relates to;
 * clear resets both to null along with the inherited state.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class AesNotification extends AesObject implements AesNotificationDefs
{	
	/**
	 * The pattern gives the time with its zone first, then the day, the short month name and a
	 * four-digit year.
	 */
	public static final DateFormat NOTIFY_DATE_FORMAT = new SimpleDateFormat("HH:mm:ss z dd MMM yyyy");

	

	private String trackDefn;
	private String message;


	public void clear()
	{
	    super.clear();
	    message = null;
	    trackDefn = null;
	}
	
	// Accessor and Mutators

	public void setTrackDefn(String trackDefn)
	{
		this.trackDefn = trackDefn;
	}

	public String getTrackDefn()
	{
		return trackDefn;
	}
	
	public void setMessage(String message)
	{
		this.message = message;
	}

	public String getMessage()
	{
		return message;
	}

}
