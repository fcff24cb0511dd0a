/*
 * Converts AesFilteredLocpStatsParams, holding a start index, a view length, an ascending flag and
 * an order-by value, to and from a SOAP element. Writing adds a child element, has the base class
 * add the shared object attributes, then adds these fields as attributes; reading creates a new
 * object, applies the shared attributes through handleObjectAttrs and sets each field only when
 * its attribute is present.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesFilteredLocpStatsParams;
import com.lorrono.datamodel.ops.AesFilteredLocpStatsParamsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesFilteredLocpStatsParamsMapper extends AbstractMapper<AesFilteredLocpStatsParams>
  implements AesFilteredLocpStatsParamsDefs {

    private static final String[] NAMES = {"AesFilteredLocpStatsParams", "startIndex", "viewLength", "isAscending", "orderBy"};

    /**
     * Positions in nameMap running from 5 upward in the same order as the NAMES entries.
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int START_INDEX_IDX = 6;
    private static final int VIEW_LENGTH_IDX = 7;
    private static final int IS_ASCENDING_IDX = 8;
    private static final int ORDER_BY_IDX = 9;

    /**
     * Construct an AesFilteredLocpStatsParamsMapper
     * @param intf the mappers interface
     */
    public AesFilteredLocpStatsParamsMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesFilteredLocpStatsParams fromElement(AesAttachmentStore attachmentMap,
                                                  SOAPEnvelope envelope,
                                                  SOAPElement element) throws AesMapperException {
        assert (element != null);

        AesFilteredLocpStatsParams obj = new AesFilteredLocpStatsParams();
        handleObjectAttrs(obj, envelope, element);

        // Each setter runs only when its attribute exists, so a missing attribute leaves the value
        // the new object starts with. The fields are read in a different order from the one they
        // are written in, which is fine because attributes are looked up by name.
        String value = element.getAttributeValue(nameMap[IS_ASCENDING_IDX]);
        if (value != null) obj.setAscending(parseBoolean(value));
        value = element.getAttributeValue(nameMap[START_INDEX_IDX]);
        if (value != null) obj.setStartIndex(parseInt(value));
        value = element.getAttributeValue(nameMap[VIEW_LENGTH_IDX]);
        if (value != null) obj.setViewLength(parseInt(value));
        value = element.getAttributeValue(nameMap[ORDER_BY_IDX]);
        if (value != null) obj.setOrderBy(value);

        return obj;
    }

    @Override
    public void toBodyElement(AesFilteredLocpStatsParams obj,
                              AesAttachmentStore attachmentMap,
                              SOAPMessage message,
                              SOAPEnvelope envelope,
                              SOAPElement element) throws SOAPException {
        assert (envelope != null && element != null);
        generateNames(envelope);

        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        // A false ascending flag writes nothing, so on reading the object keeps its starting value
        // instead of being set to false explicitly.
        if (obj.isAscending()) {
            cont.addAttribute(nameMap[IS_ASCENDING_IDX], Boolean.toString(obj.isAscending()));
        }
        // Start index and view length are always written, even when 0, so on reading both are
        // always present and go through parseInt.
        cont.addAttribute(nameMap[START_INDEX_IDX], Integer.toString(obj.getStartIndex()));
        cont.addAttribute(nameMap[VIEW_LENGTH_IDX], Integer.toString(obj.getViewLength()));
        if (obj.getOrderBy() != null) {
            cont.addAttribute(nameMap[ORDER_BY_IDX], obj.getOrderBy());
        }
    }

}
