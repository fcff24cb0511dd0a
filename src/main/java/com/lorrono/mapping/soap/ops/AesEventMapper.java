/*
 * Converts an AesEvent to and from a SOAP element holding event, facility and severity attributes.
 * toBodyElement adds a child element to the parent, has the base class write the shared object
 * attributes, then adds only the fields that are set; fromElement creates a new AesEvent, applies
 * the shared attributes through handleObjectAttrs and reads the three fields back, turning
 * severity into an int with parseInt.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesEvent;
import com.lorrono.datamodel.ops.AesEventDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesEventMapper extends AbstractMapper<AesEvent>
  implements AesEventDefs {

    private static final String[] NAMES = {"AesEvent", "event", "facility", "severity"};

    /**
     * These are positions in nameMap, not in NAMES; they run from 5 upward in the same order as
     * the NAMES entries.
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int EVENT_IDX = 6;
    private static final int FACILITY_IDX = 7;
    private static final int SEVERITY_IDX = 8;

    /**
     * Construct an AesEventMapper
     * @param intf the mappers interface
     */
    public AesEventMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesEvent fromElement(AesAttachmentStore attachmentMap,
                                SOAPEnvelope envelope,
                                SOAPElement element) throws AesMapperException {
        assert (element != null);

        AesEvent obj = new AesEvent();
        handleObjectAttrs(obj, envelope, element);

        String value = element.getAttributeValue(nameMap[EVENT_IDX]);
        obj.setEvent(value);
        value = element.getAttributeValue(nameMap[FACILITY_IDX]);
        obj.setFacility(value);
        value = element.getAttributeValue(nameMap[SEVERITY_IDX]);
        // Severity travels as text in the attribute: toBodyElement writes it with
        // Integer.toString, so 3 goes out as "3" and is turned back into 3 here.
        obj.setSeverity(parseInt(value));

        return obj;
    }

    @Override
    public void toBodyElement(AesEvent obj,
                              AesAttachmentStore attachmentMap,
                              SOAPMessage message,
                              SOAPEnvelope envelope,
                              SOAPElement element) throws SOAPException {
        assert (envelope != null && element != null);
        generateNames(envelope);

        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);
        if (obj.getEvent() != null)
            cont.addAttribute(nameMap[EVENT_IDX], obj.getEvent());
        if (obj.getFacility() != null)
            cont.addAttribute(nameMap[FACILITY_IDX], obj.getFacility());
        // A severity of 0 is treated as unset and writes no attribute, just as a null event or
        // facility writes none.
        if (obj.getSeverity() != 0)
            cont.addAttribute(nameMap[SEVERITY_IDX], Integer.toString(obj.getSeverity()));
    }

}
