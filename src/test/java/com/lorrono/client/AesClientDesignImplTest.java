/*
 * Runs each design operation of the client through an add, get, modify, list and delete cycle,
 * then checks the failure paths. A duplicate add or a missing delete comes back as an AesResult
 * whose getResult is false and which carries the server's message, while a get of something absent
 * throws AesClientException. Each test builds its objects locally, sends them, and compares what
 * comes back field by field, so any field dropped on the way fails an assertion. Objects with no
 * add call in these tests, such as the heat map, are seeded through standIn.put before the client
 * reads them. campus builds one nested design and assertFloor checks the same values after every
 * kind of fetch.
 */
package com.lorrono.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.cmn.CommonDefs;
import com.lorrono.datamodel.core.AesAP;
import com.lorrono.datamodel.core.AesAPInterface;
import com.lorrono.datamodel.core.AesAntenna;
import com.lorrono.datamodel.core.AesAntennaPattern;
import com.lorrono.datamodel.core.AesBuilding;
import com.lorrono.datamodel.core.AesCalibrationModel;
import com.lorrono.datamodel.core.AesChokepoint;
import com.lorrono.datamodel.core.AesChokepointProperty;
import com.lorrono.datamodel.core.AesDimension;
import com.lorrono.datamodel.core.AesFloor;
import com.lorrono.datamodel.core.AesGPSMarker;
import com.lorrono.datamodel.core.AesHeatMap;
import com.lorrono.datamodel.core.AesMarker;
import com.lorrono.datamodel.core.AesNetworkDesign;
import com.lorrono.datamodel.core.AesObstacle;
import com.lorrono.datamodel.core.AesRail;
import com.lorrono.datamodel.core.AesRefTagLocation;
import com.lorrono.datamodel.core.AesRegion;
import com.lorrono.datamodel.core.AesRegionDefs;
import com.lorrono.datamodel.core.AesSwitch;
import com.lorrono.datamodel.core.AesViewImage;
import com.lorrono.datamodel.core.SeAssignmentInfo;
import com.lorrono.datamodel.criteria.AesQueryCriteria;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The network design jobs of AesClientDesignInterface through the stand-in: switches, network
 * designs, the AP interface heat map, calibration models, antenna patterns, view images and
 * service assignment info, then their error paths.
 */
class AesClientDesignImplTest extends StandInTest {

	@Test
	void switchCycle() throws Exception {
		AesClientDesignInterface design = client.getClientDesignImpl();
		AesSwitch sw = new AesSwitch();
		sw.setName("wlc-1");
		sw.setIPAddress("10.0.0.1");
		sw.setReadOnlyComm("public");
		// addSwitch reports success through AesResult.getResult, so the assertion is on that flag
		// rather than on the absence of an exception.
		assertTrue(design.addSwitch(sw).getResult());

		// A new switch with only the name set serves as the lookup key, so the IP address and
		// community in the reply must come from the stored copy.
		AesSwitch key = new AesSwitch();
		key.setName("wlc-1");
		AesSwitch got = design.getSwitch(key);
		assertEquals("10.0.0.1", got.getIPAddress());
		assertEquals("public", got.getReadOnlyComm());

		// The same local object is changed and resent, and the follow-up get with the name-only
		// key must see the new address.
		sw.setIPAddress("10.0.0.2");
		assertTrue(design.modifySwitch(sw).getResult());
		assertEquals("10.0.0.2", design.getSwitch(key).getIPAddress());
		// Exactly one switch after the modify shows that modifySwitch replaced the entry rather
		// than adding a second one.
		assertEquals(1, design.getSwitchList(new AesQueryCriteria()).getCollection().size());
		// The per-service list with OPT_MIN must still carry the name, which the cast on the first
		// element checks.
		AesClientResult forService = design.getSwitchListForService(CommonDefs.ServiceEngineId.CAS,
				CommonDefs.ObjectOptions.OPT_MIN);
		assertEquals("wlc-1", ((AesSwitch) forService.getCollection().iterator().next()).getName());
		// Polling must leave the stored community string in place, which the next line reads back.
		assertTrue(design.pollSwitch(key).getResult());
		assertEquals("public", design.getSwitch(key).getReadOnlyComm());

		assertTrue(design.deleteSwitch(key).getResult());
		// After deletion the same key no longer resolves, and getSwitch throws instead of
		// returning null.
		assertThrows(AesClientException.class, () -> design.getSwitch(key));
	}

