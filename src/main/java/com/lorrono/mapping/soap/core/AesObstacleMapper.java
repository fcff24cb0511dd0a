/*
 * Converts AesObstacle objects to and from SOAP elements, writing type, attenuation and a point
 * list as x/y child elements. Two switches held on the mapper can narrow reading.
 * buildThickWallObstaclesOnly makes fromElement return null for every other type. setLimits
 * followed by startInstancesLimit on the reading thread caps how many obstacles that thread may
 * read before an AesMapperException is thrown, and stopInstancesLimit turns the cap off for that
 * thread.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.common.util.MutableInteger;
import com.lorrono.datamodel.core.AesObstacle;
import com.lorrono.datamodel.core.AesObstacleDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesObstacleMapper extends AbstractMapper<AesObstacle> implements AesObstacleDefs {
	/**
	 * Entry i is looked up as nameMap[5 + i], e.g. "type" at 1 is TYPE_IDX 6.
	 */
	private static final String[] NAMES = new String[] {"AesObstacle", "type", "attenuation", "pointsSize", "point", "x", "y"};

	private static final int CLASSNAME_IDX = 5;
	private static final int TYPE_IDX = 6;
	private static final int ATTENUATION_IDX = 7;
	private static final int POINTS_SIZE_IDX = 8;
	private static final int POINT_IDX = 9;
	private static final int POINT_X_IDX = 10;
	private static final int POINT_Y_IDX = 11;
	
	/**
	 * This flag and instancesLimit are plain fields shared by all threads; only the enabled flag
	 * and the remaining count below are thread-local.
	 */
	private boolean buildThickWallOnly = false;
	/**
	 * Defaults to -1. Any value of zero or less makes startInstancesLimit do nothing, so no cap
	 * applies.
	 */
	private int instancesLimit = -1;
	/**
	 * The remaining count and whether the limit applies are per thread. Starting or stopping the
	 * limit in one thread does not affect the others.
	 */
	private final ThreadLocal<Boolean> limitEnabled = new ThreadLocal<Boolean>() {
			@Override
			protected Boolean initialValue() {
				return Boolean.FALSE;
			}
	};
	/**
	 * Holds the remaining budget for the current thread, reset to instancesLimit by
	 * startInstancesLimit.
	 */
	private ThreadLocal<MutableInteger> limitsCount = new ThreadLocal<MutableInteger>() {
			@Override
			protected MutableInteger initialValue() {
				return new MutableInteger();
			}
	};
	
	public AesObstacleMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	public void buildThickWallObstaclesOnly(boolean thickWallOnly) {
		buildThickWallOnly = thickWallOnly;
	}
	
	public void setLimits (int limits) {
		instancesLimit = limits;
	}
	
	/**
	 * Copies the current limit into this thread's counter, so a later setLimits call does not
	 * change a run already started. The exception text still reads the field as it is at that
	 * moment.
	 */
	public void startInstancesLimit() {
		if (instancesLimit > 0) {
			MutableInteger count = limitsCount.get();
			count.setValue(instancesLimit);
			limitEnabled.set(Boolean.TRUE);
		}
	}
	
	public void stopInstancesLimit() {
		limitEnabled.set(Boolean.FALSE);
	}
	
	@Override
	public AesObstacle fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
		assert(element != null);
		AesObstacle obj = new AesObstacle();
		handleObjectAttrs(obj, envelope, element);
		
		String value = element.getAttributeValue(nameMap[TYPE_IDX]);
		obj.setType(parseInt(value));
		
		// The type filter runs before the limit check, so skipped obstacles never use up the
		// budget; callers must handle the null result.
		if (buildThickWallOnly && obj.getType() != TYPE_THICK_WALL)		// type 1 is the thick wall; just don't generate the rest
			return null;
		
		// Each accepted obstacle decrements this thread's counter, and the read fails once the
		// returned count is below zero.
		if (limitEnabled.get() && limitsCount.get().decrement() < 0) {
			// Exceeded the instances limit
			String addStr = buildThickWallOnly ? "Thick Wall " : "";
			throw new AesMapperException(addStr + "Obstacles exceeded limit of " + instancesLimit);
		}
		
		value = element.getAttributeValue(nameMap[ATTENUATION_IDX]);
		obj.setAttenuation(parseFloat(value));
		
		value = element.getAttributeValue(nameMap[POINTS_SIZE_IDX]);
		int size = parseInt(value);
		float[][] pts = null;
		// The array is sized to the smaller of pointsSize and the actual point children. A
		// pointsSize of zero or less returns the obstacle without points.
		if (size > 0) {
			pts = new float[Math.min(size, countChildElements(element, "point"))][2];
		}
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
				// Points are attached only if idx reaches the declared size. With pointsSize 3 and
				// two point children, a length-2 array is filled but never set. With pointsSize 2
				// and five children, two points are set and the rest are skipped.
				if (++idx == size)
					obj.setPoints(pts);
			}
		}

		return obj;
	}
	
	/**
	 * Counts only direct element children with the given local name; other node kinds are passed
	 * over by the instanceof check.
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
	public void toBodyElement(AesObstacle obj,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
		assert(envelope != null && element != null);
		generateNames(envelope);
		
		// add the new element
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
		
		// type is always written, while attenuation is left out when it is 0.
		cont.addAttribute(nameMap[TYPE_IDX], Integer.toString(obj.getType()));
		
		if (obj.getAttenuation() != 0)
			cont.addAttribute(nameMap[ATTENUATION_IDX], Float.toString(obj.getAttenuation()));
		
		if (obj.getPoints() != null) {
			float[][] points = obj.getPoints();
			// pointsSize equals the number of point children written, so fromElement restores
			// every point.
			cont.addAttribute(nameMap[POINTS_SIZE_IDX], Integer.toString(points.length));
			
			for (int i = 0; i < points.length; ++i) {
				SOAPElement pt = cont.addChildElement(nameMap[POINT_IDX]);
				
				pt.addAttribute(nameMap[POINT_X_IDX], Float.toString(points[i][0]));
				pt.addAttribute(nameMap[POINT_Y_IDX], Float.toString(points[i][1]));
			}
		}
	}
}
