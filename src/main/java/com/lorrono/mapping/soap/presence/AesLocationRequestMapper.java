/*
 * Maps an AesLocationRequest to and from a SOAP element. A list of MAC strings travels as one
 * comma-separated attribute, and location format, resolution and response encoding travel as
 * integer codes of the AesCapabilityDefs enums. fromElement builds the object from the element's
 * attributes after the superclass handles the common ones. toBodyElement adds an
 * AesLocationRequest child, lets the superclass fill it, then writes the list and each enum that
 * is set and not NONE.
 */
package com.lorrono.mapping.soap.presence;

import com.lorrono.datamodel.presence.AesCapabilityDefs;
import com.lorrono.datamodel.presence.AesLocationRequest;
import com.lorrono.datamodel.presence.AesLocationRequestDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesLocationRequestMapper extends AbstractMapper<AesLocationRequest> implements AesLocationRequestDefs {
    private static final String[] NAMES = { "AesLocationRequest", "macList", "locFormat", "locResolution", "responseEncoding" };
    private static final int CLASSNAME_IDX = 5;
    private static final int MAC_LIST_IDX = 6;
    private static final int LOCATION_FORMAT_IDX = 7;
    private static final int LOCATION_RESOLUTION_IDX = 8;
    private static final int RESPONSE_ENCODING_IDX = 9;

    public AesLocationRequestMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesLocationRequest fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
        assert element != null;
        AesLocationRequest obj = new AesLocationRequest();
        handleObjectAttrs(obj, envelope, element);
        String value;

        value = element.getAttributeValue(nameMap[MAC_LIST_IDX]);
        // An absent or empty macList attribute leaves the request's list unset rather than setting
        // an empty list.
        if (value != null && value.length() > 0) {
            // StringTokenizer skips empty tokens, so "aa,bb," and ",aa,,bb" both give [aa, bb].
            // That is what lets the trailing comma written by toBodyElement read back cleanly.
            StringTokenizer stringTok = new StringTokenizer(value, ",");
            List<String> macList = new ArrayList<String>();
            while (stringTok.hasMoreTokens()) {
                macList.add(stringTok.nextToken());
            }
            obj.setMacList(macList);
        }

        value = element.getAttributeValue(nameMap[LOCATION_FORMAT_IDX]);
        // Unlike macList, these three attributes are parsed with no null check, so an absent
        // attribute goes straight into parseInt and fromValue.
        obj.setLocationFormat(AesCapabilityDefs.LocationFormat.fromValue(parseInt(value)));

        value = element.getAttributeValue(nameMap[LOCATION_RESOLUTION_IDX]);
        obj.setLocationResolution(AesCapabilityDefs.LocationResolution.fromValue(parseInt(value)));

        value = element.getAttributeValue(nameMap[RESPONSE_ENCODING_IDX]);
        obj.setResponseEncoding(AesCapabilityDefs.ResponseEncoding.fromValue(parseInt(value)));

        return obj;
    }

    @Override
    public void toBodyElement(AesLocationRequest obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
        assert envelope != null && element != null;
        generateNames(envelope);
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        List<String> macList = obj.getMacList();
        // A null or empty list writes no attribute, which reads back as an unset list.
        if (macList != null && macList.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            // Every entry, the last included, is followed by a comma, so [aa, bb] becomes
            // "aa,bb,". An entry that itself contains a comma would read back as two entries.
            for (int i=0; i<macList.size(); i++) {
                buffer.append(macList.get(i));
                buffer.append(",");
            }
            cont.addAttribute(nameMap[MAC_LIST_IDX], buffer.toString());
        }
        
        // Null and NONE both produce no attribute here; any other value is written as its value()
        // code.
        if (obj.getLocationFormat() != null && obj.getLocationFormat() != AesCapabilityDefs.LocationFormat.NONE) {
            cont.addAttribute(nameMap[LOCATION_FORMAT_IDX], Integer.toString(obj.getLocationFormat().value()));
        }

        if (obj.getLocationResolution() != null && obj.getLocationResolution() != AesCapabilityDefs.LocationResolution.NONE) {
            cont.addAttribute(nameMap[LOCATION_RESOLUTION_IDX], Integer.toString(obj.getLocationResolution().value()));
        }

        if (obj.getResponseEncoding() != null && obj.getResponseEncoding() != AesCapabilityDefs.ResponseEncoding.NONE) {
            cont.addAttribute(nameMap[RESPONSE_ENCODING_IDX], Integer.toString(obj.getResponseEncoding().value()));
        }
    }
}

// vim:et:ai:ts=4:sw=4:sts=4