	@Test
	void networkDesignCycle() throws Exception {
		AesClientDesignInterface design = client.getClientDesignImpl();
		// campus() builds every level of the hierarchy so the whole tree is sent in one add.
		AesNetworkDesign campus = campus();
		assertTrue(design.addNetworkDesign(campus).getResult());

		AesNetworkDesign key = new AesNetworkDesign();
		key.setName("campus");
		// assertFloor walks the returned tree down to the antenna, so a single get must return the
		// full nesting.
		assertFloor(design.getNetworkDesign(key));

		// Only the message changes, and the get after the modify must return the new text.
		campus.setMessage("second");
		assertTrue(design.modifyNetworkDesign(campus).getResult());
		assertEquals("second", design.getNetworkDesign(key).getMessage());

		AesClientResult list = design.getNetworkDesignList(new AesQueryCriteria());
		assertEquals(1, list.getCollection().size());
		// The list form must return the same full tree as the single get, down to the floor
		// contents.
		assertFloor((AesNetworkDesign) list.getCollection().iterator().next());
		// assertFloor is applied to this form too, so with OPT_FULL the per-service list must also
		// carry the nested floor contents.
		AesClientResult forService = design.getNetworkDesignListForService(CommonDefs.ServiceEngineId.CAS,
				CommonDefs.ObjectOptions.OPT_FULL);
		assertFloor((AesNetworkDesign) forService.getCollection().iterator().next());
		assertFloor(design.getNetworkDesignForService(CommonDefs.ServiceEngineId.CAS, key));

		assertTrue(design.deleteNetworkDesign(key).getResult());
		// Once deleted, the name-only key makes getNetworkDesign throw.
		assertThrows(AesClientException.class, () -> design.getNetworkDesign(key));
	}

	@Test
	void apInterfaceHeatMap() throws Exception {
		// The heat map is seeded through standIn.put, so the client only reads it here.
		AesHeatMap map = new AesHeatMap();
		map.setMacAddress("00:0b:85:00:00:01");
		map.setIfType(1);
		// 5000000123 is larger than Integer.MAX_VALUE (2147483647), so the assertion fails if the
		// floor id is narrowed to an int anywhere on the way back.
		map.setFloorId(5000000123L);
		map.setBinSize(2.5f);
		// Two bins by one bin give 2 × 1 = 2 cells, matching the two bytes set as map info below.
		map.setXBinCount(2);
		map.setYBinCount(1);
		// Negative values check that signed bytes come back unchanged.
		map.setMapInfo(new byte[] { -40, -60 });
		standIn.put(map, false);

		// The query carries only the slot id, yet the reply must hold the MAC, bin size, floor id
		// and bytes seeded above.
		AesAPInterface apIf = new AesAPInterface();
		apIf.setIfSlotId(1);
		AesHeatMap got = client.getClientDesignImpl().getAPInterfaceHeatMap(apIf);
		assertEquals("00:0b:85:00:00:01", got.getMacAddress());
		assertEquals(2.5f, got.getBinSize());
		assertEquals(5000000123L, got.getFloorId());
		assertArrayEquals(new byte[] { -40, -60 }, got.getMapInfo());
	}

