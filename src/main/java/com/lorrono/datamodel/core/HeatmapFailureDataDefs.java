/*
 * Holds the class name and the XML node names for the four fields of a heatmap failure record.
 */
package com.lorrono.datamodel.core;

public interface HeatmapFailureDataDefs {

    public static final String CLASSNAME = "HeatmapFailureData";

    //Xml Node
    public static final String FAILED_ENTITY_KEY = "FailedEntityKey";
    public static final String FAILURE_MESSAGE = "FailureMessage";
    public static final String FAILURE_TIME = "FailureTime";
    public static final String FAILED_COUNT = "FailedCount";

}
