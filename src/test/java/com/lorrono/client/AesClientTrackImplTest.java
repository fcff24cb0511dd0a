package com.lorrono.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.track.AesDestDefn;
import com.lorrono.datamodel.track.AesDestInfo;
import com.lorrono.datamodel.track.AesEventStatistics;
import com.lorrono.datamodel.track.AesEventStatisticsRequest;
import com.lorrono.datamodel.track.AesEventStatisticsResponse;
import com.lorrono.datamodel.track.AesGenericNotification;
import com.lorrono.datamodel.track.AesTrackDefn;
import com.lorrono.datamodel.track.AesTrackGroup;
import com.lorrono.datamodel.track.AesTrackInfo;
import com.lorrono.datamodel.track.AesTransport;
import com.lorrono.datamodel.track.AesTransportSMTP;
import com.lorrono.datamodel.track.AesTransportSNMP;
import com.lorrono.datamodel.track.AesTransportSOAP;
import com.lorrono.datamodel.track.AesTransportSysLog;
import com.lorrono.datamodel.track.AesTrigger;
import com.lorrono.datamodel.track.AesTriggerAbsence;
import com.lorrono.datamodel.track.AesTriggerBatteryLife;
import com.lorrono.datamodel.track.AesTriggerChokepoint;
import com.lorrono.datamodel.track.AesTriggerContainment;
import com.lorrono.datamodel.track.AesTriggerEmergency;
import com.lorrono.datamodel.track.AesTriggerMovement;
import com.lorrono.datamodel.track.AesTriggerUpdate;
import com.lorrono.datamodel.track.InactiveTrigger;
import com.lorrono.datamodel.track.InactiveTriggerDefs.TriggerPosition;
import com.lorrono.datamodel.track.InactiveTriggerDefs.TriggerType;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AesClientTrackImplTest extends StandInTest {

	@Test
	void trackInfoAndGenericNotificationAreSetAndRead() throws Exception {
		AesClientTrackInterface track = client.getClientTrackImpl();
		AesTrackInfo info = new AesTrackInfo();
		// Each setting has its own distinct value, so a field read back under the wrong name would
		// fail its assertion.
		info.setTrackRateLimitInMsecs(250);
		info.setTrackQueueLimit(1000);
		info.setRetryCount(3);
		info.setRefreshTimeInMins(10);
		info.setDropOldestOnQueueFull(true);
		info.setSerializeMacsPerDest(false);
		assertTrue(track.setTrackInfo(info).getResult());
		AesTrackInfo readInfo = track.getTrackInfo();
		assertEquals(250, readInfo.getTrackRateLimitInMsecs());
		assertEquals(1000, readInfo.getTrackQueueLimit());
		assertEquals(3, readInfo.getRetryCount());
		assertEquals(10, readInfo.getRefreshTimeInMins());
		assertTrue(readInfo.getDropOldestOnQueueFull());
		assertFalse(readInfo.getSerializeMacsPerDest());

		AesGenericNotification notification = new AesGenericNotification();
		notification.setEnabled(true);
		notification.setTagEnable(true);
		notification.setClientEnable(true);
		// The include mask combines two flags. The read-back must equal the same OR, so no bit is
		// lost or added.
		notification.setIncludeInfoMask(AesGenericNotification.INFO_LOCATION | AesGenericNotification.INFO_BATTERY);
		notification.setNotificationTriggerMask(6);
		List<AesDestDefn> destinations = new ArrayList<AesDestDefn>();
		destinations.add(soapDestination(9090));
		notification.setDestDefnList(destinations);
		assertTrue(track.setGenericNotification(notification).getResult());
		AesGenericNotification read = track.getGenericNotification();
		assertTrue(read.getEnabled());
		// The rogue flag is never set, so it must read back as false while the two flags set above
		// read back as true.
		assertTrue(read.isTagEnabled() && read.isClientEnabled() && !read.isRogueEnabled());
		assertEquals(AesGenericNotification.INFO_LOCATION | AesGenericNotification.INFO_BATTERY, read.getIncludeInfoMask());
		assertEquals(6, read.getNotificationTriggerMask());
		assertEquals(1, read.getDestDefnList().size());
		assertEquals(9090, ((AesTransportSOAP) read.getDestDefnList().get(0).getTransport()).getPortNumber());
	}

	@Test
	void trackGroupIsAddedReadListedModifiedAndDeleted() throws Exception {
		AesClientTrackInterface track = client.getClientTrackImpl();
		AesTrackGroup group = new AesTrackGroup();
		group.setName("assets");
		// One trigger of each kind follows. Movement gets an AND term, while update and byId each
		// get an OR term, so nested term lists are also sent and read back.
		AesTriggerAbsence absence = new AesTriggerAbsence();
		absence.setTimeInMins(15);
		AesTriggerBatteryLife battery = new AesTriggerBatteryLife();
		battery.setBatteryStatusMask(3);
		AesTriggerChokepoint chokepoint = new AesTriggerChokepoint();
		chokepoint.setChokepointMatching(AesTrigger.OP_LIKE, "00:0c:cc%");
		AesTriggerContainment containment = new AesTriggerContainment();
		containment.setIsIn(true);
		containment.setContainerType(AesTriggerContainment.CONTAINER_BUILDING);
		containment.setContainer(new Object[] {"Campus", "Building 1"});
		AesTriggerEmergency emergency = new AesTriggerEmergency();
		emergency.setConditionMask(AesTriggerEmergency.CONDITION_PANIC_BUTTON);
		AesTriggerMovement movement = new AesTriggerMovement();
		movement.setDistance(12.5f);
		movement.setFireOn(AesTriggerMovement.FIRE_ON_DISTANCE);
		movement.setType(AesTriggerMovement.TYPE_REF_POINT);
		movement.setRefX(3.0f);
		movement.setRefY(4.0f);
		movement.and(battery);
		AesTriggerUpdate update = new AesTriggerUpdate();
		update.setDistance(2.0f);
		update.setParam("00:01:02:03:04:05");
		update.setTriggerClass(AesTrigger.CLASS_TAG);
		update.setOperator(AesTrigger.OP_LIKE);
		update.or(absence);
		AesTriggerContainment byId = new AesTriggerContainment();
		byId.setContainerId(7);
		// The same absence object is both the first definition's own trigger and the OR term of
		// update and byId.
		byId.or(absence);
		AesTrigger[] triggers = {absence, battery, chokepoint, containment, emergency, movement, update, byId};
		// Definition i gets priority i + 1 and SOAP port 9000 + i. For example, i = 3 gives the
		// containment trigger, priority 4 and port 9003, so the read-back loop can check order and
		// pairing by position.
		for (int i = 0; i < triggers.length; i++) {
			AesTrackDefn defn = new AesTrackDefn();
			defn.setName("defn" + i);
			defn.setEnabled(true);
			defn.setPriority(i + 1);
			defn.setStartHour(8);
			defn.setEndHour(18);
			defn.setTrigger(triggers[i]);
			defn.addDestDefn(soapDestination(9000 + i));
			group.addTrackDefn(defn);
		}
		assertTrue(track.addTrackGroup(group).getResult());

		AesTrackGroup key = new AesTrackGroup();
		key.setName("assets");
		AesTrackGroup read = track.getTrackGroupInfo(key);
		assertEquals(triggers.length, read.getDefnList().size());
		for (int i = 0; i < triggers.length; i++) {
			AesTrackDefn defn = read.getDefnList().get(i);
			assertEquals("defn" + i, defn.getName());
			assertEquals(i + 1, defn.getPriority());
			assertEquals(18, defn.getEndHour());
			// Checks by position that each trigger comes back as the same subclass it was sent as.
			assertInstanceOf(triggers[i].getClass(), defn.getTrigger());
			assertEquals(9000 + i, ((AesTransportSOAP) ((AesDestDefn) defn.getDestDefnList().get(0)).getTransport()).getPortNumber());
		}
		assertEquals(15, ((AesTriggerAbsence) read.getDefnList().get(0).getTrigger()).getTimeInMins());
		assertEquals(3, ((AesTriggerBatteryLife) read.getDefnList().get(1).getTrigger()).getBatteryStatusMask());
		// The pattern was set with OP_LIKE through setChokepointMatching and is read back through
		// its own getter.
		assertEquals("00:0c:cc%", ((AesTriggerChokepoint) read.getDefnList().get(2).getTrigger()).getChokepointMacPattern());
		AesTriggerContainment readContainment = (AesTriggerContainment) read.getDefnList().get(3).getTrigger();
		assertTrue(readContainment.getIsIn());
		assertEquals(AesTriggerContainment.CONTAINER_BUILDING, readContainment.getContainerType());
		// The container array keeps its order, so index 1 is the building, after the campus.
		assertEquals("Building 1", readContainment.getContainer()[1]);
		assertEquals(AesTriggerEmergency.CONDITION_PANIC_BUTTON, ((AesTriggerEmergency) read.getDefnList().get(4).getTrigger()).getConditionMask());
		AesTriggerMovement readMovement = (AesTriggerMovement) read.getDefnList().get(5).getTrigger();
		assertEquals(12.5f, readMovement.getDistance());
		assertEquals(AesTriggerMovement.TYPE_REF_POINT, readMovement.getType());
		assertEquals(4.0f, readMovement.getRefY());
		// The AND term added to the movement trigger comes back as a battery-life trigger at the
		// head of its list.
		assertInstanceOf(AesTriggerBatteryLife.class, readMovement.getAndTermList().get(0));
		AesTriggerUpdate readUpdate = (AesTriggerUpdate) read.getDefnList().get(6).getTrigger();
		assertEquals(2.0f, readUpdate.getDistance());
		assertEquals("00:01:02:03:04:05", readUpdate.getParam());
		assertEquals(AesTrigger.CLASS_TAG, readUpdate.getTriggerClass());
		assertEquals(AesTrigger.OP_LIKE, readUpdate.getOperator());
		assertInstanceOf(AesTriggerAbsence.class, readUpdate.getOrTermList().get(0));
		AesTriggerContainment readById = (AesTriggerContainment) read.getDefnList().get(7).getTrigger();
		assertEquals(7, readById.getContainerId());
		assertInstanceOf(AesTriggerAbsence.class, readById.getOrTermList().get(0));

		// A group the server holds reads back with its container hierarchy in order.
		AesTrackGroup other = new AesTrackGroup();
		other.setName("visitors");
		AesTrackDefn inBuilding = new AesTrackDefn();
		inBuilding.setName("in building");
		AesTriggerContainment inside = new AesTriggerContainment();
		inside.setContainer(new Object[] {"Campus", "Building 2", "Floor 3"});
		inBuilding.setTrigger(inside);
		other.addTrackDefn(inBuilding);
		standIn.put(other, false);
		assertEquals(2, track.getTrackGroupInfoList(new AesQueryCriteria()).getCollection().size());
		key.setName("visitors");
		AesTriggerContainment readInside = (AesTriggerContainment) track.getTrackGroupInfo(key).getDefnList().get(0).getTrigger();
		assertArrayEquals(new Object[] {"Campus", "Building 2", "Floor 3"}, readInside.getContainer());
		// The key is reused for the modify, read and delete below, so its name must be set back to
		// "assets". Otherwise those steps would act on "visitors".
		key.setName("assets");

		// Edits the copy read from the server and sends the whole group back, so the other
		// definitions go back unchanged.
		read.getDefnList().get(0).setPriority(9);
		assertTrue(track.modifyTrackGroup(read).getResult());
		assertEquals(9, track.getTrackGroupInfo(key).getDefnList().get(0).getPriority());

		assertTrue(track.deleteTrackGroup(key).getResult());
		// Only "visitors" remains after "assets" is deleted.
		assertEquals(1, track.getTrackGroupInfoList(new AesQueryCriteria()).getCollection().size());
	}

	@Test
	void eventDestinationsOfEachTransportAreAddedReadListedModifiedAndDeleted() throws Exception {
		AesClientTrackInterface track = client.getClientTrackImpl();
		AesDestDefn soap = soapDestination(8080);
		// The SOAP helper sets no object id, so it is set here to match the ids 2 to 4 that the
		// other destinations get.
		soap.setObjectId(1);
		AesTransportSNMP snmp = new AesTransportSNMP();
		snmp.setPortNumber(162);
		snmp.setCommunity("public");
		// The SNMP transport carries a version and a user name as well as the community, and the
		// reads below check all of them.
		snmp.setSnmpVersion(AesTransportSNMP.SnmpVersion.V3);
		snmp.setUserName("trapuser");
		AesTransportSMTP smtp = new AesTransportSMTP();
		smtp.setPortNumber(25);
		smtp.setSender("server@example.com");
		smtp.setRecipient("ops@example.com");
		smtp.setSubjectPrefix("[events]");
		AesTransportSysLog syslog = new AesTransportSysLog();
		syslog.setPortNumber(514);
		syslog.setFacility(16);
		syslog.setPriority(3);
		AesDestDefn[] destinations = {soap, destination(2, snmp), destination(3, smtp), destination(4, syslog)};
		for (AesDestDefn destination : destinations) {
			assertTrue(track.addEventDestination(destination).getResult());
		}
		// All four adds succeeded, so the list holds one entry per transport.
		assertEquals(4, track.getEventDestinationList(new AesQueryCriteria()).getCollection().size());

		// Each lookup uses a key holding only the object id, and the transport's own fields come
		// back through a cast to the subclass that was stored.
		AesTransportSNMP readSnmp = (AesTransportSNMP) track.getEventDestination(key(2)).getTransport();
		assertEquals(162, readSnmp.getPortNumber());
		assertEquals("public", readSnmp.getCommunity());
		assertEquals(AesTransportSNMP.SnmpVersion.V3, readSnmp.getSnmpVersion());
		assertEquals("trapuser", readSnmp.getUserName());
		AesTransportSMTP readSmtp = (AesTransportSMTP) track.getEventDestination(key(3)).getTransport();
		assertEquals(25, readSmtp.getPortNumber());
		assertEquals("server@example.com", readSmtp.getSender());
		assertEquals("ops@example.com", readSmtp.getRecipient());
		assertEquals("[events]", readSmtp.getSubjectPrefix());
		AesTransportSysLog readSyslog = (AesTransportSysLog) track.getEventDestination(key(4)).getTransport();
		assertEquals(514, readSyslog.getPortNumber());
		assertEquals(16, readSyslog.getFacility());
		assertEquals(3, readSyslog.getPriority());
		AesDestDefn readSoap = track.getEventDestination(key(1));
		// The SOAP destination's address and path come from soapDestination, not from the
		// destination helper.
		assertEquals("127.0.0.1", readSoap.getDestIPList().get(0));
		assertEquals("/events", ((AesTransportSOAP) readSoap.getTransport()).getURLPath());

		// The destination read back is modified and sent again, so its object id, 1, identifies
		// what to change.
		readSoap.setAdminStatus(AesDestDefn.ADMIN_STATUS_DISABLE);
		assertTrue(track.modifyEventDestination(readSoap).getResult());
		assertEquals(AesDestDefn.ADMIN_STATUS_DISABLE, track.getEventDestination(key(1)).getAdminStatus());

		assertTrue(track.deleteEventDestination(key(1)).getResult());
		assertEquals(3, track.getEventDestinationList(new AesQueryCriteria()).getCollection().size());
	}

	@Test
	void eventStatisticsAreReadAndReset() throws Exception {
		// The statistics response is built by hand with one destination and two counters, then
		// stored directly so the client can only read it.
		AesEventStatisticsResponse stats = new AesEventStatisticsResponse();
		AesDestInfo destInfo = new AesDestInfo(soapDestination(8080), "127.0.0.1");
		AesEventStatistics counts = new AesEventStatistics();
		counts.setQueuedCnt(7);
		counts.setSendSucceededCnt(5);
		destInfo.setStatistics(counts);
		stats.addDestInfo(destInfo);
		standIn.put(stats, false);
		AesClientTrackInterface track = client.getClientTrackImpl();
		AesEventStatisticsResponse read = track.getEventStatistics(new AesEventStatisticsRequest());
		assertEquals(1, read.getTotalDestCount());
		AesDestInfo readInfo = read.getDestStatisticsMap().values().iterator().next();
		assertEquals(7, readInfo.getStatistics().getQueuedCnt());
		assertEquals(5, readInfo.getStatistics().getSendSucceededCnt());
		// The destination key keeps the port of the SOAP transport it was built from, 8080.
		assertEquals(8080, readInfo.getDestKey().getPortNumber());

		assertTrue(track.resetEventStatistics("127.0.0.1", 8080).getResult());
		// A reset with a null address and port 0 also succeeds.
		assertTrue(track.resetEventStatistics(null, 0).getResult());
	}

	@Test
	void inactiveTriggersAreListed() throws Exception {
		// Inactive triggers are only listed, so one is stored directly and its fields are compared
		// after the client reads it.
		InactiveTrigger trigger = new InactiveTrigger();
		trigger.setTrackGroupName("assets");
		trigger.setTrackDefnName("defn0");
		trigger.setTriggerClass("Tag");
		trigger.setTriggerParam("badge%");
		trigger.setTriggerPosition(TriggerPosition.OR_LIST);
		trigger.setTriggerType(TriggerType.ASSET_NAME);
		trigger.setReason("no such asset");
		standIn.put(trigger, false);
		AesClientResult result = client.getClientTrackImpl().getInactiveTriggerList();
		InactiveTrigger read = (InactiveTrigger) result.getCollection().iterator().next();
		assertEquals("assets", read.getTrackGroupName());
		assertEquals(TriggerPosition.OR_LIST, read.getTriggerPosition());
		assertEquals(TriggerType.ASSET_NAME, read.getTriggerType());
		assertEquals("no such asset", read.getReason());
	}

	@Test
	void addingAnExistingTrackGroupFailsWithTheServerMessage() throws Exception {
		AesClientTrackInterface track = client.getClientTrackImpl();
		AesTrackGroup group = new AesTrackGroup();
		group.setName("assets");
		assertTrue(track.addTrackGroup(group).getResult());
		// Adding the same group name a second time returns a false result rather than throwing.
		assertFalse(track.addTrackGroup(group).getResult());
		// No destination with object id 5 exists, so the delete reports false.
		assertFalse(track.deleteEventDestination(key(5)).getResult());
	}

	@Test
	void readingWhatIsNotStoredThrowsTheServerMessage() {
		AesClientTrackInterface track = client.getClientTrackImpl();
		AesTrackGroup key = new AesTrackGroup();
		key.setName("missing");
		AesClientException e = assertThrows(AesClientException.class, () -> track.getTrackGroupInfo(key));
		// Read failures throw, and the message begins with the operation name. Single-key reads
		// also name the key.
		assertTrue(e.getMessage().contains("GetTrackGroupInfo: nothing stored for missing"), e.getMessage());
		e = assertThrows(AesClientException.class, () -> track.getEventDestinationList(new AesQueryCriteria()));
		assertTrue(e.getMessage().contains("GetEventDestinationList: nothing stored"), e.getMessage());
		e = assertThrows(AesClientException.class, () -> track.getTrackInfo());
		assertTrue(e.getMessage().contains("GetTrackInfo"), e.getMessage());
	}

	/**
	 * Every destination made here uses the loopback address and the "/events" path, so only the
	 * port tells them apart.
	 */
	private static AesDestDefn soapDestination(int port) {
		AesTransportSOAP soap = new AesTransportSOAP();
		soap.setPortNumber(port);
		soap.setURLPath("/events");
		AesDestDefn destination = new AesDestDefn();
		destination.addDestIP("127.0.0.1");
		destination.setTransport(soap);
		return destination;
	}

	private static AesDestDefn destination(long id, AesTransport transport) {
		AesDestDefn destination = new AesDestDefn();
		destination.setObjectId(id);
		destination.addDestIP("10.0.0." + id);
		destination.setTransport(transport);
		return destination;
	}

	/**
	 * A key holding only the object id is enough for getEventDestination and
	 * deleteEventDestination to find a stored destination.
	 */
	private static AesDestDefn key(long id) {
		AesDestDefn key = new AesDestDefn();
		key.setObjectId(id);
		return key;
	}
}
