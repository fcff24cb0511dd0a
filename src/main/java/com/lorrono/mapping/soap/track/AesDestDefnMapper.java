/*
 * Converts a destination definition to and from a SOAP element. On write, the definition becomes a
 * wrapper element. Its IP list, message format, destination type and admin status become
 * attributes, and its transport becomes a nested element. On read, those attributes are parsed
 * back, and each child of the transport element is handed to the mapper registered for that
 * child's local name. The nested transport mapper is looked up through intf, by runtime class when
 * writing and by element name when reading.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesDestDefn;
import com.lorrono.datamodel.track.AesDestDefnDefs;
import com.lorrono.datamodel.track.AesTransport;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Converts to and from the AesDestDefn class.
 *
 */
public class AesDestDefnMapper extends AbstractMapper<AesDestDefn> implements AesDestDefnDefs {

  /**
   * Names handed to the base class. The index constants below address nameMap in this same order
   * starting at 5, so a new name needs a constant at the matching position.
   */
  private static final String[] NAMES = {
    "AesDestDefn",          // SOAP element used to wrap the AesDestDefn body element
    "destIPList",           // Comma separated list of IPs
    "transport",            // Wraps the transport element
    "msgFormat",            // Message format integer
    "destType",             // Destination type integer
    "adminStatus"           // Admin status
  };

  private static final int CLASSNAME_IDX = 5;
  private static final int DEST_IP_LIST_IDX = 6;
  private static final int TRANSPORT_IDX = 7;
  private static final int MSG_FORMAT_IDX = 8;
  private static final int DEST_TYPE_IDX = 9;
  private static final int ADMIN_STATUS_IDX = 10;

  public AesDestDefnMapper(AesMappersInterface intf) {
    super(intf, NAMES);
  }

  @Override
  public AesDestDefn fromElement(AesAttachmentStore attachmentMap , SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
    assert element != null;

    AesDestDefn obj = new AesDestDefn();

    handleObjectAttrs(obj, envelope, element);

    String value = element.getAttributeValue(nameMap[DEST_IP_LIST_IDX]);
    if (value != null) {
      StringTokenizer tokenizer = new StringTokenizer(value, ",");
      while (tokenizer.hasMoreTokens()) {
        String token = tokenizer.nextToken();
        obj.addDestIP(token);
      }
    }

    // MsgFmt
    value = element.getAttributeValue(nameMap[MSG_FORMAT_IDX]);
    // toBodyElement writes no attribute when this value is zero, so the attribute may be absent
    // here and the value then comes from parseInt of a null string.
    obj.setMsgFormat(parseInt(value));

    // Destination Type
    value = element.getAttributeValue(nameMap[DEST_TYPE_IDX]);
    obj.setDestType(parseInt(value));

    // Admin status
    value = element.getAttributeValue(nameMap[ADMIN_STATUS_IDX]);
    obj.setAdminStatus(parseInt(value));

    // Get the transports
    Iterator attrs = element.getChildElements();
    while (attrs.hasNext()) {
      SOAPElement attr = (SOAPElement) attrs.next();
      String name = attr.getLocalName();
      value = attr.getValue();
      if (name == null) {
        continue;
      } else if (name.equals("transport")) {
        // Each child of the transport wrapper replaces the transport set before it, so with
        // several children only the last one is kept.
        Iterator list = attr.getChildElements();
        while (list.hasNext()) {
          SOAPElement el = (SOAPElement) list.next();
          // On read the mapper is chosen by the child's local name, whereas toBodyElement chooses
          // it by the transport's runtime class.
          AbstractMapper mapper = intf.getMapper(el.getLocalName());
          AesTransport transport = (AesTransport)mapper.fromElement(attachmentMap, envelope, el);
          obj.setTransport(transport);
        }
      }
    }

    return obj;
  }

  @Override
  public void toBodyElement(AesDestDefn object, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
    assert envelope != null && element != null;

    AesDestDefn obj = object;

    // generateNames runs before nameMap supplies the element and attribute names used below.
    generateNames(envelope);
    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

    // The base class writes its attributes onto the new wrapper element cont, not onto the
    // caller's element.
    super.toBodyElement(object, attachmentMap, message, envelope, cont);

    // DestIPList
    ArrayList ipList = obj.getDestIPList();
    if (ipList != null && ipList.size() > 0) {
      // A comma follows every IP, including the last: ["a","b"] becomes "a,b,". A null or empty
      // list writes no attribute at all.
      StringBuffer buffer = new StringBuffer();
      for (int i=0; i<ipList.size(); i++) {
        buffer.append(ipList.get(i));
        buffer.append(",");
      }
      cont.addAttribute(nameMap[DEST_IP_LIST_IDX], buffer.toString());
    }

    // MsgFmt
    if (obj.getMsgFormat() != 0) {
      // A zero value is left out entirely, and the same holds for destination type and admin
      // status below.
      cont.addAttribute(nameMap[MSG_FORMAT_IDX], Integer.toString(obj.getMsgFormat()));
    }

    // Destination Type
    if (obj.getDestType() != 0) {
      cont.addAttribute(nameMap[DEST_TYPE_IDX], Integer.toString(obj.getDestType()));
    }

    // Admin Status
    if (obj.getAdminStatus() != 0) {
      cont.addAttribute(nameMap[ADMIN_STATUS_IDX], Integer.toString(obj.getAdminStatus()));
    }

    // Transport
    AesTransport transport = obj.getTransport();
    if (transport != null) {
      // The transport mapper adds its own element inside the transport wrapper, which is the child
      // that fromElement iterates over.
      AbstractMapper mapper = (AbstractMapper)intf.getMapper(transport.getClass());
      SOAPElement listElement = cont.addChildElement(nameMap[TRANSPORT_IDX]);
      mapper.toBodyElement(transport, attachmentMap, message, envelope, listElement);
    }
  }
}
