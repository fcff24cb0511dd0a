/*
 * Declares the client-side operations for administering location calculation: reading and writing
 * the location setup, managing per-MAC debug sessions, running accuracy tests and fetching their
 * results and logs, inspecting pending RSSI queues and RSSI caches, reading and saving asset info,
 * and a few deprecated statistics queries. Each METHOD_ constant holds a request name string, and
 * the partner-engine and presence implementations in this package pass their interfaces' matching
 * constants to doRequest. Every method except the listener form of getLocationCalcStatus declares
 * AesClientException, so callers must be ready for any of them to fail.
 */
package com.lorrono.client;

import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.core.HeatmapCalculationStatisticsData;
import com.lorrono.datamodel.location.AesAccuracyDebug;
import com.lorrono.datamodel.location.AesAccuracyTest;
import com.lorrono.datamodel.location.AesControllerApRssiCache;
import com.lorrono.datamodel.location.AesMobileNodeApRssiCache;
import com.lorrono.datamodel.location.AesPendingApRssiQueueSummary;
import com.lorrono.datamodel.location.TagCalculationStatistics;
import com.lorrono.datamodel.location.interferer.AesSpectrumNodeApRssiCache;
import com.lorrono.datamodel.location.interferer.AesSpectrumPendingApRssiQueueSummary;
import com.lorrono.datamodel.ops.AesSystemLogs;

import java.util.ArrayList;
import java.util.List;

public interface AesClientLocationAdminInterface
{
	/**
	 * Operation names for the setup, MAC debug and accuracy-test calls. The string values, not the
	 * field names, are the request names, so change a value only together with whatever handles
	 * that name.
	 */
	public static final String METHOD_SETLOCATIONSETUP         = "SetLocationSetup";
	public static final String METHOD_GETLOCATIONSETUP         = "GetLocationSetup";
	public static final String METHOD_DELETEALLMACDEBUG        = "DeleteAllMacDebug";
	public static final String METHOD_DELETEMACDEBUG           = "DeleteMacDebug";
	public static final String METHOD_MODIFYMACDEBUG           = "ModifyMacDebug";
	public static final String METHOD_ADDMACDEBUG              = "AddMacDebug";
	public static final String METHOD_GETMACDEBUG              = "GetMacDebug";
	public static final String METHOD_STOPMACDEBUG             = "StopMacDebug";
	public static final String METHOD_STARTACCURACYTEST        = "StartAccuracyTest";
	public static final String METHOD_ADDACCURACYDEBUGALL	   = "AddAccuracyDebugAll";
	public static final String METHOD_STOPACCURACYTESTDEBUG    = "StopAccuracyTestDebug";
	public static final String METHOD_STOPACCURACYMACDEBUG     = "StopAccuracyMacDebug";
	public static final String METHOD_DELETEACCURACYDEBUGFILES = "DeleteAccuracyDebugFiles";
	public static final String METHOD_GETLOCATIONCALCSTATUS    = "GetLocationCalcStatus";
	public static final String METHOD_GETACCURACYTESTRESULTS   = "GetAccuracyTestResults";
	public static final String METHOD_CLEARACCURACYTESTDATA    = "ClearAccuracyTestData";
	public static final String METHOD_GETACCURACYTESTLOGS      = "GetAccuracyTestLogs";
	
	/**
	 * Names for the RSSI queue and cache queries, each paired with a method below that takes a
	 * list of computers.
	 */
	public static final String METHOD_GET_PENDING_AP_RSSI_QUEUE_SUMMARY = "GetPendingApRssiQueueSummary";
	public static final String METHOD_GET_MOBILE_NODE_AP_RSSI_CACHE = "GetMobileNodeApRssiCache";
	public static final String METHOD_GET_CONTROLLER_AP_RSSI_CACHE = "GetControllerApRssiCache";
	public static final String METHOD_GET_SPECTRUM_NODE_AP_RSSI_CACHE = "GetSpectrumNodeApRssiCache";	
	
	public static final String METHOD_GET_SPECTRUM_PENDING_AP_RSSI_QUEUE_SUMMARY = "GetSpectrumPendingApRssiQueueSummary";

	/**
	 * These three names belong to the deprecated statistics and heatmap methods at the end of the
	 * interface.
	 */
	public static final String METHOD_GET_TAG_CALCULATION_STATISTICS = "GetTagCalculationStatistics";

	public static final String METHOD_GET_HEATMAPS_FROM_CACHE = "GetHeatmapsFromCache";	
	public static final String METHOD_GET_HEATMAP_CALCULATION_STATISTICS_DATA = "GetHeatmapCalculationStatisticsData";
	
	
	/**
	 * Replaces the location setup with the given object and reports the outcome only as an
	 * AesResult; getLocationSetup returns the setup object itself.
	 */
	public AesResult setLocationSetup(com.lorrono.datamodel.location.AesLocationSetup locationsetup) throws AesClientException;
	
	public com.lorrono.datamodel.location.AesLocationSetup getLocationSetup() throws AesClientException;
	
