/*
 * Exercises AesClientAdminInterface end to end. Each test takes the admin interface from the
 * logged-in client, sends requests and checks the replies; data that is only ever read is first
 * placed with standIn.put. Most groups follow the same order: add, then modify, then get through
 * an object that holds only the key, then list, then delete, so each step depends on the one
 * before. The last test covers the failure paths. Adding a duplicate or deleting something missing
 * gives a false AesResult. Getting something missing, or listing when nothing is stored, throws
 * AesClientException. Once standIn is stopped, a request fails with a transport error.
 */
package com.lorrono.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrono.datamodel.cmn.AesOperationContext;
import com.lorrono.datamodel.cmn.AesOperationStatus;
import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.core.AesAttachmentTest;
import com.lorrono.datamodel.core.AesViewImage;
import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.location.AesGuestUser;
import com.lorrono.datamodel.location.AesMobileStationLocation;
import com.lorrono.datamodel.location.AesRogueAPLocation;
import com.lorrono.datamodel.location.AesTagLocation;
import com.lorrono.datamodel.ops.AesDatabaseParams;
import com.lorrono.datamodel.ops.AesEvent;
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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The administration jobs of AesClientAdminImpl, each reached through the logged-in client as a
 * caller does, against the stand-in; then the error paths.
 */
class AesClientAdminImplTest extends StandInTest {

	private AesClientAdminInterface admin;

	@BeforeEach
	void admin() {
		// Runs before each test; the interface is taken from the inherited client rather than
		// built here.
		admin = client.getClientAdminImpl();
	}

	@Test
	void usersAndUserGroups() throws Exception {
		AesUserGroup group = new AesUserGroup();
		group.setName("ops");
		group.setPermissions(1);
		// The group goes in before the user that names it, so the user never points at a group
		// that is not there.
		assertTrue(admin.addUserGroup(group).getResult());
		AesUser user = user("ann", "ops");
		assertTrue(admin.addUser(user).getResult());
		// The same object is changed and sent again; the read on the next line uses a user holding
		// only the name ann, so the name alone has to find the modified user with permissions 7.
		user.setPermissions(7);
		assertTrue(admin.modifyUser(user).getResult());
		assertEquals(7, admin.getUser(user("ann", null)).getPermissions());
		// ann is the only user, so the first listed element must still carry the group given when
		// she was added.
		assertEquals("ops", ((AesUser) admin.getUserList().getCollection().iterator().next()).getGroupName());
		group.setPermissions(3);
		assertTrue(admin.modifyUserGroup(group).getResult());
		AesUserGroup named = new AesUserGroup();
		named.setName("ops");
		// named holds only the name, and the read must return the modified permissions 3, not the
		// original 1.
		assertEquals(3, admin.getUserGroup(named).getPermissions());
		assertEquals(1, admin.getUserGroupList().getCollection().size());
		assertTrue(admin.deleteUser(user).getResult());
		assertTrue(admin.deleteUserGroup(named).getResult());
		// Once the only user is deleted, listing throws instead of returning an empty collection.
		assertThrows(AesClientException.class, () -> admin.getUserList());
	}

	@Test
	void hostAccessList() throws Exception {
		AesHostAccess host = new AesHostAccess();
		host.setIPAddress("10.0.0.0/8");
		host.setPermit(true);
		// The address together with its prefix length is the key; the later get and delete use a
		// fresh object that holds only that address.
		assertTrue(admin.addHostAccess(host).getResult());
		host.setPriority(4);
		assertTrue(admin.modifyHostAccess(host).getResult());
		AesHostAccess key = new AesHostAccess();
		key.setIPAddress("10.0.0.0/8");
		// The key object never had a priority set, so the 4 must come from modifyHostAccess.
		assertEquals(4, admin.getHostAccess(key).getPriority());
		assertEquals(1, admin.getHostAccessList().getCollection().size());
		assertTrue(admin.deleteHostAccess(key).getResult());
		// As with users, an empty host access list is reported by an exception.
		assertThrows(AesClientException.class, () -> admin.getHostAccessList());
	}

