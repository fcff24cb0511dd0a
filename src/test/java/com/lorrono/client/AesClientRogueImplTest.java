/*
 * Checks the rogue client, reached through `client.getClientRogueImpl()`, for rogue APs and rogue
 * clients: info, delete, locations, history and heat maps. Each test first puts objects keyed by
 * MAC address into the inherited `standIn`, then reads them through the client and compares one
 * field or a collection size. listenerForms pairs every blocking getter with its listener form and
 * checks the pairs before and after seed(). missingRogues covers reads that throw and a delete
 * that reports its failure in the AesResult.
 */
package com.lorrono.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.core.AesHeatMap;
import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.location.AesHistoryQueryArgs;
import com.lorrono.datamodel.location.AesRogueAP;
import com.lorrono.datamodel.location.AesRogueAPHistory;
import com.lorrono.datamodel.location.AesRogueAPLocation;
import com.lorrono.datamodel.location.AesRogueAPLocationQueryArgs;
import com.lorrono.datamodel.location.AesRogueClient;
import com.lorrono.datamodel.location.AesRogueClientHistory;
import com.lorrono.datamodel.location.AesRogueClientLocation;
import com.lorrono.datamodel.location.AesRogueClientLocationQueryArgs;
import com.lorrono.datamodel.ops.AesMobileElementLocAt;

class AesClientRogueImplTest extends StandInTest {

	/**
	 * Two MACs per kind let a test tell a lookup by key from one that only returns the first
	 * stored entry.
	 */
	private static final String AP_MAC = "00:aa:00:00:00:01";
	private static final String OTHER_AP_MAC = "00:aa:00:00:00:02";
	private static final String CLIENT_MAC = "00:bb:00:00:00:01";
	private static final String OTHER_CLIENT_MAC = "00:bb:00:00:00:02";

	private static AesRogueAP rogueAP(String mac) {
		AesRogueAP ap = new AesRogueAP();
		ap.setMacAddress(mac);
		return ap;
	}

	private static AesRogueClient rogueClient(String mac) {
		AesRogueClient rogue = new AesRogueClient();
		rogue.setMacAddress(mac);
		return rogue;
	}

	/**
	 * The location helpers set only the MAC and x, and tests tell which entry came back by that x
	 * value.
	 */
	private static AesRogueAPLocation apLocation(String mac, float x) {
		AesRogueAPLocation location = new AesRogueAPLocation();
		location.setMacAddress(mac);
		location.setX(x);
		return location;
	}

	private static AesRogueClientLocation clientLocation(String mac, float x) {
		AesRogueClientLocation location = new AesRogueClientLocation();
		location.setMacAddress(mac);
		location.setX(x);
		return location;
	}

	/**
	 * Builds a location-at request for the MAC, 60 seconds back, used alike for AP and client
	 * lookups.
	 */
	private static AesMobileElementLocAt at(String mac) {
		AesMobileElementLocAt at = new AesMobileElementLocAt();
		at.setMacAddress(mac);
		at.setSecondsBefore(60);
		return at;
	}

	@Test
	void getAndDeleteRogues() throws Exception {
		AesClientRogueInterface rogues = client.getClientRogueImpl();
		AesRogueAP ap = rogueAP(AP_MAC);
		ap.setTotalClients(3);
		standIn.put(ap, false);
		standIn.put(rogueClient(CLIENT_MAC), false);

		// Each lookup takes a fresh rogueAP with only the MAC set, so the totalClients of 3 can
		// come only from the stored entry.
		assertEquals(3, rogues.getRogueAPInfo(rogueAP(AP_MAC)).getTotalClients());
		assertEquals(1, rogues.getRogueAPInfoList(new AesQueryCriteria()).getCollection().size());
		assertEquals(CLIENT_MAC, rogues.getRogueClientInfo(rogueClient(CLIENT_MAC)).getMacAddress());
		assertEquals(1, rogues.getRogueClientInfoList(new AesQueryCriteria()).getCollection().size());

		// Both deletes must succeed, after which the same lookups throw an AesClientException
		// instead of returning.
		assertTrue(rogues.deleteRogueAP(rogueAP(AP_MAC)).getResult());
		assertTrue(rogues.deleteRogueClient(rogueClient(CLIENT_MAC)).getResult());
		assertThrows(AesClientException.class, () -> rogues.getRogueAPInfo(rogueAP(AP_MAC)));
		assertThrows(AesClientException.class, () -> rogues.getRogueClientInfo(rogueClient(CLIENT_MAC)));
	}

