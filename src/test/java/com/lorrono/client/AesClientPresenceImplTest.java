/*
 * Checks the presence client, reached through `client.getClientPresenceImpl()`, in three ways. It
 * sets a capability and reads it back, answers a location request from an AesLocationResponse
 * stored in `standIn`, and reads with nothing stored. The capability read back is compared through
 * bit masks, each the OR of the `value()` of the expected enum constants.
 */
package com.lorrono.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrono.datamodel.presence.AesCapability;
import com.lorrono.datamodel.presence.AesCapabilityDefs.LocationFormat;
import com.lorrono.datamodel.presence.AesCapabilityDefs.LocationResolution;
import com.lorrono.datamodel.presence.AesCapabilityDefs.ResponseEncoding;
import com.lorrono.datamodel.presence.AesCapabilityDefs.ServiceType;
import com.lorrono.datamodel.presence.AesCapabilityDefs.UpdateInterval;
import com.lorrono.datamodel.presence.AesLocationRequest;
import com.lorrono.datamodel.presence.AesLocationResponse;

import org.junit.jupiter.api.Test;

class AesClientPresenceImplTest extends StandInTest {

	@Test
	void capabilityIsSetAndRead() throws Exception {
		AesClientPresenceInterface presence = client.getClientPresenceImpl();
		AesCapability capability = new AesCapability();
		capability.addServiceType(ServiceType.UPDATE);
		capability.addLocationFormat(LocationFormat.GEO);
		capability.setLocationResolution(LocationResolution.BUILDING);
		capability.addResponseEncoding(ResponseEncoding.FAST_INFOSET);
		capability.addUpdateInterval(UpdateInterval.REGULAR);
		capability.setRetransmitRule(false);
		capability.setRetentionExpirationMins(60);
		// Only UPDATE, GEO, FAST_INFOSET and REGULAR are added, yet the assertions below also
		// require ON_DEMAND, CISCO and ASCII in the value read back. No extra interval is
		// expected, so the interval mask equals REGULAR alone.
		assertTrue(presence.setPresenceCapability(capability).getResult());

		AesCapability read = presence.getPresenceCapability();
		assertTrue(read.isServiceTypeSupported(ServiceType.ON_DEMAND) && read.isServiceTypeSupported(ServiceType.UPDATE));
		// The expected mask is the bitwise OR of both formats' values, so both bits must be set
		// and no other.
		assertEquals(LocationFormat.CISCO.value() | LocationFormat.GEO.value(), read.getLocationFormatMask());
		assertEquals(LocationResolution.BUILDING, read.getLocationResolution());
		assertEquals(ResponseEncoding.ASCII.value() | ResponseEncoding.FAST_INFOSET.value(), read.getResponseEncodingMask());
		assertEquals(UpdateInterval.REGULAR.value(), read.getUpdateIntervalMask());
		assertFalse(read.getRetransmitRule());
		assertEquals(60, read.getRetentionExpirationMins());
	}

	@Test
	void locationOfARequestIsAnswered() throws Exception {
		AesLocationResponse response = new AesLocationResponse();
		response.setLocationFormat(LocationFormat.GEO);
		AesLocationResponse.LocationResponseValue value = new AesLocationResponse.LocationResponseValue();
		value.setResponseBytes(new byte[] {1, 2, 3});
		value.setLocationAccuracy(5);
		// The response is keyed by MAC address, and the same key is used in the request and when
		// reading the answer.
		response.addResponse("00:01:02:03:04:05", value);
		standIn.put(response, false);

		AesLocationRequest request = new AesLocationRequest();
		request.addMacAddress("00:01:02:03:04:05");
		request.setLocationFormat(LocationFormat.GEO);
		// The answer must match what was stored: format GEO and, for the MAC, bytes {1, 2, 3} with
		// accuracy 5.
		AesLocationResponse read = client.getClientPresenceImpl().getLocation(request);
		assertEquals(LocationFormat.GEO, read.getLocationFormat());
		assertArrayEquals(new byte[] {1, 2, 3}, read.getResponse("00:01:02:03:04:05").getResponseBytes());
		assertEquals(5, read.getResponse("00:01:02:03:04:05").getLocationAccuracy());
	}

	@Test
	void readingWhatIsNotStoredThrowsTheServerMessage() {
		AesClientPresenceInterface presence = client.getClientPresenceImpl();
		// With nothing stored, each read throws an AesClientException whose message names the
		// operation, GetCapability or GetLocation. An empty AesLocationRequest is enough to reach
		// that failure.
		AesClientException e = assertThrows(AesClientException.class, () -> presence.getPresenceCapability());
		assertTrue(e.getMessage().contains("GetCapability: nothing stored"), e.getMessage());
		e = assertThrows(AesClientException.class, () -> presence.getLocation(new AesLocationRequest()));
		assertTrue(e.getMessage().contains("GetLocation: nothing stored"), e.getMessage());
	}
}
