package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.core.AesCivicAddress;
import com.lorrono.datamodel.wired.WiredSwitch;
import com.lorrono.datamodel.wired.WiredSwitchPort;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic network device that owns its endpoint interfaces and a Location built on demand.
 */
public class Device extends AesObject implements DeviceDefs {

    protected String serialNumber;
    protected String udi;
    protected String identity;
    protected DeviceType type;
    protected String modelNum;
    protected String softwareVer;

    /**
     * Starts empty rather than null; setEpInterfaceList can still replace it with null.
     */
    protected List<EndpointInterface> epInterfaceList = new ArrayList<EndpointInterface>();

    protected Location location;
    
    /**
     * Kept separately from location; nothing here keeps the two in step.
     */
    protected long locationId;

    @Override
    public Object getExternalKey() {
        return identity;
    }

    /**
     * This method return the serial number of the device.
     *
     * @return
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * This methods sets the serial number of the device.
     *
     * @param serialNumber
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * This method return the UDI number of the device.
     *
     * @return
     */
    public String getUdi() {
        return udi;
    }

    /**
     * This methods sets the UDI of the device.
     *
     * @param udi
     */
    public void setUdi(String udi) {
        this.udi = udi;
    }

    /**
     * This method returns the identity which is the UDI, the serial number or
     * the mac address of the device.
     *
     * @return
     */
    public String getIdentity() {
        return identity;
    }

    /**
     * This method sets the identity which is the UDI, the serial number or
     * the mac address of the device.
     *
     * @param identity
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * This method return the type of the device that is; wired client,wireless
     * client tag access point etc.
     *
     * @return
     */
    public DeviceType getType() {
        return type;
    }

    /**
     * This method set the type of the device.
     *
     * @param type
     */
    public void setType(DeviceType type) {
        this.type = type;
    }

    /**
     * This method returns the endpoint Interfaces associated with the device.
     *
     * @return
     */
    public List<EndpointInterface> getEpInterfaceList() {
        return epInterfaceList;
    }

    /**
     * This method sets the endpoint Interfaces.
     *
     * @param epInterfaceList
     */
    public void setEpInterfaceList(List<EndpointInterface> epInterfaceList) {
        this.epInterfaceList = epInterfaceList;
    }

    /**
     * This method returns the location of the device.
     *
     * @return
     */
    public Location getLocation() {
        return location;
    }

    /**
     * This method sets the location of the device.
     *
     * @param location
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Creates the location if absent, then records the parent class; the parent enum is set only
     * for the two wired switch classes and left unchanged for any other class.
     */
    public void setCivicAddress(AesCivicAddress civic, Class<? extends AesObject> parentCls) {
        if (location == null) {
            location = new Location();
        }
        location.setParentClass(parentCls);
        if (parentCls == WiredSwitch.class) {
            location.setParent(LocationDefs.Parent.WIREDSWITCH);
        }
        if (parentCls == WiredSwitchPort.class) {
            location.setParent(LocationDefs.Parent.WIREDSWITCH_PORT);
        }
        location.setCivicAddress(civic);
    }

    /**
     * Returns null when no location has been created yet.
     */
    public AesCivicAddress getCivicAddress() {
        if (location != null) {
            return location.getCivicAddress();
        }
        return null;
    }

    /**
     * This method sets the Elin
     *
     * @param elin
     * @param parentCls
     */
    public void setElin(String elin, Class<? extends AesObject> parentCls) {
        if (location == null) {
            location = new Location();
        }
        location.setParentClass(parentCls);
        if (parentCls == WiredSwitch.class) {
            location.setParent(LocationDefs.Parent.WIREDSWITCH);
        }
        if (parentCls == WiredSwitchPort.class) {
            location.setParent(LocationDefs.Parent.WIREDSWITCH_PORT);
        }
        location.setElin(elin);
    }

    /**
     * This method returns the Elin
     *
     * @return the elin
     */
    public String getElin() {
        // Returns null when no location has been created yet.
        if (location != null) {
            return location.getElin();
        }
        return null;
    }

    /**
     * This method returns the model num of the device
     *
     * @return
     */
    public String getModelNum() {
        return modelNum;
    }

    /**
     * This method sets the model number of the device
     *
     * @param modelNum
     */
    public void setModelNum(String modelNum) {
        this.modelNum = modelNum;
    }

    /**
     * This method return the software version of the device
     *
     * @return
     */
    public String getSoftwareVer() {
        return softwareVer;
    }

    /**
     * This method sets the software version of the device
     *
     * @param softwareVer
     */
    public void setSoftwareVer(String softwareVer) {
        this.softwareVer = softwareVer;
    }

    /**
     * This function updates the identity value based on the available values of
     * the key parts of the device.
     *
     * @param mac
     */
    public void updateIdentity(String mac) {
        if (udi != null) {
            identity = udi;
        } else if (serialNumber != null) {
            identity = serialNumber;
        } else {
            identity = mac;
        }
    }

    /**
     * This method return the location id
     *
     * @return Location id
     */
    public long getLocationId() {
        return locationId;
    }

    /**
     * This method set the location id
     *
     * @param locationId
     */
    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }
}
