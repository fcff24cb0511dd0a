/*
 * Converts AesRail objects to and from SOAP elements: an optional snap-to-rail-region value, a
 * list of points and a list of exclusion points, each point a child element with x and y
 * attributes. Both lists are read the same way. An array is sized from the declared count and the
 * number of matching children, and it is attached only when the declared count is reached. Writing
 * emits each count next to exactly that many children, which is the shape the reader needs to
 * restore them.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesRail;
import com.lorrono.datamodel.core.AesRailDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesRailMapper extends AbstractMapper<AesRail> implements AesRailDefs {
	/**
	 * Entry i is looked up as nameMap[5 + i]. Exclusion points reuse the "x" and "y" names through
	 * POINT_X_IDX and POINT_Y_IDX.
	 */
	private static final String[] NAMES = new String[] {"AesRail", "snapToRailRegion", "pointsSize", "point", "x", "y", "exclusionPointsSize",
			"exclusionPoint",};

	private static final int CLASSNAME_IDX = 5;
	private static final int SNAP_TO_RAIL_REGION_IDX = 6;
	private static final int POINTS_SIZE_IDX = 7;
	private static final int POINT_IDX = 8;
	private static final int POINT_X_IDX = 9;
	private static final int POINT_Y_IDX = 10;
	private static final int EXCLUSION_POINTS_SIZE_IDX = 11;
	private static final int EXCLUSION_POINT_IDX = 12;
	
	public AesRailMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	@Override
	public AesRail fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
		assert(element != null);
		AesRail obj = new AesRail();
		handleObjectAttrs(obj, envelope, element);
		
		String value;
		value = element.getAttributeValue(nameMap[SNAP_TO_RAIL_REGION_IDX]);
		// A missing attribute leaves the snap value untouched.
		if (value != null)
			obj.setSnapToRailRegion(parseFloat(value));
		
		value = element.getAttributeValue(nameMap[POINTS_SIZE_IDX]);
		int size = parseInt(value);
		float[][] pts = null;
		if (size > 0) {
			// The length is the smaller of pointsSize and the point children present. E.g.
			// pointsSize 4 with 3 children gives length 3, and the points stay unset because idx
			// never reaches 4.
			pts = new float[Math.min(size, countChildElements(element, "point"))][2];
		}
		// Returning here also skips the exclusion points, so they are read only when pointsSize is
		// positive.
		if (pts == null)
			return obj;
		
		int idx = 0;
		Iterator<?> attrs = element.getChildElements();
		while (attrs.hasNext()) {
			SOAPElement attr = (SOAPElement)attrs.next();
			String name = attr.getLocalName();
			value = attr.getValue();
			
			if (name == null)
				continue;
			
			if (name.equals("point")) {
				if (pts == null || idx >= pts.length)
					continue;
				
				value = attr.getAttributeValue(nameMap[POINT_X_IDX]);
				pts[idx] = new float[2];
				pts[idx][0] = parseFloat(value);
				value = attr.getAttributeValue(nameMap[POINT_Y_IDX]);
				pts[idx][1] = parseFloat(value);
				// setPoints happens only when exactly size points have been filled; point children
				// beyond the array length are skipped.
				if (++idx == size)
					obj.setPoints(pts);
			}
		}
		// Exclusion points
		value = element.getAttributeValue(nameMap[EXCLUSION_POINTS_SIZE_IDX]);
		int exclusionSize = parseInt(value);
		float[][] exclusionPts = null;
		if (exclusionSize > 0) {
			// This follows the same rule as the points. E.g. exclusionPointsSize 2 with two
			// exclusionPoint children gives length 2, and both are set once exclusionIdx reaches
			// 2.
			exclusionPts = new float[Math.min(exclusionSize, countChildElements(element, "exclusionPoint"))][2];
		}
		if (exclusionPts == null)
			return obj;
		
		int exclusionIdx = 0;
		// This is a second full pass over the children, picking out exclusionPoint elements only.
		Iterator<?> exclusionAttrs = element.getChildElements();
		while (exclusionAttrs.hasNext()) {
			SOAPElement attr = (SOAPElement)exclusionAttrs.next();
			String name = attr.getLocalName();
			value = attr.getValue();
			
			if (name == null)
				continue;
			
			if (name.equals("exclusionPoint")) {
				if (exclusionPts == null || exclusionIdx >= exclusionPts.length)
					continue;
				
				value = attr.getAttributeValue(nameMap[POINT_X_IDX]);
				exclusionPts[exclusionIdx] = new float[2];
				exclusionPts[exclusionIdx][0] = parseFloat(value);
				value = attr.getAttributeValue(nameMap[POINT_Y_IDX]);
				exclusionPts[exclusionIdx][1] = parseFloat(value);
				if (++exclusionIdx == exclusionSize)
					obj.setExclusionPoints(exclusionPts);
			}
		}
		return obj;
	}
	
	/**
	 * Counts direct element children with the given local name, ignoring other node kinds.
	 */
	private static int countChildElements(SOAPElement element, String localName) {
		int count = 0;
		Iterator<?> children = element.getChildElements();
		while (children.hasNext()) {
			Object child = children.next();
			if (child instanceof SOAPElement && localName.equals(((SOAPElement)child).getLocalName()))
				++count;
		}
		return count;
	}
	
	@Override
	public void toBodyElement(AesRail obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
		assert(envelope != null && element != null);
		generateNames(envelope);
		
		// add the new element
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
		
		// Only a nonzero snap value is written; the reader parses it only when the attribute is
		// present.
		if (obj.getSnapToRailRegion() != 0) {
			cont.addAttribute(nameMap[SNAP_TO_RAIL_REGION_IDX], Float.toString(obj.getSnapToRailRegion()));
		}
		
		if (obj.getPoints() != null) {
			float points[][] = obj.getPoints();
			cont.addAttribute(nameMap[POINTS_SIZE_IDX], Integer.toString(points.length));
			
			for (int i = 0; i < points.length; ++i) {
				SOAPElement pt = cont.addChildElement(nameMap[POINT_IDX]);
				
				pt.addAttribute(nameMap[POINT_X_IDX], Float.toString(points[i][0]));
				pt.addAttribute(nameMap[POINT_Y_IDX], Float.toString(points[i][1]));
			}
		}
		
		// Exclusion points
		if (obj.getExclusionPoints() != null) {
			float exclusionPoints[][] = obj.getExclusionPoints();
			// The count and the children are written together so that the declared size read back
			// equals the child count.
			cont.addAttribute(nameMap[EXCLUSION_POINTS_SIZE_IDX], Integer.toString(exclusionPoints.length));
			
			for (int i = 0; i < exclusionPoints.length; ++i) {
				SOAPElement pt = cont.addChildElement(nameMap[EXCLUSION_POINT_IDX]);
				
				pt.addAttribute(nameMap[POINT_X_IDX], Float.toString(exclusionPoints[i][0]));
				pt.addAttribute(nameMap[POINT_Y_IDX], Float.toString(exclusionPoints[i][1]));
			}		
		}
	}
}
