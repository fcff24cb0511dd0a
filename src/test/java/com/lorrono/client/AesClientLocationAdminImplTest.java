/*
 * Exercises the location administration calls of the client: location setup, MAC debug entries,
 * accuracy tests, calculation status, per-server queues and caches, heat map statistics, and the
 * asset info files it writes and reads locally. Reads of status and cache objects are fed by
 * objects seeded through standIn.put before the admin interface is fetched, and listener forms are
 * bridged to the test thread through a CompletableFuture. Failures are checked in both shapes the
 * client uses: an AesResult with a false result and a message, or an AesClientException.
 */
package com.lorrono.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrono.datamodel.cmn.AesArrayList;
import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.core.AesAsset;
import com.lorrono.datamodel.core.AesHeatMap;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The location administration jobs of AesClientLocationAdminInterface through the stand-in:
 * location setup, MAC debug, accuracy tests, calculation status and caches, and the asset info
 * files, then their error paths.
 */
class AesClientLocationAdminImplTest extends StandInTest {

	/**
	 * One server address is passed to each per-server queue and cache query below.
	 */
	private static final List<String> SERVERS = Arrays.asList("10.0.0.1");

	@Test
	void locationSetupGetAndSet() throws Exception {
		AesClientLocationAdminInterface admin = client.getClientLocationAdminImpl();
		AesLocationSetup setup = new AesLocationSetup();
		setup.setRssiCutoff(-80);
		setup.setBinSize(4f);
		setup.setEnableChokepointUse(true);
		// setLocationSetup answers with an AesResult, and the get that follows must return the
		// three values just set.
		assertTrue(admin.setLocationSetup(setup).getResult());
		AesLocationSetup got = admin.getLocationSetup();
		assertEquals(-80, got.getRssiCutoff());
		assertEquals(4f, got.getBinSize());
		assertTrue(got.getEnableChokepointUse());

		setup.setRssiCutoff(-70);
		// Setting again replaces the stored setup, so the second read shows -70.
		assertTrue(admin.setLocationSetup(setup).getResult());
		assertEquals(-70, admin.getLocationSetup().getRssiCutoff());
	}

	@Test
	void macDebugCycle() throws Exception {
		AesClientLocationAdminInterface admin = client.getClientLocationAdminImpl();
		AesMacDebug debug = new AesMacDebug();
		debug.setMacAddress("00:40:96:00:00:01");
		debug.setX(5f);
		debug.setLogHistorySize(10);
		assertTrue(admin.addMacDebug(debug).getResult());

		AesMacDebug key = new AesMacDebug();
		key.setMacAddress("00:40:96:00:00:01");
		// A MAC-only key is enough to find the entry, and the x and history size must come from
		// the stored copy.
		AesMacDebug got = admin.getMacDebug(key);
		assertEquals(5f, got.getX());
		assertEquals(10, got.getLogHistorySize());

		debug.setY(7f);
		assertTrue(admin.modifyMacDebug(debug).getResult());
		assertEquals(7f, admin.getMacDebug(key).getY());
		// stopMacDebug leaves the entry readable, as the unchanged x of 5 on the next line shows.
		assertTrue(admin.stopMacDebug(key).getResult());
		assertEquals(5f, admin.getMacDebug(key).getX());
		assertTrue(admin.deleteMacDebug(key).getResult());
		// After a delete by key, the get throws.
		assertThrows(AesClientException.class, () -> admin.getMacDebug(key));
		// The entry is added again so that deleteAllMacDebug has something to remove, and the get
		// after it must throw as well.
		assertTrue(admin.addMacDebug(debug).getResult());
		assertTrue(admin.deleteAllMacDebug().getResult());
		assertThrows(AesClientException.class, () -> admin.getMacDebug(key));
	}

	@Test
	void accuracyTests() throws Exception {
		AesSystemLogs logs = new AesSystemLogs();
		logs.addLogFileName("accuracy-test1.log");
		// The seeded log list is what getAccuracyTestLogs returns at the end of this test.
		standIn.put(logs, false);

		AesClientLocationAdminInterface admin = client.getClientLocationAdminImpl();
		AesAccuracyTest test = new AesAccuracyTest("test1");
		test.setLocServer("10.0.0.5");
		assertTrue(admin.startAccuracyTest(test).getResult());
		AesAccuracyDebug debug = new AesAccuracyDebug();
		debug.setMacAddress("00:40:96:00:00:01");
		// The debug entry names the accuracy test "test1" built above.
		debug.setAccuracyTest("test1");
		debug.setX(3f);
		// addAccuracyDebugAll takes a list, here of one entry.
		assertTrue(admin.addAccuracyDebugAll(Arrays.asList(debug)).getResult());
		assertTrue(admin.stopAccuracyTestDebug(test).getResult());
		assertTrue(admin.stopAccuracyMacDebug(debug).getResult());

		// The stand-in computes no results: it answers the MAC list with a failed AesResult, which
		// the client hands back rather than throwing.
		AesArrayList macs = new AesArrayList();
		macs.add("00:40:96:00:00:01");
		AesResult results = admin.getAccuracyTestResults(macs);
		assertFalse(results.getResult());
		assertEquals("GetAccuracyTestResults: nothing recorded", results.getMessage());
		assertTrue(admin.clearAccuracyTestData().getResult());
		assertTrue(admin.deleteAccuracyDebugFiles(test).getResult());
		AesSystemLogs got = admin.getAccuracyTestLogs(test);
		// getLogFileNames returns something read with next, and its first element must be the
		// seeded file name.
		assertEquals("accuracy-test1.log", got.getLogFileNames().next());
	}