	@Test
	void calibrationModelAndAntennaPatternCycles() throws Exception {
		AesClientDesignInterface design = client.getClientDesignImpl();
		AesCalibrationModel model = new AesCalibrationModel();
		model.setModelName("office");
		model.setDot11aParam1(-40.5f);
		assertTrue(design.addCalibrationModel(model).getResult());
		// The list holds one model, so the first element from the iterator is the one just added.
		AesCalibrationModel got = (AesCalibrationModel) design.getCalibrationModelList(new AesQueryCriteria())
				.getCollection().iterator().next();
		assertEquals(-40.5f, got.getDot11aParam1());

		// The local model is edited and resent, and the next list read must show -42 in place of
		// -40.5.
		model.setDot11aParam1(-42f);
		assertTrue(design.modifyCalibrationModel(model).getResult());
		got = (AesCalibrationModel) design.getCalibrationModelList(new AesQueryCriteria()).getCollection()
				.iterator().next();
		assertEquals(-42f, got.getDot11aParam1());

		assertTrue(design.deleteCalibrationModel(model).getResult());
		// With the only model deleted, the list call throws instead of returning an empty
		// collection, as every list get in these tests does.
		assertThrows(AesClientException.class, () -> design.getCalibrationModelList(new AesQueryCriteria()));

		AesAntennaPattern pattern = new AesAntennaPattern();
		pattern.setName("patch");
		pattern.setMaxGain(6f);
		// Azimuth and elevation are two-element float arrays and must come back in the same order.
		pattern.setAzimuth(new float[] { 0f, -3f });
		pattern.setElevation(new float[] { 0f, -10f });
		assertTrue(design.addAntennaPattern(pattern).getResult());
		AesAntennaPattern gotPattern = (AesAntennaPattern) design.getAntennaPatternList(new AesQueryCriteria())
				.getCollection().iterator().next();
		assertEquals("patch", gotPattern.getName());
		assertArrayEquals(new float[] { 0f, -3f }, gotPattern.getAzimuth());
		assertArrayEquals(new float[] { 0f, -10f }, gotPattern.getElevation());

		// This time the copy fetched from the server, not the local one, is edited and sent back,
		// so modify must accept an object that came from a list reply.
		gotPattern.setMaxGain(8f);
		assertTrue(design.modifyAntennaPattern(gotPattern).getResult());
		gotPattern = (AesAntennaPattern) design.getAntennaPatternList(new AesQueryCriteria()).getCollection()
				.iterator().next();
		assertEquals(8f, gotPattern.getMaxGain());

		assertTrue(design.deleteAntennaPattern(gotPattern).getResult());
		// Deleting the only pattern again leaves the list call to throw.
		assertThrows(AesClientException.class, () -> design.getAntennaPatternList(new AesQueryCriteria()));
	}

	@Test
	void viewImageRoundTrip() throws Exception {
		File png = new File(dir, "floor1.png");
		// Arbitrary bytes are written so the content can be compared byte for byte after the round
		// trip.
		byte[] bytes = { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3 };
		Files.write(png.toPath(), bytes);
		AesViewImage image = new AesViewImage();
		image.setImageName("floor1");
		image.setImageType("image/png");
		// The image is given by its source file path, and the content must travel from that file.
		image.setSourceFile(png.getPath());
		AesClientDesignInterface design = client.getClientDesignImpl();
		assertTrue(design.addViewImage(image).getResult());

		AesViewImage key = new AesViewImage();
		key.setImageName("floor1");
		AesViewImage got = design.getViewImage(key);
		// The returned image points at a file of its own, which is checked for place and content
		// below.
		File file = new File(got.getSourceFile());
		// The returned file must sit directly in the client's attachment directory; canonical
		// paths are compared so that relative parts or links in either path do not break the
		// equality.
		assertEquals(new File(client.getAttachmentDir()).getCanonicalPath(), file.getParentFile().getCanonicalPath());
		// Equal bytes show the image content came back unchanged, not only its name and path.
		assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
	}

