package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * Interface that defines constants and database fields associated with a chokepoint 
 * trigger.
 */
public interface AesTriggerChokepointDefs extends AesObjectDefs
{
	public static final String CLASSNAME = "AesTriggerChokepoint";

	/**
	 * Record field names for the chokepoint list, operator and pattern.
	 */
	public static final String CHOKEPOINT_MAC_LIST="chokepointMacList";
	public static final String CHOKEPOINT_MATCH_OP="chokepointMatchOperator";
	public static final String CHOKEPOINT_MAC_PATTERN="chokepointMacPattern";
}
