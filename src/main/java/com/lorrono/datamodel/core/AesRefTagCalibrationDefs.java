/*
 * Element names and code values for the reference tag calibration settings held by
 * AesRefTagCalibration.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * The Interface AesRefTagCalibrationDefs defines the element names for the AesRefTagCalibration class.
 */
public interface AesRefTagCalibrationDefs extends AesObjectDefs {
    public static final String CLASSNAME = "AesRefTagCalibration";

    public static final String STATUS = "status";
    public static final String START_TIME = "startTime";
    public static final String RECURRENCE_INTERVAL = "recurrenceInterval";
    public static final String RECURRENCE_MODE = "recurrenceMode";
    
    /**
     * Status is stored as a plain int. clear() resets it to 0, which equals STATUS_DISABLED.
     */
    public static final int STATUS_DISABLED = 0;
    public static final int STATUS_ENABLED = 1;
    
    /**
     * The mode gives the unit of recurrenceInterval. clear() resets it to 0, which is
     * RECURRENCE_MODE_DAYS, so an interval of 2 then means 2 days.
     */
    public static final int RECURRENCE_MODE_DAYS = 0;
    public static final int RECURRENCE_MODE_WEEKS = 1;
    public static final int RECURRENCE_MODE_MONTHS = 2;
}
