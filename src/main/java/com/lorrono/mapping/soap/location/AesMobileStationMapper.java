/*
 * Converts a mobile station record between the data model and a SOAP element, where almost every
 * scalar field travels as an attribute and the linked asset travels as a nested child. Reading
 * applies object attributes, copies or parses each attribute, turns the switch attribute into a
 * reference, decodes the first child of an asset element through the mapper registered for
 * AesAsset, and finally hands the object to the endpoint interface base mapper. Writing creates
 * the wrapper child, lets the base mapper write first, then adds attributes only for non-null
 * strings, non-zero numbers and true flags, and appends the asset last.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.cmn.AesRef;
import com.lorrono.datamodel.core.AesAsset;
import com.lorrono.datamodel.core.AesSwitch;
import com.lorrono.datamodel.location.AesMobileStation;
import com.lorrono.datamodel.location.AesMobileStationDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Mapper for AesMobileStation objects.
 * 
 */

public class AesMobileStationMapper extends
    EndpointInterfaceMapper<AesMobileStation> implements AesMobileStationDefs
{

  /**
   * Names this class adds: the first entry names the wrapper element, asset names a nested child
   * element, and the rest name attributes. Their order must match the index constants below.
   */
  private static final String[] NAMES =
    {
      "AesMobileStation",
      "macAddress",
      "ipAddress",
      "asset",
      "username",
      "apMacAddress",
      "apIfSlotId",
      "ssId",
      "aid",
      "essIndex",
      "status",
      "mobilityStatus",
      "anchorAddress",
      "cfPollable",
      "cfPollRequest",
      "channelAgilityEnabled",
      "pbccOptionImplemented",
      "shortPreambleOptionImplemented",
      "sessionTimeout",
      "authenticationAlgorithm",
      "wepStatus",
      "portNumber",
      "policyManagerState",
      "securityPolicyStatus",
      "protocol",
      "mirrorMode",
      "interfaceStr",
      "apMode",
      "vlanId",
      "statusCode",
      "reasonCode",
      "switchRef",
      "policyType",
      "encryptionCypher",
      "eapType",
      "ccxVersion",
      "e2eVersion",
      "debug",
      "sourceTimestamp",
      "isGuestUser",
      "userNotes",
      };

  /**
   * Each index equals the position of its NAMES entry plus 9: the wrapper name is NAMES[0] at 9
   * and userNotes is NAMES[40] at 49. Inserting or removing a name means shifting every later
   * constant, or a lookup uses another field's name.
   */
  private static final int CLASSNAME_IDX = 9;
  private static final int MAC_ADDRESS_IDX = 10;
  private static final int IP_ADDR_IDX = 11;
  private static final int ASSET_IDX = 12;
  private static final int USERNAME_IDX = 13;
  private static final int AP_MAC_ADDRESS_IDX = 14;
  private static final int AP_SLOT_ID_IDX = 15;
  private static final int SSID_IDX = 16;
  private static final int AID_IDX = 17;
  private static final int ESSINDEX_IDX = 18;
  private static final int STATUS_IDX = 19;
  private static final int MOBILITY_STATUS_IDX = 20;
  private static final int ANCHOR_ADDRESS_IDX = 21;
  private static final int CF_POLLABLE_IDX = 22;
  private static final int CF_POLL_REQUEST_IDX = 23;
  private static final int CHANNEL_AGILITY_ENABLED_IDX = 24;
  private static final int PBCC_OPTION_IMPLEMENTED_IDX = 25;
  private static final int SHORT_PREAMBLE_OPTION_IMPLEMENTED_IDX = 26;
  private static final int SESSION_TIMEOUT_IDX = 27;
  private static final int AUTHEN_ALGORITHM_IDX = 28;
  private static final int WEP_STATUS_IDX = 29;
  private static final int PORT_NUMBER_IDX = 30;
  private static final int POLICY_MANAGER_STATE_IDX = 31;
  private static final int SECURITY_POLICY_STATUS_IDX = 32;
  private static final int PROTOCOL_IDX = 33;
  private static final int MIRROR_MODE_IDX = 34;
  private static final int INTERFACE_STR_IDX = 35;
  private static final int AP_MODE_IDX = 36;
  private static final int VLAN_ID_IDX = 37;
  private static final int STATUS_CODE_IDX = 38;
  private static final int REASON_CODE_IDX = 39;
  private static final int SWITCH_REF_IDX = 40;
  private static final int POLICY_TYPE_IDX = 41;
  private static final int ENCRYPTION_CYPHER_IDX = 42;
  private static final int EAP_TYPE_IDX = 43;
  private static final int CCX_VERSION_IDX = 44;
  private static final int E2E_VERSION_IDX = 45;
  private static final int DEBUG_IDX = 46;
  private static final int SOURCE_TIMESTAMP_IDX = 47;
  private static final int IS_GUEST_USER_IDX = 48;
  private static final int USER_NOTES_IDX = 49;

  /**
   * Passes NAMES to the base class; the index constants here are positions in nameMap, not in
   * NAMES.
   */
  public AesMobileStationMapper(AesMappersInterface intf)
  {
    super(intf, NAMES);
  }

  /**
   * Builds the object in a fixed order: object attributes, then every scalar attribute, then the
   * switch reference, then child elements, and last the base mapper, whose return value is the
   * result. A field that toBodyElement left out because it was 0, false or null arrives here as an
   * absent attribute.
   */
  @Override
  public AesMobileStation fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
      throws AesMapperException
  {
    assert (element != null);
    AesMobileStation obj = new AesMobileStation();
    handleObjectAttrs(obj, envelope, element);
    // One variable is reused for every read; string fields take the raw value, which is null when
    // the attribute is missing, while numeric and boolean fields go through the inherited parse
    // helpers.
    String
        value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
    obj.setMacAddress(value);
    value = element.getAttributeValue(nameMap[IP_ADDR_IDX]);
    obj.setIPAddress(value);
    value = element.getAttributeValue(nameMap[USERNAME_IDX]);
    obj.setUserName(value);
    value = element.getAttributeValue(nameMap[AP_MAC_ADDRESS_IDX]);
    obj.setAPMacAddress(value);
    value = element.getAttributeValue(nameMap[AP_SLOT_ID_IDX]);
    // The slot id is read even when no AP MAC address is present, although the writer only emits
    // it alongside that address.
    obj.setAPIfSlotId(parseInt(value));
    value = element.getAttributeValue(nameMap[SSID_IDX]);
    obj.setSsId(value);
    value = element.getAttributeValue(nameMap[AID_IDX]);
    obj.setAid(parseInt(value));
    value = element.getAttributeValue(nameMap[ESSINDEX_IDX]);
    obj.setEssIndex(parseInt(value));
    value = element.getAttributeValue(nameMap[STATUS_IDX]);
    obj.setStatus(parseInt(value));
    value = element.getAttributeValue(nameMap[MOBILITY_STATUS_IDX]);
    obj.setMobilityStatus(parseInt(value));
    value = element.getAttributeValue(nameMap[ANCHOR_ADDRESS_IDX]);
    obj.setAnchorAddress(value);
    value = element.getAttributeValue(nameMap[CF_POLLABLE_IDX]);
    obj.setCFPollable(parseInt(value));
    value = element.getAttributeValue(nameMap[CF_POLL_REQUEST_IDX]);
    obj.setCFPollRequest(parseInt(value));
    value = element.getAttributeValue(nameMap[CHANNEL_AGILITY_ENABLED_IDX]);
    obj.setChannelAgilityEnabled(parseInt(value));
    value = element
        .getAttributeValue(nameMap[PBCC_OPTION_IMPLEMENTED_IDX]);
    obj.setPbccOptionImplemented(parseInt(value));
    value = element.getAttributeValue(nameMap
        [SHORT_PREAMBLE_OPTION_IMPLEMENTED_IDX]);
    obj.setShortPreambleOptionImplemented(parseInt(value));
    value = element.getAttributeValue(nameMap[SESSION_TIMEOUT_IDX]);
    obj.setSessionTimeout(parseInt(value));
    value = element.getAttributeValue(nameMap[AUTHEN_ALGORITHM_IDX]);
    obj.setAuthenticationAlgorithm(parseInt(value));
    value = element.getAttributeValue(nameMap[WEP_STATUS_IDX]);
    obj.setWepStatus(parseInt(value));
    value = element.getAttributeValue(nameMap[PORT_NUMBER_IDX]);
    obj.setPortNumber(parseInt(value));
    value = element.getAttributeValue(nameMap[POLICY_MANAGER_STATE_IDX]);
    // policyManagerState is kept as text, unlike the neighboring numeric status fields.
    obj.setPolicyManagerState(value);
    value = element.getAttributeValue(nameMap[SECURITY_POLICY_STATUS_IDX]);
    obj.setSecurityPolicyStatus(parseInt(value));
    value = element.getAttributeValue(nameMap[PROTOCOL_IDX]);
    obj.setProtocol(parseInt(value));
    value = element.getAttributeValue(nameMap[MIRROR_MODE_IDX]);
    obj.setMirrorMode(parseInt(value));
    value = element.getAttributeValue(nameMap[INTERFACE_STR_IDX]);
    obj.setInterfaceStr(value);
    value = element.getAttributeValue(nameMap[AP_MODE_IDX]);
    obj.setAPMode(parseInt(value));
    value = element.getAttributeValue(nameMap[VLAN_ID_IDX]);
    obj.setVlanId(parseInt(value));
    value = element.getAttributeValue(nameMap[STATUS_CODE_IDX]);
    obj.setStatusCode(parseInt(value));
    value = element.getAttributeValue(nameMap[REASON_CODE_IDX]);
    obj.setReasonCode(parseInt(value));
    value = element.getAttributeValue(nameMap[POLICY_TYPE_IDX]);
    obj.setPolicyType(parseInt(value));
    value = element.getAttributeValue(nameMap[ENCRYPTION_CYPHER_IDX]);
    obj.setEncryptionCypher(parseInt(value));
    value = element.getAttributeValue(nameMap[EAP_TYPE_IDX]);
    obj.setEapType(parseInt(value));
    value = element.getAttributeValue(nameMap[CCX_VERSION_IDX]);
    obj.setCcxVersion(parseInt(value));
    value = element.getAttributeValue(nameMap[E2E_VERSION_IDX]);
    obj.setE2eVersion(parseInt(value));
    value = element.getAttributeValue(nameMap[DEBUG_IDX]);
    // The writer emits debug only when true, as the text true; the false case is carried by
    // leaving the attribute out.
    obj.setDebug(parseBoolean(value));
    // handle the reference to the switch
    value = element.getAttributeValue(nameMap[SWITCH_REF_IDX]);
    // A reference is built only when the attribute exists, so a missing switch key leaves the
    // switch reference unset; the value is kept as the key inside an AesRef to AesSwitch rather
    // than resolved here.
    if (value != null)
    {
      obj.setSwitchRef(new AesRef<AesSwitch>(AesSwitch.class, value));
    }
    value = element.getAttributeValue(nameMap[SOURCE_TIMESTAMP_IDX]);
    // sourceTimestamp is the only field parsed as a long.
    obj.setSourceTimestamp(parseLong(value));
    value = element.getAttributeValue(nameMap[IS_GUEST_USER_IDX]);
    obj.setGuestUser(parseBoolean(value));
    value = element.getAttributeValue(nameMap[USER_NOTES_IDX]);
    obj.setUserNotes(value);
    // Child elements are scanned for one whose local name is asset and all others are ignored; the
    // literal here matches the asset entry in NAMES that the writer uses for the nested element.
    Iterator attrs = element.getChildElements();
    while (attrs.hasNext())
    {
      SOAPElement attr = (SOAPElement) attrs.next();
      String name = attr.getLocalName();
      value = attr.getValue();
      // If several asset children appear, each is decoded in turn and the last one set wins.
      if ((name != null) && name.equals("asset"))
      {
        // Only the first child inside the asset wrapper is decoded, through the mapper intf
        // returns for AesAsset; an empty wrapper leaves the asset unset.
        Iterator list = attr.getChildElements();
        AbstractMapper mapper = intf.getMapper(AesAsset.class);
        if (list.hasNext())
        {
          SOAPElement el = (SOAPElement) list.next();
          AesAsset asset = (AesAsset) mapper.fromElement(attachmentMap, envelope, el);
          obj.setAsset(asset);
        }

      }
    }// while()
    // The base mapper runs after all local fields are set, and the object it returns is what the
    // caller receives.
    return super.fromElement(obj, attachmentMap, envelope, element);
  }

  /**
   * Writes the wrapper child, the base mapper's part inside it, then this class's attributes, then
   * the asset child; a zero number, a false flag or a null string is not written. For example aid
   * 0 and vlanId 12 give a vlanId attribute of 12 and no aid attribute.
   */
  @Override
  public void toBodyElement(AesMobileStation obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope,
      SOAPElement element) throws SOAPException
  {
    assert ((envelope != null) && (element != null));
    // Must run before the first nameMap lookup on the next line.
    generateNames(envelope);
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    // The base mapper writes into cont first, so any child elements it adds come before the asset
    // child appended at the end.
    super.toBodyElement(obj, attachmentMap, message, envelope, cont);
    if (obj.getMacAddress() != null)
    {
      cont.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
    }
    if (obj.getIPAddress() != null)
    {
      cont.addAttribute(nameMap[IP_ADDR_IDX], obj.getIPAddress());
    }
    if (obj.getUserName() != null)
    {
      cont.addAttribute(nameMap[USERNAME_IDX], obj.getUserName());
    }
    if (obj.getAPMacAddress() != null)
    {
      cont.addAttribute(nameMap[AP_MAC_ADDRESS_IDX], obj.getAPMacAddress());
      // The slot id is nested under the AP MAC check: with apMacAddress null and slot 3, no slot
      // attribute is written, and a slot of 0 is never written.
      if (obj.getAPIfSlotId() != 0)
      {
        cont.addAttribute(nameMap[AP_SLOT_ID_IDX], Integer.toString(obj
            .getAPIfSlotId()));
      }
    }
    if (obj.getSsid() != null)
    {
      cont.addAttribute(nameMap[SSID_IDX], obj.getSsid());
    }
    // Numeric fields treat 0 as not set and omit the attribute; a value of 5 is written as the
    // text 5.
    if (obj.getAid() != 0)
    {
      cont.addAttribute(nameMap[AID_IDX], Integer.toString(obj.getAid()));
    }
    if (obj.getEssIndex() != 0)
    {
      cont.addAttribute(nameMap[ESSINDEX_IDX], Integer.toString(obj
          .getEssIndex()));
    }
    if (obj.getStatus() != 0)
    {
      cont.addAttribute(nameMap[STATUS_IDX], Integer.toString(obj.getStatus()));
    }
    if (obj.getMobilityStatus() != 0)
    {
      cont.addAttribute(nameMap[MOBILITY_STATUS_IDX], Integer.toString(obj
          .getMobilityStatus()));
    }
    if (obj.getAnchorAddress() != null)
    {
      cont.addAttribute(nameMap[ANCHOR_ADDRESS_IDX], obj
          .getAnchorAddress());
    }
    if (obj.getCFPollable() != 0)
    {
      cont.addAttribute(nameMap[CF_POLLABLE_IDX], Integer.toString(obj
          .getCFPollable()));
    }
    if (obj.getCFPollRequest() != 0)
    {
      cont.addAttribute(nameMap[CF_POLL_REQUEST_IDX], Integer.toString(obj
          .getCFPollRequest()));
    }
    if (obj.getChannelAgilityEnabled() != 0)
    {
      cont.addAttribute(nameMap[CHANNEL_AGILITY_ENABLED_IDX], Integer
          .toString(obj.getChannelAgilityEnabled()));
    }
    if (obj.getPbccOptionImplemented() != 0)
    {
      cont.addAttribute(nameMap[PBCC_OPTION_IMPLEMENTED_IDX], Integer
          .toString(obj.getPbccOptionImplemented()));
    }
    if (obj.getShortPreambleOptionImplemented() != 0)
    {
      cont.addAttribute(nameMap[SHORT_PREAMBLE_OPTION_IMPLEMENTED_IDX],
          Integer.toString(obj.getShortPreambleOptionImplemented()));
    }
    if (obj.getSessionTimeout() != 0)
    {
      cont.addAttribute(nameMap[SESSION_TIMEOUT_IDX], Integer
          .toString(obj.getSessionTimeout()));
    }
    if (obj.getAuthenticationAlgorithm() != 0)
    {
      cont.addAttribute(nameMap[AUTHEN_ALGORITHM_IDX], Integer
          .toString(obj.getAuthenticationAlgorithm()));
    }
    if (obj.getWepStatus() != 0)
    {
      cont.addAttribute(nameMap[WEP_STATUS_IDX], Integer.toString(obj
          .getWepStatus()));
    }
    if (obj.getPortNumber() != 0)
    {
      cont.addAttribute(nameMap[PORT_NUMBER_IDX], Integer.toString(obj
          .getPortNumber()));
    }
    if (obj.getPolicyManagerState() != null)
    {
      cont.addAttribute(nameMap[POLICY_MANAGER_STATE_IDX], obj
          .getPolicyManagerState());
    }
    if (obj.getSecurityPolicyStatus() != 0)
    {
      cont.addAttribute(nameMap[SECURITY_POLICY_STATUS_IDX], Integer
          .toString(obj.getSecurityPolicyStatus()));
    }
    if (obj.getProtocol() != 0)
    {
      cont.addAttribute(nameMap[PROTOCOL_IDX], Integer
          .toString(obj.getProtocol()));
    }
    if (obj.getMirrorMode() != 0)
    {
      cont.addAttribute(nameMap[MIRROR_MODE_IDX], Integer.toString(obj
          .getMirrorMode()));
    }
    if (obj.getInterfaceStr() != null)
    {
      cont.addAttribute(nameMap[INTERFACE_STR_IDX], obj.getInterfaceStr());
    }
    if (obj.getAPMode() != 0)
    {
      cont.addAttribute(nameMap[AP_MODE_IDX], Integer.toString(obj.getAPMode()));
    }
    if (obj.getVlanId() != 0)
    {
      cont.addAttribute(nameMap[VLAN_ID_IDX], Integer
          .toString(obj.getVlanId()));
    }
    if (obj.getStatusCode() != 0)
    {
      cont.addAttribute(nameMap[STATUS_CODE_IDX], Integer.toString(obj
          .getStatusCode()));
    }
    if (obj.getReasonCode() != 0)
    {
      cont.addAttribute(nameMap[REASON_CODE_IDX], Integer.toString(obj
          .getReasonCode()));
    }
    if (obj.getPolicyType() != 0)
    {
      cont.addAttribute(nameMap[POLICY_TYPE_IDX], Integer.toString(obj
          .getPolicyType()));
    }
    if (obj.getEncryptionCypher() != 0)
    {
      cont.addAttribute(nameMap[ENCRYPTION_CYPHER_IDX], Integer.toString(obj
          .getEncryptionCypher()));
    }
    if (obj.getEapType() != 0)
    {
      cont.addAttribute(nameMap[EAP_TYPE_IDX], Integer.toString(obj
          .getEapType()));
    }
    if (obj.getCcxVersion() != 0)
    {
      cont.addAttribute(nameMap[CCX_VERSION_IDX], Integer.toString(obj
          .getCcxVersion()));
    }
    if (obj.getE2eVersion() != 0)
    {
      cont.addAttribute(nameMap[E2E_VERSION_IDX], Integer.toString(obj
          .getE2eVersion()));
    }
    // Flags are written only when true, as the text true.
    if (obj.getDebug())
    {
      cont.addAttribute(nameMap[DEBUG_IDX], Boolean.toString(obj.getDebug()));
    }
    // write the key to the switch that is referred to
    AesRef<AesSwitch> swRef = obj.getSwitchRef();
    // The switch is written by key: intf.lookupObjKey turns the reference into a key string, and
    // the attribute is added only when that lookup returns non-null.
    String key = intf.lookupObjKey(swRef);
    if (key != null)
    {
      cont.addAttribute(nameMap[SWITCH_REF_IDX], key);
    }
    // The timestamp follows the same rule as the ints: 0 means absent, other values go out through
    // Long.toString.
    if (obj.getSourceTimestamp() != 0)
    {
      cont.addAttribute(nameMap[SOURCE_TIMESTAMP_IDX], Long.toString(obj
          .getSourceTimestamp()));
    }
    if (obj.isGuestUser())
    {
      cont.addAttribute(nameMap[IS_GUEST_USER_IDX], Boolean.toString(obj
          .isGuestUser()));
    }
    if (obj.getUserNotes() != null)
    {
      cont.addAttribute(nameMap[USER_NOTES_IDX], obj.getUserNotes());
    }
    AesAsset asset = obj.getAsset();
    // The asset is written last as a nested element, an asset wrapper whose content comes from the
    // mapper intf returns for AesAsset, which is the wrapper fromElement searches for.
    if (asset != null)
    {
      AbstractMapper<AesAsset> mapper = intf
          .getMapper(AesAsset.class);
      SOAPElement listElement = cont.addChildElement(nameMap[ASSET_IDX]);
      mapper.toBodyElement(asset, attachmentMap, message, envelope, listElement);
    }
  }
}
