package com.lorrono.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.core.AesAsset;
import com.lorrono.datamodel.core.AesHeatMap;
import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.location.AesBaseStats;
import com.lorrono.datamodel.location.AesHistoryQueryArgs;
import com.lorrono.datamodel.location.AesTag;
import com.lorrono.datamodel.location.AesTagHistory;
import com.lorrono.datamodel.location.AesTagLocation;
import com.lorrono.datamodel.location.AesTagLocationQueryArgs;
import com.lorrono.datamodel.ops.AesMobileElementLocAt;

class AesClientTagImplTest extends StandInTest {

	/**
	 * The two MAC addresses give lookups, filters and list counts two distinct tags to tell apart.
	 */
	private static final String MAC = "00:0c:cc:00:00:01";
	private static final String OTHER_MAC = "00:0c:cc:00:00:02";

	/**
	 * Builds a key that carries only the MAC address, which the getters and deleteTag use to find
	 * a stored tag.
	 */
	private static AesTag tag(String mac) {
		AesTag tag = new AesTag();
		tag.setMacAddress(mac);
		return tag;
	}

	/**
	 * The x coordinate is the value the location reads assert on: 10 for MAC and 20 for OTHER_MAC.
	 */
	private static AesTagLocation location(String mac, float x) {
		AesTagLocation location = new AesTagLocation();
		location.setMacAddress(mac);
		location.setX(x);
		return location;
	}

	private static AesTagHistory history(String mac) {
		AesTagHistory history = new AesTagHistory();
		history.setMacAddress(mac);
		return history;
	}

	@Test
	void addGetModifyDeleteTag() throws Exception {
		AesClientTagInterface tags = client.getClientTagImpl();
		AesTag tag = tag(MAC);
		// The battery status is changed from 50 to 20 below, so each read proves that the stored
		// copy changed and not just the local object.
		tag.setBatteryStatus(50);
		assertTrue(tags.addTag(tag).getResult());
		assertEquals(50, tags.getTagInfo(tag(MAC)).getBatteryStatus());

		tag.setBatteryStatus(20);
		assertTrue(tags.modifyTag(tag).getResult());
		assertEquals(20, tags.getTagInfo(tag(MAC)).getBatteryStatus());
		// Only one tag was added, so both list forms must return exactly one entry.
		assertEquals(1, tags.getTagInfoList(new AesQueryCriteria()).getCollection().size());
		assertEquals(1, tags.getTagInfoListForTelemetry(new AesQueryCriteria()).getCollection().size());

		AesAsset asset = new AesAsset();
		asset.setAssetName("pallet 3");
		// Runs while the tag still exists, with null as the first argument.
		assertTrue(tags.addTagAssetInfo(null, asset, MAC).getResult());

		assertTrue(tags.deleteTag(tag(MAC)).getResult());
		// After the delete, a read fails by throwing rather than by returning null.
		assertThrows(AesClientException.class, () -> tags.getTagInfo(tag(MAC)));
	}

	@Test
	void tagLocations() throws Exception {
		AesClientTagInterface tags = client.getClientTagImpl();
		standIn.put(location(MAC, 10), false);
		standIn.put(location(OTHER_MAC, 20), false);

		// Two locations are stored, and x = 20 proves the lookup picked OTHER_MAC's entry and not
		// the first one stored.
		assertEquals(20, tags.getTagLocation(tag(OTHER_MAC)).getX());
		assertEquals(2, tags.getTagLocationList(new AesQueryCriteria()).getCollection().size());
		assertEquals(2, tags.getTagLocationListForTelemetry(new AesQueryCriteria()).getCollection().size());
		AesTagLocationQueryArgs args = new AesTagLocationQueryArgs();
		assertEquals(2, tags.getTagLocationListByArgs(args).getCollection().size());
		// A count query reaches the server only if it can read the arguments by their element name.
		args.setCountQuery(true);
		assertEquals(2, tags.getTagLocationListByArgs(args).getResult().getResultArg());

		AesMobileElementLocAt at = new AesMobileElementLocAt();
		at.setMacAddress(OTHER_MAC);
		at.setSecondsBefore(60);
		// The at-time query for OTHER_MAC, 60 seconds back, is expected to return the same stored
		// location, with x = 20.
		assertEquals(20, tags.getTagLocationAt(at).getX());
	}

	@Test
	void tagHistory() throws Exception {
		AesClientTagInterface tags = client.getClientTagImpl();
		standIn.put(history(MAC), false);
		standIn.put(history(OTHER_MAC), false);

		// The empty criteria match both histories, and the single-result form is expected to
		// return MAC's, the one stored first.
		assertEquals(MAC, tags.getTagHistory(new AesQueryCriteria()).getMacAddress());
		assertEquals(2, tags.getTagHistoryList(new AesQueryCriteria()).getCollection().size());
		AesHistoryQueryArgs args = new AesHistoryQueryArgs();
		args.setMacAddress(OTHER_MAC);
		// The MAC address in the arguments filters the list, so the first entry returned belongs
		// to OTHER_MAC even though MAC was stored first.
		assertEquals(OTHER_MAC, ((AesTagHistory) tags.getTagHistoryListByArgs(args)
				.getCollection().iterator().next()).getMacAddress());
	}

