package com.lorrono.datamodel.track;

import com.lorrono.datamodel.location.ctx.AesBatteryInfo;

/**
 * Class to represent a trigger used for this type of configuration object.
 * A trigger represents a condition that can be used as part of the definition
 * of a notification rule or build component. An example of a battery life 
 * trigger could define the conditions for asset battery life to be too low,
 * medium, high etc. 
 */
public class AesTriggerBatteryLife extends AesTrigger implements AesTriggerBatteryLifeDefs
{
	/**
	 * Bit mask built from MASK_LOW, MASK_MEDIUM and MASK_NORMAL; 0 means nothing matches.
	 */
	private int batteryStatusMask;
	
	/**.
	 * @see com.lorrono.datamodel.cmn.AesObject#clear()
	 */
	@Override
	public void clear()
	{
		super.clear();
		this.batteryStatusMask=0;
	}


	/**
	 * Method to get the battery status mask associated with this trigger configuration.
	 * @return the batteryStatusMask
	 */
	public int getBatteryStatusMask() {
		return batteryStatusMask;
	}


	/**
	 * Method to set the battery status mask that should be used by this trigger to
	 * determine when an alert should be generated. This mask value is set by OR-ing
	 * together the constants MASK_LOW, MASK_MEDIUM and MASK_NORMAL depending on the
	 * conditions for which a notification should be generated.
	 * @param batteryStatusMask the batteryStatusMask to set
	 */
	public void setBatteryStatusMask(int batteryStatusMask) {
		this.batteryStatusMask = batteryStatusMask;
	}
	
	
	/**
	 * Method to figure out whether battery trigger should fire based on battery status value.
	 * 
	 * batteryStatus: battery status value that was detected
	 * 
	 * Return Value: true if trigger matches battery status, false otherwise.
	 */
	public boolean matchesStatus(int batteryStatus)
	{
		int battMask;
		
		
		// Get the mask value for the battery status
        if ((batteryStatusMask==0) || (((battMask=getMaskForStatus(batteryStatus))==0)))
        {
            return false;
        }
        
        // Now check if the mask and battery status mask match
        if ((battMask & batteryStatusMask) ==battMask)
        {
            // Mask indicates that this was one of the battery conditions we are looking for.
            return true;
        }
		
        return false;
		
	}
    
    
    /**
     * Method to figure out whether battery trigger should fire based on battery information.
     * 
     * batteryInfo: battery information that was detected
     * 
     * Return Value: true if trigger matches battery status, false otherwise.
     */
    public boolean matchesBatteryInfo(AesBatteryInfo battInfo)
    {
        if (battInfo!=null)
        {
            // Percentages outside 0 to 100 never match.
            int percentRemaining = battInfo.getPercentRemaining();
            if (percentRemaining < 0 || percentRemaining > 100)
            {
                return false;
            }
            // Below 30% is low, above 75% is normal, in between is medium
            else if ((percentRemaining<30 && (this.batteryStatusMask & MASK_LOW) == MASK_LOW)
                || (percentRemaining>75 && (this.batteryStatusMask & MASK_NORMAL) == MASK_NORMAL)
                || (percentRemaining>=30 && percentRemaining<=75 && (this.batteryStatusMask & MASK_MEDIUM) == MASK_MEDIUM))
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }
    
	
	/**
	 * Method to convert a battery status value into a mask that is used for matching.
	 * 
	 * batteryStatus: battery status value to be converted to a mask value
	 * 
	 * Return Value: mask associated with that value, or 0 if not valid.
	 */
	public static int getMaskForStatus(int batteryStatus)
	{
		// Status 1 maps to low, 2 to normal and 3 to medium; the order differs from the mask
		// values, where medium is 2 and normal is 4.
		switch(batteryStatus)
		{
		    case 1:
                return MASK_LOW;

            case 2:
                return MASK_NORMAL;

            case 3:
                return MASK_MEDIUM;

            // Any other status gives 0, which matchesStatus treats as no match.
            default:
                return 0;

		}
		
	}
}
