/*
 * Maps a PartnerEngineInfo to and from SOAP. Name, version, description, the two flags and the two
 * counters are attributes of the class-named container. License fields form a licenseFieldsList
 * child holding one licenseFieldEntry per field, each with a name and a value attribute.
 * fromElement reads the attributes after handleObjectAttrs and then rebuilds the license map, and
 * toBodyElement writes the base attributes through AbstractMapper before its own.
 */
package com.lorrono.mapping.soap.partnerengine;

import com.lorrono.datamodel.partnerengine.PartnerEngine;
import com.lorrono.datamodel.partnerengine.PartnerEngineInfo;
import com.lorrono.datamodel.partnerengine.PartnerEngineInfoDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.HashMap;
import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class PartnerEngineInfoMapper extends AbstractMapper<PartnerEngineInfo> implements
		PartnerEngineInfoDefs {

	private static final String[] NAMES = {	"PartnerEngineInfo", "name", 
																					"version", "description", 
																					"registered", "active", 
																					"licenseFieldsList", "licenseFieldEntry", 
																					"licenseFieldName", "licenseFieldValue",
																					"flapCount", "failedConnectionAttempts" };

	/**
	 * Indices start at 5 and follow NAMES in order, up to failedConnectionAttempts, NAMES[11], at
	 * nameMap[16].
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int NAME_ATTR_IDX = 6;
	private static final int VERSION_ATTR_IDX = 7;
	private static final int DESCRIPTION_ATTR_IDX = 8;
	private static final int REGISTERED_ATTR_IDX = 9;
	private static final int ACTIVE_ATTR_IDX = 10;
	private static final int LICENSE_FIELDS_LIST_IDX = 11;
	private static final int LICENSE_FIELD_ENTRY_IDX = 12;
	private static final int LICENSE_FIELD_NAME_IDX = 13;
	private static final int LICENSE_FIELD_VALUE_IDX = 14;
	private static final int FLAP_COUNT_IDX = 15;
	private static final int FAILED_CONNECTION_ATTEMPTS_IDX = 16;

	public PartnerEngineInfoMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	@Override
	public PartnerEngineInfo fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope,
			SOAPElement element) throws AesMapperException {
		PartnerEngineInfo obj = new PartnerEngineInfo();
		super.handleObjectAttrs(obj, envelope, element);
		
		String value = element.getAttributeValue(nameMap[NAME_ATTR_IDX]);
		// Only the name is required. Version and description may be absent and are then set to
		// null.
		if (value == null) {
			throw new AesMapperException("Attribute name is a mandatory attribute");
		}
		obj.setName(value);
		value = element.getAttributeValue(nameMap[VERSION_ATTR_IDX]);
		obj.setVersion(value);
		value = element.getAttributeValue(nameMap[DESCRIPTION_ATTR_IDX]);
		obj.setDescription(value);
		value = element.getAttributeValue(nameMap[REGISTERED_ATTR_IDX]);
		obj.setRegistered(parseBoolean(value));
		value = element.getAttributeValue(nameMap[ACTIVE_ATTR_IDX]);
		obj.setActive(parseBoolean(value));
		value = element.getAttributeValue(nameMap[FLAP_COUNT_IDX]);
		obj.setFlapCount(parseInt(value));
		value = element.getAttributeValue(nameMap[FAILED_CONNECTION_ATTEMPTS_IDX]);
		obj.setFailedConnectionAttempts(parseLong(value));
		
		// The map is always set on the result, so an element without license entries gives an
		// empty map.
		HashMap<PartnerEngine.LicenseField, String> licenseInfo = new HashMap<PartnerEngine.LicenseField, String>();
		
		@SuppressWarnings("rawtypes")
		Iterator it = element.getChildElements();
		while (it.hasNext()) {			
			SOAPElement child = (SOAPElement)it.next();
			if (child.getLocalName() == null) {
				continue;
			}			
			// Entries from more than one licenseFieldsList child land in the same map. A field
			// named twice keeps the value read last, since HashMap.put replaces it.
			if (child.getLocalName().equals("licenseFieldsList")) {
				@SuppressWarnings("rawtypes")
				Iterator j = child.getChildElements();
				while (j.hasNext()) {
					SOAPElement ch = (SOAPElement)j.next();
					if (ch.getLocalName() == null) {
						continue;
					}
					
					if (ch.getLocalName().equals("licenseFieldEntry")) {
							value = ch.getAttributeValue(nameMap[LICENSE_FIELD_NAME_IDX]);
							// The name text becomes a LicenseField through
							// LicenseFieldEnum.fromValue, and the writer produces that text with
							// value(), so the two must match.
							PartnerEngine.LicenseField field = PartnerEngine.LicenseFieldEnum.fromValue(value);
							value = ch.getAttributeValue(nameMap[LICENSE_FIELD_VALUE_IDX]);
							licenseInfo.put(field, value);
					}					
				}
			}
		}
		obj.setLicenseInfo(licenseInfo);
		return obj;
	}

	@Override
	public void toBodyElement(PartnerEngineInfo obj, AesAttachmentStore attachmentMap,
			SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
		generateNames(envelope);
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
		cont.addAttribute(nameMap[NAME_ATTR_IDX], obj.getName());
		cont.addAttribute(nameMap[VERSION_ATTR_IDX], obj.getVersion());
		cont.addAttribute(nameMap[DESCRIPTION_ATTR_IDX], obj.getDescription());
		// A flag is written only when true. For a false flag no attribute appears, and the value
		// read back is whatever parseBoolean gives for a missing attribute.
		if (obj.isRegistered()) {
			cont.addAttribute(nameMap[REGISTERED_ATTR_IDX], String.valueOf(obj.isRegistered()));
		}
		if (obj.isActive()) {
			cont.addAttribute(nameMap[ACTIVE_ATTR_IDX], String.valueOf(obj.isActive()));
		}
		// No list element is written for a null or empty map, which reads back as an empty map.
		// Entries follow HashMap key order, so their order in the message is not fixed.
		if (obj.getLicenseInfo() != null && obj.getLicenseInfo().size() != 0) {
			SOAPElement licenseFieldsListElt = cont.addChildElement(nameMap[LICENSE_FIELDS_LIST_IDX]);
			HashMap<PartnerEngine.LicenseField, String> licenseInfo = obj.getLicenseInfo();
			
	      for (Iterator it = licenseInfo.keySet().iterator(); it.hasNext(); ){
	      	PartnerEngine.LicenseField licField = (PartnerEngine.LicenseField)it.next();
	      	SOAPElement entryElmt;
					entryElmt = licenseFieldsListElt.addChildElement(nameMap[LICENSE_FIELD_ENTRY_IDX]);
	      	entryElmt.addAttribute(nameMap[LICENSE_FIELD_NAME_IDX], licField.value());
	      	entryElmt.addAttribute(nameMap[LICENSE_FIELD_VALUE_IDX], licenseInfo.get(licField));
	      }
		}
		// Both counters are always written, even when zero, so a flap count of 0 goes out as "0".
		cont.addAttribute(nameMap[FLAP_COUNT_IDX], String.valueOf(obj.getFlapCount()));
		cont.addAttribute(nameMap[FAILED_CONNECTION_ATTEMPTS_IDX], String.valueOf(obj.getFailedConnectionAttempts()));
	}
}
