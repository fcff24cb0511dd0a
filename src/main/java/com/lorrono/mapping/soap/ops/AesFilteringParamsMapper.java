/*
 * Converts AesFilteringParams to and from a SOAP element holding two boolean flags and three
 * string lists (allowed MACs, disallowed MACs and a blocked list) as attributes. Writing adds a
 * child element, has the base class write the shared object attributes, then adds each flag only
 * when true and each list only when it has entries, joined into one comma-separated string;
 * reading creates a new object, applies the shared attributes through handleObjectAttrs, parses
 * both flags and splits each list on commas. The three lists share the same join and split steps,
 * so a format change must be made to all three, in both directions.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesFilteringParams;
import com.lorrono.datamodel.ops.AesFilteringParamsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesFilteringParamsMapper extends AbstractMapper<AesFilteringParams>
  implements AesFilteringParamsDefs {

    private static final String[] NAMES = {"AesFilteringParams", "disallowProbingClientTracking", "macFilter",
                                           "allowedMacs", "disallowedMacs", "blockedList"};

    /**
     * Positions in nameMap running from 5 upward in the same order as the NAMES entries.
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int DISALLOW_PROBING_CLIENT_TRACKING_IDX = 6;
    private static final int MAC_FILTER_IDX = 7;
    private static final int ALLOWED_MACS_IDX = 8;
    private static final int DISALLOWED_MACS_IDX = 9;
    private static final int BLOCKED_LIST_IDX = 10;

    /**
     * Construct an AesFilteringParamsMapper
     * @param intf the mappers interface
     */
    public AesFilteringParamsMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesFilteringParams fromElement(AesAttachmentStore attachmentMap,
                                          SOAPEnvelope envelope,
                                          SOAPElement element) throws AesMapperException {
        assert (element != null);

        AesFilteringParams obj = new AesFilteringParams();
        handleObjectAttrs(obj, envelope, element);

        String value = element.getAttributeValue(nameMap[DISALLOW_PROBING_CLIENT_TRACKING_IDX]);
        // Both flags are parsed whether or not the attribute exists, since toBodyElement leaves a
        // flag out entirely when it is false.
        obj.setDisallowProbingClientTracking(parseBoolean(value));

        value = element.getAttributeValue(nameMap[MAC_FILTER_IDX]);
        obj.setMacFilter(parseBoolean(value));

        value = element.getAttributeValue(nameMap[ALLOWED_MACS_IDX]);
        ArrayList<String> allowedMacs = new ArrayList<String>();
        // A missing or empty attribute skips the setter, so the object keeps its starting list and
        // the new ArrayList is dropped. Splitting "aa,bb," gives [aa, bb], because StringTokenizer
        // returns no empty tokens, which absorbs the trailing comma the writer adds.
        if (value != null && value.length() != 0) {
            StringTokenizer allowedToken = new StringTokenizer(value, ",");
            while (allowedToken.hasMoreElements()) {
                allowedMacs.add(allowedToken.nextToken());
            }
            obj.setAllowedMacs(allowedMacs);
        }

        value = element.getAttributeValue(nameMap[DISALLOWED_MACS_IDX]);
        ArrayList<String> disallowedMacs = new ArrayList<String>();
        // Same split as the allowed list; a value of just "," passes the length check and sets an
        // empty list.
        if (value != null && value.length() != 0) {
            StringTokenizer disallowedToken = new StringTokenizer(value, ",");
            while (disallowedToken.hasMoreElements()) {
                disallowedMacs.add(disallowedToken.nextToken());
            }
            obj.setDisallowedMacs(disallowedMacs);
        }

        value = element.getAttributeValue(nameMap[BLOCKED_LIST_IDX]);
        ArrayList<String> blockedList = new ArrayList<String>();
        if (value != null && value.length() != 0) {
            StringTokenizer blockedToken = new StringTokenizer(value, ",");
            while (blockedToken.hasMoreElements()) {
                blockedList.add(blockedToken.nextToken());
            }
            obj.setBlockedList(blockedList);
        }

        return obj;
    }

    @Override
    public void toBodyElement(AesFilteringParams obj,
                              AesAttachmentStore attachmentMap,
                              SOAPMessage message,
                              SOAPEnvelope envelope,
                              SOAPElement element) throws SOAPException {
        assert (envelope != null && element != null);
        generateNames(envelope);

        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);
        // Each flag is written only when true, as the string "true".
        if (obj.getDisallowProbingClientTracking()) {
            cont.addAttribute(nameMap[DISALLOW_PROBING_CLIENT_TRACKING_IDX],
                              Boolean.toString(obj.getDisallowProbingClientTracking()));
        }
        if (obj.getMacFilter()) {
            cont.addAttribute(nameMap[MAC_FILTER_IDX],
                              Boolean.toString(obj.getMacFilter()));
        }

        ArrayList<String> tmpAllowedMacs = new ArrayList<String>();
        tmpAllowedMacs = obj.getAllowedMacs();
        // A null or empty list writes no attribute. Otherwise every entry is followed by a comma,
        // so [aa, bb] becomes "aa,bb,"; an entry that itself contains a comma comes back as
        // separate entries after reading.
        if (tmpAllowedMacs != null && tmpAllowedMacs.size() != 0) {
            StringBuffer allowedMacsAsString = new StringBuffer();
            for (String tmp : tmpAllowedMacs) {
                allowedMacsAsString.append(tmp + ",");
            }
            cont.addAttribute(nameMap[ALLOWED_MACS_IDX], allowedMacsAsString.toString());
        }

        ArrayList<String> tmpDisallowedMacs = new ArrayList<String>();
        tmpDisallowedMacs = obj.getDisallowedMacs();
        if (tmpDisallowedMacs != null && tmpDisallowedMacs.size() != 0) {
            StringBuffer disallowedMacsAsString = new StringBuffer();
            for (String tmp : tmpDisallowedMacs) {
                disallowedMacsAsString.append(tmp + ",");
            }
            cont.addAttribute(nameMap[DISALLOWED_MACS_IDX], disallowedMacsAsString.toString());
        }

        ArrayList<String> tmpBlockedList = new ArrayList<String>();
        tmpBlockedList = obj.getBlockedList();
        // Same join as the MAC lists; a null and an empty blocked list both write no attribute,
        // and reading treats either as absent.
        if (tmpBlockedList != null && tmpBlockedList.size() != 0) {
            StringBuffer blockedListAsString = new StringBuffer();
            for (String tmp : tmpBlockedList) {
                blockedListAsString.append(tmp + ",");
            }
            cont.addAttribute(nameMap[BLOCKED_LIST_IDX], blockedListAsString.toString());
        }
    }

}
