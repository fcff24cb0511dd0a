/*
 * Maps AesMatchColumnCriteria, which pairs a table name and a field name on each of two sides, to
 * an AesMatchColumnCriteria SOAP element with up to four string attributes, and back. Reading sets
 * the four names from attributes, then passes each named child element and its text value to the
 * superclass's handleObjectAttrs. Writing emits only the names that are non-null.
 */
package com.lorrono.mapping.soap.criteria;

import com.lorrono.datamodel.criteria.AesMatchColumnCriteria;
import com.lorrono.datamodel.criteria.AesMatchColumnCriteriaDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesCriteriaMapper;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesMatchColumnCriteriaMapper extends AesCriteriaMapper<AesMatchColumnCriteria> implements AesMatchColumnCriteriaDefs
{
  private static final String[] NAMES =
  {
    "AesMatchColumnCriteria", "tableName1", "fieldName1", "tableName2", "fieldName2"};
  /**
   * Indices equal the NAMES positions plus 7, e.g. "tableName1" at position 1 is TABLENAME1_IDX 8.
   */
  private static final int CLASSNAME_IDX = 7;

  private static final int TABLENAME1_IDX = 8;

  private static final int FIELDNAME1_IDX = 9;

  private static final int TABLENAME2_IDX = 10;

  private static final int FIELDNAME2_IDX = 11;

  public AesMatchColumnCriteriaMapper(AesMappersInterface intf)
  {
    super(intf, NAMES);
  }

  public AesMatchColumnCriteria fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
    throws AesMapperException
  {

    AesMatchColumnCriteria obj = new AesMatchColumnCriteria();
    handleObjectAttrs(obj, envelope, element);

    // Missing attributes give null, so each of these setters may receive null.
    String value = element.getAttributeValue(nameMap[TABLENAME1_IDX]);
    obj.setTableName1(value);

    value = element.getAttributeValue(nameMap[FIELDNAME1_IDX]);
    obj.setFieldName1(value);

    value = element.getAttributeValue(nameMap[TABLENAME2_IDX]);
    obj.setTableName2(value);

    value = element.getAttributeValue(nameMap[FIELDNAME2_IDX]);
    obj.setFieldName2(value);

    // Unlike the attribute reads above, this loop walks child elements. Each child's local name
    // and text content are passed to the name-based handleObjectAttrs overload, together with the
    // child itself.
    for (Iterator attrs = element.getChildElements(); attrs.hasNext();)
    {
      Object next = attrs.next();
      // Text nodes, such as whitespace between children, are skipped.
      if (!(next instanceof SOAPElement))
        continue;
      SOAPElement attr = (SOAPElement)next;
      String name = attr.getLocalName();
      value = attr.getValue();

      // Children without a local name never reach the superclass.
      if (name==null)
        continue;

      super.handleObjectAttrs(obj, name, value, envelope, attr);
    }
    return obj;
  }

  public void toBodyElement(AesMatchColumnCriteria obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope,
    SOAPElement element)
    throws SOAPException
  {
    generateNames(envelope);

    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

    super.toBodyElement(obj, attachmentMap, message, envelope, cont);

    // Each attribute is written only when its field is non-null, so a criteria with only
    // tableName1 and fieldName1 set produces just those two attributes.
    if (obj.getTableName1()!=null)
    {
      cont.addAttribute(nameMap[TABLENAME1_IDX], obj.getTableName1());
    }

    if (obj.getFieldName1()!=null)
    {
      cont.addAttribute(nameMap[FIELDNAME1_IDX], obj.getFieldName1());
    }

    if (obj.getTableName2()!=null)
    {
      cont.addAttribute(nameMap[TABLENAME2_IDX], obj.getTableName2());
    }

    if (obj.getFieldName2()!=null)
    {
      cont.addAttribute(nameMap[FIELDNAME2_IDX], obj.getFieldName2());
    }
  }
}
