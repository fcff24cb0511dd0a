/*
 * Maps a NetworkDesignChangeEvent to and from SOAP as one element. Its attributes hold the change
 * type, the design name and the design AesUId, next to those the base mapper handles.
 * toBodyElement builds the class-named container under the element it is given, while fromElement
 * reads that container directly, so the two methods are given elements at different levels.
 */
package com.lorrono.mapping.soap.partnerengine;

import com.lorrono.datamodel.partnerengine.NetworkDesignChangeEvent;
import com.lorrono.datamodel.partnerengine.NetworkDesignChangeEventDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class NetworkDesignChangeEventMapper extends AbstractMapper<NetworkDesignChangeEvent>
                implements NetworkDesignChangeEventDefs {


	private static final String[] NAMES = { "NetworkDesignChangeEvent", "changeType",
	                "networkDesignName", "networkDesignAesUId" };

	/**
	 * Indices run from 5 in NAMES order: changeType, NAMES[1], is nameMap[6], and
	 * networkDesignAesUId, NAMES[3], is nameMap[8].
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int CHANGE_TYPE_ATTR_IDX = 6;
	private static final int NETWORK_DESIGN_NAME_ATTR_IDX = 7;
	private static final int NETWORK_DESIGN_AESUID_ATTR_IDX = 8;

	protected NetworkDesignChangeEventMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	@Override
	public NetworkDesignChangeEvent fromElement(AesAttachmentStore attachmentMap,
	                SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
		NetworkDesignChangeEvent obj = new NetworkDesignChangeEvent();
		super.handleObjectAttrs(obj, envelope, element);
		String value = element.getAttributeValue(nameMap[CHANGE_TYPE_ATTR_IDX]);
		// The change type travels as the text from ChangeType.value() and is turned back with
		// ChangeType.fromValue, so those two must stay inverse for a round trip.
		obj.setChangeType(NetworkDesignChangeEvent.ChangeType.fromValue(value));
		value = element.getAttributeValue(nameMap[NETWORK_DESIGN_NAME_ATTR_IDX]);
		obj.setNetworkDesignName(value);
		value = element.getAttributeValue(nameMap[NETWORK_DESIGN_AESUID_ATTR_IDX]);
		// The AesUId is written with String.valueOf and read with parseLong, so 4021 goes out as
		// "4021" and returns as 4021.
		obj.setNetworkDesignAesUId(parseLong(value));
		return obj;
	}

	@Override
	public void toBodyElement(NetworkDesignChangeEvent obj,
	                AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope,
	                SOAPElement element) throws SOAPException {
		// generateNames must run before nameMap is indexed below.
		generateNames(envelope);
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
		cont.addAttribute(nameMap[CHANGE_TYPE_ATTR_IDX], obj.getChangeType().value());
		cont.addAttribute(nameMap[NETWORK_DESIGN_NAME_ATTR_IDX], obj.getNetworkDesignName());
		cont.addAttribute(nameMap[NETWORK_DESIGN_AESUID_ATTR_IDX], String.valueOf(obj
		                .getNetworkDesignAesUId()));
	}
}