	@Test
	void calculationStatusQueuesCachesAndStatistics() throws Exception {
		AesLocationCalcStatus status = new AesLocationCalcStatus();
		status.setTotalCalcs(42);
		status.setMaxCalcTimeInMsecs(9);
		standIn.put(status, false);
		// Subclasses stored first: each Get still answers its own class.
		AesSpectrumPendingApRssiQueueSummary spectrumPending = new AesSpectrumPendingApRssiQueueSummary();
		spectrumPending.setCalcQueueLength(5);
		standIn.put(spectrumPending, false);
		AesSpectrumNodeApRssiCache spectrum = new AesSpectrumNodeApRssiCache();
		spectrum.setNumberOfMerges(8);
		spectrum.setTotalPersistCount(12);
		standIn.put(spectrum, false);
		// The plain summary has queue length 3 and its spectrum subclass 5, so the two reads below
		// show which object each get returned.
		AesPendingApRssiQueueSummary pending = new AesPendingApRssiQueueSummary();
		pending.setCalcQueueLength(3);
		AesPendingApRssiQueueSummary.Entry entry = new AesPendingApRssiQueueSummary.Entry();
		entry.setApRssiCount(4);
		pending.setEntries(Collections.singletonList(entry));
		// Entry counts are set by hand next to each single-entry list.
		pending.setEntryCount(1);
		standIn.put(pending, false);
		AesControllerApRssiCache controller = new AesControllerApRssiCache();
		AesControllerApRssiCache.ControllerEntry controllerEntry = new AesControllerApRssiCache.ControllerEntry();
		controllerEntry.setControllerIpAddress("10.0.0.1");
		controller.setControllerEntries(Collections.singletonList(controllerEntry));
		controller.setControllerEntryCount(1);
		standIn.put(controller, false);
		AesMobileNodeApRssiCache mobile = new AesMobileNodeApRssiCache();
		AesMobileNodeApRssiCache.MobileNodeEntry node = new AesMobileNodeApRssiCache.MobileNodeEntry();
		node.setPendingCalculationCount(2);
		mobile.setMobileNodeEntries(Collections.singletonList(node));
		mobile.setMobileNodeEntryCount(1);
		standIn.put(mobile, false);
		TagCalculationStatistics tags = new TagCalculationStatistics();
		tags.setTotalTagsSentForCalculation(11);
		standIn.put(tags, false);
		AesHeatMap map = new AesHeatMap();
		map.setMacAddress("00:0b:85:00:00:01");
		map.setBinSize(2f);
		standIn.put(map, false);
		HeatmapCalculationStatisticsData heatmapStats = new HeatmapCalculationStatisticsData();
		heatmapStats.addDefaultHeatmapMacs("00:0b:85:00:00:02");
		standIn.put(heatmapStats, false);

		AesClientLocationAdminInterface admin = client.getClientLocationAdminImpl();
		assertEquals(42, admin.getLocationCalcStatus().getTotalCalcs());
		CompletableFuture<Object> heard = new CompletableFuture<Object>();
		admin.getLocationCalcStatus(object -> heard.complete(object));
		// The future carries the listener's object to the test thread, and the 20-second limit
		// makes a listener that never fires fail the test instead of hanging it.
		assertEquals(9, ((AesLocationCalcStatus) heard.get(20, TimeUnit.SECONDS)).getMaxCalcTimeInMsecs());

		// The 4 comes from the plain summary's entry, while the next line's 5 comes from the
		// spectrum subclass.
		assertEquals(4, admin.getPendingApRssiQueueSummary(SERVERS).getEntries().get(0).getApRssiCount());
		assertEquals(5, admin.getSpectrumPendingApRssiQueueSummary(SERVERS).getCalcQueueLength());
		assertEquals("10.0.0.1",
				admin.getControllerApRssiCache(SERVERS).getControllerEntries().get(0).getControllerIpAddress());
		assertEquals(2, admin.getMobileNodeApRssiCache(SERVERS).getMobileNodeEntries().get(0).getPendingCalculationCount());
		// Both counters are read from one returned object, so it must be the seeded spectrum cache
		// and not another cache.
		AesSpectrumNodeApRssiCache gotSpectrum = admin.getSpectrumNodeApRssiCache(SERVERS);
		assertEquals(8, gotSpectrum.getNumberOfMerges());
		assertEquals(12, gotSpectrum.getTotalPersistCount());

		assertEquals(11, admin.getTagCalculationStatistics().getTotalTagsSentForCalculation());
		// The heat maps for the MAC come back as a collection whose first element carries the
		// seeded bin size 2.
		AesHeatMap got = (AesHeatMap) admin.getHeatmapsFromCache("00:0b:85:00:00:01").getCollection().iterator().next();
		assertEquals(2f, got.getBinSize());
		assertEquals("00:0b:85:00:00:02", admin.getHeatmapCalculationStatisticsData().getDefaultHeatmapMacs().get(0));
	}

