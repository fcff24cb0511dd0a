package com.lorrono.mapping.soap.ops;

import com.lorrono.common.util.AesServerParams;
import com.lorrono.datamodel.ops.AesHwServerInfo;
import com.lorrono.datamodel.ops.AesHwServerInfoDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * AesHwServerInfo Object
 *
 * Helper class to persist AesHwServerInfo object to XML.
 */
public class AesHwServerInfoMapper extends AbstractMapper<AesHwServerInfo>
		implements AesHwServerInfoDefs {
	private static final String[] NAMES = { "AesHwServerInfo", // 0
			"hwVersion", // 1
			"hwProductIdentifier", // 2
			"hwSerialNumber", // 3
            "serverType" // 4
	};

	/**
	 * Indices run five ahead of NAMES positions. For example, "serverType" at NAMES[4] is index 9.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int HW_VERSION_IDX = 6;
	private static final int HW_PRODUCT_IDENTIFIER_IDX = 7;
	private static final int HW_SERIAL_NUMBER_IDX = 8;
	private static final int SERVER_TYPE_IDX = 9;

	/**
	 * Constructor
	 */
	public AesHwServerInfoMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	/**
	 * Unbox AesHwServerInfo object
	 *
	 * @param envelope
	 *            - XML payload
	 * @param element
	 *            - Root element of Soap message implementation.
	 * @return Boxed AesHwServerInfo object
	 * @throws AesMapperException
	 */
	@Override
	public AesHwServerInfo fromElement(AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope, SOAPElement element)
			throws AesMapperException {
		// Should never get null
		assert element != null;
		// Create base class object to start
		AesHwServerInfo obj = new AesHwServerInfo();
		// Add fields from base class
		handleObjectAttrs(obj, envelope, element);
		// Set values on object that are from attributtes
		String value = element.getAttributeValue(nameMap[HW_VERSION_IDX]);
		// The three hardware strings are stored as read, and stay null when the attribute is
		// missing.
		obj.setHwVersion(value);
		value = element.getAttributeValue(nameMap[HW_PRODUCT_IDENTIFIER_IDX]);
		obj.setHwProductIdentifier(value);
		value = element.getAttributeValue(nameMap[HW_SERIAL_NUMBER_IDX]);
		obj.setHwSerialNumber(value);
		value = element.getAttributeValue(nameMap[SERVER_TYPE_IDX]);
		// The server type is read only when present. It is parsed with Integer.parseInt, so a
		// non-numeric value throws NumberFormatException rather than going through the shared
		// helpers.
		if ( value != null ) {
		    // The stored integer is turned back into the enum through fromValue. It must match
		    // what value() produced when writing.
		    obj.setServerType(AesServerParams.ServerType.fromValue(Integer.parseInt(value)));
		}
		return obj;
	}

	/**
	 * Boxes up the object into a SOAP Mail object
	 *
	 * @param object
	 *            - the instance to box up
	 * @param envelope
	 *            - SOAP Envelope, used to generate names.
	 * @param element
	 *            - parent element data will get appended to.
	 */
	@Override
	public void toBodyElement(AesHwServerInfo object,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
		// Should never get null instances
		assert envelope != null && element != null;
		AesHwServerInfo obj = object;
		// Prepares name mapping
		generateNames(envelope);
		// Creates the base element for this instance
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		// Adds the base class fields.
		super.toBodyElement(object, attachmentMap, message, envelope, cont);

        // Add member values that are not default values.
        if (obj.getHwVersion() != null)
            cont.addAttribute(nameMap[AesHwServerInfoMapper.HW_VERSION_IDX],
                    obj.getHwVersion());
        if (obj.getHwProductIdentifier() != null)
            cont.addAttribute(
                    nameMap[AesHwServerInfoMapper.HW_PRODUCT_IDENTIFIER_IDX],
                    obj.getHwProductIdentifier());
        if (obj.getHwSerialNumber() != null)
            cont.addAttribute(nameMap[AesHwServerInfoMapper.HW_SERIAL_NUMBER_IDX],
                    obj.getHwSerialNumber());
        // The enum is written as its integer value(), not its name, to match the parseInt and
        // fromValue pair in fromElement.
        if (obj.getServerType() != null) {
            cont.addAttribute(nameMap[AesHwServerInfoMapper.SERVER_TYPE_IDX],
                    Integer.toString(obj.getServerType().value()));
        }
    }
}