	@Test
	void rogueLocations() throws Exception {
		AesClientRogueInterface rogues = client.getClientRogueImpl();
		// Each kind gets two locations with distinct x values: 10 and 20 for APs, 30 and 40 for
		// clients.
		standIn.put(apLocation(AP_MAC, 10), false);
		standIn.put(apLocation(OTHER_AP_MAC, 20), false);
		standIn.put(clientLocation(CLIENT_MAC, 30), false);
		standIn.put(clientLocation(OTHER_CLIENT_MAC, 40), false);

		// OTHER_AP_MAC was stored with x 20, so a result of 20 shows the lookup went by MAC and
		// not to the first stored location, whose x is 10.
		assertEquals(20, rogues.getRogueAPLocation(rogueAP(OTHER_AP_MAC)).getX());
		assertEquals(2, rogues.getRogueAPLocationList(new AesQueryCriteria()).getCollection().size());
		AesRogueAPLocationQueryArgs apArgs = new AesRogueAPLocationQueryArgs();
		// An empty AesRogueAPLocationQueryArgs narrows nothing, so both AP locations come back.
		// The two client locations stored alongside are not counted.
		assertEquals(2, rogues.getRogueAPLocationListByArgs(apArgs).getCollection().size());
		assertEquals(20, rogues.getRogueAPLocationAt(at(OTHER_AP_MAC)).getX());

		assertEquals(40, rogues.getRogueClientLocation(rogueClient(OTHER_CLIENT_MAC)).getX());
		assertEquals(2, rogues.getRogueClientLocationList(new AesQueryCriteria()).getCollection().size());
		AesRogueClientLocationQueryArgs clientArgs = new AesRogueClientLocationQueryArgs();
		assertEquals(2, rogues.getRogueClientLocationListByArgs(clientArgs).getCollection().size());
		assertEquals(40, rogues.getRogueClientLocationAt(at(OTHER_CLIENT_MAC)).getX());

		// A count query reaches the server only if it can read the arguments by their element name.
		apArgs.setCountQuery(true);
		// With countQuery set on the same args, the count is read from getResult().getResultArg()
		// and must equal the two stored AP locations.
		assertEquals(2, rogues.getRogueAPLocationListByArgs(apArgs).getResult().getResultArg());
		clientArgs.setCountQuery(true);
		assertEquals(2, rogues.getRogueClientLocationListByArgs(clientArgs).getResult().getResultArg());
	}

	@Test
	void rogueHistory() throws Exception {
		AesClientRogueInterface rogues = client.getClientRogueImpl();
		// One history is stored per MAC, AP_MAC first. That order decides which entry the
		// single-history read below returns.
		for (String mac : new String[] { AP_MAC, OTHER_AP_MAC }) {
			AesRogueAPHistory history = new AesRogueAPHistory();
			history.setMacAddress(mac);
			standIn.put(history, false);
		}
		for (String mac : new String[] { CLIENT_MAC, OTHER_CLIENT_MAC }) {
			AesRogueClientHistory history = new AesRogueClientHistory();
			history.setMacAddress(mac);
			standIn.put(history, false);
		}

		// A history read with empty criteria returns one entry, and the assertion requires it to
		// be the first stored, AP_MAC.
		assertEquals(AP_MAC, rogues.getRogueAPHistory(new AesQueryCriteria()).getMacAddress());
		assertEquals(2, rogues.getRogueAPHistoryList(new AesQueryCriteria()).getCollection().size());
		AesHistoryQueryArgs args = new AesHistoryQueryArgs();
		// Setting a MAC on the args narrows the list, and the first element returned must belong
		// to OTHER_AP_MAC.
		args.setMacAddress(OTHER_AP_MAC);
		assertEquals(OTHER_AP_MAC, ((AesRogueAPHistory) rogues.getRogueAPHistoryListByArgs(args)
				.getCollection().iterator().next()).getMacAddress());

		assertEquals(CLIENT_MAC, rogues.getRogueClientHistory(new AesQueryCriteria()).getMacAddress());
		assertEquals(2, rogues.getRogueClientHistoryList(new AesQueryCriteria()).getCollection().size());
		// The same args object is reused for the client history query by changing only its MAC.
		args.setMacAddress(OTHER_CLIENT_MAC);
		assertEquals(OTHER_CLIENT_MAC, ((AesRogueClientHistory) rogues.getRogueClientHistoryListByArgs(args)
				.getCollection().iterator().next()).getMacAddress());
	}

	@Test
	void rogueHeatMaps() throws Exception {
		AesClientRogueInterface rogues = client.getClientRogueImpl();
		seed();

		// seed() stores one heat map per MAC, and each lookup must return the map whose MAC was
		// asked for.
		assertEquals(AP_MAC, rogues.getRogueAPHeatMap(rogueAP(AP_MAC)).getMacAddress());
		assertEquals(CLIENT_MAC, rogues.getRogueClientHeatMap(rogueClient(CLIENT_MAC)).getMacAddress());
		// Both heat map lists count 2 because seed() stores two AesHeatMap objects, one for AP_MAC
		// and one for CLIENT_MAC, and each list returns both.
		assertEquals(2, rogues.getRogueAPHeatMapList(new AesQueryCriteria()).getCollection().size());
		assertEquals(2, rogues.getRogueClientHeatMapList(new AesQueryCriteria()).getCollection().size());
	}

