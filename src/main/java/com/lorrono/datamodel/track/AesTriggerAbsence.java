package com.lorrono.datamodel.track;

/**
 * Class to represent a trigger used for this type of configuration object.
 * A trigger represents a condition that can be used as part of the definition
 * of a notification rule or build component. An example of an absence trigger
 * could define the conditions for asset that didn't show up in a certain amount 
 * of time.
 */
public class AesTriggerAbsence extends AesTrigger implements AesTriggerAbsenceDefs
{
	/**
	 * Minutes without a sighting before the absence event is generated; 0 after clear().
	 */
	private int timeInMins;
	
	/**
	 * Calls clear() so every field starts at its reset value.
	 */
	public AesTriggerAbsence()
	{
		this.clear();
	}
	
	
	/**.
	 * @see com.lorrono.datamodel.cmn.AesObject#clear()
	 */
	@Override
	public void clear()
	{
		super.clear();

		this.timeInMins=0;
	}


	/**
	 * Method to get the time in minutes before an absence event should be generated.
	 * @return the number of minutes
	 */
	public int getTimeInMins() {
		return timeInMins;
	}


	/**
	 * Method to set the time in minutes before an absence event should be generated.
	 * @param timeInMins the timeInMins to set
	 */
	public void setTimeInMins(int timeInMins) {
		this.timeInMins = timeInMins;
	}

}
