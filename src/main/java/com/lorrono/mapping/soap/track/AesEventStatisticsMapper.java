/*
 * Converts tracking statistics for event delivery to and from one SOAP element whose members are
 * all attributes. These cover counters, timestamps, delay figures, queue size and limit, average
 * message size and elapsed tracking time. toBodyElement writes all twenty-one values
 * unconditionally, so fromElement can parse each one back with the base class helpers. When used
 * from AesDestInfoMapper, the element produced here sits inside the statistics wrapper and is read
 * back as that wrapper's first child.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesEventStatistics;
import com.lorrono.datamodel.track.AesEventStatisticsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Converts to and from the AesEventStatistics class.
 *
 */
public class AesEventStatisticsMapper extends AbstractMapper<AesEventStatistics> implements AesEventStatisticsDefs {
  
  /**
   * The wrapper name comes first, followed by the twenty-one attribute names. The index constants
   * address nameMap in this order starting at 5.
   */
  private static final String[] NAMES = {
    "AesEventStatistics",          // SOAP element used to wrap the AesEventStatistics body element
    "trackingStartTimestamp",
    "queuedCnt",
    "sendAttemptCnt",
    "sendFailedCnt",
    "sendSuccessCnt",
    "queueOverflowDropCnt",
    "badDestDropCnt",
    "maxQueueDelayMillis",
    "lastQueueDelayMillis",
    "avgQueueDelayMillis",
    "maxReplyDelayMillis",
    "lastReplyDelayMillis",
    "avgReplyDelayMillis",
    "lastQueuedTimestamp",
    "lastSentTimestamp",
    "lastSuccessReplyTimestamp",
    "resetCount",
    "currentQueueSize",
    "queueLimit",
    "avgBytesPerOutgoingMsg",
    "trackingTimeElapsedMillis"
  };

  private static final int CLASSNAME_IDX = 5;
  private static final int TRACKING_START_IDX = 6;
  private static final int QUEUED_COUNT_IDX = 7;
  private static final int SEND_ATTEMPT_CNT_IDX = 8;
  private static final int SEND_FAILED_CNT_IDX = 9;
  private static final int SEND_SUCCESS_CNT_IDX = 10;
  private static final int QUEUE_OVERFLOW_DROP_CNT_IDX = 11;
  private static final int BAD_DEST_DROP_CNT_IDX = 12;
  private static final int MAX_QUEUE_DELAY_IDX  = 13;
  private static final int LAST_QUEUE_DELAY_IDX = 14;
  private static final int AVG_QUEUE_DELAY_IDX = 15;
  private static final int MAX_REPLY_DELAY_IDX = 16;
  private static final int LAST_REPLY_DELAY_IDX = 17;
  private static final int AVG_REPLY_DELAY_IDX  = 18;
  private static final int LAST_QUEUED_IDX = 19;
  private static final int LAST_SENT_IDX = 20;
  private static final int LAST_SUCCESS_REPLY_IDX = 21;
  private static final int RESET_COUNT_IDX = 22;
  private static final int CURRENT_QUEUE_SIZE_IDX = 23;
  private static final int QUEUE_LIMIT_IDX = 24;
  private static final int AVG_BYTES_PER_OUTGOING_MSG_IDX = 25;
  /**
   * The last index is 26 because it equals 5 plus the twenty-one attributes. A new field needs
   * both a name here and the next index.
   */
  private static final int TRACKING_TIME_ELAPSED_MILLIS_IDX = 26; 

  public AesEventStatisticsMapper(AesMappersInterface intf) {
    super(intf, NAMES);
  }

  @Override
  public AesEventStatistics fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
    assert element != null;

    AesEventStatistics stats = new AesEventStatistics();

    // The base class reads its own attributes from the element before the statistics fields are
    // filled in.
    handleObjectAttrs(stats, envelope, element);

    // The read order differs from the NAMES order, which is harmless because each attribute is
    // fetched by name.
    stats.setTrackingStartTimestamp( parseLong(element.getAttributeValue(nameMap[TRACKING_START_IDX])));
    stats.setLastQueuedTimestamp( parseLong(element.getAttributeValue(nameMap[LAST_QUEUED_IDX])));
    stats.setLastSentTimestamp( parseLong(element.getAttributeValue(nameMap[LAST_SENT_IDX])));
    stats.setLastSuccessReplyTimestamp(parseLong(element.getAttributeValue(nameMap[LAST_SUCCESS_REPLY_IDX])));
    // The counters are parsed as longs, matching the Long.toString calls in toBodyElement.
    stats.setQueuedCnt(parseLong(element.getAttributeValue(nameMap[QUEUED_COUNT_IDX])));
    stats.setSendAttemptCnt(parseLong(element.getAttributeValue(nameMap[SEND_ATTEMPT_CNT_IDX])));
    stats.setSendFailedCnt(parseLong(element.getAttributeValue(nameMap[SEND_FAILED_CNT_IDX])));
    stats.setSendSucceededCnt(parseLong(element.getAttributeValue(nameMap[SEND_SUCCESS_CNT_IDX])));
    stats.setQueueOverflowDropCnt(parseLong(element.getAttributeValue(nameMap[QUEUE_OVERFLOW_DROP_CNT_IDX])));
    stats.setBadDestDropCnt(parseLong(element.getAttributeValue(nameMap[BAD_DEST_DROP_CNT_IDX])));
    stats.setMaxQueueDelayMillis(parseLong(element.getAttributeValue(nameMap[MAX_QUEUE_DELAY_IDX])));
    stats.setMaxReplyDelayMillis(parseLong(element.getAttributeValue(nameMap[MAX_REPLY_DELAY_IDX])));
    stats.setLastQueueDelayMillis(parseLong(element.getAttributeValue(nameMap[LAST_QUEUE_DELAY_IDX])));
    stats.setLastReplyDelayMillis(parseLong(element.getAttributeValue(nameMap[LAST_REPLY_DELAY_IDX])));
    // The averages travel as floats. For example, Float.toString turns 12.5f into "12.5", and
    // parseFloat reads it back as the same value.
    stats.setAvgQueueDelayMillis(parseFloat(element.getAttributeValue(nameMap[AVG_QUEUE_DELAY_IDX])));
    stats.setAvgReplyDelayMillis(parseFloat(element.getAttributeValue(nameMap[AVG_REPLY_DELAY_IDX])));
    // The reset count is the only int here and is written with Integer.toString. Changing its type
    // means changing both sides.
    stats.setResetCount(parseInt(element.getAttributeValue(nameMap[RESET_COUNT_IDX])));
    stats.setCurrentQueueSize(parseLong(element.getAttributeValue(nameMap[CURRENT_QUEUE_SIZE_IDX])));
    stats.setQueueLimit(parseLong(element.getAttributeValue(nameMap[QUEUE_LIMIT_IDX])));
    // The average bytes per outgoing message is another float and follows the same Float.toString
    // and parseFloat pairing.
    stats.setAvgBytesPerOutgoingMsg(parseFloat(element.getAttributeValue(nameMap[AVG_BYTES_PER_OUTGOING_MSG_IDX])));
    // The elapsed tracking time is a long in milliseconds, stored separately from the start
    // timestamp.
    stats.setTrackingTimeElapsedMillis(parseLong(element.getAttributeValue(nameMap[TRACKING_TIME_ELAPSED_MILLIS_IDX])));

