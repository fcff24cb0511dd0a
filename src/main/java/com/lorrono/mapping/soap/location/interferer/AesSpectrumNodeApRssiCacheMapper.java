/*
 * Converts an AesSpectrumNodeApRssiCache to and from a two-level SOAP structure: an outer element
 * carries the eighteen spectrum merge and queue statistics as attributes, and its first child
 * element holds the base AesMobileNodeApRssiCache handled by the superclass mapper. toBodyElement
 * builds the outer element, writes only non-default statistics and then delegates to the
 * superclass with that element as parent. fromElement mirrors this: the superclass parses the
 * inner child, the result is wrapped in a new spectrum cache, and whichever statistic attributes
 * are present are set on it. Both directions look names up in nameMap through the index constants
 * below.
 */
package com.lorrono.mapping.soap.location.interferer;

import com.lorrono.datamodel.location.AesMobileNodeApRssiCache;
import com.lorrono.datamodel.location.interferer.AesSpectrumNodeApRssiCache;
import com.lorrono.datamodel.location.interferer.AesSpectrumNodeApRssiCacheDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;
import com.lorrono.mapping.soap.location.AesMobileNodeApRssiCacheMapper;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

import java.util.Iterator;

/**
 * Mapper class for the AesSpectrumNodeApRssiCache
 *
 * @see com.lorrono.datamodel.location.interferer.AesSpectrumNodeApRssiCache
 */
