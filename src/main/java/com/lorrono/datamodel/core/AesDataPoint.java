/*
 * Holds the attributes of one access point paired with one client as plain mutable fields, read
 * and written through getters and setters. It hands them out for aggregation in two fixed shapes:
 * a four-element String array of category keys from getDataset1 and a thirteen-element double
 * array of numbers from getDataset2. clear() calls the superclass clear and then puts every field
 * declared here back to its default, so one instance can be refilled and reused. The property
 * names used for these fields are listed in AesDataPointDefs.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * This class holds information on AP & client. On demand it returns either a String array or
 * a double array. The String array contains attributes which can be used as categories for
 * aggregation. The double array contains numeric attributes which can also be used for 
 * aggregation. Some of this information can be used for colorcoding.
 */
public class AesDataPoint extends AesObject implements AesDataPointDefs 
{
    private String      apMacAddress;
    private int         apIfSlotId;
    private float       apTxPower;
    private int         apAntennaSettings;
	private float       apXLocation;
	private float       apYLocation;
	private float       apZLocation;
	private float       apAngle;
	private float       apElevAngle;
	private int         apIfType;
	private String      apAntennaName;
    private long        floorId;
    private String      clientMacAddress;
    private long        clientFloorId;
    private float       clientXlocation;
    private float       clientYlocation;
    private float       clientZlocation;
    private float        clientTxPower;
    private int         clientRssi;
    /**
     * The setter keeps the array reference it is given rather than a copy, so later changes to
     * that array by the caller show through the getter.
     */
    protected Object[] floorHierarchy;
    protected Object[] clientFloorHierarchy;
    /**
     * Starts at 1 rather than 0, so a new or cleared point counts as one sample until setCount
     * says otherwise.
     */
    private int         count = 1;

    @Override
    public void clear()
    {
        super.clear();
        apMacAddress        = null;
        apIfSlotId          = 0;
        floorId             = 0;
        clientMacAddress    = null;
        clientFloorId       = 0;
        clientXlocation     = 0;
        clientYlocation     = 0;
        clientZlocation     = 0;
        clientTxPower        = 0;
        clientRssi          = 0;
        floorHierarchy      = null;
        clientFloorHierarchy= null;
        apTxPower           = 0;
        apAntennaSettings   = 0;
        apXLocation         = 0;
        apYLocation         = 0;
        apZLocation         = 0;
        apAngle             = 0;
        apElevAngle         = 0;
        apIfType            = 0;
        apAntennaName       = null;
        // Reset to 1, matching the field initializer, so a cleared point looks the same as a new
        // one.
        count               = 1;
    }

    public String getAPMacAddress()
    {
        return apMacAddress;
    }
    public void setAPMacAddress(String value)
    {
        apMacAddress = value;
    }

    public int getAPIfSlotId()
    {
        return apIfSlotId;
    }
    public void setAPIfSlotId(int value)
    {
        apIfSlotId = value;
    }

    public long getFloorId()
    {
        return floorId;
    }
    public void setFloorId(long value)
    {
        floorId = value;
    }

    public String getClientMacAddress()
    {
        return clientMacAddress;
    }
    public void setClientMacAddress(String value)
    {
        clientMacAddress = value;
    }

    public long getClientFloorId()
    {
        return clientFloorId;
    }
    public void setClientFloorId(long value)
    {
        clientFloorId = value;
    }

    public float getClientXlocation()
    {
        return clientXlocation;
    }
    public void setClientXlocation(float value)
    {
        clientXlocation = value;
    }

    public float getClientYlocation()
    {
        return clientYlocation;
    }
    public void setClientYlocation(float value)
    {
        clientYlocation = value;
    }

    public float getClientZlocation()
    {
        return clientZlocation;
    }
    public void setClientZlocation(float value)
    {
        clientZlocation = value;
    }

    public float getClientTxPower()
    {
        return clientTxPower;
    }
    public void setClientTxPower(float Value)
    {
        clientTxPower = Value;
    }

    public int getClientRssi()
    {
        return clientRssi;
    }
    public void setClientRssi(int value)
    {
        clientRssi = value;
    }
   