    return stats;
  }

  @Override
  public void toBodyElement(AesEventStatistics stats, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
    assert envelope != null && element != null;

    // generateNames must run before nameMap supplies the wrapper and attribute names.
    generateNames(envelope);
    // When called by AesDestInfoMapper, element is the statistics wrapper, so this new element
    // becomes the wrapper's first child that is read back.
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

    // The base class attributes go onto cont, alongside the statistics attributes written below.
    super.toBodyElement(stats, attachmentMap, message, envelope, cont);

    // All members are mapped with simple attributes; there are no child elements to handle.
    cont.addAttribute(nameMap[TRACKING_START_IDX], Long.toString(stats.getTrackingStartTimestamp()));
    // Every value is written even when zero, unlike AesDestDefnMapper, so a reader always finds
    // all attributes present.
    cont.addAttribute(nameMap[LAST_QUEUED_IDX], Long.toString(stats.getLastQueuedTimestamp()));
    cont.addAttribute(nameMap[LAST_SENT_IDX], Long.toString(stats.getLastSentTimestamp()));
    cont.addAttribute(nameMap[LAST_SUCCESS_REPLY_IDX], Long.toString(stats.getLastSuccessReplyTimestamp()));
    cont.addAttribute(nameMap[QUEUED_COUNT_IDX], Long.toString(stats.getQueuedCnt()));
    cont.addAttribute(nameMap[SEND_ATTEMPT_CNT_IDX], Long.toString(stats.getSendAttemptCnt()));
    cont.addAttribute(nameMap[SEND_FAILED_CNT_IDX], Long.toString(stats.getSendFailedCnt()));
    cont.addAttribute(nameMap[SEND_SUCCESS_CNT_IDX], Long.toString(stats.getSendSucceededCnt()));
    cont.addAttribute(nameMap[QUEUE_OVERFLOW_DROP_CNT_IDX], Long.toString(stats.getQueueOverflowDropCnt()));
    cont.addAttribute(nameMap[BAD_DEST_DROP_CNT_IDX], Long.toString(stats.getBadDestDropCnt()));
    // The delay figures are written in a different order from NAMES. Attribute lookup is by name,
    // so the order has no effect on reading.
    cont.addAttribute(nameMap[LAST_REPLY_DELAY_IDX], Long.toString(stats.getLastReplyDelayMillis()));
    cont.addAttribute(nameMap[MAX_REPLY_DELAY_IDX], Long.toString(stats.getMaxReplyDelayMillis()));
    cont.addAttribute(nameMap[LAST_QUEUE_DELAY_IDX], Long.toString(stats.getLastQueueDelayMillis()));
    cont.addAttribute(nameMap[MAX_QUEUE_DELAY_IDX], Long.toString(stats.getMaxQueueDelayMillis()));
    // The float averages use Float.toString, the inverse of parseFloat in fromElement.
    cont.addAttribute(nameMap[AVG_REPLY_DELAY_IDX], Float.toString(stats.getAvgReplyDelayMillis()));
    cont.addAttribute(nameMap[AVG_QUEUE_DELAY_IDX], Float.toString(stats.getAvgQueueDelayMillis()));
    // The reset count is written as an int, matching parseInt on read.
    cont.addAttribute(nameMap[RESET_COUNT_IDX], Integer.toString(stats.getResetCount()));
    cont.addAttribute(nameMap[CURRENT_QUEUE_SIZE_IDX], Long.toString(stats.getCurrentQueueSize()));
    cont.addAttribute(nameMap[QUEUE_LIMIT_IDX], Long.toString(stats.getQueueLimit()));
    cont.addAttribute(nameMap[AVG_BYTES_PER_OUTGOING_MSG_IDX], Float.toString(stats.getAvgBytesPerOutgoingMsg()));
    // This is the last of the twenty-one attributes. It is paired with
    // TRACKING_TIME_ELAPSED_MILLIS_IDX, and any new field must be added to both methods.
    cont.addAttribute(nameMap[TRACKING_TIME_ELAPSED_MILLIS_IDX], Long.toString(stats.getTrackingTimeElapsedMillis()));
  }
}
