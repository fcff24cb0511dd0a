/*
 * Checks the station client, reached through `client.getClientStationImpl()`: adding, modifying,
 * refreshing and deleting mobile stations, and reading their locations, history, heat maps, stats
 * and images. Stations and locations go in through the client's own add and update calls. History
 * and the seeded heat map, stats and image are put straight into the inherited `standIn`. Reads
 * are checked by one field or by collection size, listenerForms compares blocking and listener
 * forms before and after seed(), and the last test covers missing reads, a duplicate add and
 * deleting an unknown station.
 */
package com.lorrono.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.core.AesAsset;
import com.lorrono.datamodel.core.AesHeatMap;
import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.location.AesBaseStats;
import com.lorrono.datamodel.location.AesHistoryQueryArgs;
import com.lorrono.datamodel.location.AesHistoryQueryInfoArgs;
import com.lorrono.datamodel.location.AesLocationImage;
import com.lorrono.datamodel.location.AesMobileStation;
import com.lorrono.datamodel.location.AesMobileStationHistory;
import com.lorrono.datamodel.location.AesMobileStationLocation;
import com.lorrono.datamodel.location.AesMobileStationLocationQueryArgs;
import com.lorrono.datamodel.ops.AesMobileElementLocAt;

class AesClientStationImplTest extends StandInTest {

	/**
	 * The two MACs differ only in the last octet. Tests look up OTHER_MAC to show that a result is
	 * chosen by key, not by order.
	 */
	private static final String MAC = "00:11:22:33:44:55";
	private static final String OTHER_MAC = "00:11:22:33:44:66";

	private static AesMobileStation station(String mac) {
		AesMobileStation station = new AesMobileStation();
		station.setMacAddress(mac);
		return station;
	}

	private static AesMobileStationLocation location(String mac, float x) {
		AesMobileStationLocation location = new AesMobileStationLocation();
		location.setMacAddress(mac);
		location.setX(x);
		return location;
	}

	private static AesMobileStationHistory history(String mac) {
		AesMobileStationHistory history = new AesMobileStationHistory();
		history.setMacAddress(mac);
		return history;
	}

	@Test
	void addGetModifyDeleteStation() throws Exception {
		AesClientStationInterface stations = client.getClientStationImpl();
		AesMobileStation station = station(MAC);
		station.setUserName("alice");
		// Each lookup uses a new station with only the MAC set, so the user name read back comes
		// from what addStation stored.
		assertTrue(stations.addStation(station).getResult());
		assertEquals("alice", stations.getStationInfo(station(MAC)).getUserName());

		// The same station object is changed and sent again, with one change for modifyStation and
		// one for modifyStationNotes, and both must show up in the next read.
		station.setUserName("bob");
		assertTrue(stations.modifyStation(station).getResult());
		station.setUserNotes("desk 4");
		assertTrue(stations.modifyStationNotes(station).getResult());
		assertTrue(stations.refreshStation(station).getResult());
		AesMobileStation got = stations.getStationInfo(station(MAC));
		assertEquals("bob", got.getUserName());
		assertEquals("desk 4", got.getUserNotes());
		assertEquals(1, stations.getStationInfoList(new AesQueryCriteria()).getCollection().size());

		AesAsset asset = new AesAsset();
		asset.setAssetName("cart 7");
		// The first argument is null and the asset is given with a MAC. Only the returned result
		// is checked.
		assertTrue(stations.addStationAssetInfo(null, asset, MAC).getResult());

		// After a successful delete the station is gone and getStationInfo throws.
		assertTrue(stations.deleteStation(station(MAC)).getResult());
		assertThrows(AesClientException.class, () -> stations.getStationInfo(station(MAC)));
	}

