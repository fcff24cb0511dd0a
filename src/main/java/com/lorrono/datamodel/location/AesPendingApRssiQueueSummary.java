package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.List;

/**
 * Object for reporting basic statistics on current pending queue.
 */
public class AesPendingApRssiQueueSummary extends AesObject<AesPendingApRssiQueueSummary> implements AesPendingApRssiQueueSummaryDefs {
    /** per-device entries reported from the pending queue */
    private List<Entry>      entries;
    /** aggregated window used to count the number of rssi report (ap rssi for macAddress)  */
    private int              aggWindowMillis;
      /** the number of devices that will be reported in entries  */
    private int              entryCount;
    /** Calc queue size - depth of queue  */
    private int              calcQueueLength;
    /** latency Calc Duration  */
    private long             latencyCalcDuration;

    /**
     * One device's row from the pending queue; matches the ENTRY keys in the Defs interface.
     */
    public static class Entry {
        /** macAddress*/
        private String          macAddress;
         /** deviceClass*/
        private String          deviceClass;
        /** first rssi count in window */
        private int             windowStartMillisAgo;
       /** total number of ap rssi records for deviceClass/macaddress */
        private int             apRssiCount;

        /**
         * Count of records for this device within the aggWindowMillis window.
         */
        public int getApRssiCount() {
            return apRssiCount;
        }

        public void setApRssiCount(int apRssiCount) {
            this.apRssiCount = apRssiCount;
        }

        public String getDeviceClass() {
            return deviceClass;
        }

        public void setDeviceClass(String deviceClass) {
            this.deviceClass = deviceClass;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public int getWindowStartMillisAgo() {
            return windowStartMillisAgo;
        }

        public void setWindowStartMillisAgo(int windowStartMillisAgo) {
            this.windowStartMillisAgo = windowStartMillisAgo;
        }
    }

    public int getCalcQueueLength() {
        return calcQueueLength;
    }

    public void setCalcQueueLength(int calcQueueLength) {
        this.calcQueueLength = calcQueueLength;
    }

    public long getLatencyCalcDuration() {
        return latencyCalcDuration;
    }

    public void setLatencyCalcDuration(long latencyCalcDuration) {
        this.latencyCalcDuration = latencyCalcDuration;
    }

    public int getAggWindowMillis() {
        return aggWindowMillis;
    }

    public void setAggWindowMillis(int aggWindowMillis) {
        this.aggWindowMillis = aggWindowMillis;
    }

    /**
     * The list reference is stored and returned as is; it is null until setEntries is called.
     */
    public List<Entry> getEntries() {
        return entries;
    }

    public void setEntries(List<Entry> entries) {
        this.entries = entries;
    }

    /**
     * Set on its own, so it is not tied to the size of entries.
     */
    public int getEntryCount() {
        return entryCount;
    }

    public void setEntryCount(int entryCount) {
        this.entryCount = entryCount;
    }
}