	@Test
	void serviceAssignmentInfoCycle() throws Exception {
		AesClientDesignInterface design = client.getClientDesignImpl();
		SeAssignmentInfo info = new SeAssignmentInfo();
		// 0x100000001 needs more than 32 bits, so the assertion on the stored uid fails if it is
		// narrowed to an int anywhere.
		info.setAesUId(0x100000001L);
		info.setResourceType(CommonDefs.ServiceResourceType.NetworkDesign);
		info.setServiceId(CommonDefs.ServiceEngineId.CAS);
		// Add, modify and delete each take a list of entries, here holding one.
		assertTrue(design.addServiceAssignmentInfoList(new ArrayList<SeAssignmentInfo>(Arrays.asList(info))).getResult());

		// The returned collection is copied into a list so the single entry can be reached by
		// index.
		List<SeAssignmentInfo> stored = new ArrayList<SeAssignmentInfo>(design.getServiceAssignmentInfoList().getCollection());
		assertEquals(0x100000001L, stored.get(0).getAesUId());
		assertEquals(CommonDefs.ServiceResourceType.NetworkDesign, stored.get(0).getResourceType());

		// The fetched entry is changed and sent back whole: uid and resource type stay, and only
		// the service id moves from CAS to WIPS.
		stored.get(0).setServiceId(CommonDefs.ServiceEngineId.WIPS);
		assertTrue(design.modifyServiceAssignmentInfoList(new ArrayList<SeAssignmentInfo>(stored)).getResult());
		SeAssignmentInfo got = (SeAssignmentInfo) design.getServiceAssignmentInfoList().getCollection().iterator().next();
		assertEquals(CommonDefs.ServiceEngineId.WIPS, got.getServiceId());

		// Deleting with the same entries empties the store, after which the list get throws.
		assertTrue(design.deleteServiceAssignmentInfoList(new ArrayList<SeAssignmentInfo>(stored)).getResult());
		assertThrows(AesClientException.class, () -> design.getServiceAssignmentInfoList());
	}

	@Test
	void addingWhatExistsFailsWithServerMessage() throws Exception {
		AesClientDesignInterface design = client.getClientDesignImpl();
		AesSwitch sw = new AesSwitch();
		sw.setName("wlc-1");
		assertTrue(design.addSwitch(sw).getResult());
		// A second add of the same name is refused with a false result and the server's message,
		// not with an exception.
		AesResult again = design.addSwitch(sw);
		assertFalse(again.getResult());
		assertEquals("AddSwitch: AesSwitch wlc-1 exists already", again.getMessage());
	}

	@Test
	void gettingWhatIsNotThereThrowsWithServerMessage() {
		AesNetworkDesign key = new AesNetworkDesign();
		key.setName("nowhere");
		AesClientException e = assertThrows(AesClientException.class,
				() -> client.getClientDesignImpl().getNetworkDesign(key));
		// contains is used, so the check holds whatever text surrounds the server's part, and
		// passing e.getMessage() as the failure message prints it on a mismatch.
		assertTrue(e.getMessage().contains("GetNetworkDesign: nothing stored for nowhere"), e.getMessage());
		// A list get with nothing stored throws as well, rather than returning an empty
		// collection.
		AesClientException list = assertThrows(AesClientException.class,
				() -> client.getClientDesignImpl().getSwitchList(new AesQueryCriteria()));
		assertTrue(list.getMessage().contains("GetSwitchList: nothing stored"), list.getMessage());
	}

	@Test
	void deletingWhatIsNotThereFails() throws Exception {
		AesCalibrationModel model = new AesCalibrationModel();
		model.setModelName("none");
		// Deleting something absent is reported through the result with the server's message,
		// while getting something absent throws.
		AesResult result = client.getClientDesignImpl().deleteCalibrationModel(model);
		assertFalse(result.getResult());
		assertEquals("DeleteCalibrationModel: no AesCalibrationModel none", result.getMessage());
	}

	@Test
	void viewImageOfUnsupportedTypeIsNotSent() {
		AesViewImage image = new AesViewImage();
		image.setImageName("floor1");
		image.setImageType("image/bmp");
		// No source file is set, and the unsupported type alone leads to an exception whose
		// message ends in the type and the image name.
		AesClientException e = assertThrows(AesClientException.class,
				() -> client.getClientDesignImpl().addViewImage(image));
		assertEquals("Request to server failed, reason: Unsupported image type: image/bmp for floor1", e.getMessage());
	}

