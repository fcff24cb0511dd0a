/*
 * Holds the class name string for the spectrum RSSI queue summary.
 */
package com.lorrono.datamodel.location.interferer;

public interface AesSpectrumPendingApRssiQueueSummaryDefs
{
    public static final String SPECTRUM_RSSI_QUEUE_CLASSNAME = "AesSpectrumPendingApRssiQueueSummary";
}
