/*
 * Converts an AesCivicAddressField to and from a SOAP element with two attributes: field, an
 * integer code turned into the Field enum, and value, a plain string.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesCivicAddressField;
import com.lorrono.datamodel.core.AesCivicAddressFieldDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesCivicAddressFieldMapper extends AbstractMapper<AesCivicAddressField> implements AesCivicAddressFieldDefs {

	private static final String[] NAMES = {
		"AesCivicAddressField",
		"field",
		"value",
	};

	/**
	 * Constants are NAMES positions plus five; keep them in step if NAMES changes.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int FIELD_IDX = 6;
	private static final int VALUE_IDX = 7;

	public AesCivicAddressFieldMapper(final AesMappersInterface intf) {

		super(intf, NAMES);
	}

	@Override
	public AesCivicAddressField fromElement(final AesAttachmentStore attachmentMap, final SOAPEnvelope envelope,
											final SOAPElement element)
		throws AesMapperException {

		assert element != null;

		final AesCivicAddressField obj = new AesCivicAddressField();

		handleObjectAttrs(obj, envelope, element);

		String value;

		// get field
		value = element.getAttributeValue(nameMap[FIELD_IDX]);
		// The attribute is parsed as an int and mapped through Field.fromValue, while
		// toBodyElement writes it back with Field.value(), so the two must agree on the code.
		obj.setField(AesCivicAddressFieldDefs.Field.fromValue(parseInt(value)));

		// get value
		value = element.getAttributeValue(nameMap[VALUE_IDX]);
		obj.setValue(value);

		return obj;
	}

	@Override
	public void toBodyElement(final AesCivicAddressField object, final AesAttachmentStore attachmentMap, final SOAPMessage message, final SOAPEnvelope envelope, final SOAPElement element)
		throws SOAPException {

		assert envelope != null && element != null;

		final AesCivicAddressField obj = object;

		generateNames(envelope);

		//
		// structure
		// <AesCivicAddressField>
		//
		final SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		// Base-class attributes are written on the new container before the two fields.
		super.toBodyElement(object, attachmentMap, message, envelope, cont);
		// A null field or value writes no attribute, so each is absent on the wire rather than
		// empty.
		if (obj.getField() != null)
			cont.addAttribute(nameMap[FIELD_IDX], Integer.toString(obj.getField().value()));

		if (obj.getValue() != null)
			cont.addAttribute(nameMap[VALUE_IDX], obj.getValue());

	} // end of toBodyElement
} // end of class
