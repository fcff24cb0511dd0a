/*
 * Converts a RegisterEngineStatus to and from a SOAP element with engine name, status and
 * description attributes and an optional nmspEndpoint child. That child carries a transport-type
 * attribute and, for TCP, an nmspTcpTransport child that holds the port number. fromElement
 * rebuilds the endpoint and checks that a TCP transport element appears only when the declared
 * type is TCP. toBodyElement writes the endpoint only when it has a transport, and it takes the
 * type from the transport object.
 */
package com.lorrono.mapping.soap.partnerengine;

import com.lorrono.datamodel.partnerengine.RegisterEngineStatus;
import com.lorrono.datamodel.partnerengine.RegisterEngineStatusDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class RegisterEngineStatusMapper extends
		AbstractMapper<RegisterEngineStatus> implements
		RegisterEngineStatusDefs {

	/**
	 * Names in the order they are written; the nested endpoint names follow the status attributes.
	 */
	private static final String[] NAMES = {
		"RegisterEngineStatus",			// 0
		"engineName",					// 1
		"status",						// 2
		"description",					// 3
		"nmspEndpoint",					// 4
		"nmspTransportType",			// 5
		"nmspTcpTransport",				// 6
		"portNumber"					// 7
	};
	
	/**
	 * Each index is its NAMES position plus five; for example, NMSP_TCP_PORT_NUMBER_IDX 12 is
	 * "portNumber" at position 7.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int ENGINE_NAME_ATTR_IDX = 6;
	private static final int STATUS_ATTR_IDX = 7;
	private static final int DESCRIPTION_ATTR_IDX = 8;
	private static final int NMSP_ENDPOINT_IDX = 9;
	private static final int NMSP_TRANSPORT_TYPE_ATTR_IDX = 10;
	private static final int NMSP_TCP_TRANSPORT_IDX = 11;
	private static final int NMSP_TCP_PORT_NUMBER_IDX = 12;
	
	/**
	 * Protected, so it is built within this package or by subclasses; PartnerEngineMappersUtil
	 * registers it.
	 */
	protected RegisterEngineStatusMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}
	
	@Override
	public RegisterEngineStatus fromElement(AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope, SOAPElement element)
			throws AesMapperException {
		RegisterEngineStatus obj = new RegisterEngineStatus();
		
		super.handleObjectAttrs(obj, envelope, element);
				
		String value = element.getAttributeValue(nameMap[ENGINE_NAME_ATTR_IDX]);
		// engineName is required; status goes through StatusEnum.fromValue, and description is
		// copied as found.
		if (value == null) {
			throw new AesMapperException("Attribute engineName is a mandatory attribute");
		}
		obj.setEngineName(value); 
		value = element.getAttributeValue(nameMap[STATUS_ATTR_IDX]);		
		obj.setStatus(RegisterEngineStatus.StatusEnum.fromValue(value));
		value = element.getAttributeValue(nameMap[DESCRIPTION_ATTR_IDX]);
		obj.setDescription(value);
		
		// This stays null unless an nmspEndpoint child exists. If there are several such children,
		// each one replaces the previous one, so the last one wins.
		RegisterEngineStatus.NmspEndpoint nmspEndpoint = null;
		Iterator it = element.getChildElements();
		while (it.hasNext()) {
			SOAPElement child = (SOAPElement)it.next();
			if (child.getLocalName() == null) continue;
			if (child.getLocalName().equals("nmspEndpoint")) {
				
				nmspEndpoint = new RegisterEngineStatus.NmspEndpoint();
				// The declared transport type is read first, because the TCP child below is
				// checked against it.
				value = child.getAttributeValue(nameMap[NMSP_TRANSPORT_TYPE_ATTR_IDX]);
				RegisterEngineStatus.NmspTransportType transportType = RegisterEngineStatus.NmspTransportTypeEnum.fromValue(value);
				// This stays null when there is no nmspTcpTransport child, which leaves the
				// endpoint without a transport.
				RegisterEngineStatus.NmspTransport nmspTransport = null;
				
				// only the TCP transport is handled; other child elements are skipped
				Iterator i = child.getChildElements();
				while(i.hasNext()) {
					SOAPElement c = (SOAPElement)i.next();
					if (c.getLocalName() == null) continue;
					if (c.getLocalName().equals("nmspTcpTransport")) {
						// A TCP transport element under an endpoint that declares a different type
						// fails the whole mapping with AesMapperException.
						if (transportType != RegisterEngineStatus.NmspTransportTypeEnum.TCP) {
							throw new AesMapperException("Invalid transport type for NMSP TCP transport: " + transportType.value());
						}
						// Only the port number is copied from this element; a second
						// nmspTcpTransport child replaces the first.
						RegisterEngineStatus.NmspTcpTransport nmspTcpTransport = new RegisterEngineStatus.NmspTcpTransport();
						nmspTransport = nmspTcpTransport;
						
						value = c.getAttributeValue(nameMap[NMSP_TCP_PORT_NUMBER_IDX]);
						nmspTcpTransport.setPortNumber(parseInt(value));
						
					}
				}
				nmspEndpoint.setNmspTransport(nmspTransport);
							
			}
		}
		obj.setNmspEndpoint(nmspEndpoint);
		return obj;
	}

	@Override
	public void toBodyElement(RegisterEngineStatus obj,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
		
		// nameMap is read right below, so the names are generated from this envelope first.
		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
		cont.addAttribute(nameMap[ENGINE_NAME_ATTR_IDX], obj.getEngineName());
		// Status must be set before the object is written, because value() is called on it
		// directly.
		cont.addAttribute(nameMap[STATUS_ATTR_IDX], obj.getStatus().value());
		cont.addAttribute(nameMap[DESCRIPTION_ATTR_IDX], obj.getDescription());
		// An endpoint with a null transport writes nothing, so it reads back as a null endpoint.
		if (obj.getNmspEndpoint() != null) {
			RegisterEngineStatus.NmspTransport nmspTransport = obj.getNmspEndpoint().getNmspTransport();
			if (nmspTransport != null) {
				SOAPElement endpointElmt = cont.addChildElement(nameMap[NMSP_ENDPOINT_IDX]);
				// The type written here comes from the transport object. fromElement accepts the
				// nmspTcpTransport child written below only if this type reads back as TCP.
				endpointElmt.addAttribute(nameMap[NMSP_TRANSPORT_TYPE_ATTR_IDX], nmspTransport.getNmspTransportType().value());
				// Only a TCP transport gets a child element; any other transport class writes just
				// the type attribute.
				if (nmspTransport instanceof RegisterEngineStatus.NmspTcpTransport) {
					RegisterEngineStatus.NmspTcpTransport nmspTcpTransport = (RegisterEngineStatus.NmspTcpTransport)nmspTransport;
					SOAPElement nmspTransportElmt = endpointElmt.addChildElement(nameMap[NMSP_TCP_TRANSPORT_IDX]);
					// The port number is written as decimal text, and fromElement reads it back
					// with parseInt.
					nmspTransportElmt.addAttribute(nameMap[NMSP_TCP_PORT_NUMBER_IDX], String.valueOf(nmspTcpTransport.getPortNumber()));
				}
			}
		}		
	}

}
