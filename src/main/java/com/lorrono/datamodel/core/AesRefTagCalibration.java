package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

/**
 *The reference tag calibration settings.
 *
 */
public class AesRefTagCalibration extends AesObject implements AesRefTagCalibrationDefs {

    /** The status (enabled or disabled). */
    private int status;
    
    /** The date when the calibration should start. */
    private long startTime;
    
    /**
     * The interval between two runs of the calibration. The units are implied by the
     * recurrenceMode field.
     */
    private int recurrenceInterval;
    
    /** The recurrence mode. */
    private int recurrenceMode;

    /** The next time at which the tag calibration is scheduled to run. */
    private long nextStartTime = 0;

    /* (non-Javadoc)
     * @see com.lorrono.datamodel.cmn.AesObject#clear()
     */
    @Override
    public void clear() {
        // Resets every setting, including the next scheduled run.
        super.clear();
        status = 0;
        startTime = 0;
        recurrenceInterval = 0;
        recurrenceMode = 0;
        
        nextStartTime = 0;
    }


    /**
     * Gets the status.
     *
     * @return enabled or disabled
     */
    public int getStatus() {
        return status;
    }

    /**
     * Sets the status which is either enabled = 1 or disabled = 0.
     *
     * @param status the new status
     */
    public void setStatus(int status) {
        // 0 means disabled and 1 means enabled (STATUS_DISABLED / STATUS_ENABLED).
        this.status = status;
    }

    /**
     * Gets the start time for the first calibration run.
     *
     * @return the start time
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * Sets the start time for the first calibration run.
     *
     * @param startTime the new start time
     */
    public void setStartTime(long startTime) {
        // Also moves nextStartTime to the new start. Call this before setNextStartTime, or the
        // next run time gets overwritten.
        this.startTime = startTime;
        this.nextStartTime = startTime;
    }

    /**
     * Gets the recurrence interval, such as 2 (days).
     * (This is the interval expressed in the units of the recurrenceMode).
     *
     * @return the recurrence interval
     */
    public int getRecurrenceInterval() {
        return recurrenceInterval;
    }

    /**
     * Sets the recurrence interval  (the interval in the units of recurrenceMode, such as 2 (days)).
     *
     * @param interval the new recurrence interval
     */
    public void setRecurrenceInterval(int interval) {
        this.recurrenceInterval = interval;
    }

    /**
     * Gets the recurrence mode, such as "days" or "weeks" or "months".
     *
     * @return the recurrence mode
     */
    public int getRecurrenceMode() {
        return recurrenceMode;
    }

    /**
     * Sets the recurrence mode.
     *
     * @param mode the new recurrence mode
     */
    public void setRecurrenceMode(int mode) {
        // The value is one of RECURRENCE_MODE_DAYS, _WEEKS or _MONTHS. It sets the unit of
        // recurrenceInterval.
        this.recurrenceMode = mode;
    }


    /**
     * Gets the next time at which the tag calibration is scheduled to run
     *
     * @return next start time
     */
    public long getNextStartTime() {
        return nextStartTime;
    }

    /**
     * Sets the next time when to run the calibration.
     *
     * @param date when the next calibration execution should begin.
     */
    public void setNextStartTime(long date) {
        this.nextStartTime = date;
    }

}
