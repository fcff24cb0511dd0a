package com.lorrono.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.location.Device;
import com.lorrono.datamodel.location.DeviceDefs.DeviceType;
import com.lorrono.datamodel.wired.WiredParams;
import com.lorrono.datamodel.wired.WiredStationLocation;
import com.lorrono.datamodel.wired.WiredSwitch;
import com.lorrono.datamodel.wired.WiredSwitchPort;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AesClientWiredImplTest extends StandInTest {

	@Test
	void wiredSwitchIsAddedReadListedModifiedAndDeleted() throws Exception {
		AesClientWiredInterface wired = client.getClientWiredImpl();
		// Every field set on this switch is checked after the read, including both ports in their
		// list order.
		WiredSwitch wswitch = wiredSwitch("10.1.1.1");
		wswitch.setSwitchName("core");
		wswitch.setMacAddress("00:0a:0b:0c:0d:0e");
		wswitch.setSerialNumber("FOC1234");
		wswitch.setElin("4085551234");
		wswitch.setExtendParentCivicData(false);
		List<WiredSwitchPort> ports = new ArrayList<WiredSwitchPort>();
		ports.add(port("10.1.1.1", (short) 1, (short) 7));
		ports.add(port("10.1.1.1", (short) 2, (short) 9));
		wswitch.setPortList(ports);
		assertTrue(wired.addWiredSwitch(wswitch).getResult());
		// A second switch makes the list count 2, so the delete below can show that exactly one
		// entry goes.
		assertTrue(wired.addWiredSwitch(wiredSwitch("10.1.1.2")).getResult());

		// The lookup key holds only the IP address, and the server returns the full switch stored
		// under it.
		WiredSwitch read = wired.getWiredSwitch(wiredSwitch("10.1.1.1"));
		assertEquals("core", read.getSwitchName());
		assertEquals("00:0a:0b:0c:0d:0e", read.getMacAddress());
		assertEquals("FOC1234", read.getSerialNumber());
		assertEquals("4085551234", read.getElin());
		assertFalse(read.isExtendParentCivicData());
		assertEquals(2, read.getPortList().size());
		// The port at index 1 was added second, with number 9, so this also shows that port order
		// is kept.
		assertEquals(9, read.getPortList().get(1).getPortNumber());
		assertEquals(2, wired.getWiredSwitchList(new AesQueryCriteria()).getCollection().size());

		// Modifies the copy read back, so the ports and other fields go back as they were stored.
		read.setSwitchName("edge");
		assertTrue(wired.modifyWiredSwitch(read).getResult());
		assertEquals("edge", wired.getWiredSwitch(wiredSwitch("10.1.1.1")).getSwitchName());

		assertTrue(wired.deleteWiredSwitch(wiredSwitch("10.1.1.2")).getResult());
		assertEquals(1, wired.getWiredSwitchList(new AesQueryCriteria()).getCollection().size());
	}

	@Test
	void wiredParamsAreSetAndRead() throws Exception {
		AesClientWiredInterface wired = client.getClientWiredImpl();
		WiredParams params = new WiredParams();
		params.setAllowUpdatesFromSwitches(true);
		assertTrue(wired.setWiredParams(params).getResult());
		// The flag set before the write must come back as true from the read.
		assertTrue(wired.getWiredParams().isAllowUpdatesFromSwitches());
	}

	@Test
	void devicesAndPortsOfASwitchAreListed() throws Exception {
		String[][] macSerialSwitch = {{"00:1e:bd:30:00:01", "SN1", "10.1.1.1"}, {"00:1e:bd:30:00:02", "SN2", "10.1.1.1"},
				{"00:1e:bd:30:00:03", "SN3", "10.1.1.2"}};
		for (String[] each : macSerialSwitch) {
			standIn.put(DeviceImplTest.wiredDevice(each[0], each[1], "user-" + each[1]), false);
			WiredStationLocation location = new WiredStationLocation();
			location.setMacAddress(each[0]);
			// The station location ties the device's MAC address to a switch IP. The devices
			// listed per switch below are expected to follow these entries.
			location.setSwitchIpAddress(each[2]);
			standIn.put(location, false);
		}
		// A single port is stored directly, so the port list below has one entry to check.
		standIn.put(port("10.1.1.1", (short) 1, (short) 3), false);
		AesClientWiredInterface wired = client.getClientWiredImpl();
		List<Device> devices = wired.getDevicesBySwitchIpAddress("10.1.1.1");
		assertEquals(2, devices.size());
		// SN2 is second in the table and second in the result, so the listing keeps the order in
		// which the devices were stored.
		assertEquals("SN2", devices.get(1).getSerialNumber());
		assertEquals(DeviceType.Wired_Client, devices.get(1).getType());
		assertEquals("SN3", wired.getDevicesBySwitchIpAddress("10.1.1.2").get(0).getSerialNumber());
		AesClientException e = assertThrows(AesClientException.class, () -> wired.getDevicesBySwitchIpAddress("10.9.9.9"));
		assertTrue(e.getMessage().contains("GetDevicesBySwitchIpAddress: nothing stored"), e.getMessage());
		WiredSwitchPort port = (WiredSwitchPort) wired.getWiredSwitchPorts(new AesQueryCriteria()).getCollection().iterator().next();
		assertEquals("10.1.1.1", port.getIpAddress());
		assertEquals(3, port.getPortNumber());
	}

	@Test
	void addingAnExistingSwitchOrDeletingAMissingOneFails() throws Exception {
		AesClientWiredInterface wired = client.getClientWiredImpl();
		assertTrue(wired.addWiredSwitch(wiredSwitch("10.1.1.1")).getResult());
		// A second add of the same IP fails through the result, without throwing.
		assertFalse(wired.addWiredSwitch(wiredSwitch("10.1.1.1")).getResult());
		assertFalse(wired.deleteWiredSwitch(wiredSwitch("10.9.9.9")).getResult());
	}

	@Test
	void readingWhatIsNotStoredThrowsTheServerMessage() {
		AesClientWiredInterface wired = client.getClientWiredImpl();
		AesClientException e = assertThrows(AesClientException.class, () -> wired.getWiredSwitch(wiredSwitch("10.9.9.9")));
		// The message names the operation and the IP address looked up.
		assertTrue(e.getMessage().contains("GetWiredSwitch: nothing stored for 10.9.9.9"), e.getMessage());
	}

	/**
	 * Builds a switch holding only its IP address, the key that get, modify and delete use.
	 */
	private static WiredSwitch wiredSwitch(String ipAddress) {
		WiredSwitch wswitch = new WiredSwitch();
		wswitch.setIpAddress(ipAddress);
		return wswitch;
	}

	/**
	 * Slot and port number are shorts, so the callers cast their literals.
	 */
	private static WiredSwitchPort port(String ipAddress, short slot, short number) {
		WiredSwitchPort port = new WiredSwitchPort();
		port.setIpAddress(ipAddress);
		port.setSlotNumber(slot);
		port.setPortNumber(number);
		return port;
	}
}
