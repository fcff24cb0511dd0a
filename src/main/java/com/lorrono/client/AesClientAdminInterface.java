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

import java.util.List;

/**
 * This interface represents all the methods that will be exposed to the external programs via the
 * NorthBound Interface.
 *
 *
 */
public interface AesClientAdminInterface {

    //AES service operations
    public static final String METHOD_SETSERVERCONFIGPARAMETER = "SetServerConfigParameter";
    /**
     * SOAP method name used to read a server configuration parameter.
     */
    public static final String METHOD_GETSERVERCONFIGPARAMETER = "GetServerConfigParameter";
    /**
     * Element names carried in the set and get configuration-parameter requests.
     */
    public static final String PARAMETER_NAME = "parameterName";
    public static final String PARAMETER_VALUE = "parameterValue";
    /**
     * Name used for tag engine requests.
     */
    public static final String TAG_ENGINE = "tagEngine";
    /**
     * Name of the argument to getPeakCountForDevices that controls resetting the peak counting
     * window.
     */
    public static final String RESET_PEAK_COUNTER_WINDOW = "resetPeakCountMeasuringWindow";

    // user group configuration methods:

    /**
     *
     * Implemented by the AesAdminServer to support the userGroup configuration operation over the
     * NBI. Adds a new userGroup to the server.
     *
     * @param AesUserGroup
     * @return AesResult AesResult.OK if the userGroup is added successfully
     *
     * @throws AesClientException if an internal error occurs or a user group already exists with
     * that name
     */
    public AesResult addUserGroup(AesUserGroup userGroup) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the userGroup configuration operation over the
     * NBI. Modifies an existing userGroup on the server.
     *
     * @param AesUserGroup
     * @return AesResult AesResult.OK if the userGroup is modified successfully
     *
     * @throws AesClientException if an internal error occurs or an attempt is made to modify the
     * ROOT user group
     */
    public AesResult modifyUserGroup(AesUserGroup userGroup) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the userGroup configuration operation over the
     * NBI. Deletes an existing userGroup from the server.
     *
     * @param AesUserGroup
     * @return AesResult AesResult.OK if the userGroup is deleted successfully
     *
     * @throws AesClientException if an internal error occurs or an attempt is made to delete the
     * ROOT user group
     */
    public AesResult deleteUserGroup(AesUserGroup userGroup) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the userGroup configuration operation over the
     * NBI. Gets user group from the server.
     *
     * @param AesUserGroup
     * @return AesUserGroup
     *
     * @throws AesClientException if an internal error occurs
     */
    public AesUserGroup getUserGroup(AesUserGroup userGroup) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the userGroup configuration operation over the
     * NBI. Retrieves all the userGroups configured on the server.
     *
     * @return AesResult containing the objects of type AesUserGroup
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesClientResult getUserGroupList() throws AesClientException;

    // user configuration methods:

    /**
     *
     * Implemented by the AesAdminServer to support the user configuration operation over the NBI.
     * Adds a new user to the server.
     *
     * @param AesUser
     * @return AesResult AesResult.OK if the user is added successfully.
     *
     * @throws AesClientException if an internal error occurs or a user already exists with that
     * name
     */
    public AesResult addUser(AesUser user) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the user configuration operation over the NBI.
     * Modifies an existing user on the server.
     *
     * @param AesUser
     * @return AesResult AesResult.OK if the user is modified successfully
     *
     * @throws AesClientException if an internal error occurs or an attempt is made to modify the
     * ROOT user
     */
    public AesResult modifyUser(AesUser user) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the user configuration operation over the NBI.
     * Deletes an existing user from the server.
     *
     * @param AesUser
     * @return AesResult AesResult.OK if the user is deleted successfully
     *
     * @throws AesClientException if an internal error occurs or an attempt is made to delete the
     * ROOT user
     */
    public AesResult deleteUser(AesUser user) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the user configuration operation over the NBI.
     * Gets user information from the server.
     *
     * @param AesUser
     * @return AesUser
     *
     * @throws AesClientException if an internal error occurs
     */
    public AesUser getUser(AesUser user) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the user configuration operation over the NBI.
     * Retrieves all the users configured on the server.
     *
     * @return AesResult containing the objects of type AesUser
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesClientResult getUserList() throws AesClientException;

    // AES server administration methods:

