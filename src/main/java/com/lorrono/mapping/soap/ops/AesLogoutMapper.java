/*
 * Maps a logout request, which has no fields of its own, to and from a SOAP element named
 * AesLogout. Both directions consist only of the base-class attribute handling on that element.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesLogout;
import com.lorrono.datamodel.ops.AesLogoutDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class 
    AesLogoutMapper
extends AbstractMapper<AesLogout> 
implements AesLogoutDefs
{
    /**
     * Holds only the class element name, because logout adds no attributes of its own.
     */
    private static final String[] NAMES = 
    { 
        // classname
        "AesLogout"
    };
    /**
     * Addresses nameMap, where NAMES[0] sits at position 5, as in the other mappers.
     */
    private static final int CLASSNAME_IDX = 5;

    public 
    AesLogoutMapper
    (
        final AesMappersInterface intf
    )
    {
        super( intf, NAMES );
    }
    
    @Override
    public AesLogout
    fromElement
    (
        final AesAttachmentStore
            attachmentMap, 
        final SOAPEnvelope 
            envelope,
        final SOAPElement 
            element 
    ) throws AesMapperException
    {
        assert( element != null );
        
        // The returned object holds only what handleObjectAttrs copies from the element.
        final AesLogout
            obj = new AesLogout();
        
        // handle class attributes
        // i.e. private class members & others
        handleObjectAttrs( obj, envelope, element );
        
        return( obj );
    }
    
    /**
     * Writes an AesLogout element with nothing but base attributes, which fromElement reads back
     * the same way.
     */
    @Override
    public void
    toBodyElement
    (
        final AesLogout 
            object, 
        final AesAttachmentStore 
            attachmentMap, 
        final SOAPMessage 
            message, 
        final SOAPEnvelope 
            envelope, 
        final SOAPElement 
            element
    ) throws SOAPException
    {
        assert( envelope != null && element != null );
        
        // generate namespace unique strings for ns0 ns1 etc for the names
        // created in the arrays
        generateNames( envelope );
        
        // Base attributes go on this new child rather than on the parent.
        final SOAPElement
            cont = element.addChildElement( nameMap[ CLASSNAME_IDX ] );
        
        // add the class private members
        // as attributes to the classname 
        // that will be sent
        super.toBodyElement
        ( 
            object, attachmentMap, 
            message, 
            envelope, 
            cont 
        );
    }
}
