/*
 * Names the class and the statistics-list key for AesEventStatisticsResponse data.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesEventStatisticsResponseDefs extends AesObjectDefs
{
    public static final String CLASSNAME = "AesEventStatisticsResponse";
    
    public static final String STATS_LIST = "statisticsList";
}
