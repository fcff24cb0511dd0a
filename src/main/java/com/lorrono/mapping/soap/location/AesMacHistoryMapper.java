/*
 * Converts an AesMacHistory to and from a SOAP element: a MAC address, a from/to time range and a
 * list of location entries. The address and times are attributes. The entries go in a locationList
 * child, and each one is written and read by whatever mapper the registry returns for its class or
 * element name. AesMacDebugMapper hands its nested history to the mapper registered for
 * AesMacHistory.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.location.AesMacHistory;
import com.lorrono.datamodel.location.AesMacHistoryDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesMacHistoryMapper extends AbstractMapper<AesMacHistory> implements AesMacHistoryDefs {

    /**
     * The order must match the index constants, which start at 5.
     */
    protected static final String[] NAMES = new String[] { "AesMacHistory", "macAddress", "from", "to", "locationList" };

	private static final int CLASSNAME_IDX = 5;
	private static final int MAC_ADDRESS_IDX = CLASSNAME_IDX +1;
	private static final int FROM_IDX = CLASSNAME_IDX +2;
	private static final int TO_IDX = CLASSNAME_IDX +3;
	private static final int LOCATION_LIST_IDX = CLASSNAME_IDX +4;

	public AesMacHistoryMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

    @Override
	public AesMacHistory fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {

		assert(element != null);

		AesMacHistory obj = new AesMacHistory();
		handleObjectAttrs(obj, envelope, element);

		String value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
		obj.setMacAddress(value);
		// Times are read with parseDate from the text the writer produced from getTime().
		value = element.getAttributeValue(nameMap[FROM_IDX]);
		obj.setFrom(parseDate(value));
		value = element.getAttributeValue(nameMap[TO_IDX]);
		obj.setTo(parseDate(value));


		AesObject info = null;
        Iterator attrs = element.getChildElements();
		SOAPElement attr = null;
		String name = null;
		while (attrs.hasNext()) {
			attr = (SOAPElement) attrs.next();
			name = attr.getLocalName();
			value = attr.getValue();

			if (name != null) {
				// Each child of locationList is mapped using its own local name, and children with
				// no registered mapper are dropped. For example, three children of which one has
				// no mapper give a list of two, and an empty locationList gives an empty list.
				if (name.equals("locationList")) {
					Iterator list = attr.getChildElements();
                    ArrayList locationList = new ArrayList();
                    while(list.hasNext()) {
                        SOAPElement el = (SOAPElement) list.next();
                        AbstractMapper mapper = intf.getMapper(el.getLocalName());
						if( mapper != null ) {
	                        info = mapper.fromElement(attachmentMap, envelope, el);
	                        locationList.add(info);
	                    }
                    }
					// Set only inside the match, so without a locationList child the list is never
					// set, and a repeated locationList replaces the earlier list.
					obj.setLocationList(locationList);
				}
			}

        }


		return obj;
	}

    @Override
	public void toBodyElement(AesMacHistory obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {

		assert(envelope != null && element != null);
		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);

		if (obj.getMacAddress() != null) {
			cont.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
		}
		if (obj.getFrom() != null) {
			// Stored as the decimal long returned by getTime().
			cont.addAttribute(nameMap[FROM_IDX], Long.toString(obj.getFrom().getTime()));
		}
		if (obj.getTo() != null) {
			cont.addAttribute(nameMap[TO_IDX], Long.toString(obj.getTo().getTime()));
		}
		// A null list writes no locationList element, while an empty list writes an empty one, so
		// the reader can tell the two apart.
		ArrayList list = obj.getLocationList();
		if(list != null) {
			SOAPElement listElement = cont.addChildElement(nameMap[LOCATION_LIST_IDX]);
            Iterator iter = list.iterator();
			while(iter.hasNext()) {
				AesObject info = (AesObject)iter.next();
				// The mapper is chosen by the entry's runtime class. That mapper adds its own
				// element under listElement, and fromElement later uses that element's local name
				// to find a mapper again.
				AbstractMapper mapper = intf.getMapper(info.getClass());
				mapper.toBodyElement(info, attachmentMap, message, envelope, listElement);
			}
		}

	}

}
