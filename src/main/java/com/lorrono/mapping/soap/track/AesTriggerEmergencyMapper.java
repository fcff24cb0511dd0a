package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesTriggerEmergency;
import com.lorrono.datamodel.track.AesTriggerEmergencyDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

@SuppressWarnings("unchecked")
public class AesTriggerEmergencyMapper extends AesTriggerMapper<AesTriggerEmergency>
        implements AesTriggerEmergencyDefs {

    private static final String[] NAMES = {
        "AesTriggerEmergency",
        "emergencyMask"
    };

    // Indices of the soap xml element/attribute names
    private static final int CLASSNAME_IDX = RECURRING_COUNT_IDX + 2;
    /**
     * The name says condition but the XML attribute at index 14 is "emergencyMask".
     */
    private static final int CONDITION_MASK_IDX = CLASSNAME_IDX + 1;

    /**
     * Constructor.
     *
     * @param intf An instance of the mappers interface.
     */
    public AesTriggerEmergencyMapper(AesMappersInterface intf) {
        // Initialize parent class with this mapper's names
        super(intf, NAMES);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AesTriggerEmergency fromElement(
            AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
            throws AesMapperException {
        assert (element != null);

        // Create the aes object and setup its common attributes
        AesTriggerEmergency obj = new AesTriggerEmergency();
        handleObjectAttrs(obj, envelope, element);

        // Setup this object's attributes
        String value = element.getAttributeValue(nameMap[CONDITION_MASK_IDX]);
        // A missing mask attribute goes through parseInt the same way as a present one.
        obj.setConditionMask(parseInt(value));

        // Handle all sub-elements
        Iterator attrs = element.getChildElements();
        while (attrs.hasNext()) {
            SOAPElement attr = (SOAPElement) attrs.next();
            String name = attr.getLocalName();
            value = attr.getValue();
            // Children without a local name are skipped.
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
    public void toBodyElement(AesTriggerEmergency obj, AesAttachmentStore attachmentMap,
            SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
            throws SOAPException {
        assert (envelope != null && element != null);
        // nameMap is bound to this envelope before use.
        generateNames(envelope);

        // Create the top-most element to hold all of this trigger's data
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

        // Add this element's attributes
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        // A zero mask is not written.
        if (obj.getConditionMask() != 0) {
            cont.addAttribute(nameMap[CONDITION_MASK_IDX],
                    Integer.toString(obj.getConditionMask()));
        }
    }
}
