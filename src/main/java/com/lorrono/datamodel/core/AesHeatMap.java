package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * A heat map. Based on the "type" field the heat map
 * can be for an AP, a station, a tag, a rogue client, a rogue AP or an interferer location.
 * @see com.lorrono.datamodel.cmn.AesObject
 */
public class AesHeatMap extends AesObject implements AesHeatMapDefs {

    /**
     * Starts at 0, and clear() puts it back to 0.
     */
    private int objectVersion = 0;
    /**
     * The constructor and clear() both use TYPE_AP, so a new or recycled map is an AP map until
     * setType is called.
     */
    private int type = TYPE_AP;
    private String macAddress;
    private boolean isOptAntenna;
    private boolean sweepClientPower;

    private float startX;
    private float startY;
    /**
     * A new instance holds 0 here. Only clear() sets DEFAULT_BIN_SIZE, so getWidth() and
     * getHeight() return 0 until a bin size is set or clear() runs.
     */
    private float binSize;
    private int xBinCount;
    private int yBinCount;
    private float stdDevInDB;
    private int ifType;
    private byte[] mapInfo;

    private long buildingId = 0;
    private long floorId = 0;
    private Object[] floorHierarchy;
    private float locationX;
    private float locationY;
    private float locationZ;

    /**
     * Set and read only through the accessors; clear() sets it to null.
     */
    private double[][] heatImageLocation;
    private boolean isDefaultHeatmap;


    /**
     * Instantiates a new aes heat map.
     */
    public AesHeatMap() {
        super();
        type = TYPE_AP;
    }

    /**
     * Resets every field listed below, so the instance can be refilled and reused. The type falls
     * back to TYPE_AP and the bin size to DEFAULT_BIN_SIZE.
     */
    public void clear() {
        super.clear();

        objectVersion = 0;
        type = TYPE_AP;
        // A fresh instance starts at 0, but clear() restores the default bin size (8.0).
        binSize = DEFAULT_BIN_SIZE;
        macAddress = null;
        xBinCount = 0;
        yBinCount = 0;

        startX = 0.0f;
        startY = 0.0f;
        locationX = 0.0f;
        locationY = 0.0f;
        locationZ = 0.0f;


        stdDevInDB = 0.0f;
        ifType = 0;
        mapInfo = null;

        buildingId = 0;
        floorId = 0;
        floorHierarchy = null;

        isOptAntenna = false;
        sweepClientPower = false;
        heatImageLocation = null;
        isDefaultHeatmap = false;
    }

    /**
     * Sets heatmap object version
     *
     * @param ver the new heatmap obj version
     */
    public void setObjectVersion(int ver) {
        this.objectVersion = ver;
    }

    /**
     * Gets heatmap obj version
     *
     * @return the heatmap obj version
     */
    public int getObjectVersion() {
        return objectVersion;
    }

    /**
     * Sets the type of heat map
     *
     * @param type the new type of heat map
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Gets the type of heat map
     *
     * @return the type of heat map
     */
    public int getType() {
        return type;
    }

    /**
     * Gets the external key for this object.
     *
     * @return the external key for this object.
     * @see com.lorrono.datamodel.cmn.AesObject#getExternalKey()
     */
    public Object getExternalKey() {
        // The key is only the MAC address. A heat map's type and ifType do not take part in the
        // key.
        return macAddress;
    }

    /**
     * Sets the mac address
     *
     * @param macAddress the new mac address
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Gets the mac address
     *
     * @return the mac address
     */
    public String getMacAddress() {
        return macAddress;
    }
    
   /**
    * Sets if it is optimized antenna
    *
    * @param isOptAntenna the new optimized antenna
    */
   public void setIsOptAntenna(boolean isOptAntenna) {
    	this.isOptAntenna = isOptAntenna;
    }

   /**
    * Gets if it is optimized antenna
    *
    * @return if the optimized antenna
    */
   public boolean getIsOptAntenna() {
    	return isOptAntenna;
    }
    
    public void setSweepClientPower(boolean sweep) {
        this.sweepClientPower = sweep;
    }
    
    public boolean getSweepClientPower() {
        return sweepClientPower;
    }

    /**
     * Sets the start x
     *
     * @param startX the starting x
     */
    public void setStartX(float startX) {
        this.startX = startX;
    }

    /**
     * Gets the start x
     *
     * @return the start x
     */
    public float getStartX() {
        return startX;
    }

    /**
     * Sets the start y
     *
     * @param startY the starting y
     */
    public void setStartY(float startY) {
        this.startY = startY;
    }

    /**
     * Gets the start y
     *
     * @return the start y
     */
    public float getStartY() {
        return startY;
    }
    
   /**
     * Sets the std dev in db
     *
     * @param sdev the standard deviation in db
     */
    public void setStdDevInDB(float sdev) {
        this.stdDevInDB = sdev;
    }

    /**
     * Gets the std dev in db
     *
     * @return the std dev in db
     */
    public float getStdDevInDB() {
        return stdDevInDB;
    }

    /**
     * Sets the bin size
     *
     * @param binSize the new bin size
     */
    public void setBinSize(float binSize) {
        this.binSize = binSize;
    }

    /**
     * Gets the bin size
     *
     * @return the bin size
     */
    public float getBinSize() {
        return binSize;
    }
    