	@Test
	void tagHeatMapsAndStats() throws Exception {
		AesClientTagInterface tags = client.getClientTagImpl();
		seed();

		assertEquals(MAC, tags.getTagHeatMap(tag(MAC)).getMacAddress());
		assertEquals(1, tags.getTagHeatMapList(new AesQueryCriteria()).getCollection().size());
		// The stats are stored as a tag type with RSSI -70, so this value comes back only if the
		// typed entry is found.
		assertEquals(-70, tags.getTagStats(tag(MAC)).getRSSI());
		assertEquals(1, tags.getTagStatsList(new AesQueryCriteria()).getCollection().size());
	}

	/**
	 * Stores one tag with its location, history, heat map and stats.
	 */
	private void seed() {
		standIn.put(tag(MAC), false);
		standIn.put(location(MAC, 10), false);
		standIn.put(history(MAC), false);
		AesHeatMap map = new AesHeatMap();
		map.setMacAddress(MAC);
		standIn.put(map, false);
		AesBaseStats stats = new AesBaseStats();
		stats.setMacAddress(MAC);
		stats.setType(AesBaseStats.TYPE_TAG);
		stats.setRSSI(-70);
		standIn.put(stats, false);
	}

	@Test
	void listenerForms() throws Exception {
		AesClientTagInterface tags = client.getClientTagImpl();
		AesQueryCriteria all = new AesQueryCriteria();
		AesHistoryQueryArgs args = new AesHistoryQueryArgs();
		ListenerForms forms = new ListenerForms();
		// Each pair holds the blocking call and its listener overload. Some overloads take the
		// listener first and others last, so the lambdas keep each signature's own order.
		forms.add(() -> tags.getTagInfo(tag(MAC)), l -> tags.getTagInfo(tag(MAC), l));
		forms.add(() -> tags.getTagInfoList(all), l -> tags.getTagInfoList(l, all));
		forms.add(() -> tags.getTagInfoListForTelemetry(all), l -> tags.getTagInfoListForTelemetry(l, all));
		forms.add(() -> tags.getTagLocation(tag(MAC)), l -> tags.getTagLocation(tag(MAC), l));
		forms.add(() -> tags.getTagLocationList(all), l -> tags.getTagLocationList(l, all));
		forms.add(() -> tags.getTagLocationListForTelemetry(all), l -> tags.getTagLocationListForTelemetry(l, all));
		forms.add(() -> tags.getTagHistory(all), l -> tags.getTagHistory(all, l));
		forms.add(() -> tags.getTagHistoryList(all), l -> tags.getTagHistoryList(l, all));
		forms.add(() -> tags.getTagHistoryListByArgs(args), l -> tags.getTagHistoryListByArgs(l, args));
		forms.add(() -> tags.getTagHeatMap(tag(MAC)), l -> tags.getTagHeatMap(tag(MAC), l));
		forms.add(() -> tags.getTagHeatMapList(all), l -> tags.getTagHeatMapList(l, all));
		forms.add(() -> tags.getTagStats(tag(MAC)), l -> tags.getTagStats(tag(MAC), l));
		forms.add(() -> tags.getTagStatsList(all), l -> tags.getTagStatsList(l, all));

		// Runs before seed so that every call fails on an empty store. The seed then makes the
		// same calls succeed for the second check.
		forms.assertNullWhenFailing();
		seed();
		forms.assertSameAsBlocking();
	}

	@Test
	void missingAndDuplicateTags() throws Exception {
		AesClientTagInterface tags = client.getClientTagImpl();
		// A read with nothing stored throws, and the message names the operation and the key.
		AesClientException missing = assertThrows(AesClientException.class, () -> tags.getTagInfo(tag(MAC)));
		assertTrue(missing.getMessage().contains("GetTagInfo: nothing stored for " + MAC), missing.getMessage());
		AesClientException noList = assertThrows(AesClientException.class,
				() -> tags.getTagLocationList(new AesQueryCriteria()));
		assertTrue(noList.getMessage().contains("GetTagLocationList: nothing stored"), noList.getMessage());

		assertTrue(tags.addTag(tag(MAC)).getResult());
		// A second add of the same MAC reports failure through the result instead of throwing.
		AesResult again = tags.addTag(tag(MAC));
		assertFalse(again.getResult());
		assertTrue(again.getMessage().contains("exists already"), again.getMessage());
		// Deleting a tag that was never added also returns false rather than throwing.
		assertFalse(tags.deleteTag(tag(OTHER_MAC)).getResult());
	}
}