public class AesSpectrumNodeApRssiCacheMapper extends AesMobileNodeApRssiCacheMapper<AesSpectrumNodeApRssiCache>
    implements AesSpectrumNodeApRssiCacheDefs
{
    /**
     * Entry 0 is the outer element name and the other eighteen are attribute names, in the same
     * order as the index constants 57 to 75.
     */
    private static final String[] NAMES = { "AesSpectrumNodeApRssiCache",
                                            "overallAverageMergeTime",
                                            "overallAverageTimeBasedMergeTime",
                                            "overallAverageNewDeviceMergeTime",
                                            "overallAverageTimeSpentInSpectrumQueue",
                                            "overallMaxMergeTime",
                                            "overallMaxTimeBasedMergeTime",
                                            "overallMaxNewDeviceMergeTime",
                                            "overallMaxTimeSpentInSpectrumQueue",
                                            "overallMinMergeTime",
                                            "overallMinTimeBasedMergeTime",
                                            "overallMinNewDeviceMergeTime",
                                            "overallMinTimeSpentInSpectrumQueue",
                                            "lastMergeTime",
                                            "lastTimeBasedMergeTime",
                                            "lastNewDeviceMergeTime",
                                            "lastTimeSpentInSpectrumQueue",
                                            "numberOfMerges",
                                            "numberOfTimeBasedMerges"
                                           };

    // Indexes continue after the names of the superclass mapper
    private static final int SPECTRUM_CLASSNAME_IDX                         = 57;
    /**
     * The constants step by one from 57, so NAMES[k] is found at nameMap[57 + k]; for example
     * "overallMaxMergeTime" is NAMES[5] and is reached through OVERALL_MAX_MERGE_TIME_IDX = 62.
     * Adding or reordering a name means shifting the matching constants the same way.
     */
    private static final int OVERALL_AVAERAGE_MERGE_TIME_IDX                = 58;
    private static final int OVERALL_AVERAGE_TIME_BASED_MERGE_TIME_IDX      = 59;
    private static final int OVERALL_AVERAGE_NEW_DEVICE_MERGE_TIME_IDX      = 60;
    private static final int OVERALL_AVERAGE_TIME_IN_SPECTRUM_QUEUE_IDX     = 61;
    private static final int OVERALL_MAX_MERGE_TIME_IDX                     = 62;
    private static final int OVERALL_MAX_TIME_BASED_MERGE_TIME_IDX          = 63;
    private static final int OVERALL_MAX_NEW_DEVICE_MERGE_TIME_IDX          = 64;
    private static final int OVERALL_MAX_TIME_IN_SPECTRUM_QUEUE_IDX         = 65;
    private static final int OVERALL_MIN_MERGE_TIME_IDX                     = 66;
    private static final int OVERALL_MIN_TIME_BASED_MERGE_TIME_IDX          = 67;
    private static final int OVERALL_MIN_NEW_DEVICE_MERGE_TIME_IDX          = 68;
    private static final int OVERALL_MIN_TIME_IN_SPECTRUM_QUEUE_IDX         = 69;
    private static final int LAST_MERGE_TIME_IDX                            = 70;
    private static final int LAST_TIME_BASED_MERGE_TIME_IDX                 = 71;
    private static final int LAST_NEW_DEVICE_MERGE_TIME_IDX                 = 72;
    private static final int LAST_TIME_IN_SPECTRUM_QUEUE_IDX                = 73;
    private static final int NUMBER_OF_MERGES_IDX                           = 74;
    private static final int NUMBER_OF_TIME_BASED_MERGES_IDX                = 75;
    /**
     * Construct an AesSpectrumNodeApRssiCacheMapper
     *
     * @param     intf            the mapper interface for this mapper
     */
    public AesSpectrumNodeApRssiCacheMapper(final AesMappersInterface intf)
    {
        // Hands NAMES to the superclass constructor; the index constants above assume these names
        // end up at nameMap positions 57 onward.
        super(intf, NAMES);
    }

    /**
     * Map from the SOAPElement content to a Java instance of an object
     *
     * @param     attachmentMap    contains all files attached to the SOAP envelope
     * @param     envelope            the SOAP envelope (also giving access to the body and header)
     * @param     element          the element to read from
     * @return    an instance of AesSpectrumNodeApRssiCache
     * @throws    AesMapperException  if there is a problem parsing the data
     */
    public AesSpectrumNodeApRssiCache fromElement(AesAttachmentStore attachmentMap,
                                       SOAPEnvelope envelope,
                                       SOAPElement element) throws AesMapperException
    {
        // Precondition: element is the outer spectrum element whose first element child is the
        // base cache element; with assertions disabled a null element fails with a
        // NullPointerException on the next line instead.
        assert(element != null) : "SOAPElement is null";
        Iterator<?> children = element.getChildElements();
        Object child = children.next();
        // Non-element children such as text nodes are skipped until the first SOAPElement; if
        // there is none, next() throws NoSuchElementException once the iterator runs out.
        while (!(child instanceof SOAPElement)) {child = children.next();}
        // The superclass parses only the inner child, so the base cache fields come from there
        // while the spectrum statistics come from this outer element's attributes.
        AesMobileNodeApRssiCache mCache = super.fromElement(attachmentMap, envelope, (SOAPElement)child);
        // The parsed base cache is passed into the spectrum cache constructor, which is how the
        // base fields reach the returned object; the statistics are then set on top of it.
        AesSpectrumNodeApRssiCache cache = new AesSpectrumNodeApRssiCache(mCache);
        // Collect values from attributes in common first
        handleObjectAttrs(cache,envelope,element);

        // Fill in specific attributes
        String value;
        // Each attribute is optional: when it is absent getAttributeValue returns null, the setter
        // is skipped and the field keeps whatever the new cache already held, which pairs with
        // toBodyElement leaving default values out.
        value = element.getAttributeValue(nameMap[OVERALL_AVAERAGE_MERGE_TIME_IDX]);
        // Example: overallAverageMergeTime="12.5" as written by toBodyElement is read back here as
        // 12.5f through parseFloat.
        if (value != null) {cache.setOverallAverageMergeTime(parseFloat(value));}

        value = element.getAttributeValue(nameMap[OVERALL_AVERAGE_TIME_BASED_MERGE_TIME_IDX]);
        if (value != null) {cache.setOverallAverageTimeBasedMergeTime(parseFloat(value));}

        value = element.getAttributeValue(nameMap[OVERALL_AVERAGE_NEW_DEVICE_MERGE_TIME_IDX]);
        if (value != null) {cache.setOverallAverageNewDeviceMergeTime(parseFloat(value));}

        value = element.getAttributeValue(nameMap[OVERALL_AVERAGE_TIME_IN_SPECTRUM_QUEUE_IDX]);
        if (value != null) {cache.setOverallAverageTimeSpentInSpectrumQueue(parseFloat(value));}

        value = element.getAttributeValue(nameMap[OVERALL_MAX_MERGE_TIME_IDX]);
        if (value != null) {cache.setOverallMaxMergeTime(parseFloat(value));}

        value = element.getAttributeValue(nameMap[OVERALL_MAX_TIME_BASED_MERGE_TIME_IDX]);
        if (value != null) {cache.setOverallMaxTimeBasedMergeTime(parseFloat(value));}

        value = element.getAttributeValue(nameMap[OVERALL_MAX_NEW_DEVICE_MERGE_TIME_IDX]);
        if (value != null) {cache.setOverallMaxNewDeviceMergeTime(parseFloat(value));}

        value = element.getAttributeValue(nameMap[OVERALL_MAX_TIME_IN_SPECTRUM_QUEUE_IDX]);
        if (value != null) {cache.setOverallMaxTimeSpentInSpectrumQueue(parseFloat(value));}

        value = element.getAttributeValue(nameMap[OVERALL_MIN_MERGE_TIME_IDX]);
        if (value != null) {cache.setOverallMinMergeTime(parseFloat(value));}

        value = element.getAttributeValue(nameMap[OVERALL_MIN_TIME_BASED_MERGE_TIME_IDX]);
        if (value != null) {cache.setOverallMinTimeBasedMergeTime(parseFloat(value));}

        value = element.getAttributeValue(nameMap[OVERALL_MIN_NEW_DEVICE_MERGE_TIME_IDX]);
        if (value != null) {cache.setOverallMinNewDeviceMergeTime(parseFloat(value));}

        value = element.getAttributeValue(nameMap[OVERALL_MIN_TIME_IN_SPECTRUM_QUEUE_IDX]);
        if (value != null) {cache.setOverallMinTimeSpentInSpectrumQueue(parseFloat(value));}

        value = element.getAttributeValue(nameMap[LAST_MERGE_TIME_IDX]);
        if (value != null) {cache.setLastMergeTime(parseFloat(value));}

        value = element.getAttributeValue(nameMap[LAST_TIME_BASED_MERGE_TIME_IDX]);
        if (value != null) {cache.setLastTimeBasedMergeTime(parseFloat(value));}

        value = element.getAttributeValue(nameMap[LAST_NEW_DEVICE_MERGE_TIME_IDX]);
        if (value != null) {cache.setLastNewDeviceMergeTime(parseFloat(value));}

        value = element.getAttributeValue(nameMap[LAST_TIME_IN_SPECTRUM_QUEUE_IDX]);
        if (value != null) {cache.setLastTimeSpentInSpectrumQueue(parseFloat(value));}

        value = element.getAttributeValue(nameMap[NUMBER_OF_MERGES_IDX]);
        // The two merge counts are parsed as longs, unlike the float timing fields above, matching
        // the comparison against 0L on the write side.
        if (value != null) {cache.setNumberOfMerges(parseLong(value));}

        value = element.getAttributeValue(nameMap[NUMBER_OF_TIME_BASED_MERGES_IDX]);
        if (value != null) {cache.setNumberOfTimeBasedMeges(parseLong(value));}

        return cache;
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
    public void toBodyElement(AesSpectrumNodeApRssiCache obj,
                              AesAttachmentStore attachmentMap,
                              SOAPMessage message,
                              SOAPEnvelope envelope,
                              SOAPElement element) throws SOAPException
    {
        // envelope and element must be non-null; element only becomes the parent of the new
        // spectrum element and receives no attributes itself.
        assert (envelope != null && element != null) : "either envelope or element is null";
        // generateNames is called with this envelope before any nameMap lookup in this method;
        // fromElement makes no such call and uses nameMap as it already is.
        generateNames(envelope);

        // The outer element is named by NAMES[0]; it collects the statistic attributes and is
        // later passed to the superclass as the parent, giving the nesting that fromElement
        // expects.
        SOAPElement cont = element.addChildElement(nameMap[SPECTRUM_CLASSNAME_IDX]);
        // Store attributes in addition with element re-used from superclass
        if (obj.getOverallAverageMergeTime() != 0f)
        {
            // Averages, maximums, last values and counts are written only when non-zero; an
            // overallAverageMergeTime of 0f produces no attribute, while 3.25f produces
            // overallAverageMergeTime="3.25".
            cont.addAttribute(nameMap[OVERALL_AVAERAGE_MERGE_TIME_IDX], String.valueOf(obj.getOverallAverageMergeTime()));
        }
        if (obj.getOverallAverageTimeBasedMergeTime() != 0f)
        {
            cont.addAttribute(nameMap[OVERALL_AVERAGE_TIME_BASED_MERGE_TIME_IDX], String.valueOf(obj.getOverallAverageTimeBasedMergeTime()));
        }
        if (obj.getOverallAverageNewDeviceMergeTime() != 0f)
        {
            cont.addAttribute(nameMap[OVERALL_AVERAGE_NEW_DEVICE_MERGE_TIME_IDX], String.valueOf(obj.getOverallAverageNewDeviceMergeTime()));
        }
        if (obj.getOverallAverageTimeSpentInSpectrumQueue() != 0f)
        {
            cont.addAttribute(nameMap[OVERALL_AVERAGE_TIME_IN_SPECTRUM_QUEUE_IDX], String.valueOf(obj.getOverallAverageTimeSpentInSpectrumQueue()));
        }
        if (obj.getOverallMaxMergeTime() != 0f)
        {
            cont.addAttribute(nameMap[OVERALL_MAX_MERGE_TIME_IDX], String.valueOf(obj.getOverallMaxMergeTime()));
        }
        if (obj.getOverallMaxTimeBasedMergeTime() != 0f)
        {
            cont.addAttribute(nameMap[OVERALL_MAX_TIME_BASED_MERGE_TIME_IDX], String.valueOf(obj.getOverallMaxTimeBasedMergeTime()));
        }
        if (obj.getOverallMaxNewDeviceMergeTime() != 0f)
        {
            cont.addAttribute(nameMap[OVERALL_MAX_NEW_DEVICE_MERGE_TIME_IDX], String.valueOf(obj.getOverallMaxNewDeviceMergeTime()));
        }
        if (obj.getOverallMaxTimeSpentInSpectrumQueue() != 0f)
        {
            cont.addAttribute(nameMap[OVERALL_MAX_TIME_IN_SPECTRUM_QUEUE_IDX], String.valueOf(obj.getOverallMaxTimeSpentInSpectrumQueue()));
        }
        // The minimum fields use Float.MAX_VALUE as the value to leave out instead of 0f, so a
        // minimum of 0f is still written as "0.0" and only Float.MAX_VALUE is omitted.
        if (obj.getOverallMinMergeTime() != Float.MAX_VALUE)
        {
            cont.addAttribute(nameMap[OVERALL_MIN_MERGE_TIME_IDX], String.valueOf(obj.getOverallMinMergeTime()));
        }
        if (obj.getOverallMinTimeBasedMergeTime() != Float.MAX_VALUE)
        {
            cont.addAttribute(nameMap[OVERALL_MIN_TIME_BASED_MERGE_TIME_IDX], String.valueOf(obj.getOverallMinTimeBasedMergeTime()));
        }
        if (obj.getOverallMinNewDeviceMergeTime() != Float.MAX_VALUE)
        {
            cont.addAttribute(nameMap[OVERALL_MIN_NEW_DEVICE_MERGE_TIME_IDX], String.valueOf(obj.getOverallMinNewDeviceMergeTime()));
        }
        if (obj.getOverallMinTimeSpentInSpectrumQueue() != Float.MAX_VALUE)
        {
            cont.addAttribute(nameMap[OVERALL_MIN_TIME_IN_SPECTRUM_QUEUE_IDX], String.valueOf(obj.getOverallMinTimeSpentInSpectrumQueue()));
        }
        if (obj.getLastMergeTime() != 0f)
        {
            cont.addAttribute(nameMap[LAST_MERGE_TIME_IDX], String.valueOf(obj.getLastMergeTime()));
        }
        if (obj.getLastTimeBasedMergeTime() != 0f)
        {
            cont.addAttribute(nameMap[LAST_TIME_BASED_MERGE_TIME_IDX], String.valueOf(obj.getLastTimeBasedMergeTime()));
        }
        if (obj.getLastNewDeviceMergeTime() != 0f)
        {
            cont.addAttribute(nameMap[LAST_NEW_DEVICE_MERGE_TIME_IDX], String.valueOf(obj.getLastNewDeviceMergeTime()));
        }
        if (obj.getLastTimeSpentInSpectrumQueue() != 0f)
        {
            cont.addAttribute(nameMap[LAST_TIME_IN_SPECTRUM_QUEUE_IDX], String.valueOf(obj.getLastTimeSpentInSpectrumQueue()));
        }
        // Counts compare against 0L; a count of 7 is written as numberOfMerges="7" through
        // String.valueOf(long).
        if (obj.getNumberOfMerges() != 0L)
        {
            cont.addAttribute(nameMap[NUMBER_OF_MERGES_IDX], String.valueOf(obj.getNumberOfMerges()));
        }
        if (obj.getNumberOfTimeBasedMeges() != 0L)
        {
            cont.addAttribute(nameMap[NUMBER_OF_TIME_BASED_MERGES_IDX], String.valueOf(obj.getNumberOfTimeBasedMeges()));
        }

        // The superclass runs last and receives the outer element, so the base cache content is
        // added beneath the element that already holds the statistic attributes.
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);
    }
}