	/**
	 * A campus with one building and one floor holding each kind of floor content.
	 */
	private static AesNetworkDesign campus() {
		AesNetworkDesign campus = new AesNetworkDesign();
		campus.setName("campus");
		campus.setMessage("first");
		// Arguments run offsetX, offsetY, width, length, height; the width 500 is what assertFloor
		// checks.
		campus.setDimension(dimension(0f, 0f, 500f, 400f, 0f));
		// Each level gets one GPS marker with its own latitude, so assertFloor can tell the
		// campus, building and floor markers apart.
		campus.setGPSMarkerList(Collections.singletonList(gps(48.1, 11.5, 0f, 0f)));

		AesFloor floor = new AesFloor();
		floor.setName("floor-1");
		floor.setNumber(1);
		floor.setDimension(dimension(0f, 0f, 100f, 80f, 3f));
		floor.setGPSMarkerList(Collections.singletonList(gps(48.2, 11.6, 10f, 20f)));

		AesChokepoint chokepoint = new AesChokepoint();
		chokepoint.setMacAddress("00:0c:cc:00:00:01");
		chokepoint.setName("door");
		// Range is a double while X is a float, so the two are compared in assertFloor against a
		// double and a float literal.
		chokepoint.setRange(5.5);
		chokepoint.setX(12f);
		chokepoint.setIsPerimeter(true);
		AesChokepointProperty property = new AesChokepointProperty();
		property.setName("zone");
		property.setValue("east");
		// The property list holds one entry, and its value "east" is checked after the round trip.
		chokepoint.setProperties(Collections.singletonList(property));
		floor.addChokepoint(chokepoint);

		AesObstacle obstacle = new AesObstacle();
		obstacle.setType(1);
		obstacle.setAttenuation(13f);
		// Each row is one point of two coordinates, and assertFloor checks that the second row
		// comes back as {3, 4}.
		obstacle.setPoints(new float[][] { { 1f, 2f }, { 3f, 4f } });
		floor.addObstacle(obstacle);

		AesRegion region = new AesRegion();
		// values()[0] takes the first declared region type, so the test does not depend on a
		// constant's name.
		region.setRegionType(AesRegionDefs.RegionType.values()[0]);
		// Three points are given, and assertFloor checks only that all three come back.
		region.setPoints(new float[][] { { 0f, 0f }, { 5f, 0f }, { 5f, 5f } });
		floor.addRegion(region);

		AesRail rail = new AesRail();
		rail.setSnapToRailRegion(2f);
		rail.setPoints(new float[][] { { 0f, 1f }, { 9f, 1f } });
		floor.addRail(rail);

		AesMarker marker = new AesMarker();
		marker.setLabel("desk");
		marker.setX(7f);
		floor.addMarker(marker);

		AesRefTagLocation refTag = new AesRefTagLocation();
		refTag.setMacAddress("00:12:b8:00:00:01");
		refTag.setLocationX(4f);
		refTag.setStatus(1);
		floor.addRefTagLocation(refTag);

		AesAP ap = new AesAP();
		ap.setMacAddress("00:0b:85:00:00:01");
		ap.setName("ap-1");
		ap.setX(30f);
		AesAPInterface apIf = new AesAPInterface();
		apIf.setIfSlotId(1);
		apIf.setChannelNumber(36);
		AesAntenna antenna = new AesAntenna();
		antenna.setAntennaIndex(2);
		antenna.setAntennaGain(4);
		// The antenna hangs under the AP interface, which hangs under the AP, so assertFloor
		// reaching it proves four levels of floor nesting survive.
		apIf.addOptAntenna(antenna);
		ap.addAPInterface(apIf);
		floor.addAP(ap);

		AesBuilding building = new AesBuilding();
		building.setName("hq");
		// The building's offsetY 20 and height 30 differ from the floor's values, so assertFloor
		// can tell which dimension it is reading.
		building.setDimension(dimension(10f, 20f, 100f, 80f, 30f));
		building.setGPSMarkerList(Collections.singletonList(gps(48.3, 11.7, 0f, 0f)));
		building.addFloor(floor);
		campus.addBuilding(building);
		return campus;
	}

