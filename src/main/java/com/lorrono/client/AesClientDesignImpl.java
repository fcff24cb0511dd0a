/*
 * Turns each design-management call (switches, network designs, calibration models, antenna
 * patterns, view images, service assignment info) into one request/response exchange through a
 * shared AesAbstractClient. Every method follows the same three steps: call client.doRequest with
 * an operation name and the caller's argument, pass the returned SOAPMessage to
 * client.handleResponse, then turn that result into a typed object with parseResponse or into an
 * AesClientResult with parseCollectionResponse. A SOAPException from either of the first two steps
 * becomes an AesClientException carrying the client and the exception's message. The class keeps
 * no state besides the client reference, and none of its methods depends on another having been
 * called first.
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

import java.util.HashMap;
import java.util.List;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Implements the interface purely by delegation. The service-specific methods take their operation
 * names and parameter keys from constants inherited from AesClientDesignInterface, while the other
 * methods spell their operation names as string literals, so renaming an operation means editing
 * whichever of the two holds it.
 */
public class AesClientDesignImpl implements AesClientDesignInterface {
    
    /**
     * Set only by the constructor and used by every method for the request, the response handling
     * and the parsing; it is also the client attached to every AesClientException raised in this
     * class.
     */
    private AesAbstractClient client;

    /**
     * There is no null check: a null client is stored as given, and the first call to any method
     * then fails with a NullPointerException at client.doRequest, which the SOAPException catch
     * does not convert.
     */
    public AesClientDesignImpl(AesAbstractClient client) {
        this.client = client;
    }

