/*
 * Holds one MAC address's recorded locations between a from and a to date, as AesBaseLocation
 * entries that point back here as their parent. addLocation() creates the list on first use.
 * setLocationList() takes a caller's list as is, without setting the parents of its elements.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.ArrayList;
import java.util.Date;

public class AesMacHistory extends AesObject implements AesMacHistoryDefs
{
    /*
	 *  DEFAULTS 
	 * 
	 ******************************************************************************
	 */
    
    public AesMacHistory()
    {
	}

    public void clear()
    {
    	super.clear();
    	
    	macAddress = null;
    	from = null;
    	to = null;
    	clearList(locationList);
    }

    /*
	 *  ACCESSORS 
	 * 
	 ******************************************************************************
	 */
    public void setMacAddress(String macAddress)
    {
    	this.macAddress = macAddress;
    }

    public String getMacAddress()
    {
    	return macAddress;
    }
    
    public Date getFrom()
    {
    	return from;
    }
    
    public void setFrom(Date from)
    {
    	this.from = from;
    }
    
    public Date getTo()
    {
    	return to;
    }
    
    public void setTo(Date to)
    {
    	this.to = to;
    }

    // Location list 
    
    public void setLocationList(ArrayList<AesBaseLocation> locationList)
    {
    	this.locationList = locationList;
    }

    public ArrayList<AesBaseLocation> getLocationList()
    {
    	return this.locationList;
    }
    
    public void addLocation(AesBaseLocation location)
    {
    	if (locationList == null)
    	{
    		locationList = new ArrayList<AesBaseLocation>();
    	}
    	
    	// A null location throws NullPointerException here, before anything is added.
    	location.setParent(this);
    	locationList.add(location);
    }

    public void deleteLocation(AesBaseLocation location)
    {
    	try
    	{
    		// Removes the first equal entry and leaves its parent pointing here. With no list yet,
    		// the NullPointerException is caught and the call does nothing.
    		locationList.remove(location);
    	}
    	catch (NullPointerException e)
    	{
    	}
    }

    /*
	 *  DATA 
	 * 
	 ******************************************************************************
	 */

    protected String macAddress;
    protected Date from;
    protected Date to;
    
    protected ArrayList<AesBaseLocation> locationList;
}
