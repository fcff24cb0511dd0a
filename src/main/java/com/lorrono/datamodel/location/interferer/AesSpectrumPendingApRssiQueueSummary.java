/*
 * Subclasses the pending AP RSSI queue summary, so an existing summary can be rebuilt as this type
 * by copying its values.
 */
package com.lorrono.datamodel.location.interferer;

import com.lorrono.datamodel.location.AesPendingApRssiQueueSummary;
import com.lorrono.datamodel.location.AesPendingApRssiQueueSummaryDefs;

public class AesSpectrumPendingApRssiQueueSummary extends AesPendingApRssiQueueSummary implements AesPendingApRssiQueueSummaryDefs
{
    public AesSpectrumPendingApRssiQueueSummary()
    {
    }
    
    /**
     * Copies ten properties through the inherited getters and setters; a property added to the
     * base class stays at its default here until a line is added for it.
     */
    public AesSpectrumPendingApRssiQueueSummary(AesPendingApRssiQueueSummary summary)
    {
        setAggWindowMillis(summary.getAggWindowMillis());
        setCalcQueueLength(summary.getCalcQueueLength());
        setChangedOn(summary.getChangedOn());
        setEntries(summary.getEntries());
        setEntryCount(summary.getEntryCount());
        setLatencyCalcDuration(summary.getLatencyCalcDuration());
        setMask(summary.getMask());
        setObjectId(summary.getObjectId());
        setOptions(summary.getOptions());
        setParentId(summary.getParentId());
    }
}
