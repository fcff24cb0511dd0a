/*
 * Exercises the partner engine admin client, reached through
 * `client.getClientPartnerEngineAdminImpl()`, against objects placed in the inherited `standIn`.
 * Calls that write (register, unregister, add listener, report status) are checked only by their
 * returned status or result flag. The engine list is checked by storing a PartnerEngineInfo first
 * and reading it back field by field. The last test runs with nothing stored and expects each call
 * to throw an AesClientException whose message names the operation.
 */
package com.lorrono.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorrono.datamodel.cmn.AesOperationStatus;
import com.lorrono.datamodel.partnerengine.PartnerEngine;
import com.lorrono.datamodel.partnerengine.PartnerEngineChangeListener;
import com.lorrono.datamodel.partnerengine.PartnerEngineInfo;
import com.lorrono.datamodel.partnerengine.PartnerEngineLogsTransferInfo;
import com.lorrono.datamodel.partnerengine.PartnerEngineStatus;
import com.lorrono.datamodel.partnerengine.RegisterEngineStatus;
import com.lorrono.datamodel.partnerengine.UnregisterEngineStatus;
import com.lorrono.datamodel.track.AesTransportSOAP;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

class AesClientPartnerEngineAdminImplTest extends StandInTest {

	@Test
	void engineIsRegisteredAndUnregistered() throws Exception {
		AesClientPartnerEngineAdminInterface admin = client.getClientPartnerEngineAdminImpl();
		// The register call gets this instance, and the unregister call below gets a separate one
		// from engine() with the same name and version.
		PartnerEngine engine = engine();
		RegisterEngineStatus registered = admin.registerEngine(engine);
		assertEquals("tdoa-engine", registered.getEngineName());
		assertEquals(RegisterEngineStatus.StatusEnum.OK, registered.getStatus());

		UnregisterEngineStatus unregistered = admin.unregisterEngine(engine());
		assertEquals("tdoa-engine", unregistered.getEngineName());
		assertEquals(RegisterEngineStatus.StatusEnum.OK, unregistered.getStatus());
	}

	@Test
	void listenerAndStatusAreReportedAndEnginesListed() throws Exception {
		AesClientPartnerEngineAdminInterface admin = client.getClientPartnerEngineAdminImpl();
		PartnerEngineChangeListener listener = new PartnerEngineChangeListener();
		listener.setEngineName("tdoa-engine");
		AesTransportSOAP soap = new AesTransportSOAP();
		soap.setPortNumber(8443);
		listener.setTransport(soap);
		// The listener carries only an engine name and a SOAP transport on port 8443, and the
		// AesResult returned must report true.
		assertTrue(admin.addPartnerEngineChangeListener(listener).getResult());

		PartnerEngineStatus status = new PartnerEngineStatus();
		status.setEngineName("tdoa-engine");
		status.setSeverity(PartnerEngineStatus.SeverityEnum.WARNING);
		status.setMessage("queue filling");
		assertTrue(admin.reportEngineStatus(status).getResult());

		PartnerEngineInfo info = new PartnerEngineInfo();
		info.setName("tdoa-engine");
		info.setVersion("1.2");
		info.setRegistered(true);
		info.setFlapCount(2);
		HashMap<PartnerEngine.LicenseField, String> license = new HashMap<PartnerEngine.LicenseField, String>();
		license.put(PartnerEngine.LicenseFieldEnum.MAX_APS, "50");
		info.setLicenseInfo(license);
		// The info must be stored before the list is read, and the first element of the returned
		// collection is cast back to PartnerEngineInfo.
		standIn.put(info, false);
		PartnerEngineInfo read = (PartnerEngineInfo) admin.getPartnerEngineInfoList().getCollection().iterator().next();
		assertEquals("tdoa-engine", read.getName());
		assertEquals("1.2", read.getVersion());
		assertTrue(read.isRegistered());
		// Active was never set on the stored info, and the assertion requires it to read back
		// false.
		assertFalse(read.isActive());
		assertEquals(2, read.getFlapCount());
		// The license map is keyed by PartnerEngine.LicenseFieldEnum.MAX_APS, and its value must
		// come back as the string "50".
		assertEquals("50", read.getLicenseInfo().get(PartnerEngine.LicenseFieldEnum.MAX_APS));
	}

	@Test
	void engineLogsDownloadIsStarted() throws Exception {
		PartnerEngineLogsTransferInfo transfer = new PartnerEngineLogsTransferInfo();
		transfer.setEngineName("tdoa-engine");
		transfer.setServerIpAddress("10.0.0.9");
		transfer.setServerPort(21);
		transfer.setServerFileName("engine-logs.zip");
		transfer.setUserName("ftp");
		transfer.setPassword("ftp-secret");
		transfer.setTimeoutInSecs(60);
		// Only a non-null status is required. No field of the returned AesOperationStatus is
		// checked.
		AesOperationStatus status = client.getClientPartnerEngineAdminImpl().downloadPartnerEngineLogs(transfer);
		assertNotNull(status);
	}

	@Test
	void unregisteringAnUnknownEngineOrListingNoneThrowsTheServerMessage() {
		AesClientPartnerEngineAdminInterface admin = client.getClientPartnerEngineAdminImpl();
		// Nothing has been registered in this test, so unregistering the engine from engine() must
		// throw, and so must listing engines while no info is stored.
		AesClientException e = assertThrows(AesClientException.class, () -> admin.unregisterEngine(engine()));
		assertTrue(e.getMessage().contains("UnregisterEngine: no PartnerEngine"), e.getMessage());
		e = assertThrows(AesClientException.class, () -> admin.getPartnerEngineInfoList());
		assertTrue(e.getMessage().contains("GetPartnerEngineInfoList: nothing stored"), e.getMessage());
	}

	/**
	 * Builds the engine the tests use: name tdoa-engine, the name asserted in the returned
	 * statuses, and version 1.2.
	 */
	private static PartnerEngine engine() {
		PartnerEngine engine = new PartnerEngine();
		engine.setName("tdoa-engine");
		engine.setVersion("1.2");
		return engine;
	}
}