    /**
     *
     * Implemented by the AesAdminServer to support the Restart administration operation over the
     * NBI. Restarts the AES server after a shutdown period
     *
     * @param AesRestart
     * @return AesResult AesResult.OK once the Restart operation is initiated
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult restart(AesRestart restart) throws AesClientException;

    /**
     * Implemented by the AesAdminServer to support the initDatabase administration operation over
     * the NBI. Performs initialization on the AES Server database.
     *
     * @return AesOperation AesResult.OK if the initialization of AES Database is successful.
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult initDatabase() throws AesClientException;

    /**
     * This method is similar to the initDatabase() method except that this returns immediately
     * with a success response. The database initialization is done by the server asynchronously.
     * The client can keep track of the status of the progress with getDBOpStatus() method.
     *
     */
    public AesResult asyncInitDatabase(AesTransferOp restoreOp) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the setDatabaseParams operation which specify
     * some
     * database operation parameters.
     *
     * @param AesDatabaseParams
     * @return AesResult.OK if the database parameters are set successfully.
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult setDatabaseParams(AesDatabaseParams dbParams) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getDatabaseParams operation (client may use
     * this operation to verify the values set for db params).
     *
     * @return AesDatabaseParams
     * @throws AesClientException if an internal error occurs.
     */
    public AesDatabaseParams getDatabaseParams() throws AesClientException;

