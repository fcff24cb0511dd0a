/*
 * Maps an AesLocationResponse to and from a SOAP element. Three enum settings travel as integer
 * attributes, and each per-MAC result travels as a macResponseList child element carrying
 * macAddress, responseBytes and an optional locationAccuracy. fromElement reads the attributes,
 * then walks the element's children to rebuild the MAC-to-result map. toBodyElement adds an
 * AesLocationResponse child, lets the superclass fill it, writes the non-default settings and
 * emits one child per map entry. The defaults here are CISCO, XY and ASCII, not the NONE used by
 * the request mapper.
 */
package com.lorrono.mapping.soap.presence;

import com.lorrono.datamodel.presence.AesCapabilityDefs;
import com.lorrono.datamodel.presence.AesLocationResponse;
import com.lorrono.datamodel.presence.AesLocationResponseDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesLocationResponseMapper extends AbstractMapper<AesLocationResponse> implements AesLocationResponseDefs {
    /**
     * Each index is the name's position plus 5. macResponseList names a child element, while
     * macAddress, responseBytes and locationAccuracy are attributes on that child.
     */
    private static final String[] NAMES = { "AesLocationResponse", "locFormat", "locResolution", "responseEncoding", "macResponseList", "macAddress", "responseBytes", "locationAccuracy" };
    private static final int CLASSNAME_IDX = 5;
    private static final int LOCATION_FORMAT_IDX = 6;
    private static final int LOCATION_RESOLUTION_IDX = 7;
    private static final int RESPONSE_ENCODING_IDX = 8;
    private static final int MAC_RESPONSE_LIST_IDX = 9;
    private static final int MAC_ADDR_IDX = 10;
    private static final int RESP_BYTES_IDX = 11;
    private static final int LOCATION_ACCURACY_IDX = 12;

    public AesLocationResponseMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesLocationResponse fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
        assert element != null;
        AesLocationResponse obj = new AesLocationResponse();
        handleObjectAttrs(obj, envelope, element);
        String value;

        // Each setting is optional. A missing attribute skips the setter and leaves the new
        // object's own value.
        value = element.getAttributeValue(nameMap[LOCATION_FORMAT_IDX]);
        if (value != null) {
            obj.setLocationFormat(AesCapabilityDefs.LocationFormat.fromValue(parseInt(value)));
        }

        value = element.getAttributeValue(nameMap[LOCATION_RESOLUTION_IDX]);
        if (value != null) {
            obj.setLocationResolution(AesCapabilityDefs.LocationResolution.fromValue(parseInt(value)));
        }

        value = element.getAttributeValue(nameMap[RESPONSE_ENCODING_IDX]);
        if (value != null) {
            obj.setResponseEncoding(AesCapabilityDefs.ResponseEncoding.fromValue(parseInt(value)));
        }

        HashMap<String, AesLocationResponse.LocationResponseValue> macResponseMap = new HashMap<String, AesLocationResponse.LocationResponseValue>();
        Iterator iter = element.getChildElements();
        while (iter.hasNext()) {
            SOAPElement childElement = (SOAPElement) iter.next();
            // Children are matched on a literal local name rather than through nameMap, so this
            // string must change along with NAMES. Any other child element is ignored, whatever
            // its prefix.
            if ("macResponseList".equals(childElement.getLocalName())) {
                String macAddress = childElement.getAttributeValue(nameMap[MAC_ADDR_IDX]);
                // An entry without macAddress is dropped entirely. When addresses repeat, put
                // keeps the last one read.
                if (macAddress != null) {
                    value = childElement.getAttributeValue(nameMap[RESP_BYTES_IDX]);
                    AesLocationResponse.LocationResponseValue locValue = new AesLocationResponse.LocationResponseValue();
                    // responseBytes is parsed without a null check; stringifyByteArray performs
                    // the reverse step when writing.
                    byte[] respBytes = parseByteArray(value);
                    locValue.setResponseBytes(respBytes);
                    value = childElement.getAttributeValue(nameMap[LOCATION_ACCURACY_IDX]);
                    // Accuracy is optional; when it is absent, the value keeps the default of a
                    // new LocationResponseValue.
                    if (value != null) { locValue.setLocationAccuracy(parseInt(value)); }
                    macResponseMap.put(macAddress, locValue);
                }
            }
        }
        // The map is set only when at least one entry was read, so a response with no matching
        // children keeps whatever responses a new object holds.
        if (macResponseMap.size() != 0) {
            obj.setResponses(macResponseMap);
        }

        return obj;
    }

    @Override
    public void toBodyElement(AesLocationResponse obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
        assert envelope != null && element != null;
        generateNames(envelope);
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        // Null or the default leaves the attribute out. For example, format CISCO writes nothing,
        // while any other format writes its value() code.
        if (obj.getLocationFormat() != null && obj.getLocationFormat() != AesCapabilityDefs.LocationFormat.CISCO) {
            cont.addAttribute(nameMap[LOCATION_FORMAT_IDX], Integer.toString(obj.getLocationFormat().value()));
        }

        if (obj.getLocationResolution() != null && obj.getLocationResolution() != AesCapabilityDefs.LocationResolution.XY) {
            cont.addAttribute(nameMap[LOCATION_RESOLUTION_IDX], Integer.toString(obj.getLocationResolution().value()));
        }

        if (obj.getResponseEncoding() != null && obj.getResponseEncoding() != AesCapabilityDefs.ResponseEncoding.ASCII) {
            cont.addAttribute(nameMap[RESPONSE_ENCODING_IDX], Integer.toString(obj.getResponseEncoding().value()));
        }

        HashMap<String, AesLocationResponse.LocationResponseValue> responseMap = obj.getAllResponses();
        // One macResponseList child is added per MAC address. The children follow HashMap key
        // order, so their order in the message is not fixed.
        if (responseMap != null && responseMap.size() != 0) {
            Set<String> keySet = responseMap.keySet();
            for (String macAddress : keySet) {
                AesLocationResponse.LocationResponseValue locValue = responseMap.get(macAddress);
                byte[] respBytes = locValue.getResponseBytes();
                SOAPElement macRespElt = cont.addChildElement(nameMap[MAC_RESPONSE_LIST_IDX]);
                macRespElt.addAttribute(nameMap[MAC_ADDR_IDX], macAddress);
                macRespElt.addAttribute(nameMap[RESP_BYTES_IDX], stringifyByteArray(respBytes));
                // An accuracy of 0 is treated as unset and omitted, so it reads back as whatever a
                // new LocationResponseValue starts with.
                if (locValue.getLocationAccuracy() != 0) { macRespElt.addAttribute(nameMap[LOCATION_ACCURACY_IDX], Integer.toString(locValue.getLocationAccuracy())); }
            }
        }
    }
}

// vim:et:ai:ts=4:sw=4:sts=4