	/**
	 * The four MAC debug mutators each take a whole AesMacDebug and return only an AesResult,
	 * while getMacDebug takes an AesMacDebug and returns one.
	 */
	public AesResult addMacDebug(com.lorrono.datamodel.location.AesMacDebug macdebug) throws AesClientException;
	
	public AesResult modifyMacDebug(com.lorrono.datamodel.location.AesMacDebug macdebug) throws AesClientException;
	
	public AesResult stopMacDebug(com.lorrono.datamodel.location.AesMacDebug macdebug) throws AesClientException;
	
	public AesResult deleteMacDebug(com.lorrono.datamodel.location.AesMacDebug macdebug) throws AesClientException;
	
	/**
	 * Takes no argument, unlike deleteMacDebug, which needs an AesMacDebug.
	 */
	public AesResult deleteAllMacDebug() throws AesClientException;
	
	public com.lorrono.datamodel.location.AesMacDebug getMacDebug(com.lorrono.datamodel.location.AesMacDebug macdebug) throws AesClientException;
	
	/**
	 * Takes an AesArrayList and returns an AesResult rather than a typed list of results.
	 */
	public AesResult getAccuracyTestResults(com.lorrono.datamodel.cmn.AesArrayList aesstringlist) throws AesClientException;
	
	public AesResult clearAccuracyTestData() throws AesClientException;
	
	/**
	 * Blocking form. The overload below takes an AesClientListener, returns nothing and declares
	 * no checked exception, so its errors cannot reach the caller as a throw.
	 */
	public com.lorrono.datamodel.location.AesLocationCalcStatus getLocationCalcStatus() throws AesClientException;
	
	 /**
     * Listener-based variant of {@link #getLocationCalcStatus()}.
     */
    public void getLocationCalcStatus(com.lorrono.client.AesClientListener listener);
	
	/**
	 * The raw ArrayList return type is why rawtypes warnings are suppressed here; callers must
	 * cast the elements themselves.
	 */
	@SuppressWarnings("rawtypes")
	public ArrayList readAssetInfo(String strFileName) throws AesClientException;
	
	/**
	 * Of the two overloads, this one takes a file name and returns nothing, and the other takes no
	 * file name and returns a StringBuffer; both take an AesClientResult and the passive flag.
	 */
	public void saveAssetInfo(String strFileName, AesClientResult result, boolean passive) throws AesClientException;
	
	public StringBuffer saveAssetInfo(AesClientResult arrayList, boolean passive) throws AesClientException;
	
	/**
	 * Each RSSI query takes a List<String> of computers and returns one summary or cache object
	 * for the whole list.
	 */
	public AesPendingApRssiQueueSummary getPendingApRssiQueueSummary(List<String> computers) throws AesClientException;
	
	public AesControllerApRssiCache getControllerApRssiCache(List<String> computers) throws AesClientException;
	
	public AesMobileNodeApRssiCache getMobileNodeApRssiCache(List<String> computers) throws AesClientException;
	
	public AesSpectrumNodeApRssiCache getSpectrumNodeApRssiCache(List<String> computers) throws AesClientException;
	
	public AesSpectrumPendingApRssiQueueSummary getSpectrumPendingApRssiQueueSummary(List<String> computers) throws AesClientException;
	
	/**
	 * The accuracy-test calls take an AesAccuracyTest or AesAccuracyDebug. addAccuracyDebugAll
	 * sends a list of debug criteria in one call, and getAccuracyTestLogs returns AesSystemLogs
	 * instead of an AesResult.
	 */
	public AesResult startAccuracyTest(AesAccuracyTest accuracyTest) throws AesClientException;
	
	public AesResult addAccuracyDebugAll(List<AesAccuracyDebug> addDebugCriteriaList) throws AesClientException;
	
	public AesResult stopAccuracyTestDebug(AesAccuracyTest accuracyTest) throws AesClientException;
	
	public AesResult stopAccuracyMacDebug(AesAccuracyDebug accuracyDebug) throws AesClientException;
	
	public AesResult deleteAccuracyDebugFiles(AesAccuracyTest accuracyTest) throws AesClientException;
	
	public AesSystemLogs getAccuracyTestLogs(AesAccuracyTest accuracyTest) throws AesClientException;

	/**
	 * This method is not recommended to be used and may be removed in the future. 
	 */
	@Deprecated
	public TagCalculationStatistics getTagCalculationStatistics() throws AesClientException;

	/**
	 * It is recommended not to use this method, it may be removed in the future.
	 * 
	 * @see AesClientLocationAdminInterface#METHOD_GET_HEATMAPS_FROM_CACHE
	 */
	@Deprecated
	public AesClientResult getHeatmapsFromCache(String xfactor) throws AesClientException;	
	
	/**
	 * It is recommended not to use this method, it may be removed in the future.
	 * 
	 * @see AesClientLocationAdminInterface#METHOD_GET_HEATMAP_CALCULATION_STATISTICS_DATA
	 */
	@Deprecated
	public HeatmapCalculationStatisticsData getHeatmapCalculationStatisticsData() throws AesClientException;
}
