/*
 * Abstract base for mappers of AesUIdObject subtypes. It adds three shared attributes, the unique
 * id, object version and app type, to whatever element a subclass writes or reads. Subclass names
 * are appended after these three, so a subclass indexes its own names from AESUID_OBJ_START_IDX.
 * toBodyElement and handleObjectAttrs each defer to AbstractMapper first and then handle these
 * three on the same element they are given.
 */
package com.lorrono.mapping.soap;

import com.lorrono.datamodel.cmn.AesUIdObject;
import com.lorrono.datamodel.cmn.AesUIdObjectDefs;
import com.lorrono.mapping.AesMapperException;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public abstract class AesUIdObjectMapper<T extends AesUIdObject<T>>
                                               extends AbstractMapper<T>
                                               implements AesUIdObjectDefs
{
    private static final String NAMES[] = {
        "aesUId",
        "objectVersion",
        "appType",
    };

    protected static final int AESUID_IDX        = 5;
    protected static final int OBJECT_VERSION_IDX  = 6;
    protected static final int APP_TYPE_IDX  = 7;
    /**
     * First index for names passed in by a subclass, directly after the three entries of NAMES at
     * indexes 5 to 7.
     */
    protected static final int AESUID_OBJ_START_IDX = 8;

    protected AesUIdObjectMapper(AesMappersInterface intf,
                                 String names[])
    {
        super(intf, concat(NAMES, names));
    }

    @Override
    public void toBodyElement(T object,
                              AesAttachmentStore attachmentMap,
                              SOAPMessage message,
                              SOAPEnvelope envelope,
                              SOAPElement  element)
        throws SOAPException
    {
        super.toBodyElement(object, attachmentMap, message, envelope, element);

        // Each attribute is written only when it carries information: an id that isValidAesUId
        // accepts, a non-zero version, and a non-null app type stored as its integer value.
        if (AesUIdObject.isValidAesUId(object.getAesUId())) {
            element.addAttribute(nameMap[AESUID_IDX],
                                 Long.toString(object.getAesUId()));
        }
        if (object.getObjectVersion() != 0) {
            element.addAttribute(nameMap[OBJECT_VERSION_IDX],
                                 Integer.toString(object.getObjectVersion()));
        }
        if (object.getAppType() != null) {
           element.addAttribute(nameMap[APP_TYPE_IDX],
                                Integer.toString(object.getAppType().value()));
        }
    }

    protected void handleObjectAttrs(AesUIdObject obj,
                                     SOAPEnvelope envelope,
                                     SOAPElement  element)
        throws AesMapperException
    {
        super.handleObjectAttrs(obj, envelope, element);

        String value;

        // Each attribute is applied only when present, so a missing one leaves the object's field
        // untouched instead of overwriting it.
        value = element.getAttributeValue(nameMap[AESUID_IDX]);
        if (value != null) {
            obj.setAesUId(parseLong(value));
        }
        value = element.getAttributeValue(nameMap[OBJECT_VERSION_IDX]);
        if (value != null) {
            obj.setObjectVersion(parseInt(value));
        }
        value = element.getAttributeValue(nameMap[APP_TYPE_IDX]);
        if (value != null) {
            // The app type travels as the integer from value() and is turned back into an AppType
            // by fromValue.
            obj.setAppType(AppType.fromValue(parseInt(value)));
        }
    }
}
