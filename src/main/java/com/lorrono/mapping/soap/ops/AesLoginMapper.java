/*
 * Maps a login request to and from a SOAP element. The user name, password and create-new flag are
 * attributes of a single class element, alongside whatever the base class writes and reads.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesLogin;
import com.lorrono.datamodel.ops.AesLoginDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class 
    AesLoginMapper
extends AbstractMapper<AesLogin> 
implements AesLoginDefs
{
    private static final String[] NAMES = 
    { 
        // classname
        "AesLogin",
        // attributes
        "userName",
        "password",
        "createNew"
    };
    /**
     * Each constant is its NAMES position plus 5; for example, password at NAMES[2] is 7.
     */
    private static final int CLASSNAME_IDX = 5;
    private static final int USER_NAME_IDX = 6;
    private static final int PASSWORD_IDX = 7;
    private static final int CREATE_NEW_IDX = 8;

    public 
    AesLoginMapper
    (
        final AesMappersInterface intf
    )
    {
        super( intf, NAMES );
    }
    
    @Override
    public AesLogin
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
        
        final AesLogin
            obj = new AesLogin();
        
        // handle class attributes
        // i.e. private class members & others
        handleObjectAttrs( obj, envelope, element );
        
        /////////// special handling for each element ///////////
        String value = null;
        
        // Both string fields are set directly from the attribute, so an absent one stores null.
        value = element.getAttributeValue( nameMap[ USER_NAME_IDX ] );
        obj.setUserName( value );
                
            value = element.getAttributeValue( nameMap[ PASSWORD_IDX ] );
        obj.setPassword( value );
        
        value = element.getAttributeValue( nameMap[ CREATE_NEW_IDX ] );
        // toBodyElement omits createNew when it is false, so in that case this call receives null.
        obj.setCreateNew( parseBoolean( value ) );

        //////////////////////////////////////////////////
        
        return( obj );
    }
    
    /**
     * Appends an AesLogin element under the parent, carrying only the fields that are set.
     */
    @Override
    public void
    toBodyElement
    (
        final AesLogin 
            obj, 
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
        
        SOAPElement
            cont = element.addChildElement( nameMap[ CLASSNAME_IDX ] );
        
        // add the class private members
        // as attributes to the classname 
        // that will be sent
        super.toBodyElement
        ( 
            obj, attachmentMap, 
            message, 
            envelope, 
            cont 
        );
        
        // if != null, add other attributes
        if( obj.getUserName() != null )
            cont.addAttribute( nameMap[ USER_NAME_IDX ],
                obj.getUserName() );
        
        // Null fields are left out, which matches the null values that fromElement stores for
        // absent attributes.
        if( obj.getPassword() != null )
            cont.addAttribute( nameMap[ PASSWORD_IDX ],
                obj.getPassword() );
    
        // A false flag is expressed by omitting the attribute; only true is written.
        if( obj.getCreateNew() )
            cont.addAttribute( nameMap[ CREATE_NEW_IDX ],
                Boolean.toString( obj.getCreateNew() ) );
    }
}
