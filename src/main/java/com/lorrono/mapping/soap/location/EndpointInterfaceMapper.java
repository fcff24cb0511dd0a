/*
 * Shared base for mappers of EndpointInterface subtypes; it reads and writes the MAC address, IP
 * address, 802.1X user name and interface type as attributes. Subclasses create the object and
 * choose the element, then call fromElement or toBodyElement here for these common fields. This
 * class in turn handles base-object attributes through handleObjectAttrs on read and
 * AbstractMapper.toBodyElement on write.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.location.EndpointInterface;
import com.lorrono.datamodel.location.EndpointInterfaceDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public abstract class EndpointInterfaceMapper<T extends EndpointInterface> 
extends AbstractMapper<T> implements EndpointInterfaceDefs 
{
	private static final String[] NAMES = {
											"macAddress",
											"ipAddress",
											"username802Dot1x",
											"type" 
										};

	/**
	 * These four names take slots 5 to 8 of the combined table; LAST_IDX marks the last of them,
	 * so subclasses can number their own names from it.
	 */
	protected static final int MAC_ADDRESS_IDX = 5;
	protected static final int IPADDRESS_IDX = MAC_ADDRESS_IDX + 1;
	protected static final int USERNAME_802DOT1X_IDX = IPADDRESS_IDX + 1;
	protected static final int TYPE_IDX = USERNAME_802DOT1X_IDX + 1;
	
	protected static final int LAST_IDX = TYPE_IDX;

	public EndpointInterfaceMapper(AesMappersInterface intf, String[] names) 
	{
	    super(intf, concat(NAMES, names));
	}

	public T fromElement(T obj, 
						 AesAttachmentStore attachmentMap, 
						 SOAPEnvelope envelope,
						 SOAPElement element) throws AesMapperException 
	{
		assert (element != null);
	
		handleObjectAttrs(obj, envelope, element);
	
		String value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
		obj.setMacAddress(value);
	
		value = element.getAttributeValue(nameMap[IPADDRESS_IDX]);
		obj.setIpAddress(value);
	
		value = element.getAttributeValue(nameMap[USERNAME_802DOT1X_IDX]);
		obj.setUserName802dot1x(value);
	
		value = element.getAttributeValue(nameMap[TYPE_IDX]);
		// type is carried as a short code: an attribute of "2" goes through parseShort and
		// EndpointInterfaceType.fromValue, and a missing attribute leaves type untouched.
		if(value != null)
		{
			obj.setType(
					EndpointInterfaceType.fromValue(parseShort(value)));
		}
		
		return obj;
	}

	@Override
	public void toBodyElement(T obj, 
							  AesAttachmentStore attachmentMap, 
							  SOAPMessage message,
							  SOAPEnvelope envelope, 
							  SOAPElement element) throws SOAPException 
	{
	    // Writes onto the element it is given rather than onto a new wrapper, and only for
	    // non-null fields; for example, a type whose value() is 3 is written as "3". Base
	    // attributes are added last.
	    assert (envelope != null && element != null);
	    
	    if(obj.getMacAddress() != null) 
		{
	    	element.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
	    }
		
	    if(obj.getIpAddress() != null) 
		{
	    	element.addAttribute(nameMap[IPADDRESS_IDX], obj.getIpAddress());
	    }
		
	    if(obj.getUserName802dot1x()!= null) 
		{
		    element.addAttribute(nameMap[USERNAME_802DOT1X_IDX], obj.getUserName802dot1x());
	    }
		
	    if(obj.getType() != null) 
		{
		    element.addAttribute(nameMap[TYPE_IDX], Short.toString(obj.getType()
		    															 .value()));
	    }
		
		super.toBodyElement(obj, attachmentMap, message, envelope, element);
	}
}
