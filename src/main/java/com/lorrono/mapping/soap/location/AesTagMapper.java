/*
 * Converts AesTag objects to and from SOAP elements. fromElement reads scalar fields from the
 * attributes of the given element and nested objects from named child elements, passing each
 * nested element to the mapper that intf returns for its type. toBodyElement does the reverse: it
 * adds a wrapper element named after the class and writes everything into it. Both directions look
 * up names in nameMap through the *_IDX constants, so NAMES and the indexes must stay aligned.
 * Base-object attributes are handled by the inherited handleObjectAttrs on read and by
 * super.toBodyElement on write.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.cmn.AesRef;
import com.lorrono.datamodel.core.AesAsset;
import com.lorrono.datamodel.core.AesSwitch;
import com.lorrono.datamodel.location.AesTag;
import com.lorrono.datamodel.location.AesTagDefs;
import com.lorrono.datamodel.location.ctx.AesBatteryInfo;
import com.lorrono.datamodel.location.ctx.AesChokepointEncounter;
import com.lorrono.datamodel.location.ctx.AesEmergency;
import com.lorrono.datamodel.location.ctx.AesTelemetry;
import com.lorrono.datamodel.location.ctx.AesVendorData;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Holds no fields of its own besides the static name table and indexes; all per-call data passes
 * through the method arguments.
 */
