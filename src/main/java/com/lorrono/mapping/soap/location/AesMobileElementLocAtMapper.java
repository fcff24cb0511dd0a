/*
 * Converts an AesMobileElementLocAt, a MAC address plus a secondsBefore count, to and from a SOAP
 * element, and logs a trace entry at the start of each direction. Like the other location mappers,
 * it does the shared handling first and then its own two attributes.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.ops.AesMobileElementLocAt;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesMobileElementLocAtMapper extends AbstractMapper<AesMobileElementLocAt>  {

    /**
     * These public names make up NAMES, and the index constants count from 5 in the same order.
     */
    public static final String CLASSNAME = "AesMobileElementLocAt";
    public static final String MAC_ADDRESS = "macAddress";
    public static final String SECONDS_BEFORE = "secondsBefore";

    protected static final String[] NAMES = new String[] {CLASSNAME, MAC_ADDRESS, SECONDS_BEFORE};

    private static final int CLASSNAME_IDX = 5;
    private static final int MAC_ADDRESS_IDX = CLASSNAME_IDX + 1;
    private static final int SECONDS_BEFORE_IDX = CLASSNAME_IDX + 2;

    public AesMobileElementLocAtMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }

    @Override
    public AesMobileElementLocAt fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
        throws AesMapperException {
        AesLogImpl.getInstance().trace(128, new Object[] {
                "In AesMobileElementLoc fromBodyElement"});

        assert (element != null);

        AesMobileElementLocAt obj = new AesMobileElementLocAt();
        handleObjectAttrs(obj, envelope, element);

        // A missing macAddress leaves the address null. secondsBefore is always sent by the
        // writer, so it is normally present for parseInt.
        String value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
        obj.setMacAddress(value);
        value = element.getAttributeValue(nameMap[SECONDS_BEFORE_IDX]);
        obj.setSecondsBefore(parseInt(value));

        return obj;
    }

    /**
     * Unlike the skipped defaults in the other location mappers, secondsBefore is written even
     * when it is 0.
     */
    @Override
    public void toBodyElement(AesMobileElementLocAt obj, AesAttachmentStore attachmentMap, SOAPMessage message,
        SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
        AesLogImpl.getInstance().trace(128, new Object[] {
                "In AesMobileElementLoc toBodyElement"});

        assert (envelope != null && element != null);

        // Must run before nameMap supplies the child's element name below.
        generateNames(envelope);

        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
        super.toBodyElement(obj, attachmentMap, message, envelope, cont);

        if (obj.getMacAddress() != null) {
            cont.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
        }

        // Always written, using Long.toString, so a zero count is stated explicitly rather than
        // implied by absence.
        cont.addAttribute(nameMap[SECONDS_BEFORE_IDX], Long.toString(obj.getSecondsBefore()));
    }
}
