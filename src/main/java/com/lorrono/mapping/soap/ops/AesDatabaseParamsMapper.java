/*
 * Converts an AesDatabaseParams object to and from a SOAP element that carries a single password
 * attribute. Writing adds a child element under the given parent, lets the base class write the
 * shared object attributes into it, then adds the password; reading builds a new object, fills the
 * shared attributes through handleObjectAttrs, then copies the password.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesDatabaseParams;
import com.lorrono.datamodel.ops.AesDatabaseParamsDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesDatabaseParamsMapper extends AbstractMapper<AesDatabaseParams>
  implements AesDatabaseParamsDefs {

    private static final String[] NAMES = {"AesDatabaseParams", "password"};

    /**
     * These indices are positions in nameMap and run from 5 upward in the same order as the NAMES
     * entries, so a new name needs the next index after the last one.
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int PASSWORD_IDX = 6;

    /**
     * Construct an AesDatabaseParamsMapper
     * @param intf the mappers interface
     */
    public AesDatabaseParamsMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesDatabaseParams fromElement(AesAttachmentStore attachmentMap,
                                         SOAPEnvelope envelope,
                                         SOAPElement element) throws AesMapperException {
        assert (element != null);

        AesDatabaseParams obj = new AesDatabaseParams();
        handleObjectAttrs(obj, envelope, element);
        String value = element.getAttributeValue(nameMap[PASSWORD_IDX]);
        obj.setPassword(value);

        return obj;
    }

    @Override
    public void toBodyElement(AesDatabaseParams obj,
                              AesAttachmentStore attachmentMap,
                              SOAPMessage message,
                              SOAPEnvelope envelope,
                              SOAPElement element) throws SOAPException {
        assert (envelope != null && element != null);
        // Runs before any nameMap lookup in this method, since the element and attribute names
        // written below are all taken from nameMap.
        generateNames(envelope);

        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);
        // A null password writes no password attribute at all.
        if (obj.getPassword() != null) {
            cont.addAttribute(nameMap[PASSWORD_IDX], obj.getPassword());
        }
    }

}
