/*
 * Constants for movement triggers: the reference-type codes, the fire-on codes and the field keys.
 * AesTriggerAreaChange uses the same interface.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * Interface that defines constants and database fields associated with a movement
 * trigger.
 */
public interface AesTriggerMovementDefs extends AesObjectDefs
{
	public static final String CLASSNAME = "AesTriggerMovement";
	
	/**
	 * Stored in AesTriggerMovement's type field. clear() leaves it at 0, which is TYPE_REF_MARKER.
	 */
	public static final int TYPE_REF_MARKER=0;
	public static final int TYPE_REF_TAG=1;
	public static final int TYPE_REF_MOBILE_STATION=2;
	public static final int TYPE_REF_POINT=3;
	
	public static final int FIRE_ON_MOVEMENT=1;
	/**
	 * DISTANCE is 0, so a cleared AesTriggerMovement has fireOn equal to FIRE_ON_DISTANCE.
	 */
	public static final int FIRE_ON_DISTANCE=0;
	
	public static final String DISTANCE="distance";
	public static final String FIRE_ON="fireOn";
	public static final String TYPE="type";
	public static final String REF_X="refX";
	public static final String REF_Y="refY";
	public static final String REF_FLOOR_ID="refFloorID";
	public static final String REF_PARAM="refParam";
    public static final String REF_FLOOR_SIZE="refFloorSize";
	public static final String REF_FLOOR="refFloor";
	public static final String ELEMENT="element";
	
	
}
