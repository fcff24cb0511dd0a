/*
 * Constants give the class name, the column names offered for sorting, and the property keys for
 * AesSortCriteria's column list, a single column and the descending flag.
 */
package com.lorrono.datamodel.criteria;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesSortCriteriaDefs extends AesObjectDefs
{
	public static final String CLASSNAME = "AesSortCriteria";

	// Sort column names
	public static final String COLUMN_MAC_ADDRESS = "macAddress";
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_FLOOR = "floor";
	public static final String COLUMN_NAME = "name";
        public static final String COLUMN_GROUP = "group";

	public static final String SORT_COLUMNS = "sortColumns";
	public static final String SORT_COLUMN  = "column";
	public static final String IS_DESCENDING = "isDescending";
}
