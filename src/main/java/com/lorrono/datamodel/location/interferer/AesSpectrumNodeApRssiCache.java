/*
 * Holds timing statistics for spectrum location processing on top of the inherited mobile-node
 * RSSI cache statistics. The copy constructor takes the inherited latency, queue, count and
 * identity values from an existing AesMobileNodeApRssiCache, producing this subtype from it. The
 * merge and spectrum-queue fields stay zero until set. Every spectrum field is a plain stored
 * value: the setters check nothing and compute nothing, so averages, minima, maxima, last values
 * and counts only agree if callers keep them in step.
 */
package com.lorrono.datamodel.location.interferer;

import com.lorrono.datamodel.location.AesMobileNodeApRssiCache;

public class AesSpectrumNodeApRssiCache  extends AesMobileNodeApRssiCache implements AesSpectrumNodeApRssiCacheDefs
{

    // New data field for spectrum location service
    private float overallAverageMergeTime;
    /**
     * Average, minimum, maximum and last merge time form one group; the setters store each
     * independently and derive nothing, so keeping the four consistent with numberOfMerges is left
     * to the caller.
     */
    private float overallMinMergeTime;
    private float overallMaxMergeTime;
    private float lastMergeTime;

    /**
     * Same four-value pattern for time-based merges, which are counted by numberOfTimeBasedMeges.
     */
    private float overallAverageTimeBasedMergeTime;
    private float overallMinTimeBasedMergeTime;
    private float overallMaxTimeBasedMergeTime;
    private float lastTimeBasedMergeTime;

    /**
     * Counts are long values; changing them does not recompute any of the float averages.
     */
    private long numberOfMerges;
    private long numberOfTimeBasedMeges;

    /**
     * Same four-value pattern for merges of new devices; this group has no count field of its own.
     */
    private float overallAverageNewDeviceMergeTime;
    private float overallMaxNewDeviceMergeTime;
    private float overallMinNewDeviceMergeTime;
    private float lastNewDeviceMergeTime;

    /**
     * Same four-value pattern for time spent in the spectrum queue, also without a count field.
     */
    private float overallAverageTimeSpentInSpectrumQueue;
    private float overallMaxTimeSpentInSpectrumQueue;
    private float overallMinTimeSpentInSpectrumQueue;
    private float lastTimeSpentInSpectrumQueue;


    public long getNumberOfMerges() {
        return numberOfMerges;
    }

    public void setNumberOfMerges(long numberOfMerges) {
        this.numberOfMerges = numberOfMerges;
    }

    public long getNumberOfTimeBasedMeges() {
        return numberOfTimeBasedMeges;
    }

    public void setNumberOfTimeBasedMeges(long numberOfTimeBasedMeges) {
        this.numberOfTimeBasedMeges = numberOfTimeBasedMeges;
    }

    /**
     * Adds no setup: the spectrum fields start at 0, and the superclass's no-argument constructor
     * handles the rest.
     */
    public AesSpectrumNodeApRssiCache()
    {

    }