    /**
     * Implemented by the AesAdminServer to support the backupDatabase administration operation over
     * the NBI. Backups up the AES Server database to a specified location.
     *
     * @param op specifies the backup file name
     * @return AesOperation Indicates the backedup file path.
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult backupDatabase(AesTransferOp backupOp) throws AesClientException;

    /**
     * Implemented by the AesAdminServer to support the getAllOpStatus administration operation over
     * the NBI.
     * Returns the status of any blocking operations occurring on the server.
     *
     * @return AesOperationStatus list
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesClientResult getAllOpStatus() throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getDBOpStatus administration operation over
     * the NBI.
     * Returns the Status of the Database operations currently being performed by the AES Server
     * (like BACKUP & RESTORE). .
     *
     * @param AesOperationContext Indicates the operation on the database to monitor
     * @return AesOperationStatus Indicates the current status of the database operation specified
     * in the
     * context object
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesOperationStatus getDBOpStatus(AesOperationContext context) throws AesClientException;

    /**
     * Implemented by the AesAdminServer to support the restoreDatabase administration operation
     * over
     * the NBI.Restores up the AES Server database from a specified location.
     *
     * @param AesTransferOp The AesTransferOp with the Restore Location (Filepath in the AES Server)
     * @return AesResult AesResult.OK if the restore operation is successful.
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult restoreDatabase(AesTransferOp transferOp) throws AesClientException;

    /**
     * Implemented by the AesAdminServer to support the reorgDatabase administration operation over
     * the NBI. Reorganizes the AES Server database.
     *
     * @return AesResult AesResult.OK if the Re-Org of the database is successful.
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult reorgDatabase() throws AesClientException;

    /**
     * Implemented by the AesAdminServer to support the downloadImage administration operation over
     * the
     * NBI.This operation can be used to download Image from the Client
     *
     * @param transferOp The AesTransferOp with the upgradeable image
     * @return AesResult AesResult.OK when the upgrade is successful.
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult downloadImage(AesTransferOp transferOp) throws AesClientException;

    /**
     * Implemented by the AesAdminServer to support the downloadImage administration operation over
     * the
     * NBI.This operation can be used to download Image from the Client
     *
     * @param transferOp The AesTransferOp with the upgradeable image
     * @return AesOperationStatus of the started download.
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesOperationStatus downloadImageAsync(AesTransferOp transferOp) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the garbageCollect administration operation over
     * the NBI.
     * Performs garbage
     * collection of unused AES system resources.
     *
     * @return AesResult AesResult.OK when the garbage collection is successful.
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult garbageCollect() throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the shutdown administration operation over the
     * NBI.
     * Shuts down the AES server after a shutdown period
     *
     * @param AesShutdown
     * @return AesResult AesResult.OK once the shutdown operation is initiated
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult shutdown(AesShutdown shutdown) throws AesClientException;

    /**
     * Implemented by the AesAdminServer to support the reboot administration operation over the
     * NBI.
     * Reboot the Server
     *
     * @return AesResult AesResult.OK when the reboot is successful.
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult reboot(AesShutdown shutdown) throws AesClientException;

    /**
     * Implemented by the AesAdminServer to support the getChanges operation for a given user.Gets
     * the
     * changed data for a given list of dataTypes
     *
     * @param request
     * @return
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesClientResult getChanges(AesGetChanges request) throws AesClientException;

    /**
     * Implemented by the AesAdminServer to support the getModuleStatus operation for a given
     * user.Gets
     * the status of the modules
     *
     * @param request The request contains administrative details of a given AESAdminModule
     * @return
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesModuleStatus getModuleStatus(AesModuleStatus moduleStatus) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the setServerInfo administration operation over
     * the NBI. Sets the server specific information that can be configured by the Admin.
     *
     * @param AesServerInfo Contains the serverInfo parameters which are to be set on the server
     * @return AesResult AesResult.OK once the AesServerInfo is successfully set.
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult setServerInfo(AesServerInfo aesServerInfo) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getServerInfo administration operation over
     * the NBI. Returns the server specific information that is configured on the AES server, like
     * alerts configuration, sslConfiguration etc.
     *
     * @return AesServerInfo AesServerInfo that is configured on the server
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesServerInfo getServerInfo() throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getServerVersion administration operation
     * over the NBI. Returns the server specific information that is configured on the AES server
     *
     * @return AesServerInfo with MajorVersion and MinorVersion details
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesServerInfo getServerVersion() throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the setStandbyInfo administration operation over
     * the NBI. Sets the server specific information that can be configured on an AES server to work
     * as a slave server i.e., as a standby server for the master AES server.
     *
     * @param AesStandbyInfo Contains the standbyInfo parameters which are to be set on the server
     * @return AesResult AesResult.OK once the AesStandbyInfo is successfully set.
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult setStandbyInfo(AesStandbyInfo standbyInfo) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getStandbyInfo administration operation over
     * the NBI. Returns the standby server specific information that is configured on the AES
     * server, like alerts configuration, sslConfiguration etc.
     *
     * @return AesStandbyInfo AesStandbyInfo that is configured on the server
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesStandbyInfo getStandbyInfo() throws AesClientException;

    /**
     * Implemented by the AesAdminServer to support the getSystemLogs operation over the NBI. This
     * API
     * can be used to fetch the systemLogs just in the form of the list.
     *
     * @return AesSystemLogs Array of AesLogEntries that were logged in the server
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesSystemLogs getSystemLogs() throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the transferLogs operation over the NBI. This
     * API
     * can be used to fetch the systemLogs, audit logs, diskSpaceAlarm Logs, and address process
     * logs.
     *
     * @param transferOp Contains the Type of logs that has to be fetched managed by the
     * OperationContext
     *
     * @return AesOperationStatus has an operation identifier in the form of an operationContext
     * from which you can keep track the status of the download
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesOperationStatus transferLogs(AesTransferOp transferOp) throws AesClientException;

    /**
     * Implemented by the AesAdminServer to support the getSystemEvents administration operation
     * over the NBI. Returns the system events matching the given query criteria.
     *
     * @return AesClientResult containing the system events
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesClientResult getSystemEvents(AesQueryCriteria request) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the setPollingParams configuration operation
     * over the NBI. Sets the parameters related to polling the dynamic data like location info,
     * traffic stats, etc.
     *
     * @param pollingParams
     * @return AesResult AesResult.OK once the polling configuration is successfully set.
     *
     * @throws AesClientException if an internal error occurs or the polling configuration
     * operation is not supported.
     */
    public AesResult setPollingParams(AesPollingParams pollingParams) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getPollingParams configuration operation
     * over the NBI. Gets the parameters related to dynamic data polling from the server
     *
     * @return AesPollingParams the polling parameters configured on the server.
     * @throws AesClientException if an internal error occurs or if the polling configuration
     * operation is not supported.
     */
    public AesPollingParams getPollingParams() throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the setHistoryParams configuration operation
     * over the NBI. Sets the parameters related to historical data retention on the server.
     *
     * @param historyParams
     * @return AesResult AesResult.OK once the history parameters configuration is successfully set.
     *
     * @throws AesClientException if an internal error occurs or if the history params
     * configuration operation is not supported.
     */
    public AesResult setHistoryParams(AesHistoryParams historyParams) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getHistoryParams configuration operation
     * over the NBI. Returns the parameters related to historical data retention from the server.
     *
     * @return AesHistoryParams the historical data retention parameters from the server.
     * @throws AesClientException if an internal error occurs or if the history params
     * configuration operation is not supported.
     */
    public AesHistoryParams getHistoryParams() throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the setFilteringParams configuration operation
     * over the NBI. Sets the parameters specifying what list of devices are managed by the AES
     *
     * @param filteringParams
     * @return AesResult AesResult.OK once the filtering parameters configuration is successfully
     * set.
     *
     *
     * @throws AesClientException if an internal error occurs or if the filtering params
     * configuration operation is not supported.
     */
    public AesResult setFilteringParams(AesFilteringParams filteringParams) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getFilteringParams configuration operation
     * over the NBI. Gets the parameters specifying what list of devices are managed by the AES
     *
     *
     * @return filteringParams
     * @throws AesClientException if an internal error occurs or if the filtering params
     * configuration operation is not supported.
     */
    public AesFilteringParams getFilteringParams() throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getHostAccessList configuration operation
     * over the NBI. Retrieves the complete list of host access entries that have been configured
     * for
     * this user.
     *
     * @return AesResult containing the objects of type AesHostAccess
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesClientResult getHostAccessList() throws AesClientException;

