/*
 * Constants for AesTriggerContainment: its class name, integer container-type codes and field-name
 * keys.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * Interface that defines constants and database fields for a containment trigger.
 */
public interface AesTriggerContainmentDefs extends AesObjectDefs
{
	public static final String CLASSNAME = "AesTriggerContainment";
	/**
	 * CONTAINER_FLOOR is 0, which is also the containerType value that
	 * AesTriggerContainment.clear() leaves behind.
	 */
	public static final int CONTAINER_FLOOR = 0;
	public static final int CONTAINER_COVERAGE_AREA = 1;
	public static final int CONTAINER_BUILDING = 2;
	public static final int CONTAINER_NETWORK_DESIGN = 3;

	public static final String CONTAINER="container";
    public static final String CONTAINER_ID="containerId";
    public static final String CONTAINER_TYPE="containerType";
    public static final String IS_IN="isIn";
    public static final String ELEMENT="element";
    public static final String CONTAINER_SIZE="containerSize";
}
