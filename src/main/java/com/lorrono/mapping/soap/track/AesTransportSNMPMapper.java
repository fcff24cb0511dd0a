/*
 * Converts AesTransportSNMP objects to and from a SOAP element whose attributes carry the port,
 * community, SNMP version, user and security names, and the authentication and privacy protocols
 * and pass phrases. fromElement reads each attribute from the element it is given. It turns the
 * version's integer into a SnmpVersion through fromValue. toBodyElement adds a child element under
 * the parent and writes back that integer through value(), together with only the non-zero ints
 * and non-null strings. Names come from the inherited nameMap once generateNames has run.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesTransportSNMP;
import com.lorrono.datamodel.track.AesTransportSNMPDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesTransportSNMPMapper extends AbstractMapper<AesTransportSNMP>
		implements AesTransportSNMPDefs {

	/**
	 * Both pass phrases are among these names, so both directions carry them as ordinary attribute
	 * values.
	 */
	private static final String [] NAMES = { "AesTransportSNMP",
		"portNumber",
		"community",
		"snmpVersion",
		"userName",
		"securityName",
		"authenticationProtocol",
		"authenticationPassPhrase",
		"privacyProtocol",
		"privacyPassPhrase",
	};
	
	/**
	 * Each constant is its entry's position in NAMES plus five: "privacyPassPhrase" is NAMES[9]
	 * and is looked up through index 14.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int PORT_NUMBER_IDX = 6;
	private static final int COMMUNITY_IDX = 7;
	private static final int SNMP_VERSION_IDX = 8;
	private static final int USER_NAME_IDX = 9;
	private static final int SECURITY_NAME_IDX = 10;
	private static final int AUTHENTICATION_PROTOCOL_IDX = 11;
	private static final int AUTHENTICATION_PASSPHRASE_IDX = 12;
	private static final int PRIVACY_PROTOCOL_IDX = 13;
	private static final int PRIVACY_PASSPHRASE_IDX = 14;
	
			
	public AesTransportSNMPMapper(
			AesMappersInterface intf) {
		super(intf,NAMES);
	}

	@Override
	public AesTransportSNMP fromElement(
			AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope,
			SOAPElement element) throws AesMapperException {
		assert (element != null);

		AesTransportSNMP obj = new AesTransportSNMP();
		handleObjectAttrs(obj, envelope, element);

		String value;

		value = element.getAttributeValue(nameMap[PORT_NUMBER_IDX]);
		obj.setPortNumber(parseInt(value));

		value = element.getAttributeValue(nameMap[COMMUNITY_IDX]);
		obj.setCommunity(value);

		value = element.getAttributeValue(nameMap[SNMP_VERSION_IDX]);
		// The version travels as an integer. Reading maps it through SnmpVersion.fromValue, and
		// writing emits getSnmpVersion().value(), so these two mappings must stay inverses of each
		// other for a value to round-trip.
		obj.setSnmpVersion(SnmpVersion.fromValue(parseInt(value)));

		value = element.getAttributeValue(nameMap[USER_NAME_IDX]);
		obj.setUserName(value);

		value = element.getAttributeValue(nameMap[SECURITY_NAME_IDX]);
		obj.setSecurityName(value);

		value = element.getAttributeValue(nameMap[AUTHENTICATION_PROTOCOL_IDX]);
		// Unlike the version, the authentication and privacy protocols stay plain ints with no
		// conversion.
		obj.setAuthenticationProtocol(parseInt(value));

		value = element.getAttributeValue(nameMap[AUTHENTICATION_PASSPHRASE_IDX]);
		obj.setAuthenticationPassPhrase(value);

		value = element.getAttributeValue(nameMap[PRIVACY_PROTOCOL_IDX]);
		obj.setPrivacyProtocol(parseInt(value));

		value = element.getAttributeValue(nameMap[PRIVACY_PASSPHRASE_IDX]);
		obj.setPrivacyPassPhrase(value);
		

		
		return obj;
	}

	@Override
	public void toBodyElement(AesTransportSNMP obj,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element)
	throws SOAPException {
		assert ( envelope != null && element != null );

		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);

		if (obj.getPortNumber() != 0) {
			cont.addAttribute(nameMap[PORT_NUMBER_IDX],
					Integer.toString(obj.getPortNumber()));
		}
		
		if (obj.getCommunity() != null) {
			cont.addAttribute(nameMap[COMMUNITY_IDX],
					obj.getCommunity());
		}
		
		// The version is an object, so the skip test is for null rather than zero, and no
		// attribute is written when it is unset.
		if (obj.getSnmpVersion() != null) {
			cont.addAttribute(nameMap[SNMP_VERSION_IDX],
					Integer.toString(obj.getSnmpVersion().value()));
		}
		
		if (obj.getUserName() != null) {
			cont.addAttribute(nameMap[USER_NAME_IDX],
					obj.getUserName());
		}
		
		if (obj.getSecurityName() != null) {
			cont.addAttribute(nameMap[SECURITY_NAME_IDX],
					obj.getSecurityName());
		}
		
		// A protocol value of zero is left out, so on reading parseInt receives null for it.
		if (obj.getAuthenticationProtocol() != 0) {
			cont.addAttribute(nameMap[AUTHENTICATION_PROTOCOL_IDX],
					Integer.toString(obj.getAuthenticationProtocol()));
		}
		
		if (obj.getAuthenticationPassPhrase() != null) {
			cont.addAttribute(nameMap[AUTHENTICATION_PASSPHRASE_IDX],
					obj.getAuthenticationPassPhrase());
		}
		
		if (obj.getPrivacyProtocol() != 0) {
			cont.addAttribute(nameMap[PRIVACY_PROTOCOL_IDX],
					Integer.toString(obj.getPrivacyProtocol()));
		}
		
		if (obj.getPrivacyPassPhrase() != null) {
			cont.addAttribute(nameMap[PRIVACY_PASSPHRASE_IDX],
					obj.getPrivacyPassPhrase());
		}
		

	}

}