	@Test
	void assetInfoFiles() throws Exception {
		AesTag tag = new AesTag();
		tag.setMacAddress("00:12:b8:00:00:01");
		AesAsset asset = new AesAsset();
		asset.setAssetName("pump");
		asset.setAssetGroup("icu");
		tag.setAsset(asset);
		AesMobileStation station = new AesMobileStation();
		station.setMacAddress("00:40:96:00:00:01");
		// A tag with an asset and a station without one give one row with asset fields and one
		// with nulls.
		AesClientResult result = new AesClientResult(new ArrayList<Object>(Arrays.asList(tag, station)));

		AesClientLocationAdminInterface admin = client.getClientLocationAdminImpl();
		File file = new File(dir, "assets.csv");
		// Writes the rows to a file for the read-back below.
		admin.saveAssetInfo(file.getPath(), result, false);
		// Without a path the text itself is returned, and with false it starts with a "File
		// generated: " line.
		String text = admin.saveAssetInfo(result, false).toString();
		assertTrue(text.startsWith("File generated: "), text);
		// Rows are separated by CRLF and start with # and the object kind, then the MAC, the unset
		// category written as null, the group and the name; the station row has null for all three
		// asset fields.
		assertTrue(text.contains("\r\n#tag,00:12:b8:00:00:01,null,icu,pump\r\n#station,00:40:96:00:00:01,null,null,null"), text);
		// With true the header is left out, so the text begins with the CRLF before the first row.
		assertTrue(admin.saveAssetInfo(result, true).toString().startsWith("\r\n#tag,"));

		List<?> read = admin.readAssetInfo(file.getPath());
		// The file yields the two objects in the order written.
		assertEquals(2, read.size());
		AesTag gotTag = (AesTag) read.get(0);
		assertEquals("00:12:b8:00:00:01", gotTag.getMacAddress());
		// The category written as null comes back as a null field, not as the text "null".
		assertNull(gotTag.getAsset().getAssetCategory());
		assertEquals("icu", gotTag.getAsset().getAssetGroup());
		assertEquals("pump", gotTag.getAsset().getAssetName());
		AesMobileStation gotStation = (AesMobileStation) read.get(1);
		assertEquals("00:40:96:00:00:01", gotStation.getMacAddress());
		// The station still gets an asset object on reading, and its name is null.
		assertNull(gotStation.getAsset().getAssetName());
	}

	@Test
	void assetFilesThatCannotBeUsedThrow() {
		AesClientLocationAdminInterface admin = client.getClientLocationAdminImpl();
		String missing = new File(dir, "missing.csv").getPath();
		AesClientException read = assertThrows(AesClientException.class, () -> admin.readAssetInfo(missing));
		// Reading a path that does not exist throws, with the path in the message.
		assertTrue(read.getMessage().contains(missing + " either doesn't exist or is not readable"), read.getMessage());
		AesClientResult result = new AesClientResult(new ArrayList<Object>(Arrays.asList(new AesTag())));
		AesClientException save = assertThrows(AesClientException.class,
				() -> admin.saveAssetInfo(dir.getPath(), result, false));
		assertTrue(save.getMessage().contains(dir.getPath() + " exists, and is not writeable"), save.getMessage());
	}

	@Test
	void gettingWhatIsNotThereThrowsWithServerMessage() throws Exception {
		AesClientLocationAdminInterface admin = client.getClientLocationAdminImpl();
		// With nothing seeded, the blocking status read throws with the server's message.
		AesClientException e = assertThrows(AesClientException.class, () -> admin.getLocationCalcStatus());
		assertTrue(e.getMessage().contains("GetLocationCalcStatus: nothing stored"), e.getMessage());
		AesMacDebug key = new AesMacDebug();
		key.setMacAddress("00:40:96:00:00:09");
		AesResult deleted = admin.deleteMacDebug(key);
		// A delete of an absent MAC debug entry comes back as a false result with the server's
		// message, not as an exception.
		assertFalse(deleted.getResult());
		assertEquals("DeleteMacDebug: no AesMacDebug 00:40:96:00:00:09", deleted.getMessage());
	}

	@Test
	void listenerHearsNullWhenTheRequestFails() throws Exception {
		CompletableFuture<Object> heard = new CompletableFuture<Object>();
		client.getClientLocationAdminImpl().getLocationCalcStatus(object -> heard.complete(object));
		// With nothing seeded the request fails, and the listener receives null rather than an
		// exception; the 20-second wait fails the test if it is never called.
		assertNull(heard.get(20, TimeUnit.SECONDS));
	}
}
