/*
 * Converts AesRogueClient objects to and from a SOAP element whose attributes carry the client's
 * fields. Reading starts with the common attributes from handleObjectAttrs, then parses each field
 * attribute into the new object. Writing adds a child element named after the class, lets
 * AbstractMapper fill in the common part, and then adds only the fields that are set. Every
 * attribute name comes from nameMap, looked up by the index constants below.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.cmn.AesRef;
import com.lorrono.datamodel.core.AesSwitch;
import com.lorrono.datamodel.location.AesRogueClient;
import com.lorrono.datamodel.location.AesRogueClientDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * 
 * @brief SOAP mapper for type AesRogueClient.
 * 
 */
public class AesRogueClientMapper extends AbstractMapper<AesRogueClient>
		implements AesRogueClientDefs 
{
	/**
	 * Element and attribute names, in the order the index constants expect; the first entry is the
	 * element name.
	 */
	private static final String[] NAMES = {
		AesRogueClient.class.getSimpleName(),
		"macAddress",
		"numOfDetectingAPs",
		"firstReported",
		"lastReported",
		"bssid",
		"containmentLevel",
		"state",
		"switchName",
		"sourceTimestamp",
	};

	/**
	 * The indices start at 5 and follow NAMES one for one, so NAMES[0] is read as nameMap[5];
	 * inserting or reordering a name means shifting every index after it.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int MAC_ADDRESS_IDX = 6;
	private static final int NUM_OF_DETECTING_APS_IDX = 7;
	private static final int FIRST_REPORTED_IDX = 8;
	private static final int LAST_REPORTED_IDX = 9;
	private static final int BSSID_IDX = 10;
	private static final int CONTAINMENT_LEVEL_IDX = 11;
	private static final int STATE_IDX = 12;
	private static final int SWITCH_NAME_IDX = 13;
	private static final int SOURCE_TIMESTAMP_IDX = 14;
	
	public AesRogueClientMapper(AesMappersInterface intf)
	{
		super(intf, NAMES);
	}
	
	@Override
	public AesRogueClient fromElement(AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope, SOAPElement objElement) throws AesMapperException
	{
		assert objElement != null;
		
		AesRogueClient obj = new AesRogueClient();
		// Common attributes are read before the type-specific ones below.
		handleObjectAttrs(obj, envelope, objElement);
		
		String value = objElement.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
		obj.setMacAddress(value);
		
		value = objElement.getAttributeValue(nameMap[NUM_OF_DETECTING_APS_IDX]);
		obj.setNumOfDetectingAPs(parseInt(value));
		
		value = objElement.getAttributeValue(nameMap[FIRST_REPORTED_IDX]);
		obj.setFirstReported(value);
		
		value = objElement.getAttributeValue(nameMap[LAST_REPORTED_IDX]);
		obj.setLastReported(value);
		
		value = objElement.getAttributeValue(nameMap[BSSID_IDX]);
		obj.setBssid(value);
		
		value = objElement.getAttributeValue(nameMap[CONTAINMENT_LEVEL_IDX]);
		obj.setContainmentLevel(parseInt(value));
		
        value = objElement.getAttributeValue(nameMap[STATE_IDX]);
        obj.setState(parseInt(value));
        
        value = objElement.getAttributeValue(nameMap[SWITCH_NAME_IDX]);
        // Without a switchName attribute the switch reference stays unset rather than being built
        // around a null key.
        if (value != null) {
        	obj.setSwitchRef(new AesRef(AesSwitch.class, value));
        }
        
        value = objElement.getAttributeValue(nameMap[SOURCE_TIMESTAMP_IDX]);
        obj.setSourceTimestamp(parseLong(value));
        
		return obj;
	}
	
	@Override
	public void toBodyElement(AesRogueClient obj,
			AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope,
			SOAPElement bodyEle) throws SOAPException
	{
		assert envelope != null && bodyEle != null;

		// Runs before the first nameMap lookup in this method.
		generateNames(envelope);
		
		SOAPElement cont = bodyEle.addChildElement(nameMap[CLASSNAME_IDX]);
		
		// Common attributes go onto the new child element, not onto bodyEle.
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
		
		if (obj.getMacAddress() != null)
		{
			cont.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
		}
		
		// Zero counts are omitted, so an object with 0 detecting APs produces no numOfDetectingAPs
		// attribute at all; the same zero rule applies to containmentLevel and state below.
		if (obj.getNumOfDetectingAPs() != 0)
		{
			cont.addAttribute(nameMap[NUM_OF_DETECTING_APS_IDX], 
				Integer.toString(obj.getNumOfDetectingAPs()));
		}
		
		if (obj.getFirstReported() != null)
		{
			cont.addAttribute(nameMap[FIRST_REPORTED_IDX], obj.getFirstReported());
		}
		
		if (obj.getLastReported() != null)
		{
			cont.addAttribute(nameMap[LAST_REPORTED_IDX], obj.getLastReported());
		}
		
		if (obj.getBssid() != null)
		{
			cont.addAttribute(nameMap[BSSID_IDX], obj.getBssid());
		}
		
		AesRef swRef = obj.getSwitchRef();
		// The switch reference is written as the key that intf resolves for it; when no key comes
		// back the attribute is left out.
		String key = intf.lookupObjKey(swRef);
		if (key != null) {
			cont.addAttribute(nameMap[SWITCH_NAME_IDX], key);
		}

		if (obj.getContainmentLevel() != 0)
		{
			cont.addAttribute(nameMap[CONTAINMENT_LEVEL_IDX], 
				Integer.toString(obj.getContainmentLevel()));
		}
		
		if (obj.getState() != 0)
		{
			cont.addAttribute(nameMap[STATE_IDX], Integer.toString(obj.getState()));
		}
		
		// The timestamp follows the same rule: 0 means it is not written.
		if (obj.getSourceTimestamp() != 0)
		{
            cont.addAttribute(nameMap[SOURCE_TIMESTAMP_IDX], Long.toString(obj.getSourceTimestamp()));
		}

	}

}
