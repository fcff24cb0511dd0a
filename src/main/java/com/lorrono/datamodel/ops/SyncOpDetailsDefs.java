/*
 * Names the SyncOpDetails class and its fields as string constants, and defines SyncOp, whose four
 * values choose which of the four SyncOpDetails maps an entry goes into.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface SyncOpDetailsDefs extends AesObjectDefs
{
	String CLASSNAME = "SyncOpDetails";

	String ADDED_ELEMENTS = "addedElements";
	String MODIFIED_ELEMENTS = "modifiedElements";
	String DELETED_ELEMENTS = "deletedElements";
	String UNCHANGED_ELEMENTS = "unchangedElements";

	String AESUID_OBJ_INFO = "AesUIdObjInfo";
        String OBJECT_CLASSNAME = "objectClassName";
	String AESUID = "aesUId";
	String EXTERNAL_NAME = "externalName";

	public enum SyncOp {
		SYNC_ADDED,
		SYNC_MODIFIED,
		SYNC_DELETED,
		SYNC_UNCHANGED
	}
}
