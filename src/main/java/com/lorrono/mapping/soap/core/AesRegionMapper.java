/*
 * Maps an AesRegion, made of an optional region type and a list of points, to and from SOAP. The
 * point count travels as a pointsSize attribute, and each point is a child "point" element with x
 * and y attributes. Before reading any point, fromElement checks the declared count against the
 * point children that are really present. The points are attached only when the full declared
 * count has been read.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesRegion;
import com.lorrono.datamodel.core.AesRegionDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesRegionMapper extends AbstractMapper<AesRegion> implements AesRegionDefs {
	private static final String[] NAMES = new String [] {
		"AesRegion",
		"regionType",
		"pointsSize",
		"point",
		"x",
		"y"
	};
	private static final int CLASSNAME_IDX = 5;
	private static final int REGION_TYPE_IDX = 6;
	private static final int POINTS_SIZE_IDX = 7;
	/**
	 * The entry for POINT_IDX is "point", and that name is also written as a literal in
	 * fromElement and countPoints, so a rename must change all three places.
	 */
	private static final int POINT_IDX = 8;
	private static final int POINT_X_IDX = 9;
	private static final int POINT_Y_IDX = 10;

	public AesRegionMapper(AesMappersInterface intf) {
		super (intf, NAMES);
	}

	public AesRegion fromElement(AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope, SOAPElement element)
		throws AesMapperException {

		assert (element != null);

		AesRegion obj = new AesRegion();
		super.handleObjectAttrs(obj, envelope, element);

		String value = element.getAttributeValue(nameMap[REGION_TYPE_IDX]);
		// The region type is optional; when the attribute is absent, the object's default type
		// stays untouched.
		if (value != null) {
			obj.setRegionType(AesRegionDefs.RegionType.fromValue(parseInt(value)));
		}
		
		value = element.getAttributeValue(nameMap[POINTS_SIZE_IDX]);
		int size = parseInt(value);
		
		float [][] pts = null;
		// Points are only read when pointsSize is positive and no larger than the number of point
		// children. For example, pointsSize 3 with 3 children builds a 3x2 array. pointsSize 4
		// with only 3 children, or pointsSize 0, returns the region with no points.
		if (size > 0 && size <= countPoints(element)) {
			pts = new float [size][2];
		}

		if (pts == null) {
			return obj;
		}
		
		int idx = 0;
		// Point children fill rows in document order, and any point children beyond size are
		// ignored.
		Iterator<?> attrs = element.getChildElements();
		while (attrs.hasNext()) {
			Object child = attrs.next();
			if (!(child instanceof SOAPElement)) {
				continue;
			}
			SOAPElement attr = (SOAPElement) child;
			String name = attr.getLocalName();
			value = attr.getValue();
			if (name != null && name.equals("point") && pts != null) {
				if (idx < pts.length) {
					value = attr.getAttributeValue(nameMap[POINT_X_IDX]);
					pts[idx] = new float[2];
					pts[idx][0] = parseFloat(value);
					value = attr.getAttributeValue(nameMap[POINT_Y_IDX]);
					pts[idx][1] = parseFloat(value);
					++idx;
					// The array is attached only once the last declared row is filled; since size
					// never exceeds the child count, this always happens once pts exists.
					if (idx == size) {
						obj.setPoints(pts);
					}
				}
			}
		}
		return obj;
	}

	/**
	 * Counts only direct SOAPElement children whose local name is "point"; text nodes and other
	 * elements are skipped.
	 */
	private static int countPoints(SOAPElement element) {
		int count = 0;
		Iterator<?> children = element.getChildElements();
		while (children.hasNext()) {
			Object child = children.next();
			if (child instanceof SOAPElement
					&& "point".equals(((SOAPElement) child).getLocalName())) {
				++count;
			}
		}
		return count;
	}

	public void toBodyElement(AesRegion obj,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
		assert (envelope != null && element != null);

		super.generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
		
		if (obj.getRegionType() != null) {
			cont.addAttribute(nameMap[REGION_TYPE_IDX], Integer.toString(obj.getRegionType().value()));
		}

		// Null points write neither pointsSize nor any point child. Otherwise the count is the row
		// count, and column 0 of each row becomes x while column 1 becomes y.
		if (obj.getPoints() != null) {
			float pts[][] = obj.getPoints();
			cont.addAttribute(nameMap[POINTS_SIZE_IDX], Integer.toString(pts.length));
			for (int i = 0; i < pts.length; ++i) {
				SOAPElement pt = cont.addChildElement(nameMap[POINT_IDX]);
				pt.addAttribute(nameMap[POINT_X_IDX], Float.toString(pts[i][0]));
				pt.addAttribute(nameMap[POINT_Y_IDX], Float.toString(pts[i][1]));
			}
		}
	}
}
