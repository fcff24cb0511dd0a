/*
 * Declares the design-management operations a client offers, grouped by object type, along with
 * the string constants the implementation uses as service-specific operation names and parameter
 * keys. A call returns either a single typed object, an AesResult for add, modify, delete and
 * poll, or an AesClientResult for list queries. Every method signals failure with
 * AesClientException.
 */
package com.lorrono.client;

import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.cmn.CommonDefs;
import com.lorrono.datamodel.core.AesAPInterface;
import com.lorrono.datamodel.core.AesAntennaPattern;
import com.lorrono.datamodel.core.AesCalibrationModel;
import com.lorrono.datamodel.core.AesHeatMap;
import com.lorrono.datamodel.core.AesNetworkDesign;
import com.lorrono.datamodel.core.AesSwitch;
import com.lorrono.datamodel.core.AesViewImage;
import com.lorrono.datamodel.core.SeAssignmentInfo;
import com.lorrono.datamodel.criteria.AesQueryCriteria;

import java.util.List;

/**
 * Every method declares AesClientException as its only checked exception, so an implementation has
 * to convert transport exceptions such as SOAPException into it.
 */
public interface AesClientDesignInterface {

    // switch management methods

    AesResult addSwitch(AesSwitch switchObj) throws AesClientException;
    AesResult modifySwitch(AesSwitch switchObj) throws AesClientException;
    AesResult deleteSwitch(AesSwitch switchObj) throws AesClientException;
    AesClientResult getSwitchList(AesQueryCriteria qc) throws AesClientException;
    AesSwitch getSwitch(AesSwitch obj) throws AesClientException;
    /**
     * Returns an AesResult, so the polled state itself is not handed back to the caller.
     */
    AesResult pollSwitch(AesSwitch obj) throws AesClientException;

    // network design management methods

    AesClientResult getNetworkDesignList(AesQueryCriteria qc) throws AesClientException;
    AesNetworkDesign getNetworkDesign(AesNetworkDesign obj) throws AesClientException;
    AesResult addNetworkDesign(AesNetworkDesign obj) throws AesClientException;
    AesResult modifyNetworkDesign(AesNetworkDesign obj) throws AesClientException;
    AesResult deleteNetworkDesign(AesNetworkDesign obj) throws AesClientException;
    /**
     * Takes an AesAPInterface as the lookup key but returns a different type, AesHeatMap.
     */
    AesHeatMap getAPInterfaceHeatMap(AesAPInterface key) throws AesClientException;

    // calibration model management methods

    AesClientResult getCalibrationModelList(AesQueryCriteria queryCriteria) throws AesClientException;
    AesResult addCalibrationModel(AesCalibrationModel obj) throws AesClientException;
    AesResult modifyCalibrationModel(AesCalibrationModel obj) throws AesClientException;
    AesResult deleteCalibrationModel(AesCalibrationModel obj) throws AesClientException;

    // antenna pattern management methods

    AesClientResult getAntennaPatternList(AesQueryCriteria queryCriteria) throws AesClientException;
    AesResult addAntennaPattern(AesAntennaPattern obj) throws AesClientException;
    AesResult modifyAntennaPattern(AesAntennaPattern obj) throws AesClientException;
    AesResult deleteAntennaPattern(AesAntennaPattern obj) throws AesClientException;

    // view image

    AesResult addViewImage(AesViewImage obj) throws AesClientException;
    AesViewImage getViewImage(AesViewImage obj) throws AesClientException;

    // service-specific methods

    public static final String PARAM_NAME_SERVICEID = "serviceId";
    public static final String PARAM_NAME_OPTIONS = "options";
    /**
     * Operation names passed to doRequest; fields in an interface are implicitly public static
     * final, so implementations use them unqualified, and changing one changes the operation
     * requested everywhere it is used.
     */
    public static final String METHOD_GETSERVICEASSIGNMENTINFOLIST = "GetServiceAssignmentInfoList";
    public static final String METHOD_ADDSERVICEASSIGNMENTINFOLIST = "AddServiceAssignmentInfoList";
    public static final String METHOD_DELETESERVICEASSIGNMENTINFOLIST = "DeleteServiceAssignmentInfoList";
    public static final String METHOD_MODIFYSERVICEASSIGNMENTINFOLIST = "ModifyServiceAssignmentInfoList";
    public static final String METHOD_GETNETWORKDESIGNFORSERVICE = "GetNetworkDesignForService";
    public static final String METHOD_GETNETWORKDESIGNLISTFORSERVICE = "GetNetworkDesignListForService";
    public static final String METHOD_GETSWITCHLISTFORSERVICE = "GetSwitchListForService";

    /**
     * Takes no argument, so the implementation sends a request with no payload.
     */
    AesClientResult getServiceAssignmentInfoList() throws AesClientException;
    AesResult addServiceAssignmentInfoList(List<SeAssignmentInfo> seais) throws AesClientException;
    AesResult deleteServiceAssignmentInfoList(List<SeAssignmentInfo> seais) throws AesClientException;
    AesResult modifyServiceAssignmentInfoList(List<SeAssignmentInfo> seais) throws AesClientException;
    /**
     * Unlike getNetworkDesignList, which filters with AesQueryCriteria, this selects by service id
     * and options sent as string parameters.
     */
    AesClientResult getNetworkDesignListForService(CommonDefs.ServiceEngineId serviceId, CommonDefs.ObjectOptions options) throws AesClientException;
    /**
     * Takes no options, unlike the two service-specific list methods around it, and sends the
     * design object alongside the service id.
     */
    AesNetworkDesign getNetworkDesignForService(CommonDefs.ServiceEngineId serviceId, AesNetworkDesign obj) throws AesClientException;
    AesClientResult getSwitchListForService(CommonDefs.ServiceEngineId serviceId, CommonDefs.ObjectOptions options) throws AesClientException;
}
