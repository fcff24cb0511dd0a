/*
 * Converts a destination's down-state record to and from a single SOAP element whose members are
 * all plain attributes. toBodyElement writes every field without exception, and fromElement parses
 * each attribute back through the base class helpers. The status code travels as its integer value
 * and is turned back into the enum with fromValue.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesDestDownInfo;
import com.lorrono.datamodel.track.AesDestDownInfoDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Converts to and from the AesDestDownInfo class.
 *
 */
public class AesDestDownInfoMapper extends AbstractMapper<AesDestDownInfo> implements AesDestDownInfoDefs {

  /**
   * Names handed to the base class. The index constants address nameMap in this order starting at
   * 5, so the name list and the constants must stay aligned.
   */
  private static final String[] NAMES = {
    "AesDestDownInfo",            // SOAP element used to wrap the AesDestDownInfo body element
    "isDown",
    "lastDownStartTimestamp",
    "lastDownEndTimestamp",
    "lastRetryTimestamp",
    "lastDownTimeMillis",
    "maxDownTimeMillis",
    "totalDownCount",
    "retryCount", 
    "statusCode",
    "statusMessage"
  };

  private static final int CLASSNAME_IDX = 5;
  private static final int IS_DOWN_IDX = 6;
  private static final int LAST_DOWN_START_IDX = 7;
  private static final int LAST_DOWN_END_IDX = 8;
  private static final int LAST_RETRY_IDX = 9;
  private static final int LAST_DOWN_TIME_IDX = 10;
  private static final int MAX_DOWN_TIME_IDX = 11;
  private static final int TOTAL_DOWN_COUNT_IDX = 12;
  private static final int TOTAL_RETRY_COUNT_IDX = 13;
  private static final int STATUS_CODE_IDX = 14;
  private static final int STATUS_MSG_IDX = 15;
  
  public AesDestDownInfoMapper(AesMappersInterface intf) {
    super(intf, NAMES);
  }

  @Override
  public AesDestDownInfo fromElement(AesAttachmentStore attachmentMap , SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
    assert element != null;

    AesDestDownInfo downInfo = new AesDestDownInfo();

    handleObjectAttrs(downInfo, envelope, element);

    // Every attribute is expected to be present, because toBodyElement writes all of them, zeros
    // included.
    downInfo.setDown( parseBoolean(element.getAttributeValue(nameMap[IS_DOWN_IDX])));
    downInfo.setLastDownStartTimestamp( parseLong(element.getAttributeValue(nameMap[LAST_DOWN_START_IDX])));
    downInfo.setLastDownEndTimestamp( parseLong(element.getAttributeValue(nameMap[LAST_DOWN_END_IDX])));
    downInfo.setLastRetryTimestamp( parseLong(element.getAttributeValue(nameMap[LAST_RETRY_IDX])));
    downInfo.setLastDownTimeMillis( parseLong(element.getAttributeValue(nameMap[LAST_DOWN_TIME_IDX])));
    downInfo.setMaxDownTimeMillis( parseLong(element.getAttributeValue(nameMap[MAX_DOWN_TIME_IDX])));
    downInfo.setTotalDownCount( parseInt(element.getAttributeValue(nameMap[TOTAL_DOWN_COUNT_IDX])));
    // The retry count is parsed as a long, while the total down count above is parsed as an int.
    // The writer uses Long.toString and Integer.toString for them to match.
    downInfo.setRetryCount( parseLong(element.getAttributeValue(nameMap[TOTAL_RETRY_COUNT_IDX])));
    // fromValue reverses the value() call in toBodyElement, so the numeric codes on both sides
    // must agree.
    downInfo.setStatusCode( AesDestDownInfoDefs.Status.fromValue(parseInt(element.getAttributeValue(nameMap[STATUS_CODE_IDX]))));
    // The status message is kept as the raw attribute string, with no parsing.
    downInfo.setStatusMessage( element.getAttributeValue(nameMap[STATUS_MSG_IDX]));

    return downInfo;
  }

  @Override
  public void toBodyElement(AesDestDownInfo downInfo, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
    assert envelope != null && element != null;

    // generateNames must run before nameMap is read for the wrapper and attribute names.
    generateNames(envelope);
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

    super.toBodyElement(downInfo, attachmentMap, message, envelope, cont);

    // All members are mapped with simple attributes; there are no child elements to handle.
    cont.addAttribute(nameMap[IS_DOWN_IDX], Boolean.toString(downInfo.getIsDown()));
    // Unlike AesDestDefnMapper, zero values are written too. The attribute order here differs from
    // the read order, which does not matter because attributes are looked up by name.
    cont.addAttribute(nameMap[LAST_DOWN_START_IDX], Long.toString(downInfo.getLastDownStartTimestamp()));
    cont.addAttribute(nameMap[LAST_DOWN_END_IDX], Long.toString(downInfo.getLastDownEndTimestamp()));
    cont.addAttribute(nameMap[LAST_RETRY_IDX], Long.toString(downInfo.getLastRetryTimestamp()));
    cont.addAttribute(nameMap[LAST_DOWN_TIME_IDX], Long.toString(downInfo.getLastDownTimeMillis()));
    cont.addAttribute(nameMap[MAX_DOWN_TIME_IDX], Long.toString(downInfo.getMaxDownTimeMillis()));
    cont.addAttribute(nameMap[TOTAL_RETRY_COUNT_IDX], Long.toString(downInfo.getRetryCount()));
    cont.addAttribute(nameMap[TOTAL_DOWN_COUNT_IDX], Integer.toString(downInfo.getTotalDownCount()));
    // A status code must be set before writing, since its value() is called directly.
    cont.addAttribute(nameMap[STATUS_CODE_IDX], Integer.toString(downInfo.getStatusCode().value()));
    cont.addAttribute(nameMap[STATUS_MSG_IDX], downInfo.getStatusMessage());
    
  }
}
