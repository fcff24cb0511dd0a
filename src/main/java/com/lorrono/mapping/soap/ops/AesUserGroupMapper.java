/*
 * Converts an AesUserGroup to and from a SOAP element that holds its name, permissions and group
 * mask as attributes. fromElement builds a fresh object, lets handleObjectAttrs fill the inherited
 * fields, then reads the three attributes. toBodyElement runs generateNames on the envelope, adds
 * one child element, has the superclass write its attributes onto that child, then adds the
 * group's own attributes. Both directions look up attribute names in nameMap through the index
 * constants below.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesUserGroup;
import com.lorrono.datamodel.ops.AesUserGroupDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesUserGroupMapper extends AbstractMapper<AesUserGroup> implements AesUserGroupDefs {

  private static final String[] NAMES = new String[]
      { "AesUserGroup", "name", "permissions", "groupMask" };
  
  /**
   * The index constants count on from 5 in the order of NAMES, so NAMES[0] is at 5 and NAMES[3] is
   * at 8; a new name must be appended to NAMES and given the next index.
   */
  private static final int CLASSNAME_IDX  = 5;
  private static final int NAME_IDX       = 6;
  private static final int PERMISSIONS_IDX = 7;
  private static final int GROUP_MASK_IDX = 8;
  
  public AesUserGroupMapper(AesMappersInterface intf) {
    super(intf, NAMES);
  }
  
  @Override
  public AesUserGroup fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) 
  throws AesMapperException {
    assert(element != null);

    AesUserGroup obj = new AesUserGroup();
    handleObjectAttrs(obj, envelope, element);

    String value;
    value = element.getAttributeValue(nameMap[NAME_IDX]);
    obj.setName(value);
    
    value = element.getAttributeValue(nameMap[PERMISSIONS_IDX]);
    obj.setPermissions(parseInt(value));
    
    value = element.getAttributeValue(nameMap[GROUP_MASK_IDX]);
    obj.setGroupMask(parseInt(value));
    
    return obj;
  }
  
  @Override
  public void toBodyElement(AesUserGroup obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
  throws SOAPException {
    assert(envelope != null && element != null);
    generateNames(envelope);
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(obj, attachmentMap, message, envelope, cont);

    if (obj.getName() != null) {
      cont.addAttribute(nameMap[NAME_IDX], obj.getName());
    }
    
    // Zero permissions or a zero mask are left out of the element rather than written as "0".
    if (obj.getPermissions() != 0) {
      cont.addAttribute(nameMap[PERMISSIONS_IDX], Integer.toString(obj.getPermissions()));
    }
    
    if (obj.getGroupMask() != 0) {
      cont.addAttribute(nameMap[GROUP_MASK_IDX], Integer.toString(obj.getGroupMask()));
    }
  }

}
