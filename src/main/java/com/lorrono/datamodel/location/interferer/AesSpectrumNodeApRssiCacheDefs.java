/*
 * Property-name strings for the spectrum-specific fields of AesSpectrumNodeApRssiCache, grouped as
 * that class groups its fields. The interface extends no other interface, and its class-name
 * constant is SPECTRUM_CLASSNAME.
 */
package com.lorrono.datamodel.location.interferer;

public interface AesSpectrumNodeApRssiCacheDefs 
{
    public static final String SPECTRUM_CLASSNAME = "AesSpectrumNodeApRssiCache";

    // New data generated for spectrum node entries
    public static final String OVERALL_AVAERAGE_MERGE_TIME = "overallAverageMergeTime";
    /**
     * Names for the average, maximum, minimum and last merge times of ordinary and time-based
     * merges, followed by the two merge counts.
     */
    public static final String OVERALL_AVERAGE_TIME_BASED_MERGE_TIME = "overallAverageTimeBasedMergeTime";
    public static final String OVERALL_MAX_MERGE_TIME = "overallMaxMergeTime";
    public static final String OVERALL_MAX_TIME_BASED_MERGE_TIME = "overallMaxTimeBasedMergeTime";
    public static final String OVERALL_MIN_MERGE_TIME = "overallMinMergeTime";
    public static final String OVERALL_MIN_TIME_BASED_MERGE_TIME = "overallMinTimeBasedMergeTime";
    public static final String LAST_MERGE_TIME = "lastMergeTime";
    public static final String LAST_TIME_BASED_MERGE_TIME = "lastTimeBasedMergeTime";
    public static final String NUMBER_OF_MERGES = "numberOfMerges";
    public static final String NUMBER_OF_TIME_BASED_MERGES = "numberOfTimeBasedMerges";


    /**
     * Names for the new-device merge statistics, equal to the field names of that group.
     */
    public static final String OVERALL_AVERAGE_NEW_DEVICE_MERGE_TIME = "overallAverageNewDeviceMergeTime";
    public static final String OVERALL_MAX_NEW_DEVICE_MERGE_TIME = "overallMaxNewDeviceMergeTime";
    public static final String OVERALL_MIN_NEW_DEVICE_MERGE_TIME = "overallMinNewDeviceMergeTime";
    public static final String LAST_NEW_DEVICE_MERGE_TIME = "lastNewDeviceMergeTime";

    /**
     * Names for the spectrum-queue statistics; the constant names shorten the fields to
     * TIME_IN_SPECTRUM_QUEUE, while the strings keep the full field names.
     */
    public static final String OVERALL_AVERAGE_TIME_IN_SPECTRUM_QUEUE = "overallAverageTimeSpentInSpectrumQueue";
    public static final String OVERALL_MAX_TIME_IN_SPECTRUM_QUEUE = "overallMaxTimeSpentInSpectrumQueue";
    public static final String OVERALL_MIN_TIME_IN_SPECTRUM_QUEUE = "overallMinTimeSpentInSpectrumQueue";
    public static final String LAST_TIME_IN_SPECTRUM_QUEUE = "lastTimeSpentInSpectrumQueue";
}