	@Test
	void serverInformation() throws Exception {
		AesServerInfo info = new AesServerInfo();
		info.setVersion("8.0.1");
		info.setCurrActiveElements(12);
		assertTrue(admin.setServerInfo(info).getResult());
		assertEquals("8.0.1", admin.getServerInfo().getVersion());
		// getServerVersion answers from the same stored server info, so it returns the version set
		// above.
		assertEquals("8.0.1", admin.getServerVersion().getVersion());
		AesStandbyInfo standby = new AesStandbyInfo();
		standby.setPeerIPAddress("10.1.1.2");
		assertTrue(admin.setStandbyInfo(standby).getResult());
		assertEquals("10.1.1.2", admin.getStandbyInfo().getPeerIPAddress());

		AesSystemStats stats = new AesSystemStats();
		stats.setCpuUsage(0.5f);
		// From here the objects are placed with standIn.put; the admin calls below only read them
		// back.
		standIn.put(stats, false);
		standIn.put(new AesMobileStationLocation(), false);
		standIn.put(new AesMobileStationLocation(), false);
		standIn.put(new AesTagLocation(), false);
		standIn.put(new AesRogueAPLocation(), false);
		// Expected figures: totalElements 12 comes from setCurrActiveElements in the setServerInfo
		// call earlier in this test, clientCount 2 from the two mobile station locations, and
		// tagCount and rogueApCount 1 each from one object apiece. rogueClientCount is 0 because
		// no rogue client was placed.
		AesSystemStats got = admin.getSystemStats();
		assertEquals(0.5f, got.getCpuUsage());
		assertEquals(12, got.getTotalElements());
		assertEquals(2, got.getClientCount());
		assertEquals(1, got.getTagCount());
		assertEquals(1, got.getRogueApCount());
		assertEquals(0, got.getRogueClientCount());

		File log = new File(dir, "server/system.zip");
		// The server directory may not exist yet, and Files.write does not create parent
		// directories.
		log.getParentFile().mkdirs();
		Files.write(log.toPath(), new byte[] {1, 2, 3});
		AesSystemLogs logs = new AesSystemLogs();
		logs.addLogFileName(log.getPath());
		standIn.put(logs, false);
		// The reply names the server-side path, while the file itself must arrive under dir/client
		// with the same three bytes.
		assertEquals(log.getPath(), admin.getSystemLogs().getLogFileNames().next());
		assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(dir, "client/system.zip").toPath()));

		AesServerAuthInfo auth = new AesServerAuthInfo();
		auth.setMacAddress("00:11:22:33:44:55");
		standIn.put(auth, false);
		assertEquals("00:11:22:33:44:55", admin.getServerAuthInfo().getMacAddress());
		AesModuleStatus module = new AesModuleStatus();
		module.setModuleName("location");
		module.setState(AesModuleStatus.RUN_IDLE);
		standIn.put(module, false);
		// A fresh object holding only the module name serves as the key.
		AesModuleStatus asked = new AesModuleStatus();
		asked.setModuleName("location");
		assertEquals(AesModuleStatus.RUN_IDLE, admin.getModuleStatus(asked).getState());
		// asked is changed after its first use, so the lambda sends the name history, for which
		// nothing was placed, and the call throws.
		asked.setModuleName("history");
		assertThrows(AesClientException.class, () -> admin.getModuleStatus(asked));

		AesGetChanges changes = new AesGetChanges();
		changes.setClassName("AesUser");
		changes.addChange(user("bob", "ops"));
		standIn.put(changes, false);
		// Changes are looked up by class name: AesUser finds the placed list containing bob, while
		// AesHostAccess below finds nothing and throws.
		AesGetChanges since = new AesGetChanges();
		since.setClassName("AesUser");
		// The reply is a collection of AesGetChanges objects, each carrying its own list of
		// changed objects.
		AesGetChanges answer = (AesGetChanges) admin.getChanges(since).getCollection().iterator().next();
		assertEquals("bob", ((AesUser) answer.getChangeList().get(0)).getUserName());
		since.setClassName("AesHostAccess");
		assertThrows(AesClientException.class, () -> admin.getChanges(since));

		AesEvent event = new AesEvent();
		event.setEvent("started");
		standIn.put(event, false);
		// An empty AesQueryCriteria still returns the single placed event.
		assertEquals("started", ((AesEvent) admin.getSystemEvents(new AesQueryCriteria()).getCollection().iterator().next()).getEvent());
		AesOperationStatus op = new AesOperationStatus();
		op.setMessage("backup");
		standIn.put(op, false);
		assertEquals("backup", ((AesOperationStatus) admin.getAllOpStatus().getCollection().iterator().next()).getMessage());
	}

	@Test
	void serverControl() throws Exception {
		// These control calls are only checked for a true result.
		assertTrue(admin.restart(new AesRestart()).getResult());
		assertTrue(admin.shutdown(new AesShutdown()).getResult());
		assertTrue(admin.reboot(new AesShutdown()).getResult());
		assertTrue(admin.garbageCollect().getResult());
		AesHttpOptions http = new AesHttpOptions();
		http.setUseHttps(true);
		assertTrue(admin.setHttpOptions(http).getResult());
		assertTrue(admin.startLocationService().getResult());
		// The status message names the last location service command, so it changes from
		// StartLocationService to StopLocationService.
		assertEquals("StartLocationService", admin.getLocationServiceStatus().getMessage());
		assertTrue(admin.stopLocationService().getResult());
		assertEquals("StopLocationService", admin.getLocationServiceStatus().getMessage());
		AesResult builtIn = admin.getCiscoTagEngineStatus();
		// With nothing recorded, the built-in engine status comes back as a false result carrying
		// a message rather than as an exception.
		assertFalse(builtIn.getResult());
		assertEquals("GetCiscoTagEngineStatus: nothing recorded", builtIn.getMessage());
		assertTrue(admin.startTagEngine("partner").getResult());
		assertEquals("StartTagEngine", admin.getTagEngineStatus("partner").getMessage());
		assertTrue(admin.stopTagEngine("partner").getResult());
		assertEquals("StopTagEngine", admin.getTagEngineStatus("partner").getMessage());
		// Status is kept per engine name: other has none yet, and starting other leaves partner at
		// StopTagEngine.
		assertFalse(admin.getTagEngineStatus("other").getResult());
		assertTrue(admin.startTagEngine("other").getResult());
		assertEquals("StopTagEngine", admin.getTagEngineStatus("partner").getMessage());
	}

	@Test
	void database() throws Exception {
		assertTrue(admin.initDatabase().getResult());
		AesTransferOp transfer = new AesTransferOp();
		transfer.setServerFilename("db.bak");
		// The same transfer object, naming db.bak, is reused for every transfer call in this test.
		assertTrue(admin.asyncInitDatabase(transfer).getResult());
		AesDatabaseParams params = new AesDatabaseParams();
		params.setPassword("pw");
		assertTrue(admin.setDatabaseParams(params).getResult());
		assertEquals("pw", admin.getDatabaseParams().getPassword());
		assertTrue(admin.backupDatabase(transfer).getResult());
		assertTrue(admin.restoreDatabase(transfer).getResult());
		assertTrue(admin.reorgDatabase().getResult());
		AesOperationStatus status = new AesOperationStatus();
		// The context 42, 1, backup is the key; an otherwise equal context with 43 finds nothing
		// and throws.
		status.setOperationContext(new AesOperationContext(42, 1, "backup"));
		status.setPercentComplete(50);
		standIn.put(status, false);
		assertEquals(50, admin.getDBOpStatus(new AesOperationContext(42, 1, "backup")).getPercentComplete());
		assertThrows(AesClientException.class, () -> admin.getDBOpStatus(new AesOperationContext(43, 1, "backup")));
		assertTrue(admin.downloadImage(transfer).getResult());
		// The asynchronous calls are only checked for returning an operation context, not for its
		// contents.
		assertNotNull(admin.downloadImageAsync(transfer).getOperationContext());
		assertNotNull(admin.transferLogs(transfer).getOperationContext());
	}

	@Test
	void operatingParameters() throws Exception {
		AesPollingParams polling = new AesPollingParams();
		polling.setRetryCount(3);
		polling.setRoguePollIntervalInSecs(60);
		assertTrue(admin.setPollingParams(polling).getResult());
		assertEquals(3, admin.getPollingParams().getRetryCount());
		// Both fields set on one object come back after a single set call.
		assertEquals(60, admin.getPollingParams().getRoguePollIntervalInSecs());
		AesHistoryParams history = new AesHistoryParams();
		history.setTagHistoryIntervalInMins(9);
		assertTrue(admin.setHistoryParams(history).getResult());
		assertEquals(9, admin.getHistoryParams().getTagHistoryIntervalInMins());
		AesFilteringParams filtering = new AesFilteringParams();
		filtering.setMacFilter(true);
		assertTrue(admin.setFilteringParams(filtering).getResult());
		assertTrue(admin.getFilteringParams().getMacFilter());
		AesLocpParams locp = new AesLocpParams();
		locp.setMaxRetransmits(6);
		assertTrue(admin.setLocpParams(locp).getResult());
		assertEquals(6, admin.getLocpParams().getMaxRetransmits());
		AesLocpStats stats = new AesLocpStats();
		stats.setControllerCount(2);
		standIn.put(stats, false);
		assertEquals(2, admin.getLocpStats().getControllerCount());
		assertEquals(2, admin.getFilteredLocpStats(new AesFilteredLocpStatsParams()).getControllerCount());
		assertEquals(2, admin.getLocpStatsByIPaddr("10.0.0.5", true).getControllerCount());
		AesMeasurementNotificationInterval interval = new AesMeasurementNotificationInterval();
		interval.setNotificationIntervalForTags(15);
		assertTrue(admin.setMeasurementNotificationInterval(interval).getResult());
		assertEquals(15, admin.getMeasurementNotificationInterval().getNotificationIntervalForTags());
		DynamicLoggingParams logging = new DynamicLoggingParams();
		logging.setDynamicLoggingEnabled(true);
		assertTrue(admin.setDynamicLoggingParams(logging).getResult());
		assertTrue(admin.getDynamicLoggingParams().isDynamicLoggingEnabled());
		assertTrue(admin.setServerConfigParameter("maxThreads", "64").getResult());
		// Parameters are stored by name: setting pruneDays does not replace maxThreads, which
		// still reads 64 through getResultArg.
		assertTrue(admin.setServerConfigParameter("pruneDays", "14").getResult());
		assertEquals("64", admin.getServerConfigParameterValue("maxThreads").getResultArg());
	}

	@Test
	void notificationServers() throws Exception {
		AesSysLogServer syslog = new AesSysLogServer();
		syslog.setIPAddress("10.0.0.7");
		assertTrue(admin.addSysLogServer(syslog).getResult());
		syslog.setPortNumber(1514);
		assertTrue(admin.modifySysLogServer(syslog).getResult());
		assertEquals(1514, admin.getSysLogServer(syslog).getPortNumber());
		assertEquals(1, admin.getSysLogServerList().getCollection().size());
		assertTrue(admin.deleteSysLogServer(syslog).getResult());
		AesMailServer mail = new AesMailServer();
		mail.setProfileName("alerts");
		assertTrue(admin.addMailServer(mail).getResult());
		// The mail server is found by its profile name alerts; the host set here is what the read
		// must return.
		mail.setServer("smtp.example.org");
		assertTrue(admin.modifyMailServer(mail).getResult());
		assertEquals("smtp.example.org", admin.getMailServer(mail).getServer());
		assertEquals(1, admin.getMailServerList().getCollection().size());
		assertTrue(admin.deleteMailServer(mail).getResult());
		AesTrapReceiver trap = new AesTrapReceiver();
		trap.setIPAddress("10.0.0.8");
		assertTrue(admin.addTrapReceiver(trap).getResult());
		trap.setCommunity("private");
		assertTrue(admin.modifyTrapReceiver(trap).getResult());
		assertEquals("private", admin.getTrapReceiver(trap).getCommunity());
		assertEquals(1, admin.getTrapReceiverList().getCollection().size());
		assertTrue(admin.deleteTrapReceiver(trap).getResult());
		ExternalSyslogServer external = new ExternalSyslogServer();
		external.setIPAddress("10.0.0.9");
		// Only the address is set; port and protocol keep the ExternalSyslogServer defaults.
		assertTrue(admin.addExternalSyslogServer(external).getResult());
		assertEquals("10.0.0.9", ((ExternalSyslogServer) admin.getExternalSyslogServerList().getCollection().iterator().next()).getIPAddress());
		assertTrue(admin.deleteExternalSyslogServer(external).getResult());
		// Deleting the only external server leaves an empty list, and listing throws.
		assertThrows(AesClientException.class, () -> admin.getExternalSyslogServerList());
	}

	@Test
	void guestUsers() throws Exception {
		// The guests go in as one list and must come back in the same order, so g2 is second.
		List<AesGuestUser> guests = new ArrayList<AesGuestUser>(Arrays.asList(guest("g1"), guest("g2")));
		assertTrue(admin.addGuestUser(guests).getResult());
		// Copied into an ArrayList so entries can be read by index.
		List<AesGuestUser> listed = new ArrayList<AesGuestUser>(admin.getAllGuestUserList().getCollection());
		assertEquals("g2", listed.get(1).getUserName());
		// The list as returned is passed straight to delete, removing both guests, so the next
		// listing throws.
		assertTrue(admin.deleteGuestUser(listed).getResult());
		assertThrows(AesClientException.class, () -> admin.getAllGuestUserList());
	}

	@Test
	void peakDeviceCounts() throws Exception {
		DeviceCount count = new DeviceCount();
		count.setPeakTagCount(30);
		standIn.put(count, false);
		// The argument is the string true; the check only needs the placed peak tag count 30 back.
		assertEquals(30, admin.getPeakCountForDevices("true").getPeakTagCount());
	}

	@Test
	void attachmentTest() throws Exception {
		File image = new File(dir, "floor.png");
		Files.write(image.toPath(), new byte[] {4, 5, 6});
		AesViewImage view = new AesViewImage();
		view.setImageName("floor.png");
		view.setImageType("image/png");
		// The source path points at the bytes to send; testAttachments must leave them as
		// floor.png under dir/server.
		view.setSourceFile(image.getPath());
		AesAttachmentTest test = new AesAttachmentTest();
		test.addViewImage(view);
		assertTrue(admin.testAttachments(test).getResult());
		assertArrayEquals(new byte[] {4, 5, 6}, Files.readAllBytes(new File(dir, "server/floor.png").toPath()));
	}

	@Test
	void addingWhatExistsOrGettingWhatIsNot() throws Exception {
		assertTrue(admin.addUser(user("ann", null)).getResult());
		// Adding the same user name again gives a false result, not an exception; its message
		// names the operation, the class and the key.
		AesResult again = admin.addUser(user("ann", null));
		assertFalse(again.getResult());
		assertEquals("AddUser: AesUser ann exists already", again.getMessage());
		AesClientException missing = assertThrows(AesClientException.class, () -> admin.getUser(user("zed", null)));
		// A missing single object throws, and the server's message follows the prefix Request
		// failed, message.
		assertEquals("Request failed, message: GetUser: nothing stored for zed", missing.getMessage());
		// Unlike getting, deleting something missing gives a false result instead of an exception.
		assertFalse(admin.deleteUser(user("zed", null)).getResult());
		assertFalse(admin.getServerConfigParameterValue("unset").getResult());
		// Nothing was placed in this test, so the stats request throws.
		assertThrows(AesClientException.class, () -> admin.getSystemStats());
		AesClientException noOps = assertThrows(AesClientException.class, () -> admin.getAllOpStatus());
		// This failure carries a different prefix from the getUser one, so callers cannot rely on
		// one message format.
		assertEquals("Error in response operation: Server response: GetAllOpStatus: nothing stored", noOps.getMessage());
		// Once the server is stopped, requests fail as transport errors; only the message prefix
		// is fixed, and the full message is shown if the check fails.
		standIn.stop();
		AesClientException down = assertThrows(AesClientException.class, () -> admin.getTagEngineStatus("partner"));
		assertTrue(down.getMessage().startsWith("GetTagEngineStatus request to server failed, reason: "), down.getMessage());
	}

	/**
	 * Pass null as the group when the object only serves as a key by user name.
	 */
	private static AesUser user(String name, String group) {
		AesUser user = new AesUser();
		user.setUserName(name);
		user.setGroupName(group);
		return user;
	}

	private static AesGuestUser guest(String name) {
		AesGuestUser guest = new AesGuestUser();
		guest.setUserName(name);
		return guest;
	}
}
