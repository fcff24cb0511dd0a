/*
 * Converts a chokepoint trigger to and from a SOAP element. Besides the shared trigger fields, it
 * handles a MAC pattern with its match operator and a comma-separated MAC list. Reading builds the
 * object and lets AesTriggerMapper fill the common trigger attributes. It then parses the
 * chokepoint attributes and passes every named child element, including and/or term lists, to the
 * parent. Writing adds a child element for this class and lets the parent write the common
 * attributes and term lists into it, then appends the chokepoint attributes.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesTriggerChokepoint;
import com.lorrono.datamodel.track.AesTriggerChokepointDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

@SuppressWarnings("unchecked")
public class AesTriggerChokepointMapper extends AesTriggerMapper<AesTriggerChokepoint>
        implements AesTriggerChokepointDefs {

    /**
     * These names follow the trigger names, so CLASSNAME_IDX (RECURRING_COUNT_IDX + 2, skipping
     * '_operator') points at 'AesTriggerChokepoint'; the order of these entries must stay in step
     * with the index constants below.
     */
    private static final String[] NAMES = {
        "AesTriggerChokepoint",
        "chokepointMatchOperator",
        "chokepointMacPattern",
        "chokepointMacList"
    };

    // Indices of the soap xml element/attribute names
    private static final int CLASSNAME_IDX = RECURRING_COUNT_IDX + 2;
    private static final int CHOKEPOINT_MATCH_OP_IDX = CLASSNAME_IDX + 1;
    private static final int CHOKEPOINT_MAC_PATTERN_IDX = CHOKEPOINT_MATCH_OP_IDX + 1;
    private static final int CHOKEPOINT_MAC_LIST_IDX = CHOKEPOINT_MAC_PATTERN_IDX + 1;

    /**
     * Constructor.
     *
     * @param intf An instance of the mappers interface.
     */
    public AesTriggerChokepointMapper(AesMappersInterface intf) {
        // Initialize parent class with this mapper's names
        super(intf, NAMES);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AesTriggerChokepoint fromElement(
            AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
            throws AesMapperException {
        assert (element != null);

        // Create the aes object and setup its common attributes
        AesTriggerChokepoint obj = new AesTriggerChokepoint();
        handleObjectAttrs(obj, envelope, element);

        // Setup this object's attributes
        String value = element.getAttributeValue(nameMap[CHOKEPOINT_MAC_PATTERN_IDX]);
        if (value != null) {
            String opValue = element.getAttributeValue(nameMap[CHOKEPOINT_MATCH_OP_IDX]);
            // The operator is read only when a pattern is present, the same condition under which
            // toBodyElement writes it.
            obj.setChokepointMatching(parseInt(opValue), value);
        }
        // Determine chokepoint mac list
        value = element.getAttributeValue(nameMap[CHOKEPOINT_MAC_LIST_IDX]);
        if (value != null && value.length() > 0) {
            // StringTokenizer yields no empty tokens, so the trailing comma written by
            // toBodyElement adds no entry: "aa,bb," reads back as [aa, bb].
            StringTokenizer stringTok = new StringTokenizer(value, ",");
            ArrayList<String> macList = new ArrayList<String>();
            while (stringTok.hasMoreTokens()) {
                macList.add(stringTok.nextToken());
            }
            // An absent or empty attribute leaves the list unset rather than setting an empty
            // list.
            obj.setChokepointMacList(macList);
        }
        // Handle all sub-elements
        Iterator attrs = element.getChildElements();
        while (attrs.hasNext()) {
            SOAPElement attr = (SOAPElement) attrs.next();
            String name = attr.getLocalName();
            value = attr.getValue();
            if (name == null) {
                continue;
            }
            // and-list and or-list children go to AesTriggerMapper, which rebuilds each nested
            // term; any other named child passes on to AbstractMapper from there.
            super.handleObjectAttrs(obj, name, value, envelope, attr);
        }
        return obj;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toBodyElement(AesTriggerChokepoint obj, AesAttachmentStore attachmentMap,
            SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
            throws SOAPException {
        assert (envelope != null && element != null);
        // Runs before any nameMap lookup in this method, so it has to stay ahead of them.
        generateNames(envelope);

        // Create the top-most element to hold this trigger's data
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

        // Add this trigger's attributes (while taking into account inheritance)
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        // The operator is written only inside this branch and only when nonzero, so it never
        // appears without a pattern.
        if (obj.getChokepointMacPattern() != null) {
            cont.addAttribute(nameMap[CHOKEPOINT_MAC_PATTERN_IDX],
                    obj.getChokepointMacPattern());
            if (obj.getChokepointMatchOperator() != 0) {
                cont.addAttribute(nameMap[CHOKEPOINT_MATCH_OP_IDX],
                        Integer.toString(obj.getChokepointMatchOperator()));
            }
        }
        ArrayList<String> macList = obj.getChokepointMacList();
        if (macList != null && macList.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < macList.size(); i++) {
                buffer.append(macList.get(i));
                // Every entry, the last one included, is followed by a comma, so [aa, bb] is
                // written as "aa,bb,".
                buffer.append(",");
            }
            cont.addAttribute(nameMap[CHOKEPOINT_MAC_LIST_IDX],
                    buffer.toString());
        }
    }
}
