/*
 * Maps AesMatchMbrCriteria to an AesMatchMbrCriteria SOAP element and back. Scalar settings travel
 * as attributes. A match value that is an ArrayList travels as a matchSize count plus one
 * matchElem child per entry, and any other match value is written as a single matchValue string.
 * On reading, the list is rebuilt only when matchSize is positive and then replaces any matchValue
 * attribute; other children go to the superclass's handleObjectAttrs.
 */
package com.lorrono.mapping.soap.criteria;

import com.lorrono.datamodel.criteria.AesMatchMbrCriteria;
import com.lorrono.datamodel.criteria.AesMatchMbrCriteriaDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesCriteriaMapper;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesMatchMbrCriteriaMapper extends AesCriteriaMapper<AesMatchMbrCriteria> implements AesMatchMbrCriteriaDefs
{
  private static final String[] NAMES =
  {
    "AesMatchMbrCriteria", "operator", "matchClass", "matchMbr", "matchValue", "matchList", "matchSize", "matchElem", "valueClass", "caseInsensitive", "_operator"};
  /**
   * Indices equal the NAMES positions plus 7, e.g. "_operator" at position 10 is _OPERATOR_IDX 17.
   */
  private static final int CLASSNAME_IDX = 7;

  private static final int OPERATOR_IDX = 8;

  private static final int MATCH_CLASS_IDX = 9;

  private static final int MATCH_MEMBER_IDX = 10;

  private static final int MATCH_VALUE_IDX = 11;

  private static final int MATCH_LIST_IDX = 12;
  
  private static final int MATCH_SIZE_IDX = 13;
  
  private static final int MATCH_ELEM_IDX = 14;
  
  private static final int VALUE_CLASS_IDX = 15;
  
  private static final int CASE_INSENSITIVE_IDX = 16;
  
  private static final int _OPERATOR_IDX = 17;
  

  public AesMatchMbrCriteriaMapper(AesMappersInterface intf)
  {
    super(intf, NAMES);
  }

  public AesMatchMbrCriteria fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
    throws AesMapperException
  {
    assert (element != null);
    AesMatchMbrCriteria obj = new AesMatchMbrCriteria();
    handleObjectAttrs(obj, envelope, element);

    String value = element.getAttributeValue(nameMap[MATCH_CLASS_IDX]);
    obj.setMatchClass(value);

    value = element.getAttributeValue(nameMap[MATCH_MEMBER_IDX]);
    obj.setMatchMbr(value);
    
    value = element.getAttributeValue(nameMap[MATCH_VALUE_IDX]);
    // For an absent attribute the setter is skipped, leaving the object's initial match value.
    if(value!=null)
      obj.setMatchValue(value);

    value = element.getAttributeValue(nameMap[VALUE_CLASS_IDX]);
    obj.setValueClass(value);

    // Writing puts the operator under both operator and _operator; reading prefers operator and
    // falls back to _operator only when the first is absent.
    value = element.getAttributeValue(nameMap[OPERATOR_IDX]);
    if(value==null)
      value = element.getAttributeValue(nameMap[_OPERATOR_IDX]);
    obj.setOperator(parseInt(value));
    
    value = element.getAttributeValue(nameMap[CASE_INSENSITIVE_IDX]);
    obj.setCaseInsensitive(parseBoolean(value));
    
    value = element.getAttributeValue(nameMap[MATCH_SIZE_IDX]);
    // size only decides whether a list is collected; the list length comes from the matchElem
    // children actually found.
    int size = parseInt(value);
    
    List<String> list = null;
    if(size>0)
    {
      list = new ArrayList<String>();
    }
    for (Iterator attrs = element.getChildElements(); attrs.hasNext();)
    {
      Object next = attrs.next();
      if (!(next instanceof SOAPElement))
        continue;
      SOAPElement attr = (SOAPElement)next;
      String name = attr.getLocalName();
      value = attr.getValue();

      if (name==null)
        continue;

      // Each matchElem child contributes the value of its own matchElem attribute, not its text.
      // Without a list these children are dropped.
      if(name.equals("matchElem"))
      {
        if(list!=null)
        {
          value = attr.getAttributeValue(nameMap[MATCH_ELEM_IDX]);
          list.add(value);
        }
      }
      else
        super.handleObjectAttrs(obj, name, value, envelope, attr);
    }
    
    // For a written list ["a", "b"], matchSize is "2", both entries are collected, and this list
    // replaces any matchValue set above. An empty ArrayList is written with matchSize "0", so no
    // list is rebuilt and the match value stays unset.
    if(list!=null)
    {
      obj.setMatchValue(list);
    }
    return obj;
  }

  public void toBodyElement(AesMatchMbrCriteria obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope,
    SOAPElement element)
    throws SOAPException
  {
    assert ((envelope != null) && (element != null));

    generateNames(envelope);

    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

    super.toBodyElement(obj, attachmentMap, message, envelope, cont);

    if (obj.getMatchClass()!=null)
    {
      cont.addAttribute(nameMap[MATCH_CLASS_IDX], obj.getMatchClass());
    }

    if (obj.getMatchMbr()!=null)
    {
      cont.addAttribute(nameMap[MATCH_MEMBER_IDX], obj.getMatchMbr());
    }

    // An operator of 0 is omitted, so on reading both attributes are absent and parseInt receives
    // null.
    if (obj.getOperator()!=0)
    {
      cont.addAttribute(nameMap[OPERATOR_IDX], Integer.toString(obj.getOperator()));
      cont.addAttribute(nameMap[_OPERATOR_IDX], Integer.toString(obj.getOperator()));
    }

    // Only true is written; false leaves the attribute absent.
    if(obj.getCaseInsensitive())
    {
      cont.addAttribute(nameMap[CASE_INSENSITIVE_IDX], Boolean.toString(obj.getCaseInsensitive()));
    }

    Object value = obj.getMatchValue();
    if(value!=null)
    {
      // Only an ArrayList takes the list form, and each entry is cast to String, so a non-String
      // entry throws ClassCastException.
      if (value instanceof ArrayList)
      {
        // The matchList child stays empty; the matchElem children are added beside it under cont.
        cont.addChildElement(nameMap[MATCH_LIST_IDX]);
        ArrayList coll = (ArrayList)value;
        cont.addAttribute(nameMap[MATCH_SIZE_IDX], Integer.toString(coll.size()));
        for (int i=0; i<coll.size(); i++)
        {
          SOAPElement pt = cont.addChildElement(nameMap[MATCH_ELEM_IDX]);
          pt.addAttribute(nameMap[MATCH_ELEM_IDX], (String)coll.get(i));
        }
      }
      else
      {
        cont.addAttribute(nameMap[MATCH_VALUE_IDX], value.toString());
      }
    }

    if (obj.getValueClass()!=null)
    {
      cont.addAttribute(nameMap[VALUE_CLASS_IDX], obj.getValueClass());
    }
  }
}
