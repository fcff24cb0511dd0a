/*
 * Location of a device: extends the base location with an ELIN, a parent kind, a parent class and
 * a civic address string. One constructor fills it from an AesMobileStationLocation and
 * getStationLocation builds such an object back from the shared base fields, so the two convert
 * back and forth. Fields that exist only here do not survive the trip back.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;

public class Location extends AesBaseLocation implements LocationDefs {

    /**
     * Package-private and null until set; getParentClass returns null for a Location made with the
     * no-argument constructor and never given a class.
     */
    Class<? extends AesObject> parentClass = null;
    protected String elin;
    protected Parent parent;
    protected String civicAddressAsString;

    @Override
    public Class<? extends AesObject> getParentClass() {
        return parentClass;
    }

    public void setParentClass(Class<? extends AesObject> parentClass) {
        this.parentClass = parentClass;
    }

    /**
     * Leaves elin, parent, parentClass and civicAddressAsString null; they are filled afterwards
     * through the setters.
     */
    public Location() {
    }

    /**
     * Copies each base field from the station location and fixes parentClass to AesMobileStation
     * and parent to FLOOR, whatever msLoc held; elin and civicAddressAsString stay null. A null
     * msLoc throws NullPointerException on the first getter.
     */
    public Location(AesMobileStationLocation msLoc) {
    absenceNotificationLimitReached = msLoc.isAbsenceNotificationLimitReached();
    altitude = msLoc.getAltitude();
    areaList = msLoc.getAreaList();
    changedOn = msLoc.getChangedOn();
    civicAddress = msLoc.getCivicAddress();
    confidenceFactor = msLoc.getConfidenceFactor();
    detectingControllers = msLoc.getDetectingControllers();
    firstActiveAt = msLoc.getFirstActiveAt();
    floorAesUId = msLoc.getFloorAesUId();
    floorHierarchy = msLoc.getFloorHierarchy();
    floorId = msLoc.getFloorId();
    floorWeight = msLoc.getFloorWeight();
    fullHierarchy = msLoc.getFullHierarchy();
    // The cast throws ClassCastException unless the station location's info is an AesMobileStation
    // or null.
    info = (AesMobileStation) msLoc.getInfo();
    latDegs = msLoc.getLatDegs();
    latMins = msLoc.getLatMins();
    latSecs = msLoc.getLatSecs();
    longDegs = msLoc.getLongDegs();
    longMins = msLoc.getLongMins();
    longSecs = msLoc.getLongSecs();
    macAddress = msLoc.getMacAddress();
    mask = msLoc.getMask();
    minLastHeardSecs = msLoc.getMinLastHeardSecs();
    networkStatus = msLoc.getNetworkStatus();
    options = msLoc.getOptions();
    parentId = msLoc.getParentId();
    parentClass = AesMobileStation.class;
    parent = Parent.FLOOR;
    reason = msLoc.getReason();
    rssiList = msLoc.getRssiList();
    simpleHierarchy = msLoc.getSimpleHierarchy();
    sourceTimestamp = msLoc.getSourceTimestamp();
    units = msLoc.getUnits();
    x = msLoc.getX();
    y = msLoc.getY();
    z = msLoc.getZ();
    setNeighborhoodData(msLoc.getNeighborhoodData());
}    

    public String getElin() {
        return elin;
    }

    public void setElin(String elin) {
        this.elin = elin;
    }

    public void setParent(Parent parent) {
        this.parent = parent;
    }

    public Parent getParent() {
        return parent;
    }

    public String getCivicAddressAsString() {
        return civicAddressAsString;
    }

    public void setCivicAddressAsString(String civicAddressAsString) {
        this.civicAddressAsString = civicAddressAsString;
    }
    
    /**
     * Creates a new AesMobileStationLocation on each call and sets the same fields the constructor
     * reads; elin, parent, parentClass and civicAddressAsString have no place in it and are
     * dropped. A Location built from a station location and converted back therefore carries the
     * same base field values.
     */
    public AesMobileStationLocation getStationLocation() {
        AesMobileStationLocation station = new AesMobileStationLocation();
        station.setAbsenceNotificationLimitReached(absenceNotificationLimitReached);
        station.setAltitude(altitude);
        station.setAreaList(areaList);
        station.setChangedOn(changedOn);
        station.setCivicAddress(civicAddress);
        station.setConfidenceFactor(confidenceFactor);
        station.setDetectingControllers(detectingControllers);
        station.setFirstActiveAt(firstActiveAt);
        station.setFloorAesUId(floorAesUId);
        station.setFloorHierarchy(floorHierarchy);
        station.setFloorId(floorId);
        station.setFloorWeight(floorWeight);
        station.setFullHierarchy(fullHierarchy);
        station.setInfo(info);
        station.setLatDegs(latDegs);
        station.setLatMins(latMins);
        station.setLatSecs(latSecs);
        station.setLongDegs(longDegs);
        station.setLongMins(longMins);
        station.setLongSecs(longSecs);
        station.setMacAddress(macAddress);
        station.setMask(mask);
        station.setMinLastHeardSecs(minLastHeardSecs);
        station.setNeighborhoodData(getNeighborhoodData());
        station.setNetworkStatus(networkStatus);
        station.setOptions(options);
        station.setParentId(parentId);
        station.setReason(reason);
        station.setRssiList(rssiList);
        station.setSimpleHierarchy(simpleHierarchy);
        station.setSourceTimestamp(sourceTimestamp);
        station.setUnits(units);
        station.setX(x);
        station.setY(y);
        station.setZ(z);
        return station;
    }
}