    //host config access methods

    /**
     * Gets the host access entry that matches the host access entry passed in as the parameter.
     * The AES server is expected to fill in the remaining parameters of the host access entry and
     * return.
     *
     * @param an object of type AesHostAccess
     * @return AesHostAccess the AesHostAccess matching the specified host address.
     * @throws AesClientException
     */
    public AesHostAccess getHostAccess(AesHostAccess hostAccess) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the addHostAccess configuration operation over
     * the NBI. Creates a new host access entry in the system for this user.
     *
     * @param AesHostAccess must have the hostAddress and keepAliveInterval of this entry
     * @return AesResult AesResult.OK if the host access entry was successfully created
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesResult addHostAccess(AesHostAccess hostAccess) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the modifyHostAccess configuration operation
     * over the NBI. Modifies properties of a host access entry configured for this user.
     *
     * @param AesHostAccess containing the properties to modify in this entry.
     * @return AesResult AesResult.OK if the hostAccess info was updated.
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult modifyHostAccess(AesHostAccess hostAccess) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the removeHosAccess configuration operation over
     * the NBI. Removes a host access entry from the system for this user.
     *
     * @param AesHostAccess identifies which host access entry to delete
     * @return AesResult AesResult.OK if the hostaccess entry was successfully removed.
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult deleteHostAccess(AesHostAccess hostAccess) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getSysLogServerList configuration operation
     * over the NBI. Retrieves all system Log servers that have been configured.
     *
     * @return AesResult containing the objects of type AesSysLogServer
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesClientResult getSysLogServerList() throws AesClientException;

    /**
     * Gets the AesSysLogServer entry that matches the AesSysLogServer passed in as the parameter.
     * The AES server is expected to fill in the remaining parameters of the sysLogsServer entry
     * and
     * return.
     *
     * @param an object of type AesSysLogServer
     * @return AesSysLogServer the AesSysLogServer matching the specified host address.
     * @throws AesClientException
     */
    public AesSysLogServer getSysLogServer(final AesSysLogServer sysLogServer) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the addSysLogServer configuration operation
     * over the NBI. Adds a system Log server.
     *
     * @param sysLogServer AesSysLogServer uniquely identifying the entry
     * @return AesResult containing the result.
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesResult addSysLogServer(AesSysLogServer sysLogServer) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the modifySysLogServer configuration operation
     * over the NBI. Modifies a system Log server information.
     *
     * @param sysLogServer AesSysLogServer uniquely identifying the entry
     * @return AesResult containing the result.
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesResult modifySysLogServer(AesSysLogServer sysLogServer) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the deleteSysLogServer configuration operation
     * over the NBI. Delete the specified system Log server
     *
     * @param sysLogServer AesSysLogServer uniquely identifying the entry
     * @return AesResult containing the result.
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesResult deleteSysLogServer(AesSysLogServer sysLogServer) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getMailServerList configuration operation
     * over the NBI. Retrieves all mail servers that have been configured.
     *
     * @return AesResult containing the objects of type AesMailServer
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesClientResult getMailServerList() throws AesClientException;

