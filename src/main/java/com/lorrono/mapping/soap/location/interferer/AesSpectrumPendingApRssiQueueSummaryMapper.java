package com.lorrono.mapping.soap.location.interferer;

import com.lorrono.datamodel.location.AesPendingApRssiQueueSummary;
import com.lorrono.datamodel.location.interferer.AesSpectrumPendingApRssiQueueSummary;
import com.lorrono.datamodel.location.interferer.AesSpectrumPendingApRssiQueueSummaryDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;
import com.lorrono.mapping.soap.location.AesPendingApRssiQueueSummaryMapper;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import java.util.Iterator;

/**
 * Mapper class for the AesSpectrumPendingApRssiQueueSummary
 *
 * @see com.lorrono.datamodel.location.interferer.AesSpectrumPendingApRssiQueueSummary
 */
public class AesSpectrumPendingApRssiQueueSummaryMapper extends AesPendingApRssiQueueSummaryMapper<AesSpectrumPendingApRssiQueueSummary>
    implements AesSpectrumPendingApRssiQueueSummaryDefs {

    /**
     * This class adds only a wrapper element name and no attributes of its own.
     */
    private static final String[] NAMES = { "AesSpectrumPendingApRssiQueueSummary" };

    // Index continues after the names of the superclass mapper
    private static final int SPECTRUM_RSSI_QUEUE_CLASSNAME_IDX       = 19;

    /**
     * Construct an AesSpectrumPendingApRssiQueueSummaryMapper
     *
     * @param     intf            the mapper interface for this mapper
     */
    public  AesSpectrumPendingApRssiQueueSummaryMapper(final AesMappersInterface intf)
    {
        // The superclass appends NAMES after its own names. That is why the wrapper name is found
        // at index 19 in nameMap.
        super(intf, NAMES);
    }

    /**
     * Map from the SOAPElement content to a Java instance of an object
     *
     * @param     attachmentMap    contains all files attached to the SOAP envelope
     * @param     envelope            the SOAP envelope (also giving access to the body and header)
     * @param     element          the element to read from
     * @return    an instance of AesSpectrumPendingApRssiQueueSummary
     * @throws    AesMapperException  if there is a problem parsing the data
     */
    public AesSpectrumPendingApRssiQueueSummary fromElement(AesAttachmentStore attachmentMap,
                                       SOAPEnvelope envelope,
                                       SOAPElement element) throws AesMapperException
    {

        assert(element != null) : "SOAPElement is null";
        // The superclass fields are read from the wrapper's first child, matching the nesting
        // written by toBodyElement. next() fails if the wrapper has no child element.
        Iterator children = element.getChildElements();
        Object child = children.next();
        while (!(child instanceof SOAPElement)) {
            child = children.next();
        }
        AesPendingApRssiQueueSummary pendingApRssiQueueSummary = super.fromElement(attachmentMap, envelope, (SOAPElement)child);
        AesSpectrumPendingApRssiQueueSummary summary = new AesSpectrumPendingApRssiQueueSummary(pendingApRssiQueueSummary);

        // Collect values from attributes in common first
        handleObjectAttrs(summary, envelope, element);

        // No spectrum-specific fields are read. The summary carries only the copied base data and
        // the common object attributes.
        return summary;
    }


    /**
     * Map from the Java instance to the appropriate SOAP element
     *
     * @param     obj            the source object to map
     * @param     attachmentMap    contains all files attached to the SOAP envelope
     * @param     message       the SOAP message being constructed
     * @param     envelope            the SOAP envelope (also giving access to the body and header)
     * @param     element          the child element to build
     */
    public void toBodyElement(AesSpectrumPendingApRssiQueueSummary obj,
                              AesAttachmentStore attachmentMap,
                              SOAPMessage message,
                              SOAPEnvelope envelope,
                              SOAPElement element) throws SOAPException
    {
        assert (envelope != null && element != null) : "either envelope or element is null";
        generateNames(envelope);

        // Adding the wrapper first and then passing it to the superclass nests the base summary
        // element inside it.
        SOAPElement cont = element.addChildElement(nameMap[SPECTRUM_RSSI_QUEUE_CLASSNAME_IDX]);

        super.toBodyElement(obj, attachmentMap, message, envelope, cont);
    }
}
