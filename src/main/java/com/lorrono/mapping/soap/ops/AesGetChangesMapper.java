/*
 * Converts an AesGetChanges object, which carries a class name, a start date, a start delta and a
 * list of change objects of any mapped type, to and from a SOAP element. The scalar fields travel
 * as attributes, while the changes go into a nested changeList element whose children are each
 * encoded by the mapper that intf returns for that object's class or element name. Both directions
 * go through intf for every change, so each type placed in the list needs a mapper known to intf.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.ops.AesGetChanges;
import com.lorrono.datamodel.ops.AesGetChangesDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesGetChangesMapper extends AbstractMapper<AesGetChanges>
  implements AesGetChangesDefs {

    private static final String[] NAMES = {"AesGetChanges", "classname", "startDate", "changeList", "startDelta"};

    /**
     * CLASSNAME_IDX names the element itself while CLASS_NAME_IDX names the classname attribute;
     * they differ only by the underscore. Both are nameMap positions running from 5 upward in
     * NAMES order.
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int CLASS_NAME_IDX = 6;
    private static final int START_DATE_IDX = 7;
    private static final int CHANGE_LIST_IDX = 8;
    private static final int START_DELTA_IDX = 9;

    /**
     * Construct an AesGetChangesMapper
     * @param intf the mappers interface
     */
    public AesGetChangesMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesGetChanges fromElement(AesAttachmentStore attachmentMap,
                                     SOAPEnvelope envelope,
                                     SOAPElement element) throws AesMapperException {
        assert (element != null);

        AesGetChanges obj = new AesGetChanges();
        handleObjectAttrs(obj, envelope, element);
        String value = element.getAttributeValue(nameMap[CLASS_NAME_IDX]);
        obj.setClassName(value);
        value = element.getAttributeValue(nameMap[START_DATE_IDX]);
        obj.setStartDate(parseDate(value));
        value = element.getAttributeValue(nameMap[START_DELTA_IDX]);
        obj.setStartDelta(parseLong(value));

        // Iterate through all the child elements.
        Iterator attrs = element.getChildElements();
        // Only a child whose local name is exactly "changeList" is decoded, and any other child is
        // passed over; this literal must match the local name the writer gives the list element.
        while (attrs.hasNext()) {
            SOAPElement attr = (SOAPElement)attrs.next();
            String name = attr.getLocalName();
            value = attr.getValue();
            if (name != null && name.equals("changeList")) {
                Iterator list = attr.getChildElements();
                // Objects within a list are encoded as individual child elements.
                while (list.hasNext()) {
                    SOAPElement el = (SOAPElement)list.next();
                    // Each item is decoded by the mapper found for its local name; an item with no
                    // mapper is logged and skipped while the rest of the list still loads.
                    AbstractMapper mapper = intf.getMapper(el.getLocalName());
                    if (mapper != null) {
                        AesObject change = mapper.fromElement(attachmentMap, envelope, el);
                        obj.addChange(change);
                    } else {
                        AesLogImpl.getInstance().error2(
                                256,
                                "Failed to find XML mapper for",
                                el.getLocalName());
                    }
                }
            }
        }

        return obj;
    }

    @Override
    public void toBodyElement(AesGetChanges obj,
                              AesAttachmentStore attachmentMap,
                              SOAPMessage message,
                              SOAPEnvelope envelope,
                              SOAPElement element) throws SOAPException {
        assert (envelope != null && element != null);
        generateNames(envelope);

        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        if (obj.getClassName() != null)
            cont.addAttribute(nameMap[CLASS_NAME_IDX], obj.getClassName());
        // The start date goes out as its millisecond count from getTime(), and a start delta of 0
        // writes no attribute.
        if (obj.getStartDate() != null)
            cont.addAttribute(nameMap[START_DATE_IDX], Long.toString(obj.getStartDate().getTime()));
        if (obj.getStartDelta() != 0)
            cont.addAttribute(nameMap[START_DELTA_IDX], Long.toString(obj.getStartDelta()));

        ArrayList list = obj.getChangeList();
        // A non-null list always gets a changeList element, even with no entries, so an empty list
        // and a null list produce different XML; reading an empty element adds no changes.
        if (list != null) {
            SOAPElement listElement = cont.addChildElement(nameMap[CHANGE_LIST_IDX]);
            Iterator iter = list.iterator();
            while (iter.hasNext()) {
                AesObject change = (AesObject)iter.next();
                // On this side the mapper is chosen by the object's runtime class, and it writes
                // the item as a child of the list element.
                AbstractMapper mapper = intf.getMapper(change.getClass());
                mapper.toBodyElement(change, attachmentMap, message, envelope, listElement);
            }
        }
    }

}
