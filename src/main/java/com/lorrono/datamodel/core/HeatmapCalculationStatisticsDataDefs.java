/*
 * Holds the class name and the XML node and attribute names for heatmap calculation statistics.
 */
package com.lorrono.datamodel.core;

public interface HeatmapCalculationStatisticsDataDefs {

	public static final String CLASSNAME = "HeatmapCalculationStatisticsData";

	//Xml Node
	public static final String DEFAULT_HEATMAP_MACS = "DefaultHeatmapMacs";
	public static final String HEATMAP_FAILURE_DATA = "HeatmapFailureData";

	//Xml Attribute
	public static final String HEATMAP_FAILURE_DATA_LIST = "HeatmapFailureDataList";
}
