/*
 * Converts an AesCoverageArea to and from a SOAP element. The name and type are attributes, and
 * the polygon is a pointsSize attribute followed by one point child per vertex, each with x and y
 * attributes. fromElement sizes its point array from both the declared count and the real number
 * of point children. toBodyElement writes pointsSize as the array length, so its own output reads
 * back whole.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.core.AesCoverageArea;
import com.lorrono.datamodel.core.AesCoverageAreaDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesCoverageAreaMapper extends AbstractMapper<AesCoverageArea> implements AesCoverageAreaDefs {

	private static final String[] NAMES = {
		"AesCoverageArea",
		"name",
		"pointsSize",
		"point",
		"x",
		"y",
		"type",
	};

	private static final int CLASSNAME_IDX = 5;
	private static final int NAME_IDX = 6;
	private static final int POINTS_SIZE_IDX = 7;
	private static final int POINT_IDX = 8;
	private static final int POINT_X_IDX = 9;
	private static final int POINT_Y_IDX = 10;
	private static final int TYPE_IDX = 11;

	public AesCoverageAreaMapper(final AesMappersInterface intf) {

		super(intf, NAMES);
	}

	@Override
	public AesCoverageArea fromElement(final AesAttachmentStore attachmentMap, final SOAPEnvelope envelope,
									   final SOAPElement element)
		throws AesMapperException {

		assert element != null;

		AesCoverageArea obj = new AesCoverageArea();

		handleObjectAttrs(obj, envelope, element);

		String value;

		// parse area name
		value = element.getAttributeValue(nameMap[NAME_IDX]);
		AesLogImpl.getInstance().trace1(128, "AesCoverageAreaMapper:fromElement: name=" + value + "=");
		obj.setName(value);

		// parse area type
		value = element.getAttributeValue(nameMap[TYPE_IDX]);
		// An absent type defaults to 0, and a non-numeric one also becomes 0 through the catch
		// below, so parsing the type never fails the conversion.
		if (value == null) {
			value = "0";
		}
		AesLogImpl.getInstance().trace1(128, "AesCoverageAreaMapper:fromElement: type=" + value + "=");
		try {

		    obj.setType(Integer.parseInt(value));
		} catch (NumberFormatException nfe0) {

		    obj.setType(0);
		}

		// parse points size
		value = element.getAttributeValue(nameMap[POINTS_SIZE_IDX]);
		int size = parseInt(value);

		float[][] pts = null;

		if (size > 0) {

			// The array is capped by the real number of point children, so a declared size larger
			// than the document holds does not allocate empty slots; a size of 0 or less leaves
			// pts null and returns before the final trace.
			pts = new float[Math.min(size, countChildElements(element, "point"))][2];
		}

		if (pts == null)
			return obj;

		int idx = 0;

		for (final Iterator<?> attrs = element.getChildElements(); attrs.hasNext(); ) {

			final SOAPElement attr = (SOAPElement) attrs.next();

			String name = attr.getLocalName();
			value = attr.getValue();

			// do not proceed if name is null
			if (name == null)
                continue;

			// get point value
			if (name.equals("point") && pts != null && idx < pts.length) {

				value = attr.getAttributeValue(nameMap[POINT_X_IDX]);
				pts[idx] = new float[2];
				pts[idx][0] = parseFloat(value);

				value = attr.getAttributeValue(nameMap[POINT_Y_IDX]);
				pts[idx][1] = parseFloat(value);

				// Points are stored only once the declared count is reached. With pointsSize 2 and
				// five point children, the first two are kept and set. With pointsSize 4 and three
				// children, the array has length 3, idx stops at 3, and no points are set.
				if (++idx == size) {
					obj.setPoints(pts);
				}
			}

		}

		AesLogImpl.getInstance().trace1(128, "AesCoverageAreaMapper:fromElement: final call:type="+obj.getType());
		return obj;
	}

	/**
	 * Counts only element children whose local name matches exactly, skipping text and other
	 * nodes.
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
	public void toBodyElement(final AesCoverageArea obj, final AesAttachmentStore attachmentMap, final SOAPMessage message, final SOAPEnvelope envelope, final SOAPElement element)
		throws SOAPException {

		assert envelope != null && element != null;

		generateNames(envelope);

		//
		// structure
		// <AesCoverageArea ... >
		//
		final SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		super.toBodyElement(obj, attachmentMap, message, envelope, cont);

		// The name is added without a null check, while type is left out at 0, the value
		// fromElement assumes when the attribute is absent.
		cont.addAttribute(nameMap[NAME_IDX], obj.getName());

		if (obj.getType() != 0) {
		    cont.addAttribute(nameMap[TYPE_IDX], Integer.toString(obj.getType()));
		}

		AesLogImpl.getInstance().trace1(
                128, "AesCoverageAreaMapper:toBodyElement: name="+obj.getName()+"=");
		AesLogImpl.getInstance().trace1(
                128, "AesCoverageAreaMapper:toBodyElement: type="+obj.getType()+"=");
		if (obj.getPoints() != null) {

			float[][] points = obj.getPoints();

			// pointsSize equals the number of point children written, so fromElement reaches its
			// count and sets the points.
			cont.addAttribute(nameMap[POINTS_SIZE_IDX], Integer.toString(points.length));

			for (int i = 0; i < points.length; i++) {

				final SOAPElement pt = cont.addChildElement(nameMap[POINT_IDX]);
				pt.addAttribute(nameMap[POINT_X_IDX], Float.toString(points[i][0]));
				pt.addAttribute(nameMap[POINT_Y_IDX], Float.toString(points[i][1]));
			}
		}
	}
}
