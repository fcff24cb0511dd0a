/*
 * Converts an AesAsset to and from a SOAP element that holds the base-class attributes plus the
 * asset's name, group and category as string attributes. fromElement copies each attribute value
 * into a new object without any parsing; toBodyElement runs generateNames, appends the element
 * under the given parent and writes each string only when it is non-null.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesAsset;
import com.lorrono.datamodel.core.AesAssetDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesAssetMapper extends AbstractMapper<AesAsset> implements AesAssetDefs {
    /**
     * Each index constant below equals its name's position here plus five, e.g. "assetCategory" at
     * position 3 is ASSET_CATEGORY_IDX 8.
     */
    private static final String ASSET_NAMES[] = {
        "AesAsset",
        "assetName",
        "assetGroup",
        "assetCategory"
    };
    
    private static final int CLASSNAME_IDX          = 5;
    private static final int ASSET_NAME_IDX         = 6;
    private static final int ASSET_GROUP_IDX        = 7;
    private static final int ASSET_CATEGORY_IDX     = 8;
    
    //**************************************************************************
    public AesAssetMapper(AesMappersInterface intf) {
        super(intf, ASSET_NAMES);
    }
    
    //**************************************************************************
    @Override
    public AesAsset fromElement(AesAttachmentStore attachmentMap,
                                SOAPEnvelope envelope,
                                SOAPElement element) throws AesMapperException {
        assert(element != null);
        
        String	value;
        
        AesAsset obj = new AesAsset();
        // Base-class attributes are applied to the new object before the asset strings.
        handleObjectAttrs(obj, envelope, element);
        
    	// toBodyElement leaves out null fields, so an attribute absent here corresponds to a null
    	// field on the writing side.
    	value = element.getAttributeValue(nameMap[ASSET_NAME_IDX]);
    	obj.setAssetName(value);
        
        value = element.getAttributeValue(nameMap[ASSET_GROUP_IDX]);
    	obj.setAssetGroup(value);
        
        value = element.getAttributeValue(nameMap[ASSET_CATEGORY_IDX]);
    	obj.setAssetCategory(value);
        
        return obj;
    }
    
    //**************************************************************************
    @Override
    public void toBodyElement(AesAsset obj,
                              AesAttachmentStore attachmentMap,
                              SOAPMessage message,
                              SOAPEnvelope envelope,
                              SOAPElement element) throws SOAPException {
        assert(envelope != null && element != null);
        // Runs before any nameMap lookup in this method.
        generateNames(envelope);
    	        
        // The base class and the attributes below write to this new child, so element itself gains
        // only the one asset child.
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
	    super.toBodyElement(obj, attachmentMap, message, envelope, cont); 
        
        if (obj.getAssetName() != null)
    		cont.addAttribute(nameMap[ASSET_NAME_IDX], obj.getAssetName());
        
        if (obj.getAssetGroup() != null)
    		cont.addAttribute(nameMap[ASSET_GROUP_IDX], obj.getAssetGroup());
        
        if (obj.getAssetCategory() != null)
    		cont.addAttribute(nameMap[ASSET_CATEGORY_IDX], obj.getAssetCategory());
	}
}
