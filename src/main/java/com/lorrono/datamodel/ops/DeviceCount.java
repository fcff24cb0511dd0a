package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * Peak device counts by kind; it does not override clear(), so these fields keep their values
 * after a clear.
 */
public class DeviceCount extends AesObject
{
  
    /**
     * Peak wireless client count.
     */
    private int peakWirelessClientCount;
    /**
     * Peak wired client count.
     */
    private int peakWiredClientCount;
    /**
     * Peak tag count.
     */
    private int peakTagCount;
    /**
     * Peak rogue AP and rogue client counts.
     */
    private int peakRogueAPCount;
    private int peakRogueClientCount;
    /**
     * Peak interferer count.
     */
    private int peakInterfererCount;
    /**
     * @return the peakWirelessClientCount
     */
    public int getPeakWirelessClientCount()
    {
        return peakWirelessClientCount;
    }
    /**
     * @param peakWirelessClientCount the peakWirelessClientCount to set
     */
    public void setPeakWirelessClientCount(int peakWirelessClientCount)
    {
        // Stored as given; nothing checks that a new peak is higher than the old one.
        this.peakWirelessClientCount = peakWirelessClientCount;
    }
    /**
     * @return the peakWiredClientCount
     */
    public int getPeakWiredClientCount()
    {
        return peakWiredClientCount;
    }
    /**
     * @param peakWiredClientCount the peakWiredClientCount to set
     */
    public void setPeakWiredClientCount(int peakWiredClientCount)
    {
        // Stored as given, with no check.
        this.peakWiredClientCount = peakWiredClientCount;
    }
    /**
     * @return the peakTagCount
     */
    public int getPeakTagCount()
    {
        return peakTagCount;
    }
    /**
     * @param peakTagCount the peakTagCount to set
     */
    public void setPeakTagCount(int peakTagCount)
    {
        // Stored as given, with no check.
        this.peakTagCount = peakTagCount;
    }
    /**
     * @return the peakRogueAPCount
     */
    public int getPeakRogueAPCount()
    {
        return peakRogueAPCount;
    }
    /**
     * @param peakRogueAPCount the peakRogueAPCount to set
     */
    public void setPeakRogueAPCount(int peakRogueAPCount)
    {
        // Stored as given, with no check.
        this.peakRogueAPCount = peakRogueAPCount;
    }
    /**
     * @return the peakRogueClientCount
     */
    public int getPeakRogueClientCount()
    {
        return peakRogueClientCount;
    }
    /**
     * @param peakRogueClientCount the peakRogueClientCount to set
     */
    public void setPeakRogueClientCount(int peakRogueClientCount)
    {
        // Stored as given, with no check.
        this.peakRogueClientCount = peakRogueClientCount;
    }
    /**
     * @return the peakInterfererCount
     */
    public int getPeakInterfererCount()
    {
        return peakInterfererCount;
    }
    /**
     * @param peakInterfererCount the peakInterfererCount to set
     */
    public void setPeakInterfererCount(int peakInterfererCount)
    {
        // Stored as given, with no check.
        this.peakInterfererCount = peakInterfererCount;
    }
}
