/*
 * Checks the interferer reads of the client against objects seeded through standIn.put: single and
 * list gets of interferers, their locations and history, the one modify call, and the listener
 * form of each get. The MAC constants key the seeded objects, and the two helpers build minimal
 * objects that serve both for seeding and as lookup keys. Missing data shows up as an
 * AesClientException carrying the server's message.
 */
package com.lorrono.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.lorrono.datamodel.criteria.AesQueryCriteria;
import com.lorrono.datamodel.location.interferer.AesInterferer;
import com.lorrono.datamodel.location.interferer.AesInterfererHistory;
import com.lorrono.datamodel.location.interferer.AesInterfererLocation;
import com.lorrono.datamodel.location.interferer.LastApClusterInfo;
import com.lorrono.datamodel.ops.AesMobileElementLocAt;

class AesClientInterfererImplTest extends StandInTest {

	private static final String MAC = "00:ee:00:00:00:01";
	private static final String OTHER_MAC = "00:ee:00:00:00:02";

	/**
	 * Only the MAC is set, which is all a lookup key needs in these tests.
	 */
	private static AesInterferer interferer(String mac) {
		AesInterferer interferer = new AesInterferer();
		interferer.setMacAddress(mac);
		return interferer;
	}

	private static AesInterfererLocation location(String mac, float x) {
		AesInterfererLocation location = new AesInterfererLocation();
		location.setMacAddress(mac);
		location.setX(x);
		return location;
	}

	@Test
	void getAndModifyInterferer() throws Exception {
		AesClientInterfererInterface interferers = client.getClientInterfererImpl();
		standIn.put(interferer(MAC), false);

		AesInterferer interferer = interferers.getInterfererInfo(interferer(MAC));
		// Severity and duty cycle are cast to short because their setters take short.
		interferer.setSeverity((short) 7);
		LastApClusterInfo cluster = new LastApClusterInfo();
		cluster.setMacAddress(OTHER_MAC);
		cluster.setDutyCycle((short) 40);
		List<LastApClusterInfo> clusters = new ArrayList<LastApClusterInfo>();
		clusters.add(cluster);
		interferer.setLastApInterfererCluster(clusters);
		// The fetched interferer, now with the new severity and cluster list, is sent back whole.
		assertTrue(interferers.modifyInterferer(interferer).getResult());

		AesInterferer got = interferers.getInterfererInfo(interferer(MAC));
		assertEquals(7, got.getSeverity());
		// The nested cluster list must survive the modify, with duty cycle 40 on its first entry.
		assertEquals(40, got.getLastApInterfererCluster().get(0).getDutyCycle());
		// One entry after the modify shows it replaced the interferer rather than adding another.
		assertEquals(1, interferers.getInterfererInfoList(new AesQueryCriteria()).getCollection().size());
	}

	@Test
	void interfererLocationsAndHistory() throws Exception {
		AesClientInterfererInterface interferers = client.getClientInterfererImpl();
		// Two locations at different x let the single get prove it picked OTHER_MAC's location at
		// x 20 and not simply the first one stored.
		standIn.put(location(MAC, 10), false);
		standIn.put(location(OTHER_MAC, 20), false);
		AesInterfererHistory history = new AesInterfererHistory();
		history.setMacAddress(MAC);
		standIn.put(history, false);

		assertEquals(20, interferers.getInterfererLocation(interferer(OTHER_MAC)).getX());
		assertEquals(2, interferers.getInterfererLocationList(new AesQueryCriteria()).getCollection().size());
		AesMobileElementLocAt at = new AesMobileElementLocAt();
		at.setMacAddress(OTHER_MAC);
		at.setSecondsBefore(60);
		// Asking for the location 60 seconds back still returns the seeded location at x 20.
		assertEquals(20, interferers.getInterfererLocationAt(at).getX());

		assertEquals(MAC, interferers.getInterfererHistory(new AesQueryCriteria()).getMacAddress());
		assertEquals(1, interferers.getInterfererHistoryList(new AesQueryCriteria()).getCollection().size());
	}

	@Test
	void listenerForms() throws Exception {
		AesClientInterfererInterface interferers = client.getClientInterfererImpl();
		AesQueryCriteria all = new AesQueryCriteria();
		ListenerForms forms = new ListenerForms();
		// Each pair registers the blocking call and the listener-taking form of the same query
		// with the same key or criteria.
		forms.add(() -> interferers.getInterfererInfo(interferer(MAC)), l -> interferers.getInterfererInfo(interferer(MAC), l));
		forms.add(() -> interferers.getInterfererInfoList(all), l -> interferers.getInterfererInfoList(l, all));
		forms.add(() -> interferers.getInterfererLocation(interferer(MAC)), l -> interferers.getInterfererLocation(interferer(MAC), l));
		forms.add(() -> interferers.getInterfererLocationList(all), l -> interferers.getInterfererLocationList(l, all));
		forms.add(() -> interferers.getInterfererHistory(all), l -> interferers.getInterfererHistory(all, l));
		forms.add(() -> interferers.getInterfererHistoryList(all), l -> interferers.getInterfererHistoryList(l, all));

		// Checked first, while nothing is seeded and every one of these gets fails, so the seeding
		// below must come after this line.
		forms.assertNullWhenFailing();
		standIn.put(interferer(MAC), false);
		standIn.put(location(MAC, 10), false);
		AesInterfererHistory history = new AesInterfererHistory();
		history.setMacAddress(MAC);
		standIn.put(history, false);
		// With all three kinds seeded, the listener forms are compared with the blocking results.
		forms.assertSameAsBlocking();
	}

	@Test
	void missingInterferer() throws Exception {
		AesClientInterfererInterface interferers = client.getClientInterfererImpl();
		AesClientException missing = assertThrows(AesClientException.class,
				() -> interferers.getInterfererInfo(interferer(MAC)));
		// contains is used so the check holds whatever text surrounds the server's part, and the
		// MAC must appear in it.
		assertTrue(missing.getMessage().contains("GetInterfererInfo: nothing stored for " + MAC), missing.getMessage());
		AesClientException noList = assertThrows(AesClientException.class,
				() -> interferers.getInterfererHistoryList(new AesQueryCriteria()));
		assertTrue(noList.getMessage().contains("GetInterfererHistoryList: nothing stored"), noList.getMessage());
	}
}
