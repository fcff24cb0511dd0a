/*
 * Converts an AesOperationContext to and from a SOAP element carrying the base mapper's attributes
 * plus operation id, type and name attributes.
 */
package com.lorrono.mapping.soap;

import com.lorrono.datamodel.cmn.AesOperationContext;
import com.lorrono.datamodel.cmn.AesOperationContextDefs;
import com.lorrono.mapping.AesMapperException;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/*
 * This mapper handles the serialization and deserialization of the AesOperationContext
 * and its contents
 */
public class AesOperationContextMapper extends AbstractMapper<AesOperationContext> implements AesOperationContextDefs {

	private static final String[] NAMES = {
		"AesOperationContext",			// +0
		"operationId",					// +1
		"operationType",				// +2
		"operationName",				// +3
	};

	/**
	 * Each index is 5 greater than the NAMES offset it refers to.
	 */
	private final static int CLASSNAME_IDX			= 5;
	private final static int OP_ID_IDX				= 6;
	private final static int OP_TYPE_IDX			= 7;
	private final static int OP_NAME_IDX			= 8;

	public AesOperationContextMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	public AesOperationContext fromElement(
			AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope,
			SOAPElement element) throws AesMapperException {

		AesOperationContext obj = new AesOperationContext();

		// Add any properties associated with the object
		this.handleObjectAttrs(obj, envelope, element);
		
		// Id and type go through parseLong and parseInt. The name is stored as read, and
		// getAttributeValue returns null for an absent attribute, so a name left out when writing
		// comes back as null.
		String value = element.getAttributeValue(nameMap[OP_ID_IDX]);
		obj.setOperationId(parseLong(value));
		
		value = element.getAttributeValue(nameMap[OP_TYPE_IDX]);
		obj.setOperationType(parseInt(value));
		
		value = element.getAttributeValue(nameMap[OP_NAME_IDX]);
		obj.setOperationName(value);

		return obj;
	}


	public void toBodyElement(AesOperationContext obj, AesAttachmentStore attachmentMap, SOAPMessage message, 
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {

		assert envelope != null && element != null;

		// Names are generated from the envelope before nameMap is read for the container.
		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		super.toBodyElement(
				obj,
				attachmentMap,
				message, 
				envelope, 
				cont);

		// Id and type are always written as decimal text, so a zero id appears as 0; the name
		// attribute is written only when it is non-null.
		cont.addAttribute(nameMap[OP_ID_IDX], Long.toString(obj.getOperationId()));
		cont.addAttribute(nameMap[OP_TYPE_IDX], Integer.toString(obj.getOperationType()));
		if(obj.getOperationName() != null) {
			cont.addAttribute(nameMap[OP_NAME_IDX], obj.getOperationName());
		}
	}
}
