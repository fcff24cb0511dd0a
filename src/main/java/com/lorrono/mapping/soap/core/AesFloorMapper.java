/*
 * Converts floor objects to and from SOAP XML elements. fromElement builds a new floor from an
 * element's attributes (name, offsets, altitude, latitude and longitude parts, number, outdoor
 * flag and a calibration model reference). It then walks the element's children and hands each
 * nested container's children to the mapper that intf returns for the matching model class.
 * toBodyElement does the reverse: it adds a floor element under the given parent and lets the
 * superclass write the shared object attributes. It then writes the non-default scalar attributes
 * and passes each present nested object or list to its own mapper. Tag names come from NAMES
 * through the inherited nameMap, indexed by the *_IDX constants, while the reader matches child
 * names by literal strings equal to those entries.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.cmn.AesRef;
import com.lorrono.datamodel.core.AesAP;
import com.lorrono.datamodel.core.AesCalibrationModel;
import com.lorrono.datamodel.core.AesChokepoint;
import com.lorrono.datamodel.core.AesCivicAddress;
import com.lorrono.datamodel.core.AesCivicAddressField;
import com.lorrono.datamodel.core.AesCivicAddressFieldDefs;
import com.lorrono.datamodel.core.AesCoverageArea;
import com.lorrono.datamodel.core.AesDimension;
import com.lorrono.datamodel.core.AesFloor;
import com.lorrono.datamodel.core.AesFloorDefs;
import com.lorrono.datamodel.core.AesGPSMarker;
import com.lorrono.datamodel.core.AesMarker;
import com.lorrono.datamodel.core.AesObstacle;
import com.lorrono.datamodel.core.AesRail;
import com.lorrono.datamodel.core.AesRefTagCalibration;
import com.lorrono.datamodel.core.AesRefTagLocation;
import com.lorrono.datamodel.core.AesRegion;
import com.lorrono.datamodel.core.AesViewImage;
import com.lorrono.datamodel.core.LocationSensor;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;
import com.lorrono.mapping.soap.AesUIdObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * SOAP mapper for AesFloor objects. The linked AesCalibrationModel is not
 * mapped inline; it is written as a reference, either by object id or by
 * external key.
 */
public class AesFloorMapper extends AesUIdObjectMapper<AesFloor> implements AesFloorDefs {

	/*------------------------------------------------------------

	 Names to use to tag elements and attributes. This list contains tag names
	 for coding AesFloor objects.

	 ------------------------------------------------------------*/
	private static final String[] NAMES = {
		"AesFloor",
		"name",
		"coverageAreaList",
		"apList",
		"obstacleList",
		"offsetX",
		"offsetY",
		"altitude",
		"latDegs",
		"latMins",
		"latSecs",
		"longDegs",
		"longMins",
		"longSecs",
		"calibrationModel",
		"is-ext-key",
		"markerList",
		"number",
		"viewImage",
		"dimension",
		"isOutdoor",
		"chokepointList",
		"civicAddress",
		"gpsMarkerList",
		"locationSensorList",
		"regionList",
		"railList",
		"refTagCalibration",
		"refTagLocationList"
	};
	/**
	 * Each index equals the entry's position in NAMES plus 8: "AesFloor" at position 0 is
	 * CLASSNAME_IDX 8, and "name" at position 1 is NAME_IDX 9. A new tag needs both a NAMES entry
	 * and a constant that keeps this offset, or nameMap lookups will return the wrong tag.
	 */
	private static final int CLASSNAME_IDX = 8;
	private static final int NAME_IDX = 9;
	private static final int COVERAGEAREA_LIST_IDX = 10;
	private static final int AP_LIST_IDX = 11;
	private static final int OBSTACLE_LIST_IDX = 12;
	private static final int OFFSET_X_IDX = 13;
	private static final int OFFSET_Y_IDX = 14;
	private static final int ALTITUDE_IDX = 15;
	private static final int LAT_DEGREES_IDX = 16;
	private static final int LAT_MINUTES_IDX = 17;
	private static final int LAT_SECONDS_IDX = 18;
	private static final int LONG_DEGREES_IDX = 19;
	private static final int LONG_MINUTES_IDX = 20;
	private static final int LONG_SECONDS_IDX = 21;
	private static final int CALIBRATION_MODEL_IDX = 22;
	private static final int IS_EXTERNAL_KEY_IDX = 23;
	private static final int MARKER_LIST_IDX = 24;
	private static final int NUMBER_IDX = 25;
	private static final int VIEW_IMAGE_IDX = 26;
	private static final int DIMENSION_IDX = 27;
	private static final int IS_OUTDOOR_IDX = 28;
	private static final int CHOKEPOINT_LIST_IDX = 29;
	private static final int CIVIC_ADDRESS_IDX = 30;
	private static final int GPS_MARKER_LIST_IDX = 31;
	private static final int LOCATION_SENSOR_LIST_IDX = 32;
	private static final int REGION_LIST_IDX = 33;
	private static final int RAIL_LIST_IDX = 34;
	private static final int REF_TAG_CALIBRATION_IDX = 35;
	private static final int REF_TAG_LOCATION_LIST_IDX = 36;