	@Test
	void stationLocations() throws Exception {
		AesClientStationInterface stations = client.getClientStationImpl();
		ArrayList<AesMobileStationLocation> update = new ArrayList<AesMobileStationLocation>();
		update.add(location(MAC, 10));
		update.add(location(OTHER_MAC, 20));
		// updateStationLocation is called on AesClientStationImpl, hence the cast, and it stores
		// both locations in one call.
		assertTrue(((AesClientStationImpl) stations).updateStationLocation(update).getResult());

		// OTHER_MAC was stored with x 20, so 20 shows the lookup went by MAC and not to the first
		// location, whose x is 10.
		assertEquals(20, stations.getStationLocation(station(OTHER_MAC)).getX());
		assertEquals(2, stations.getStationLocationList(new AesQueryCriteria()).getCollection().size());
		AesMobileStationLocationQueryArgs args = new AesMobileStationLocationQueryArgs();
		assertEquals(2, stations.getStationLocationListByArgs(args).getCollection().size());
		// Guest user locations are answered from the same two stored station locations, so the
		// empty args return both.
		assertEquals(2, stations.getGuestUserLocationListByArgs(args).getCollection().size());
		// A count query reaches the server only if it can read the arguments by their element name.
		args.setCountQuery(true);
		// With countQuery set, the count read from getResult().getResultArg() must be 2, the
		// number of locations updated above.
		assertEquals(2, stations.getStationLocationListByArgs(args).getResult().getResultArg());
		assertEquals(2, stations.getGuestUserLocationListByArgs(args).getResult().getResultArg());

		AesMobileElementLocAt at = new AesMobileElementLocAt();
		at.setMacAddress(OTHER_MAC);
		at.setSecondsBefore(60);
		// The location-at request for OTHER_MAC, 60 seconds back, returns the stored x of 20.
		assertEquals(20, stations.getMobileStationLocationAt(at).getX());
	}

	@Test
	void stationHistory() throws Exception {
		AesClientStationInterface stations = client.getClientStationImpl();
		standIn.put(history(MAC), false);
		standIn.put(history(OTHER_MAC), false);

		// A history read with empty criteria must return the first history stored, MAC.
		assertEquals(MAC, stations.getStationHistory(new AesQueryCriteria()).getMacAddress());
		assertEquals(2, stations.getStationHistoryList(new AesQueryCriteria()).getCollection().size());
		AesHistoryQueryArgs args = new AesHistoryQueryArgs();
		args.setMacAddress(OTHER_MAC);
		assertEquals(OTHER_MAC, ((AesMobileStationHistory) stations.getStationHistoryListByArgs(args)
				.getCollection().iterator().next()).getMacAddress());
		// With the OTHER_MAC filter still set, the count is 1, since only one of the two stored
		// histories has that MAC.
		args.setCountQuery(true);
		assertEquals(1, stations.getStationHistoryListByArgs(args).getResult().getResultArg());
		// The info args filter by MAC like the plain args and must also put OTHER_MAC's history
		// first.
		AesHistoryQueryInfoArgs infoArgs = new AesHistoryQueryInfoArgs();
		infoArgs.setMacAddress(OTHER_MAC);
		assertEquals(OTHER_MAC, ((AesMobileStationHistory) stations.getStationHistoryListByInfoArgs(infoArgs)
				.getCollection().iterator().next()).getMacAddress());
		// The key-value lookup uses the field name macAddress, and the first element of the
		// returned collection is cast to AesMobileStationHistory.
		assertEquals(OTHER_MAC, ((AesMobileStationHistory) stations.getStationMacListFromHistoryByKeyValuePair(
				"macAddress", OTHER_MAC).getCollection().iterator().next()).getMacAddress());
	}

