/*
 * Converts WiredParams to and from a WiredParams SOAP element that has a single
 * allowUpdatesFromSwitches attribute. Reading runs the inherited object attribute handling, then
 * parses the flag. Writing creates the child element, lets the base mapper fill it, then adds the
 * flag.
 */
package com.lorrono.mapping.soap.wired;

import com.lorrono.datamodel.wired.WiredParams;
import com.lorrono.datamodel.wired.WiredParamsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * 
 * Class to generate SOAP representation of WiredParams
 *
 */
public class WiredParamsMapper extends AbstractMapper<WiredParams> implements
		WiredParamsDefs {

	private static final String[] NAMES = {
			"WiredParams",		// 5
			"allowUpdatesFromSwitches",	// 6
			};

	private static final int CLASSNAME_IDX = 5;
	private static final int ALLOW_UPDATES_IDX = 6;

	public WiredParamsMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	@Override
	public WiredParams fromElement(AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope, SOAPElement element)
			throws AesMapperException {
		assert element != null;

		WiredParams obj = new WiredParams();

		handleObjectAttrs(obj, envelope, element);

		String value = element.getAttributeValue(nameMap[ALLOW_UPDATES_IDX]);
		// The flag goes to parseBoolean even when the attribute is absent, and no base fromElement
		// step follows before the object is returned.
		obj.setAllowUpdatesFromSwitches(parseBoolean(value));
		return obj;
	}

	@Override
	public void toBodyElement(WiredParams obj,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
		assert envelope != null && element != null;
		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		super.toBodyElement(obj, attachmentMap, message, envelope, cont);

		// Unlike the numeric fields in the other wired mappers, the flag is always written, as
		// true or false, so a false value is carried explicitly.
		cont.addAttribute(nameMap[ALLOW_UPDATES_IDX],
				Boolean.toString(obj.isAllowUpdatesFromSwitches()));
		
	}

}