    /**
     * A null source throws NullPointerException at the first getter call. The spectrum-specific
     * fields do not exist on the source type, so they stay 0.
     */
    public AesSpectrumNodeApRssiCache(AesMobileNodeApRssiCache mobileNodeApRssiCache)
    {
        // Average, maximum, minimum and last values are copied group by group for aggregation
        // time, queue delay, calculation time and overall latency.
        setOverallAvgAggregationTime(mobileNodeApRssiCache.getOverallAvgAggregationTime());
        setOverallAvgQueueDelay(mobileNodeApRssiCache.getOverallAvgQueueDelay());
        setOverallAvgCalculationTime(mobileNodeApRssiCache.getOverallAvgCalculationTime());
        setOverallAvgOverallLatency(mobileNodeApRssiCache.getOverallAvgOverallLatency());

        setOverallMaxAggregationTime(mobileNodeApRssiCache.getOverallMaxAggregationTime());
        setOverallMaxQueueDelay(mobileNodeApRssiCache.getOverallMaxQueueDelay());
        setOverallMaxCalculationTime(mobileNodeApRssiCache.getOverallMaxCalculationTime());
        setOverallMaxOverallLatency(mobileNodeApRssiCache.getOverallMaxOverallLatency());

        setOverallMinAggregationTime(mobileNodeApRssiCache.getOverallMinAggregationTime());
        setOverallMinQueueDelay(mobileNodeApRssiCache.getOverallMinQueueDelay());
        setOverallMinCalculationTime(mobileNodeApRssiCache.getOverallMinCalculationTime());
        setOverallMinOverallLatency(mobileNodeApRssiCache.getOverallMinOverallLatency());

        setLastAggregationTime(mobileNodeApRssiCache.getLastAggregationTime());
        setLastQueueDelay(mobileNodeApRssiCache.getLastQueueDelay());
        setLastCalculationTime(mobileNodeApRssiCache.getLastCalculationTime());
        setLastLatencyValue(mobileNodeApRssiCache.getLastLatencyValue());

        // Entry count, latency duration, and the pending, total, dropped and skipped counters for
        // calculation, post-calculation, tag post-calculation tasks and persistence come across
        // next.
        setMobileNodeEntryCount(mobileNodeApRssiCache.getMobileNodeEntryCount());
        setLatencyCalcDuration(mobileNodeApRssiCache.getLatencyCalcDuration());
        setTotalPendingCalculations(mobileNodeApRssiCache.getTotalPendingCalculations());
        setTotalCalcCount(mobileNodeApRssiCache.getTotalCalcCount());
        setTotalPendingPostCalc(mobileNodeApRssiCache.getTotalPendingPostCalc());
        setTotalPostCalcCount(mobileNodeApRssiCache.getTotalPostCalcCount());
        setTotalDroppedPostCalc(mobileNodeApRssiCache.getTotalDroppedPostCalc());
        setTotalPendingTagPostCalcTaskCount(mobileNodeApRssiCache.getTotalPendingTagPostCalcTaskCount());
        setTotalDroppedTagPostCalcTaskCount(mobileNodeApRssiCache.getTotalDroppedTagPostCalcTaskCount());
        setTotalTagPostCalcTaskCount(mobileNodeApRssiCache.getTotalTagPostCalcTaskCount());
        setSkippedCalculationCount(mobileNodeApRssiCache.getSkippedCalculationCount());
        setTotalPersistCount(mobileNodeApRssiCache.getTotalPersistCount());
        setTotalPendingPersistCount(mobileNodeApRssiCache.getTotalPendingPersistCount());

        // Identity and bookkeeping values follow, so the new object carries the source's mask,
        // object id, parent id, change time and options.
        setMask(mobileNodeApRssiCache.getMask());
        setObjectId(mobileNodeApRssiCache.getObjectId());
        setParentId(mobileNodeApRssiCache.getParentId());
        setChangedOn(mobileNodeApRssiCache.getChangedOn());
        setOptions(mobileNodeApRssiCache.getOptions());
        // The node entries are passed to setMobileNodeEntries exactly as the source's getter
        // returns them.
        setMobileNodeEntries(mobileNodeApRssiCache.getMobileNodeEntries());
    }


    public float getLastMergeTime() {
        return lastMergeTime;
    }

    /**
     * Replaces only the last value; the average, minimum, maximum and numberOfMerges are left
     * unchanged.
     */
    public void setLastMergeTime(float lastMergeTime) {
        this.lastMergeTime = lastMergeTime;
    }

    public float getLastTimeBasedMergeTime() {
        return lastTimeBasedMergeTime;
    }

    public void setLastTimeBasedMergeTime(float lastTimeBasedMergeTime) {
        this.lastTimeBasedMergeTime = lastTimeBasedMergeTime;
    }

    public float getOverallAverageMergeTime() {
        return overallAverageMergeTime;
    }

    public void setOverallAverageMergeTime(float overallAverageMergeTime) {
        this.overallAverageMergeTime = overallAverageMergeTime;
    }

    public float getOverallAverageTimeBasedMergeTime() {
        return overallAverageTimeBasedMergeTime;
    }

    public void setOverallAverageTimeBasedMergeTime(float overallAverageTimeBasedMergeTime) {
        this.overallAverageTimeBasedMergeTime = overallAverageTimeBasedMergeTime;
    }

