/*
 * Round-trip tests for the client mappers: each test builds datamodel objects, writes them with
 * toXml or toSOAPXml, reads the SOAP form back with fromSOAPXml, and compares fields. They cover
 * plain attributes, a nested list of child objects, whitespace between elements, and rejection of
 * an element name with no mapper. Every test uses the mappers returned by
 * AesClientMappers.getInstance().
 */
package com.lorrono.mapping.soap;

import static org.junit.jupiter.api.Assertions.*;

import com.lorrono.client.AesClientMappers;
import com.lorrono.common.util.AesException;
import com.lorrono.datamodel.location.AesMobileStation;
import com.lorrono.datamodel.ops.AesServer;
import com.lorrono.datamodel.track.AesTrackDefn;
import com.lorrono.datamodel.track.AesTrackGroup;

import org.junit.jupiter.api.Test;

public class AesMappersXmlTest
{
	private final AesMappers mappers = AesClientMappers.getInstance();

	@Test
	public void mobileStationGoesToXmlAndBack() throws Exception
	{
		AesMobileStation station = new AesMobileStation();
		station.setObjectId(42);
		station.setUserName("alice");
		station.setIPAddress("10.1.2.3");
		station.setMacAddress("00:0c:cc:12:34:56");

		// The plain XML is checked only by its root tag and one attribute, so this test does not
		// fix the order of attributes.
		String xml = mappers.toXml(station, null);
		assertTrue(xml.startsWith("<AesMobileStation "), xml);
		assertTrue(xml.contains(" username=\"alice\""), xml);

		AesMobileStation back = (AesMobileStation) mappers.fromSOAPXml(mappers.toSOAPXml(station, null));
		assertEquals(42, back.getObjectId());
		assertEquals("alice", back.getUserName());
		assertEquals("10.1.2.3", back.getIPAddress());
		assertEquals("00:0c:cc:12:34:56", back.getMacAddress());
	}

	@Test
	public void trackGroupKeepsItsDefinitions() throws Exception
	{
		AesTrackGroup group = new AesTrackGroup();
		group.setName("doors");
		AesTrackDefn defn = new AesTrackDefn();
		defn.setName("front");
		defn.setPriority(3);
		group.addTrackDefn(defn);

		// The exact string fixes attribute order and the self-closing child tag. It also fixes
		// that the children sit inside a defnList element.
		assertEquals("<AesTrackGroup name=\"doors\"><defnList><AesTrackDefn name=\"front\" priority=\"3\"/></defnList></AesTrackGroup>",
			mappers.toXml(group, null));

		AesTrackGroup back = (AesTrackGroup) mappers.fromSOAPXml(mappers.toSOAPXml(group, null));
		assertEquals("doors", back.getName());
		assertEquals(1, back.getDefnList().size());
		assertEquals("front", back.getDefnList().get(0).getName());
		assertEquals(3, back.getDefnList().get(0).getPriority());

		// Putting a newline and indentation between every pair of adjacent tags checks that
		// parsing skips whitespace text between elements.
		AesTrackGroup indented = (AesTrackGroup) mappers.fromSOAPXml(mappers.toSOAPXml(group, null).replace("><", ">\n  <"));
		assertEquals("front", indented.getDefnList().get(0).getName());
	}

	@Test
	public void serverKeepsItsSlaveServers() throws Exception
	{
		AesServer server = new AesServer();
		server.setName("master");
		AesServer slave = new AesServer();
		slave.setName("standby");
		slave.setIPAddress("10.1.2.4");
		slave.setPortNumber(8443);
		server.addSlaveServer(slave);

		AesServer back = (AesServer) mappers.fromSOAPXml(mappers.toSOAPXml(server, null));
		assertEquals("master", back.getName());
		assertEquals(1, back.getSlaveServerList().size());
		// The nested slave must come back with its own address and port, not only its name.
		AesServer backSlave = (AesServer) back.getSlaveServerList().get(0);
		assertEquals("standby", backSlave.getName());
		assertEquals("10.1.2.4", backSlave.getIPAddress());
		assertEquals(8443, backSlave.getPortNumber());
	}

	@Test
	public void rejectsUnknownElement()
	{
		// The body holds an element that no mapper handles. The exception message must name that
		// element.
		String xml = "<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\">"
			+ "<SOAP-ENV:Body><NoSuchThing/></SOAP-ENV:Body></SOAP-ENV:Envelope>";
		AesException e = assertThrows(AesException.class, () -> mappers.fromSOAPXml(xml));
		assertTrue(e.getMessage().contains("NoSuchThing"), e.getMessage());
	}
}
