package com.lorrono.client;

import com.lorrono.datamodel.cmn.AesOperationContext;
import com.lorrono.datamodel.cmn.AesOperationStatus;
import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.core.AesAttachmentTest;
import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.location.AesGuestUser;
import com.lorrono.datamodel.ops.AesDatabaseParams;
import com.lorrono.datamodel.ops.AesFilteredLocpStatsParams;
import com.lorrono.datamodel.ops.AesFilteringParams;
import com.lorrono.datamodel.ops.AesGetChanges;
import com.lorrono.datamodel.ops.AesHistoryParams;
import com.lorrono.datamodel.ops.AesHostAccess;
import com.lorrono.datamodel.ops.AesHttpOptions;
import com.lorrono.datamodel.ops.AesLocpParams;
import com.lorrono.datamodel.ops.AesLocpStats;
import com.lorrono.datamodel.ops.AesMailServer;
import com.lorrono.datamodel.ops.AesMeasurementNotificationInterval;
import com.lorrono.datamodel.ops.AesModuleStatus;
import com.lorrono.datamodel.ops.AesPollingParams;
import com.lorrono.datamodel.ops.AesRestart;
import com.lorrono.datamodel.ops.AesServerAuthInfo;
import com.lorrono.datamodel.ops.AesServerInfo;
import com.lorrono.datamodel.ops.AesShutdown;
import com.lorrono.datamodel.ops.AesStandbyInfo;
import com.lorrono.datamodel.ops.AesSysLogServer;
import com.lorrono.datamodel.ops.AesSystemLogs;
import com.lorrono.datamodel.ops.AesSystemStats;
import com.lorrono.datamodel.ops.AesTransferOp;
import com.lorrono.datamodel.ops.AesTrapReceiver;
import com.lorrono.datamodel.ops.AesUser;
import com.lorrono.datamodel.ops.AesUserGroup;
import com.lorrono.datamodel.ops.DeviceCount;
import com.lorrono.datamodel.ops.DynamicLoggingParams;
import com.lorrono.datamodel.ops.ExternalSyslogServer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Admin-side wrapper around the shared client: each method sends one named SOAP request, lets the
 * client check the response, and parses the result into the expected type. A SOAPException from
 * sending or handling is always rethrown as AesClientException carrying the failure reason.
 */
public class AesClientAdminImpl implements AesClientAdminInterface {

	/**
	 * Every request, response check and parse goes through this client; it is set once in the
	 * constructor and never replaced here.
	 */
	private AesAbstractClient client = null;
	
	/**
	 * The client passed in is kept as given and used by every method of this class.
	 */
	public AesClientAdminImpl(AesAbstractClient client) {
		
		this.client = client;
	}
	