    public float getOverallMaxMergeTime() {
        return overallMaxMergeTime;
    }

    public void setOverallMaxMergeTime(float overallMaxMergeTime) {
        this.overallMaxMergeTime = overallMaxMergeTime;
    }

    public float getOverallMaxTimeBasedMergeTime() {
        return overallMaxTimeBasedMergeTime;
    }

    public void setOverallMaxTimeBasedMergeTime(float overallMaxTimeBasedMergeTime) {
        this.overallMaxTimeBasedMergeTime = overallMaxTimeBasedMergeTime;
    }

    public float getOverallMinMergeTime() {
        return overallMinMergeTime;
    }

    /**
     * Nothing here keeps a minimum at or below its matching maximum.
     */
    public void setOverallMinMergeTime(float overallMinMergeTime) {
        this.overallMinMergeTime = overallMinMergeTime;
    }

    public float getOverallMinTimeBasedMergeTime() {
        return overallMinTimeBasedMergeTime;
    }

    public void setOverallMinTimeBasedMergeTime(float overallMinTimeBasedMergeTime) {
        this.overallMinTimeBasedMergeTime = overallMinTimeBasedMergeTime;
    }

    public float getLastNewDeviceMergeTime() {
        return lastNewDeviceMergeTime;
    }

    public void setLastNewDeviceMergeTime(float lastNewDeviceMergeTime) {
        this.lastNewDeviceMergeTime = lastNewDeviceMergeTime;
    }

    public float getOverallAverageNewDeviceMergeTime() {
        return overallAverageNewDeviceMergeTime;
    }

    public void setOverallAverageNewDeviceMergeTime(float overallAverageNewDeviceMergeTime) {
        this.overallAverageNewDeviceMergeTime = overallAverageNewDeviceMergeTime;
    }

    public float getOverallMaxNewDeviceMergeTime() {
        return overallMaxNewDeviceMergeTime;
    }

    public void setOverallMaxNewDeviceMergeTime(float overallMaxNewDeviceMergeTime) {
        this.overallMaxNewDeviceMergeTime = overallMaxNewDeviceMergeTime;
    }

    public float getOverallMinNewDeviceMergeTime() {
        return overallMinNewDeviceMergeTime;
    }

    public void setOverallMinNewDeviceMergeTime(float overallMinNewDeviceMergeTime) {
        this.overallMinNewDeviceMergeTime = overallMinNewDeviceMergeTime;
    }

    public float getLastTimeSpentInSpectrumQueue() {
        return lastTimeSpentInSpectrumQueue;
    }

    public void setLastTimeSpentInSpectrumQueue(float lastTimeSpentInSpectrumQueue) {
        this.lastTimeSpentInSpectrumQueue = lastTimeSpentInSpectrumQueue;
    }

    public float getOverallAverageTimeSpentInSpectrumQueue() {
        return overallAverageTimeSpentInSpectrumQueue;
    }

    /**
     * Stored as given; no running average is computed from lastTimeSpentInSpectrumQueue.
     */
    public void setOverallAverageTimeSpentInSpectrumQueue(float overallAverageTimeSpentInSpectrumQueue) {
        this.overallAverageTimeSpentInSpectrumQueue = overallAverageTimeSpentInSpectrumQueue;
    }

    public float getOverallMaxTimeSpentInSpectrumQueue() {
        return overallMaxTimeSpentInSpectrumQueue;
    }

    public void setOverallMaxTimeSpentInSpectrumQueue(float overallMaxTimeSpentInSpectrumQueue) {
        this.overallMaxTimeSpentInSpectrumQueue = overallMaxTimeSpentInSpectrumQueue;
    }

    public float getOverallMinTimeSpentInSpectrumQueue() {
        return overallMinTimeSpentInSpectrumQueue;
    }

    public void setOverallMinTimeSpentInSpectrumQueue(float overallMinTimeSpentInSpectrumQueue) {
        this.overallMinTimeSpentInSpectrumQueue = overallMinTimeSpentInSpectrumQueue;
    }

}
