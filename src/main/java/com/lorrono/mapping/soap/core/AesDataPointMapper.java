/*
 * Converts an AesDataPoint's MAC addresses, floor ids, coordinates, powers, angles and antenna
 * fields to and from a SOAP element. fromElement reads the flat attributes first, then walks the
 * child elements once for two optional floor hierarchies. A complete hierarchy is stored and
 * resolved to a floor id through intf.lookupId, which overrides the id read from the attribute.
 * toBodyElement writes non-zero or non-null fields as attributes, and each hierarchy as a size
 * attribute plus one child per level.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesDataPoint;
import com.lorrono.datamodel.core.AesDataPointDefs;
import com.lorrono.datamodel.core.AesFloor;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesDataPointMapper extends AbstractMapper<AesDataPoint> implements AesDataPointDefs {

	private static final String[] NAMES = {
		"AesDataPoint",
		"apMacAddress",
		"apIfSlotId",
		"floorId",
		"clientMacAddress",
		"clientFloorId",
		"clientXlocation",
		"clientYlocation",
		"clientTxPower",
		"clientRssi",
		"hierarchySize",
		"floorHierarchy",
		"clientHierarchySize",
		"clientFloorHierarchy",
		"elem",
		"apTxPower",
		"apAntennaSettings",
		"apXLocation",
		"apYLocation",
		"apAngle",
		"apIfType",
		"apZLocation",
		"clientZlocation",
		"apElevAngle",
		"apAntennaName",
		"count"
	};

	/**
	 * Constants are NAMES positions plus five (COUNT_IDX 30 pairs with "count" at NAMES[25]), so
	 * adding a name anywhere but the end shifts every constant after it.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int AP_MAC_ADDRESS_IDX = 6;
	private static final int AP_IF_SLOT_ID_IDX = 7;
	private static final int FLOOR_ID_IDX = 8;
	private static final int CLIENT_MAC_ADDRESS_IDX = 9;
	private static final int CLIENT_FLOOR_ID_IDX = 10;
	private static final int CLIENT_X_LOCATION_IDX = 11;
	private static final int CLIENT_Y_LOCATION_IDX = 12;
	private static final int CLIENT_TX_POWER_IDX = 13;
	private static final int CLIENT_RSSI_IDX = 14;
	private static final int HIERARCHY_SIZE_IDX = 15;
	private static final int FLOOR_HIERARCHY_IDX = 16;
	private static final int CLIENT_HIERARCHY_SIZE_IDX = 17;
	private static final int CLIENT_FLOOR_HIERARCHY_IDX = 18;
	private static final int ELEMENT_IDX = 19;
	private static final int AP_TX_POWER_IDX = 20;
	private static final int AP_ANTENNA_SETTINGS_IDX = 21;
	private static final int AP_X_LOCATION_IDX = 22;
	private static final int AP_Y_LOCATION_IDX = 23;
	private static final int AP_ANGLE_IDX = 24;
	private static final int AP_IF_TYPE_IDX = 25;
	private static final int AP_Z_LOCATION_IDX = 26;
	private static final int CLIENT_Z_LOCATION_IDX = 27;
	private static final int AP_ELEV_ANGLE_IDX = 28;
	private static final int AP_ANTENNA_NAME_IDX = 29;
	private static final int COUNT_IDX = 30;

	public AesDataPointMapper(final AesMappersInterface intf) {

		super(intf, NAMES);
	}

	@Override
	public AesDataPoint fromElement(final AesAttachmentStore attachmentMap, final SOAPEnvelope envelope,
									final SOAPElement element)
		throws AesMapperException {

		assert element != null;

		final AesDataPoint obj = new AesDataPoint();

		handleObjectAttrs(obj, envelope, element);

		String value;

		// get AP mac address
		value = element.getAttributeValue(nameMap[AP_MAC_ADDRESS_IDX]);
		// MAC addresses and the antenna name are stored as raw strings without parsing.
		obj.setAPMacAddress(value);

		// get AP interface slot id
		value = element.getAttributeValue(nameMap[AP_IF_SLOT_ID_IDX]);
		obj.setAPIfSlotId(parseInt(value));

		// get floor id
		value = element.getAttributeValue(nameMap[FLOOR_ID_IDX]);
		// This floor id may be replaced later if a complete floorHierarchy is present, so it has
		// to be read before the child loop.
		obj.setFloorId(parseLong(value));

		// get client mac address
		value = element.getAttributeValue(nameMap[CLIENT_MAC_ADDRESS_IDX]);
		obj.setClientMacAddress(value);

		// get client floor id
		value = element.getAttributeValue(nameMap[CLIENT_FLOOR_ID_IDX]);
		obj.setClientFloorId(parseLong(value));

		// get client X location
		value = element.getAttributeValue(nameMap[CLIENT_X_LOCATION_IDX]);
		// Locations, powers and angles are read as floats, the slot id, RSSI, antenna settings and
		// interface type as ints, and floor ids as longs, matching the Float, Integer and Long
		// conversions in toBodyElement.
		obj.setClientXlocation(parseFloat(value));

		// get client Y location
		value = element.getAttributeValue(nameMap[CLIENT_Y_LOCATION_IDX]);
		obj.setClientYlocation(parseFloat(value));

		// get client Z location
		value = element.getAttributeValue(nameMap[CLIENT_Z_LOCATION_IDX]);
		obj.setClientZlocation(parseFloat(value));

		// get client tx power
		value = element.getAttributeValue(nameMap[CLIENT_TX_POWER_IDX]);
		obj.setClientTxPower(parseFloat(value));

		// get client rssi
		value = element.getAttributeValue(nameMap[CLIENT_RSSI_IDX]);
		obj.setClientRssi(parseInt(value));

		// get AP tx power
		value = element.getAttributeValue(nameMap[AP_TX_POWER_IDX]);
		obj.setAPTxPower(parseFloat(value));

		// get AP anntenna settings
		value = element.getAttributeValue(nameMap[AP_ANTENNA_SETTINGS_IDX]);
		obj.setAPAntennaSettings(parseInt(value));

		// get AP X location
		value = element.getAttributeValue(nameMap[AP_X_LOCATION_IDX]);
		obj.setAPXLocation(parseFloat(value));

		// get AP Y location
		value = element.getAttributeValue(nameMap[AP_Y_LOCATION_IDX]);
		obj.setAPYLocation(parseFloat(value));

		// get AP Z location
		value = element.getAttributeValue(nameMap[AP_Z_LOCATION_IDX]);
		obj.setAPZLocation(parseFloat(value));

		 // get AP angle
		value = element.getAttributeValue(nameMap[AP_ANGLE_IDX]);
		obj.setAPAngle(parseFloat(value));

		// get AP elev angle
		value = element.getAttributeValue(nameMap[AP_ELEV_ANGLE_IDX]);
		obj.setAPElevAngle(parseFloat(value));

		// get AP interface type
		value = element.getAttributeValue(nameMap[AP_IF_TYPE_IDX]);
		obj.setAPIfType(parseInt(value));

		// get AP antenna name
		value = element.getAttributeValue(nameMap[AP_ANTENNA_NAME_IDX]);
		obj.setAPAntennaName(value);

		// get count
		value = element.getAttributeValue(nameMap[COUNT_IDX]);
		// count is set only when the attribute exists, and toBodyElement leaves it out when it
		// equals 1, so an absent attribute leaves whatever count the new AesDataPoint already
		// holds.
		if (value != null) {

			obj.setCount(parseInt(value));
		}

		// parse floor hierarchy
		value = element.getAttributeValue(nameMap[HIERARCHY_SIZE_IDX]);
		int size = parseInt(value);

		Object[] hierarchy = null;

		if (size > 0) {

			// The array length is the smaller of hierarchySize and the number of floorHierarchy
			// children; a size of 0 or less leaves the array null, so every floorHierarchy child
			// is skipped.
			hierarchy = new Object[Math.min(size, countChildElements(element, "floorHierarchy"))];
		}

		// parse client floor hierarchy
		value = element.getAttributeValue(nameMap[CLIENT_HIERARCHY_SIZE_IDX]);
		int clientSize = parseInt(value);

		Object[] clientHierarchy = null;

		if (clientSize > 0) {

			// The client hierarchy is capped the same way, using its own size attribute and child
			// name.
			clientHierarchy = new Object[Math.min(clientSize, countChildElements(element, "clientFloorHierarchy"))];
		}

		int idx = 0;

		int clientIdx = 0;

		// One pass fills both hierarchies; idx and clientIdx advance separately, so the two kinds
		// of children may be interleaved in any order.
		for (final Iterator<?> attrs = element.getChildElements(); attrs.hasNext(); ) {

			final Object child = attrs.next();

			// skip text and other non-element nodes
			if (!(child instanceof SOAPElement))
				continue;

			final SOAPElement attr = (SOAPElement) child;

			String name = attr.getLocalName();
			value = attr.getValue();

			// do not proceed if name is null
			if (name == null)
                continue;

			// get floor hierarchy value
			if (name.equals("floorHierarchy")) {

				if (hierarchy != null && idx < hierarchy.length) {

					// Each level comes from the elem attribute of its child and is stored as a
					// String.
					value = attr.getAttributeValue(nameMap[ELEMENT_IDX]);

					hierarchy[idx] = value;

					// The hierarchy is stored and resolved only when the count reaches
					// hierarchySize. With hierarchySize 3 and three floorHierarchy children, the
					// third child triggers setFloorHierarchy and lookupId, and the looked-up id
					// overwrites floorId. With only two children, nothing is set and floorId keeps
					// its attribute value.
					if (++idx == size) {
						obj.setFloorHierarchy(hierarchy);

						long objId = intf.lookupId(null, AesFloor.class, hierarchy);

						obj.setFloorId(objId);
					}
				}

			}
			// get client floor hierarchy value
			else if (name.equals("clientFloorHierarchy")) {

				// A client child beyond the array length is ignored, and so is every client child
				// when clientHierarchySize was 0 or less.
				if (clientHierarchy != null && clientIdx < clientHierarchy.length) {

					value = attr.getAttributeValue(nameMap[ELEMENT_IDX]);

					clientHierarchy[clientIdx] = value;

					// Mirrors the floor case: clientFloorId is overwritten only after
					// clientHierarchySize children have been read.
					if (++clientIdx == clientSize) {
						obj.setClientFloorHierarchy(clientHierarchy);

						long objId = intf.lookupId(null, AesFloor.class, clientHierarchy);

						obj.setClientFloorId(objId);
					}
				}

			}
		}

		return obj;
	}

	/**
	 * Counts element children whose local name matches exactly, ignoring text and other nodes.
	 */
	private static int countChildElements(final SOAPElement element, final String localName) {

		int count = 0;
		for (final Iterator<?> it = element.getChildElements(); it.hasNext(); ) {
			final Object child = it.next();
			if (child instanceof SOAPElement && localName.equals(((SOAPElement) child).getLocalName())) {
				count++;
			}
		}
		return count;
	}

	@Override
	public void toBodyElement(final AesDataPoint obj, final AesAttachmentStore attachmentMap, final SOAPMessage message, final SOAPEnvelope envelope, final SOAPElement element)
		throws SOAPException {

		assert envelope != null && element != null;

		// Runs before any nameMap lookup in this method.
		generateNames(envelope);

		//
		// structure
		// <AesDataPoint ... >
		//
		final SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		// Base-class attributes go onto the new container.
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);

		if (obj.getAPMacAddress() != null)
			cont.addAttribute(nameMap[AP_MAC_ADDRESS_IDX], obj.getAPMacAddress());

		// Zero numbers and null strings are left out, so a reader sees no attribute and passes
		// null to its parse helpers.
		if (obj.getAPIfSlotId() != 0)
			cont.addAttribute(nameMap[AP_IF_SLOT_ID_IDX], Integer.toString(obj.getAPIfSlotId()));

		if (obj.getFloorId() != 0)
			cont.addAttribute(nameMap[FLOOR_ID_IDX], Long.toString(obj.getFloorId()));

		// set up the floor hierarchy
		Object[] hierarchy = obj.getFloorHierarchy();

		if (hierarchy != null) {

			// hierarchySize is the array length, so fromElement reaches its count and resolves the
			// floor id when reading this back.
			cont.addAttribute(nameMap[HIERARCHY_SIZE_IDX], Integer.toString(hierarchy.length));

			// iterate through all floor hierarchy elements
			for (int i = 0; i < hierarchy.length; i++) {

				SOAPElement hierarchyEl = cont.addChildElement(nameMap[FLOOR_HIERARCHY_IDX]);

				// Each level is written with toString(), so non-String levels come back from
				// fromElement as Strings.
				hierarchyEl.addAttribute(nameMap[ELEMENT_IDX], hierarchy[i].toString());
			}
		}

		if (obj.getClientFloorId() != 0)
		    cont.addAttribute(nameMap[CLIENT_FLOOR_ID_IDX], Long.toString(obj.getClientFloorId()));

		// set up the client floor hierarchy
		Object[] chierarchy = obj.getClientFloorHierarchy();

		if (chierarchy != null) {

			// The client hierarchy uses the same layout and shares the elem attribute name.
			cont.addAttribute(nameMap[CLIENT_HIERARCHY_SIZE_IDX], Integer.toString(chierarchy.length));

			// iterate through all client floor hierarchy elements
			for (int i = 0; i < chierarchy.length; i++) {

				SOAPElement hierarchyEl = cont.addChildElement(nameMap[CLIENT_FLOOR_HIERARCHY_IDX]);

				hierarchyEl.addAttribute(nameMap[ELEMENT_IDX], chierarchy[i].toString());
			}
		}

		if (obj.getClientMacAddress() != null)
			cont.addAttribute(nameMap[CLIENT_MAC_ADDRESS_IDX], obj.getClientMacAddress());

		if (obj.getClientXlocation() != 0)
			cont.addAttribute(nameMap[CLIENT_X_LOCATION_IDX], Float.toString(obj.getClientXlocation()));

		if (obj.getClientYlocation() != 0)
			cont.addAttribute(nameMap[CLIENT_Y_LOCATION_IDX], Float.toString(obj.getClientYlocation()));

		if (obj.getClientZlocation() != 0)
			cont.addAttribute(nameMap[CLIENT_Z_LOCATION_IDX], Float.toString(obj.getClientZlocation()));

		if (obj.getClientTxPower() != 0)
			cont.addAttribute(nameMap[CLIENT_TX_POWER_IDX], Float.toString(obj.getClientTxPower()));

		if (obj.getClientRssi() != 0)
			cont.addAttribute(nameMap[CLIENT_RSSI_IDX], Integer.toString(obj.getClientRssi()));

		if (obj.getAPTxPower() != 0)
			cont.addAttribute(nameMap[AP_TX_POWER_IDX], Float.toString(obj.getAPTxPower()));

		if (obj.getAPAntennaSettings() != 0)
			cont.addAttribute(nameMap[AP_ANTENNA_SETTINGS_IDX], Integer.toString(obj.getAPAntennaSettings()));

		if (obj.getAPXLocation() != 0)
			cont.addAttribute(nameMap[AP_X_LOCATION_IDX], Float.toString(obj.getAPXLocation()));

		if (obj.getAPYLocation() != 0)
			cont.addAttribute(nameMap[AP_Y_LOCATION_IDX], Float.toString(obj.getAPYLocation()));

		if (obj.getAPZLocation() != 0)
			cont.addAttribute(nameMap[AP_Z_LOCATION_IDX], Float.toString(obj.getAPZLocation()));

		if (obj.getAPAngle() != 0)
			cont.addAttribute(nameMap[AP_ANGLE_IDX], Float.toString(obj.getAPAngle()));

		if (obj.getAPElevAngle() != 0)
			cont.addAttribute(nameMap[AP_ELEV_ANGLE_IDX], Float.toString(obj.getAPElevAngle()));

		if (obj.getAPIfType() != 0)
			cont.addAttribute(nameMap[AP_IF_TYPE_IDX], Integer.toString(obj.getAPIfType()));

		if (obj.getAPAntennaName() != null)
			cont.addAttribute(nameMap[AP_ANTENNA_NAME_IDX], obj.getAPAntennaName());

		// 1 is the only count value that is left out; fromElement keeps the object's own count
		// when the attribute is absent.
		if (obj.getCount() != 1)
			cont.addAttribute(nameMap[COUNT_IDX], Integer.toString(obj.getCount()));
	}

} // end of class
