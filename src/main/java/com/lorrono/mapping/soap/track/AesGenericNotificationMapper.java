/*
 * Converts a generic notification (an enabled flag, three integer masks and a list of destination
 * definitions) to and from SOAP. The flag and masks are element attributes, and the destinations
 * are child elements under destDefnList, each handled by the mapper registered for AesDestDefn.
 * Encoding leaves out a false flag, zero masks and an empty list. The trigger mask is always
 * written. When decoding, an enabled element that has no trigger mask gets all eight low trigger
 * bits set.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesDestDefn;
import com.lorrono.datamodel.track.AesGenericNotification;
import com.lorrono.datamodel.track.AesGenericNotificationDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesGenericNotificationMapper extends
		AbstractMapper<AesGenericNotification> implements
		AesGenericNotificationDefs {

	private static final String[] NAMES = { "AesGenericNotification",
			"enabled", "entityEnabledMask", "includeInfoMask",
			"triggerConditionMask", "destDefnList" };

	/**
	 * nameMap indices that follow the five names the base class takes; they must stay in the same
	 * order as NAMES.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int ENABLED_IDX = 6;
	private static final int ENTITY_ENABLED_MASK_IDX = 7;
	private static final int INCLUDE_INFO_MASK_IDX = 8;
	private static final int TRIGGER_CONDITION_MASK_IDX = 9;
	private static final int DEST_DEFN_LIST_IDX = 10;

	// --------------------------------------------------------------
	// Constructor
	// --------------------------------------------------------------
	public AesGenericNotificationMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	// --------------------------------------------------------------
	// Methods implementing abstract interface of AbstractMapper
	// --------------------------------------------------------------
	@Override
	public AesGenericNotification fromElement(
			AesAttachmentStore attachmentMap, SOAPEnvelope envelope,
			SOAPElement element) throws AesMapperException {
		assert (element != null);
		AesGenericNotification obj = new AesGenericNotification();
		handleObjectAttrs(obj, envelope, element);

		String value;

		// A missing attribute gives null, which goes straight to parseBoolean or parseInt.
		value = element.getAttributeValue(nameMap[ENABLED_IDX]);
		obj.setEnabled(parseBoolean(value));

		value = element.getAttributeValue(nameMap[ENTITY_ENABLED_MASK_IDX]);
		obj.setEntityEnabledMask(parseInt(value));

		value = element.getAttributeValue(nameMap[INCLUDE_INFO_MASK_IDX]);
		obj.setIncludeInfoMask(parseInt(value));

		value = element
				.getAttributeValue(nameMap[TRIGGER_CONDITION_MASK_IDX]);

		// Enabled without an explicit trigger mask means all triggers
		if (parseBoolean(element.getAttributeValue(nameMap[ENABLED_IDX]))
				&& value == null) {
			// 255 is 0xFF, which sets the low eight bits.
			obj.setNotificationTriggerMask(255);
		}else
		{
			obj.setNotificationTriggerMask(parseInt(value));
		}
		// Only children named destDefnList are used, and all other child elements are ignored.
		Iterator attrs = element.getChildElements();
		List<AesDestDefn> defnList = new ArrayList<AesDestDefn>();

		while (attrs.hasNext()) {
			SOAPElement attr = (SOAPElement) attrs.next();

			String name = attr.getLocalName();
			value = attr.getValue();

			if (name == null) {
				continue;
			} else if (name.equals("destDefnList")) {
				// Destination List
				Iterator list = attr.getChildElements();
				AbstractMapper mapper = intf.getMapper(AesDestDefn.class);
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesDestDefn defn = (AesDestDefn) mapper.fromElement(
							attachmentMap, envelope, el);
					defnList.add(defn);
				}
			}
		}
		// An empty or missing list leaves setDestDefnList uncalled, so the object keeps its own
		// default.
		if(defnList.size()!=0)
		{
			obj.setDestDefnList(defnList);
		}
		return obj;
	}

	@Override
	public void toBodyElement(AesGenericNotification obj,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
		assert (envelope != null && element != null);
		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);

		// Only true is written. A false flag is left out, and on decode it reaches parseBoolean as
		// null.
		if (obj.getEnabled()) {
			cont.addAttribute(nameMap[ENABLED_IDX], Boolean.toString(obj
					.getEnabled()));
		}
		if(obj.getEntityEnabledMask()!=0)
		{
			cont.addAttribute(nameMap[ENTITY_ENABLED_MASK_IDX], Integer.toString(obj.getEntityEnabledMask()));
		}
		if (obj.getIncludeInfoMask() !=0) 
        {
			cont.addAttribute(nameMap[INCLUDE_INFO_MASK_IDX], Integer.toString(obj.getIncludeInfoMask()));
		}
		 // This is written even when it is 0, so a decoded object from this encoder never hits the
		 // 255 default.
		 cont.addAttribute(nameMap[TRIGGER_CONDITION_MASK_IDX],Integer.toString(obj.getNotificationTriggerMask()));

		List<AesDestDefn> list = obj.getDestDefnList();

		// A null or empty list writes no destDefnList element, which matches the decoder leaving
		// the list unset.
		if (list != null && list.size() != 0) {

			AbstractMapper<AesDestDefn> mapper = intf
					.getMapper(AesDestDefn.class);
			SOAPElement listElement = cont.addChildElement(nameMap[DEST_DEFN_LIST_IDX]);

			for (AesDestDefn defn : list) {
				mapper.toBodyElement(defn, attachmentMap, message, envelope,
						listElement);
			}
		}

	}
}
