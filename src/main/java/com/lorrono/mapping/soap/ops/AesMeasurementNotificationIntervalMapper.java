/*
 * Maps an AesMeasurementNotificationInterval to and from a SOAP element that carries its single
 * integer field, notificationIntervalForTags. Writing adds a child element named by the class-name
 * entry and hands it to the base class, then sets the attribute only when the value is non-zero.
 * Reading fills the common part through handleObjectAttrs and parses the attribute back into the
 * field.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesMeasurementNotificationInterval;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesMeasurementNotificationIntervalMapper
    extends AbstractMapper<AesMeasurementNotificationInterval> {

    private static final String[] NAMES = {
        "AesMeasurementNotificationInterval", // class name
        "notificationIntervalForTags",
    };

    /**
     * These index nameMap, not NAMES: each is the NAMES position plus five, so the interval name
     * at position 1 is 6.
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int NOTIF_INTERVAL_TAGS_IDX = 6;

    public AesMeasurementNotificationIntervalMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesMeasurementNotificationInterval fromElement(
                                                  AesAttachmentStore attachmentMap,
                                                  SOAPEnvelope envelope,
                                                  SOAPElement element)
        throws AesMapperException {
        assert (element != null);
        AesMeasurementNotificationInterval obj = new AesMeasurementNotificationInterval();
        handleObjectAttrs(obj, envelope, element);

        String value;

        value = element.getAttributeValue(nameMap[NOTIF_INTERVAL_TAGS_IDX]);
        // The writer omits this attribute when the value is 0, so that case reaches this line as
        // null from getAttributeValue. The stored value then depends on how parseInt handles null.
        obj.setNotificationIntervalForTags(parseInt(value));

        return obj;
    }

    @Override
    public void toBodyElement(AesMeasurementNotificationInterval obj,
                              AesAttachmentStore attachmentMap,
                              SOAPMessage message,
                              SOAPEnvelope envelope,
                              SOAPElement element)
        throws SOAPException {
        assert (envelope != null && element != null);

        // Called before the nameMap look-ups that follow it.
        generateNames(envelope);

        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        // For example, 30 is written as "30", while 0 adds nothing to cont.
        if (obj.getNotificationIntervalForTags() != 0) {
            cont.addAttribute(nameMap[NOTIF_INTERVAL_TAGS_IDX],
                              Integer.toString(obj.getNotificationIntervalForTags()));
        }
    }
}