    public void setFloorHierarchy(Object[] value)
    {
        floorHierarchy = value;
    }
    public Object[] getFloorHierarchy()
    {
        return floorHierarchy;
    }
        
    public void setClientFloorHierarchy(Object[] value)
    {
        clientFloorHierarchy = value;
    }
    public Object[] getClientFloorHierarchy()
    {
        return clientFloorHierarchy;
    }
        
    public float getAPTxPower()
    {
        return apTxPower;
    }
    public void setAPTxPower(float Value)
    {
        apTxPower = Value;
    }
    
    public int getAPAntennaSettings()
    {
        return apAntennaSettings;
    }
    public void setAPAntennaSettings(int value)
    {
        apAntennaSettings = value;
    }

    public String getAPAntennaName()
    {
        return apAntennaName;
    }
    public void setAPAntennaName(String value)
    {
        apAntennaName = value;
    }

    public float getAPXLocation()
    {
        return apXLocation;
    }
    public void setAPXLocation(float value)
    {
        apXLocation = value;
    }

    public float getAPYLocation()
    {
        return apYLocation;
    }
    public void setAPYLocation(float value)
    {
        apYLocation = value;
    }

    public float getAPZLocation()
    {
        return apZLocation;
    }
    public void setAPZLocation(float value)
    {
        apZLocation = value;
    }

    public float getAPAngle()
    {
        return apAngle;
    }
    public void setAPAngle(float value)
    {
        apAngle = value;
    }

    public float getAPElevAngle()
    {
        return apElevAngle;
    }
    public void setAPElevAngle(float value)
    {
        apElevAngle = value;
    }

    public int getAPIfType()
    {
        return apIfType;
    }
    public void setAPIfType(int value)
    {
        apIfType = value;
    }

    /**
     * Method to return an array of strings. This may be used when doing aggregations
     * 
     * @param ap       AesAP object
     * @param apIf     AesAPInterface object
     * 
     * @return String array of dataset
     */
    public String[] getDataset1(AesAP ap, AesAPInterface apIf)
    {
        // Positions are fixed, and callers rely on them: 0 is the AP and interface key, 1 the
        // client floor id, 2 the AP floor id and 3 the antenna name.
        String dataset1[] = new String[4];
        String ptKey = null;
        // The key comes from the arguments, not from this point's own apMacAddress and apIfSlotId
        // fields, and it stays null unless both arguments are non-null.
        if ( (ap != null) && (apIf != null) )
        {
            // String concatenation with no separator, so a MAC text of "AB" and slot 3 give the
            // key "AB3".
            ptKey = ap.getMacAddress() + apIf.getIfSlotId();
        }
        
        dataset1[0] = ptKey;   /* first part of colorcode */    
        // Long.toString never yields null here, so after clear() this element is "0"; element 3
        // can still be null when no antenna name was set.
        dataset1[1] = Long.toString( getClientFloorId() );
        dataset1[2] = Long.toString( getFloorId() );
        dataset1[3] = getAPAntennaName();
        
        return dataset1;
    }

    /**
     * Method to return an array of double for use during numeric aggregations
     * 
     * @return dataset2 - double array
     */
    public double[] getDataset2()
    {
        // Callers read values by position, so the order below must stay in step with any code that
        // indexes this array.
        double[] dataset2 = new double[13];
        
        dataset2[0] = getAPXLocation();
        dataset2[1] = getAPYLocation();
        dataset2[2] = getAPZLocation();
        dataset2[3] = getAPAngle();
        dataset2[4] = getAPElevAngle();
        dataset2[5] = getAPTxPower();
        // The int and float values widen to double; ints convert exactly, but a float such as 1.1f
        // becomes 1.100000023841858 rather than 1.1.
        dataset2[6] = getAPIfType();
        dataset2[7] = getClientXlocation();
        dataset2[8] = getClientYlocation();
        dataset2[9] = getClientZlocation();            
        dataset2[10] = getClientTxPower();
        dataset2[11] = getClientRssi();
        // The inherited object id goes last, after all the AP and client values.
        dataset2[12] = getObjectId();
     
        return dataset2;   
    }
    
    public int getCount()
    {
        return count;
    }
    /**
     * Stores the value as given, with no check that it is positive.
     */
    public void setCount(int value)
    {
        count = value;
    }

}
