/*
 * Maps an AesModuleStatus, made up of a module name, an integer state and a start time, to and
 * from SOAP. toBodyElement creates a child element, passes it to the base class, then adds the
 * field attributes. fromElement builds the object, lets handleObjectAttrs take the common
 * attributes and reads the three fields back, using parseDate for the start time.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesModuleStatus;
import com.lorrono.datamodel.ops.AesModuleStatusDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Mapper for the operational command AesModuleStatus
 */

public class AesModuleStatusMapper extends AbstractMapper<AesModuleStatus>
  implements AesModuleStatusDefs {

    private static final String[] NAMES = {
      "AesModuleStatus", // class name
      "moduleName",
      "state",
      "startTime",
    };

    /**
     * Each constant is the NAMES position plus five and is used against nameMap, e.g. "state" at
     * position 2 maps to 7.
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int MODULE_NAME_IDX = 6;
    private static final int STATE_IDX = 7;
    private static final int START_TIME_IDX = 8;

    public AesModuleStatusMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesModuleStatus fromElement(AesAttachmentStore attachmentMap,
                                       SOAPEnvelope envelope,
                                       SOAPElement element)
      throws AesMapperException {
        assert (element != null);

        AesModuleStatus obj = new AesModuleStatus();
        handleObjectAttrs(obj, envelope, element);

        String value;
        value = element.getAttributeValue(nameMap[MODULE_NAME_IDX]);
        obj.setModuleName(value);

        value = element.getAttributeValue(nameMap[STATE_IDX]);
        obj.setState(parseInt(value));

        value = element.getAttributeValue(nameMap[START_TIME_IDX]);
        // The writer stores the start time as the decimal text of getTime(), so parseDate has to
        // accept that form. A null start time is not written and arrives here as null.
        obj.setStartTime(parseDate(value));

        return obj;
    }

    @Override
    public void toBodyElement(AesModuleStatus obj,
                              AesAttachmentStore attachmentMap,
                              SOAPMessage message,
                              SOAPEnvelope envelope,
                              SOAPElement element)
      throws SOAPException {
        assert (envelope != null && element != null);

        // Called before the nameMap look-ups below.
        generateNames(envelope);

        // Add mapper type element
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        System.out.println("module name: " + obj.getModuleName());
        if (obj.getModuleName() != null)
          cont.addAttribute(nameMap[MODULE_NAME_IDX], obj.getModuleName());
        // Unlike the other fields, state is written with no check, so a state of 0 still produces
        // the text "0".
        cont.addAttribute(nameMap[STATE_IDX],
                          Integer.toString(obj.getState()));
        if (obj.getStartTime() != null) {
          // getTime() is written in base ten, e.g. 1500 becomes "1500".
          cont.addAttribute(nameMap[START_TIME_IDX],
                            Long.toString(obj.getStartTime().getTime()));
        }
    }
}
