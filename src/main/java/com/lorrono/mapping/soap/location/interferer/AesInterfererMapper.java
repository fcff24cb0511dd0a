/*
 * Converts AesInterferer objects to and from SOAP elements. fromElement first reads the scalar
 * fields from the element's attributes. It then walks the children and decodes nested asset,
 * deviceKey, apInterfererList and lastApInterfererCluster content through mappers that intf
 * supplies by class, which is how AesAPInterfererMapper and AesInterfererKeyMapper get used from
 * here. toBodyElement mirrors this: it adds an AesInterferer element and lets the base class write
 * the shared content. It then adds attributes only for set values and appends one wrapper element
 * per non-empty nested field. Names come from nameMap, and on the write path
 * generateNames(envelope) fills it first.
 */
package com.lorrono.mapping.soap.location.interferer;

import com.lorrono.datamodel.core.AesAsset;
import com.lorrono.datamodel.location.interferer.AesAPInterferer;
import com.lorrono.datamodel.location.interferer.AesAPInterfererDefs;
import com.lorrono.datamodel.location.interferer.AesInterferer;
import com.lorrono.datamodel.location.interferer.AesInterfererDefs;
import com.lorrono.datamodel.location.interferer.AesInterfererKey;
import com.lorrono.datamodel.location.interferer.LastApClusterInfo;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesInterfererMapper extends AbstractMapper<AesInterferer> implements AesInterfererDefs
  {
  /**
   * Local names this mapper contributes. The index constants below follow this exact order, so
   * reordering or inserting names here means renumbering every index after the change.
   */
  private static final String[] NAMES = new String[]
    {
    "AesInterferer", "macAddress", "debug", "sourceTimestamp", "deviceKey", "deviceType", "affectedChannels", "clusteringEntity", 
    "firstDetectedTime", "lastReportedTime", "detectingController", "zoneOfImpact", "apInterfererList", 
    "asset", "affectedBands", "dutyCycle", "severity", "mergedtoInterferer", "lastApInterfererCluster"
    };

  // the following define the indexes into nameMap for the NAMES entries above.
  private static final int CLASSNAME_IDX = 5;
  /**
   * Indexes continue from 5 in NAMES order. For example, lastApInterfererCluster is NAMES[18] and
   * sits at index 23.
   */
  private static final int MAC_ADDRESS_IDX = 6;
  private static final int DEBUG_IDX = 7;
  private static final int SOURCE_TIMESTAMP_IDX = 8;
  private static final int DEVICE_KEY_IDX = 9;
  private static final int DEVICE_TYPE_IDX = 10;
  private static final int AFFECTED_CHANNELS_IDX = 11;
  private static final int CLUSTERING_ENTITY_IDX = 12;
  private static final int FIRST_DETECTED_TIME_IDX = 13;
  private static final int LAST_REPORTED_TIME_IDX = 14;
  private static final int DETECTING_CONTROLLER_IDX = 15;
  private static final int ZONE_OF_IMPACT_IDX = 16;
  private static final int AP_INTERFERER_LIST_IDX = 17;
  private static final int ASSET_IDX = 18;
  private static final int AFFECTED_BANDS_IDX = 19;
  private static final int DUTY_CYCLE_IDX = 20;
  private static final int SEVERITY_IDX = 21;
  private static final int MERGEDTO_INTERFERER_IDX = 22;
  private static final int LAST_AP_INTERFERER_CLUSTER_IDX = 23;
    
  public AesInterfererMapper(AesMappersInterface intf)
    {
    super(intf, NAMES);
    }

  /**
   * Builds a fresh AesInterferer in two passes. First, attributes on element are parsed into the
   * scalar fields. Second, the child elements are scanned for the four nested structures. Any
   * child whose local name is not one of those four is ignored.
   */
  @Override
  public AesInterferer fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException
    {
    assert element != null;
    AesInterferer obj = new AesInterferer();
    handleObjectAttrs(obj, envelope, element);

    String value;

    value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
    obj.setMacAddress(value);
    value = element.getAttributeValue(nameMap[DEBUG_IDX]);
    obj.setDebug(parseBoolean(value));
    value = element.getAttributeValue(nameMap[SOURCE_TIMESTAMP_IDX]);
    obj.setSourceTimestamp(parseLong(value));
    value = element.getAttributeValue(nameMap[DEVICE_TYPE_IDX]);
    // The device type enum lives in AesAPInterfererDefs and is shared with AesAPInterfererMapper.
    // It is carried as its integer value.
    obj.setDeviceType(AesAPInterfererDefs.InterfererDeviceType.fromValue(parseInt(value)));
    value = element.getAttributeValue(nameMap[AFFECTED_CHANNELS_IDX]);
    // Channels arrive as one list delimited by commas, spaces or line breaks. StringTokenizer
    // skips empty pieces, so the text ",1,6,11," yields 1, 6 and 11. These go into a TreeSet,
    // which sorts them and drops duplicates.
    if (value != null && value.trim().length() > 0)
      {
      StringTokenizer tok = new StringTokenizer(value, ", \r\n");
      // A value made only of delimiters, such as ",,", gives no tokens, and the affected channels
      // are then left unset.
      if(tok.countTokens()!=0){
          SortedSet<Short> channelList = new TreeSet<>();
          // Short.parseShort throws NumberFormatException on any token that is not a number in the
          // short range, and that exception leaves this method uncaught.
          while (tok.hasMoreTokens())
            channelList.add(Short.parseShort(tok.nextToken()));

          obj.setAffectedChannels(channelList);
          }
      }
    value = element.getAttributeValue(nameMap[CLUSTERING_ENTITY_IDX]);
    obj.setClusteringEntity(ClusteringEntity.fromValue(parseInt(value)));
    value = element.getAttributeValue(nameMap[FIRST_DETECTED_TIME_IDX]);
    obj.setFirstDetectedTime(parseLong(value));
    value = element.getAttributeValue(nameMap[LAST_REPORTED_TIME_IDX]);
    obj.setLastReportedTime(parseLong(value));
    value = element.getAttributeValue(nameMap[DETECTING_CONTROLLER_IDX]);
    obj.setDetectingController(value);
    value = element.getAttributeValue(nameMap[ZONE_OF_IMPACT_IDX]);
    obj.setZoneOfImpact(parseFloat(value));
    value = element.getAttributeValue(nameMap[AFFECTED_BANDS_IDX]);
    obj.setAffectedBands(parseShort(value));
    // The duty cycle, severity and merged-to values are set only when their attribute is present.
    // Otherwise the object's own defaults remain.
    value = element.getAttributeValue(nameMap[DUTY_CYCLE_IDX]);
    if(value != null)
    obj.setDutyCycle(parseShort(value));
    value = element.getAttributeValue(nameMap[SEVERITY_IDX]);
    if(value != null)
    obj.setSeverity(parseShort(value));
    value = element.getAttributeValue(nameMap[MERGEDTO_INTERFERER_IDX]);
    if(value != null)
    obj.setMergedtoInterferer(value);

    // Children are matched on literal local names, not on nameMap. Each branch gets the mapper for
    // its class from intf.
    for (Iterator attrs = element.getChildElements(); attrs.hasNext();)
      {
      SOAPElement attr = (SOAPElement) attrs.next();
      String name = attr.getLocalName();
      value = attr.getValue();
      if (name == null)
        continue;
      else if(name.equals("asset")){
          Iterator list = attr.getChildElements();
          AbstractMapper mapper = intf.getMapper(AesAsset.class);
          if (list.hasNext())
            {
            SOAPElement el = (SOAPElement) list.next();
            AesAsset asset= (AesAsset) mapper.fromElement(attachmentMap, envelope, el);
            obj.setAsset(asset);
            }
          continue;
      }else if(name.equals("deviceKey")){
            Iterator list = attr.getChildElements();
            AbstractMapper mapper = intf.getMapper(AesInterfererKey.class);
            if (list.hasNext())
              {
              SOAPElement el = (SOAPElement) list.next();
              AesInterfererKey deviceKey = (AesInterfererKey) mapper.fromElement(attachmentMap, envelope, el);
              obj.setDeviceKey(deviceKey);
              }
            continue;
      }else if(name.equals("apInterfererList")){
        Iterator list = attr.getChildElements();
        AbstractMapper mapper = intf.getMapper(AesAPInterferer.class);
        List<AesAPInterferer> apInterfererList = new ArrayList<AesAPInterferer>();
        while (list.hasNext())
          {
          SOAPElement el = (SOAPElement) list.next();
          AesAPInterferer  apInterferer = (AesAPInterferer) mapper.fromElement(attachmentMap, envelope, el);
          apInterfererList.add(apInterferer);
          }
        obj.setAPInterfererList(apInterfererList);
        continue;
        }else if(name.equals("lastApInterfererCluster")){
        Iterator list = attr.getChildElements();
        AbstractMapper mapper = intf.getMapper(LastApClusterInfo.class);
        List<LastApClusterInfo> stableApCLusterInfoList = new ArrayList<LastApClusterInfo>();
        while (list.hasNext())
          {
          SOAPElement el = (SOAPElement) list.next();
          LastApClusterInfo  apCLusterInfo = (LastApClusterInfo) mapper.fromElement(attachmentMap, envelope, el);
          stableApCLusterInfoList.add(apCLusterInfo);
          }
        obj.setLastApInterfererCluster(stableApCLusterInfoList);
      }
    }
    
    return obj;
    }

  /**
   * Writes obj as a new AesInterferer child of element. Every attribute and nested wrapper goes
   * into that child.
   */
  @Override
  public void toBodyElement(AesInterferer obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException
    {
    assert (envelope != null && element != null);

    generateNames(envelope);
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(obj, attachmentMap, message, envelope, cont);

    if(obj.getMacAddress() != null)
        cont.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
    if(obj.getSourceTimestamp()!= 0)
        cont.addAttribute(nameMap[SOURCE_TIMESTAMP_IDX], Long.toString(obj.getSourceTimestamp()));
    // The debug flag is written only when true. A false value produces no attribute.
    if(obj.getDebug())
        cont.addAttribute(nameMap[DEBUG_IDX], Boolean.toString(obj.getDebug()));
    // UNKNOWN is treated like null and omitted, so only a known device type is written, as its
    // integer value.
    if(obj.getDeviceType()!=null && obj.getDeviceType() != AesAPInterfererDefs.InterfererDeviceType.UNKNOWN)
        cont.addAttribute(nameMap[DEVICE_TYPE_IDX], Integer.toString(obj.getDeviceType().value()));
    // Channels are joined with a leading and trailing comma. For example, {1, 6, 11} becomes
    // ",1,6,11,", and the tokenizer in fromElement reads that back to the same three values.
    if(obj.getAffectedChannels()!= null && obj.getAffectedChannels().size()!=0){
        StringBuilder str = new StringBuilder();
        str.append(",");
        for(Short s: obj.getAffectedChannels()){
          // Unboxing to int makes the StringBuilder append the number itself.
          int channel = s;
          str.append(channel).append(",");
        }
        cont.addAttribute(nameMap[AFFECTED_CHANNELS_IDX], str.toString());
    }
    // ClusteringEntity.NONE is left out just as null is. Any other value is written as its
    // integer.
    if(obj.getClusteringEntity()!=null && obj.getClusteringEntity() != ClusteringEntity.NONE)
        cont.addAttribute(nameMap[CLUSTERING_ENTITY_IDX], Integer.toString(obj.getClusteringEntity().value()));
    if(obj.getFirstDetectedTime() != 0)
        cont.addAttribute(nameMap[FIRST_DETECTED_TIME_IDX], Long.toString(obj.getFirstDetectedTime()));
    if(obj.getLastReportedTime() != 0)
        cont.addAttribute(nameMap[LAST_REPORTED_TIME_IDX], Long.toString(obj.getLastReportedTime()));
    if(obj.getDetectingController() != null)
        cont.addAttribute(nameMap[DETECTING_CONTROLLER_IDX], obj.getDetectingController());
    // A zone of impact of exactly 0 is treated as unset and not written.
    if(obj.getZoneOfImpact() != 0)
        cont.addAttribute(nameMap[ZONE_OF_IMPACT_IDX], Float.toString(obj.getZoneOfImpact()));
    if(obj.getAffectedBands() != 0)
        cont.addAttribute(nameMap[AFFECTED_BANDS_IDX], Short.toString(obj.getAffectedBands()));
    if(obj.getDutyCycle() != 0)
        cont.addAttribute(nameMap[DUTY_CYCLE_IDX], Short.toString(obj.getDutyCycle()));
    if(obj.getSeverity() != 0)
        cont.addAttribute(nameMap[SEVERITY_IDX], Short.toString(obj.getSeverity()));
    if(obj.getMergedtoInterferer() != null)
        cont.addAttribute(nameMap[MERGEDTO_INTERFERER_IDX], obj.getMergedtoInterferer());
    
    // The key goes inside a deviceKey wrapper, and the key mapper adds its own element within it.
    // This gives the two levels that fromElement expects.
    AesInterfererKey deviceKey = obj.getDeviceKey();
    if (deviceKey != null)
      {
      AbstractMapper<AesInterfererKey> mapper = intf.getMapper(AesInterfererKey.class);
      SOAPElement listElement = cont.addChildElement(nameMap[DEVICE_KEY_IDX]);
      mapper.toBodyElement(deviceKey, attachmentMap, message, envelope, listElement);
      }
    
    AesAsset asset = obj.getAsset();
    if (asset != null)
      {
      AbstractMapper<AesAsset> mapper = intf.getMapper(AesAsset.class);
      SOAPElement listElement = cont.addChildElement(nameMap[ASSET_IDX]);
      mapper.toBodyElement(asset, attachmentMap, message, envelope, listElement);
      }
    
    // All entries share one apInterfererList wrapper, with each AesAPInterferer mapper call adding
    // its element inside it in list order. A null or empty list writes no wrapper at all.
    List<AesAPInterferer> apInterfererList = obj.getAPInterfererList();
    if (apInterfererList != null && apInterfererList.size() > 0)
        {
        AbstractMapper<AesAPInterferer> mapper = intf.getMapper(AesAPInterferer.class);
        SOAPElement childElement = cont.addChildElement(nameMap[AP_INTERFERER_LIST_IDX]);
        for(AesAPInterferer emergency : apInterfererList)
            mapper.toBodyElement(emergency, attachmentMap, message, envelope, childElement);
    }
    
    // Written the same way as the AP interferer list: a single lastApInterfererCluster wrapper
    // holds one element per entry, and the wrapper is skipped when the list is null or empty.
    List<LastApClusterInfo> stableApCLusterInfoList  = obj.getLastApInterfererCluster();
        if(stableApCLusterInfoList != null && !stableApCLusterInfoList.isEmpty())
        {
            AbstractMapper<LastApClusterInfo> mapper = intf.getMapper(LastApClusterInfo.class);
            SOAPElement childElement = cont.addChildElement(nameMap[LAST_AP_INTERFERER_CLUSTER_IDX]);
            for( LastApClusterInfo apClusterInfo : stableApCLusterInfoList)
                mapper.toBodyElement( apClusterInfo, attachmentMap, message, envelope, childElement);
        }
    
    }
  }