	@Test
	void stationHeatMapsImagesAndStats() throws Exception {
		AesClientStationInterface stations = client.getClientStationImpl();
		seed();

		assertEquals(MAC, stations.getStationHeatMap(station(MAC)).getMacAddress());
		assertEquals(1, stations.getStationHeatMapList(new AesQueryCriteria()).getCollection().size());
		// seed() sets an RSSI of -60 on the stats for MAC, so -60 shows the stats were read for
		// that station.
		assertEquals(-60, stations.getStationStats(station(MAC)).getRSSI());
		assertEquals(1, stations.getStationStatsList(new AesQueryCriteria()).getCollection().size());
		AesLocationImage key = new AesLocationImage();
		key.setMacAddress(MAC);
		AesLocationImage image = stations.getStationImage(key);
		// The image returned must name a readable file, and its bytes are compared with the {1, 2,
		// 3} that seed() wrote.
		assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(new File(image.getSourceFile()).toPath()));
		assertEquals(1, stations.getStationImageList(new AesQueryCriteria()).getCollection().size());
	}

	/**
	 * Stores one station with its location, history, heat map, stats and image (with its file).
	 */
	private void seed() throws Exception {
		standIn.put(station(MAC), false);
		standIn.put(location(MAC, 10), false);
		standIn.put(history(MAC), false);
		AesHeatMap map = new AesHeatMap();
		map.setMacAddress(MAC);
		standIn.put(map, false);
		AesBaseStats stats = new AesBaseStats();
		stats.setMacAddress(MAC);
		stats.setRSSI(-60);
		standIn.put(stats, false);
		// The file is written into `dir` before the image naming it is stored, so the path given
		// to setSourceFile exists by the time it is read back.
		File file = new File(dir, "station.png");
		Files.write(file.toPath(), new byte[] { 1, 2, 3 });
		AesLocationImage image = new AesLocationImage();
		image.setMacAddress(MAC);
		image.setImageName("station.png");
		image.setImageType("image/png");
		image.setSourceFile(file.getPath());
		standIn.put(image, false);
	}

	@Test
	void listenerForms() throws Exception {
		AesClientStationInterface stations = client.getClientStationImpl();
		AesQueryCriteria all = new AesQueryCriteria();
		AesHistoryQueryArgs args = new AesHistoryQueryArgs();
		AesHistoryQueryInfoArgs infoArgs = new AesHistoryQueryInfoArgs();
		AesLocationImage image = new AesLocationImage();
		image.setMacAddress(MAC);
		ListenerForms forms = new ListenerForms();
		forms.add(() -> stations.getStationInfo(station(MAC)), l -> stations.getStationInfo(station(MAC), l));
		forms.add(() -> stations.getStationInfoList(all), l -> stations.getStationInfoList(l, all));
		forms.add(() -> stations.getStationLocation(station(MAC)), l -> stations.getStationLocation(station(MAC), l));
		forms.add(() -> stations.getStationLocationList(all), l -> stations.getStationLocationList(l, all));
		forms.add(() -> stations.getStationHistory(all), l -> stations.getStationHistory(all, l));
		forms.add(() -> stations.getStationHistoryList(all), l -> stations.getStationHistoryList(l, all));
		forms.add(() -> stations.getStationHistoryListByArgs(args), l -> stations.getStationHistoryListByArgs(l, args));
		forms.add(() -> stations.getStationHistoryListByInfoArgs(infoArgs), l -> stations.getStationHistoryListByInfoArgs(l, infoArgs));
		forms.add(() -> stations.getStationHeatMap(station(MAC)), l -> stations.getStationHeatMap(station(MAC), l));
		forms.add(() -> stations.getStationHeatMapList(all), l -> stations.getStationHeatMapList(l, all));
		// getStationImage takes a key image with only the MAC set, matching the image that seed()
		// stores.
		forms.add(() -> stations.getStationImage(image), l -> stations.getStationImage(image, l));
		forms.add(() -> stations.getStationImageList(all), l -> stations.getStationImageList(l, all));
		forms.add(() -> stations.getStationStats(station(MAC)), l -> stations.getStationStats(station(MAC), l));
		forms.add(() -> stations.getStationStatsList(all), l -> stations.getStationStatsList(l, all));

		// The order matters. The first check needs an empty store, and seed() must run before the
		// second so every call finds data.
		forms.assertNullWhenFailing();
		seed();
		forms.assertSameAsBlocking();
	}

	@Test
	void missingAndDuplicateStations() throws Exception {
		AesClientStationInterface stations = client.getClientStationImpl();
		AesClientException missing = assertThrows(AesClientException.class, () -> stations.getStationInfo(station(MAC)));
		assertTrue(missing.getMessage().contains("GetStationInfo: nothing stored for " + MAC), missing.getMessage());
		// With no locations stored, the list read throws, while a failed delete below only reports
		// false in its result.
		AesClientException noList = assertThrows(AesClientException.class,
				() -> stations.getStationLocationList(new AesQueryCriteria()));
		assertTrue(noList.getMessage().contains("GetStationLocationList: nothing stored"), noList.getMessage());

		// The first add succeeds. A second add with the same MAC returns result false with an
		// "exists already" message instead of throwing.
		assertTrue(stations.addStation(station(MAC)).getResult());
		AesResult again = stations.addStation(station(MAC));
		assertFalse(again.getResult());
		assertTrue(again.getMessage().contains("exists already"), again.getMessage());
		// Deleting a MAC that was never added also reports false through the result without
		// throwing.
		assertFalse(stations.deleteStation(station(OTHER_MAC)).getResult());
	}
}
