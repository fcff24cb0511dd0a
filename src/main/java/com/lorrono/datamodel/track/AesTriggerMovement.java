package com.lorrono.datamodel.track;

/**
 * Class to represent a trigger used for this type of configuration object.
 * A trigger represents a condition that can be used as part of the definition
 * of a notification rule or build component. An example of a movement trigger
 * could define the conditions for asset that moves towards a door, is detected
 * moving randomly within a certain distance of a point etc. 
 */
public class AesTriggerMovement extends AesTrigger implements AesTriggerMovementDefs
{
	private int type;
	/**
	 * Compared against the movement according to fireOn.
	 */
	private float distance;
	private float refX;
	private float refY;
	/**
	 * -1 means no floor is matched, per the setter's comment; clear() sets it to 0.
	 */
	private long refFloorId;
	private String refParam;
	private int fireOn;
	protected Object refFloor[]; 	
	
	public AesTriggerMovement()
	{
		// Calls clear() so every field starts at its reset value.
		this.clear();
	}
	
	
	/**.
	 * @see com.lorrono.datamodel.cmn.AesObject#clear()
	 */
	@Override
	public void clear()
	{
		super.clear();

		this.distance=0;
		this.type=0;
		// clear() sets the reference point to 0, while the setters' comments ask for -1 when it is
		// not used.
		this.refX=0;
		this.refY=0;
		this.refFloorId=0;
		this.refParam=null;
		this.fireOn=0;
		this.refFloor = null;
	}


	/**
	 * Method to get the movement type that should be used to generate an alert.
	 * Return Value: The value is one of the TYPE_* defines.
	 */
	public int getType() {
		return this.type;
	}
	
	/**
	 * Method to set the movement type that should be used to generate an alert.
	 * @param type must be one of the TYPE_* defines.
	 */
	public void setType(int type) {
		this.type=type;
	}


	/**
	 * Method to get the x reference point that is being monitored.
	 * @return the refX
	 */
	public float getRefX() {
		return refX;
	}


	/**
	 * Method to set the x reference point that is being monitored. This should be set
	 * to -1 if it is not being used.
	 * @param refX the refX to set
	 */
	public void setRefX(float refX) {
		this.refX = refX;
	}


	/**
	 * Method to get the y reference point that is being monitored.
	 * @return the refY
	 */
	public float getRefY() {
		return refY;
	}


	/**
	 * Method to set the y reference point that is being monitored. This should be set
	 * to -1 if it is not being used.
	 * @param refY the refY to set
	 */
	public void setRefY(float refY) {
		this.refY = refY;
	}


	/**
	 * Method to get the floor id that this alert moves relative to.
	 * @return the refFloorId
	 */
	public long getRefFloorId() {
		return refFloorId;
	}


	/**
	 * Method to set the floor id that this alert moves relative to. If nothing should
	 * be matched against the floor then this should be set to -1.
	 * @param refFloorId the refFloorId to set
	 */
	public void setRefFloorId(long refFloorId) {
		this.refFloorId = refFloorId;
	}


	public Object[] getRefFloor() {
		return refFloor;
	}


	public void setRefFloor(Object refFloor[]) {
		this.refFloor = refFloor;
	}


	/**
	 * Method to get the reference parameter that this trigger is monitoring movement to.
	 * @return the refParam
	 */
	public String getRefParam() {
		return refParam;
	}


	/**
	 * Method to set the reference parameter that this trigger should monitor movement to.
	 * This will only be valid for TYPE_REF_MARKER and TYPE_REF_TAG.
	 * @param refParam the refParam to set
	 */
	public void setRefParam(String refParam) {
		this.refParam = refParam;
	}


	/**
	 * Method to get the scenario in which the trigger should be fired.
	 * Return Value: FIRE_ON_MOVEMENT or FIRE_ON_DISTANCE.
	 */
	public int getFireOn() {
		return fireOn;
	}


	/**
	 * Method to set the scenario in which the trigger should be fired. This can be
	 * set to FIRE_ON_MOVEMENT or FIRE_ON_DISTANCE.
	 */
	public void setFireOn(int fireOn) {
		this.fireOn = fireOn;
	}


	/**
	 * Method to get the distance to use to compare the movement to.
	 */
	public float getDistance() {
		return this.distance;
	}


	/**
	 * Method to set the distance to use to compare the movement to.
	 */
	public void setDistance(float distance) {
		this.distance=distance;
	}
	
	
	
	
}
