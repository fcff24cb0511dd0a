/*
 * Models one floor of a building design: name, number, outdoor flag, latitude and longitude in
 * degrees, minutes and seconds plus altitude, an x/y offset with a dimension, and lists of placed
 * items. Each add method creates its list on first use, and the ones for coverage areas, regions,
 * rails, obstacles, APs and markers also make this floor the item's parent. Chokepoints, reference
 * tag locations and location sensors are kept unique by MAC address, which is stored lower-cased.
 * generateHeatMap merges per-interface heatmaps of chosen APs into one grid of 4-unit bins
 * covering the floor.
 */
package com.lorrono.datamodel.core;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.cmn.AesRef;
import com.lorrono.datamodel.cmn.AesUIdObject;
import com.lorrono.datamodel.cmn.CommonDefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class AesFloor extends AesUIdObject<AesFloor> implements AesFloorDefs
{
    private String                    name;
    private boolean                   isOutdoor;
    private int                       number;
    private float                     latDegs;
    private float                     latMins;
    private float                     latSecs;
    private float                     longDegs;
    private float                     longMins;
    private float                     longSecs;
    private float                     altitude;
    private float                     offsetX;
    private float                     offsetY;
    private AesDimension              dimension;
    private AesViewImage              viewImage;
    private AesRefTagCalibration      refTagCalibration;
    private ArrayList<AesCoverageArea> coverageAreaList;
    private ArrayList<AesObstacle>     obstacleList;
    private ArrayList<AesAP>           apList;
    private ArrayList<AesMarker>       markerList;
    private ArrayList<AesChokepoint>   chokepointList;
    private ArrayList<AesRefTagLocation> refTagLocationList;


    private AesRef                  calibrationModel;
    private AesCivicAddress         civicAddress;
    private List<AesGPSMarker>      gpsMarkerList;
    private List<LocationSensor>    locationSensorList;
    private List<AesRegion>           regionList;
    private List<AesRail>             railList;
    public  static CommonDefs.ServiceResourceType getResourceType() { return CommonDefs.ServiceResourceType.NetworkDesign; }

    
    @Override
    public void clear()
    {
        // super.clear runs first so inherited state is reset before this class's own fields. Each
        // list goes through clearList rather than being set to null, and gpsMarkerList,
        // locationSensorList and civicAddress are not touched here.
        super.clear();
        clearList(coverageAreaList);
        clearList(obstacleList);
        clearList(apList);
        clearList(markerList);
        clearList(chokepointList);
        clearList(regionList);
        clearList(railList);
        clearList(refTagLocationList);
        isOutdoor   = false;
        calibrationModel   = null;
        name               = null;
        number             = 0;
        offsetX            = 0;
        offsetY            = 0;
        altitude           = 0;
        latDegs            = 0;
        latMins            = 0;
        latSecs            = 0;
        longDegs           = 0;
        longMins           = 0;
        longSecs           = 0;
        viewImage          = null;
        dimension          = null;
        // The calibration object is emptied in place instead of dropped, so anything still holding
        // it sees the cleared state.
        if (refTagCalibration != null)
            refTagCalibration.clear();
    }

    /**
     * Floors sit under AesBuilding in the hierarchy that getParentClass reports.
     */
    @Override
    public Class<? extends AesObject> getParentClass() { return AesBuilding.class; }

    /**
     * The floor's name serves as its external key; it is null after clear or before setName.
     */
    @Override
    public Object getExternalKey() { return name; }

    public String getName() { return name; }
    public void setName(String in_name) { name = in_name; }

    public int  getNumber() { return number; }
    public void setNumber(int in_number) { number = in_number; }

    public boolean getIsOutdoor() { return isOutdoor; }
    public void setIsOutdoor(boolean in_IsOutdoor) { isOutdoor = in_IsOutdoor; }

    public void setViewImage(AesViewImage img) { viewImage = img; }
    public AesViewImage getViewImage() { return viewImage; }

    public void setDimension(AesDimension in_dimension) { dimension = in_dimension; }
    public AesDimension getDimension() { return dimension; }

    public void setCalibrationModel(AesRef in_calibrationModel) { calibrationModel = in_calibrationModel; }
    public AesRef getCalibrationModel() { return calibrationModel; }

    public void setRefTagCalibration(AesRefTagCalibration in_refTagCalibration) { refTagCalibration = in_refTagCalibration; }
    public AesRefTagCalibration getRefTagCalibration() { return refTagCalibration; }

    /**
     * Takes the caller's list as is, and unlike addCoverageArea it does not set a parent on the
     * items.
     */
    public void setCoverageAreaList(ArrayList<AesCoverageArea> list) {
        coverageAreaList = list;
    }
    public ArrayList<AesCoverageArea> getCoverageAreaList() { return coverageAreaList; }
    /**
     * A null area fails with NullPointerException at setParent, after the list may already have
     * been created.
     */
    public void addCoverageArea(AesCoverageArea area) {
        if(coverageAreaList == null)
            coverageAreaList = new ArrayList<AesCoverageArea>();
        area.setParent(this);
        coverageAreaList.add(area);
    }
    public void deleteCoverageArea(AesCoverageArea area)
    {
        // The area is given this floor as parent before removal. A null area, or a list that was
        // never created, raises NullPointerException, which is swallowed so the call does nothing.
        try {
            area.setParent(this);
            coverageAreaList.remove(area);
        }
        catch(NullPointerException npe) { /* no-op */ }
    }
    public void setRegionList(List<AesRegion> list) { regionList = list; }
    public List<AesRegion> getRegionList() { return regionList; }
    public void addRegion(AesRegion region)
    {
        if(regionList == null)
            regionList = new ArrayList<>();
        region.setParent(this);
        regionList.add(region);
    }

    public void deleteRegion(AesRegion region)
    {
        // Same pattern as deleteCoverageArea: a null region or missing list is silently ignored.
        try {
            region.setParent(this);
            regionList.remove(region);
        }
        catch(NullPointerException npe) { /* no-op */ }
    }
    public void setRailList(List<AesRail> list) { railList = list; }
    public List<AesRail> getRailList() { return railList; }
    public void addRail(AesRail rail)
    {
        if(railList == null)
            railList = new ArrayList<>();
        rail.setParent(this);
        railList.add(rail);
    }

    public void deleteRail(AesRail rail)
    {
        // Same pattern as deleteCoverageArea: a null rail or missing list is silently ignored.
        try {
            rail.setParent(this);
            railList.remove(rail);
        }
        catch(NullPointerException npe) { /* no-op */ }
    }

    public void setObstacleList(ArrayList<AesObstacle> list) { obstacleList = list; }
    public ArrayList<AesObstacle> getObstacleList() { return obstacleList; }
    public void addObstacle(AesObstacle obs) {
        if(obstacleList == null)
            obstacleList = new ArrayList<AesObstacle>();
        obs.setParent(this);
        obstacleList.add(obs);
    }
    public void deleteObstacle(AesObstacle obs)
    {
       // Same pattern as deleteCoverageArea: a null obstacle or missing list is silently ignored.
       try {
            obs.setParent(this);
            obstacleList.remove(obs);
        }
        catch(NullPointerException npe) { /* no-op */ }
    }

    public void setAPList(ArrayList<AesAP> list) { apList = list; }
    public ArrayList<AesAP> getAPList() { return apList; }
    public void addAP(AesAP ap) {
        if(apList == null)
            apList = new ArrayList<AesAP>();
        ap.setParent(this);
        apList.add(ap);
    }
    /**
     * Unlike the coverage-area, region, rail and obstacle deletes, this one does not set the AP's
     * parent; a missing list is ignored.
     */
    public void deleteAP(AesAP ap) {
       try {
            apList.remove(ap);
        }
        catch(NullPointerException npe) { /* no-op */ }
    }

    public void setChokepointList(ArrayList<AesChokepoint> list) throws IllegalArgumentException
    {
        // all MAC addresses have to be unique
        if(list != null && list.size() != 0)
        {
            // Each MAC is lower-cased in place while checking, so "X1" and "x1" collide: the first
            // becomes "x1", the second finds it in macSet and the call throws. On a duplicate,
            // chokepointList keeps its earlier value, but entries already visited stay
            // lower-cased. A null or empty list is stored without checks, and an entry with a null
            // MAC raises NullPointerException.
            HashSet<String> macSet = new HashSet<String>();
            for(AesChokepoint cp  : list) {
                String mac = cp.getMacAddress().toLowerCase();
                if(macSet.contains(mac)) {
                    throw new IllegalArgumentException("Duplicate chokepoint mac : "+cp.getMacAddress());
                }
                cp.setMacAddress(mac);
                macSet.add(mac);
            }
        }
        chokepointList = list;
    }
    public ArrayList<AesChokepoint> getChokepointList() { return chokepointList; }
    public void addChokepoint(AesChokepoint chokepoint) throws IllegalArgumentException {
        if(chokepoint == null)
            return;
        // The argument's MAC is lower-cased before the duplicate scan, so it stays changed even
        // when the call then throws. The scan ignores case, so stored entries that were never
        // normalised still match.
        String mac = chokepoint.getMacAddress().toLowerCase();
        chokepoint.setMacAddress(mac);

        if(chokepointList == null)
            chokepointList = new ArrayList<AesChokepoint>();
        else {
            for(AesChokepoint listCP : chokepointList) {
                if(listCP.getMacAddress().equalsIgnoreCase(mac)) { // duplicate chokepoint
                    throw new IllegalArgumentException("Duplicate chokepoint mac : "+mac);
                }
            }
        }
        // Chokepoints are not given this floor as parent, unlike coverage areas or markers.
        chokepointList.add(chokepoint);
    }
    public void deleteChokepoint(AesChokepoint chokepoint)
    {
        if(chokepoint == null)
            return;

        // The argument's MAC is normalised to the lower-case form that the add and set paths store
        // before remove compares it; a missing list is ignored.
        chokepoint.setMacAddress(chokepoint.getMacAddress().toLowerCase());

        try {
            chokepointList.remove(chokepoint);
        }
        catch(NullPointerException npe) { /* no-op */ }
    }
    public void setRefTagLocationList(ArrayList<AesRefTagLocation> list) throws IllegalArgumentException
    {
        // all MAC addresses have to be unique
        if(list != null && list.size() != 0)
        {
            // Same rule as setChokepointList: MACs are lower-cased in place, and a
            // case-insensitive duplicate throws before the list is stored.
            HashSet<String> macSet = new HashSet<String>();
            for(AesRefTagLocation refTag : list) {
                String mac = refTag.getMacAddress().toLowerCase();
                if(macSet.contains(mac)) {
                    throw new IllegalArgumentException("Duplicate refTag mac : "+refTag.getMacAddress());
                }
                refTag.setMacAddress(mac);
                macSet.add(mac);
            }
        }
        refTagLocationList = list;
    }
    public ArrayList<AesRefTagLocation> getRefTagLocationList() { return refTagLocationList; }
    public void addRefTagLocation(AesRefTagLocation refTagLocation) throws IllegalArgumentException {
        if(refTagLocation == null)
            return;
        // The MAC is lower-cased before the scan, as in addChokepoint; a match in any case throws,
        // and the new tag is not added.
        String mac = refTagLocation.getMacAddress().toLowerCase();
        refTagLocation.setMacAddress(mac);

        if(refTagLocationList == null)
            refTagLocationList = new ArrayList<AesRefTagLocation>();
        else {
            for(AesRefTagLocation listRefTag : refTagLocationList) {
                if(listRefTag.getMacAddress().equalsIgnoreCase(mac)) { // duplicate refTag
                    throw new IllegalArgumentException("Duplicate refTag mac : "+mac);
                }
            }
        }
        refTagLocationList.add(refTagLocation);
    }
    public void deleteRefTagLocation(AesRefTagLocation refTagLocation)
    {
        if(refTagLocation == null)
            return;

        refTagLocation.setMacAddress(refTagLocation.getMacAddress().toLowerCase());

        // Removal from a list that was never created is caught, and its message is traced through
        // the shared logger instead of being dropped silently.
        try {
            refTagLocationList.remove(refTagLocation);
        }
        catch(NullPointerException npe) { AesLogImpl.getInstance().trace(128, new Object[]{npe.getMessage()}); }
    }
    public void addLocationSensor(LocationSensor locationSensor) throws IllegalArgumentException
    {
        if(locationSensor == null)
            return;
        // Same uniqueness rule as addChokepoint, applied to locationSensorList, which clear leaves
        // alone.
        String mac = locationSensor.getMacAddress().toLowerCase();
        locationSensor.setMacAddress(mac);

        if(locationSensorList == null)
            locationSensorList = new ArrayList<>();
        else {
            for(LocationSensor listCP : locationSensorList) {
                if(listCP.getMacAddress().equalsIgnoreCase(mac)) { // duplicate LocationSensor
                    throw new IllegalArgumentException("Duplicate LocationSensor mac : "+mac);
                }
            }
        }
        locationSensorList.add(locationSensor);
    }

    public void deleteLocationSensor(LocationSensor locationSensor)
    {
        if(locationSensor == null)
            return;

        locationSensor.setMacAddress(locationSensor.getMacAddress().toLowerCase());

        try {
            locationSensorList.remove(locationSensor);
        }
        catch(NullPointerException npe) { /* no-op */ }
    }
    public void setMarkerList(ArrayList<AesMarker> list) { markerList = list; }
    public ArrayList<AesMarker> getMarkerList() { return markerList; }
    public void addMarker(AesMarker marker) {
        if(markerList == null)
            markerList = new ArrayList<AesMarker>();
        marker.setParent(this);
        markerList.add(marker);
    }
    public void deleteMarker(AesMarker marker)
    {
        // As with deleteAP, the parent is not changed; a missing list is ignored.
        try {
            markerList.remove(marker);
        }
        catch(NullPointerException npe) { /* no-op */ }
    }

    public float getAltitude () { return altitude; }
    public void  setAltitude (float in_altitude) { altitude = in_altitude; }
    public float getLatDegs ()   { return latDegs; }
    public void  setLatDegs (float in_latDegs) { latDegs = in_latDegs; }
    public float getLatMins ()   { return latMins; }
    public void  setLatMins (float in_latMins) { latMins = in_latMins; }
    public float getLatSecs ()   { return latSecs; }
    public void  setLatSecs (float in_latSecs) { latSecs = in_latSecs; }
    public float getLongDegs()   { return longDegs; }
    public void  setLongDegs(float in_longDegs) { longDegs = in_longDegs; }
    public float getLongMins()   { return longMins; }
    public void  setLongMins(float in_longMins) { longMins = in_longMins; }
    public float getLongSecs()  { return longSecs; }
    public void  setLongSecs(float in_longSecs) { longSecs = in_longSecs; }
    /**
     * Width, length and height read as 0 while no dimension exists. Each setter creates an empty
     * AesDimension on first use and sets only its own value.
     */
    public float getLength() { return dimension != null ? dimension.getLength() : 0; }
    public void  setLength(float in_length) {
        if (dimension == null) {
            dimension = new AesDimension();
        }
        dimension.setLength(in_length);
    }
    public float getWidth()  { return dimension != null ? dimension.getWidth() : 0; }
    public void  setWidth(float in_width) {
        if (dimension == null) {
            dimension = new AesDimension();
        }
        dimension.setWidth(in_width);
    }
    public void setHeight(float in_height) {
        if (dimension == null) {
            dimension = new AesDimension();
        }
        dimension.setHeight(in_height);
    }
    public float getHeight()  {return dimension != null ? dimension.getHeight() : 0; }
    public float getOffsetX() { return offsetX; }
    public void  setOffsetX(float in_offsetX) { offsetX = in_offsetX; }
    public void setOffsetY(float in_offsetY) { offsetY = in_offsetY; }
    public float getOffsetY() { return offsetY; }

    public void setGPSMarkerList(List<AesGPSMarker> list) { gpsMarkerList = list; }
    public List<AesGPSMarker> getGPSMarkerList() { return gpsMarkerList; }

    public void setCivicAddress(AesCivicAddress aesCivicAddress) { this.civicAddress = aesCivicAddress; }
    public AesCivicAddress getCivicAddress() { return civicAddress; }

    /**
     * Tells whether the given point lies within the floor's offset area.
     */
    public boolean contains(float x, float y)
    {
        // Both x bounds are inclusive, while the upper y bound is exclusive. With offset (10, 20),
        // width 30 and length 40, x = 40 is inside but y = 60 is not. Width runs along x and
        // length along y, and a null dimension raises NullPointerException.
        boolean xin = x >= offsetX && x <= (offsetX+dimension.getWidth());
        boolean yin = y >= offsetY && y <  (offsetY+dimension.getLength());
        return xin && yin;
    }

    /**
     * Generate the floor heatmap based on the given AP and interface type (802.11a/b/g)
     *
     * @param ifType : designates the interface type, i.e. 802.11b/g/a
     * @param requiredApList : the list of APs whose heatmap interface info will be aggregated
     * @param apIntfHeatMaps : a mapped list of AP interface ids to heatmaps
     * @return the heatmap for the floor
     */
    public AesHeatMap generateHeatMap(int ifType, ArrayList requiredApList, HashMap apIntfHeatMaps)
    {

        // Returns null rather than an empty map when there is no AP list or no floor size to build
        // the grid from.
        if(requiredApList == null || dimension == null)
            return null;

        AesHeatMap floorMap = new AesHeatMap();
        // Bin counts are the floor size divided by the 4-unit bin size, truncated. A width of 50
        // and length of 30 give 12 by 7 bins, dropping the partial bins at the far edges.
        floorMap.setXBinCount((int)(dimension.getWidth()/4));
        floorMap.setYBinCount((int)(dimension.getLength()/4));
        floorMap.setBinSize(4);

        // Cells are stored row by row, so cell (x, y) sits at y times the x bin count plus x.
        byte[] mapInfo = new byte[floorMap.getYBinCount()*floorMap.getXBinCount()];
        // initialize to -127 dBm
        for(int i = 0; i < mapInfo.length; i++)
            mapInfo[i] = -127;

        floorMap.setMapInfo(mapInfo);


        // The raw list is cast element by element, so anything other than an AesAP throws
        // ClassCastException.
        for(int i = 0; i < requiredApList.size(); i++)
        {
            AesAP ap = (AesAP)requiredApList.get(i);
            ArrayList<AesAPInterface> apIntfList = ap.getAPInterfaceList();
            if(apIntfList == null)
                continue;

            for(int j = 0; j < apIntfList.size(); j++)
            {
                AesAPInterface intf = apIntfList.get(j);
                if(intf == null)
                    continue;

                // Only interfaces whose slot type equals ifType contribute.
                if(intf.getIfSlotType() != ifType)
                    continue;

                // find this interfaces weight relative 100 percent
                int powerLevel = intf.getTxPowerLevel();
                // max power is least subtraction factor
                byte powerSubtractionFactor = 0;
                // rough relation between power levels and subtraction factor for our estimate
                switch(powerLevel)
                {
                    // Levels 1 to 5 subtract 0, 3, 6, 9 and 12 from every bin value of the
                    // interface's map; any other level subtracts nothing.
                    case 5:
                    {
                        powerSubtractionFactor = 12;
                        break;
                    }
                    case 4:
                    {
                        powerSubtractionFactor = 9;
                        break;
                    }
                    case 3:
                    {
                        powerSubtractionFactor = 6;
                        break;
                    }
                    case 2:
                    {
                        powerSubtractionFactor = 3;
                        break;
                    }
                    case 1:
                    {
                        powerSubtractionFactor = 0;
                        break;
                    }
                    default:
                    {
                        break;
                    }
                }



                // heatmaps are keyed by AP mac followed by the interface slot id
                AesHeatMap map = (AesHeatMap)(apIntfHeatMaps.get(ap.getMacAddress()+intf.getIfSlotId()));
                // The key is the AP's MAC string with the slot id appended, so both parts have to
                // match how apIntfHeatMaps was filled.
                if(map == null) // this interface has no heatmap
                    continue;

                byte[] mmap = map.getMapInfo();
                if(mmap == null)
                    continue;
                // idx walks mmap in the same row-major order as the two loops. mmap therefore
                // needs at least YBinCount times XBinCount entries, or the read runs past its end.
                int idx = 0;
                float x, y;
                int ix, iy, x_overall, y_overall, idx_overall;
                for(iy = 0; iy < map.getYBinCount(); iy++)
                {
                    for(ix = 0; ix < map.getXBinCount(); ix++)
                    {
                        // The difference is taken as an int and floored at -127 dBm before the
                        // byte cast; the positive-value guard then maps any positive value to -99.
                        byte rssi = (byte)Math.max(mmap[idx] - powerSubtractionFactor, -127);
                        if(rssi > 0)
                            rssi = -99;

                        // relative to floorplan, not offset
                        x = ix*map.getBinSize()+map.getStartX();
                        y = iy*map.getBinSize()+map.getStartY();

                        // relative to given interface heatmap (index)
                        x_overall = Math.round(x/map.getBinSize());
                        y_overall = Math.round(y/map.getBinSize());

                        idx_overall = y_overall*floorMap.getXBinCount()+x_overall;

                        // The per-axis checks matter beyond the index range. With 12 x bins,
                        // x_overall 13 on row 0 gives index 13, which is inside the array but
                        // belongs to row 1, so it is rejected.
                        if(idx_overall >= 0 &&
                           idx_overall < mapInfo.length &&
                           x_overall >= 0 &&
                           x_overall < floorMap.getXBinCount() &&
                           y_overall >= 0 &&
                           y_overall < floorMap.getYBinCount())
                        {
                            // Each floor bin keeps the strongest value any contributing interface
                            // gives it, so the order of APs does not change the result.
                            if(rssi > mapInfo[idx_overall])
                                mapInfo[idx_overall] = rssi;
                        }

                        idx++;
                    }   // end of x bin loop
                }  // end of y bin loop
            }
        }

       // Bins that no interface reached stay at -127.
       return floorMap;
    }

    public List<LocationSensor> getLocationSensorList() { return locationSensorList; }
    /**
     * Assigns the list directly, without the MAC uniqueness check or lower-casing that
     * addLocationSensor applies.
     */
    public void setLocationSensorList(List<LocationSensor> locationSensorList) { this.locationSensorList = locationSensorList;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
