/*
 * Constants for AesQueryCriteria: its class name, property keys whose text matches that class's
 * fields, keys for container entries, and two result-count values.
 */
package com.lorrono.datamodel.criteria;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesQueryCriteriaDefs extends AesObjectDefs
{
	public static final String CLASSNAME      = "AesQueryCriteria";

	/**
	 * ALL_RESULTS is negative, so it cannot be mistaken for a real count.
	 */
	public static final int    ALL_RESULTS = -1;
	public static final int    MAX_RESULT_SET = 100;

	public static final String SORT_CRITERIA  = "sortCriteria";
	public static final String START_INDEX    = "startIndex";
	public static final String NUM_OF_RESULTS = "numOfResults";
	public static final String IS_COUNT_QUERY = "isCountQuery";
	public static final String CONTAIN_LIST   = "containList";

	public static final String CONTAIN_SIZE   = "size";
	public static final String CONTAIN_CLASS  = "containCl";
	public static final String CONTAIN_ELEMENT = "containEl";
	public static final String HIERARCHY_ELEMENT = "hierEl";
	public static final String HIERARCHY_VALUE = "val";

	public static final String SORT_COLUMN_CRITERIA_LIST = "sortColumnCriteriaList";



}
