package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesTriggerAbsence;
import com.lorrono.datamodel.track.AesTriggerAbsenceDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

@SuppressWarnings("unchecked")
public class AesTriggerAbsenceMapper extends AesTriggerMapper<AesTriggerAbsence>
        implements AesTriggerAbsenceDefs {

    private static final String[] NAMES = {
        "AesTriggerAbsence",
        "timeInMins"
    };

    // Indices of the soap xml element/attribute names
    private static final int CLASSNAME_IDX = RECURRING_COUNT_IDX + 2;
    /**
     * Subclass names start two slots past RECURRING_COUNT_IDX, after "_operator", so index 13 is
     * "AesTriggerAbsence" and 14 is "timeInMins"; the order in NAMES must match these offsets.
     */
    private static final int TIME_IN_MINS_IDX = CLASSNAME_IDX + 1;

    /**
     * Constructor.
     *
     * @param intf An instance of the mappers interface.
     */
    public AesTriggerAbsenceMapper(AesMappersInterface intf) {
        // Initialize parent class with this mapper's names
        super(intf, NAMES);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AesTriggerAbsence fromElement(
            AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
            throws AesMapperException {
        assert (element != null);

        // Create the aes object and setup its common attributes
        AesTriggerAbsence obj = new AesTriggerAbsence();
        handleObjectAttrs(obj, envelope, element);

        // Setup this object's attributes
        String value = element.getAttributeValue(nameMap[TIME_IN_MINS_IDX]);
        // A missing attribute reaches parseInt as null; whatever that returns becomes the time,
        // mirroring toBodyElement, which omits a zero time.
        obj.setTimeInMins(parseInt(value));

        // Handle all sub-elements
        Iterator attrs = element.getChildElements();
        while (attrs.hasNext()) {
            SOAPElement attr = (SOAPElement) attrs.next();
            String name = attr.getLocalName();
            value = attr.getValue();
            // Children without a local name are skipped rather than handed to the parent handler.
            if (name == null) {
                continue;
            }
            super.handleObjectAttrs(obj, name, value, envelope, attr);
        }
        return obj;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void toBodyElement(AesTriggerAbsence obj, AesAttachmentStore attachmentMap,
            SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
            throws SOAPException {
        assert (envelope != null && element != null);
        // nameMap is built against this envelope before any index is used, so this call must stay
        // ahead of the element lookups.
        generateNames(envelope);

        // Create the top-most element to hold all of this trigger's data
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

        // Add this element's attributes
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        // Zero is treated as unset and not written, so a zero time does not round-trip as an
        // explicit attribute.
        if (obj.getTimeInMins() != 0) {
            cont.addAttribute(nameMap[TIME_IN_MINS_IDX], Integer.toString(obj.getTimeInMins()));
        }
    }
}
