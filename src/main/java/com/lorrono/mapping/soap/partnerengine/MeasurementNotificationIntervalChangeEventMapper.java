/*
 * Maps a MeasurementNotificationIntervalChangeEvent to and from SOAP. It carries one integer, the
 * notification interval for tags, as an attribute beside those the base mapper handles. Writing
 * adds the class-named container and lets AbstractMapper write its attributes onto it first.
 * Reading is given that container and starts with handleObjectAttrs before reading the interval.
 */
package com.lorrono.mapping.soap.partnerengine;

import com.lorrono.datamodel.partnerengine.MeasurementNotificationIntervalChangeEvent;
import com.lorrono.datamodel.partnerengine.MeasurementNotificationIntervalChangeEventDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class MeasurementNotificationIntervalChangeEventMapper extends
                AbstractMapper<MeasurementNotificationIntervalChangeEvent> implements
                MeasurementNotificationIntervalChangeEventDefs {

	private static final String[] NAMES = {
	     "MeasurementNotificationIntervalChangeEvent", 
	     "notificationIntervalForTags" };

	/**
	 * Indices start at 5 and follow NAMES in order, so NAMES[1] is nameMap[6].
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int NOTIF_INTERVAL_FOR_TAGS_ATTR_IDX = 6;

	protected MeasurementNotificationIntervalChangeEventMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	@Override
	public MeasurementNotificationIntervalChangeEvent fromElement(
			AesAttachmentStore attachmentMap, SOAPEnvelope envelope,
			SOAPElement element) throws AesMapperException {
		MeasurementNotificationIntervalChangeEvent obj = new MeasurementNotificationIntervalChangeEvent();
		super.handleObjectAttrs(obj, envelope, element);
		String value = element.getAttributeValue(nameMap[NOTIF_INTERVAL_FOR_TAGS_ATTR_IDX]);
		// The interval travels as decimal text, so a written 30 arrives as "30" and parses back to
		// 30.
		obj.setNotificationIntervalForTags(parseInt(value));
		return obj;
	}

	@Override
	public void toBodyElement(MeasurementNotificationIntervalChangeEvent obj,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
		// generateNames must run before nameMap is indexed.
		generateNames(envelope);
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
		cont.addAttribute(nameMap[NOTIF_INTERVAL_FOR_TAGS_ATTR_IDX], String
				.valueOf(obj.getNotificationIntervalForTags()));
	}
}
