/*
 * Defines the constants for track definitions: message format bits, day numbers, day mask bits,
 * info bits and field-name keys.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * This interface defines the constants used by track module
 *
 * @see AesObjectDefs
 */

public interface AesTrackDefnDefs extends AesObjectDefs
{
	public static final String CLASSNAME = "AesTrackDefn";
    
    /**
     * XML and PLAIN are separate bits, so TRACK_MSG_ALL (3) is both together, the value that stops
     * the scan in setDestDefnList.
     */
    public static final int TRACK_MSG_XML   = 1;    // messages will be originated with XML format
    public static final int TRACK_MSG_PLAIN = 2;    // messages will be originated as plain text
    public static final int TRACK_MSG_ALL   = 3;    // both formats will be supported
    
   	
	/**
	 * Day numbers equal the java.util.Calendar day constants and are what mapCalendarDay returns;
	 * they are not bit masks.
	 */
	public static final int SUNDAY = 1;
	public static final int MONDAY = 2;
	public static final int TUESDAY = 3;
	public static final int WEDNESDAY = 4;
	public static final int THURSDAY = 5;
	public static final int FRIDAY = 6;
	public static final int SATURDAY = 7;
	
	//Mask values
	
	public static final int MASK_SUN = 0x01;
	/**
	 * One bit per day, from Sunday (0x01) to Saturday (0x40); MASK_ALL, 0x7f, is all seven bits.
	 */
	public static final int MASK_MON = 0x02;
	public static final int MASK_TUE = 0x04;
	public static final int MASK_WED = 0x08;
	public static final int MASK_THU = 0x10;
	public static final int MASK_FRI = 0x20;
	public static final int MASK_SAT = 0x40;
	public static final int MASK_ALL = 0x7f;
	
	public static final int INFO_NONE = 0x00;
	public static final int INFO_ALL = 0xFF;
	
	/**
	 * These info bits differ from those in AesGenericNotificationDefs; there, for example,
	 * INFO_EMERGENCY is 0x04.
	 */
	public static final int INFO_EMERGENCY = 0x01;
	public static final int INFO_VENDOR = 0x02;
	public static final int INFO_TELEMETRY = 0x04;
	public static final int INFO_CHOKEPOINT = 0x08;
	public static final int INFO_BATTERY_INFO = 0x10;
	
    /**
     * The keys equal the field names in AesTrackDefn.
     */
    public static final String NAME = "name";
	public static final String ENABLED = "enabled";
	public static final String PRIORITY = "priority";
	public static final String TRIGGER = "trigger";
	public static final String DEST_DEFN_LIST = "destDefnList";
	public static final String DAY_MASK = "dayMask";
	public static final String START_HOUR = "startHour";
	public static final String END_HOUR = "endHour";
	public static final String START_MINUTE = "startMinute";
	public static final String END_MINUTE = "endMinute";
	public static final String INFO_MASK = "infoMask";
}
