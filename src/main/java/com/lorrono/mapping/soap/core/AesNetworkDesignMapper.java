/*
 * Converts AesNetworkDesign objects to and from SOAP elements. fromElement reads the scalar
 * attributes, then populateChildrenFromElement walks the child elements and hands each nested
 * object to the mapper that intf returns for its type. toBodyElement does the reverse: it writes
 * the attributes, then delegates each child object to those same per-type mappers. Buildings and a
 * dimension travel inside a groupList/AesGroup wrapper, so the reader recurses into that wrapper
 * with a flag that limits which children it accepts there. Every element and attribute name comes
 * from nameMap, looked up by the index constants below.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesBuilding;
import com.lorrono.datamodel.core.AesCivicAddress;
import com.lorrono.datamodel.core.AesCivicAddressField;
import com.lorrono.datamodel.core.AesCivicAddressFieldDefs;
import com.lorrono.datamodel.core.AesDimension;
import com.lorrono.datamodel.core.AesGPSMarker;
import com.lorrono.datamodel.core.AesNetworkDesign;
import com.lorrono.datamodel.core.AesNetworkDesignDefs;
import com.lorrono.datamodel.core.AesViewImage;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;
import com.lorrono.mapping.soap.AesUIdObjectMapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesNetworkDesignMapper extends AesUIdObjectMapper<AesNetworkDesign> implements AesNetworkDesignDefs {
	/**
	 * Each entry matches an index constant equal to its position plus 8: "AesNetworkDesign" at 0
	 * is CLASSNAME_IDX 8 and "AesGroup" at 12 is AESGROUP_NAME_IDX 20. Adding a name means adding
	 * a matching constant. nameMap slots below 8 hold other attributes, as the group block in
	 * toBodyElement shows.
	 */
	private static final String[] NAMES = new String[] {"AesNetworkDesign", "name", "creator", "createdOn", "message", "lastUpdated", "groupList", "viewImage",
		"civicAddress", "gpsMarkerList", "buildingList", "dimension", "AesGroup"};
	
	private static final int CLASSNAME_IDX = 8;
	private static final int NAME_IDX = 9;
	private static final int CREATOR_IDX = 10;
	private static final int CREATED_ON_IDX = 11;
	private static final int MESSAGE_IDX = 12;
	private static final int LAST_UPDATED_IDX = 13;
	private static final int GROUP_LIST_IDX = 14;
	private static final int VIEW_IMAGE_IDX = 15;
	private static final int CIVIC_ADDRESS_IDX = 16;
	private static final int GPS_MARKER_LIST_IDX = 17;
	private static final int BUILDING_LIST_IDX = 18;
	private static final int DIMENSION_IDX = 19;
	private static final int AESGROUP_NAME_IDX = 20;
	
	public AesNetworkDesignMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	@Override
	public AesNetworkDesign fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
		assert(element != null);
		AesNetworkDesign obj = new AesNetworkDesign();
		handleObjectAttrs(obj, envelope, element);
		
		String value = element.getAttributeValue(nameMap[NAME_IDX]);
		obj.setName(value);
		value = element.getAttributeValue(nameMap[CREATOR_IDX]);
		obj.setCreator(value);
		
		// createdOn holds epoch milliseconds as text, and the Calendar only turns that long into a
		// Date; e.g. "1000" gives a Date one second after the epoch. A missing attribute leaves
		// createdOn unset.
		value = element.getAttributeValue(nameMap[CREATED_ON_IDX]);
		if (value != null) {
			Calendar d = Calendar.getInstance();
			d.setTimeInMillis(parseLong(value));
			obj.setCreatedOn(d.getTime());
		}
		
		value = element.getAttributeValue(nameMap[MESSAGE_IDX]);
		obj.setMessage(value);
		
		// Uses the same millisecond encoding as createdOn, and a missing attribute likewise leaves
		// the value unset.
		value = element.getAttributeValue(nameMap[LAST_UPDATED_IDX]);
		if (value != null) {
			Calendar d = Calendar.getInstance();
			d.setTimeInMillis(parseLong(value));
			obj.setLastUpdated(d.getTime());
		}

		// This is the top-level call, so forAesGroup is false and every recognised child name is
		// accepted.
		populateChildrenFromElement(obj, false, attachmentMap, envelope, element);

		return obj;
	}
	
	/**
	 * Dispatches on each child's local name. With forAesGroup true, as for each element under
	 * groupList, only groupList, buildingList and dimension are taken and every other name is
	 * skipped. At the top level viewImage, civicAddress and gpsMarkerList are read as well.
	 * Children found at any depth land on the same obj, so buildings accumulate and a later
	 * dimension replaces an earlier one.
	 */
	private void populateChildrenFromElement(AesNetworkDesign obj, boolean forAesGroup, AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
		Iterator<SOAPElement> attrs = element.getChildElements();
		while (attrs.hasNext()) {
			SOAPElement attr = attrs.next();
			String name = attr.getLocalName();

			if (name == null)
				continue;

			// Each child of groupList (toBodyElement writes a single AesGroup) is scanned again
			// with forAesGroup true for its buildingList and dimension.
			if (name.equals("groupList")) {
				Iterator<SOAPElement> list = attr.getChildElements();

				while (list.hasNext()) {
					SOAPElement el = list.next();
					populateChildrenFromElement(obj, true, attachmentMap, envelope, el);
				}
			}
			else if (name.equals("buildingList")) {
				Iterator<SOAPElement> list = attr.getChildElements();
				// addBuilding appends, so buildings from several groups end up in one list in
				// document order.
				AbstractMapper<AesBuilding> mapper = intf.getMapper(AesBuilding.class);
				while (list.hasNext()) {
					SOAPElement el = list.next();

					AesBuilding bldg = mapper.fromElement(attachmentMap, envelope, el);
					obj.addBuilding(bldg);
				}					
			}
			else if (name.equals("dimension")) {
				Iterator<SOAPElement> list = attr.getChildElements();
				AbstractMapper<AesDimension> mapper = intf.getMapper(AesDimension.class);
				// Only the first child is mapped, and any further children of dimension are
				// ignored. An empty dimension element leaves the current value in place.
				if (list.hasNext()) {
					SOAPElement el = list.next();

					AesDimension dimension = mapper.fromElement(attachmentMap, envelope, el);
					obj.setDimension(dimension);
				}
			}
			else if (forAesGroup)
				continue;
			else if (name.equals("viewImage")) {
				Iterator<SOAPElement> list = attr.getChildElements();
				AbstractMapper<AesViewImage> mapper = intf.getMapper(AesViewImage.class);
				if (list.hasNext()) {
					SOAPElement el = list.next();

					AesViewImage viewImage = mapper.fromElement(attachmentMap, envelope, el);
					obj.setViewImage(viewImage);
				}
			}
			else if (name.equals("civicAddress")) {
				Iterator<?> list = attr.getChildElements();
				AbstractMapper<AesCivicAddressField> mapper = intf.getMapper(AesCivicAddressField.class);
				AesCivicAddress addr = new AesCivicAddress();
				// The map is keyed by field, so if two children carry the same field the later one
				// wins. The address is set even when the element has no children, which gives an
				// empty map.
				HashMap<AesCivicAddressFieldDefs.Field, AesCivicAddressField> fieldMap = new HashMap<AesCivicAddressFieldDefs.Field, AesCivicAddressField>();
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement)list.next();
					AesCivicAddressField civicField = mapper.fromElement(attachmentMap, envelope, el);
					
					fieldMap.put(civicField.getField(), civicField);
				}
				addr.setFieldMap(fieldMap);
				obj.setCivicAddress(addr);
			}
			else if (name.equals("gpsMarkerList")) {
				Iterator<?> list = attr.getChildElements();
				AbstractMapper<AesGPSMarker> mapper = intf.getMapper(AesGPSMarker.class);
				List<AesGPSMarker> markerList = new ArrayList<AesGPSMarker>();
				
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement)list.next();
					AesGPSMarker gps = mapper.fromElement(attachmentMap, envelope, el);
					markerList.add(gps);
				}
				// An empty gpsMarkerList element leaves the marker list untouched instead of
				// setting an empty list.
				if (markerList.size() != 0)
					obj.setGPSMarkerList(markerList);
			}
		}		
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void toBodyElement(AesNetworkDesign obj, AesAttachmentStore attachmentMap, SOAPMessage message,
					SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
		assert(envelope != null && element != null);
		// This must run before the first nameMap lookup below.
		generateNames(envelope);
		
		// add the new element
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		// The base attributes go onto the new container, not onto the parent element passed in.
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);

		if (obj.getName() != null)
			cont.addAttribute(nameMap[NAME_IDX], obj.getName());
			
		if (obj.getCreator() != null)
			cont.addAttribute(nameMap[CREATOR_IDX], obj.getCreator());
		
		// Dates are written as epoch milliseconds, the form fromElement parses back.
		if (obj.getCreatedOn() != null)
			cont.addAttribute(nameMap[CREATED_ON_IDX], Long.toString(obj.getCreatedOn().getTime()));
		
		if (obj.getMessage() != null)
			cont.addAttribute(nameMap[MESSAGE_IDX], obj.getMessage());
		
		if (obj.getLastUpdated() != null)
			cont.addAttribute(nameMap[LAST_UPDATED_IDX], Long.toString(obj.getLastUpdated().getTime()));
		
		// create the group element for Building and Dimension
		List<AesBuilding> list = obj.getBuildingList();
		// The group wrapper is written only when the building list is non-null; an empty list
		// still yields an empty buildingList element.
		if (list != null)
		{
			SOAPElement grpListElement = cont.addChildElement(nameMap[GROUP_LIST_IDX]);
			SOAPElement grpElement = grpListElement.addChildElement(nameMap[AESGROUP_NAME_IDX]);
			// the group takes over the design's base object attributes
			if (obj.getObjectId() != 0)
			{
				// The id is written under both nameMap[0] and nameMap[1]. Like options, mask and
				// changedOn below, it is omitted when zero.
				String objId = Long.toString(obj.getObjectId());
				grpElement.addAttribute(nameMap[0], objId);
				grpElement.addAttribute(nameMap[1], objId);
			}
			// The group's name is the design's name plus "_Group", e.g. "Lobby" becomes
			// "Lobby_Group".
			if (obj.getName() != null)
				grpElement.addAttribute(nameMap[NAME_IDX], obj.getName()+"_Group");
			if (obj.getOptions() != 0)
				grpElement.addAttribute(nameMap[4], Short.toString(obj.getOptions()));
			if (obj.getMask() != 0)
				grpElement.addAttribute(nameMap[2], Integer.toString(obj.getMask()));
			if (obj.getChangedOn() != 0)
				grpElement.addAttribute(nameMap[3], Long.toString(obj.getChangedOn()));
			
			AbstractMapper<AesBuilding> bldgMapper = intf.getMapper(AesBuilding.class);
			SOAPElement bldgListElement = grpElement.addChildElement(nameMap[BUILDING_LIST_IDX]);
			for (Iterator<AesBuilding> iter = list.iterator(); iter.hasNext(); ) {
				AesBuilding bldg = iter.next();
				bldgMapper.toBodyElement(bldg, attachmentMap, message, envelope, bldgListElement);
			}
			
			// When buildings exist, the dimension is written here and again directly under cont
			// below. On reading, the top-level copy comes after groupList in document order, so
			// setDimension keeps that one.
			AesDimension dimension = obj.getDimension();
			if (dimension != null) {
				AbstractMapper<AesDimension> mapper = intf.getMapper(AesDimension.class);
				SOAPElement listElement = grpElement.addChildElement(nameMap[DIMENSION_IDX]);
				mapper.toBodyElement(dimension, attachmentMap, message, envelope, listElement);
			}
		}
		
		AesDimension dimension = obj.getDimension();
		if (dimension != null) {
			AbstractMapper<AesDimension> mapper = intf.getMapper(AesDimension.class);
			SOAPElement listElement = cont.addChildElement(nameMap[DIMENSION_IDX]);
			mapper.toBodyElement(dimension, attachmentMap, message, envelope, listElement);
		}
		
		AesViewImage viewImage = obj.getViewImage();
		if (viewImage != null) {
			AbstractMapper<AesViewImage> mapper = intf.getMapper(AesViewImage.class);
			SOAPElement listElement = cont.addChildElement(nameMap[VIEW_IMAGE_IDX]);
			mapper.toBodyElement(viewImage, attachmentMap, message, envelope, listElement);
		}

		// Written whenever the list is non-null, so an empty list yields an empty element, which
		// the reader turns back into no marker list.
		if (obj.getGPSMarkerList() != null) {
			AbstractMapper<AesGPSMarker> mapper = intf.getMapper(AesGPSMarker.class);
			SOAPElement listElement = cont.addChildElement(nameMap[GPS_MARKER_LIST_IDX]);
			
			for (AesGPSMarker marker : obj.getGPSMarkerList())
				mapper.toBodyElement(marker, attachmentMap, message, envelope, listElement);
		}
		
		if (obj.getCivicAddress() != null) {
			HashMap<AesCivicAddressFieldDefs.Field, AesCivicAddressField> fieldMap = obj.getCivicAddress().getFieldMap();
			// An address with an empty field map writes nothing, so reading it back leaves
			// civicAddress unset.
			if (fieldMap.size() != 0) {
				AbstractMapper<AesCivicAddressField> mapper = intf.getMapper(AesCivicAddressField.class);
				SOAPElement childElement = cont.addChildElement(nameMap[CIVIC_ADDRESS_IDX]);
				
				// Fields come out in HashMap iteration order, which is not fixed; the reader keys
				// by field, so the order does not matter.
				for (AesCivicAddressField civicField : fieldMap.values())
					mapper.toBodyElement(civicField, attachmentMap, message, envelope, childElement);
			}
		}
	}
}
