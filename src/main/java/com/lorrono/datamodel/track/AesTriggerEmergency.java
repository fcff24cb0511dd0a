package com.lorrono.datamodel.track;

/**
 * Class to represent a trigger used for this type of configuration object.
 * A trigger represents a condition that can be used as part of the definition
 * of a notification rule or build component. An example of a trigger
 * would be an event that occurs based on a panic button being pressed.
 */
public class AesTriggerEmergency extends AesTrigger implements AesTriggerEmergencyDefs
{
	private int conditionMask;

    /**
     * Starts with no condition set, so matchesCondition is false until a mask is given.
     */
    public AesTriggerEmergency()
    {
    	conditionMask = 0;
    }


    /**
     * @see com.lorrono.datamodel.cmn.AesObject#clear()
     */
    @Override
    public void clear()
    {
        super.clear();
        conditionMask=0;
    }


	/**
	 * Method to get the condition mask that should be used to generate this event.
	 * @return the conditionMask
	 */
	public int getConditionMask() {
		return conditionMask;
	}


	/**
	 * Method to set the condition mask that should be used to generate this event. The
	 * mask should be entered by OR-ing together the CONDITION_* values.
	 * @param conditionMask the conditionMask to set
	 */
	public void setConditionMask(int conditionMask) {
		this.conditionMask = conditionMask;
	}


	/**
     * Method to check if this emergency condition matches the type of emergency 
     * that occurred.
	 * @param reason the emergency condition that was detected
	 * @return True if it matches, false otherwise.
	 */
	public boolean matchesCondition(int reason)
	{
        // Reason codes overlap: 0 is panic only, 1 detached, 2 tampering, 3 unknown; 4 counts as
        // panic and detached, 5 as panic and tampering, 6 as detached and tampering. For example
        // mask 4 with reason 5 matches.
        if (((this.conditionMask & CONDITION_PANIC_BUTTON)==CONDITION_PANIC_BUTTON) &&
            ((reason == 0) || (reason == 4) || (reason == 5)))
        {
			return true;
		}
		else if (((this.conditionMask & CONDITION_DETACHED)==CONDITION_DETACHED) &&
            ((reason == 1) || (reason == 4) || (reason == 6)))
		{
			return true;
		}
        else if (((this.conditionMask & CONDITION_TAMPERING)==CONDITION_TAMPERING) &&
            ((reason == 2) || (reason == 5) || (reason == 6)))
        {
            return true;
        }
        else if (((this.conditionMask & CONDITION_UNKNOWN)==CONDITION_UNKNOWN) && (reason == 3))
        {
            return true;
        }
		// Any reason above 6 or below 0 never matches.
		return false;
	}


}
