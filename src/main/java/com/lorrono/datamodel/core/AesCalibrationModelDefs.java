/*
 * Constants for the calibration model: its class name, the default values used by
 * AesCalibrationModel's field initialisers, integer codes for calibration status and per-band
 * criteria, and the string keys naming each stored attribute.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesCalibrationModelDefs extends AesObjectDefs
{
    public static final String CLASSNAME = "AesCalibrationModel";
    
    public static final long DEFAULT_AESUID = 0L;
    /**
     * Defaults for param1 and param2 of both bands; AesCalibrationModel uses them to seed all
     * three parameter sets. No param3 default is defined here.
     */
    public static final float DEFAULT_DOT11A_PARAM1 = (float) -3.6, DEFAULT_DOT11A_PARAM2 = (float) -47.0, DEFAULT_DOT11B_PARAM1 = (float) -3.6,
            DEFAULT_DOT11B_PARAM2 = (float) -40.0;
    
    /**
     * Status codes run from 0 to 3, with the default equal to NOT_YET_CALIBRATED. Each
     * criteria-reached flag is 0 for no and 1 for yes, defaulting to no.
     */
    public static final int DEFAULT_HEATMAP_CUTOFF = -112, DEFAULT_BIN_SIZE = 8, DEFAULT_CALIBRATION_STATUS = 0,
            ENUM_CALIBRATION_STATUS_NOT_YET_CALIBRATED = 0, ENUM_CALIBRATION_STATUS_CALIBRATION_IN_PROGRESS = 1,
            ENUM_CALIBRATION_STATUS_CALIBRATED = 2, ENUM_CALIBRATION_STATUS_CLOSED = 3, DEFAULT_DOT11A_CRITERIA_REACHED = 0,
            ENUM_DOT11A_CRITERIA_REACHED_NO = 0, ENUM_DOT11A_CRITERIA_REACHED_YES = 1, DEFAULT_DOT11B_CRITERIA_REACHED = 0,
            ENUM_DOT11B_CRITERIA_REACHED_NO = 0, ENUM_DOT11B_CRITERIA_REACHED_YES = 1;
    
    /**
     * Each key matches its model field name in camelCase, except MODEL_NAME, which is hyphenated,
     * so the two spellings are not interchangeable.
     */
    public static final String MODEL_NAME = "model-name",
            // primary parameters
            DOT11A_PARAM1 = "dot11aParam1", DOT11A_PARAM2 = "dot11aParam2", DOT11A_PARAM3 = "dot11aParam3",
            DOT11B_PARAM1 = "dot11bParam1", DOT11B_PARAM2 = "dot11bParam2", DOT11B_PARAM3 = "dot11bParam3",
            // parameters used with walls
            DOT11A_PARAM1_WITH_WALLS = "dot11aParam1WithWalls", DOT11A_PARAM2_WITH_WALLS = "dot11aParam2WithWalls", DOT11A_PARAM3_WITH_WALLS = "dot11aParam3WithWalls",
            DOT11B_PARAM1_WITH_WALLS = "dot11bParam1WithWalls", DOT11B_PARAM2_WITH_WALLS = "dot11bParam2WithWalls", DOT11B_PARAM3_WITH_WALLS = "dot11bParam3WithWalls",
            // 3rd set of parameters
            COV_DOT11A_PARAM1 = "covDot11aParam1", COV_DOT11A_PARAM2 = "covDot11aParam2", COV_DOT11A_PARAM3 = "covDot11aParam3",
            COV_DOT11B_PARAM1 = "covDot11bParam1", COV_DOT11B_PARAM2 = "covDot11bParam2", COV_DOT11B_PARAM3 = "covDot11bParam3",
            DATAPOINTS = "dataPoints",
            // a true/false value telling whether walls are used as input to the model
            USE_WALLS = "useWalls",
            SWEEP_CLIENT_POWER = "sweepClientPower",
            HEAT_MAP_CUTOFF = "heatMapCutoff",
            BIN_SIZE = "binSize",
            CALIBRATION_TYPE = "calibrationType",
            AES_UID = "aesUId";
}
