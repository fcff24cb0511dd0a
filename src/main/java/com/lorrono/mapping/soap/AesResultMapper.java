/*
 * Converts an AesResult to and from a SOAP element carrying a boolean result, an optional message
 * and an optional result argument whose type is named by a class-name attribute. On write, a plain
 * argument is stored as its toString text next to the object's resultArgClass, while an AesObject
 * argument is delegated to the mapper registered for its runtime class, becomes a nested child,
 * and is tagged with that class's name. On read, the class attribute decides how the argument text
 * is converted: boxed numbers and String are parsed directly, AesObject subtypes are rebuilt from
 * the first child element, and any other loadable class leaves the argument unset.
 */
package com.lorrono.mapping.soap;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.cmn.AesResult;
import com.lorrono.datamodel.cmn.AesResultDefs;
import com.lorrono.mapping.AesMapperException;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesResultMapper extends AbstractMapper<AesResult>
                             implements AesResultDefs
{
    private static final String NAMES[] = {
        "AesResult",
        "result",
        "message",
        "resultArg",
        "resultArgClass"
    };

    private static final int CLASSNAME_IDX         = 5;
    private static final int RESULT_IDX            = 6;
    private static final int MESSAGE_IDX           = 7;
    private static final int RESULT_ARG_IDX        = 8;
    private static final int RESULT_ARG_CLASS_IDX  = 9;

    public AesResultMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesResult fromElement(AesAttachmentStore attachmentMap,
                                 SOAPEnvelope envelope,
                                 SOAPElement  element)
        throws AesMapperException
    {
        String value;
        AesResult obj = new AesResult();

        handleObjectAttrs(obj, envelope, element);

        // Result
        value = element.getAttributeValue(nameMap[RESULT_IDX]);
        // Boolean.valueOf yields false for null or any text other than "true" in any letter case,
        // so a missing result attribute reads as false.
        obj.setResult(Boolean.valueOf(value));

        // Message (optional)
        value = element.getAttributeValue(nameMap[MESSAGE_IDX]);
        obj.setMessage(value);

        // Result object class (optional)
        value = element.getAttributeValue(nameMap[RESULT_ARG_CLASS_IDX]);
        obj.setResultArgClass(value);
        String argClass = value;
        // A null or whitespace-only class name counts as undefined, which sends the raw attribute
        // text straight to resultArg in the else branch.
        boolean argClassDefined = (argClass != null
                                   && argClass.trim().length() > 0);

        // Result object (optional)
        value = element.getAttributeValue(nameMap[RESULT_ARG_IDX]);
        if (argClassDefined) {
            try {
                // The named class must be loadable; the ClassNotFoundException branch logs and
                // leaves resultArg unset.
                Class cl = Class.forName(argClass);

                // Example: resultArg "42" with resultArgClass "java.lang.Integer", as
                // toBodyElement writes for an Integer 42, resolves to Integer.class and is rebuilt
                // as Integer 42. A loadable class that is neither listed here nor an AesObject,
                // such as java.lang.Boolean, matches no branch, and resultArg stays unset.
                if (cl == Integer.class) {
                    obj.setResultArg(new Integer(parseInt(value)));
                }
                else if (cl == Long.class) {
                    obj.setResultArg(new Long(parseLong(value)));
                }
                else if (cl == Float.class) {
                    obj.setResultArg(new Float(parseFloat(value)));
                }
                else if (cl == Double.class) {
                    obj.setResultArg(new Double(parseDouble(value)));
                }
                else if (cl == Short.class) {
                    obj.setResultArg(new Short(parseShort(value)));
                }
                else if (cl == String.class) {
                    obj.setResultArg(value);
                }
                else if (AesObject.class.isAssignableFrom(cl)) {
                    boolean success = false;
                    try {
                        // The mapper is chosen by the class named in the message, which
                        // toBodyElement fills with the argument's runtime class name.
                        AbstractMapper mapper =
                                           intf.getMapper(cl);
                        if (mapper != null) {
                           Iterator iter = element.getChildElements();
                           if (iter != null && iter.hasNext()) {
                               // Only the first child is decoded, and it is cast without a type
                               // check; a non-element node there throws, and the catch below turns
                               // that into the raw-value fallback.
                               SOAPElement childElement = (SOAPElement)iter.next();
                               AesObject aesObject = mapper.fromElement(attachmentMap,
                                                                        envelope,
                                                                        childElement);
                               if (aesObject != null) {
                                   obj.setResultArg(aesObject);
                                   success = true;
                               }
                           }
                        }
                    } catch (Exception ex) {
                    }
                    // For messages produced by toBodyElement this stores null, because no
                    // resultArg attribute is written for an AesObject argument.
                    if (!success) {
                        // object could not be mapped, keep the raw value
                        obj.setResultArg(value);
                    }
                }
            } catch (ClassNotFoundException ex) {
                AesLogImpl.getInstance().throwing(2048,
                                "AesResultMapper",
                                "fromElement",
                                ex);
            }
        }
        else {
            obj.setResultArg(value);
        }

        return obj;
    }

    @Override
    public void toBodyElement(AesResult obj,
                              AesAttachmentStore attachmentMap,
                              SOAPMessage message,
                              SOAPEnvelope envelope,
                              SOAPElement  element)
        throws SOAPException
    {
        assert (envelope != null && element != null);

        generateNames(envelope);

        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        cont.addAttribute(nameMap[RESULT_IDX],
                          Boolean.toString(obj.getResult()));

        if (obj.getMessage() != null) {
            cont.addAttribute(nameMap[MESSAGE_IDX], obj.getMessage());
        }

        if (obj.getResultArg() != null) {
            // An AesObject argument becomes a nested element under cont plus a class attribute
            // with its runtime class name, the name fromElement later passes to Class.forName.
            if (obj.getResultArg() instanceof AesObject) {
                AesObject aesObject = (AesObject)obj.getResultArg();
                try {
                    AbstractMapper mapper =
                                       intf.getMapper(aesObject.getClass());
                    if (mapper != null) {
                        mapper.toBodyElement(aesObject, attachmentMap,
                                             message, envelope, cont);

                        // Added only after the nested element is written, so when no mapper is
                        // found or mapping throws, neither the argument nor its class reaches the
                        // message, and the catch leaves the result without an argument.
                        cont.addAttribute(nameMap[RESULT_ARG_CLASS_IDX],
                                          aesObject.getClass().getName());
                    }
                } catch (Exception ex) {
                }
            }
            else {
                // The class attribute comes from the object's stored resultArgClass, not from the
                // argument's runtime type, so fromElement converts the text according to what the
                // caller recorded.
                cont.addAttribute(nameMap[RESULT_ARG_IDX],
                                  obj.getResultArg().toString());
                cont.addAttribute(nameMap[RESULT_ARG_CLASS_IDX],
                                  obj.getResultArgClass());
            }
        }
    }
}
