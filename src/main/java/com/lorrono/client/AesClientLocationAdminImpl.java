/*
 * Exposes location-administration operations of a remote server as blocking Java calls, nearly all
 * built on one pattern: the shared client sends a named operation (with an optional payload and
 * the constant 5) through doRequest, handleResponse turns the SOAP reply into an intermediate
 * object, and parseResponse converts that into the expected type, which is then cast. A
 * SOAPException from either of the first two steps is rewrapped as AesClientException carrying the
 * client and the reason text. List arguments are copied into an AesArrayList before sending. One
 * method runs the status query on a background thread and hands the result to a listener. Three
 * methods convert asset data between a result collection and a comma-separated text form, in a
 * file or in memory, which readAssetInfo parses back.
 */
package com.lorrono.client;

import com.lorrono.datamodel.cmn.AesArrayList;
import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.core.AesAsset;
import com.lorrono.datamodel.core.AesMacEntity;
import com.lorrono.datamodel.core.HeatmapCalculationStatisticsData;
import com.lorrono.datamodel.location.AesAccuracyDebug;
import com.lorrono.datamodel.location.AesAccuracyTest;
import com.lorrono.datamodel.location.AesControllerApRssiCache;
import com.lorrono.datamodel.location.AesLocationCalcStatus;
import com.lorrono.datamodel.location.AesLocationSetup;
import com.lorrono.datamodel.location.AesMacDebug;
import com.lorrono.datamodel.location.AesMobileNodeApRssiCache;
import com.lorrono.datamodel.location.AesMobileStation;
import com.lorrono.datamodel.location.AesPendingApRssiQueueSummary;
import com.lorrono.datamodel.location.AesTag;
import com.lorrono.datamodel.location.TagCalculationStatistics;
import com.lorrono.datamodel.location.interferer.AesSpectrumNodeApRssiCache;
import com.lorrono.datamodel.location.interferer.AesSpectrumPendingApRssiQueueSummary;
import com.lorrono.datamodel.ops.AesSystemLogs;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesClientLocationAdminImpl implements AesClientLocationAdminInterface
{
	/**
	 * Shared by every method here, both for sending requests and as the context attached to each
	 * AesClientException they throw.
	 */
	private AesAbstractClient client;
	
	/**
	 * The client is stored as given; every method dereferences it, so it must not be null.
	 */
	public AesClientLocationAdminImpl(AesAbstractClient client)
	{
		this.client = client;
	}
	
	/**
	 * Takes no payload: the operation name alone selects the server action, and the parsed reply
	 * is cast to AesLocationSetup.
	 */
	public AesLocationSetup getLocationSetup() throws AesClientException
	{
		Object list = null; 
		
		try
		{
			SOAPMessage response = this.client.doRequest("GetLocationSetup", 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		// parseResponse runs outside the try, so anything it throws reaches the caller as is,
		// without the reason prefix added above.
		return (AesLocationSetup)client.parseResponse(list, AesLocationSetup.class);		
	}
	
	/**
	 * Sends the whole setup object as the payload and returns the server's AesResult.
	 */
	public AesResult setLocationSetup(AesLocationSetup obj) throws AesClientException
	{
		Object list = null; 
		
		try
		{
			SOAPMessage response = this.client.doRequest("SetLocationSetup", obj, 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
	}
	
	/**
	 * Asynchronous form of the status query: each call starts a new thread that runs the blocking
	 * getLocationCalcStatus() below and passes its result to the listener. The method returns at
	 * once, and the listener runs on that worker thread, not on the caller's.
	 */
	public void getLocationCalcStatus(final AesClientListener listener)
	{
		Thread t = new Thread(new Runnable()
		{		
			@Override
			public void run()
			{
				AesLocationCalcStatus status = null;
				try
				{
					// Only AesClientException is caught, so on that failure status keeps its null
					// value and the listener receives null; any other exception ends the thread
					// without the listener being called.
					status = getLocationCalcStatus();
				}
				catch (AesClientException e){}
								
				listener.handleResponse(status);
			}
		});
		t.start();
	}
	
	/**
	 * Blocking query used directly and by the listener variant above; it carries no payload.
	 */
	public AesLocationCalcStatus getLocationCalcStatus() throws AesClientException 
	{
		Object list = null; 
		
		try
		{
			SOAPMessage response = this.client.doRequest("GetLocationCalcStatus", 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesLocationCalcStatus)client.parseResponse(list, AesLocationCalcStatus.class);
	}
	
	/**
	 * This method and the four that follow differ only in the operation name; each sends the given
	 * AesMacDebug as the payload.
	 */
	public AesResult addMacDebug(AesMacDebug key) throws AesClientException
	{
		Object list = null; 
		
		try
		{
			SOAPMessage response = this.client.doRequest("AddMacDebug", key, 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
	}

	public AesResult modifyMacDebug(AesMacDebug key) throws AesClientException
	{
		Object list = null; 
		
		try
		{
			SOAPMessage response = this.client.doRequest("ModifyMacDebug", key, 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
	}
	
	public AesMacDebug getMacDebug(AesMacDebug key) throws AesClientException
	{
		Object list = null; 
		
		try
		{
			SOAPMessage response = this.client.doRequest("GetMacDebug", key, 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		// Unlike its siblings, the reply is parsed as an AesMacDebug rather than an AesResult.
		return (AesMacDebug)client.parseResponse(list, AesMacDebug.class);
	}
	
	public AesResult stopMacDebug(AesMacDebug key) throws AesClientException
	{
		Object list = null; 
		
		try
		{
			SOAPMessage response = this.client.doRequest("StopMacDebug", key, 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
	}
	
	public AesResult deleteMacDebug(AesMacDebug key) throws AesClientException
	{
		Object list = null; 
		
		try
		{
			SOAPMessage response = this.client.doRequest("DeleteMacDebug", key, 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
	}
	
	/**
	 * Sends no key, in contrast to deleteMacDebug, which sends one.
	 */
	public AesResult deleteAllMacDebug() throws AesClientException
	{
		Object list = null; 
		
		try
		{
			SOAPMessage response = this.client.doRequest("DeleteAllMacDebug", 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
	}
	
	/**
	 * The MAC list is forwarded as given, without copying it into a new list, and the reply is
	 * read as a plain AesResult.
	 */
	public AesResult getAccuracyTestResults(AesArrayList macList) throws AesClientException
	{
		Object list = null; 
		
		try
		{
			SOAPMessage response = this.client.doRequest("GetAccuracyTestResults", macList, 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
	}
	
	public AesResult clearAccuracyTestData() throws AesClientException
	{
		Object list = null; 
		
		try
		{
			SOAPMessage response = this.client.doRequest("ClearAccuracyTestData", 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
	}
	
	/**
	 * Writes each AesMobileStation or AesTag in the result as one line of five comma-separated
	 * fields: class marker, MAC, category, group, name. A null response, or one that is not a
	 * collection, returns without opening or creating the file. An existing path must be a
	 * regular, writable file; otherwise AesClientException is thrown before anything is opened.
	 */
	public void saveAssetInfo(String fileName, AesClientResult resp, boolean append) throws AesClientException
	{
		if ((resp == null) || (resp.getIsCollection() == false))
		{
			return;
		}
		
		File f = new File(fileName);
		
		if (f.exists())
		{
			if ((f.isFile() == false) || (f.canWrite() == false))
			{
				throw new AesClientException(client, fileName+" exists, and is not writeable");
			}
		}
		
		PrintWriter out = null;
		try
		{
			// The append flag decides between extending and truncating the file. PrintWriter
			// records later write errors instead of throwing them, so the catch below only sees
			// failures from opening the file.
			out = new PrintWriter(new BufferedWriter(new FileWriter(f, append)));
			
			// The header is written only for a new or truncated file, so appending several results
			// keeps a single header at the top. Neither header line starts with '#', which is what
			// lets readAssetInfo skip them.
			if (append == false)
			{
				out.println("File generated: "+(new Date()).toString());
				out.println("Format: #Class,MAC Address, Asset Category, Asset Group, Asset Name");
			}
			
			Collection tagList = resp.getCollection(); 
			Iterator iter = tagList.iterator();
			while (iter.hasNext())
			{
				// Every element must be an AesMacEntity, or this cast throws ClassCastException.
				AesMacEntity entity = (AesMacEntity)iter.next();
				AesAsset asset = null;
				// Exact class comparison, not instanceof: subclasses of AesMobileStation or
				// AesTag, and any other entity type, reach the continue below and are left out.
				if (entity.getClass() == AesMobileStation.class)
				{
					asset = ((AesMobileStation) entity).getAsset();
					out.print("#station,");
				}
				else
				if (entity.getClass() == AesTag.class)
				{
					asset = ((AesTag) entity).getAsset();
					out.print("#tag,");
				}
				else
				{
					continue;
				}
				
				out.print(entity.getMacAddress());
				out.print(',');
				// A missing asset is written as three literal null fields so the record still has
				// the five fields that readAssetInfo requires.
				if (asset == null)
				{
					out.print("null,null,null");
				}
				else
				{
					// Null or whitespace-only values become the literal null, which keeps the
					// field non-empty for the tokenizer on read; for example category ' ', group
					// 'Lab' and name 'Cart7' are written as 'null,Lab,Cart7'.
					String val = asset.getAssetCategory();
					if ((val == null) || (val.trim().length() == 0))
					{
						out.print("null,");
					}
					else
					{
						out.print(val);
						out.print(',');
					}
					
					val = asset.getAssetGroup();
					if ((val == null) || (val.trim().length() == 0))
					{
						out.print("null,");
					}
					else
					{
						out.print(val);
						out.print(',');
					}
					
					val = asset.getAssetName();
					if ((val == null) || (val.trim().length() == 0))
					{
						out.print("null");
					}
					else
					{
						out.print(val);
					}
				}
				
				out.println();
			}
		}
		catch (IOException e)
		{
			throw new AesClientException(this.client, e);
		}
		finally
		{
			// Closing also flushes the buffered writer; anything close throws is ignored so that
			// it cannot replace an exception from the try.
			if (out != null)
			{
				try
				{
					out.close();
				}
				catch (Exception e){}
			}
		}
	}
	
	/**
	 * In-memory twin of the file writer: same record format and filtering, but the text is
	 * returned instead of written, and null is returned rather than an empty buffer when the
	 * response is null or not a collection. The append flag only controls whether the header is
	 * included.
	 */
	public StringBuffer saveAssetInfo(AesClientResult resp, boolean append) throws AesClientException
	{
		if ((resp == null) || (resp.getIsCollection() == false))
		{
			return null;
		}
		
		StringBuffer out = new StringBuffer();
		// As in the file variant, the header is written only when not appending.
		if (append == false)
		{
			// Lines here end with an explicit CRLF, while the file variant uses println's platform
			// line separator; the second header line also carries a trailing space.
			out.append("File generated: "+(new Date()).toString()+"\r\n");
			out.append("Format: #Class,MAC Address, Asset Category, Asset Group, Asset Name \r\n");
		}
		
		Collection tagList = resp.getCollection(); 
		Iterator iter = tagList.iterator();
		while (iter.hasNext())
		{
			// The break is added before each record rather than after, so the buffer has no
			// trailing break and a blank line follows the header. Because it comes before the
			// class check, a skipped element still leaves an empty line.
			out.append("\r\n");
			AesMacEntity entity = (AesMacEntity)iter.next();
			AesAsset asset = null;
			if (entity.getClass() == AesMobileStation.class)
			{
				asset = ((AesMobileStation) entity).getAsset();
				out.append("#station,");
			}
			else
				if (entity.getClass() == AesTag.class)
			{
				asset = ((AesTag) entity).getAsset();
				out.append("#tag,");
			}
			else
			{
				continue;
			}
			
			out.append(entity.getMacAddress());
			out.append(',');
			if (asset == null)
			{
				out.append("null,null,null");
			}
			else
			{
				String val = asset.getAssetCategory();
				if ((val == null) || (val.trim().length() == 0))
				{
					out.append("null,");
				}
				else
				{
					out.append(val);
					out.append(',');
				}
				
				val = asset.getAssetGroup();
				if ((val == null) || (val.trim().length() == 0))
				{
					out.append("null,");
				}
				else
				{
					out.append(val);
					out.append(',');
				}
				
				val = asset.getAssetName();
				if ((val == null) || (val.trim().length() == 0))
				{
					out.append("null");
				}
				else
				{
					out.append(val);
				}
			}
		}
		return out;
	}
	
	/**
	 * Parses the format written by saveAssetInfo into a list of AesTag and AesMobileStation
	 * objects, each given a new AesAsset even when all three asset fields were null. The path must
	 * exist and be a readable regular file; otherwise AesClientException is thrown before any
	 * reading.
	 */
	public ArrayList readAssetInfo(String fileName) throws AesClientException
	{
		File f = new File(fileName);
		
		if ((f.exists() == false) || (f.isFile() == false) || (f.canRead() == false))
		{
			throw new AesClientException(client, fileName+" either doesn't exist or is not readable");
		}
		
		ArrayList list = new ArrayList();
		
		BufferedReader in = null;
		try
		{
			in = new BufferedReader(new FileReader(f));
			
			String line = null;
			while ((line = in.readLine()) != null)
			{
				// Only lines starting with '#' are records; empty lines and the 'File generated'
				// and 'Format:' header lines are skipped this way.
				if ((line.length() == 0) || (line.charAt(0) != '#'))
				{
					continue;
				}
				
				// StringTokenizer drops empty tokens, so two adjacent commas count as one
				// separator and later fields shift left; the writers emit null for blank values so
				// this does not happen to their output.
				StringTokenizer tokenizer = new StringTokenizer(line, ",");
				int cnt = 0;
				String objClass = null, macAddress = null, assetCategory = null, assetGroup = null, assetName = null;
				// At most five tokens are read and the rest are ignored; for example
				// '#tag,M1,A,B,C,D' gives asset name 'C'.
				while (tokenizer.hasMoreTokens() && (cnt < 5))
				{
					String element = tokenizer.nextToken();
					// The literal null in any case, such as NULL or Null, becomes a Java null,
					// matching how the writers encode missing values.
					if (element.equalsIgnoreCase("null"))
					{
						element = null;
					}
					
					switch (cnt)
					{
					case 0: objClass = element; break;
					case 1: macAddress = element; break;
					case 2: assetCategory = element; break;
					case 3: assetGroup = element; break;
					case 4: assetName = element; break;
					}
					
					++cnt;
				}
				
				// Lines with fewer than five fields are dropped without error. objClass is never
				// null here: the line's first character is '#', so its first token begins with '#'
				// and cannot equal null.
				if (cnt == 5)
				{
					// Only '#tag', ignoring case, produces an AesTag; '#station' and any other
					// '#'-prefixed marker produce an AesMobileStation. Example:
					// '#station,M2,null,Floor1,Cart' gives a station with category null, group
					// Floor1 and name Cart.
					if (objClass.equalsIgnoreCase("#tag"))
					{
						AesTag tag = new AesTag();
						tag.setMacAddress(macAddress);
						AesAsset asset = new AesAsset();
						asset.setAssetCategory(assetCategory);
						asset.setAssetGroup(assetGroup);
						asset.setAssetName(assetName);
						tag.setAsset(asset);
						list.add(tag);
					}
					else
					{
						AesMobileStation stn = new AesMobileStation();
						stn.setMacAddress(macAddress);
						AesAsset asset = new AesAsset();
						asset.setAssetCategory(assetCategory);
						asset.setAssetGroup(assetGroup);
						asset.setAssetName(assetName);
						stn.setAsset(asset);
						list.add(stn);
					}
				}
			}
		}
		catch (IOException e)
		{
			throw new AesClientException(this.client, e);
		}
		finally
		{
			// The reader is closed whether parsing finished or failed, and errors from close are
			// ignored.
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (Exception e2){}
			}
		}
		
		return list;
	}
	
	/**
	 * The caller's list is copied into an AesArrayList, the payload type these list requests send;
	 * the four methods below follow the same pattern with MAC addresses instead of IP addresses.
	 */
	public AesControllerApRssiCache getControllerApRssiCache(List<String> ipAddresses)
			throws AesClientException
	{
		Object list = null; 
		
		try
		{
			AesArrayList aesArrayList = new AesArrayList();
			aesArrayList.addAll(ipAddresses);
			SOAPMessage response = this.client.doRequest("GetControllerApRssiCache", aesArrayList, 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesControllerApRssiCache)client.parseResponse(list, AesControllerApRssiCache.class);
	}
	
	public AesMobileNodeApRssiCache getMobileNodeApRssiCache(List<String> macAddresses)
			throws AesClientException
	{
		Object list = null; 
		
		try
		{
			AesArrayList aesArrayList = new AesArrayList();
			aesArrayList.addAll(macAddresses);
			SOAPMessage response = this.client.doRequest("GetMobileNodeApRssiCache", aesArrayList, 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesMobileNodeApRssiCache)client.parseResponse(list, AesMobileNodeApRssiCache.class);
	}
	
	public AesSpectrumNodeApRssiCache getSpectrumNodeApRssiCache(List<String> macAddresses)
			throws AesClientException
	{
		Object list = null; 
		
		try
		{
			AesArrayList aesArrayList = new AesArrayList();
			aesArrayList.addAll(macAddresses);
			SOAPMessage response = this.client.doRequest("GetSpectrumNodeApRssiCache", aesArrayList, 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesSpectrumNodeApRssiCache)client.parseResponse(list, AesSpectrumNodeApRssiCache.class);
	}
	
	public AesPendingApRssiQueueSummary getPendingApRssiQueueSummary(List<String> macAddresses)
			throws AesClientException
	{
		Object list = null; 
		
		try
		{
			AesArrayList aesArrayList = new AesArrayList();
			aesArrayList.addAll(macAddresses);
			SOAPMessage response = this.client.doRequest("GetPendingApRssiQueueSummary", aesArrayList, 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesPendingApRssiQueueSummary)client.parseResponse(list, AesPendingApRssiQueueSummary.class);
	}	
	
	public AesSpectrumPendingApRssiQueueSummary getSpectrumPendingApRssiQueueSummary(List<String> macAddresses)
			throws AesClientException
	{
		Object list = null; 
		
		try
		{
			AesArrayList aesArrayList = new AesArrayList();
			aesArrayList.addAll(macAddresses);
			SOAPMessage response = this.client.doRequest("GetSpectrumPendingApRssiQueueSummary", aesArrayList, 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesSpectrumPendingApRssiQueueSummary)client.parseResponse(list, AesSpectrumPendingApRssiQueueSummary.class);
	}
	
	/**
	 * Starts the test described by the given object; deleteAccuracyDebugFiles and
	 * stopAccuracyTestDebug below send the same AesAccuracyTest type under other operation names.
	 */
	public AesResult startAccuracyTest(AesAccuracyTest test) throws AesClientException
	{
		Object list = null; 
		
		try
		{
			SOAPMessage response = this.client.doRequest("StartAccuracyTest", test, 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
	}	
	
	/**
	 * All debug entries travel in one request as a single AesArrayList payload rather than one
	 * request per entry.
	 */
	public AesResult addAccuracyDebugAll(List<AesAccuracyDebug> macDebugs) throws AesClientException
	{
		Object list = null; 
		
		try
		{
			AesArrayList aesArrayList = new AesArrayList();
			aesArrayList.addAll(macDebugs);
			SOAPMessage response = this.client.doRequest("AddAccuracyDebugAll", aesArrayList, 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
	}
	
	public AesResult deleteAccuracyDebugFiles(AesAccuracyTest test) throws AesClientException
	{
		Object list = null; 
		
		try
		{
			SOAPMessage response = this.client.doRequest("DeleteAccuracyDebugFiles", test, 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
	}
	
	public AesResult stopAccuracyTestDebug(AesAccuracyTest test) throws AesClientException
	{
		Object list = null; 
		
		try
		{
			SOAPMessage response = this.client.doRequest("StopAccuracyTestDebug", test, 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
	}	
	
	/**
	 * Takes a single AesAccuracyDebug, the element type that addAccuracyDebugAll sends in bulk.
	 */
	public AesResult stopAccuracyMacDebug(AesAccuracyDebug test) throws AesClientException
	{
		Object list = null; 
		
		try
		{
			SOAPMessage response = this.client.doRequest("StopAccuracyMacDebug", test, 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
	}	
	
	/**
	 * The only synchronized method here: concurrent log requests on one instance run one at a
	 * time, while the other methods take no lock and may run alongside them.
	 */
	public synchronized AesSystemLogs getAccuracyTestLogs(AesAccuracyTest test) throws AesClientException
	{
		Object list = null; 
		
		try
		{
			SOAPMessage response = this.client.doRequest("GetAccuracyTestLogs", test, 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (AesSystemLogs)client.parseResponse(list, AesSystemLogs.class);
	}	
	
	public TagCalculationStatistics getTagCalculationStatistics() throws AesClientException
	{
		Object list = null; 
		
		try
		{
			SOAPMessage response = this.client.doRequest("GetTagCalculationStatistics", 5);
			list = this.client.handleResponse(response);
		}
		catch (SOAPException e)
		{
			throw new AesClientException(this.client, "Request to server failed, reason: "+e.getMessage());
		}
		
		return (TagCalculationStatistics)client.parseResponse(list, TagCalculationStatistics.class);
	}
	
	/**
	 * Uses a different request form from the rest: the key is sent in a map under the parameter
	 * name HeatMapKey through the four-argument doRequest, and the reply goes to
	 * parseCollectionResponse and is returned as an AesClientResult instead of being cast to one
	 * class.
	 */
	public AesClientResult getHeatmapsFromCache(String heatmapKey) throws AesClientException
	{
		Object list = null;
		
		try
		{
			Map<String, String> map = new HashMap<String, String>();
			map.put("HeatMapKey", heatmapKey);
			SOAPMessage response = client.doRequest("GetHeatmapsFromCache", map, null, 5);	
			list = client.handleResponse(response);
		}
		catch(SOAPException se)
		{
			throw new AesClientException(client, "Request to Server failed, reason: "+se.getMessage());
		}
		
		return client.parseCollectionResponse(list);
	}
	
	/**
	 * Payload-free query like getTagCalculationStatistics, but its reply is read as
	 * HeatmapCalculationStatisticsData.
	 */
	public HeatmapCalculationStatisticsData getHeatmapCalculationStatisticsData() throws AesClientException
	{
		Object list = null;
		
		try
		{			
			SOAPMessage response = client.doRequest("GetHeatmapCalculationStatisticsData", 5);	
			list = client.handleResponse(response);
		}
		catch(SOAPException se)
		{
			throw new AesClientException(client, "Request to Server failed, reason: "+se.getMessage());
		}
		
		return (HeatmapCalculationStatisticsData)client.parseResponse(list, HeatmapCalculationStatisticsData.class);
	}
}
