/*
 * Converts TagCalculationStatistics to and from a SOAP element that carries its counters as
 * attributes. toBodyElement builds the names for the envelope and adds a child element. It lets
 * the base class write the common object attributes on that child, then adds all fourteen counter
 * attributes. fromElement reverses this: it applies the base class's common attributes first and
 * then parses each counter from the element it is given. Both methods reach names only through
 * nameMap and the index constants, so NAMES and the constants must change together. Three counts
 * are ints, the average time is a double and the rest are longs, and each is read with the
 * matching parse helper.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.TagCalculationStatistics;
import com.lorrono.datamodel.location.TagCalculationStatisticsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * AES mapper for TagCalculationStatistics.
 *
 */
public class TagCalculationStatisticsMapper
    extends AbstractMapper<TagCalculationStatistics>
    implements TagCalculationStatisticsDefs
{
  
    // names
    private static final String[] NAMES = new String[] {
        "TagCalculationStatistics",
        "droppedTagsPostCalcTaskCount",
        "pendingTagsPostCalcTaskCount",
        "completedTagsPostCalcTaskCount",
        "totalTagsProcessedInPostCalc",
        "pendingTagCalculationsSequenceIds",
        "totalCompletedTagSequenceIdsReceived",
        "totalTagsSentForCalculation",
        "totalRawTagLocationsReceived",
        "totalStatisticsCalcDuration",
        "averageTagCalculationTime",
        "totalNonCCXTags",
        "totalSentTagSequenceIds",
        "totalSkippedTagSequenceIds",
        "totalDuplicateTagSequenceIds"
    };

    
    // name indices
    private static final int CLASSNAME_IDX = 5;
    /**
     * Each index is the entry's position in NAMES plus 5: the class name at NAMES[0] is used as
     * nameMap[5], and "droppedTagsPostCalcTaskCount" at NAMES[1] as nameMap[6]. A new attribute
     * needs its name appended to NAMES and an index one past the last, here 20.
     */
    private static final int DROPPED_TAGS_POST_CALC_TASK_COUNT_IDX = 6;
    private static final int PENDING_TAGS_POST_CALC_TASK_COUNT_IDX = 7;
    private static final int COMPLETED_TAGS_POST_CALC_TASK_COUNT_IDX = 8;
    private static final int TOTAL_TAGS_PROCESSED_IN_POST_CALC_IDX = 9;
    private static final int PENDING_TAG_CALCULATIONS_SEQUENCE_IDS_IDX = 10;
    private static final int TOTAL_COMPLETED_TAG_SEQUENCE_IDS_RECEIVED_IDX = 11;
    private static final int TOTAL_TAGS_SENT_FOR_CALCULATION_IDX = 12;
    private static final int TOTAL_RAW_TAG_LOCATIONS_RECEIVED_IDX = 13;
    private static final int TOTAL_STATISTICS_CALC_DURATION_IDX = 14;
    private static final int AVERAGE_TAG_CALCULATION_TIME_IDX = 15;
    private static final int TOTAL_NON_CCX_TAGS_IDX = 16;
    private static final int TOTAL_SENT_TAG_SEQUENCE_IDS_IDX = 17;
    private static final int TOTAL_SKIPPED_TAG_SEQUENCE_IDS_IDX = 18;
    private static final int TOTAL_DUPLICATE_TAG_SEQUENCE_IDS_IDX = 19;


    /**
     * Ctor.
     * 
     * @param intf Interface to parent mapper. Cannot be null.
     */
    public TagCalculationStatisticsMapper(AesMappersInterface intf) {
      // The base class receives NAMES; the methods below look names up only through nameMap with
      // the index constants.
      super(intf, NAMES);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public TagCalculationStatistics fromElement(
        AesAttachmentStore attachmentMap,
        SOAPEnvelope envelope, 
        SOAPElement element)
        throws AesMapperException
    {
        assert (element != null) : "SOAPElement is null";
        
        // The object starts empty and is filled in place; handleObjectAttrs runs first, so the
        // common attributes are set before the counters.
        TagCalculationStatistics calcStats = new TagCalculationStatistics();
        super.handleObjectAttrs(calcStats, envelope, element);

        // read attributes
        String value = null;
        
        // Unlike toBodyElement, this method does not call generateNames, so nameMap is used as it
        // stands when the call arrives. Each attribute is read by name, so the order of attributes
        // in the element does not matter.
        value = element.getAttributeValue(nameMap[DROPPED_TAGS_POST_CALC_TASK_COUNT_IDX]);
        calcStats.setDroppedTagsPostCalcTaskCount(parseInt(value));
        
        value = element.getAttributeValue(nameMap[PENDING_TAGS_POST_CALC_TASK_COUNT_IDX]);
        calcStats.setPendingTagsPostCalcTaskCount(parseInt(value));

        value = element.getAttributeValue(nameMap[COMPLETED_TAGS_POST_CALC_TASK_COUNT_IDX]);
        calcStats.setCompletedTagsPostCalcTaskCount(parseInt(value));

        value = element.getAttributeValue(nameMap[TOTAL_TAGS_PROCESSED_IN_POST_CALC_IDX]);
        // From here on the counters are longs read with parseLong; the three above are ints read
        // with parseInt.
        calcStats.setTotalTagsProcessedInPostCalc(parseLong(value));

        value = element.getAttributeValue(nameMap[PENDING_TAG_CALCULATIONS_SEQUENCE_IDS_IDX]);
        calcStats.setPendingTagCalculationsSequenceIds(parseLong(value));

        value = element.getAttributeValue(nameMap[TOTAL_COMPLETED_TAG_SEQUENCE_IDS_RECEIVED_IDX]);
        calcStats.setTotalCompletedTagSequenceIdsReceived(parseLong(value));

        value = element.getAttributeValue(nameMap[TOTAL_TAGS_SENT_FOR_CALCULATION_IDX]);
        calcStats.setTotalTagsSentForCalculation(parseLong(value));

        value = element.getAttributeValue(nameMap[TOTAL_RAW_TAG_LOCATIONS_RECEIVED_IDX]);
        calcStats.setTotalRawTagLocationsReceived(parseLong(value));

        value = element.getAttributeValue(nameMap[TOTAL_STATISTICS_CALC_DURATION_IDX]);
        calcStats.setTotalStatisticsCalcDuration(parseLong(value));

        value = element.getAttributeValue(nameMap[AVERAGE_TAG_CALCULATION_TIME_IDX]);
        // The average is the only fractional value and goes through parseDouble; toBodyElement
        // writes it with String.valueOf, so 12.5 travels as "12.5" and parses back to the same
        // double.
        calcStats.setAverageTagCalculationTime(parseDouble(value));

        value = element.getAttributeValue(nameMap[TOTAL_NON_CCX_TAGS_IDX]);
        calcStats.setTotalNonCCXTags(parseLong(value));

        value = element.getAttributeValue(nameMap[TOTAL_SENT_TAG_SEQUENCE_IDS_IDX]);
        calcStats.setTotalSentTagSequenceIds(parseLong(value));

        value = element.getAttributeValue(nameMap[TOTAL_SKIPPED_TAG_SEQUENCE_IDS_IDX]);
        calcStats.setTotalSkippedTagSequenceIds(parseLong(value));

        value = element.getAttributeValue(nameMap[TOTAL_DUPLICATE_TAG_SEQUENCE_IDS_IDX]);
        calcStats.setTotalDuplicateTagSequenceIds(parseLong(value));

        return calcStats;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void toBodyElement(
        TagCalculationStatistics object,
        AesAttachmentStore attachmentMap,
        SOAPMessage message, 
        SOAPEnvelope envelope,
        SOAPElement element)
        throws SOAPException
    {
        assert ((envelope != null) && (element != null)) :
            "either envelope or element is null";

        // Names must be generated for this envelope before nameMap is indexed, because every
        // lookup below depends on them.
        generateNames(envelope);

        // The counters go on a new child named by the class-name entry, not on element itself, so
        // element can hold several such objects side by side.
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        // The base class writes its common attributes on the child before any counter is added.
        super.toBodyElement(object, attachmentMap, message, envelope, cont);

        // Every counter is written, zero included, so fromElement finds all of them on an element
        // this method produced; a dropped count of 0 is sent as "0".
        cont.addAttribute(nameMap[DROPPED_TAGS_POST_CALC_TASK_COUNT_IDX], 
                          String.valueOf(object.getDroppedTagsPostCalcTaskCount()));
        cont.addAttribute(nameMap[PENDING_TAGS_POST_CALC_TASK_COUNT_IDX], 
                          String.valueOf(object.getPendingTagsPostCalcTaskCount()));
        cont.addAttribute(nameMap[COMPLETED_TAGS_POST_CALC_TASK_COUNT_IDX], 
                          String.valueOf(object.getCompletedTagsPostCalcTaskCount()));
        cont.addAttribute(nameMap[TOTAL_TAGS_PROCESSED_IN_POST_CALC_IDX], 
                          String.valueOf(object.getTotalTagsProcessedInPostCalc()));
        cont.addAttribute(nameMap[PENDING_TAG_CALCULATIONS_SEQUENCE_IDS_IDX], 
                          String.valueOf(object.getPendingTagCalculationsSequenceIds()));
        cont.addAttribute(nameMap[TOTAL_COMPLETED_TAG_SEQUENCE_IDS_RECEIVED_IDX], 
                          String.valueOf(object.getTotalCompletedTagSequenceIdsReceived()));
        cont.addAttribute(nameMap[TOTAL_TAGS_SENT_FOR_CALCULATION_IDX], 
                          String.valueOf(object.getTotalTagsSentForCalculation()));
        cont.addAttribute(nameMap[TOTAL_RAW_TAG_LOCATIONS_RECEIVED_IDX], 
                          String.valueOf(object.getTotalRawTagLocationsReceived()));
        cont.addAttribute(nameMap[TOTAL_STATISTICS_CALC_DURATION_IDX], 
                          String.valueOf(object.getTotalStatisticsCalcDuration()));
        // String.valueOf on a double keeps the decimal form, so 3.0 becomes "3.0", which
        // parseDouble in fromElement reads back unchanged.
        cont.addAttribute(nameMap[AVERAGE_TAG_CALCULATION_TIME_IDX], 
                          String.valueOf(object.getAverageTagCalculationTime()));
        cont.addAttribute(nameMap[TOTAL_NON_CCX_TAGS_IDX], 
                          String.valueOf(object.getTotalNonCCXTags()));
        cont.addAttribute(nameMap[TOTAL_SENT_TAG_SEQUENCE_IDS_IDX], 
                          String.valueOf(object.getTotalSentTagSequenceIds()));
        cont.addAttribute(nameMap[TOTAL_SKIPPED_TAG_SEQUENCE_IDS_IDX], 
                          String.valueOf(object.getTotalSkippedTagSequenceIds()));
        cont.addAttribute(nameMap[TOTAL_DUPLICATE_TAG_SEQUENCE_IDS_IDX], 
                          String.valueOf(object.getTotalDuplicateTagSequenceIds()));

    }

}