	/**
	 * Get server polling parameters.
	 * 
	 * @return {@link AesPollingParams}, contains polling parameters.
	 */
	public AesPollingParams getPollingParams() throws AesClientException {
		
		Object list = null;

		try {
			// The trailing integer passed to doRequest varies by request: most use 5,
			// initDatabase, reorgDatabase, image download, shutdown and reboot use 30, and the
			// async, transfer and database parameter requests use 1.
			SOAPMessage response = client.doRequest("GetPollingParams", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		// The cast assumes parseResponse returns an instance of the class it is asked for.
		return (AesPollingParams)client.parseResponse(list, AesPollingParams.class);		
	}
	
	
	/**
	 * Set server polling parameters. 
	 * 
	 * @param obj {@link AesPollingParams}
	 * @return {@link AesResult} with status and error code (if any).
	 */
	public AesResult setPollingParams(AesPollingParams obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("SetPollingParams", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
	}
	
	
	/**
	 * Get server history parameters.
	 * 
	 * @return {@link AesHistoryParams}, contains history parameters.
	 */
	public AesHistoryParams getHistoryParams() throws AesClientException {

		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetHistoryParams", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesHistoryParams)client.parseResponse(list, AesHistoryParams.class);

	}
	
	
	/**
	 * Set server history parameters. 
	 * 
	 * @param obj {@link AesHistoryParams}
	 * @return {@link AesResult} with status and error code (if any).
	 */
	public AesResult setHistoryParams(AesHistoryParams obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("SetHistoryParams", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
	}

	
	/**
	 * Get server filtering parameters.
	 * 
	 * @return {@link AesFilteringParams}, contains filtering parameters.
	 */
	public AesFilteringParams getFilteringParams() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetFilteringParams", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesFilteringParams)client.parseResponse(list, AesFilteringParams.class);
		
	}
	
	
	/**
	 * Set server filtering parameters. 
	 * 
	 * @param obj {@link AesFilteringParams}
	 * @return {@link AesResult} with status and error code (if any).
	 */
	public AesResult setFilteringParams(AesFilteringParams obj) throws AesClientException {
	
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("SetFilteringParams", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Get a list of server users.
	 * 
	 * @return {@link AesClientResult} containing users list or {@link AesResult} with error code.
	 */
	public AesClientResult getUserList() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetUserList", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		// List requests return an AesClientResult, which holds either the collection or an
		// AesResult with the error.
		return client.parseCollectionResponse(list);
		
	}

	/**
	 * Get a list of server Guest users.
	 * 
	 * @return {@link AesClientResult} containing users list or {@link AesResult} with error code.
	 */
	public AesClientResult getAllGuestUserList() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetAllGuestUserList", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return client.parseCollectionResponse(list);
		
	}
	/**
	 * Add Guest users.
	 * 
	 * @param guestUserList list of {@link AesGuestUser}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult addGuestUser(List<AesGuestUser> guestUserList) throws AesClientException {
		
		Object list = null;

		try {
			// The whole list is sent in one request, and one AesResult comes back for all of it.
			SOAPMessage response = client.doRequest("AddGuestUser", guestUserList, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	/**
	 * delete Guest users.
	 * 
	 * @param guestUserList list of {@link AesGuestUser}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult deleteGuestUser(List<AesGuestUser> guestUserList) throws AesClientException {
		
		Object list = null;

		try {
			// The whole list is sent in one request, and one AesResult comes back for all of it.
			SOAPMessage response = client.doRequest("DeleteGuestUser", guestUserList, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	/**
	 * Get a server user.
	 * 
	 * @param obj {@link AesUser} containing user name to retrieved. 
	 * @return {@link AesUser}contains retrieved user, or {@link AesResult} with error code (if any)
	 */
	public AesUser getUser(AesUser obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetUser", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesUser) client.parseResponse(list, AesUser.class);
		
	}
	
	
	/**
	 * Add a server user.
	 * 
	 * @param obj {@link AesUser}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult addUser(AesUser obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("AddUser", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Modify a server user.
	 * 
	 * @param obj {@link AesUser}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult modifyUser(AesUser obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("ModifyUser", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	/**
	 * Delete a server user.
	 * 
	 * @param obj {@link AesUser}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult deleteUser(AesUser obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("DeleteUser", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Execute a test of attachments.
	 * 
	 * @param obj {@link AesAttachmentTest}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult testAttachments(AesAttachmentTest obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("AttachmentTest", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Get a list of server users groups.
	 * 
	 * @return {@link AesClientResult} containing user groups list or {@link AesResult} with error code.
	 */
	public AesClientResult getUserGroupList() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetUserGroupList", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return client.parseCollectionResponse(list);
		
	}
	

	/**
	 * Get a server user group.
	 * 
	 * @param obj {@link AesUserGroup} containing user group name to retrieved. 
	 * @return {@link AesUserGroup}contains retrieved user group, or {@link AesResult} with error code (if any)
	 */
	public AesUserGroup getUserGroup(AesUserGroup obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetUserGroup", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesUserGroup) client.parseResponse(list, AesUserGroup.class);
		
	}
	
	
	/**
	 * Add a server user group.
	 * 
	 * @param obj {@link AesUserGroup}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult addUserGroup(AesUserGroup obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("AddUserGroup", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}
	

	/**
	 * Modify a server user group.
	 * 
	 * @param obj {@link AesUserGroup}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult modifyUserGroup(AesUserGroup obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("ModifyUserGroup", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}
	

	/**
	 * Delete a server user group.
	 * 
	 * @param obj {@link AesUserGroup}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult deleteUserGroup(AesUserGroup obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("DeleteUserGroup", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}
	

	/**
	 * Restart the server.
	 * 
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult restart(AesRestart obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("Restart", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Initiate the database.
	 * 
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult initDatabase() throws AesClientException {
		
		Object list = null;

		try {
			// This request sends no payload and uses 30 where most requests here use 5.
			SOAPMessage response = client.doRequest("InitDatabase", 30);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}
	
	/**
	 * Initiate the database async.
	 * 
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult asyncInitDatabase(AesTransferOp op) throws AesClientException {
		
		Object list = null;

		try {
			// Unlike initDatabase, this variant sends the transfer operation and uses 1.
			SOAPMessage response = client.doRequest("AsyncInitDatabase", op, 1);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}
	
	
	/**
	 * Set database parameters.
	 * 
	 * @param params {@link AesDatabaseParams}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult setDatabaseParams(AesDatabaseParams params) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("SetDatabaseParams", params, 1);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}
	
	/**
	 * Get database parameters
	 * 
	 * @return {@link AesDatabaseParams}
	 */
	public AesDatabaseParams getDatabaseParams()throws AesClientException {
		
		Object list = null;

		try {
			// Reading database parameters uses 1, matching setDatabaseParams rather than the 5
			// used by most getters.
			SOAPMessage response = client.doRequest("GetDatabaseParams", 1);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesDatabaseParams)client.parseResponse(list, AesDatabaseParams.class);		
	}
	

	/**
	 * Download logs from server
	 * 
	 * @param op {@link AesTransferOp}
	 * @return {@link AesOperationStatus}
	 */
	public AesOperationStatus transferLogs(AesTransferOp op) throws AesClientException {
		
		Object list = null;

		try {
			// The reply is parsed as an AesOperationStatus rather than an AesResult.
			SOAPMessage response = client.doRequest("TransferLogs", op, 1);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesOperationStatus)client.parseResponse(list, AesOperationStatus.class);
		
	}
	

	/**
	 * Backup database.
	 * 
	 * @param op {@link AesTransferOp}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult backupDatabase(AesTransferOp op) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("BackupDatabase", op, 1);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	/**
	 * Restore database.
	 * 
	 * @param op {@link AesTransferOp}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult restoreDatabase(AesTransferOp op) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("RestoreDatabase", op, 1);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Reorganize database.
	 * 
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult reorgDatabase() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("ReorgDatabase", 30);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Get the status of a database operation.
	 * 
	 * @return {@link AesOperationStatus} with operational status and error code.
	 */
	public AesOperationStatus getDBOpStatus(AesOperationContext opContext) throws AesClientException {
		
		Object list = null;

		try {
			// The operation context sent here identifies which database operation's status is
			// returned.
			SOAPMessage response = client.doRequest("GetDBOpStatus", opContext, 1);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesOperationStatus)client.parseResponse(list, AesOperationStatus.class);
		
	}

	
	/**
	 * Get the status of all operations.
	 * 
	 * @return {@link AesClientResult} with the operation statuses or {@link AesResult} with error code (if any).
	 */
	public AesClientResult getAllOpStatus() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetAllOpStatus", 1);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		// The collection parse gets its own try block so that a blocked server can be reported as
		// a result rather than an exception.
		try {
			
			return client.parseCollectionResponse(list);
		}
		catch (AesClientException E) {
			
			// Only this exact server message, compared by its full text, is turned into a failed
			// AesResult carrying "Server Blocked"; any other parse failure is rethrown with "Error
			// in response operation: " prefixed to the original message.
			if ( E.getMessage().compareTo("Server response: Server blocked, no more connections allowed") == 0) {
				// A blocked server is reported as a failed result instead of an exception
				
				AesResult tempAesResult = new AesResult(false, "Server Blocked");
				AesClientResult  tempAesClientResult= new AesClientResult(tempAesResult);
				
				return tempAesClientResult;
				
			}
			// The original exception is replaced, so callers see only its message text and not its
			// cause.
			throw new AesClientException(client, "Error in response operation: " + E.getMessage());
		}
		
	}


	/**
	 * Download system image from a configured location.
	 * 
	 * @param op {@link AesTransferOp}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult downloadImage(AesTransferOp op) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("DownloadImage", op, 30);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	public AesOperationStatus downloadImageAsync(AesTransferOp op) throws AesClientException {
        
        Object list = null;
        try {
            // Unlike downloadImage, this variant parses the reply as an AesOperationStatus rather
            // than an AesResult.
            SOAPMessage response = client.doRequest("DownloadImageAsync", op, 30);
            list = client.handleResponse(response);	
        } catch(SOAPException e) {
            throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
        return (AesOperationStatus)client.parseResponse(list, AesOperationStatus.class);
    }

	
	/**
	 * Invoke garbage collection.
	 * 
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult garbageCollect() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GarbageCollect", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Invoke system shutdown.
	 * 
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult shutdown(AesShutdown  obj) throws AesClientException {
		
		Object list = null;

		try {
			// Shutdown and reboot send the same AesShutdown type and differ only in the request
			// name.
			SOAPMessage response = client.doRequest("Shutdown", obj, 30);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Invoke system reboot.
	 * 
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult reboot(AesShutdown  obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("Reboot", obj, 30);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Get a list of database changes (updates).
	 * 
	 * @param obj {@link AesGetChanges}
	 * @return {@link AesClientResult} containing changed items or {@link AesResult} with error
	 *         code (if any).
	 */
	public AesClientResult getChanges(AesGetChanges obj) throws AesClientException {

		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetChanges", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return client.parseCollectionResponse(list);

	}
	
	
	/**
	 * Get information about server modules.
	 * 
	 * @param obj {@link AesModuleStatus}
	 * @return {@link AesModuleStatus} containing status info or {@link AesResult} with error
	 *         code (if any).
	 */
	public AesModuleStatus getModuleStatus(AesModuleStatus obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetModuleStatus", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesModuleStatus)client.parseResponse(list, AesModuleStatus.class);
		
	}

	
	/**
	 * Get system statistics.
	 * 
	 * @return {@link AesSystemStats} containing stats or {@link AesResult} with error
	 *         code (if any).
	 */
	public AesSystemStats getSystemStats() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetSystemStats", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		// The parsed stats are then filled in with counts from other requests, so one call here
		// sends six requests in all: this one, GetServerInfo and four count queries.
		AesSystemStats stat = (AesSystemStats) client.parseResponse(list, AesSystemStats.class);
		// fill in AES server info
		stat.setTotalElements(client.getClientAdminImpl().getServerInfo().getCurrActiveElements());
		// fill in device counts
		AesQueryCriteria qc = new AesQueryCriteria();
		// Count queries make the location calls return a single count in the result argument
		// instead of a collection, which is why each one below is read only when getIsCollection()
		// is false.
		qc.setIsCountQuery(true);
		// Options are set to zero, and the same criteria object is reused for all four count
		// queries that follow.
		qc.setOptions((short) 0);
		AesClientResult resp = client.getClientStationImpl().getStationLocationList(qc);
		// A null response or a collection response leaves this count at whatever the parsed stats
		// already held.
		if ((resp != null) && (!resp.getIsCollection())) {
			// The count comes back as the result argument's text and is parsed as a decimal int,
			// so a value such as "42" sets a client count of 42.
			stat.setClientCount(Integer.parseInt(resp.getResult().getResultArg().toString()));	
		}
		// Tag locations are counted with the same criteria as clients.
		resp = client.getClientTagImpl().getTagLocationList(qc);
		if ((resp != null) && (!resp.getIsCollection())) {
			stat.setTagCount(Integer.parseInt(resp.getResult().getResultArg().toString()));				
		}
		// Rogue access points and rogue clients are two separate queries, both served by the rogue
		// client object.
		resp = client.getClientRogueImpl().getRogueAPLocationList(qc);
		if ((resp != null) && (!resp.getIsCollection())) {
			stat.setRogueApCount(Integer.parseInt(resp.getResult().getResultArg().toString()));	
		}
		resp = client.getClientRogueImpl().getRogueClientLocationList(qc);
		if ((resp != null) && (!resp.getIsCollection())) {
			stat.setRogueClientCount(Integer.parseInt(resp.getResult().getResultArg().toString()));				
		}
		
		return stat;
		
	}

	
	/**
	 * Get server system information.
	 * 
	 * @return {@link AesServerInfo} containing server system information or {@link AesResult} with error
	 *         code (if any).
	 */
	public AesServerInfo getServerInfo() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetServerInfo", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesServerInfo) client.parseResponse(list, AesServerInfo.class);
		
	}

	
	/**
	 * Get  server version information.
	 * 
	 * @return {@link AesServerInfo} containing server version information or {@link AesResult} with error
	 *         code (if any).
	 */
	public AesServerInfo getServerVersion() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetServerVersion", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesServerInfo) client.parseResponse(list, AesServerInfo.class);
		
	}
	
	
	/**
	 * Set server system information.
	 * 
	 * @param obj {@link AesServerInfo}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult setServerInfo(AesServerInfo obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("SetServerInfo", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}


	/**
	 * Get server stand by information.
	 * 
	 * @return {@link AesStandbyInfo} or {@link AesResult} with error code (if any).
	 */
	public AesStandbyInfo getStandbyInfo() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetStandbyInfo", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesStandbyInfo)client.parseResponse(list, AesStandbyInfo.class);
		
	}

	
	/**
	 * Set server stand by information.
	 * 
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult setStandbyInfo(AesStandbyInfo obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("SetStandbyInfo", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Get system logs.
	 * 
	 * @return {@link AesSystemLogs}
	 */
	public synchronized AesSystemLogs getSystemLogs() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetSystemLogs", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesSystemLogs)client.parseResponse(list, AesSystemLogs.class);
		
	}

	
	/**
	 * Get a list of server system events based on a query criteria.
	 * 
	 * @param criteria {@link AesQueryCriteria} specifying query criteria.
	 * @return {@link AesClientResult} containing the system events list or {@link AesResult} with error code.
	 */
	public AesClientResult getSystemEvents(AesQueryCriteria criteria) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetSystemEvents", criteria, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return client.parseCollectionResponse(list);

	}

	
	/**
	 * Get a list of server host access.
	 * 
	 * @return {@link AesClientResult} containing host access list or {@link AesResult} with error code.
	 */
	public AesClientResult getHostAccessList() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetHostAccessList", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return client.parseCollectionResponse(list);

	}

	
	/**
	 * Get a server host access.
	 * 
	 * @param obj {@link AesHostAccess} identifying the host access to retrieve. 
	 * @return {@link AesHostAccess}contains retrieved host access, or {@link AesResult} with error code (if any)
	 */
	public AesHostAccess getHostAccess(AesHostAccess obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetHostAccess", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesHostAccess) client.parseResponse(list, AesHostAccess.class);
		
	}
	
	
	/**
	 * Add server host access.
	 * 
	 * @param obj {@link AesHostAccess}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult addHostAccess(AesHostAccess obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("AddHostAccess", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Modify server host access.
	 * 
	 * @param obj {@link AesHostAccess}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult modifyHostAccess(AesHostAccess obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("ModifyHostAccess", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Delete a server host access.
	 * 
	 * @param obj {@link AesHostAccess}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult deleteHostAccess(AesHostAccess obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("DeleteHostAccess", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}
	
	
	/**
	 * Get a list of server configured syslog servers.
	 * 
	 * @return {@link AesClientResult} containing syslog servers list or {@link AesResult} with error code.
	 */
	public AesClientResult getSysLogServerList() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetSysLogServerList", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return client.parseCollectionResponse(list);

	}

	
	/**
	 * Get a server syslog server.
	 * 
	 * @param obj {@link AesSysLogServer} identifying the syslog server to retrieve. 
	 * @return {@link AesSysLogServer}contains retrieved syslog server, or {@link AesResult} with error code (if any)
	 */
	public AesSysLogServer getSysLogServer(AesSysLogServer obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetSysLogServer", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesSysLogServer) client.parseResponse(list, AesSysLogServer.class);
		
	}
	
	
	/**
	 * Add server syslog server.
	 * 
	 * @param obj {@link AesSysLogServer}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult addSysLogServer(AesSysLogServer obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("AddSysLogServer", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Modify server syslog server.
	 * 
	 * @param obj {@link AesSysLogServer}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult modifySysLogServer(AesSysLogServer obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("ModifySysLogServer", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Delete a server syslog server.
	 * 
	 * @param obj {@link AesSysLogServer}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult deleteSysLogServer(AesSysLogServer obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("DeleteSysLogServer", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}
	
	
	/**
	 * Get a list of server configured mail servers.
	 * 
	 * @return {@link AesClientResult} containing mail servers list or {@link AesResult} with error code.
	 */
	public AesClientResult getMailServerList() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetMailServerList", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return client.parseCollectionResponse(list);

	}

	
	/**
	 * Get a server mail server.
	 * 
	 * @param obj {@link AesMailServer} identifying the mail server to retrieve. 
	 * @return {@link AesMailServer}contains retrieved mail server, or {@link AesResult} with error code (if any)
	 */
	public AesMailServer getMailServer(AesMailServer obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetMailServer", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesMailServer) client.parseResponse(list, AesMailServer.class);
		
	}
	
	
	/**
	 * Add server mail server.
	 * 
	 * @param obj {@link AesMailServer}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult addMailServer(AesMailServer obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("AddMailServer", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Modify server mail server.
	 * 
	 * @param obj {@link AesMailServer}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult modifyMailServer(AesMailServer obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("ModifyMailServer", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Delete a server mail server.
	 * 
	 * @param obj {@link AesMailServer}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult deleteMailServer(AesMailServer obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("DeleteMailServer", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}	

	
	/**
	 * Get a list of server configured trap receivers.
	 * 
	 * @return {@link AesClientResult} containing trap receivers list or {@link AesResult} with error code.
	 */
	public AesClientResult getTrapReceiverList() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetTrapReceiverList", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return client.parseCollectionResponse(list);

	}
	

	/**
	 * Get a server trap receiver.
	 * 
	 * @param obj {@link AesTrapReceiver} identifying the trap receiver to retrieve. 
	 * @return {@link AesTrapReceiver}contains retrieved trap receiver, or {@link AesResult} with error code (if any)
	 */
	public AesTrapReceiver getTrapReceiver(AesTrapReceiver obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetTrapReceiver", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesTrapReceiver) client.parseResponse(list, AesTrapReceiver.class);
		
	}
	
	
	/**
	 * Add server trap receiver.
	 * 
	 * @param obj {@link AesTrapReceiver}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult addTrapReceiver(AesTrapReceiver obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("AddTrapReceiver", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Modify server trap receiver.
	 * 
	 * @param obj {@link AesTrapReceiver}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult modifyTrapReceiver(AesTrapReceiver obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("ModifyTrapReceiver", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Delete a server trap receiver.
	 * 
	 * @param obj {@link AesTrapReceiver}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult deleteTrapReceiver(AesTrapReceiver obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("DeleteTrapReceiver", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}	
	
	
	/**
	 * Set LOCP parameters.
	 * 
	 * @param params {@link AesLocpParams}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult setLocpParams(AesLocpParams params) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("SetLocpParams", params, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	
	/**
	 * Get LOCP parameters
	 * 
	 * @return {@link AesLocpParams}
	 */
	public AesLocpParams getLocpParams() throws AesClientException{
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetLocpParams", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesLocpParams)client.parseResponse(list, AesLocpParams.class);
		
	}

	
	/**
	 * Get LOCP statistics.
	 * 
	 * @return {@link AesLocpStats}
	 */
	public AesLocpStats getLocpStats() throws AesClientException{
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetLocpStats", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesLocpStats)client.parseResponse(list, AesLocpStats.class);
		
	}

	
	/**
	 * Get LOCP Filtered statistics.
	 * 
	 * @param params {@link AesFilteredLocpStatsParams}
	 * @return {@link AesLocpStats}
	 */
	public AesLocpStats getFilteredLocpStats(AesFilteredLocpStatsParams params) throws AesClientException{
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetFilteredLocpStats", params, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesLocpStats)client.parseResponse(list, AesLocpStats.class);
		
	}	
	
	/**
	 * Get LOCP statistics By IP address
	 * 
	 * @param ipAddr string representing IP address 
	 * @param devicePing device ping flag sent with the request
	 * @return {@link AesLocpStats}
	 */
	public AesLocpStats getLocpStatsByIPaddr(String ipAddr, boolean devicePing) throws AesClientException{
		
		Object list = null;

		try {
			// The payload is a plain map whose key names, IpAddress and DevicePing, are what the
			// server receives.
			HashMap<String, String> map = new HashMap<String, String>();
		    map.put("IpAddress", ipAddr);
		    // The flag is sent as the text "true" or "false".
		    map.put("DevicePing", new Boolean(devicePing).toString());
			SOAPMessage response = client.doRequest("GetLocpStatsByIpAddress", map, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesLocpStats)client.parseResponse(list, AesLocpStats.class);
		
	}

	
	/**
	 * Get server authentication information.
	 * 
	 * @return {@link AesServerAuthInfo}
	 */
	public AesServerAuthInfo getServerAuthInfo() throws AesClientException{
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetServerAuthInfo", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesServerAuthInfo)client.parseResponse(list, AesServerAuthInfo.class);
		
	}	
	
	/**
	 * Set Http Options
	 * 
	 * @param options {@link AesHttpOptions}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult setHttpOptions(AesHttpOptions options) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("SetHttpOptions", options, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}
	
	
	/**
	 * Start Location Service
	 * 
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult startLocationService() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("StartLocationService", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}


	/**
	 * Stop Location Service
	 * 
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult stopLocationService() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("StopLocationService", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}


	/**
	 * Get Location Service status
	 * 
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult getLocationServiceStatus() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetLocationServiceStatus", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}

	/**
	 * Get Measurement Notification Interval
	 * 
	 * @return {@link AesMeasurementNotificationInterval} 
	 */
	public AesMeasurementNotificationInterval getMeasurementNotificationInterval() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetMeasurementNotificationInterval", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesMeasurementNotificationInterval)client.parseResponse(list, AesMeasurementNotificationInterval.class);
		
	}
	
	
	/**
	 * Set Measurement Notification Interval
	 * 
	 * @param notifInterval {@link AesMeasurementNotificationInterval}
	 * @return {@link AesResult} with operational status and error code (if any).
	 */
	public AesResult setMeasurementNotificationInterval(AesMeasurementNotificationInterval notifInterval) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("SetMeasurementNotificationInterval", notifInterval, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}	

	/**
	 * Get the Dynamic logging parameters.
	 * 
	 * @return {@link DynamicLoggingParams} or 
	 *         {@link AesResult} with error code (if any).
	 */
	public DynamicLoggingParams getDynamicLoggingParams() throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetDynamicLoggingParams", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (DynamicLoggingParams) client.parseResponse(list, DynamicLoggingParams.class);
		
	}


	/**
	 * Set the Dynamic logging parameters.
	 * 
	 * @param obj {@link DynamicLoggingParams}
	 * @return {@link AesResult} with error code (if any).
	 */
	public AesResult setDynamicLoggingParams(DynamicLoggingParams obj) throws AesClientException {
		
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("SetDynamicLoggingParams", obj, 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		
		return (AesResult)client.parseResponse(list, AesResult.class);
		
	}
	
	
	/**
	 * Get server config parameter value for a given param name.
	 * 
	 * @param serverConfigParameterName The name of the parameter.
	 * @return value {@link AesResult} with error code (if any).
	 */
	public AesResult getServerConfigParameterValue(String serverConfigParameterName) throws AesClientException {
   
    	Object list = null;
    	
    	// The parameter name is sent under the key parameterName; the value comes back inside the
    	// AesResult.
    	HashMap<String, String> map = new HashMap<String, String>();
		map.put("parameterName", serverConfigParameterName);
    	
        try {
              SOAPMessage response = client.doRequest("GetServerConfigParameter", map, 5);
              list = client.handleResponse(response); 
              
        } catch(SOAPException e) {
              throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
        }
          
        return (AesResult)client.parseResponse(list, AesResult.class);
  }
	
	
	/**
	 * Set server config parameter name with corresponding value.
	 * 
	 * @param serverConfigParameterName  The name of parameter to be set.
	 * @param serverConfigParameterValue The value of parameter to be set.
	 * @return {@link AesResult} with error code (if any).
	 */
    public AesResult setServerConfigParameter(String serverConfigParameterName, String serverConfigParameterValue) throws AesClientException {
                                         
         Object list = null;
         
         // Name and value go under the keys parameterName and parameterValue in one request.
         Map<String, String> map = new HashMap<String, String>();
 		 map.put("parameterName", serverConfigParameterName);
 		 map.put("parameterValue", serverConfigParameterValue);
                  
         try {                            
               SOAPMessage response = client.doRequest("SetServerConfigParameter", map, 5);
               list = client.handleResponse(response);
               
         } catch(SOAPException se) {
               
        	 // This message omits the ", reason" wording used by the other methods.
        	 throw new AesClientException(client, "Request to server failed: " + se.getMessage());
         }
         
         return (AesResult)client.parseResponse(list, AesResult.class);
   }

 	/**
 	 * Get the Cisco Tag Engine status.
 	 * 
 	 * @return {@link AesResult} containing error code (if any).
 	 */
	public AesResult getCiscoTagEngineStatus() throws AesClientException {
		Object list = null;
		try {
			SOAPMessage response = client.doRequest("GetCiscoTagEngineStatus", 5);
			list = client.handleResponse(response);
		} catch (SOAPException se) {
			throw new AesClientException(client, "Request to server failed, reason: " + se.getMessage());
		}
		return (AesResult) client.parseResponse(list, AesResult.class);
	}   

	/**
	 * The engine name is sent under the key tagEngine, as in startTagEngine and stopTagEngine, and
	 * failures name the request in the exception message.
	 */
	public AesResult getTagEngineStatus(String tagEngine) throws AesClientException {
		Object list = null;
		try {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("tagEngine", tagEngine);
			SOAPMessage response = client.doRequest("GetTagEngineStatus", map, 5);
			list = client.handleResponse(response);
		} catch (SOAPException se) {
			// The message starts with the request name so the failing tag engine call can be told
			// apart.
			throw new AesClientException(client, "GetTagEngineStatus request to server failed, reason: " + se.getMessage());
		}
		AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
		return result;
	}   // getTagEngineStatus()
	
	/**
	 * Starts the specified Tag Engine.
	 * 
	 * @param tagEngine - The name of the tag engine.
	 * @return AesResult object containing operational status of the request.
	 */
	public AesResult startTagEngine(String tagEngine) throws AesClientException {

		Object list = null;

		try {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("tagEngine", tagEngine);
			SOAPMessage response = client.doRequest("StartTagEngine", map, 5);
			list = client.handleResponse(response);

		} catch (SOAPException se) {
			throw new AesClientException(client, "StartTagEngine request to server failed, reason: " + se.getMessage());
		}

		AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
		return result;
	}// startTagEngine()
	
	/**
	 * Stops the specified Tag Engine.
	 * 
	 * @param tagEngine - The name of the tag engine.
	 * @return AesResult indicating operational status of the request.
	 */
	public AesResult stopTagEngine(String tagEngine) throws AesClientException {

		Object list = null;

		try {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("tagEngine", tagEngine);
			SOAPMessage response = client.doRequest("StopTagEngine", map, 5);
			list = client.handleResponse(response);

		} catch (SOAPException se) {
			throw new AesClientException(client, "StopTagEngine request to server failed, reason: " + se.getMessage());
		}

		AesResult result = (AesResult) client.parseResponse(list, AesResult.class);
		return result;
	}// stopTagEngine()
	
	/**
	 * 	This api is used to add external syslog server<br>
	 * 
	 * @param obj {@link ExternalSyslogServer} 
	 * @return {@link AesResult}.
	 */
	public AesResult addExternalSyslogServer(ExternalSyslogServer obj) throws AesClientException{
		Object list = null;
		try{
			SOAPMessage  response =  client.doRequest("AddExternalSyslogServer", obj, 5);
			list = client.handleResponse(response);	
		}catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		return (AesResult)client.parseResponse(list, AesResult.class);
	}	
	
	/**
	 * 	This api is used to delete external syslog server
	 * 
	 * @param obj {@link ExternalSyslogServer} 
	 * @return {@link AesResult}.
	 */
	public AesResult deleteExternalSyslogServer(ExternalSyslogServer obj) throws AesClientException{
		Object list = null;
		try{
			SOAPMessage  response =  client.doRequest("DeleteExternalSyslogServer", obj, 5);
			list = client.handleResponse(response);	
		}catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		return (AesResult)client.parseResponse(list, AesResult.class);
	}		
	
	/**
	 * This api is used to retrieve list of external syslog servers
	 * 
	 * @return {@link AesClientResult} 
	 */
	public AesClientResult getExternalSyslogServerList() throws AesClientException{
		Object list = null;

		try {
			SOAPMessage response = client.doRequest("GetExternalSyslogServerList", 5);
			list = client.handleResponse(response);	
		} catch(SOAPException e) {
			throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
		}
		return client.parseCollectionResponse(list);
	}
	
	/**
     * This api is used to get peak count of devices.
     * 
     * @param resetPeakCountMeasuringWindow {True/False} for resetting measuring window.
     * @return {@link DeviceCount}.
     */
    public DeviceCount getPeakCountForDevices(String resetPeakCountMeasuringWindow) throws AesClientException {

            Object list = null;

            try {
                    HashMap<String ,String > map = new HashMap<String ,String>();
                    // The reset flag is passed through as the caller's string, not converted from
                    // a boolean, so its text is sent unchanged.
                    map.put("resetPeakCountMeasuringWindow", resetPeakCountMeasuringWindow);
                    SOAPMessage response = client.doRequest("GetPeakCountForDevices", map, 5);
                    list = client.handleResponse(response);
            } catch (SOAPException e) {
                    throw new AesClientException(client, "Request to server failed, reason: " + e.getMessage());
            }
            return (DeviceCount)client.parseResponse(list, DeviceCount.class);

    }

	
} // class AesClientAdminImpl
