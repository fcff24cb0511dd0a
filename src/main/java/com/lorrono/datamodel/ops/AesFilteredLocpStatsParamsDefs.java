/*
 * Defines the class name and four keys of the filtered statistics parameters: sort direction, view
 * length, start index and order-by field.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesFilteredLocpStatsParamsDefs extends AesObjectDefs
{
    public static final String CLASSNAME = "AesFilteredLocpStatsParams";
    
    public static final String IS_ASCENDING = "isAscending";
    public static final String VIEW_LENGTH = "viewLength";
    public static final String START_INDEX = "startIndex";
    public static final String ORDER_BY = "orderBy";
}
