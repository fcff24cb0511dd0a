/*
 * Constants give the class name and the property keys matching SortColumnCriteria's two fields.
 */
package com.lorrono.datamodel.criteria;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface SortColumnCriteriaDefs extends AesObjectDefs
{
	public static final String CLASSNAME = "SortColumnCriteria";


	public static final String SORT_COLUMN = "sortColumn";
	public static final String IS_DESCENDING = "isDescending";
}