    /**
     * Gets the mail server entry that matches the AesMailServer entry passed in as the parameter.
     * The AES server is expected to fill in the remaining parameters of the mailServer entry and
     * return.
     *
     * @param an object of type AesMailServer
     * @return AesMailServer the AesMailServer matching the specified host address.
     * @throws AesClientException
     */
    public AesMailServer getMailServer(final AesMailServer mailServer) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the addMailServer configuration operation over
     * the NBI. Adds a mail server.
     *
     * @param mailServer AesMailServer uniquely identifying the entry
     * @return AesResult containing the result.
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesResult addMailServer(AesMailServer mailServer) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the modifyMailServer configuration operation
     * over the NBI. Modifies a mail server information.
     *
     * @param mailServer AesMailServer uniquely identifying the entry
     * @return AesResult containing the result.
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesResult modifyMailServer(AesMailServer mailServer) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the deleteMailServer configuration operation
     * over the NBI. Delete the specified Mail server
     *
     * @param mailServer AesMailServer uniquely identifying the entry
     * @return AesResult containing the result.
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesResult deleteMailServer(AesMailServer mailServer) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getTrapReceiverList configuration operation
     * over the NBI. Retrieves list of all Trap Receivers that are configured
     * entries that have been configured for this user.
     *
     * @return AesResult containing the objects of type AesTrapReceiver
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesClientResult getTrapReceiverList() throws AesClientException;

    /**
     * Gets the TrapReceiver entry that matches the AesTrapReceiver passed in as the parameter. The
     * AES server is expected to fill in the remaining parameters of the trapReceiver entry and
     * return.
     *
     * @param an object of type AesTrapReceiver
     * @return AesTrapReceiver the AesTrapReceiver matching the specified host address.
     * @throws AesClientException
     */
    public AesTrapReceiver getTrapReceiver(final AesTrapReceiver trapReceiver) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the addTrapReceiver configuration operation over
     * the NBI. Adds a Trap Receiver.
     *
     * @param TrapReceiver uniquely identifying the entry
     * @return AesResult containing the result.
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesResult addTrapReceiver(AesTrapReceiver trapReceiver) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the modifyTrapReceiver configuration operation
     * over the NBI. Modifies a Trap Receiver Information.
     *
     * @param TrapReceiver uniquely identifying the entry
     * @return AesResult containing the result.
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesResult modifyTrapReceiver(AesTrapReceiver trapReceiver) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the deleteTrapReceiver configuration operation
     * over the NBI. Delete the specified Trap Receiver.
     *
     * @param TrapReceiver uniquely identifying the entry
     * @return AesResult containing the result.
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesResult deleteTrapReceiver(AesTrapReceiver trapReceiver) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the setLocpParams configuration operation over
     * the NBI. Sets the ClientLoc configuration parameters on the server as specified in the object
     * AesLocpParams
     *
     * @param AesLocpParams containing the port and the sniff IP address on which the ClientLOC
     * messages are expected.
     * @return AesResult AesResult.OK if the operation is successful.
     *
     * @throws AesClientException if an internal error occurs or the locp parameter configuration
     * operation is not supported
     */
    public AesResult setLocpParams(AesLocpParams locpParams) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getLocpParams configuration operation over
     * the NBI. Gets the ClientLoc configuration parameters on the server as specified in the object
     * AesLocpParams
     *
     * @return AesLocpParams containing the port and the sniff IP address on which the ClientLOC
     * messages are expected.
     *
     * @throws AesClientException if an internal error occurs or the locp parameter configuration
     * operation is not supported
     */
    public AesLocpParams getLocpParams() throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getLocpStats administration operation over
     * the NBI. Retrieves the ClientLoc messaging related statistics from the server.
     *
     *
     * @return AesLocpStats containing summary of the ClientLoc messaging related statistics.
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesLocpStats getLocpStats() throws AesClientException;

