/*
 * Converts an AesAttachmentTest to and from a SOAP element whose only content of its own is a
 * viewImageList child holding one element per AesViewImage. Both directions hand each image to the
 * mapper that intf returns for AesViewImage and pass the attachment store and envelope through to
 * it, so any attachment handling happens in that mapper.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesAttachmentTest;
import com.lorrono.datamodel.core.AesAttachmentTestDefs;
import com.lorrono.datamodel.core.AesViewImage;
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

public class AesAttachmentTestMapper extends AbstractMapper<AesAttachmentTest> implements AesAttachmentTestDefs {
    /**
     * Each index constant below equals its name's position here plus five, e.g. "viewImageList" at
     * position 1 is VIEW_IMAGE_LIST_IDX 6.
     */
    private static final String NAMES[] = {
        "AesAttachmentTest",
        "viewImageList"
    };
    
    private static final int CLASSNAME_IDX       = 5;
    private static final int VIEW_IMAGE_LIST_IDX = 6;

    //**************************************************************************
    public AesAttachmentTestMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }
    
    //**************************************************************************
    @Override
    public AesAttachmentTest fromElement(AesAttachmentStore attachmentMap,
                                         SOAPEnvelope envelope,
                                         SOAPElement element) throws AesMapperException {
        assert(element != null);
        AesAttachmentTest  obj = new AesAttachmentTest();
        // Base-class attributes are applied before the child elements are walked.
        handleObjectAttrs(obj, envelope, element);
  
    	//	Handle child elements
        SOAPElement     attr;
        String          name;
    	Iterator attrs = element.getChildElements();
		// Only the viewImageList child is decoded; any other named child is passed over.
		while (attrs.hasNext()) {
			attr = (SOAPElement) attrs.next();
            name = attr.getLocalName();
            
            if (name == null)
                continue;

            if (name.equals("viewImageList")) {
                Iterator list = attr.getChildElements();
                // The view image mapper is fetched once per list element and reused for each entry
                // inside it.
                AbstractMapper un = intf.getMapper(AesViewImage.class);
                
                while (list.hasNext()) {
                    SOAPElement el = (SOAPElement)list.next();
                    // Each list entry becomes an AesViewImage appended in document order.
                    AesViewImage viewImage = (AesViewImage) un.fromElement(attachmentMap,
                                                                           envelope,
                                                                           el);
                    obj.addViewImage(viewImage);
                }
            }
		}
        
        return obj;
    }

    //**************************************************************************
    @Override
    public void toBodyElement(AesAttachmentTest obj,
                              AesAttachmentStore attachmentMap,
                              SOAPMessage message,
                              SOAPEnvelope envelope,
                              SOAPElement element) throws SOAPException {
        assert(envelope != null && element != null);
        // Runs before any nameMap lookup in this method.
        generateNames(envelope);
    	        
        // The base class and the list element are attached to this new child rather than to
        // element.
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
	    super.toBodyElement(obj, attachmentMap, message, envelope, cont); 


        ArrayList list = obj.getViewImageList();
        // A non-null list always yields the list element, even when it is empty; a null list
        // yields none.
        if (list != null) {
            AbstractMapper<AesViewImage> viewImageMapper = intf.getMapper(AesViewImage.class);
            SOAPElement listElement = cont.addChildElement(nameMap[VIEW_IMAGE_LIST_IDX]);
            
            Iterator iter = list.iterator();
            while (iter.hasNext()) {
                AesViewImage obs = (AesViewImage) iter.next();
                // Each image is written with listElement as its parent, so images nest under the
                // list in list order; message and the attachment store go to every call.
                viewImageMapper.toBodyElement(obs, attachmentMap, message, envelope, listElement);
            }    
        }
	}
}
