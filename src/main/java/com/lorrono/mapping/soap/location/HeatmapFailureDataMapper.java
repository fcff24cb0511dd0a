/*
 * Converts HeatmapFailureData to and from a SOAP element that carries the failed entity key,
 * failure time, failure count and message as attributes. fromElement reads those four after the
 * base-object attributes. toBodyElement creates a class-named wrapper under the given element,
 * then writes the base attributes and all four fields into it. Attribute names come from NAMES
 * through the *_IDX constants.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.core.HeatmapFailureData;
import com.lorrono.datamodel.core.HeatmapFailureDataDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class HeatmapFailureDataMapper extends AbstractMapper<HeatmapFailureData> implements
        HeatmapFailureDataDefs {
    private static final String[] NAMES = {"HeatmapFailureData",
                                           "FailedEntityKey",
                                           "FailureTime",
                                           "FailedCount",
                                           "FailureMessage"
                                          };

    /**
     * Indexes start at START_IDX, giving 5 for the class name up to 9 for the
     * message, in NAMES order.
     */
    private static final int CLASSNAME_IDX = START_IDX;

    private static final int FAILED_ENTITY_KEY_IDX = CLASSNAME_IDX + 1;

    private static final int FAILURE_TIME_IDX = FAILED_ENTITY_KEY_IDX + 1;

    private static final int FAILURE_COUNT_IDX = FAILURE_TIME_IDX + 1;

    private static final int FAILURE_MESSAGE_IDX = FAILURE_COUNT_IDX + 1;

    public HeatmapFailureDataMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public HeatmapFailureData fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope,
            SOAPElement element) throws AesMapperException {
        assert (element != null) : "SOAPElement is null";
        HeatmapFailureData data = new HeatmapFailureData();

        super.handleObjectAttrs(data, envelope, element);

        String value = null;

        value = element.getAttributeValue(nameMap[FAILED_ENTITY_KEY_IDX]);
        data.setFailedEntityKey(value);

        // failureTime is parsed as a long and failedCount as an int through the base helpers; the
        // key and message are taken as raw strings, which are null when the attribute is absent.
        value = element.getAttributeValue(nameMap[FAILURE_TIME_IDX]);
        data.setFailureTime(parseLong(value));

        value = element.getAttributeValue(nameMap[FAILURE_COUNT_IDX]);
        data.setFailedCount(parseInt(value));

        value = element.getAttributeValue(nameMap[FAILURE_MESSAGE_IDX]);
        data.setFailureMessage(value);

        return data;
    }

    @Override
    public void toBodyElement(HeatmapFailureData object, AesAttachmentStore attachmentMap,
            SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
        assert (envelope != null && element != null) : "either envelope or element is null";

        generateNames(envelope);

        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

        // The base attributes go onto the wrapper before the four fields.
        super.toBodyElement(object, attachmentMap, message, envelope, cont);

        // Every field is written without a zero or null check, so a count of 0 still appears as
        // "0" and a failure time of 1500 as "1500".
        cont.addAttribute(nameMap[FAILED_ENTITY_KEY_IDX], object.getFailedEntityKey());
        cont.addAttribute(nameMap[FAILURE_TIME_IDX], String.valueOf(object.getFailureTime()));
        cont.addAttribute(nameMap[FAILURE_COUNT_IDX], String.valueOf(object.getFailedCount()));
        cont.addAttribute(nameMap[FAILURE_MESSAGE_IDX], object.getFailureMessage());
    }

}