    /**
     * Implemented by the AesAdminServer to support the getFilteredLocpStats administration
     * operation over the NBI. Retrieves the ClientLoc messaging related statistics from the server
     * based on the filters specified in the AesFilteredLocpStatsParams
     *
     * @param filteredLocpStatsParams containing the filtering information for the ClientLoc
     * statistics.
     *
     * @return AesLocpStats containing summary of the ClientLoc messaging related
     * statistics.
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesLocpStats getFilteredLocpStats(AesFilteredLocpStatsParams filteredLocpStatsParams) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getLocpStats administration operation over
     * the NBI. Retrieves the ClientLoc messaging related statistics related to a specific source
     * Ip Address.
     *
     * @param ipAddress
     * @param latest, if this is true, only the latest measurements sent by the WLC will be sent,
     * else all measurements available with the server will be sent.
     *
     * @return AesLocpStats containing summary of the ClientLoc messaging related statistics. for
     * the specific
     * ip Address specified
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesLocpStats getLocpStatsByIPaddr(String ipAddress, boolean latest) throws AesClientException;

    /**
     * Implemented by the AesAdminServer to support the testAttachments operation over the NBI.
     * This operation can
     * be used by the administration tools to verify the attachments (copy it to the server and copy
     * it back)
     *
     * @param AesAttachmentTest the attachment(s) that are to be tested
     * @return AesResult AesResult.OK if the server receives the attachments successfully.
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult testAttachments(AesAttachmentTest appInfo) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getSystemStats operation over the NBI. Gets
     * the AES Server system stats like #Entries that are registered(Users, Devices, UserGroups,
     * MapEntries, SVGs, etc) & system stats like CPUUtilization, System.RAMUsedBytes,
     * System.DiskUtilization,
     * System.ProcessCPUUtilization, System.NumberofThreads, Network Related Stats
     *
     * @return SystemSTats
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesSystemStats getSystemStats() throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getSeverAuthInfo operation of Administrator
     * over the NBI. Get if the Authentication Mechanism set on the server - Directory or LDAP
     * only.
     *
     * If Authentication is Directory, Unix.authMode is set as Local or External. If Authentication
     * is LDAP serverInfo will (internally) have - Status - ON/OFF LDAPserverIpAddress & Port
     * LDAPBindDn LDAPAuthentication - Simple/Anonymous.
     *
     * @return serverInfo
     *
     * @throws AesClientException if an internal error occurs.
     */
    public AesServerAuthInfo getServerAuthInfo() throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the setHttpOptions operation over the NBI. Sets
     * the HTTP options (Enable TRACE) on the AES server.
     *
     * @param httpOptions
     * @return AesResult indicating if the operation was successful.
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult setHttpOptions(AesHttpOptions httpOptions) throws AesClientException;

    /**
     *
     * Implemented by the AesControllerAdminServer to support the start_location_engine operation
     * over the NBI. This operation is used for starting the location services on the AES
     *
     * @return AesResult indicating if the operation was successful.
     * @throws AesClientException if an internal error occurs or the location service start
     * operation is not supported
     */
    public AesResult startLocationService() throws AesClientException;

    /**
     *
     * Implemented by the AesControllerAdminServer to support the stop_location_engine operation
     * over the NBI. This operation is used for stopping the location services on the AES
     *
     * @return AesResult indicating if the operation was successful.
     * @throws AesClientException if an internal error occurs or the location service stop
     * operation is not supported
     */
    public AesResult stopLocationService() throws AesClientException;

    /**
     *
     * Implemented by the AesControllerAdminServer to support the get_location_engine_status
     * operation over the NBI. This operation is used for getting the current status of the location
     * services on the AES server
     *
     * @return AesResult indicating if the operation was successful.
     * @throws AesClientException if an internal error occurs or the location service get status
     * operation is not supported
     */
    public AesResult getLocationServiceStatus() throws AesClientException;

    /**
     *
     * Implemented by the AesControllerAdminServer to support the
     * getMeasurementNotificationInterval operation over the NBI. This operation is used for
     * getting the current interval between measurement processing for batch of devices by RFM
     *
     * @return AesMeasurementNotificationInterval the configured interval.
     * @throws AesClientException if an internal error occurs or the notificationInterval get
     * operation is not supported
     */
    public AesMeasurementNotificationInterval getMeasurementNotificationInterval() throws AesClientException;

    /**
     *
     * Implemented by the AesControllerAdminServer to support the
     * setMeasurementNotificationInterval operation over the NBI. This operation is used for
     * setting the current interval between measurement processing for batch of devices by RFM
     *
     * @return AesResult indicating if the operation was successful.
     * @throws AesClientException if an internal error occurs or the notificationInterval set
     * operation is not supported
     */
    public AesResult setMeasurementNotificationInterval(AesMeasurementNotificationInterval notificationInterval) throws AesClientException;

