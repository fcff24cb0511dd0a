/*
 * Holds a snapshot of mobile-node AP RSSI cache state: aggregate timing figures and counters at
 * the top level, plus a list of per-node records. Each MobileNodeEntry carries a current and a
 * previous list of ApRssiEntry readings, along with state strings, bit masks and processed payload
 * ids. There is no logic beyond field access, so every getter returns the stored value and every
 * setter replaces it, including list references. Nothing here keeps related fields consistent.
 * mobileNodeEntryCount, for example, is set on its own and is not derived from mobileNodeEntries.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.List;

/**
 * Passes its own type as AesObject's type argument, and by implementing
 * AesMobileNodeApRssiCacheDefs gains that interface's string constants as unqualified names.
 */
public class AesMobileNodeApRssiCache extends AesObject<AesMobileNodeApRssiCache>
        implements AesMobileNodeApRssiCacheDefs {

    /*! \class AesMobileNodeApRssiCache
     *
     * Class to capture mobile node ap rssi cache members
     */

    public static class ApRssiEntry {
        /**
         * Stored as given; nothing here derives it from, or checks it against, apMacAddress,
         * ifSlotId or antennaId.
         */
        private String  key;
        private String  updateMode;
        private boolean expired;
        private String  apMacAddress;
        /**
         * Signed byte, range -128 to 127. A caller holding a larger slot or antenna number must
         * narrow it first, so (byte) 200 is stored as -56 and read back as -56.
         */
        private byte    ifSlotId;
        private byte    antennaId;
        /**
         * Plain int with no range or sign check, so any value the caller supplies is kept
         * unchanged.
         */
        private int     rssi;
        /**
         * An int, so values above 2,147,483,647 cannot be stored without being reduced by the
         * caller. No unit or epoch is fixed by this class.
         */
        private int     timestamp;

        public byte getAntennaId() {
            return antennaId;
        }

        public void setAntennaId(byte antennaId) {
            this.antennaId = antennaId;
        }

        public String getApMacAddress() {
            return apMacAddress;
        }

        public void setApMacAddress(String apMacAddress) {
            this.apMacAddress = apMacAddress;
        }

        public byte getIfSlotId() {
            return ifSlotId;
        }

        public void setIfSlotId(byte ifSlotId) {
            this.ifSlotId = ifSlotId;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getRssi() {
            return rssi;
        }

        public void setRssi(int rssi) {
            this.rssi = rssi;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public String getUpdateMode() {
            return updateMode;
        }

        public void setUpdateMode(String updateMode) {
            this.updateMode = updateMode;
        }

        public boolean isExpired() {
            return expired;
        }

        /**
         * Only a flag; setting it does not remove the entry from any list that holds it.
         */
        public void setExpired(boolean expired) {
            this.expired = expired;
        }
    }

    /**
     * Per-node record. The node is identified by macAddress, and the record carries two
     * independent RSSI lists: apRssiList for the current readings and prevApRssiList for the
     * earlier ones.
     */
    public static class MobileNodeEntry {
        /**
         * Bit mask held in a 32-bit int. Nothing here relates its bits to the updateMode strings
         * on the ApRssiEntry items.
         */
        private int     updateModeMask;
        private String  macAddress;
        /**
         * Per-node count. The outer totalPendingCalculations is a separate field and is not summed
         * from these values.
         */
        private int     pendingCalculationCount;
        /**
         * Relative age in milliseconds rather than a point in time. As an int it tops out at
         * 2,147,483,647 ms, which is about 24.8 days.
         */
        private int     lastModifiedMillisAgo;
        /**
         * Kept beside the deviceClass string, but setting one never updates the other.
         */
        private int     deviceClassMask;
        private String  deviceClass;
        /**
         * The explicit null and false initializers below match the Java defaults, so omitting them
         * would change nothing.
         */
        private String  stateValue = null;
        private String  controllerReportedState = null;
        private boolean calculationForced = false;
        /**
         * Null until set. The setter keeps the caller's list object itself, so later changes the
         * caller makes to that list are visible through the getter.
         */
        private List<ApRssiEntry>  apRssiList;
        /**
         * A separate reference from apRssiList. Nothing here moves current readings into it, so
         * the caller sets both lists.
         */
        private List<ApRssiEntry>  prevApRssiList;
        /**
         * Boxed Short values, so each payload id must fit in -32768 to 32767.
         */
        private List<Short>        processedPayloadIds;


        public List<ApRssiEntry> getApRssiList() {
            return apRssiList;
        }

        public void setApRssiList(List<ApRssiEntry> apRssiList) {
            this.apRssiList = apRssiList;
        }

        public String getDeviceClass() {
            return deviceClass;
        }

        public void setDeviceClass(String deviceClass) {
            this.deviceClass = deviceClass;
        }

        public int getDeviceClassMask() {
            return deviceClassMask;
        }

        public void setDeviceClassMask(int deviceClassMask) {
            this.deviceClassMask = deviceClassMask;
        }

        public int getLastModifiedMillisAgo() {
            return lastModifiedMillisAgo;
        }

        public void setLastModifiedMillisAgo(int lastModifiedMillisAgo) {
            this.lastModifiedMillisAgo = lastModifiedMillisAgo;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public int getPendingCalculationCount() {
            return pendingCalculationCount;
        }

        public void setPendingCalculationCount(int pendingCalculationCount) {
            this.pendingCalculationCount = pendingCalculationCount;
        }

        public int getUpdateModeMask() {
            return updateModeMask;
        }

        public void setUpdateModeMask(int updateModeMask) {
            this.updateModeMask = updateModeMask;
        }

        public boolean isCalculationForced() {
            return calculationForced;
        }

        public void setCalculationForced(boolean calculationForced) {
            this.calculationForced = calculationForced;
        }

        public String getControllerReportedState() {
            return controllerReportedState;
        }

        public void setControllerReportedState(String controllerReportedState) {
            this.controllerReportedState = controllerReportedState;
        }

        public String getStateValue() {
            return stateValue;
        }

        public void setStateValue(String stateValue) {
            this.stateValue = stateValue;
        }

        public List<ApRssiEntry> getPrevApRssiList() {
            return prevApRssiList;
        }

        /**
         * Stores the reference as given; passing the same list object used for apRssiList makes
         * both getters return one shared list.
         */
        public void setPrevApRssiList(List<ApRssiEntry> prevApRssiList) {
            this.prevApRssiList = prevApRssiList;
        }

        public List<Short> getProcessedPayloadIds() {
            return processedPayloadIds;
        }

        public void setProcessedPayloadIds(List<Short> processedPayloadIds) {
            this.processedPayloadIds = processedPayloadIds;
        }
    }

    /**
     * Float timing figures, split into groups: average, maximum and minimum, each kept for
     * aggregation, queue delay, calculation and overall latency. All are supplied by callers and
     * none is computed here.
     */
    private float                       overallAvgAggregationTime;
    private float                       overallAvgQueueDelay;
    private float                       overallAvgCalculationTime;
    private float                       overallAvgOverallLatency;
    private float                       overallMaxAggregationTime;
    private float                       overallMaxQueueDelay;
    private float                       overallMaxCalculationTime;
    private float                       overallMaxOverallLatency;
    /**
     * Integer totals supplied by callers. Incrementing one never changes another, so pending,
     * dropped and completed counts are not checked against each other.
     */
    private int                         totalCalcCount;
    /**
     * The only long among the aggregate fields, so its range exceeds the int counters'.
     */
    private long                        latencyCalcDuration;
    private int                         totalPendingCalculations;
    private int                         totalPostCalcCount;
    private int                         totalPendingPostCalc;
    private int                         totalDroppedPostCalc;


    /**
     * Null until set, and holds the caller's list reference.
     */
    private List<MobileNodeEntry>       mobileNodeEntries;
    /**
     * Set independently of mobileNodeEntries. If it is set to 3 while the list holds 5 entries,
     * both values are kept as given.
     */
    private int                         mobileNodeEntryCount;
    /**
     * Unlike the last* fields below, these have no explicit initializer, yet they also read 0.0f
     * until set, which is not a measured minimum.
     */
    private float                       overallMinAggregationTime;
    private float                       overallMinQueueDelay;
    private float                       overallMinCalculationTime;
    private float                       overallMinOverallLatency;
    /**
     * Most recent single measurements, as opposed to the avg/max/min aggregates. They are
     * initialized to 0.0f explicitly, which matches the default.
     */
    private float                       lastAggregationTime = 0.0f;
    private float                       lastQueueDelay = 0.0f;
    private float                       lastCalculationTime = 0.0f;
    private float                       lastLatencyValue = 0.0f;
    /**
     * Tag post-calculation task counters, held apart from the general post-calc totals above and
     * not combined with them.
     */
    private int                         totalPendingTagPostCalcTaskCount;
    private int                         totalDroppedTagPostCalcTaskCount;
    private int                         totalTagPostCalcTaskCount;
    private int                         skippedCalculationCount;
    private int                         totalPersistCount;
    private int                         totalPendingPersistCount;

    public float getLastAggregationTime() {
        return lastAggregationTime;
    }

    public void setLastAggregationTime(float lastAggregationTime) {
        this.lastAggregationTime = lastAggregationTime;
    }

    public float getLastQueueDelay() {
        return lastQueueDelay;
    }

    public void setLastQueueDelay(float lastQueueDelay) {
        this.lastQueueDelay = lastQueueDelay;
    }

    public float getLastCalculationTime() {
        return lastCalculationTime;
    }

    public void setLastCalculationTime(float lastCalculationTime) {
        this.lastCalculationTime = lastCalculationTime;
    }

    public float getLastLatencyValue() {
        return lastLatencyValue;
    }

    public void setLastLatencyValue(float lastLatencyValue) {
        this.lastLatencyValue = lastLatencyValue;
    }

    public List<MobileNodeEntry> getMobileNodeEntries() {
        return mobileNodeEntries;
    }

    /**
     * Replaces the list reference only; mobileNodeEntryCount keeps its previous value.
     */
    public void setMobileNodeEntries(List<MobileNodeEntry> mobileNodeEntries) {
        this.mobileNodeEntries = mobileNodeEntries;
    }

    public float getOverallAvgAggregationTime() {
        return overallAvgAggregationTime;
    }

    public void setOverallAvgAggregationTime(float overallAvgAggregationTime) {
        this.overallAvgAggregationTime = overallAvgAggregationTime;
    }

    public float getOverallAvgCalculationTime() {
        return overallAvgCalculationTime;
    }

    public void setOverallAvgCalculationTime(float overallAvgCalculationTime) {
        this.overallAvgCalculationTime = overallAvgCalculationTime;
    }

    public float getOverallAvgOverallLatency() {
        return overallAvgOverallLatency;
    }

    public void setOverallAvgOverallLatency(float overallAvgOverallLatency) {
        this.overallAvgOverallLatency = overallAvgOverallLatency;
    }

    public float getOverallAvgQueueDelay() {
        return overallAvgQueueDelay;
    }

    public void setOverallAvgQueueDelay(float overallAvgQueueDelay) {
        this.overallAvgQueueDelay = overallAvgQueueDelay;
    }

    public int getMobileNodeEntryCount() {
        return mobileNodeEntryCount;
    }

    /**
     * Does not resize or inspect mobileNodeEntries.
     */
    public void setMobileNodeEntryCount(int mobileNodeEntryCount) {
        this.mobileNodeEntryCount = mobileNodeEntryCount;
    }

    public float getOverallMaxAggregationTime() {
        return overallMaxAggregationTime;
    }

    public void setOverallMaxAggregationTime(float overallMaxAggregationTime) {
        this.overallMaxAggregationTime = overallMaxAggregationTime;
    }

    public float getOverallMaxCalculationTime() {
        return overallMaxCalculationTime;
    }

    public void setOverallMaxCalculationTime(float overallMaxCalculationTime) {
        this.overallMaxCalculationTime = overallMaxCalculationTime;
    }

    public float getOverallMaxOverallLatency() {
        return overallMaxOverallLatency;
    }

    public void setOverallMaxOverallLatency(float overallMaxOverallLatency) {
        this.overallMaxOverallLatency = overallMaxOverallLatency;
    }

    public float getOverallMaxQueueDelay() {
        return overallMaxQueueDelay;
    }

    public void setOverallMaxQueueDelay(float overallMaxQueueDelay) {
        this.overallMaxQueueDelay = overallMaxQueueDelay;
    }

    public int getTotalCalcCount() {
        return totalCalcCount;
    }

    public void setTotalCalcCount(int totalCalcCount) {
        this.totalCalcCount = totalCalcCount;
    }

    public long getLatencyCalcDuration() {
        return latencyCalcDuration;
    }

    /**
     * Takes a long, so callers need not narrow the value as they must for the int totals.
     */
    public void setLatencyCalcDuration(long latencyCalcDuration) {
        this.latencyCalcDuration = latencyCalcDuration;
    }

    public float getOverallMinAggregationTime() {
        return overallMinAggregationTime;
    }

    public void setOverallMinAggregationTime(float overallMinAggregationTime) {
        this.overallMinAggregationTime = overallMinAggregationTime;
    }

    public float getOverallMinCalculationTime() {
        return overallMinCalculationTime;
    }

    public void setOverallMinCalculationTime(float overallMinCalculationTime) {
        this.overallMinCalculationTime = overallMinCalculationTime;
    }

    public float getOverallMinOverallLatency() {
        return overallMinOverallLatency;
    }

    public void setOverallMinOverallLatency(float overallMinOverallLatency) {
        this.overallMinOverallLatency = overallMinOverallLatency;
    }

    public float getOverallMinQueueDelay() {
        return overallMinQueueDelay;
    }

    public void setOverallMinQueueDelay(float overallMinQueueDelay) {
        this.overallMinQueueDelay = overallMinQueueDelay;
    }

    public int getTotalPendingCalculations() {
        return totalPendingCalculations;
    }

    public void setTotalPendingCalculations(int totalPendingCalculations) {
        this.totalPendingCalculations = totalPendingCalculations;
    }

    public int getTotalPostCalcCount() {
        return totalPostCalcCount;
    }

    public void setTotalPostCalcCount(int totalPostCalcCount) {
        this.totalPostCalcCount = totalPostCalcCount;
    }

    public int getTotalPendingPostCalc() {
        return totalPendingPostCalc;
    }

    public void setTotalPendingPostCalc(int totalPendingPostCalc) {
        this.totalPendingPostCalc = totalPendingPostCalc;
    }

    public int getTotalDroppedPostCalc() {
        return totalDroppedPostCalc;
    }

    public void setTotalDroppedPostCalc(int totalDroppedPostCalc) {
        this.totalDroppedPostCalc = totalDroppedPostCalc;
    }

    public int getTotalPendingTagPostCalcTaskCount() {
        return totalPendingTagPostCalcTaskCount;
    }

    public void setTotalPendingTagPostCalcTaskCount(
            int totalPendingTagPostCalcTaskCount) {
        this.totalPendingTagPostCalcTaskCount = totalPendingTagPostCalcTaskCount;
    }

    public int getTotalDroppedTagPostCalcTaskCount() {
        return totalDroppedTagPostCalcTaskCount;
    }

    public void setTotalDroppedTagPostCalcTaskCount(
            int totalDroppedTagPostCalcTaskCount) {
        this.totalDroppedTagPostCalcTaskCount = totalDroppedTagPostCalcTaskCount;
    }

    public int getTotalTagPostCalcTaskCount() {
        return totalTagPostCalcTaskCount;
    }

    public void setTotalTagPostCalcTaskCount(int totalTagPostCalcTaskCount) {
        this.totalTagPostCalcTaskCount = totalTagPostCalcTaskCount;
    }

    public int getSkippedCalculationCount() {
        return skippedCalculationCount;
    }

    public void setSkippedCalculationCount(int skippedCalculationCount) {
        this.skippedCalculationCount = skippedCalculationCount;
    }

    public int getTotalPersistCount() {
        return totalPersistCount;
    }

    public void setTotalPersistCount(int totalPersistCount) {
        this.totalPersistCount = totalPersistCount;
    }

    public int getTotalPendingPersistCount() {
        return totalPendingPersistCount;
    }

    public void setTotalPendingPersistCount(int totalPendingPersistCount) {
        this.totalPendingPersistCount = totalPendingPersistCount;
    }
}
