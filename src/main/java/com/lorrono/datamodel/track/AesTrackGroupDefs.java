package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesUIdObjectDefs;

/**
 * This interface defines the constants used by track groups
 *
 * @see AesUIdObjectDefs
 */

public interface AesTrackGroupDefs extends AesUIdObjectDefs
{
	public static final String CLASSNAME = "AesTrackGroup";
	
    /**
     * Field name keys for a group's properties.
     */
    public static final String NAME = "name";
	public static final String DEFN_LIST = "defnList";
}
