package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesTriggerBatteryLife;
import com.lorrono.datamodel.track.AesTriggerBatteryLifeDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

@SuppressWarnings("unchecked")
public class AesTriggerBatteryLifeMapper extends AesTriggerMapper<AesTriggerBatteryLife>
        implements AesTriggerBatteryLifeDefs {

    private static final String[] NAMES = {
        "AesTriggerBatteryLife",
        "batteryStatus"
    };

    // Indices of the soap xml element/attribute names
    private static final int CLASSNAME_IDX = RECURRING_COUNT_IDX + 2;
    /**
     * CLASSNAME_IDX is 13, the first slot after the parent's twelve names at 5..12, so
     * "batteryStatus" sits at 14.
     */
    private static final int BATTERY_STATUS_IDX = CLASSNAME_IDX + 1;

    /**
     * Constructor.
     *
     * @param intf An instance of the mappers interface.
     */
    public AesTriggerBatteryLifeMapper(AesMappersInterface intf) {
        // Initialize parent class with this mapper's names
        super(intf, NAMES);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AesTriggerBatteryLife fromElement(
            AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
            throws AesMapperException {
        assert (element != null);

        // Create the aes object and setup its common attributes
        AesTriggerBatteryLife obj = new AesTriggerBatteryLife();
        handleObjectAttrs(obj, envelope, element);

        // Setup this object's attributes
        String value = element.getAttributeValue(nameMap[BATTERY_STATUS_IDX]);
        // The XML name is "batteryStatus" but the value is stored as a mask; a missing attribute
        // goes through parseInt like any other.
        obj.setBatteryStatusMask(parseInt(value));

        // Handle all sub-elements
        Iterator attrs = element.getChildElements();
        while (attrs.hasNext()) {
            SOAPElement attr = (SOAPElement) attrs.next();
            String name = attr.getLocalName();
            value = attr.getValue();
            // Unnamed children are ignored; everything else, including and/or lists, goes to the
            // trigger base handler.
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
    public void toBodyElement(AesTriggerBatteryLife obj, AesAttachmentStore attachmentMap,
            SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
            throws SOAPException {
        assert (envelope != null && element != null);
        // Names must be generated for this envelope before nameMap is read below.
        generateNames(envelope);

        // Create the top-most element to hold all of this trigger's data
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

        // Add this element's attributes
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        // A zero mask is not written, so readers see the attribute only when some bit is set.
        if (obj.getBatteryStatusMask() != 0) {
            cont.addAttribute(nameMap[BATTERY_STATUS_IDX], Integer.toString(obj.getBatteryStatusMask()));
        }
    }
}