    /**
     * Sets if type
     *
     * @param ifType either 11b/g or 11a
     */
    public void setIfType(int ifType) {
        this.ifType = ifType;
    }

    /**
     * Gets if type
     *
     * @return either 11b/g or 11a
     */
    public int getIfType() {
        return ifType;
    }
    
    /**
     * Maps the interface code to a short label. For example, 0 gives "11a", 1 gives "11bg", and 7
     * gives "unknown: 7".
     */
    public String getIfTypeStr() {
        if (ifType == IF_TYPE_802_11A) {
            return "11a";
        } else if (ifType == IF_TYPE_802_11B) {
            return "11bg";
        }
        
        return "unknown: " + ifType;
    }

    /**
     * Sets the x bin count
     *
     * @param xBinCount the new x bin count
     */
    public void setXBinCount(int xBinCount) {
        this.xBinCount = xBinCount;
    }

    /**
     * Gets the x bin count
     *
     * @return the x bin count
     */
    public int getXBinCount() {
        return xBinCount;
    }

    /**
     * Sets the y bin count
     *
     * @param yBinCount the yBinCount
     */
    public void setYBinCount(int yBinCount) {
        this.yBinCount = yBinCount;
    }

    /**
     * Gets the y bin count
     *
     * @return the y bin count
     */
    public int getYBinCount() {
        return yBinCount;
    }

    /**
     * Gets the width (in units) covered by the heat map
     *
     * @return the width in units
     */
    public float getWidth() {
        // The width is binSize times the x bin count. For example, 8.0 * 25 bins gives 200.0. It
        // is 0 while either factor is 0.
        return binSize * xBinCount;
    }

    /**
     * Gets the height (in units) covered by the heat map
     *
     * @return the height in units
     */
    public float getHeight() {
        // The height is binSize times the y bin count. For example, 8.0 * 10 bins gives 80.0.
        return binSize * yBinCount;
    }

    /**
     * Sets the map info  - the heat map info
     *
     * @param mapInfo the heat map info
     */
    public void setMapInfo(byte[] mapInfo) {
        // Keeps the caller's array reference. Later changes to that array show through
        // getMapInfo().
        this.mapInfo = mapInfo;
    }

    /**
     * Gets the map info (this has the heat map info)
     *
     * @return the map info
     */
    public byte[] getMapInfo() {
        return mapInfo;
    }

    /**
     * Sets the location (x) for the heat map
     *
     * @param locX the new location x
     */
    public void setLocationX(float locX) {
        this.locationX = locX;
    }

    /**
     * Gets the location x for the heat map
     *
     * @return the location x
     */
    public float getLocationX() {
        return locationX;
    }


    /**
     * Sets the location (y) for the heat map
     *
     * @param locY the new location y
     */
    public void setLocationY(float locY) {
        this.locationY = locY;
    }

    /**
     * Gets the location y for the heat map
     *
     * @return the location y
     */
    public float getLocationY() {
        return locationY;
    }

    /**
     * Sets the location z for the heat map
     *
     * @param locZ the new location z
     */
    public void setLocationZ(float locZ) {
        this.locationZ = locZ;
    }

    /**
     * Gets the location-z for the heat map
     *
     * @return the location z
     */
    public float getLocationZ() {
        return locationZ;
    }

    /**
     * Sets the building id for the heat map
     *
     * @param id the new building id
     */
    public void setBuildingId(long id) {
        this.buildingId = id;
    }

    /**
     * Gets the building id for the heat map
     *
     * @return the building id
     */
    public long getBuildingId() {
        return buildingId;
    }

    /**
     * Sets the floor id for the heat map
     *
     * @param id the new floor id
     */
    public void setFloorId(long id) {
        this.floorId = id;
    }

    /**
     * Gets the floor id for the heat map
     *
     * @return the floor id
     */
    public long getFloorId() {
        return floorId;
    }

    /**
     * Sets the floor hierarchy for the heat map
     *
     * @param floorHierarchy the floor hierarchy
     */
    public void setFloorHierarchy(Object[] floorHierarchy) {
        // Keeps the caller's array reference; clear() sets it to null.
        this.floorHierarchy = floorHierarchy;
    }

    /**
     * Gets the floor hierarchy for the heat map
     *
     * @return the floor hierarchy
     */
    public Object[] getFloorHierarchy() {
        return floorHierarchy;
    }


    /**
     * Gets the heat image location
     *
     * @return the heat image location
     */
    public double[][] getHeatImageLocation() {
        return heatImageLocation;
    }

    /**
     * Sets the heat image location for the heat map
     *
     * @param heatImageLocation the new heat image location
     */
    public void setHeatImageLocation(double[][] heatImageLocation) {
        // Keeps the caller's array reference, so later edits to the rows are visible here.
        this.heatImageLocation = heatImageLocation;
    }


    /**
     * Is this a default heatmap
     *
     * @return if the isDefaultHeatmap
     */
    public boolean isDefaultHeatmap() {
        return isDefaultHeatmap;
    }

    /**
     * Sets the heat map to the default one
     *
     * @param isDefaultHeatmap the new isDefaultHeatmap
     */
    public void setDefaultHeatmap(boolean isDefaultHeatmap) {
        this.isDefaultHeatmap = isDefaultHeatmap;
    }


}
