/*
 * Converts a rogue AP record between the attributes of a single SOAP element and an AesRogueAP,
 * with no child elements involved. fromElement reads each attribute by name through nameMap,
 * parsing counts and types as ints and the source timestamp as a long, and turns the switch name
 * into a reference to an AesSwitch. toBodyElement writes the same attributes into a new element
 * named after the class, turning the switch reference back into its key through the mappers
 * interface.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.cmn.AesRef;
import com.lorrono.datamodel.core.AesSwitch;
import com.lorrono.datamodel.location.AesRogueAP;
import com.lorrono.datamodel.location.AesRogueAPDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesRogueAPMapper extends AbstractMapper<AesRogueAP> implements  AesRogueAPDefs {
    /**
     * Name i sits at nameMap index 5 + i, so "macAddress" at position 1 is index 6; reordering
     * these names breaks every constant below.
     */
    private final static String[] NAMES = {
	"AesRogueAP",
	"macAddress",
	"numOfDetectingAPs",
	"firstReported",
	"lastReported",
	"type",
	"onNetwork",
	"totalClients",
	"containmentLevel",
	"state",
	"switchName",
	"maxDetectedRssi",
	"ssid",
	"sourceTimestamp",
	"detectingAPRadioType",
	"maxDetectingAPMacAddress",
	"maxRssiRadioType"
    };

    // SOAP base map offsets and package specific static counts
    private final static int CLASSNAME_IDX = 5;
    private final static int MAC_ADDRESS_IDX = 6;
    private final static int NUM_OF_DETECTING_APS_IDX = 7;
    private final static int FIRST_REPORTED_IDX = 8;
    private final static int LAST_REPORTED_IDX = 9;
    private final static int TYPE_IDX = 10;
    private final static int ON_NETWORK_IDX = 11;
    private final static int TOTAL_CLIENTS_IDX = 12;
    private final static int CONTAINMENT_LEVEL_IDX = 13;
    private final static int STATE_IDX = 14;
    private final static int SWITCH_NAME_IDX =  15;
    private final static int MAX_DETECTED_RSSI_IDX = 16;
    private final static int SSID_IDX = 17;
    private final static int SOURCE_TIMESTAMP_IDX = 18;
    private final static int DETECTING_AP_RADIO_TYPE_IDX = 19;
    private final static int MAX_DETECTING_AP_MACADDRESS_IDX = 20;
    /**
     * This is the last index the mapper uses: 5 + 16 for "maxRssiRadioType", the final name in
     * NAMES.
     */
    private final static int MAX_RSSI_RADIO_TYPE_IDX = 21;


    public AesRogueAPMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    /**
     * Every attribute is read whether present or not; a missing one reaches its setter as null, or
     * as whatever parseInt or parseLong return for null.
     */
    public AesRogueAP fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
        throws AesMapperException {
        assert (element != null);

        AesRogueAP obj = new AesRogueAP();
        handleObjectAttrs(obj, envelope, element);

        String value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
        obj.setMacAddress(value);

        value = element.getAttributeValue(nameMap[NUM_OF_DETECTING_APS_IDX]);
        obj.setNumOfDetectingAPs(parseInt(value));

        // Reported times are kept as strings, with no parsing or format check.
        value = element.getAttributeValue(nameMap[FIRST_REPORTED_IDX]);
        obj.setFirstReported(value);

        value = element.getAttributeValue(nameMap[LAST_REPORTED_IDX]);
        obj.setLastReported(value);

        value = element.getAttributeValue(nameMap[TYPE_IDX]);
        obj.setType(parseInt(value));

        value = element.getAttributeValue(nameMap[ON_NETWORK_IDX]);
        obj.setOnNetwork(parseInt(value));

        value = element.getAttributeValue(nameMap[TOTAL_CLIENTS_IDX]);
        obj.setTotalClients(parseInt(value));

        value = element.getAttributeValue(nameMap[CONTAINMENT_LEVEL_IDX]);
        obj.setContainmentLevel(parseInt(value));

        value = element.getAttributeValue(nameMap[STATE_IDX]);
        obj.setState(parseInt(value));

        // The switch is carried by name; only a present name builds an AesRef to AesSwitch, so a
        // missing attribute means setSwitchRef is never called.
        value = element.getAttributeValue(nameMap[SWITCH_NAME_IDX]);
        if (value != null) {
            AesRef swRef = new AesRef(AesSwitch.class, value);
            obj.setSwitchRef(swRef);
        }

        value = element.getAttributeValue(nameMap[MAX_DETECTED_RSSI_IDX]);
        obj.setMaxDetectedRssi(parseInt(value));

        value = element.getAttributeValue(nameMap[SSID_IDX]);
        obj.setSsid(value);

        value = element.getAttributeValue(nameMap[SOURCE_TIMESTAMP_IDX]);
        obj.setSourceTimestamp(parseLong(value));

        value = element.getAttributeValue(nameMap[DETECTING_AP_RADIO_TYPE_IDX]);
        obj.setDetectingAPRadioType(parseInt(value));

        value = element.getAttributeValue(nameMap[MAX_DETECTING_AP_MACADDRESS_IDX]);
        obj.setMaxDetectingAPMacAddress(value);

        value = element.getAttributeValue(nameMap[MAX_RSSI_RADIO_TYPE_IDX]);
        obj.setMaxRssiRadioType(parseInt(value));

        return obj;
    }

    /**
     * Strings are skipped when null, and some numeric fields are skipped at 0, while the others
     * are always written.
     */
    public void toBodyElement(AesRogueAP object, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
        throws SOAPException {
        assert (envelope != null && element != null);
        AesRogueAP obj = object;

        generateNames(envelope);
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        super.toBodyElement(object, attachmentMap, message, envelope, cont);

	if (obj.getMacAddress() != null) {
            cont.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
	}
        // numOfDetectingAPs is left out only when it is exactly 0, so a negative count is still
        // written.
        if (obj.getNumOfDetectingAPs() != 0) {
            cont.addAttribute(nameMap[NUM_OF_DETECTING_APS_IDX], Integer.toString(obj.getNumOfDetectingAPs()));
	}
        if (obj.getFirstReported() != null) {
            cont.addAttribute(nameMap[FIRST_REPORTED_IDX], obj.getFirstReported());
	}
        if (obj.getLastReported() != null) {
            cont.addAttribute(nameMap[LAST_REPORTED_IDX], obj.getLastReported());
	}
        // The reference is turned back into a key through intf, the reverse of the AesRef built in
        // fromElement; with no key, the switchName attribute is left out.
        AesRef swRef = obj.getSwitchRef();
        String key = intf.lookupObjKey(swRef);
        if (key != null) {
            cont.addAttribute(nameMap[SWITCH_NAME_IDX], key);
        }

        // These five values are written even when 0, so a 0 appears as the attribute value "0"
        // rather than being dropped.
        cont.addAttribute(nameMap[TYPE_IDX], Integer.toString(obj.getType()));
        cont.addAttribute(nameMap[ON_NETWORK_IDX], Integer.toString(obj.getOnNetwork()));
        cont.addAttribute(nameMap[TOTAL_CLIENTS_IDX], Integer.toString(obj.getTotalClients()));
        cont.addAttribute(nameMap[CONTAINMENT_LEVEL_IDX], Integer.toString(obj.getContainmentLevel()));
        cont.addAttribute(nameMap[STATE_IDX], Integer.toString(obj.getState()));

        cont.addAttribute(nameMap[MAX_DETECTED_RSSI_IDX], Integer.toString(obj.getMaxDetectedRssi()));

        if (obj.getSsid() != null) {
            cont.addAttribute(nameMap[SSID_IDX], obj.getSsid());
        }

        // A sourceTimestamp of 0 is not written; any other long, including a negative one, is.
        if (obj.getSourceTimestamp() != 0) {
            cont.addAttribute(nameMap[SOURCE_TIMESTAMP_IDX], Long.toString(obj.getSourceTimestamp()));
        }

        // Both radio types are written every time, while the MAC address between them is written
        // only when it is non-null.
        cont.addAttribute(nameMap[DETECTING_AP_RADIO_TYPE_IDX], Integer.toString(obj.getDetectingAPRadioType()));
        if (obj.getMaxDetectingAPMacAddress() != null) {
            cont.addAttribute(nameMap[MAX_DETECTING_AP_MACADDRESS_IDX], obj.getMaxDetectingAPMacAddress());
        }
        cont.addAttribute(nameMap[MAX_RSSI_RADIO_TYPE_IDX], Integer.toString(obj.getMaxRssiRadioType()));
    }
}
