/*
 * Converts an AesChokepoint to and from a SOAP element. fromElement reads the name, MAC address,
 * range, coordinates and perimeter flag from attributes, and a list of name/value properties from
 * nested child elements. toBodyElement writes the same shape under a new container child of the
 * given element. Both methods look up element and attribute names in the inherited nameMap through
 * the index constants below. Both also pass the object to base-class code (handleObjectAttrs,
 * super.toBodyElement) before handling their own fields.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesChokepoint;
import com.lorrono.datamodel.core.AesChokepointDefs;
import com.lorrono.datamodel.core.AesChokepointProperty;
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

public class AesChokepointMapper extends AbstractMapper<AesChokepoint> implements AesChokepointDefs {

	/**
	 * Local element and attribute names; the position of each entry is tied to an _IDX constant
	 * below.
	 */
	private static final String[] NAMES = {
		"AesChokepoint",
		"name",
		"macAddress",
		"range",
		"x",
		"y",
		"z",
		"isPerimeter",
		"Properties",
		"ChokepointProperty",
		"propertyName",
		"propertyValue"
	};

	/**
	 * Each constant is the NAMES position plus five (CLASSNAME_IDX 5 pairs with NAMES[0],
	 * PROP_VALUE_ATTR_IDX 16 with NAMES[11]), so inserting or reordering a name in NAMES means
	 * shifting every constant after it.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int NAME_IDX = 6;
	private static final int MAC_ADDRESS_IDX = 7;
	private static final int RANGE_IDX = 8;
	private static final int X_IDX = 9;
	private static final int Y_IDX = 10;
	private static final int Z_IDX = 11;
	private static final int IS_PERIMETER_IDX = 12;
	private static final int PROPERTIES_IDX = 13;
	private static final int CHOKEPOINT_PROPERTY_IDX = 14;
	private static final int PROP_NAME_ATTR_IDX = 15;
	private static final int PROP_VALUE_ATTR_IDX = 16;

	public AesChokepointMapper(final AesMappersInterface intf) {

		super(intf, NAMES);
	}

	@Override
	public AesChokepoint fromElement(final AesAttachmentStore attachmentMap, final SOAPEnvelope envelope,
									 final SOAPElement element)
		throws AesMapperException {

		assert element != null;

		final AesChokepoint obj = new AesChokepoint();

		// Base-class attributes are applied to the new object before this mapper's own fields are
		// read.
		handleObjectAttrs(obj, envelope, element);

		String value;

		// get name
		value = element.getAttributeValue(nameMap[NAME_IDX]);
		obj.setName(value);

		// get mac address
		value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);

		try {

			obj.setMacAddress(parseMacAddress(value));
		} catch (IllegalArgumentException ile) {

			// A MAC address that the parser rejects fails the whole conversion, and only the
			// message is carried into the AesMapperException.
			throw new AesMapperException(ile.getMessage());
		}

		// get range
		value = element.getAttributeValue(nameMap[RANGE_IDX]);
		obj.setRange(parseDouble(value));

		// get x value
		value = element.getAttributeValue(nameMap[X_IDX]);
		obj.setX(parseFloat(value));

		// get y value
		value = element.getAttributeValue(nameMap[Y_IDX]);
		obj.setY(parseFloat(value));

		// get z value
		value = element.getAttributeValue(nameMap[Z_IDX]);
		obj.setZ(parseFloat(value));

		// get is perimeter value
		value = element.getAttributeValue(nameMap[IS_PERIMETER_IDX]);
		obj.setIsPerimeter(parseBoolean(value));

		// get properties
		List<AesChokepointProperty> propList = new ArrayList<AesChokepointProperty>();
		// Every child named Properties adds to one shared list, so two Properties blocks are
		// merged in document order.
		for (final Iterator<?> it = element.getChildElements(); it.hasNext(); ) {

			final SOAPElement child = (SOAPElement) it.next();

			// Matching uses the literal local name rather than nameMap, and a child with no local
			// name is skipped.
			if (child.getLocalName() == null || !child.getLocalName().equals("Properties")) {
				// not the properties list
				continue;
			}

			for (final Iterator<?> i = child.getChildElements(); i.hasNext(); ) {

				final SOAPElement c = (SOAPElement) i.next();

				if (c.getLocalName() == null || !c.getLocalName().equals("ChokepointProperty")) {
					// not a property entry
					continue;
				}

				AesChokepointProperty prop = new AesChokepointProperty();

				// A missing propertyName or propertyValue attribute gives null, which is stored as
				// is.
				value = c.getAttributeValue(nameMap[PROP_NAME_ATTR_IDX]);
				prop.setName(value);

				value = c.getAttributeValue(nameMap[PROP_VALUE_ATTR_IDX]);
				prop.setValue(value);

				propList.add(prop);

			} // end of for children's children
		} // end of for children
		// The list is set even when no Properties element was found, so a parsed chokepoint always
		// has a non-null property list, possibly empty.
		obj.setProperties(propList);

		return obj;
	} // end of fromElement()

	@Override
	public void toBodyElement(final AesChokepoint object, final AesAttachmentStore attachmentMap, final SOAPMessage message, final SOAPEnvelope envelope, final SOAPElement element)
		throws SOAPException {

		assert envelope != null && element != null;

		final AesChokepoint obj = object;

		// Runs before any nameMap lookup in this method.
		generateNames(envelope);

		//
		// structure
		// <AesChokepoint>
		//
		final SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		// Base-class attributes go onto the new container, not onto the caller's element.
		super.toBodyElement(object, attachmentMap, message, envelope, cont);


		if (obj.getName() != null)
			cont.addAttribute(nameMap[NAME_IDX], obj.getName());

		if (obj.getMacAddress() != null)
			cont.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());

		// A zero range or coordinate and a false perimeter flag produce no attribute, so on the
		// wire they look the same as a missing value.
		if (obj.getRange() != 0)
			cont.addAttribute(nameMap[RANGE_IDX], Double.toString(obj.getRange()));

		if (obj.getX() != 0)
			cont.addAttribute(nameMap[X_IDX], Float.toString(obj.getX()));

		if (obj.getY() != 0)
			cont.addAttribute(nameMap[Y_IDX], Float.toString(obj.getY()));

		if (obj.getZ() != 0)
			cont.addAttribute(nameMap[Z_IDX], Float.toString(obj.getZ()));

		if (obj.getIsPerimeter())
			cont.addAttribute(nameMap[IS_PERIMETER_IDX], Boolean.toString(obj.getIsPerimeter()));

		// A null list writes nothing, while an empty list writes an empty Properties element;
		// fromElement reads both back as an empty list.
		if (obj.getProperties() != null) {

			// set up the list <Properties>
			final SOAPElement propListElmt = cont.addChildElement(nameMap[PROPERTIES_IDX]);

			// iterate through all Chokepoint properties <ChokepointProperty>
			for (AesChokepointProperty e : obj.getProperties()) {

				final SOAPElement entryElmt = propListElmt.addChildElement(nameMap[CHOKEPOINT_PROPERTY_IDX]);

				entryElmt.addAttribute(nameMap[PROP_NAME_ATTR_IDX], e.getName());

				entryElmt.addAttribute(nameMap[PROP_VALUE_ATTR_IDX], e.getValue());
			}
		}
	} // end of toBodyElement

} // end of class
