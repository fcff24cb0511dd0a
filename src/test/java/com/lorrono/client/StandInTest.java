package com.lorrono.client;

import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.LocationServerStandIn;

/**
 * Starts the location server stand-in in-process on a free port for each test, and gives the
 * test an MseClient connected and logged in to it, as a caller uses the library.
 */
abstract class StandInTest {

	@TempDir
	File dir;

	LocationServerStandIn standIn;

	MseClient client;

	@BeforeEach
	void startStandIn() throws Exception {
		standIn = new LocationServerStandIn("admin", "secret", new File(dir, "server").getPath());
		standIn.start(0, null, null);
		client = new MseClient("127.0.0.1", "admin", "secret", false, standIn.getPort(),
				new File(dir, "client").getPath(), null);
		client.connect();
		client.login();
	}

	@AfterEach
	void stopStandIn() {
		client.disconnect(false);
		standIn.stop();
	}
}
