/*
 * Constants shared by every trigger: field keys, trigger-type, trigger-class and operator codes.
 * AesTrigger.matches() reads the class and operator codes.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * Interface that defines constants and database fields that are common to all of the
 * various types of trigger and build components.
 */
public interface AesTriggerDefs extends AesObjectDefs
{
    public static final String AND_LIST = "and-list";
    public static final String OR_LIST = "or-list";
    
	public static final int TYPE_MAC_ADDRESS=0;
	public static final int TYPE_ASSET_NAME=1;
	public static final int TYPE_ASSET_GROUP=2;
	public static final int TYPE_ASSET_CATEGORY=3;
	
	public static final int CLASS_ANY=0;
	public static final int CLASS_MOBILESTATION=1;
	public static final int CLASS_TAG=2;
    /**
     * In AesTrigger.matches(), a null param under OP_LIKE or OP_NOT_LIKE returns true only for
     * these three classes.
     */
    public static final int CLASS_ROGUE_AP=3;
    public static final int CLASS_ROGUE_CLIENT=4;
    public static final int CLASS_INTERFERER=5;
	
	/**
	 * Any operator other than LIKE or NOT_LIKE takes the case-insensitive equality path in
	 * matches().
	 */
	public static final int OP_EQ=0;
	/**
	 * LIKE compares only the prefix before the first '%' (or the first '*' if there is no '%'),
	 * case-sensitively; for example "00:1A%" matches "00:1A:22" but not "00:1a:22".
	 */
	public static final int OP_LIKE=1;
	public static final int OP_NOT_LIKE=2;
	
	public static final String PARAM="param";
	public static final String OPERATOR="operator";
    public static final String TRIGGER_TYPE="triggerType";
    public static final String TRIGGER_CLASS="triggerClass";
    public static final String RECURRING_COUNT="recurringCount";
    
    public static final String _OPERATOR ="_operator";
}
