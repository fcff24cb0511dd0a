/*
 * Converts a tracked destination's runtime information to and from SOAP. The destination key is
 * stored as three attributes on the wrapper element. Each parent entry becomes its own
 * AesDestParentInfo child element carrying five attributes. Statistics and down info each get a
 * named wrapper element, into which the mappers for AesEventStatistics and AesDestDownInfo,
 * fetched from intf by class, write their own elements. On read, fromElement walks the children by
 * local name and substitutes fresh empty objects when either wrapper is missing.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.track.AesDestDefnDefs;
import com.lorrono.datamodel.track.AesDestDownInfo;
import com.lorrono.datamodel.track.AesDestInfo;
import com.lorrono.datamodel.track.AesDestInfoDefs;
import com.lorrono.datamodel.track.AesEventStatistics;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;
import java.util.Set;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Converts to and from the AesDestInfo class.
 *
 */
public class AesDestInfoMapper extends AbstractMapper<AesDestInfo> implements AesDestInfoDefs {

  /**
   * The index constants address nameMap in this order starting at 5. "AesDestParentInfo" names
   * each parent child element, and the next five names are that child's attributes.
   */
  private static final String[] NAMES = {
    "AesDestInfo",            // SOAP element used to wrap the AesDestInfo body element
    "ipAddress",
    "portNumber",
    "txType",
    "AesDestParentInfo",
    "destParent",
    "trackGroupAesUID",
    "trackGroupName",
    "trackDefnName",
    "isEnabled",
    "statistics",
    "downInfo"
  };

  private static final int CLASSNAME_IDX = 5;
  private static final int IP_ADDRESS_IDX = 6;
  private static final int PORT_NUMBER_IDX = 7;
  private static final int TX_TYPE_IDX = 8;
  private static final int AES_DEST_PARENT_INFO_IDX = 9;
  private static final int DEST_PARENT_IDX = 10;
  private static final int TRACK_GROUP_AESUID_IDX = 11;
  private static final int TRACK_GROUP_NAME_IDX = 12;
  private static final int TRACK_DEFN_NAME_IDX = 13;
  private static final int IS_ENABLED_IDX = 14;
  private static final int STATISTICS_IDX = 15;
  private static final int DOWN_INFO_IDX = 16;

  public AesDestInfoMapper(AesMappersInterface intf) {
    super(intf, NAMES);
  }

  @Override
  public AesDestInfo fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
    assert element != null;

    AesDestInfo destInfo = new AesDestInfo();

    handleObjectAttrs(destInfo, envelope, element);

    // Handle destKey
    String ipAddress = element.getAttributeValue(nameMap[IP_ADDRESS_IDX]);
    // The key is rebuilt from three attributes. The transport type is stored as its integer value,
    // and fromValue reverses the value() call used when writing.
    int portNumber = parseInt(element.getAttributeValue(nameMap[PORT_NUMBER_IDX]));
    AesDestDefnDefs.TransportType txType = AesDestDefnDefs.TransportType.fromValue(parseInt(element.getAttributeValue(nameMap[TX_TYPE_IDX])));
    AesDestInfo.AesDestKey key = new AesDestInfo.AesDestKey(ipAddress, portNumber, txType);
    destInfo.setDestKey(key);

    // Parent info entries, statistics and downInfo are immediate child elements of the passed in element.
    // The statistics and downInfo elements each wrap the mapped object as their first child.
    AesEventStatistics eventStatistics = null;
    AesDestDownInfo downInfo = null;
    // Unknown child names are ignored, so a missing or unexpected child leaves only its field
    // unset.
    Iterator attrs = element.getChildElements();
    while (attrs.hasNext()) {

      SOAPElement childElt = (SOAPElement)attrs.next();
      String name = childElt.getLocalName();
      // Logs each child's local name at trace level, which helps follow the dispatch below.
      AesLogImpl.getInstance().trace(4096, new Object [] {"AesDestInfoMapper", "fromElement.nodeName = ", name});

      if (name == null) {
        continue;

      } else if (name.equals("statistics")) {

        // Only the first child of the wrapper is read. It is the element that the nested mapper's
        // own toBodyElement added inside the wrapper.
        Iterator list = childElt.getChildElements();
        if (list.hasNext()) {
          SOAPElement el = (SOAPElement) list.next();
          AbstractMapper mapper = (AbstractMapper)intf.getMapper(AesEventStatistics.class);
          eventStatistics = (AesEventStatistics)mapper.fromElement(attachmentMap, envelope, el);
        }

      } else if ( name.equals("downInfo")) {

        Iterator list = childElt.getChildElements();
        if (list.hasNext()) {
          SOAPElement el = (SOAPElement) list.next();
          AbstractMapper mapper = (AbstractMapper)intf.getMapper(AesDestDownInfo.class);
          downInfo = (AesDestDownInfo)mapper.fromElement(attachmentMap, envelope, el);
        }
      } else if ( name.equals("AesDestParentInfo") ) {

        // These attributes are read from the parent child element itself, not from the outer
        // element. Each such child adds one parent entry.
        AesDestDefnDefs.Parent parent = AesDestDefnDefs.Parent.fromValue(parseInt(childElt.getAttributeValue(nameMap[DEST_PARENT_IDX])));
        long trackGroupAesUId = parseLong(childElt.getAttributeValue(nameMap[TRACK_GROUP_AESUID_IDX]));
        String trackGroupName = childElt.getAttributeValue(nameMap[TRACK_GROUP_NAME_IDX]);
        String trackDefnName = childElt.getAttributeValue(nameMap[TRACK_DEFN_NAME_IDX]);
        boolean isEnabled = parseBoolean(childElt.getAttributeValue(nameMap[IS_ENABLED_IDX]));

        AesDestInfo.AesDestParentInfo parentInfo = new AesDestInfo.AesDestParentInfo(parent,trackGroupAesUId, trackGroupName, trackDefnName, isEnabled);
        destInfo.addDestParentInfo(parentInfo);
      }
    }