	/**
	 * Constructs a mapper for the AesFloor class.
	 *
	 * @param intf the interface to the collection of mappers to use.
	 */
	public AesFloorMapper(AesMappersInterface intf) {
		// NAMES is handed to the superclass here; this class only reads the resulting names
		// through nameMap with the *_IDX constants.
		super(intf, NAMES);
	}

	/**
	 * Loads a new AesFloor object from a SOAP element.
	 *
	 * @param attachmentMap the map of available SOAP attachments (used to look up
	 * attachments for image nodes and the like).
	 * @param envelope the SOAP envelope to use when generating SOAP elements..
	 * @param element the SOAP element containing a floor representation.
	 * @return the created AesFloor object.
	 * @throws AesMapperException if there is a problem with loading the object.
	 */
	@Override
	public AesFloor fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) 
			throws AesMapperException {
		// Only an assertion, so with assertions disabled a null element fails at the first
		// attribute read instead.
		assert(element != null);
		AesFloor obj = new AesFloor();

		// The shared object attributes are filled in before any floor-specific field, so the
		// floor-specific setters below run against an object whose base state is already set.
		this.handleObjectAttrs(obj, envelope, element);

		String value;

		// Scalar attributes are read by their tag names; the writer omits zero, false and null
		// values, so these reads must also cope with an absent attribute.
		value = element.getAttributeValue(nameMap[NAME_IDX]);
		obj.setName(value);
		// The latitude and longitude are split into degree, minute and second floats, each stored
		// as parsed with no check on its range.
		value = element.getAttributeValue(nameMap[OFFSET_X_IDX]);
		obj.setOffsetX(parseFloat(value));
		value = element.getAttributeValue(nameMap[OFFSET_Y_IDX]);
		obj.setOffsetY(parseFloat(value));
		value = element.getAttributeValue(nameMap[ALTITUDE_IDX]);
		obj.setAltitude(parseFloat(value));
		value = element.getAttributeValue(nameMap[LAT_DEGREES_IDX]);
		obj.setLatDegs(parseFloat(value));
		value = element.getAttributeValue(nameMap[LAT_MINUTES_IDX]);
		obj.setLatMins(parseFloat(value));
		value = element.getAttributeValue(nameMap[LAT_SECONDS_IDX]);
		obj.setLatSecs(parseFloat(value));
		value = element.getAttributeValue(nameMap[LONG_DEGREES_IDX]);
		obj.setLongDegs(parseFloat(value));
		value = element.getAttributeValue(nameMap[LONG_MINUTES_IDX]);
		obj.setLongMins(parseFloat(value));
		value = element.getAttributeValue(nameMap[LONG_SECONDS_IDX]);
		obj.setLongSecs(parseFloat(value));
		// The floor number is an int attribute and the outdoor flag a boolean one; the writer only
		// emits them when nonzero or true.
		value = element.getAttributeValue(nameMap[NUMBER_IDX]);
		obj.setNumber(parseInt(value));
		value = element.getAttributeValue(nameMap[IS_OUTDOOR_IDX]);
		obj.setIsOutdoor(parseBoolean(value));
		// The calibration model is kept as a reference, not an inline object: the value is either
		// an object id or an external key, and the is-ext-key attribute ("true" or "false", as
		// written by toBodyElement) tells lookupRef which one to resolve.
		value = element.getAttributeValue(nameMap[CALIBRATION_MODEL_IDX]);
		String type = element.getAttributeValue(nameMap[IS_EXTERNAL_KEY_IDX]);
		AesRef model = intf.lookupRef(null, AesCalibrationModel.class, type, value);
		obj.setCalibrationModel(model);

		// Child element order does not matter here because each child is dispatched by its local
		// name; names that match no branch are skipped silently.
		Iterator<?> attrs = element.getChildElements();
		while (attrs.hasNext()) {
			SOAPElement attr = (SOAPElement) attrs.next();
			String name = attr.getLocalName();
			value = attr.getValue();
			if (name == null) {
				continue;
			}
			// The literal names in this chain must match the NAMES entries the writer uses, so
			// renaming a tag in NAMES also needs the matching literal changed.
			if (name.equals("viewImage")) {
				Iterator<?> list = attr.getChildElements();
				AbstractMapper<AesViewImage> mapper = intf.getMapper(AesViewImage.class);
				// Single-valued slots such as viewImage and dimension use only the first child of
				// their wrapper element; any further children are ignored.
				if (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesViewImage viewImage = mapper.fromElement(attachmentMap, envelope, el);
					obj.setViewImage(viewImage);
				}
			} else if (name.equals("dimension")) {
				Iterator<?> list = attr.getChildElements();
				AbstractMapper<AesDimension> mapper = intf.getMapper(AesDimension.class);
				if (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesDimension dimension = mapper.fromElement(attachmentMap, envelope, el);
					obj.setDimension(dimension);
				}
			} else if (name.equals("coverageAreaList")) {
				// List wrappers map every child through the class's mapper and append the results
				// to the floor one by one.
				Iterator<?> list = attr.getChildElements();
				AbstractMapper<AesCoverageArea> mapper =
						intf.getMapper(AesCoverageArea.class);
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesCoverageArea area = mapper.fromElement(attachmentMap, envelope, el);
					obj.addCoverageArea(area);
				}
			} else if (name.equals("apList")) {
				Iterator<?> list = attr.getChildElements();
				AbstractMapper<AesAP> mapper = intf.getMapper(AesAP.class);
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesAP ap = mapper.fromElement(attachmentMap, envelope, el);
					obj.addAP(ap);
				}
			} else if (name.equals("obstacleList")) {
				Iterator<?> list = attr.getChildElements();
				AbstractMapper<AesObstacle> mapper =
						intf.getMapper(AesObstacle.class);
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesObstacle obstacle = mapper.fromElement(attachmentMap, envelope, el);
					// Only obstacles are null-checked, so a mapper that returns null drops that
					// obstacle without adding a placeholder.
					if (obstacle != null) {
						obj.addObstacle(obstacle);
					}
				}
			} else if (name.equals("markerList")) {
				Iterator<?> list = attr.getChildElements();
				AbstractMapper<AesMarker> mapper =
						intf.getMapper(AesMarker.class);
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesMarker marker = mapper.fromElement(attachmentMap, envelope, el);
					obj.addMarker(marker);
				}
			} else if (name.equals("chokepointList")) {
				Iterator<?> list = attr.getChildElements();
				AbstractMapper<AesChokepoint> mapper = intf.getMapper(AesChokepoint.class);
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesChokepoint chokepoint = mapper.fromElement(attachmentMap, envelope, el);
					obj.addChokepoint(chokepoint);
				}
			} else if (name.equals("civicAddress")) {
				// Create civic address field map...
				
				Iterator<?> list = attr.getChildElements();
				// Civic address fields are collected into a map keyed by each field's kind, so two
				// children for the same field keep only the last one read.
				AbstractMapper<AesCivicAddressField> mapper = intf.getMapper(AesCivicAddressField.class);
				AesCivicAddress addr = new AesCivicAddress();
				HashMap<AesCivicAddressFieldDefs.Field, AesCivicAddressField> fieldMap = 
						new HashMap<AesCivicAddressFieldDefs.Field, AesCivicAddressField>();
				
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesCivicAddressField civicField = mapper.fromElement(attachmentMap, envelope, el);
					fieldMap.put(civicField.getField(), civicField);
				}
				// A civicAddress element always yields a civic address, even with no children, in
				// which case its field map is empty.
				addr.setFieldMap(fieldMap);
				obj.setCivicAddress(addr);
			} else if (name.equals("gpsMarkerList")) {
				Iterator<?> list = attr.getChildElements();
				AbstractMapper<AesGPSMarker> mapper =
						intf.getMapper(AesGPSMarker.class);
				// GPS markers, regions, rails and reference tag locations are gathered into a
				// fresh list and set only when at least one child was read. An empty wrapper
				// therefore leaves whatever list the new floor already had.
				List<AesGPSMarker> markerList = new ArrayList<AesGPSMarker>();
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesGPSMarker gps = mapper.fromElement(attachmentMap, envelope, el);
					markerList.add(gps);
				}
				if( markerList.size() != 0 ){
					obj.setGPSMarkerList(markerList);
				}
			} else if (name.equals("locationSensorList")) {
					
				List <LocationSensor> sensorList;

				// Unlike the other lists, location sensors are appended to the floor's existing
				// list, creating one only if none exists. Two locationSensorList elements
				// therefore merge into one list.
				sensorList = obj.getLocationSensorList();
				if (sensorList == null) {
					sensorList = new ArrayList<LocationSensor>();
					obj.setLocationSensorList(sensorList);
				}

				Iterator<?> list = attr.getChildElements();
				AbstractMapper<LocationSensor> mapper = intf.getMapper(LocationSensor.class);
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					LocationSensor sensor = mapper.fromElement(attachmentMap, envelope, el);
					sensorList.add(sensor);
				}
			} else if (name.equals("regionList")) {
				Iterator<?> list = attr.getChildElements();
				AbstractMapper<AesRegion> mapper = intf.getMapper(AesRegion.class);
				List<AesRegion> regionList = new ArrayList<AesRegion>();
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesRegion region = mapper.fromElement(attachmentMap, envelope, el);
					regionList.add(region);
				}
				if( regionList.size() != 0 ){
					obj.setRegionList(regionList);
				}
			} else if (name.equals("railList")) {
				Iterator<?> list = attr.getChildElements();
				AbstractMapper<AesRail> mapper = intf.getMapper(AesRail.class);
				List<AesRail> railList = new ArrayList<AesRail>();
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesRail rail = mapper.fromElement(attachmentMap, envelope, el);
					railList.add(rail);
				}
				if(railList.size() != 0 ){
					obj.setRailList(railList);
				}
			} else if (name.equals("refTagCalibration")) {
				Iterator<?> list = attr.getChildElements();
				AbstractMapper<AesRefTagCalibration> mapper = intf.getMapper(AesRefTagCalibration.class);
				// Every child overwrites the calibration set so far, so with several children the
				// last one wins.
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesRefTagCalibration refTagCalibration = mapper.fromElement(attachmentMap, envelope, el);
					obj.setRefTagCalibration(refTagCalibration);
				}
			} else if (name.equals("refTagLocationList")) {
				Iterator<?> list = attr.getChildElements();
				AbstractMapper<AesRefTagLocation> mapper =
						intf.getMapper(AesRefTagLocation.class);
				ArrayList<AesRefTagLocation> refTagLocationList = new ArrayList<AesRefTagLocation>();
				while( list.hasNext() ){
					SOAPElement el = (SOAPElement) list.next();
					AesRefTagLocation refTagLocation = mapper.fromElement(attachmentMap, envelope, el);
					refTagLocationList.add(refTagLocation);
				}
				if( refTagLocationList.size() != 0 ){
					obj.setRefTagLocationList(refTagLocationList);
				}
			}
		}
		return obj;
	}

	/**
	 * Converts an AesFloor object to a SOAP body element, followed by its
	 * children.
	 *
	 * @param obj the AesFloor object to convert into a SOAP bodyElement.
	 * @param attachmentMap the map of available SOAP attachments (used to look up
	 * attachments for image nodes and the like).
	 * @param message the SOAP message target used to support attachments..
	 * @param envelope the SOAP envelope to use when generating SOAP elements..
	 * @param element the SOAP element to save the Floor details in.
	 * @throws SOAPException if there is a problem generating the map element.
	 */
	@Override
	public void toBodyElement(AesFloor obj, AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element)
			throws SOAPException {
		// Like the reader, this relies on an assertion only; a null envelope or element is
		// otherwise not caught here.
		assert(envelope != null && element != null);

		// Names are regenerated against this envelope before any nameMap lookup below, so every
		// element and attribute name comes from the same call.
		this.generateNames(envelope);
		// The floor gets its own container element under the given parent, and all floor
		// attributes and children go onto this container, not onto element.
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		// The superclass writes the shared object data onto the container before the
		// floor-specific attributes are added.
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
		if (obj.getName() != null) {
			cont.addAttribute(nameMap[NAME_IDX], obj.getName());
		}
		// Zero-valued floats are left out entirely, so a floor at offset 0.0 has no offsetX
		// attribute, and the reader sees the attribute as absent rather than "0.0".
		if (obj.getOffsetX() != 0.0f) {
			cont.addAttribute(nameMap[OFFSET_X_IDX], Float.toString(obj.getOffsetX()));
		}
		if (obj.getOffsetY() != 0.0f) {
			cont.addAttribute(nameMap[OFFSET_Y_IDX], Float.toString(obj.getOffsetY()));
		}
		if (obj.getAltitude() != 0.0f) {
			cont.addAttribute(nameMap[ALTITUDE_IDX], Float.toString(obj.getAltitude()));
		}
		if (obj.getLatDegs() != 0.0f) {
			cont.addAttribute(nameMap[LAT_DEGREES_IDX], Float.toString(obj.getLatDegs()));
		}
		if (obj.getLatMins() != 0.0f) {
			cont.addAttribute(nameMap[LAT_MINUTES_IDX], Float.toString(obj.getLatMins()));
		}
		if (obj.getLatSecs() != 0.0f) {
			cont.addAttribute(nameMap[LAT_SECONDS_IDX], Float.toString(obj.getLatSecs()));
		}
		if (obj.getLongDegs() != 0.0f) {
			cont.addAttribute(nameMap[LONG_DEGREES_IDX], Float.toString(obj.getLongDegs()));
		}
		if (obj.getLongMins() != 0.0f) {
			cont.addAttribute(nameMap[LONG_MINUTES_IDX], Float.toString(obj.getLongMins()));
		}
		if (obj.getLongSecs() != 0.0f) {
			cont.addAttribute(nameMap[LONG_SECONDS_IDX], Float.toString(obj.getLongSecs()));
		}
		if (obj.getNumber() != 0) {
			cont.addAttribute(nameMap[NUMBER_IDX], Integer.toString(obj.getNumber()));
		}
		// Only true is written; false is represented by the attribute's absence.
		if (obj.getIsOutdoor() != false) {
			cont.addAttribute(nameMap[IS_OUTDOOR_IDX], Boolean.toString(obj.getIsOutdoor()));
		}
		// A reference with a nonzero object id is written by id with is-ext-key "false"; only if
		// the id is 0 is the key used, with "true". If the id is 0 and the key is null, neither
		// attribute is written, and the reader receives absent values for both.
		if (obj.getCalibrationModel() != null) {
			AesRef modelRef = obj.getCalibrationModel();
			if (modelRef.getObjectId() != 0) {
				cont.addAttribute(nameMap[CALIBRATION_MODEL_IDX], Long.toString(modelRef.getObjectId()));
				cont.addAttribute(nameMap[IS_EXTERNAL_KEY_IDX], "false");
			} else if (modelRef.getKey() != null) {
				cont.addAttribute(nameMap[CALIBRATION_MODEL_IDX], modelRef.getKey().toString());
				cont.addAttribute(nameMap[IS_EXTERNAL_KEY_IDX], "true");
			}
		}
		// A non-null list always produces its wrapper element, even when empty; on reading back,
		// the wrappers for GPS markers, regions, rails and reference tag locations leave the list
		// unset when empty.
		ArrayList<? extends AesObject> list = obj.getCoverageAreaList();
		if (list != null) {
			AbstractMapper<AesCoverageArea> mapper =
					intf.getMapper(AesCoverageArea.class);
			SOAPElement listElement = cont.addChildElement(nameMap[COVERAGEAREA_LIST_IDX]);
			Iterator<? extends AesObject> iter = list.iterator();
			while (iter.hasNext()) {
				// The list is typed only as holding AesObject, so each element is cast to the
				// concrete class its mapper expects.
				AesCoverageArea area = (AesCoverageArea) iter.next();
				mapper.toBodyElement(area, attachmentMap, message, envelope, listElement);
			}
		}
		list = obj.getMarkerList();
		if (list != null) {
			AbstractMapper<AesMarker> mapper =
					intf.getMapper(AesMarker.class);
			SOAPElement listElement = cont.addChildElement(nameMap[MARKER_LIST_IDX]);
			Iterator<? extends AesObject> iter = list.iterator();
			while (iter.hasNext()) {
				AesMarker obs = (AesMarker) iter.next();
				mapper.toBodyElement(obs, attachmentMap, message, envelope, listElement);
			}
		}
		list = obj.getObstacleList();
		if (list != null) {
			AbstractMapper<AesObstacle> mapper =
					intf.getMapper(AesObstacle.class);
			SOAPElement listElement = cont.addChildElement(nameMap[OBSTACLE_LIST_IDX]);
			Iterator<? extends AesObject> iter = list.iterator();
			while (iter.hasNext()) {
				AesObstacle obs = (AesObstacle) iter.next();
				mapper.toBodyElement(obs, attachmentMap, message, envelope, listElement);
			}
		}
		list = obj.getAPList();
		if (list != null) {
			AbstractMapper<AesAP> mapper = intf.getMapper(AesAP.class);
			SOAPElement listElement = cont.addChildElement(nameMap[AP_LIST_IDX]);
			Iterator<? extends AesObject> iter = list.iterator();
			while (iter.hasNext()) {
				AesAP obs = (AesAP) iter.next();
				mapper.toBodyElement(obs, attachmentMap, message, envelope, listElement);
			}
		}
		// Done with the simple lists, back to basic slots...
		AesViewImage viewImage = obj.getViewImage();
		// Each single-valued child gets its own wrapper element with the nested object inside,
		// matching the reader, which takes the wrapper's first child.
		if (viewImage != null) {
			AbstractMapper<AesViewImage> mapper = intf.getMapper(AesViewImage.class);
			SOAPElement listElement = cont.addChildElement(nameMap[VIEW_IMAGE_IDX]);
			mapper.toBodyElement(viewImage, attachmentMap, message, envelope, listElement);
		}
		AesDimension dimension = obj.getDimension();
		if (dimension != null) {
			AbstractMapper<AesDimension> mapper = intf.getMapper(AesDimension.class);
			SOAPElement listElement = cont.addChildElement(nameMap[DIMENSION_IDX]);
			mapper.toBodyElement(dimension, attachmentMap, message, envelope, listElement);
		}
		list = obj.getChokepointList();
		if (list != null) {
			AbstractMapper<AesChokepoint> mapper = intf.getMapper(AesChokepoint.class);
			SOAPElement listElement = cont.addChildElement(nameMap[CHOKEPOINT_LIST_IDX]);
			Iterator<? extends AesObject> iter = list.iterator();
			while (iter.hasNext()) {
				AesChokepoint chokepoint = (AesChokepoint) iter.next();
				mapper.toBodyElement(chokepoint, attachmentMap, message, envelope, listElement);
			}
		}
		// Child elements are written in a different order than the reader checks for them, which
		// is harmless because the reader dispatches by name.
		if (obj.getGPSMarkerList() != null) {
			AbstractMapper<AesGPSMarker> mapper = intf.getMapper(AesGPSMarker.class);
			SOAPElement listElement = cont.addChildElement(nameMap[GPS_MARKER_LIST_IDX]);
			for (AesGPSMarker marker : obj.getGPSMarkerList()) {
				mapper.toBodyElement(marker, attachmentMap, message, envelope, listElement);
			}
		}
		if (obj.getCivicAddress() != null) {
			
			// The civic address wrapper is written only when the field map has entries, so an
			// address with no fields leaves no civicAddress element at all.
			HashMap<AesCivicAddressFieldDefs.Field, AesCivicAddressField> fieldMap = obj.getCivicAddress().getFieldMap();
			if (fieldMap.size() != 0) {
				AbstractMapper<AesCivicAddressField> mapper = intf.getMapper(AesCivicAddressField.class);
				SOAPElement childElement = cont.addChildElement(nameMap[CIVIC_ADDRESS_IDX]);
				// Fields come out in the HashMap's iteration order, which is not fixed; the reader
				// rebuilds the map by field kind, so the order is not needed.
				for(AesCivicAddressField civicField: fieldMap.values()) {
					mapper.toBodyElement(civicField, attachmentMap, message, envelope, childElement);
				}
			}
		}
		// The sensors are written as one list; the reader appends them to the floor's existing
		// sensor list.
		if (obj.getLocationSensorList() != null) {
			AbstractMapper<LocationSensor> mapper = intf.getMapper(LocationSensor.class);
			SOAPElement listElement = cont.addChildElement(nameMap[LOCATION_SENSOR_LIST_IDX]);
			for (LocationSensor sensor : obj.getLocationSensorList()) {
				mapper.toBodyElement(sensor, attachmentMap, message, envelope, listElement);
			}
		}
		
		if (obj.getRegionList() != null) {
			AbstractMapper<AesRegion> mapper = intf.getMapper(AesRegion.class);
			SOAPElement listElement = cont.addChildElement(nameMap[REGION_LIST_IDX]);
			for (AesRegion region : obj.getRegionList()) {
				mapper.toBodyElement(region, attachmentMap, message, envelope, listElement);
			}
		}
		
		if( obj.getRailList() != null ){
			AbstractMapper<AesRail> mapper = intf.getMapper(AesRail.class);
			SOAPElement listElement = cont.addChildElement(nameMap[RAIL_LIST_IDX]);
			for( AesRail rail : obj.getRailList() ){
				mapper.toBodyElement(rail, attachmentMap, message, envelope, listElement);
			}
		}

		AesRefTagCalibration refTagCalibration;
		
		// At most one calibration is written; the reader, given several children, would keep only
		// the last.
		refTagCalibration = obj.getRefTagCalibration();
		if( refTagCalibration!= null ){
			AbstractMapper<AesRefTagCalibration> mapper = intf.getMapper(AesRefTagCalibration.class);
			SOAPElement listElement = cont.addChildElement(nameMap[REF_TAG_CALIBRATION_IDX]);
			mapper.toBodyElement(refTagCalibration, attachmentMap, message, envelope, listElement);
		}
		
		// The reference tag locations reuse the general list variable and are cast back to their
		// concrete class for their mapper, as with the earlier object lists.
		list = obj.getRefTagLocationList();
		if (list != null) {
			AbstractMapper<AesRefTagLocation> mapper = intf.getMapper(AesRefTagLocation.class);
			SOAPElement listElement = cont.addChildElement(nameMap[REF_TAG_LOCATION_LIST_IDX]);
			Iterator<? extends AesObject> iter = list.iterator();
			while( iter.hasNext()){
				AesRefTagLocation refTagLocation = (AesRefTagLocation) iter.next();
				mapper.toBodyElement(refTagLocation, attachmentMap, message, envelope, listElement);
			}
		}
	}
}