public class AesTagMapper extends AbstractMapper<AesTag> implements
		AesTagDefs {
	/**
	 * The order here must match the *_IDX constants below, which count on from START_IDX;
	 * inserting a name without shifting the indexes makes every later field read the wrong
	 * attribute.
	 */
	private static final String[] NAMES = { "AesTag",
									"macAddress",
									"type",
									"lastReported",
									"batteryStatus",
									"timeInterval",
									"asset",
									"switchRef",
									"debug",
									"telemetryList",
									"emergencyList",
									"batteryInfo",
									"sourceTimestamp",
									"vendorData",
									"version",
									"chokepointEncounterList",
									"propertiesMask",
									"lastBeaconTime",
									"lastBeaconSeqNum" };

	/**
	 * The class name sits at START_IDX, the first slot after the base mapper's names, so it is at
	 * 5 and the last entry, lastBeaconSeqNum, is at 23.
	 */
	private static final int CLASSNAME_IDX = START_IDX;
	/**
	 * Each index is the previous one plus one, so the chain mirrors NAMES entry by entry:
	 * macAddress at 6, type at 7, and so on.
	 */
	private static final int MAC_ADDRESS_IDX = CLASSNAME_IDX + 1;
	private static final int TYPE_IDX = MAC_ADDRESS_IDX + 1;
	private static final int LAST_REPORTED_IDX = TYPE_IDX + 1;
	private static final int BATTERY_STATUS_IDX = LAST_REPORTED_IDX + 1;
	private static final int TIME_INTERVAL_IDX = BATTERY_STATUS_IDX + 1;
	private static final int ASSET_IDX = TIME_INTERVAL_IDX + 1;
	private static final int SWITCH_REF_IDX = ASSET_IDX + 1;
	private static final int DEBUG_IDX = SWITCH_REF_IDX + 1;
	private static final int TELEMETRY_LIST_IDX = DEBUG_IDX + 1;
	private static final int EMERGENCY_LIST_IDX = TELEMETRY_LIST_IDX + 1;
	private static final int BATTERY_INFO_IDX = EMERGENCY_LIST_IDX + 1;
	private static final int SOURCE_TIMESTAMP_IDX = BATTERY_INFO_IDX + 1;
	private static final int VENDOR_DATA_IDX = SOURCE_TIMESTAMP_IDX + 1;
	private static final int VERSION_IDX = VENDOR_DATA_IDX + 1;
	private static final int CHOKEPOINT_ENCOUNTER_LIST_IDX = VERSION_IDX + 1;
	private static final int PROPERTIES_MASK_IDX = CHOKEPOINT_ENCOUNTER_LIST_IDX + 1;
	private static final int LAST_BEACON_TIME_IDX = PROPERTIES_MASK_IDX + 1;
	private static final int LAST_BEACON_SEQ_NUM_IDX = LAST_BEACON_TIME_IDX + 1;

	public AesTagMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	/**
	 * Builds a new tag from one element: attributes first, then a single pass over the child
	 * elements. The three lists are always set, so a tag read here has empty lists rather than
	 * null ones.
	 */
	@Override
	public AesTag fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope,
			SOAPElement element) throws AesMapperException {
		assert (element != null);
		AesTag obj = new AesTag();
		handleObjectAttrs(obj, envelope, element);
		// Attributes are looked up by name in a fixed sequence that does not follow NAMES order,
		// so their order in the XML does not matter.
		String value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
		obj.setMacAddress(value);
		value = element.getAttributeValue(nameMap[TYPE_IDX]);
		obj.setType(parseInt(value));
		value = element.getAttributeValue(nameMap[VERSION_IDX]);
		obj.setVersion(parseInt(value));
		value = element.getAttributeValue(nameMap[LAST_REPORTED_IDX]);
		obj.setLastReported(parseInt(value));
		value = element.getAttributeValue(nameMap[BATTERY_STATUS_IDX]);
		obj.setBatteryStatus(parseInt(value));
		value = element.getAttributeValue(nameMap[TIME_INTERVAL_IDX]);
		obj.setTimeInterval(parseInt(value));
		value = element.getAttributeValue(nameMap[DEBUG_IDX]);
		obj.setDebug(parseBoolean(value));
		// The switch reference is kept only as a key string wrapped in an AesRef for AesSwitch; no
		// switch object is resolved here, and a missing attribute leaves the reference unset.
		value = element.getAttributeValue(nameMap[SWITCH_REF_IDX]);
		if (value != null) {
			obj.setSwitchRef(new AesRef(AesSwitch.class, value));
		}
		value = element.getAttributeValue(nameMap[SOURCE_TIMESTAMP_IDX]);
		obj.setSourceTimestamp(parseLong(value));
		// lastBeaconTime travels as epoch milliseconds, so an attribute of 1000 becomes a Date one
		// second after the epoch; an absent attribute leaves it unset rather than at the epoch.
		value = element.getAttributeValue(nameMap[LAST_BEACON_TIME_IDX]);
		if (value != null) {
			obj.setLastBeaconTime(new Date(parseLong(value)));
		}
		// Like switchRef and lastBeaconTime, the sequence number is set only when present, while
		// the other numeric fields are always assigned parseInt's or parseLong's result.
		value = element.getAttributeValue(nameMap[LAST_BEACON_SEQ_NUM_IDX]);
		if (value != null) {
			obj.setLastBeaconSeqNum(parseInt(value));
		}
		value = element.getAttributeValue(nameMap[PROPERTIES_MASK_IDX]);
		obj.setPropertiesMask(parseInt(value));
		
		// Children are collected here and assigned once after the loop, so repeated list wrappers
		// of the same name append to one list instead of replacing each other.
		ArrayList<AesTelemetry> telList = new ArrayList<AesTelemetry>();
		List<AesEmergency> emergencyList = new ArrayList<AesEmergency>();
		List<AesChokepointEncounter> encounterList = new ArrayList<AesChokepointEncounter>();
		
		// Children are matched by local name only, so any namespace prefix is ignored; children
		// with unrecognised names are skipped.
		for (Iterator attrs = element.getChildElements(); attrs.hasNext();) {
			SOAPElement attr = (SOAPElement) attrs.next();
			String name = attr.getLocalName();
			value = attr.getValue();
			if (name == null)
				continue;
			// A single-valued child wraps one element: only its first inner element is mapped and
			// any further ones are ignored. If the wrapper appears twice, the later one wins.
			if (name.equals("asset")) {
				Iterator list = attr.getChildElements();
				AbstractMapper mapper = intf.getMapper(AesAsset.class);
				if (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesAsset asset = (AesAsset) mapper.fromElement(attachmentMap, envelope, el);
					obj.setAsset(asset);
				}
			} else if (name.equals("batteryInfo")) {
				Iterator list = attr.getChildElements();
				AbstractMapper mapper = intf.getMapper(AesBatteryInfo.class);
				if (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesBatteryInfo batteryInfo = (AesBatteryInfo) mapper.fromElement(attachmentMap, 
							envelope, el);
					obj.setBatteryInfo(batteryInfo);
				}
			} else if (name.equals("vendorData")) {
				Iterator list = attr.getChildElements();
				AbstractMapper mapper = intf.getMapper(AesVendorData.class);
				if (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesVendorData vendorData = (AesVendorData) mapper.fromElement(attachmentMap, 
							envelope, el);
					obj.setVendorData(vendorData);
				}
			} else if (name.equals("emergencyList")) {
				Iterator list = attr.getChildElements();
				AbstractMapper mapper = intf.getMapper(AesEmergency.class);
				// List wrappers map every inner element in document order and append each result.
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesEmergency emergency = (AesEmergency) mapper.fromElement(attachmentMap, 
							envelope, el);
					emergencyList.add(emergency);
				}
			} else if (name.equals("chokepointEncounterList")) {
				Iterator list = attr.getChildElements();
				AbstractMapper mapper = intf.getMapper(AesChokepointEncounter.class);
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesChokepointEncounter encounter = (AesChokepointEncounter) mapper.fromElement(
							attachmentMap, envelope, el);
					encounterList.add(encounter);
				}
			} else if (name.equals("telemetryList")) {
				Iterator list = attr.getChildElements();
				AbstractMapper mapper = intf.getMapper(AesTelemetry.class);
				while (list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesTelemetry telemetry = (AesTelemetry) mapper.fromElement(attachmentMap, 
							envelope, el);
					telList.add(telemetry);
				}
			}
		}
		obj.setTelemetryList(telList);
		obj.setEmergencyList(emergencyList);
		obj.setChokepointEncounterList(encounterList);
		return obj;
	}

	/**
	 * Writes the tag as a new child of element, named by CLASSNAME_IDX, so the caller passes the
	 * parent and not the tag element itself.
	 */
	@Override
	public void toBodyElement(AesTag obj, AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
		assert (envelope != null && element != null);
		generateNames(envelope);
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		// Base-object attributes go onto the same wrapper before the tag's own attributes.
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
		if (obj.getMacAddress() != null) {
			cont.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
		}
		// Zero, false and null count as not set and are omitted. For example, a type of 0 produces
		// no type attribute, and fromElement then finds that attribute missing.
		if (obj.getType() != 0) {
			cont.addAttribute(nameMap[TYPE_IDX], Integer.toString(obj.getType()));
		}
		if (obj.getVersion() != 0) {
			cont.addAttribute(nameMap[VERSION_IDX], Integer.toString(obj.getVersion()));
		}
		if (obj.getLastReported() != 0) {
			cont.addAttribute(nameMap[LAST_REPORTED_IDX], Integer.toString(obj.getLastReported()));
		}
		if (obj.getBatteryStatus() != 0) {
			cont.addAttribute(nameMap[BATTERY_STATUS_IDX], Integer.toString(obj.getBatteryStatus()));
		}
		if (obj.getTimeInterval() != 0) {
			cont.addAttribute(nameMap[TIME_INTERVAL_IDX], Integer.toString(obj.getTimeInterval()));
		}
		// debug is written only when true, and then as the string "true".
		if (obj.getDebug()) {
			cont.addAttribute(nameMap[DEBUG_IDX], Boolean.toString(obj.getDebug()));
		}
		if (obj.getLastBeaconTime() != null) {
			cont.addAttribute(nameMap[LAST_BEACON_TIME_IDX], Long.toString(obj.getLastBeaconTime().getTime()));
		}

		if (obj.getLastBeaconSeqNum() != 0) {
			cont.addAttribute(nameMap[LAST_BEACON_SEQ_NUM_IDX], Integer.toString(obj.getLastBeaconSeqNum()));
		}
		if (obj.getPropertiesMask() != 0) {
			cont.addAttribute(nameMap[PROPERTIES_MASK_IDX], Integer.toString(obj.getPropertiesMask()));
		}
		// intf turns the reference into a key, and the attribute is written only when a key comes
		// back.
		AesRef swRef = obj.getSwitchRef();
		String key = intf.lookupObjKey(swRef);
		if (key != null) {
			cont.addAttribute(nameMap[SWITCH_REF_IDX], key);
		}
		if (obj.getSourceTimestamp() != 0L) {
			cont.addAttribute(nameMap[SOURCE_TIMESTAMP_IDX], Long.toString(obj.getSourceTimestamp()));
		}
		
		// Each nested object gets a wrapper named after its field, and the nested mapper writes
		// inside it; fromElement reads it back by taking the wrapper's first child.
		AesAsset asset = obj.getAsset();
		if (asset != null) {
			AbstractMapper<AesAsset> mapper = intf.getMapper(AesAsset.class);
			SOAPElement listElement = cont.addChildElement(nameMap[ASSET_IDX]);
			mapper.toBodyElement(asset, attachmentMap, message, envelope, listElement);
		}
		
		AesBatteryInfo batteryInfo = obj.getBatteryInfo();
		if (batteryInfo != null) {
			AbstractMapper<AesBatteryInfo> mapper = intf.getMapper(AesBatteryInfo.class);
			SOAPElement listElement = cont.addChildElement(nameMap[BATTERY_INFO_IDX]);
			mapper.toBodyElement(batteryInfo, attachmentMap, message, envelope, listElement);
		}
		
		AesVendorData vendorData = obj.getVendorData();
		if (vendorData != null) {
			AbstractMapper<AesVendorData> mapper = intf.getMapper(AesVendorData.class);
			SOAPElement listElement = cont.addChildElement(nameMap[VENDOR_DATA_IDX]);
			mapper.toBodyElement(vendorData, attachmentMap, message, envelope, listElement);
		}
		
		// A null or empty list produces no wrapper at all, which fromElement turns back into an
		// empty list.
		ArrayList<AesTelemetry> list = obj.getTelemetryList();
		if (list != null && list.size() > 0) {
			AbstractMapper<AesTelemetry> mapper = intf.getMapper(AesTelemetry.class);
			SOAPElement listElement = cont.addChildElement(nameMap[TELEMETRY_LIST_IDX]);
			for (AesTelemetry telemetry : list) {
				mapper.toBodyElement(telemetry, attachmentMap, message, envelope, listElement);
			}
		}
		
		List<AesEmergency> emergencyList = obj.getEmergencyList();
		if (emergencyList != null && emergencyList.size() > 0) {
			AbstractMapper<AesEmergency> mapper = intf.getMapper(AesEmergency.class);
			SOAPElement childElement = cont.addChildElement(nameMap[EMERGENCY_LIST_IDX]);
			for (AesEmergency emergency : emergencyList) {
				mapper.toBodyElement(emergency, attachmentMap, message, envelope, childElement);
			}
		}
		
		List<AesChokepointEncounter> encounterList = obj.getChokepointEncounterList();
		if (encounterList != null && encounterList.size() > 0) {
			// The last perimeter encounter is appended when contains (which uses equals) does not
			// find it, and the append goes into the list returned by getChokepointEncounterList
			// before writing. This only happens when that list already has entries; with an empty
			// list the perimeter encounter is not written.
			AesChokepointEncounter perimeterChokepointEncounter = 
				obj.getLastPerimeterChokepointEncounter();
			if ((perimeterChokepointEncounter != 
				 null) && (!encounterList.contains(perimeterChokepointEncounter))) {
				encounterList.add(perimeterChokepointEncounter);
			}
			AbstractMapper<AesChokepointEncounter> mapper = intf.getMapper(AesChokepointEncounter.class);
			SOAPElement childElement = cont.addChildElement(nameMap[CHOKEPOINT_ENCOUNTER_LIST_IDX]);
			for (AesChokepointEncounter encounter : encounterList) {
				mapper.toBodyElement(encounter, attachmentMap, message, envelope, childElement);
			}
		}
	}
}
