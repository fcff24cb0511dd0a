/*
 * Converts AesTrackInfo objects to and from a SOAP element. The element's attributes hold the
 * track rate limit, queue limit, dropped-event count, refresh time, retry count and two boolean
 * flags. fromElement reads each attribute from the element it is given and parses it into a new
 * object. toBodyElement adds a child element under the parent it is given and writes only values
 * that are non-zero or true. Both directions look up attribute names in the inherited nameMap
 * through the index constants declared here, and toBodyElement calls generateNames before any such
 * lookup.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesTrackInfo;
import com.lorrono.datamodel.track.AesTrackInfoDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesTrackInfoMapper extends AbstractMapper<AesTrackInfo> implements
		AesTrackInfoDefs {

	/**
	 * Entry 0 is the element name for the class, and the rest are attribute names, in the same
	 * order as the index constants below.
	 */
	private static final String [] NAMES = { "AesTrackInfo",
		"trackRateLimitInMsecs",
		"trackQueueLimit",
		"trackEventsDropped",
		"refreshTimeInMins",
		"retryCount",
		"dropOldestOnQueueFull",
		"serializeMacsPerDest",
	};

	/**
	 * Each constant is its entry's position in NAMES plus five: "trackQueueLimit" sits at NAMES[2]
	 * and is looked up through index 7, so a new name needs a constant that keeps this offset.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int TRACK_RATE_LIMIT_IN_MSECS_IDX = 6;
	private static final int TRACK_QUEUE_LIMIT_IDX = 7;
	private static final int TRACK_EVENTS_DROPPED_IDX = 8;
	private static final int REFRESH_TIME_IN_MINS_IDX = 9;
	private static final int RETRY_COUNT_IDX = 10;
	private static final int DROP_OLDEST_ON_QUEUE_FULL_IDX = 11;
	private static final int SERIALIZE_MACS_PER_DEST_IDX = 12;


	public AesTrackInfoMapper(
			AesMappersInterface intf) {
		super(intf,NAMES);
	}

	@Override
	public AesTrackInfo fromElement(
			AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope,
			SOAPElement element) throws AesMapperException {
		assert (element != null);

		AesTrackInfo obj = new AesTrackInfo();
		// The inherited part of the object is filled from the same element before this class's own
		// attributes are read.
		handleObjectAttrs(obj, envelope, element);

		String value;

		value = element.getAttributeValue(nameMap[TRACK_RATE_LIMIT_IN_MSECS_IDX]);
		obj.setTrackRateLimitInMsecs(parseInt(value));

		value = element.getAttributeValue(nameMap[TRACK_QUEUE_LIMIT_IDX]);
		obj.setTrackQueueLimit(parseInt(value));

		value = element.getAttributeValue(nameMap[TRACK_EVENTS_DROPPED_IDX]);
		// The dropped-event count is the only long field, so it goes through parseLong while the
		// other numbers use parseInt.
		obj.setTrackEventsDropped(parseLong(value));

		value = element.getAttributeValue(nameMap[REFRESH_TIME_IN_MINS_IDX]);
		obj.setRefreshTimeInMins(parseInt(value));

		value = element.getAttributeValue(nameMap[RETRY_COUNT_IDX]);
		obj.setRetryCount(parseInt(value));

		value = element.getAttributeValue(nameMap[DROP_OLDEST_ON_QUEUE_FULL_IDX]);
		obj.setDropOldestOnQueueFull(parseBoolean(value));

		value = element.getAttributeValue(nameMap[SERIALIZE_MACS_PER_DEST_IDX]);
		obj.setSerializeMacsPerDest(parseBoolean(value));



		return obj;
	}

	@Override
	public void toBodyElement(AesTrackInfo obj,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element)
	throws SOAPException {
		assert ( envelope != null && element != null );

		generateNames(envelope);

		// The new child is named after the class, and both the base-class call and the attribute
		// writes below target it; fromElement, by contrast, is handed the class element itself,
		// not its parent.
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);

		// A zero value is not written, so on reading, getAttributeValue returns null for the
		// absent attribute and parseInt receives that null.
		if (obj.getTrackRateLimitInMsecs() != 0) {
			cont.addAttribute(nameMap[TRACK_RATE_LIMIT_IN_MSECS_IDX],
					Integer.toString(obj.getTrackRateLimitInMsecs()));
		}

		if (obj.getTrackQueueLimit() != 0) {
			cont.addAttribute(nameMap[TRACK_QUEUE_LIMIT_IDX],
					Integer.toString(obj.getTrackQueueLimit()));
		}

		if (obj.getTrackEventsDropped() != 0) {
			cont.addAttribute(nameMap[TRACK_EVENTS_DROPPED_IDX],
					Long.toString(obj.getTrackEventsDropped()));
		}

		if (obj.getRefreshTimeInMins() != 0) {
			cont.addAttribute(nameMap[REFRESH_TIME_IN_MINS_IDX],
					Integer.toString(obj.getRefreshTimeInMins()));
		}

		if (obj.getRetryCount() != 0) {
			cont.addAttribute(nameMap[RETRY_COUNT_IDX],
					Integer.toString(obj.getRetryCount()));
		}

		// If true, then generate it in the response.
		if (obj.getDropOldestOnQueueFull()) {
			cont.addAttribute(nameMap[DROP_OLDEST_ON_QUEUE_FULL_IDX],
					Boolean.toString(obj.getDropOldestOnQueueFull()));
		}

		// If true, then generate it in the response.
		if (obj.getSerializeMacsPerDest()) {
			cont.addAttribute(nameMap[SERIALIZE_MACS_PER_DEST_IDX],
					Boolean.toString(obj.getSerializeMacsPerDest()));
		}

	}

}
