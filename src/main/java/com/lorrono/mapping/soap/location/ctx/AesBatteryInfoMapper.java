/*
 * Converts AesBatteryInfo to and from a SOAP element of attributes. toBodyElement generates the
 * names and adds a child for the object. It has the base class write the common attributes, then
 * writes only the fields that are not zero or null. fromElement reads the common attributes and
 * then every field: the tolerance, the percent and days remaining and the sequence number as ints,
 * the battery age as a long and the receive time as epoch milliseconds. An attribute left out on
 * the write side therefore reaches fromElement as a missing value handed to the parse helpers.
 */
package com.lorrono.mapping.soap.location.ctx;

import com.lorrono.datamodel.location.ctx.AesBatteryInfo;
import com.lorrono.datamodel.location.ctx.AesBatteryInfoDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Date;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Mapper for AesBatteryInfo.
 *
 */
public class AesBatteryInfoMapper
  extends AbstractMapper<AesBatteryInfo>
  implements AesBatteryInfoDefs
{

  // names
  private static final String[] BATT_INFO_NAMES = new String[] {
      "AesBatteryInfo",
      "tolerance",
      "percentRemaining",
      "daysRemaining",
      "batteryAge",
      "lastReceivedTime",
      "lastReceivedSeqNum"
  };

  // name indices
  private static final int CLASSNAME_IDX           = 5;
  /**
   * Each index is the position in BATT_INFO_NAMES plus 5, so "tolerance" at BATT_INFO_NAMES[1] is
   * used as nameMap[6].
   */
  private static final int TOLERANCE_IDX           = 6;
  private static final int PERCENT_REMAINING_IDX   = 7;
  private static final int DAYS_REMAINING_IDX      = 8;
  private static final int BATTERY_AGE_IDX         = 9;
  private static final int LAST_RECEIVED_TIME_IDX  = 10;
  private static final int LAST_RECEIVED_SEQ_NUM_IDX = 11;



  /**
   * Ctor.
   *
   * @param intf Interface to parent mapper. Cannot be null.
   */
  public AesBatteryInfoMapper(AesMappersInterface intf)
  {
    super(intf, BATT_INFO_NAMES);
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public AesBatteryInfo fromElement(
      AesAttachmentStore attachmentMap,
      SOAPEnvelope envelope,
      SOAPElement element)
      throws AesMapperException
  {
    assert (element != null);

    AesBatteryInfo obj = new AesBatteryInfo();
    // The common object attributes are applied before the battery fields are read.
    super.handleObjectAttrs(obj, envelope, element);

    // Each field is read whether or not the writer included it; a zero field left out by
    // toBodyElement arrives here as a null value passed to parseInt or parseLong.
    String value = element.getAttributeValue(nameMap[TOLERANCE_IDX]);
    obj.setTolerance(parseInt(value));

    value = element.getAttributeValue(nameMap[PERCENT_REMAINING_IDX]);
    obj.setPercentRemaining(parseInt(value));

    value = element.getAttributeValue(nameMap[DAYS_REMAINING_IDX]);
    obj.setDaysRemaining(parseInt(value));

    value = element.getAttributeValue(nameMap[BATTERY_AGE_IDX]);
    obj.setBatteryAge(parseLong(value));

    value = element.getAttributeValue(nameMap[LAST_RECEIVED_TIME_IDX]);
    // The value is epoch milliseconds from Date.getTime(). An absent time is read back as null.
    obj.setLastReceivedTime(value != null ? new Date(parseLong(value)) : null);

    value = element.getAttributeValue(nameMap[LAST_RECEIVED_SEQ_NUM_IDX]);
    obj.setLastReceivedSeqNum(parseInt(value));

    return obj;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void toBodyElement(
      AesBatteryInfo obj,
      AesAttachmentStore attachmentMap,
      SOAPMessage message,
      SOAPEnvelope envelope,
      SOAPElement element)
      throws SOAPException
  {
    assert ((envelope != null) && (element != null));

    // Names are built for this envelope before any nameMap lookup below.
    generateNames(envelope);

    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(obj, attachmentMap, message, envelope, cont);

    // Zero counts as unset here: a tolerance of 0 produces no attribute, while a tolerance of 5
    // produces tolerance="5".
    if (obj.getTolerance() != 0) {
      cont.addAttribute(nameMap[TOLERANCE_IDX],
          Integer.toString(obj.getTolerance()));
    }

    if (obj.getPercentRemaining() != 0) {
      cont.addAttribute(nameMap[PERCENT_REMAINING_IDX],
          Integer.toString(obj.getPercentRemaining()));
    }

    if (obj.getDaysRemaining() != 0) {
      cont.addAttribute(nameMap[DAYS_REMAINING_IDX],
          Integer.toString(obj.getDaysRemaining()));
    }

    if (obj.getBatteryAge() != 0) {
      cont.addAttribute(nameMap[BATTERY_AGE_IDX],
          Long.toString(obj.getBatteryAge()));
    }

    // A null time is skipped; otherwise getTime() gives epoch milliseconds, so new Date(1000) is
    // written as "1000" and fromElement rebuilds new Date(1000).
    if (obj.getLastReceivedTime() != null) {
      cont.addAttribute(nameMap[LAST_RECEIVED_TIME_IDX],
          Long.toString(obj.getLastReceivedTime().getTime()));
    }

    if (obj.getLastReceivedSeqNum() != 0) {
      cont.addAttribute(nameMap[LAST_RECEIVED_SEQ_NUM_IDX],
          Integer.toString(obj.getLastReceivedSeqNum()));
    }

  }

}
