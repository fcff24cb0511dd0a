/*
 * Converts AesTransportSMTP objects to and from a SOAP element whose attributes carry a numeric
 * type and port, the useAuth flag, and strings for the auth name, auth password, sender, recipient
 * and subject prefix. fromElement reads all of them from the element it is given. toBodyElement
 * adds a child element under the parent and writes only non-zero numbers, a true flag and non-null
 * strings. Attribute names come from the inherited nameMap through the index constants, and they
 * are looked up only after generateNames has run.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesTransportSMTP;
import com.lorrono.datamodel.track.AesTransportSMTPDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesTransportSMTPMapper extends AbstractMapper<AesTransportSMTP>
		implements AesTransportSMTPDefs {

	
	/**
	 * The auth password is one of these names, so both directions carry it as an ordinary
	 * attribute value.
	 */
	private static final String [] NAMES = { "AesTransportSMTP",
		"type",
		"useAuth",
		"authName",
		"authPassword",
		"sender",
		"recipient",
		"subjectPrefix",
		"portNumber",
	};

	/**
	 * Each constant is its entry's position in NAMES plus five: "portNumber" is NAMES[8] and is
	 * looked up through index 13.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int TYPE_IDX = 6;
	private static final int USE_AUTH_IDX = 7;
	private static final int AUTH_NAME_IDX = 8;
	private static final int AUTH_PASSWORD_IDX = 9;
	private static final int SENDER_IDX = 10;
	private static final int RECIPIENT_IDX = 11;
	private static final int SUBJECT_PREFIX_IDX = 12;
	private static final int PORT_NUMBER_IDX = 13;
	
	public AesTransportSMTPMapper(
			AesMappersInterface intf) {
		super(intf,NAMES);
	}

	@Override
	public AesTransportSMTP fromElement(
			AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope,
			SOAPElement element) throws AesMapperException {
		assert (element != null);

		AesTransportSMTP obj = new AesTransportSMTP();
		handleObjectAttrs(obj, envelope, element);

		String value;

		value = element.getAttributeValue(nameMap[TYPE_IDX]);
		obj.setType(parseInt(value));

		value = element.getAttributeValue(nameMap[USE_AUTH_IDX]);
		obj.setUseAuth(parseBoolean(value));

		value = element.getAttributeValue(nameMap[AUTH_NAME_IDX]);
		// String attributes are stored as read, with no parsing, so the setter receives null when
		// the attribute is absent.
		obj.setAuthName(value);

		value = element.getAttributeValue(nameMap[AUTH_PASSWORD_IDX]);
		obj.setAuthPassword(value);

		value = element.getAttributeValue(nameMap[SENDER_IDX]);
		obj.setSender(value);

		value = element.getAttributeValue(nameMap[RECIPIENT_IDX]);
		obj.setRecipient(value);

		value = element.getAttributeValue(nameMap[SUBJECT_PREFIX_IDX]);
		obj.setSubjectPrefix(value);

		value = element.getAttributeValue(nameMap[PORT_NUMBER_IDX]);
		obj.setPortNumber(parseInt(value));



		return obj;
	}

	@Override
	public void toBodyElement(AesTransportSMTP obj,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element)
	throws SOAPException {
		assert ( envelope != null && element != null );

		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);

		if (obj.getType() != 0) {
			cont.addAttribute(nameMap[TYPE_IDX],
					Integer.toString(obj.getType()));
		}

		// If true, then generate it in the response.
		if (obj.getUseAuth()) {
			cont.addAttribute(nameMap[USE_AUTH_IDX],
					Boolean.toString(obj.getUseAuth()));
		}

		// Only null strings are skipped, so an empty string is non-null and is still written as an
		// empty attribute.
		if (obj.getAuthName() != null) {
			cont.addAttribute(nameMap[AUTH_NAME_IDX],
					obj.getAuthName());
		}

		if (obj.getAuthPassword() != null) {
			cont.addAttribute(nameMap[AUTH_PASSWORD_IDX],
					obj.getAuthPassword());
		}

		if (obj.getSender() != null) {
			cont.addAttribute(nameMap[SENDER_IDX],
					obj.getSender());
		}

		if (obj.getRecipient() != null) {
			cont.addAttribute(nameMap[RECIPIENT_IDX],
					obj.getRecipient());
		}

		if (obj.getSubjectPrefix() != null) {
			cont.addAttribute(nameMap[SUBJECT_PREFIX_IDX],
					obj.getSubjectPrefix());
		}

		// A port of zero is left out, in the same way as the type above.
		if (obj.getPortNumber() != 0) {
			cont.addAttribute(nameMap[PORT_NUMBER_IDX],
					Integer.toString(obj.getPortNumber()));
		}

	}

}
