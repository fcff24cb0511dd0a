/*
 * Records debug state for one device, keyed by its MAC address. The state covers a position (x, y,
 * floor id), test point and history-size counters, a start time and an optional AesMacHistory.
 * clear() resets every field except startTime, and setFrom() copies only the position from another
 * record.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;

public class AesMacDebug extends AesObject implements AesMacDebugDefs
{
	
	/*
	 *  DEFAULTS 
	 * 
	 ******************************************************************************
	 */

    public void clear()
    {
    	super.clear();
    	
    	macAddress = null;
    	x = 0.0f;
    	y = 0.0f;
    	floorId = 0;
    	testPointCount = 0;
    	logHistorySize = 0;
    	// Drops the reference only; the history object itself is not cleared.
    	history = null;
    }

    /*
	 *  ACCESSORS 
	 * 
	 ******************************************************************************
	 */
    
    /*
     * Keyed by MAC address, presumed unique 
     */

    public Object getExternalKey()
    {
    	// Returns null until setMacAddress is called, and again after clear().
    	return macAddress;
    }

    public void setMacAddress(String macAddress)
    {
    	this.macAddress = macAddress;
    }

    public String getMacAddress()
    {
    	return macAddress;
    }

    public float getX()
    {
    	return x;
    }
    
    public void setX(float x)
    {
    	this.x = x;
    }
    
    public float getY()
    {
    	return y;
    }
    
    public void setY(float y)
    {
    	this.y = y;
    }
    
    public int getLogHistorySize()
    {
    	return logHistorySize;
    }
    
    public void setLogHistorySize(int logHistorySize)
    {
    	this.logHistorySize = logHistorySize;
    }
    
    public void setTestPointCount(int testPointCount)
    {
    	this.testPointCount = testPointCount;
    }

    public int getTestPointCount()
    {
    	return testPointCount;
    }
    
    public long getFloorId()
    {
    	return floorId;
    }
    
    public void setFloorId(long floorId)
    {
    	this.floorId = floorId;
    }

    public AesMacHistory getHistory()
    {
    	return history;
    }
    
    /**
     * Stores the caller's reference, so later changes to that history are seen through this
     * record.
     */
    public void setHistory(AesMacHistory history)
    {
    	this.history = history;
    }

    /**
     * Copies x, y and floorId only; a null argument throws NullPointerException at the first field
     * read.
     */
    public void setFrom(AesMacDebug macDebug)
    {
    	this.x = macDebug.x;
    	this.y = macDebug.y;
    	this.floorId = macDebug.floorId;
    }

    /*
     * Start Time 
     */

    public long getStartTime()
    {
    	return startTime;
    }
    
    public void setStartTime(long startTime)
    {
    	this.startTime = startTime;
    }

    /*
	 *  DATA 
	 * 
	 ******************************************************************************
	 */
    
	// basic information 
 
    private String macAddress;
    private float x;
    private float y;
    private long floorId;
    private int testPointCount;
    private int logHistorySize;
    private long startTime;
    
    // history 
    
    protected AesMacHistory history;
}
