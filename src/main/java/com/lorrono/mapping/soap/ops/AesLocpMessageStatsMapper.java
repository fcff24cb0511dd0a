/*
 * Converts AesLocpMessageStats to and from a SOAP element holding per-message-type counters as
 * attributes. Reading requires the messageType attribute and sets each other field only when its
 * attribute exists. Writing leaves out counters and times that are zero or negative, and a null
 * direction. An omitted numeric attribute therefore leaves the field at whatever a new
 * AesLocpMessageStats holds when it is read back.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesLocpMessageStats;
import com.lorrono.datamodel.ops.AesLocpMessageStatsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesLocpMessageStatsMapper extends AbstractMapper<AesLocpMessageStats> implements AesLocpMessageStatsDefs {

	// array of names for the elements in this class
	private static final String[] NAMES = new String[] {"AesLocpMessageStats", "messageType", "count", "totalBytes", "lastActivityTime", "lastActivityDirection", "badMsgCnt"};

	// indexes into nameMap ...
	private static final int CLASSNAME_IDX = 5;
	private static final int MESSAGE_TYPE_ATTR_IDX = 6;
	private static final int COUNT_ATTR_IDX = 7;
	private static final int TOTAL_BYTES_ATTR_IDX = 8;
	private static final int LAST_ACTIVITY_TIME_IDX = 9;
	private static final int LAST_ACTIVITY_DIRECTION_IDX = 10;
	private static final int BADMSG_COUNT_IDX = 11;

	public AesLocpMessageStatsMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	public AesLocpMessageStats fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
			throws AesMapperException {

		assert(element != null) : "SOAPElement is null";

		AesLocpMessageStats msgStats = new AesLocpMessageStats();
		super.handleObjectAttrs(msgStats, envelope, element);

		String value;
		// messageType is the one mandatory attribute; without it the whole element is rejected
		// with AesMapperException.
		value = element.getAttributeValue(nameMap[MESSAGE_TYPE_ATTR_IDX]);
		if (value != null) {
			msgStats.setMessageType(value);
		} else {
			throw new AesMapperException("The Message Type attribute for AesLocpMessStats is missing");
		}

		value = element.getAttributeValue(nameMap[COUNT_ATTR_IDX]);
		if (value != null) {
			msgStats.setCount(parseInt(value));
		}
				
		value = element.getAttributeValue(nameMap[TOTAL_BYTES_ATTR_IDX]);
		if (value != null) {
			// totalBytes and lastActivityTime go through parseLong, while the two counts use
			// parseInt.
			msgStats.setTotalBytes(parseLong(value));
		}
				
		value = element.getAttributeValue(nameMap[LAST_ACTIVITY_TIME_IDX]);
		if (value != null) {
			msgStats.setLastActivityTime(parseLong(value));
		}
			
		value = element.getAttributeValue(nameMap[LAST_ACTIVITY_DIRECTION_IDX]);
		// the direction is copied even when the attribute is absent, so a missing attribute sets
		// it to null.
		msgStats.setLastActivityDirection(value);
				
		value = element.getAttributeValue(nameMap[BADMSG_COUNT_IDX]);
		if (value != null) {			
			msgStats.setBadMsgCount(parseInt(value));
		}
		
		return msgStats;
	}

	public void toBodyElement(AesLocpMessageStats obj, AesAttachmentStore attachmentMap, SOAPMessage m,
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {

		assert(envelope != null && element != null) : "either envelope or element is null";

		// create names in this namespace
		generateNames(envelope);

		// start element
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		// object attrs
		super.toBodyElement(obj, attachmentMap, m, envelope, cont);

		// the message type is written with no null check, unlike the other fields, in line with
		// the read side that requires it.
		cont.addAttribute(nameMap[MESSAGE_TYPE_ATTR_IDX], obj.getMessageType());

		// a count of zero or below is not written, and the reader then skips setCount, so such a
		// value survives a round trip only if it equals the initial value.
		if (obj.getCount() > 0) {
			cont.addAttribute(nameMap[COUNT_ATTR_IDX], String.valueOf(obj.getCount()));
		}

		if (obj.getTotalBytes() > 0) {
			cont.addAttribute(nameMap[TOTAL_BYTES_ATTR_IDX], String
					.valueOf(obj.getTotalBytes()));
		}

		// a zero or negative activity time is left out the same way.
		if (obj.getLastActivityTime() > 0) {
			cont.addAttribute(nameMap[LAST_ACTIVITY_TIME_IDX], String
					.valueOf(obj.getLastActivityTime()));
		}

		// a null direction is simply omitted, which the reader turns back into null.
		if (obj.getLastActivityDirection() != null) {

			cont.addAttribute(nameMap[LAST_ACTIVITY_DIRECTION_IDX], obj
					.getLastActivityDirection());

		}

		// the bad message count follows the same positive-only rule.
		if (obj.getBadMsgCount() > 0) {
			cont.addAttribute(nameMap[BADMSG_COUNT_IDX], String.valueOf(obj
					.getBadMsgCount()));
		}

	}
}
