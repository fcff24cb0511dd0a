/*
 * Holds one wired switch port as a data-model object: its addressing (switch IP, port IP, slot,
 * module and port numbers, port type), its x and y position and GPS markers, and the floor,
 * building and network-design IDs it belongs to. ELIN and civic address are not fields of their
 * own but live in a Location that is created on first use by either setter. Each of those setters
 * also stamps the Location as belonging to a wired switch port. Until a setter or setLocation
 * supplies a Location, both getters return null. The parent type reported to the base class is the
 * floor.
 */
package com.lorrono.datamodel.wired;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.core.AesCivicAddress;
import com.lorrono.datamodel.core.AesFloor;
import com.lorrono.datamodel.core.AesGPSMarker;
import com.lorrono.datamodel.location.Location;
import com.lorrono.datamodel.location.LocationDefs;

import java.util.List;

/**
 * The Class WiredSwitchPort.
 *
 */
public class WiredSwitchPort extends AesObject implements WiredSwitchPortDefs
{
    private String ipAddress;
	private short slotNumber;
	private short portNumber;
	protected Location location;
	protected boolean useParentCivicData = false; // specifies whether the civic address of the parent building or site should be used.
    /**
     * Defaults to true, unlike useParentCivicData which defaults to false; the value is only
     * stored and returned in this class.
     */
    protected boolean extendParentCivicData = true;
	private String portIpAddress;
	private short moduleNumber;
    private byte portType;
	private List<AesGPSMarker> gpsMarkerList;

	protected float x;
	protected float y;

	// Extended properties
	
	protected long floorId;
	protected long buildingId;
	protected long networkDesignId;

    
	public boolean isUseParentCivicData()
    {
        return useParentCivicData;
    }

    public void setUseParentCivicData(boolean useParentCivicData)
    {
        this.useParentCivicData = useParentCivicData;
    }

	/**
	 * Beyond the base clear, only ipAddress is reset; location, coordinates, numbers and IDs keep
	 * their values.
	 */
	public void clear()
    {
        super.clear();
        ipAddress = null;
    }

	@Override
    public Class<? extends AesObject> getParentClass()
    {
        return AesFloor.class;
    }

    @Override
	public Object getExternalKey()
	{
		// This type supplies no external key, so callers get null for every instance.
		return null;
	}

    public String getIpAddress()
    {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }
	
	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}
	
	/**
	 * getGpsMarkerList/setGpsMarkerList and getGPSMarkerList/setGPSMarkerList read and write the
	 * same field, so a list set through one spelling is returned by the other; the list is kept by
	 * reference.
	 */
	public List<AesGPSMarker> getGpsMarkerList()
	{
		return gpsMarkerList;
	}

	public void setGpsMarkerList(List<AesGPSMarker> gpsMarkerList)
	{
		this.gpsMarkerList = gpsMarkerList;
	}

	//Helper methods
	
	public String getElin() 
	{		
		if(location != null)
		{
			return location.getElin();
		}
		
		return null;
	}	
	
	/**
	 * Creating the Location only when absent lets setElin and setCivicAddress fill the same object
	 * in either order; the parent class, parent kind and MAC value are rewritten on every call
	 * with the same constants.
	 */
	public void setElin(String elin) 
	{		
		if(location == null)
		{
			location = new Location();	
		}
		
		location.setElin(elin);
		location.setParentClass(WiredSwitchPort.class);
		location.setParent(LocationDefs.Parent.WIREDSWITCH_PORT);
		location.setMacAddress("00:00:00:00:00:00");
	}

	public void setGPSMarkerList(List<AesGPSMarker> gpsMarkerList)
	{
		
		this.gpsMarkerList = gpsMarkerList;
	}

	public List<AesGPSMarker> getGPSMarkerList()
	{
		return gpsMarkerList;
	}

	/**
	 * Shares the lazily created Location with setElin, so setting the civic address keeps an ELIN
	 * set earlier and vice versa.
	 */
	public void setCivicAddress(AesCivicAddress civicAddress)
	{
		if(location == null)
		{
			location = new Location();	
		}
		location.setCivicAddress(civicAddress);
		location.setParentClass(WiredSwitchPort.class);
		location.setParent(LocationDefs.Parent.WIREDSWITCH_PORT);
		location.setMacAddress("00:00:00:00:00:00");
	}

	public AesCivicAddress getCivicAddress()
	{
		if(location != null)
		{
			return location.getCivicAddress();
		}
		
		return null;
	}

	public long getNetworkDesignId()
	{
		return networkDesignId;
	}

	public void setNetworkDesignId(long networkDesignId)
	{
		this.networkDesignId = networkDesignId;
	}

	public short getSlotNumber() {
		return slotNumber;
	}

	public void setSlotNumber(short slotNumber) {
		this.slotNumber = slotNumber;
	}

	public short getPortNumber() {
		return portNumber;
	}

	public void setPortNumber(short portNumber) {
		this.portNumber = portNumber;
	}

    public long getFloorId()
    {
        return floorId;
    }

    public void setFloorId(long floorId)
    {
        this.floorId = floorId;
    }

	public long getBuildingId() {
		return buildingId;
	}

	public void setBuildingId(long buildingId) {
		this.buildingId = buildingId;
	}
	
    public boolean isExtendParentCivicData()
    {
        return extendParentCivicData;
    }

    public void setExtendParentCivicData(boolean extendParentCivicData)
    {
        this.extendParentCivicData = extendParentCivicData;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Replaces the Location wholesale, so ELIN and civic address set earlier go with the old
     * object; passing null makes getElin and getCivicAddress return null again.
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    public String getPortIpAddress()
    {
        return portIpAddress;
    }

    public void setPortIpAddress(String portIpAddress)
    {
        this.portIpAddress = portIpAddress;
    }

    public short getModuleNumber()
    {
        return moduleNumber;
    }

    public void setModuleNumber(short moduleNumber)
    {
        this.moduleNumber = moduleNumber;
    }

    public byte getPortType()
    {
        return portType;
    }

    public void setPortType(byte portType)
    {
        this.portType = portType;
    }
}
