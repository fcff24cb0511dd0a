/*
 * Names the AesMatchMbrCriteria class and its properties as strings. It also defines the operator
 * codes 0 to 7, which getQueryToken maps to SQL comparisons; any code that getQueryToken does not
 * test renders as equality.
 */
package com.lorrono.datamodel.criteria;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesMatchMbrCriteriaDefs extends AesObjectDefs
{
    String CLASSNAME = "AesMatchMbrCriteria";
	
	/**
	 * OP_EQ is also the value that clear leaves in the operator field.
	 */
	public static final int OP_EQ = 0;
	public static final int OP_LT = 1;
	public static final int OP_GT = 2;
	public static final int OP_GTEQ = 3;
	public static final int OP_LT_EQ = 4;
	public static final int OP_LIKE = 5;
	public static final int OP_NOT_LIKE = 6;
    public static final int OP_NOT_EQ = 7;

    String OPERATOR = "operator";
    String MATCH_MEMBER = "matchMbr";
    String MATCH_CLASS = "matchClass";
    String MATCH_VALUE = "matchValue";
    String MATCH_LIST = "matchList";
    String MATCH_SIZE = "matchSize";
    String MATCH_ELEM = "matchElem";
    String VALUE_CLASS = "valueClass";
    String CASE_INSENSITIVE = "caseInsensitive";

    String _OPERATOR = "_operator";
}
