/*
 * Holds the shared read and write logic for history objects and is extended by concrete mappers
 * that pass their own names. The constructor appends the subclass names after NAMES, so the base
 * constants keep their slots and subclass entries follow. fromElement fills a caller-created
 * object from the mac address, the from/to attributes and three nested list elements, and it picks
 * a mapper for each list item by the item's element local name through intf. toBodyElement does
 * the reverse, picking mappers by item class, and hands the element to the superclass last.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.location.AesBaseHistory;
import com.lorrono.datamodel.location.AesBaseHistoryDefs;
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

public abstract class AesBaseHistoryMapper<T extends AesBaseHistory> extends AbstractMapper<T>
	implements AesBaseHistoryDefs {

	/**
	 * Position k here is read through constant k + 5, e.g. "infoList" at position 3 is
	 * INFO_LIST_IDX = 8; names passed by a subclass follow these six.
	 */
	protected static final String[] NAMES = {
		"macAddress",
		"from",
		"to",
		"infoList",
		"statsList",
		"locationList"
	};

	protected static final int MAC_ADDRESS_IDX			= 5;
	protected static final int FROM_IDX					= 6;
	protected static final int TO_IDX					= 7;
	protected static final int INFO_LIST_IDX			= 8;
	protected static final int STATS_LIST_IDX			= 9;
	protected static final int LOCATION_LIST_IDX		= 10;
	protected static final int LAST_IDX					= FROM_IDX;
	
	public AesBaseHistoryMapper(AesMappersInterface intf, String[] names) {
		super(intf, concat(NAMES, names));
	}

	/**
	 * The caller supplies the object, so a subclass can create its concrete type and delegate
	 * here; the same instance is returned.
	 */
	public T fromElement(T obj, AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
	throws AesMapperException {
		assert element != null;
		
		handleObjectAttrs(obj, envelope, element);
		
		String value;
		
		value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
		obj.setMacAddress(value);
		
		value = element.getAttributeValue(nameMap[FROM_IDX]);
		// Dates are read with parseDate; the writer emits them as the millisecond count from
		// Date.getTime().
		obj.setFrom(parseDate(value));
		
		value = element.getAttributeValue(nameMap[TO_IDX]);
		obj.setTo(parseDate(value));
		
		// Children are matched by literal local name, not through nameMap. Children with a null
		// local name or any other name are ignored.
		Iterator attrs = element.getChildElements();
		while (attrs.hasNext()) {
			SOAPElement attr = (SOAPElement)attrs.next();
			
			String name = attr.getLocalName();
			value = attr.getValue();
			
			if (name == null) {
				continue;
			}
			
			if (name.equals("statsList")) {
				Iterator list = attr.getChildElements();
				ArrayList<AesObject> statsList = new ArrayList<AesObject>();
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement)list.next();
					// An item for which getMapper returns null is dropped, so the resulting list
					// can be shorter than the number of child elements.
					AbstractMapper mapper = intf.getMapper(el.getLocalName());
					if (mapper != null) {
						AesObject eobj = mapper.fromElement(attachmentMap, envelope, el);
						statsList.add(eobj);
					}
				}
				// The setter gets a new list even when the element has no children. With no
				// statsList element present, the setter is never called and the object's list
				// stays as it was.
				obj.setStatsList(statsList);
			} else if (name.equals("infoList")) {
				Iterator list = attr.getChildElements();
				ArrayList<AesObject> infoList = new ArrayList<AesObject>();
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement)list.next();
					AbstractMapper mapper = intf.getMapper(el.getLocalName());
					if (mapper != null) {
						AesObject info = mapper.fromElement(attachmentMap, envelope, el);
						infoList.add(info);
					}
				}
				obj.setInfoList(infoList);
				
			} else if (name.equals("locationList")) {
				Iterator list = attr.getChildElements();
				ArrayList<AesObject> locationList = new ArrayList<AesObject>();
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement)list.next();
					AbstractMapper mapper = intf.getMapper(el.getLocalName());
					if (mapper != null) {
						AesObject location = mapper.fromElement(attachmentMap, envelope, el);
						locationList.add(location);
					}
				}
				obj.setLocationList(locationList);
			}
		}
		
		return obj;
	}

	public void toBodyElement(T obj, AesAttachmentStore attachmentMap,
			SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
			throws SOAPException {
		assert envelope != null && element != null;
		
		if (obj.getMacAddress() != null) {
			element.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
		}

		if (obj.getFrom() != null) {
			// from and to are written as epoch milliseconds, e.g. a Date whose getTime() is 1000
			// becomes "1000".
			element.addAttribute(nameMap[FROM_IDX], Long.toString(obj.getFrom().getTime()));
		}

		if (obj.getTo() != null) {
			element.addAttribute(nameMap[TO_IDX], Long.toString(obj.getTo().getTime()));
		}

		// A null list writes nothing. An empty list still adds an empty list element, which the
		// reader turns back into an empty list rather than leaving the list unset.
		ArrayList list = obj.getStatsList();
		
		if (list != null) {
			SOAPElement listElement = element.addChildElement(nameMap[STATS_LIST_IDX]);
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				AesObject info = (AesObject)iter.next();
				// Writers are found by the item's runtime class, whereas reading finds them by
				// element local name. Items are appended under the list element in iteration
				// order.
				AbstractMapper mapper = intf.getMapper(info.getClass());
				mapper.toBodyElement(info, attachmentMap, message, envelope, listElement);
			}
		}
		
		list = obj.getInfoList();
		
		if (list != null) {
			SOAPElement listElement = element.addChildElement(nameMap[INFO_LIST_IDX]);
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				AesObject info = (AesObject)iter.next();
				AbstractMapper mapper = intf.getMapper(info.getClass());
				mapper.toBodyElement(info, attachmentMap, message, envelope, listElement);
			}
		}
		
		list = obj.getLocationList();
		
		if (list != null) {
			SOAPElement listElement = element.addChildElement(nameMap[LOCATION_LIST_IDX]);
			Iterator iter = list.iterator();
			while (iter.hasNext()) {
				AesObject info = (AesObject)iter.next();
				AbstractMapper mapper = intf.getMapper(info.getClass());
				mapper.toBodyElement(info, attachmentMap, message, envelope, listElement);
			}
		}
		
		// The superclass writes its part after the mac address, the dates and the lists have been
		// added. This is the reverse of the accuracy mappers above, which call it first.
		super.toBodyElement(obj, attachmentMap, message, envelope, element);
	}
	
}
