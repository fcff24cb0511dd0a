/*
 * Converts an AesMacDebug to and from a SOAP element. The MAC address, x and y coordinates, floor
 * id and log history size travel as attributes, and an optional AesMacHistory travels as a nested
 * element. Reading parses the attributes, then hands the nested history to the mapper the registry
 * returns for that element's name. Writing adds the attributes that are set and hands the history
 * to the mapper registered for AesMacHistory, so the two mappers nest inside one message.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.AesMacDebug;
import com.lorrono.datamodel.location.AesMacDebugDefs;
import com.lorrono.datamodel.location.AesMacHistory;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesMacDebugMapper extends AbstractMapper<AesMacDebug> implements AesMacDebugDefs {

	/**
	 * Position 0 names the element, and the rest follow the order of the index constants, which
	 * start at 5.
	 */
	private static final String[] NAMES = new String[] { "AesMacDebug", "macAddress", "x", "y", "floorId", "logHistorySize", "history" };

	private static final int CLASSNAME_IDX = 5;
	private static final int MAC_ADDRESS_IDX = CLASSNAME_IDX +1;
	private static final int X_IDX = CLASSNAME_IDX +2;
	private static final int Y_IDX = CLASSNAME_IDX +3;
	private static final int FLOOR_ID_IDX = CLASSNAME_IDX +4;
	private static final int LOG_HISTORY_SIZE_IDX = CLASSNAME_IDX +5;
	private static final int HISTORY_IDX = CLASSNAME_IDX +6;

	public AesMacDebugMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

    /**
     * Absent attributes pass null to the parse helpers, and a missing macAddress leaves the
     * address null.
     */
    @Override
	public AesMacDebug fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws
        AesMapperException
	{
		assert(element != null);

		AesMacDebug obj = new AesMacDebug();
		handleObjectAttrs(obj, envelope, element);

		String value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
		obj.setMacAddress(value);
		value = element.getAttributeValue(nameMap[X_IDX]);
		obj.setX(parseFloat(value));
		value = element.getAttributeValue(nameMap[Y_IDX]);
		obj.setY(parseFloat(value));
		value = element.getAttributeValue(nameMap[FLOOR_ID_IDX]);
		obj.setFloorId(parseLong(value));
		value = element.getAttributeValue(nameMap[LOG_HISTORY_SIZE_IDX]);
		obj.setLogHistorySize(parseInt(value));

		 // Only a child whose local name is "history" is used. Inside it, just the first
		 // grandchild is mapped, using the mapper found for that grandchild's local name, and the
		 // result is cast to AesMacHistory. An empty history element leaves history unset, and a
		 // second history element would replace the first.
		 Iterator attrs = element.getChildElements();
		SOAPElement attr = null;
		String name = null;
		while (attrs.hasNext()) {
			attr = (SOAPElement) attrs.next();
			name = attr.getLocalName();
			value = attr.getValue();

			if (name != null) {
				if (name.equals("history")) {
					Iterator list = attr.getChildElements();
		            if (list.hasNext()) {
		                    SOAPElement el = (SOAPElement) list.next();
		                    AbstractMapper mapper = intf.getMapper(el.getLocalName());
		                    AesMacHistory info = (AesMacHistory)mapper.fromElement(attachmentMap, envelope, el);
		                    obj.setHistory(info);
		            }
				}
			}

        }

		return obj;
	}

    /**
     * Writes the attributes that are non-null or non-zero. If a history exists, it adds the child
     * named at HISTORY_IDX and lets the AesMacHistory mapper put its own element inside it, giving
     * the two-level nesting that fromElement matches by the name "history".
     */
    @Override
	public void toBodyElement(AesMacDebug obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {

		assert(envelope != null && element != null);
		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);

		if (obj.getMacAddress() != null) {
			cont.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
		}
		// An x or y of exactly 0 is not written, so a coordinate of 0 reads back from an absent
		// attribute.
		if (obj.getX() != 0) {
			cont.addAttribute(nameMap[X_IDX], Float.toString(obj.getX()));
		}
		if (obj.getY() != 0) {
			cont.addAttribute(nameMap[Y_IDX], Float.toString(obj.getY()));
		}
		if (obj.getFloorId() != 0) {
			cont.addAttribute(nameMap[FLOOR_ID_IDX], Long.toString(obj.getFloorId()));
		}
		if (obj.getLogHistorySize() != 0) {
			cont.addAttribute(nameMap[LOG_HISTORY_SIZE_IDX], Integer.toString(obj.getLogHistorySize()));
		}
		AesMacHistory history = obj.getHistory();
		if(history != null) {
			SOAPElement infoEl = cont.addChildElement(nameMap[HISTORY_IDX]);
			AbstractMapper<AesMacHistory> mapper = intf.getMapper(AesMacHistory.class);
			mapper.toBodyElement(history, attachmentMap, message, envelope, infoEl);
		}

	}

}