    // A missing statistics or downInfo wrapper yields a new empty object, so after reading neither
    // field is null.
    eventStatistics = (eventStatistics!=null) ? eventStatistics : new AesEventStatistics();
    destInfo.setStatistics(eventStatistics);

    downInfo = (downInfo!=null) ? downInfo : new AesDestDownInfo();
    destInfo.setDownInfo(downInfo);

    return destInfo;
  }

  @Override
  public void toBodyElement(AesDestInfo destInfo, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
    assert envelope != null && element != null;

    generateNames(envelope);
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

    super.toBodyElement(destInfo, attachmentMap, message, envelope, cont);

    // A destination key must be set before writing, since it is dereferenced without a check.
    AesDestInfo.AesDestKey key = destInfo.getDestKey();
    cont.addAttribute(nameMap[IP_ADDRESS_IDX], key.getEndpointAddress());
    cont.addAttribute(nameMap[PORT_NUMBER_IDX], Integer.toString(key.getPortNumber()));
    cont.addAttribute(nameMap[TX_TYPE_IDX], Integer.toString(key.getTransportType().value()));

    Set<AesDestInfo.AesDestParentInfo> parentInfoSet = destInfo.getDestParentInfoSet();
    // A null or empty set writes no parent children, and fromElement then adds none.
    if ( parentInfoSet != null && parentInfoSet.size()>0 ) {

      for (AesDestInfo.AesDestParentInfo parentInfo: parentInfoSet) {
        // One child element is written per parent entry, in the set's iteration order.
        SOAPElement parentInfoElt = cont.addChildElement(nameMap[AES_DEST_PARENT_INFO_IDX]);
        parentInfoElt.addAttribute(nameMap[DEST_PARENT_IDX], Integer.toString(parentInfo.getDestParent().value()));
        parentInfoElt.addAttribute(nameMap[TRACK_GROUP_AESUID_IDX], Long.toString(parentInfo.getTrackGroupAesUId()));
        parentInfoElt.addAttribute(nameMap[TRACK_GROUP_NAME_IDX], parentInfo.getTrackGroupName());
        parentInfoElt.addAttribute(nameMap[TRACK_DEFN_NAME_IDX], parentInfo.getTrackDefnName());
        parentInfoElt.addAttribute(nameMap[IS_ENABLED_IDX], Boolean.toString(parentInfo.getIsEnabled()));
      }
    }

    // Add in the statistics
    AesEventStatistics stats = destInfo.getStatistics();
    if (stats != null) {
      AbstractMapper mapper = (AbstractMapper)intf.getMapper(AesEventStatistics.class);
      // The wrapper is created first, and the statistics mapper then adds its element inside it,
      // giving the wrapper-then-first-child shape that fromElement expects.
      SOAPElement statsElt = cont.addChildElement(nameMap[STATISTICS_IDX]);
      mapper.toBodyElement(stats, attachmentMap, message, envelope, statsElt);
    }

    // Add in the downInfo
    AesDestDownInfo downInfo = destInfo.getDownInfo();
    // A null downInfo is skipped, and on read its absence becomes a fresh AesDestDownInfo rather
    // than null.
    if (downInfo != null) {
      AbstractMapper mapper = (AbstractMapper)intf.getMapper(AesDestDownInfo.class);
      SOAPElement downElt = cont.addChildElement(nameMap[DOWN_INFO_IDX]);
      mapper.toBodyElement(downInfo, attachmentMap, message, envelope, downElt);
    }
  }
}