    /**
     * This API is used to get information about dynamic logging mechanism available with the server
     * like - Whether the logging enabled/disabled, logging level set, Logging packets, HelperFlag
     * set, time period till logging is enabled and interface for which logging is enabled
     *
     * @return The information related to dynamic logging.
     * @throws AesClientException if an internal error occurs.
     */
    public DynamicLoggingParams getDynamicLoggingParams() throws AesClientException;

    /**
     * This API is used to set information about dynamic logging mechanism available with the
     * server. Enables the logging, disables the logging, Sets the logging level and their values,
     * logging packets enabled
     *
     * @param loggingParams this is the class that has information related to dynamic logging
     * mechanism which needs to be set.
     * @return If the operation is successful or not
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult setDynamicLoggingParams(DynamicLoggingParams loggingParams) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the setServerConfigParameter operation over the
     * NBI. Sets the value of a server configuration parameter.
     *
     * @param parameterName
     * @param parameterValue
     * @return AesResult indication of success or failure.
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult setServerConfigParameter(String parameterName, String parameterValue) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getServerConfigParameter operation over the
     * NBI. Gets the value of a server configuration parameter.
     *
     * @param parameterName
     * @return AesResult indication of success or failure.
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult getServerConfigParameterValue(String parameterName) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to get the status of the Cisco Tag Engine over the
     * NBI.
     *
     * @return AesResult indication of tag engine status.
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult getCiscoTagEngineStatus() throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the startCiscoTagEngine operation over the NBI.
     * This can be used to start the Cisco Tag Engine Process.
     *
     * @param tagName
     * @return AesResult indication of success or failure.
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult startTagEngine(String tagName) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the stopCiscotagEngine operation over the NBI.
     * This can be used to stop the Cisco Tag Engine Process.
     *
     * @param tagName
     * @return AesResult indication of success or failure.
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult stopTagEngine(String tagName) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getTagEngineStatus operation over the NBI.
     * This can be used to get tagEngine status .
     *
     * @param tagName
     * @return AesResult indication of tag status
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult getTagEngineStatus(String tagName) throws AesClientException;

    //---------------- guest user info ------------

    /**
     *
     * Implemented by the AesControllerAdminServer to support the getGuestUserList configuration
     * operation over the NBI. Retrieves all the guest users Configured on the server.
     *
     * @return AesResult containing the objects of type AesGuestUser
     * @throws AesClientException if an internal error occurs.
     */
    public AesClientResult getAllGuestUserList() throws AesClientException;

    /**
     *
     * Implemented by the AesControllerAdminServer over the NBI. addGuestUser configuration
     * operation over the NBI. Adds the given guest users to the server.
     *
     * @return AesResult containing the result.
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult addGuestUser(final List<AesGuestUser> guestUserList) throws AesClientException;

    /**
     *
     * Implemented by the AesControllerAdminServer over the NBI. deleteGuestUser configuration
     * operation over the NBI. Deletes the given guest users from the server.
     *
     * @return AesResult containing the result.
     * @throws AesClientException if an internal error occurs.
     */
    public AesResult deleteGuestUser(final List<AesGuestUser> guestUserList) throws AesClientException;

    //----------------------------------------------------------------

    /**
     *
     * Implemented by the AesAdminServer to support the addExternalSyslogServer configuration
     * operation over the NBI.
     *
     * @param external Syslog Server
     * @return AesResult containing the result.
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesResult addExternalSyslogServer(ExternalSyslogServer externalSyslogServer) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the deleteExternalSyslogServer configuration
     * operation over the NBI.
     *
     * @param external Syslog Server
     * @return AesResult containing the result.
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesResult deleteExternalSyslogServer(ExternalSyslogServer externalSyslogServer) throws AesClientException;

    /**
     *
     * Implemented by the AesAdminServer to support the getExternalSyslogServerList configuration
     * operation over the NBI. Retrieves list of all External Syslog Servers that are configured
     * 
     *
     * @return AesResult containing the objects of type external SyslogServer
     * @throws AesClientException if an internal error occurs.
     *
     */
    public AesClientResult getExternalSyslogServerList() throws AesClientException;
    
    ////////////////////// PEAK DEVICE COUNTS /////////////////////////////

    /**
    *
    * Implemented by the AesAdminServer to support peak device counts operation over
    * the NBI.
    *
    * @return DeviceCount which has the per second peak device count values
    *
    * @throws AesClientException if an internal error occurs.
    */
    public DeviceCount getPeakCountForDevices(
           String resetPeakCountMeasuringWindow)
           throws AesClientException;

}
