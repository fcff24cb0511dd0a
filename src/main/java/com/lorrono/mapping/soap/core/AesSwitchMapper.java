/*
 * Maps an AesSwitch between the Java object and a SOAP element. Connection settings, SNMP
 * credentials and the MAC address travel as attributes, and an optional measurement notification
 * interval is nested as a child. Reading runs the uid-object superclass first, copies string
 * attributes as they are, and parses the numeric ones. It then hands the nested interval to the
 * mapper registered for that class through intf. Writing mirrors this, but leaves out null strings
 * and zero auth and privacy types.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesSwitch;
import com.lorrono.datamodel.core.AesSwitchDefs;
import com.lorrono.datamodel.ops.AesMeasurementNotificationInterval;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;
import com.lorrono.mapping.soap.AesUIdObjectMapper;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesSwitchMapper extends AesUIdObjectMapper<AesSwitch> implements AesSwitchDefs {

	private static final String[] NAMES = new String [] {
		"AesSwitch",
		"name",
		"ipAddress",
		"readOnlyComm",
		"writeComm",
		"snmpVersion",
		"username",
		"version",
		"authType",
		"authPassword",
		"privType",
		"privPassword",
		"aesMeasurementNotificationInterval",
		"macAddress"
	};
	
	/**
	 * The first NAMES entry sits at index 8 here, three places later than in the mappers based
	 * directly on AbstractMapper, because this one extends AesUIdObjectMapper.
	 */
	private static final int CLASSNAME_IDX = 8;
	private static final int NAME_IDX = 9;
	private static final int IPADDRESS_IDX = 10;
	private static final int READONLY_COMM_IDX = 11;
	private static final int WRITE_COMM_IDX = 12;
	private static final int SNMP_VERSION_IDX = 13;
	private static final int USERNAME_IDX = 14;
	private static final int VERSION_IDX = 15;
	private static final int AUTH_TYPE_IDX = 16;
	private static final int AUTH_PASSWORD_IDX = 17;
	private static final int PRIV_TYPE_IDX = 18;
	private static final int PRIV_PASSWORD_IDX = 19;
	private static final int AESMEASUREMENTNOTIFICATIONINTERVAL_IDX = 20;
	private static final int MACADRESS_IDX = 21;

	public AesSwitchMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	public AesSwitch fromElement(AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope, SOAPElement element)
		throws AesMapperException {

		assert (element != null);
		
		AesSwitch obj = new AesSwitch();
		// Superclass attributes are applied before the switch-specific ones.
		super.handleObjectAttrs(obj, envelope, element);
		
		String value = element.getAttributeValue(nameMap[NAME_IDX]);
		obj.setName(value);
		
		value = element.getAttributeValue(nameMap[IPADDRESS_IDX]);
		obj.setIPAddress(value);
		
		value = element.getAttributeValue(nameMap[READONLY_COMM_IDX]);
		obj.setReadOnlyComm(value);
		
		value = element.getAttributeValue(nameMap[WRITE_COMM_IDX]);
		obj.setWriteComm(value);
		
		value = element.getAttributeValue(nameMap[SNMP_VERSION_IDX]);
		// snmpVersion and authType always go through parseInt, whether or not the attribute is
		// present. The string fields are stored exactly as read, null when the attribute is
		// absent.
		obj.setSNMPVersion(parseInt(value));
		
		value = element.getAttributeValue(nameMap[USERNAME_IDX]);
		obj.setUserName(value);
		
		value = element.getAttributeValue(nameMap[VERSION_IDX]);
		obj.setVersion(value);
		
		value = element.getAttributeValue(nameMap[AUTH_TYPE_IDX]);
		obj.setAuthType(parseInt(value));
		
		value = element.getAttributeValue(nameMap[AUTH_PASSWORD_IDX]);
		obj.setAuthPassword(value);

		value = element.getAttributeValue(nameMap[MACADRESS_IDX]);
		obj.setmacAddress(value);
		
		// -1 marks that no privType attribute was seen, which keeps it apart from an explicit
		// value. An explicit privType always wins, and when neither attribute is present,
		// setPrivType is never called.
		int privType = -1;

		
		value = element.getAttributeValue(nameMap[PRIV_TYPE_IDX]);
		if (value != null) {
			privType = parseInt(value);
			obj.setPrivType(privType);
		}
		
		value = element.getAttributeValue(nameMap[PRIV_PASSWORD_IDX]);
		obj.setPrivPassword(value);
		
		// a privacy password without an explicit type falls back to type 1
		if (value != null && privType == -1) {
			obj.setPrivType(1);
		}
		
		// Only the interval wrapper is acted on, and only its first child is mapped; any further
		// children of the wrapper are ignored. The literal name must match the NAMES entry that
		// toBodyElement uses for the wrapper.
		Iterator<?> attrs = element.getChildElements();
		while (attrs.hasNext()) {
			SOAPElement attr = (SOAPElement) attrs.next();
			String name = attr.getLocalName();
			value = attr.getValue();
			if (name != null && name.equals("aesMeasurementNotificationInterval")) {
				Iterator<?> list = attr.getChildElements();
				AbstractMapper<AesMeasurementNotificationInterval> mapper = intf.getMapper(AesMeasurementNotificationInterval.class);
				if (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesMeasurementNotificationInterval notifInterval = mapper.fromElement(attachmentMap, envelope, el);
					obj.setAesMeasurementNotificationInterval(notifInterval);
				} 
			}
		}
		return obj;
	}

	public void toBodyElement(AesSwitch obj,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {

		assert (envelope != null && element != null);

		// generateNames runs before nameMap is used.
		super.generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
		
		if (obj.getName() != null)
			cont.addAttribute(nameMap[NAME_IDX], obj.getName());
		
		if (obj.getIPAddress() != null)
			cont.addAttribute(nameMap[IPADDRESS_IDX], obj.getIPAddress());
		
		if (obj.getReadOnlyComm() != null)
			cont.addAttribute(nameMap[READONLY_COMM_IDX], obj.getReadOnlyComm());
		
		if (obj.getWriteComm() != null)
			cont.addAttribute(nameMap[WRITE_COMM_IDX], obj.getWriteComm());
	
		if (obj.getUserName() != null)
			cont.addAttribute(nameMap[USERNAME_IDX], obj.getUserName());
		
		if (obj.getVersion() != null)
			cont.addAttribute(nameMap[VERSION_IDX], obj.getVersion());
		
		// The SNMP version is always written, while authType and privType are left out when they
		// are 0. So a switch with privType 0 and a privacy password is read back with privType 1,
		// through the fallback in fromElement.
		cont.addAttribute(nameMap[SNMP_VERSION_IDX], Integer.toString(obj.getSNMPVersion()));
		
		if (obj.getAuthType() != 0)
			cont.addAttribute(nameMap[AUTH_TYPE_IDX], Integer.toString(obj.getAuthType()));
		
		if (obj.getAuthPassword() != null)
			cont.addAttribute(nameMap[AUTH_PASSWORD_IDX], obj.getAuthPassword());
		
		if (obj.getPrivType() != 0)
			cont.addAttribute(nameMap[PRIV_TYPE_IDX], Integer.toString(obj.getPrivType()));
		
		if (obj.getPrivPassword() != null)
			cont.addAttribute(nameMap[PRIV_PASSWORD_IDX], obj.getPrivPassword());
		
		AesMeasurementNotificationInterval notifInterval =
				obj.getAesMeasurementNotificationInterval();
		if (notifInterval != null) {
			AbstractMapper<AesMeasurementNotificationInterval> mapper = 
				intf.getMapper(AesMeasurementNotificationInterval.class);
			
			// The nested mapper is given this wrapper as its parent, which matches fromElement
			// handing the wrapper's first child to the same mapper.
			SOAPElement listElement =
					cont.addChildElement(nameMap[AESMEASUREMENTNOTIFICATIONINTERVAL_IDX]);
			
			mapper.toBodyElement(notifInterval, attachmentMap, message, envelope, listElement);	
		}
		
		// The MAC address is added last. XML attributes are unordered, so placing it after the
		// child element does not change the document.
		if (obj.getmacAddress() != null)
			cont.addAttribute(nameMap[MACADRESS_IDX], obj.getmacAddress());
		
	}
}
