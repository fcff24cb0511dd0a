/*
 * Converts an AesUser to and from a SOAP element that carries the user name, password, permissions
 * and group name as attributes. Reading creates a new AesUser, lets handleObjectAttrs set the
 * inherited fields, then copies each attribute and parses permissions as an integer. Writing runs
 * generateNames first, adds a child element, lets the superclass write onto it, and then adds the
 * user's own attributes.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesUser;
import com.lorrono.datamodel.ops.AesUserDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesUserMapper extends AbstractMapper<AesUser> implements AesUserDefs {
   
  private static final String[] NAMES = new String[]
      { "AesUser", "userName", "password", "permissions", "groupName" };
  
  /**
   * Indexes run from 5 in the same order as NAMES, with "AesUser" at 5 through "groupName" at 9.
   */
  private static final int CLASSNAME_IDX  = 5;
  private static final int USER_NAME_IDX  = 6;
  private static final int PASSWORD_IDX   = 7;
  private static final int PERMISSIONS_IDX = 8;
  private static final int GROUP_NAME_IDX = 9;
  
  public AesUserMapper(AesMappersInterface intf) {
    super(intf, NAMES);
  }
  
  @Override
  public AesUser fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) 
  throws AesMapperException {
    assert(element != null);

    AesUser obj = new AesUser();
    handleObjectAttrs(obj, envelope, element);

    String value;
    value = element.getAttributeValue(nameMap[USER_NAME_IDX]);
    // Each string attribute is stored exactly as getAttributeValue returns it, which is null in
    // SAAJ when the attribute is absent; toBodyElement likewise skips null strings.
    obj.setUserName(value);
    
    value = element.getAttributeValue(nameMap[PASSWORD_IDX]);
    obj.setPassword(value);
    
    value = element.getAttributeValue(nameMap[PERMISSIONS_IDX]);
    obj.setPermissions(parseInt(value));

    value = element.getAttributeValue(nameMap[GROUP_NAME_IDX]);
    obj.setGroupName(value);
    
    return obj;
  }
  
  @Override
  public void toBodyElement(AesUser obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element)
  throws SOAPException {
    assert(envelope != null && element != null);
    generateNames(envelope);
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
    super.toBodyElement(obj, attachmentMap, message, envelope, cont);

    if (obj.getUserName() != null) {
      cont.addAttribute(nameMap[USER_NAME_IDX], obj.getUserName());
    }
    
    if (obj.getPassword() != null) {
      cont.addAttribute(nameMap[PASSWORD_IDX], obj.getPassword());
    }
    
    // Permissions of 0 are not written, which matches the null checks on the string fields.
    if (obj.getPermissions() != 0) {
      cont.addAttribute(nameMap[PERMISSIONS_IDX], Integer.toString(obj.getPermissions()));
    }
    
    if (obj.getGroupName() != null) {
      cont.addAttribute(nameMap[GROUP_NAME_IDX], obj.getGroupName());
    }
  }

}
