/*
 * Converts an AesOperationStatus to and from a SOAP element whose attributes carry message,
 * percent complete, status and start and end dates, with an optional operation context as a nested
 * child element. toBodyElement adds the class-named element under the caller's element, lets the
 * base mapper add its shared attributes, hands the context to the mapper registered for
 * AesOperationContext, and then adds its own attributes. fromElement reads the same attributes
 * from the class-named element itself and gives its first element child to that same registered
 * mapper. Both directions build a MEDIUM/MEDIUM US-locale date-time format, so dates written by
 * one are parsed by the other.
 */
package com.lorrono.mapping.soap;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.cmn.AesOperationContext;
import com.lorrono.datamodel.cmn.AesOperationStatus;
import com.lorrono.datamodel.cmn.AesOperationStatusDefs;
import com.lorrono.mapping.AesMapperException;

import java.text.DateFormat;
import java.util.Iterator;
import java.util.Locale;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesOperationStatusMapper extends AbstractMapper<AesOperationStatus>
                                      implements AesOperationStatusDefs
{
    /**
     * Local names of the class element and its attributes; the index constants below run from 5
     * upward in the same order as this array and pick names out of nameMap.
     */
    private static final String NAMES[] = {
        "AesOperationStatus",
        "message",
        "percentComplete",
        "status",
        "startDate",
        "endDate"
    };

    private static final int CLASSNAME_IDX         = 5;
    private static final int MESSAGE_IDX           = 6;
    private static final int PERCENT_COMPLETE_IDX  = 7;
    private static final int STATUS_IDX            = 8;
    private static final int START_DATE_IDX        = 9;
    private static final int END_DATE_IDX          = 10;

    public AesOperationStatusMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesOperationStatus fromElement(AesAttachmentStore attachmentMap,
                                          SOAPEnvelope envelope,
                                          SOAPElement  element)
        throws AesMapperException
    {
        String value;
        AesOperationStatus obj = new AesOperationStatus();

        handleObjectAttrs(obj, envelope, element);

        // Operation Context (optional)
        AbstractMapper mapper = intf.getMapper(AesOperationContext.class);
        // With no mapper registered for AesOperationContext the context is skipped on read, just
        // as toBodyElement skips it on write.
        if (mapper != null) {
           Iterator iter = element.getChildElements();
           Object child = null;
           // Steps past non-element children such as whitespace text; the loop ends with child
           // holding the first SOAPElement, or null, because each skipped node resets it and an
           // exhausted iterator leaves that reset in place.
           while (iter != null && iter.hasNext()
                  && !((child = iter.next()) instanceof SOAPElement)) {
               child = null;
           }
           if (child != null) {
               SOAPElement childElement = (SOAPElement)child;
               AesObject aesObject = mapper.fromElement(attachmentMap,
                                                        envelope,
                                                        childElement);
               // An exact class-name match is required, so a subclass of AesOperationContext
               // returned by the mapper is discarded and the status keeps no context.
               if (aesObject != null
                   && aesObject.getClass().getName().equals(
                               "com.lorrono.datamodel.cmn.AesOperationContext")) {
                   obj.setOperationContext((AesOperationContext)aesObject);
               }
           }
        }
        // Message (optional)
        value = element.getAttributeValue(nameMap[MESSAGE_IDX]);
        obj.setMessage(value);

        // Percent Complete (optional)
        value = element.getAttributeValue(nameMap[PERCENT_COMPLETE_IDX]);
        // toBodyElement leaves this attribute out when the value is 0, so a missing attribute here
        // means the writer held 0.
        obj.setPercentComplete(parseInt(value));

        // Status (optional)
        value = element.getAttributeValue(nameMap[STATUS_IDX]);
        obj.setStatus(parseInt(value));

        // Start date (optional)
        DateFormat dateFormat = DateFormat.getDateTimeInstance(
                                                      DateFormat.MEDIUM,
                                                      DateFormat.MEDIUM,
                                                      Locale.US);
        // The formatter built above is created per call, so this non-synchronized DateFormat is
        // never shared between threads; it must match the pattern in toBodyElement for dates to
        // round-trip.
        value = element.getAttributeValue(nameMap[START_DATE_IDX]);
        if (value != null) {
            try {
                obj.setStartDate(dateFormat.parse(value));
            }
            catch(Exception e) {
                // Any parse failure, such as a date in another pattern or locale, aborts the whole
                // mapping, and only the message text is carried into the AesMapperException.
                throw new AesMapperException(e.getMessage());
            }
        }

        // End date (optional)
        value = element.getAttributeValue(nameMap[END_DATE_IDX]);
        if (value != null) {
            try {
                obj.setEndDate(dateFormat.parse(value));
            }
            catch(Exception e) {
                throw new AesMapperException(e.getMessage());
            }
        }

        return obj;
    }

    @Override
    public void toBodyElement(AesOperationStatus obj,
                              AesAttachmentStore attachmentMap,
                              SOAPMessage message,
                              SOAPEnvelope envelope,
                              SOAPElement  element)
        throws SOAPException
    {
        assert (envelope != null && element != null);

        generateNames(envelope);

        // The status attributes and the context child are attached to this new element rather than
        // to the caller's element, which is the element fromElement expects to be handed.
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        // Operation Context (optional)
        AbstractMapper<AesOperationContext> mapper =
                               intf.getMapper(AesOperationContext.class);
        // The context's element becomes a child of cont, which fromElement later finds as the
        // first element child.
        if (mapper != null && obj.getOperationContext() != null) {
            mapper.toBodyElement(obj.getOperationContext(),
                                 attachmentMap,
                                 message, envelope, cont);
        }

        // Message (optional)
        if (obj.getMessage() != null) {
            cont.addAttribute(nameMap[MESSAGE_IDX], obj.getMessage());
        }

        // Percent Complete (optional)
        if (obj.getPercentComplete() != 0) {
            // Percent complete is omitted when 0, while the status attribute that follows is
            // written even when 0.
            cont.addAttribute(nameMap[PERCENT_COMPLETE_IDX],
                    Integer.toString(obj.getPercentComplete()));
        }

        // Status
        cont.addAttribute(nameMap[STATUS_IDX],
                Integer.toString(obj.getStatus()));

        // Start date (optional)
        DateFormat dateFormat = DateFormat.getDateTimeInstance(
                                                      DateFormat.MEDIUM,
                                                      DateFormat.MEDIUM,
                                                      Locale.US);
        if (obj.getStartDate() != null) {
            cont.addAttribute(nameMap[START_DATE_IDX],
                   dateFormat.format(obj.getStartDate()));
        }

        // End date (optional)
        if (obj.getEndDate() != null) {
            cont.addAttribute(nameMap[END_DATE_IDX],
                   dateFormat.format(obj.getEndDate()));
        }
     }
}