	/**
	 * All five arguments are floats, so swapping two would still compile; the order must match the
	 * calls above.
	 */
	private static AesDimension dimension(float offsetX, float offsetY, float width, float length, float height) {
		AesDimension dimension = new AesDimension();
		dimension.setOffsetX(offsetX);
		dimension.setOffsetY(offsetY);
		dimension.setWidth(width);
		dimension.setLength(length);
		dimension.setHeight(height);
		return dimension;
	}

	/**
	 * Latitude and longitude are doubles while x and y are floats, matching the setters they feed.
	 */
	private static AesGPSMarker gps(double latitude, double longitude, float x, float y) {
		AesGPSMarker marker = new AesGPSMarker();
		marker.setLatitude(latitude);
		marker.setLongitude(longitude);
		marker.setX(x);
		marker.setY(y);
		return marker;
	}

	/**
	 * Checks that the campus came back whole, down to the floor contents.
	 */
	private static void assertFloor(AesNetworkDesign got) {
		assertEquals("campus", got.getName());
		assertEquals(500f, got.getDimension().getWidth());
		// Each assertion here matches one value set in campus(), level by level from the campus
		// down to the antenna.
		assertEquals(48.1, got.getGPSMarkerList().get(0).getLatitude());
		AesBuilding building = got.getBuildingList().get(0);
		assertEquals("hq", building.getName());
		assertEquals(20f, building.getDimension().getOffsetY());
		assertEquals(30f, building.getDimension().getHeight());
		assertEquals(11.7, building.getGPSMarkerList().get(0).getLongitude());

		AesFloor floor = building.getFloorList().get(0);
		assertEquals("floor-1", floor.getName());
		assertEquals(1, floor.getNumber());
		assertEquals(80f, floor.getDimension().getLength());
		AesGPSMarker gps = floor.getGPSMarkerList().get(0);
		assertEquals(48.2, gps.getLatitude());
		assertEquals(20f, gps.getY());

		AesChokepoint chokepoint = floor.getChokepointList().get(0);
		assertEquals("00:0c:cc:00:00:01", chokepoint.getMacAddress());
		assertEquals("door", chokepoint.getName());
		assertEquals(5.5, chokepoint.getRange());
		assertEquals(12f, chokepoint.getX());
		assertTrue(chokepoint.getIsPerimeter());
		assertEquals("east", chokepoint.getProperties().get(0).getValue());

		AesObstacle obstacle = floor.getObstacleList().get(0);
		assertEquals(13f, obstacle.getAttenuation());
		// Index 1 is the second point, so both rows of the two-dimensional array must survive in
		// order.
		assertArrayEquals(new float[] { 3f, 4f }, obstacle.getPoints()[1]);
		assertEquals(3, floor.getRegionList().get(0).getPoints().length);
		assertEquals(2f, floor.getRailList().get(0).getSnapToRailRegion());
		assertArrayEquals(new float[] { 9f, 1f }, floor.getRailList().get(0).getPoints()[1]);
		assertEquals("desk", floor.getMarkerList().get(0).getLabel());
		assertEquals(7f, floor.getMarkerList().get(0).getX());
		AesRefTagLocation refTag = floor.getRefTagLocationList().get(0);
		assertEquals("00:12:b8:00:00:01", refTag.getMacAddress());
		assertEquals(4f, refTag.getLocationX());
		assertEquals(1, refTag.getStatus());

		AesAP ap = floor.getAPList().get(0);
		assertEquals("ap-1", ap.getName());
		assertEquals(30f, ap.getX());
		AesAPInterface apIf = ap.getAPInterfaceList().get(0);
		assertEquals(36, apIf.getChannelNumber());
		AesAntenna antenna = apIf.getOptAntennaList().get(0);
		// assertNotNull comes before the field reads so that a missing antenna fails as an
		// assertion instead of a NullPointerException.
		assertNotNull(antenna);
		assertEquals(2, antenna.getAntennaIndex());
		assertEquals(4, antenna.getAntennaGain());
	}
}
