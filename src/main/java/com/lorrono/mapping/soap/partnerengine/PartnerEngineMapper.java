/*
 * Converts a PartnerEngine to and from a SOAP element with two scalar attributes and up to three
 * nested lists: ports, services with their capabilities, and license fields. fromElement reads
 * name (required) and version, then walks the children once. It matches each list by its literal
 * local name and fills fresh collections that are set on the object at the end. toBodyElement
 * writes the same layout under a child element, turning enums into text with value(); fromElement
 * turns the text back with fromValue.
 */
package com.lorrono.mapping.soap.partnerengine;

import com.lorrono.datamodel.partnerengine.PartnerEngine;
import com.lorrono.datamodel.partnerengine.PartnerEngineDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class PartnerEngineMapper extends AbstractMapper<PartnerEngine> 
							 	 implements PartnerEngineDefs {

	/**
	 * Names in the order they are written; the numbers beside them are positions, which the index
	 * constants below reach through an offset of five.
	 */
	private static final String[] NAMES = {
		"PartnerEngine",					// 0
		"name",								// 1
		"version",							// 2
		"portList",							// 3
		"portEntry",						// 4
		"portName",							// 5
		"portNumber",						// 6
		"portType",							// 7
		"serviceList",						// 8
		"serviceEntry",						// 9
		"serviceName",						// 10
		"serviceCapabilityEntry",			// 11
		"serviceCapability",				// 12
		"licenseFieldsList",				// 13
		"licenseFieldEntry",				// 14
		"licenseFieldName",					// 15
		"licenseFieldValue"					// 16
	};
	
	/**
	 * Constants are grouped by nesting level, and each is its NAMES position plus five. For
	 * example, PORT_TYPE_ATTR_IDX 12 is "portType" at position 7, and LICENSE_FIELD_VALUE_IDX 21
	 * is "licenseFieldValue" at position 16.
	 */
	private static final int CLASSNAME_IDX = 5;	
	private static final int NAME_ATTR_IDX = 6;
	private static final int VERSION_ATTR_IDX = 7;
	
	private static final int PORT_LIST_IDX = 8;
	private static final int PORT_ENTRY_IDX = 9;
	private static final int PORT_NAME_ATTR_IDX = 10;
	private static final int PORT_NUMBER_ATTR_IDX = 11;
	private static final int PORT_TYPE_ATTR_IDX = 12;
	
	private static final int SERVICE_LIST_IDX = 13;
	private static final int SERVICE_ENTRY_IDX = 14;
	private static final int SERVICE_NAME_ATTR_IDX = 15;
	private static final int SERVICE_CAPABILITY_ENTRY_IDX = 16;
	private static final int SERVICE_CAPABILITY_VALUE_IDX = 17;
	
	private static final int LICENSE_FIELDS_LIST_IDX = 18;
	private static final int LICENSE_FIELD_ENTRY_IDX = 19;
	private static final int LICENSE_FIELD_NAME_IDX = 20;
	private static final int LICENSE_FIELD_VALUE_IDX = 21;
	
	/**
	 * Protected, so it is built within this package or by subclasses; PartnerEngineMappersUtil
	 * registers it.
	 */
	protected PartnerEngineMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}
	@Override
	public PartnerEngine fromElement(AesAttachmentStore attachmentMap,
								 	 SOAPEnvelope envelope,
								 	 SOAPElement element) throws AesMapperException {
		PartnerEngine obj = new PartnerEngine();
		
		super.handleObjectAttrs(obj, envelope, element);
				
		// name is the only required attribute; version and every entry attribute may be absent.
		String value = element.getAttributeValue(nameMap[NAME_ATTR_IDX]);
		if (value == null) {
			throw new AesMapperException("Attribute name is a mandatory attribute");
		}
		obj.setName(value);
        
        value = element.getAttributeValue(nameMap[VERSION_ATTR_IDX]);
		obj.setVersion(value);
		
		// The collections start empty and collect entries from every matching child, so two
		// portList elements merge into one list in document order.
		List<PartnerEngine.PortEntry> portList = new ArrayList<PartnerEngine.PortEntry>();
		List<PartnerEngine.ServiceEntry> serviceList = new ArrayList<PartnerEngine.ServiceEntry>();
		HashMap<PartnerEngine.LicenseField, String> licenseInfo = new HashMap<PartnerEngine.LicenseField, String>();
		
		Iterator it = element.getChildElements();
		while (it.hasNext()) {
			SOAPElement child = (SOAPElement)it.next();
			// Children without a local name are skipped before the string comparisons below.
			if (child.getLocalName() == null) continue;
			
			// List elements are matched by literal strings, not through nameMap, so a change to
			// these names in NAMES must be repeated in these strings.
			if (child.getLocalName().equals("portList")) {
				Iterator i = child.getChildElements();
				while (i.hasNext()) {
					SOAPElement c = (SOAPElement)i.next();
					if (c.getLocalName() == null) continue;
					if (c.getLocalName().equals("portEntry")) {
						PartnerEngine.PortEntry entry = new PartnerEngine.PortEntry();
						
						value = c.getAttributeValue(nameMap[PORT_NAME_ATTR_IDX]);
						entry.setPortName(value);
						
						value = c.getAttributeValue(nameMap[PORT_NUMBER_ATTR_IDX]);
						// The port number goes through parseInt, which reverses the String.valueOf
						// used when writing.
						entry.setPortNumber(parseInt(value));
						
						value = c.getAttributeValue(nameMap[PORT_TYPE_ATTR_IDX]);
						// fromValue turns the port-type text into an enum, and toBodyElement
						// writes it back with value().
						entry.setPortType(PartnerEngine.PortTypeEnum.fromValue(value));
						
						portList.add(entry);
					}
				}
			} else if (child.getLocalName().equals("serviceList")) {
				Iterator j = child.getChildElements();
				while (j.hasNext()) {
					SOAPElement ch = (SOAPElement)j.next();
					if (ch.getLocalName() == null) continue;
					if (ch.getLocalName().equals("serviceEntry")) {
						PartnerEngine.ServiceEntry entry = new PartnerEngine.ServiceEntry();
						
						value = ch.getAttributeValue(nameMap[SERVICE_NAME_ATTR_IDX]);
						entry.setServiceName(value);
						
						// Each service gets its own capability list, which is empty when the
						// service has no serviceCapabilityEntry children. Each capability is read
						// from the serviceCapability attribute of its entry.
						List<PartnerEngine.ServiceCapability> capabilities = new ArrayList<PartnerEngine.ServiceCapability>();
						Iterator i = ch.getChildElements();						
						while (i.hasNext()) {
							SOAPElement c = (SOAPElement)i.next();
							if (c.getLocalName() == null) continue;
							if (c.getLocalName().equals("serviceCapabilityEntry")) {
								value = c.getAttributeValue(nameMap[SERVICE_CAPABILITY_VALUE_IDX]);
								PartnerEngine.ServiceCapability serviceCapability = PartnerEngine.ServiceCapabilityEnum.fromValue(value);
								capabilities.add(serviceCapability);
							}
						}
						entry.setServiceCapabilities(capabilities);
						serviceList.add(entry);
					}
				}
			} else if (child.getLocalName().equals("licenseFieldsList")) {
				Iterator j = child.getChildElements();
				while (j.hasNext()) {
					SOAPElement ch = (SOAPElement)j.next();
					if (ch.getLocalName() == null) continue;
					if (ch.getLocalName().equals("licenseFieldEntry")) {
						value = ch.getAttributeValue(nameMap[LICENSE_FIELD_NAME_IDX]);
						// License field names become enum keys in a HashMap. If a field appears
						// twice, the second value replaces the first.
						PartnerEngine.LicenseField field = PartnerEngine.LicenseFieldEnum.fromValue(value);
						
						value = ch.getAttributeValue(nameMap[LICENSE_FIELD_VALUE_IDX]);
						licenseInfo.put(field, value);
					}
				}
			}
		}
		// These are set in every case, so a parsed PartnerEngine never has a null list or map; an
		// absent list comes back empty.
		obj.setPortList(portList);
		obj.setServiceList(serviceList);
		obj.setLicenseInfo(licenseInfo);
		
		return obj;
	}

	@Override
	public void toBodyElement(PartnerEngine obj, 
			 				  AesAttachmentStore attachmentMap, 
			 				  SOAPMessage message,
			 				  SOAPEnvelope envelope, 
			 				  SOAPElement element) throws SOAPException {
		// nameMap is read right below, so the names are generated from this envelope first.
		generateNames(envelope);
		
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
		
		cont.addAttribute(nameMap[NAME_ATTR_IDX], obj.getName());
		cont.addAttribute(nameMap[VERSION_ATTR_IDX], obj.getVersion());
		
		// A null list writes nothing, while an empty list still writes an empty portList element;
		// both read back as an empty list.
		if (obj.getPortList() != null) {
			SOAPElement portListElmt = cont.addChildElement(nameMap[PORT_LIST_IDX]);
			for (PartnerEngine.PortEntry e : obj.getPortList()) {
				SOAPElement entryElmt = portListElmt.addChildElement(nameMap[PORT_ENTRY_IDX]);
				entryElmt.addAttribute(nameMap[PORT_NAME_ATTR_IDX], e.getPortName());
				entryElmt.addAttribute(nameMap[PORT_NUMBER_ATTR_IDX], String.valueOf(e.getPortNumber()));
				// Every port needs a port type, because value() is called on it directly.
				entryElmt.addAttribute(nameMap[PORT_TYPE_ATTR_IDX], e.getPortType().value());
			}
		}
		
		if (obj.getServiceList() != null) {
			SOAPElement serviceListElmt = cont.addChildElement(nameMap[SERVICE_LIST_IDX]);
			for (PartnerEngine.ServiceEntry e : obj.getServiceList()) {
				SOAPElement entryElmt = serviceListElmt.addChildElement(nameMap[SERVICE_ENTRY_IDX]);
				entryElmt.addAttribute(nameMap[SERVICE_NAME_ATTR_IDX], e.getServiceName());

				// A service with null capabilities writes only its name, and it reads back with an
				// empty capability list.
				if (e.getServiceCapabilities() != null) {
					for (PartnerEngine.ServiceCapability c : e.getServiceCapabilities()) {
						SOAPElement cElmt = entryElmt.addChildElement(nameMap[SERVICE_CAPABILITY_ENTRY_IDX]);
						cElmt.addAttribute(nameMap[SERVICE_CAPABILITY_VALUE_IDX], c.value());
					}
				}
			}
		}
		
		// Unlike ports and services, the license list writes no element when the map is empty, so
		// an empty map and a null map look the same in the message.
		if (obj.getLicenseInfo() != null && obj.getLicenseInfo().size() != 0) {
			SOAPElement licenseFieldsListElt = cont.addChildElement(nameMap[LICENSE_FIELDS_LIST_IDX]);
			HashMap<PartnerEngine.LicenseField, String> licenseInfo = obj.getLicenseInfo();
			// Entries are written in HashMap key order, which need not match the order in which
			// they were added or read.
			for (PartnerEngine.LicenseField licField : licenseInfo.keySet()) {
				SOAPElement entryElmt = licenseFieldsListElt.addChildElement(nameMap[LICENSE_FIELD_ENTRY_IDX]);
				entryElmt.addAttribute(nameMap[LICENSE_FIELD_NAME_IDX], licField.value());
				entryElmt.addAttribute(nameMap[LICENSE_FIELD_VALUE_IDX], licenseInfo.get(licField));
			}
		}
		
	}
}