    /**
     * Add, modify and delete for each object type differ only in the operation name; each returns
     * the AesResult parsed from the response rather than the object it was given.
     */
    @Override
	public AesResult addSwitch(AesSwitch switchObj) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            // The first argument is the operation name and the second the payload; every method in
            // this class passes 5 as the last argument, unchanged.
            response = client.doRequest("AddSwitch", switchObj, 5);
            // Whatever handleResponse returns is held as a plain Object and handed untouched to
            // the parse step below, so its shape is defined by the client, not here.
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            // Only SOAPException is converted, through the reason-string constructor, so the new
            // exception holds e's message text but not e itself as its cause; if e.getMessage() is
            // null, the text ends in "null". Other exceptions from doRequest or handleResponse
            // pass through unchanged.
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        // parseResponse runs outside the try, so its failures are not reworded with the "Request
        // to server failed" prefix. The cast throws ClassCastException if it returns something
        // other than an AesResult, and a null return passes the cast and is returned as null.
        AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
        return result;
	}

    @Override
	public AesResult modifySwitch(AesSwitch switchObj) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            response = client.doRequest("ModifySwitch", switchObj, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
        return result;
	}

    @Override
	public AesResult deleteSwitch(AesSwitch switchObj) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            response = client.doRequest("DeleteSwitch", switchObj, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
        return result;
	}

    @Override
	public AesClientResult getSwitchList(AesQueryCriteria qc) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            response = client.doRequest("GetSwitchList", qc, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        // parseCollectionResponse already returns AesClientResult, so list queries need no cast;
        // the query criteria object is sent as the whole payload.
        AesClientResult clientResult = client.parseCollectionResponse(list);
        return clientResult;
	}

    @Override
	public AesSwitch getSwitch(AesSwitch obj) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            response = client.doRequest("GetSwitch", obj, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        // The argument serves only as the request payload; the caller gets whatever parseResponse
        // builds from the response, cast to AesSwitch, so the passed object is not filled in by
        // this method.
        AesSwitch result = (AesSwitch) client.parseResponse(list, AesSwitch.class);
        return result;
	}

    @Override
	public AesResult pollSwitch(AesSwitch obj) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            // Follows the add/modify/delete pattern: the switch is the payload and the outcome
            // comes back as an AesResult rather than an updated AesSwitch.
            response = client.doRequest("PollSwitch", obj, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
        return result;
	}

    @Override
	public AesClientResult getNetworkDesignList(AesQueryCriteria qc) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            response = client.doRequest("GetNetworkDesignList", qc, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesClientResult clientResult = client.parseCollectionResponse(list);
        return clientResult;
	}

    @Override
	public AesNetworkDesign getNetworkDesign(AesNetworkDesign obj) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            response = client.doRequest("GetNetworkDesign", obj, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        // As with getSwitch, the request and result share a type, yet the result is the parsed
        // response, not the argument.
        AesNetworkDesign result = (AesNetworkDesign) client.parseResponse(list, AesNetworkDesign.class);
        return result;
	}

    @Override
	public AesResult addNetworkDesign(AesNetworkDesign obj) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            response = client.doRequest("AddNetworkDesign", obj, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
        return result;
	}

    @Override
	public AesResult modifyNetworkDesign(AesNetworkDesign obj) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            response = client.doRequest("ModifyNetworkDesign", obj, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
        return result;
	}

    @Override
	public AesResult deleteNetworkDesign(AesNetworkDesign obj) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            response = client.doRequest("DeleteNetworkDesign", obj, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
        return result;
	}

    @Override
	public AesHeatMap getAPInterfaceHeatMap(AesAPInterface key) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            // The AesAPInterface is the payload, while the result is parsed as a different type,
            // AesHeatMap, so the key and the returned object are separate instances.
            response = client.doRequest("GetAPInterfaceHeatMap", key, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesHeatMap result = (AesHeatMap) client.parseResponse(list, AesHeatMap.class);
        return result;
	}

    @Override
	public AesClientResult getCalibrationModelList(AesQueryCriteria queryCriteria) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            response = client.doRequest("GetCalibrationModelList", queryCriteria, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesClientResult clientResult = client.parseCollectionResponse(list);
        return clientResult;
	}

    @Override
	public AesResult addCalibrationModel(AesCalibrationModel obj) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            response = client.doRequest("AddCalibrationModel", obj, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
        return result;
	}

    @Override
	public AesResult modifyCalibrationModel(AesCalibrationModel obj) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            response = client.doRequest("ModifyCalibrationModel", obj, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
        return result;
	}

    @Override
	public AesResult deleteCalibrationModel(AesCalibrationModel obj) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            response = client.doRequest("DeleteCalibrationModel", obj, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
        return result;
	}

    @Override
	public AesClientResult getAntennaPatternList(AesQueryCriteria queryCriteria) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            response = client.doRequest("GetAntennaPatternList", queryCriteria, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesClientResult clientResult = client.parseCollectionResponse(list);
        return clientResult;
	}

    @Override
	public AesResult addAntennaPattern(AesAntennaPattern obj) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            response = client.doRequest("AddAntennaPattern", obj, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
        return result;
	}

    @Override
	public AesResult modifyAntennaPattern(AesAntennaPattern obj) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            response = client.doRequest("ModifyAntennaPattern", obj, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
        return result;
	}

    @Override
	public AesResult deleteAntennaPattern(AesAntennaPattern obj) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            response = client.doRequest("DeleteAntennaPattern", obj, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
        return result;
	}

    @Override
	public AesResult addViewImage(AesViewImage obj) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            // The whole AesViewImage, whatever it holds, is sent in this one request.
            response = client.doRequest("AddViewImage", obj, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
        return result;
	}

    @Override
	public AesViewImage getViewImage(AesViewImage obj) throws AesClientException {
    
        SOAPMessage response = null;
        Object list = null;
        try {
            response = client.doRequest("GetViewImage", obj, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        // The cast fails with ClassCastException if the parsed response is not an AesViewImage.
        AesViewImage result = (AesViewImage) client.parseResponse(list, AesViewImage.class);
        return result;
	}

    @Override
	public AesClientResult getServiceAssignmentInfoList() throws AesClientException {
	
        SOAPMessage response = null;
        Object list = null;
        try {
            // Uses the two-argument doRequest overload because this operation takes no input, so
            // no payload is sent.
            response = client.doRequest(METHOD_GETSERVICEASSIGNMENTINFOLIST, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesClientResult clientResult = client.parseCollectionResponse(list);
        return clientResult;
	}

    @Override
	public AesResult addServiceAssignmentInfoList(List<SeAssignmentInfo> seais) throws AesClientException {
	
        SOAPMessage response = null;
        Object list = null;
        try {
            // The whole list goes as one payload in a single request rather than one request per
            // entry; an empty or null list is passed on unchanged, with no check here.
            response = client.doRequest(METHOD_ADDSERVICEASSIGNMENTINFOLIST, seais, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
        return result;
	}

    @Override
	public AesResult modifyServiceAssignmentInfoList(List<SeAssignmentInfo> seais) throws AesClientException {
	
        SOAPMessage response = null;
        Object list = null;
        try {
            // Same single-request handling as the add variant; only the operation constant
            // differs.
            response = client.doRequest(METHOD_MODIFYSERVICEASSIGNMENTINFOLIST, seais, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
        return result;
	}

    @Override
	public AesResult deleteServiceAssignmentInfoList(List<SeAssignmentInfo> seais) throws AesClientException {
	
        SOAPMessage response = null;
        Object list = null;
        try {
            // Deletion also sends the full list at once and reports one AesResult for the whole
            // batch.
            response = client.doRequest(METHOD_DELETESERVICEASSIGNMENTINFOLIST, seais, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
        return result;
	}

    @Override
	public AesClientResult getNetworkDesignListForService(CommonDefs.ServiceEngineId serviceId, CommonDefs.ObjectOptions options) throws AesClientException {

        SOAPMessage response = null;
        Object list = null;
        try {
            // Parameters travel as strings: each enum value() is written as decimal text, so a
            // serviceId whose value() is 3 becomes "3" under the key "serviceId". A null serviceId
            // or options throws NullPointerException here, before any request is made.
            HashMap<String, String> params = new HashMap<>();
            params.put(PARAM_NAME_SERVICEID, Integer.toString(serviceId.value()));
            params.put(PARAM_NAME_OPTIONS, Integer.toString(options.value()));
            // The three-argument overload sends the parameter map as the payload in place of a
            // query-criteria object.
            response = client.doRequest(METHOD_GETNETWORKDESIGNLISTFORSERVICE, params, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        // The result is parsed as a collection, as in the criteria-based list queries.
        AesClientResult clientResult = client.parseCollectionResponse(list);
        return clientResult;
	}

    @Override
	public AesNetworkDesign getNetworkDesignForService(CommonDefs.ServiceEngineId serviceId, AesNetworkDesign obj) throws AesClientException {

        SOAPMessage response = null;
        Object list = null;
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put(PARAM_NAME_SERVICEID, Integer.toString(serviceId.value()));
            // The four-argument overload sends both the parameter map and the design object; only
            // the service id is set here, with no options entry.
            response = client.doRequest(METHOD_GETNETWORKDESIGNFORSERVICE, params, obj, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        // A null parse result passes the cast and reaches the caller as null.
        AesNetworkDesign result = (AesNetworkDesign) client.parseResponse(list, AesNetworkDesign.class);
        return result;
	}

    @Override
	public AesClientResult getSwitchListForService(CommonDefs.ServiceEngineId serviceId, CommonDefs.ObjectOptions options) throws AesClientException {

        SOAPMessage response = null;
        Object list = null;
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put(PARAM_NAME_SERVICEID, Integer.toString(serviceId.value()));
            // Parameters are built the same way as in getNetworkDesignListForService; only the
            // operation constant differs.
            params.put(PARAM_NAME_OPTIONS, Integer.toString(options.value()));
            response = client.doRequest(METHOD_GETSWITCHLISTFORSERVICE, params, 5);
            list = client.handleResponse(response);
        } catch (SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        AesClientResult clientResult = client.parseCollectionResponse(list);
        return clientResult;
	}

}
