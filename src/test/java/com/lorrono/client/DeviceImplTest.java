package com.lorrono.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.location.AesHistoryQueryArgs;
import com.lorrono.datamodel.location.AesMobileStation;
import com.lorrono.datamodel.location.Device;
import com.lorrono.datamodel.location.DeviceDefs.DeviceType;
import com.lorrono.datamodel.location.DeviceHistory;
import com.lorrono.datamodel.location.EndpointInterface;
import com.lorrono.datamodel.location.Location;
import com.lorrono.datamodel.wired.WiredInterface;
import com.lorrono.datamodel.wired.WiredStation;
import com.lorrono.datamodel.wired.WiredStationLocation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DeviceImplTest extends StandInTest {

	private static final String MAC = "00:0c:29:aa:bb:cc";
	private static final String OTHER_MAC = "00:0c:29:aa:bb:dd";
	private static final String WIRED_MAC = "00:1e:bd:30:00:01";

	/**
	 * Stores first a wired device, whose user name is its interface's 802.1x user name, and a
	 * wireless device (and in the tests a location and history) that no lookup names.
	 */
	@BeforeEach
	void seedDevices() {
		standIn.put(wiredDevice(WIRED_MAC, "SN-W", "carol"), false);
		standIn.put(device(OTHER_MAC, "10.2.0.16", "bob", "SN-41"), false);
		standIn.put(device(MAC, "10.2.0.15", "alice", "SN-42"), false);
	}

	private static Device device(String mac, String ip, String user, String serial) {
		AesMobileStation station = new AesMobileStation();
		station.setMacAddress(mac);
		station.setIPAddress(ip);
		station.setUserName(user);
		Device device = device(station, serial, DeviceType.Wireless_Client);
		device.setModelNum("laptop");
		return device;
	}

	static Device wiredDevice(String mac, String serial, String user) {
		WiredInterface wired = new WiredInterface();
		wired.setMacAddress(mac);
		wired.setUserName802dot1x(user);
		return device(wired, serial, DeviceType.Wired_Client);
	}

	private static Device device(EndpointInterface endpointInterface, String serial, DeviceType type) {
		Device device = new Device();
		device.setIdentity(serial);
		device.setSerialNumber(serial);
		device.setType(type);
		List<EndpointInterface> interfaces = new ArrayList<EndpointInterface>();
		interfaces.add(endpointInterface);
		device.setEpInterfaceList(interfaces);
		return device;
	}

	@Test
	void deviceIsFoundByEachKeyLocallyAndGlobally() throws Exception {
		DeviceInterface devices = client.getDeviceImpl();
		Device[] found = {devices.getDeviceByMAC(MAC), devices.getDeviceByIPAddress("10.2.0.15"),
				devices.getDeviceByUserName("alice"), devices.getDeviceBySerialNumber("SN-42"),
				devices.getGlobalDeviceByMAC(MAC), devices.getGlobalDeviceByIPAddress("10.2.0.15"),
				devices.getGlobalDeviceByUserName("alice"), devices.getGlobalDeviceBySerialNumber("SN-42")};
		for (Device device : found) {
			assertEquals("SN-42", device.getSerialNumber());
			assertEquals(DeviceType.Wireless_Client, device.getType());
			assertEquals("laptop", device.getModelNum());
			AesMobileStation station = (AesMobileStation) device.getEpInterfaceList().get(0);
			assertEquals(MAC, station.getMacAddress());
			assertEquals("alice", station.getUserName());
		}
		assertEquals("SN-W", devices.getDeviceByUserName("carol").getSerialNumber());
		Collection<?> local = devices.getDeviceList(new AesQueryCriteria()).getCollection();
		Collection<?> global = devices.getGlobalDeviceList(new AesQueryCriteria()).getCollection();
		assertEquals(3, local.size());
		assertEquals(3, global.size());
	}

	@Test
	void wiredDeviceLocationIsFoundByEachKeyLocallyAndGlobally() throws Exception {
		for (String mac : new String[] {WIRED_MAC, OTHER_MAC}) {
			WiredStationLocation other = new WiredStationLocation();
			other.setMacAddress(mac);
			standIn.put(other, false);
		}
		WiredStationLocation location = new WiredStationLocation();
		location.setMacAddress(MAC);
		location.setX(12.5f);
		location.setY(30f);
		location.setElin("4085551234");
		location.setSwitchIpAddress("10.1.1.1");
		location.setSlotNumber((short) 2);
		location.setPortNumber((short) 14);
		location.setState((byte) 1);
		standIn.put(location, false);
		DeviceInterface devices = client.getDeviceImpl();
		Location[] found = {devices.getDeviceLocationByMAC(MAC), devices.getDeviceLocationByIPAddress("10.2.0.15"),
				devices.getDeviceLocationByUserName("alice"), devices.getDeviceLocationBySerialNumber("SN-42"),
				devices.getGlobalDeviceLocationByMAC(MAC), devices.getGlobalDeviceLocationByIPAddress("10.2.0.15"),
				devices.getGlobalDeviceLocationByUserName("alice"), devices.getGlobalDeviceLocationBySerialNumber("SN-42")};
		for (Location read : found) {
			WiredStation wiredClient = assertInstanceOf(WiredStationLocation.class, read).getWiredClient();
			assertEquals(MAC, read.getMacAddress());
			assertEquals(12.5f, read.getX());
			assertEquals("10.1.1.1", wiredClient.getSwitchIpAddress());
			assertEquals(2, wiredClient.getSlotNumber());
			assertEquals(14, wiredClient.getPortNumber());
			assertEquals(1, wiredClient.getState());
		}
		assertEquals(WIRED_MAC, devices.getDeviceLocationByUserName("carol").getMacAddress());
	}

	@Test
	void deviceHistoryIsFoundByEachKeyAndByArgs() throws Exception {
		DeviceHistory other = new DeviceHistory();
		other.setMacAddress(OTHER_MAC);
		standIn.put(other, false);
		DeviceHistory history = new DeviceHistory();
		history.setMacAddress(MAC);
		history.setFrom(new java.util.Date(1000L));
		standIn.put(history, false);
		DeviceInterface devices = client.getDeviceImpl();
		DeviceHistory[] found = {devices.getDeviceHistoryByMAC(MAC), devices.getDeviceHistoryByIPAddress("10.2.0.15"),
				devices.getDeviceHistoryByUserName("alice"), devices.getDeviceHistoryBySerialNumber("SN-42")};
		for (DeviceHistory read : found) {
			assertEquals(MAC, read.getMacAddress());
			assertEquals(1000L, read.getFrom().getTime());
		}
		AesHistoryQueryArgs args = new AesHistoryQueryArgs();
		args.setMacAddress(MAC);
		assertEquals(MAC, ((DeviceHistory) devices.getDeviceHistoryListByArgs(args).getCollection().iterator().next()).getMacAddress());
	}

	@Test
	void lookingUpWhatIsNotStoredThrowsTheServerMessage() {
		DeviceInterface devices = client.getDeviceImpl();
		AesClientException e = assertThrows(AesClientException.class, () -> devices.getDeviceBySerialNumber("SN-7"));
		assertTrue(e.getMessage().contains("GetDeviceBySerialNumber: nothing stored"), e.getMessage());
		e = assertThrows(AesClientException.class, () -> devices.getDeviceByUserName("zed"));
		assertTrue(e.getMessage().contains("GetDeviceByUserName: nothing stored"), e.getMessage());
		e = assertThrows(AesClientException.class, () -> devices.getDeviceLocationByMAC(MAC));
		assertTrue(e.getMessage().contains("GetDeviceLocationByMac: nothing stored"), e.getMessage());
		e = assertThrows(AesClientException.class, () -> devices.getDeviceHistoryByMAC(MAC));
		assertTrue(e.getMessage().contains("GetDeviceHistoryByMac: nothing stored"), e.getMessage());
	}
}