	/**
	 * Stores one rogue AP and one rogue client, each with its location, history and heat map.
	 */
	private void seed() {
		standIn.put(rogueAP(AP_MAC), false);
		standIn.put(apLocation(AP_MAC, 10), false);
		AesRogueAPHistory apHistory = new AesRogueAPHistory();
		apHistory.setMacAddress(AP_MAC);
		standIn.put(apHistory, false);
		standIn.put(rogueClient(CLIENT_MAC), false);
		standIn.put(clientLocation(CLIENT_MAC, 30), false);
		AesRogueClientHistory clientHistory = new AesRogueClientHistory();
		clientHistory.setMacAddress(CLIENT_MAC);
		standIn.put(clientHistory, false);
		// AP and client heat maps are the same type and differ only by MAC.
		for (String mac : new String[] { AP_MAC, CLIENT_MAC }) {
			AesHeatMap map = new AesHeatMap();
			map.setMacAddress(mac);
			standIn.put(map, false);
		}
	}

	@Test
	void listenerForms() throws Exception {
		AesClientRogueInterface rogues = client.getClientRogueImpl();
		AesQueryCriteria all = new AesQueryCriteria();
		// The criteria and args objects are shared by all pairs, so both forms of each call see
		// the same arguments.
		AesHistoryQueryArgs args = new AesHistoryQueryArgs();
		ListenerForms forms = new ListenerForms();
		// List queries take the listener first and the criteria second. Single-object queries and
		// the single-history reads take the listener last.
		forms.add(() -> rogues.getRogueAPInfo(rogueAP(AP_MAC)), l -> rogues.getRogueAPInfo(rogueAP(AP_MAC), l));
		forms.add(() -> rogues.getRogueAPInfoList(all), l -> rogues.getRogueAPInfoList(l, all));
		forms.add(() -> rogues.getRogueAPHeatMap(rogueAP(AP_MAC)), l -> rogues.getRogueAPHeatMap(rogueAP(AP_MAC), l));
		forms.add(() -> rogues.getRogueAPHeatMapList(all), l -> rogues.getRogueAPHeatMapList(l, all));
		forms.add(() -> rogues.getRogueAPLocation(rogueAP(AP_MAC)), l -> rogues.getRogueAPLocation(rogueAP(AP_MAC), l));
		forms.add(() -> rogues.getRogueAPLocationList(all), l -> rogues.getRogueAPLocationList(l, all));
		forms.add(() -> rogues.getRogueAPHistory(all), l -> rogues.getRogueAPHistory(all, l));
		forms.add(() -> rogues.getRogueAPHistoryList(all), l -> rogues.getRogueAPHistoryList(l, all));
		forms.add(() -> rogues.getRogueAPHistoryListByArgs(args), l -> rogues.getRogueAPHistoryListByArgs(l, args));
		forms.add(() -> rogues.getRogueClientInfo(rogueClient(CLIENT_MAC)), l -> rogues.getRogueClientInfo(rogueClient(CLIENT_MAC), l));
		forms.add(() -> rogues.getRogueClientInfoList(all), l -> rogues.getRogueClientInfoList(l, all));
		forms.add(() -> rogues.getRogueClientHeatMap(rogueClient(CLIENT_MAC)), l -> rogues.getRogueClientHeatMap(rogueClient(CLIENT_MAC), l));
		forms.add(() -> rogues.getRogueClientHeatMapList(all), l -> rogues.getRogueClientHeatMapList(l, all));
		forms.add(() -> rogues.getRogueClientLocation(rogueClient(CLIENT_MAC)), l -> rogues.getRogueClientLocation(rogueClient(CLIENT_MAC), l));
		forms.add(() -> rogues.getRogueClientLocationList(all), l -> rogues.getRogueClientLocationList(l, all));
		forms.add(() -> rogues.getRogueClientHistory(all), l -> rogues.getRogueClientHistory(all, l));
		forms.add(() -> rogues.getRogueClientHistoryList(all), l -> rogues.getRogueClientHistoryList(l, all));
		forms.add(() -> rogues.getRogueClientHistoryListByArgs(args), l -> rogues.getRogueClientHistoryListByArgs(l, args));

		// The order matters. The first check runs while nothing is stored, and seed() must run
		// before the second check so every blocking call has something to return.
		forms.assertNullWhenFailing();
		seed();
		forms.assertSameAsBlocking();
	}

	@Test
	void missingRogues() throws Exception {
		AesClientRogueInterface rogues = client.getClientRogueImpl();
		// A missing rogue AP makes the getter throw, with a message naming the operation and the
		// MAC.
		AesClientException missing = assertThrows(AesClientException.class, () -> rogues.getRogueAPInfo(rogueAP(AP_MAC)));
		assertTrue(missing.getMessage().contains("GetRogueAPInfo: nothing stored for " + AP_MAC), missing.getMessage());
		AesClientException noLocation = assertThrows(AesClientException.class,
				() -> rogues.getRogueClientLocationAt(at(CLIENT_MAC)));
		assertTrue(noLocation.getMessage().contains("GetRogueClientLocationAt: nothing stored"), noLocation.getMessage());
		// Deleting a missing rogue client does not throw. It returns an AesResult with result
		// false and a message naming the operation, the type and the MAC.
		AesResult notThere = rogues.deleteRogueClient(rogueClient(CLIENT_MAC));
		assertFalse(notThere.getResult());
		assertTrue(notThere.getMessage().contains("DeleteRogueClient: no AesRogueClient " + CLIENT_MAC), notThere.getMessage());
	}
}
