/*
 * Converts Location objects to and from SOAP, handling the ELIN, parent and civic address here and
 * leaving the remaining location fields to AesBaseLocationMapper. On read it sets those three on a
 * new Location, then lets the superclass fill in the rest and return the object. On write it
 * creates a class-named wrapper and adds the ELIN and parent attributes and the civic-address
 * child. The superclass then writes its own part into the same wrapper.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.datamodel.core.AesCivicAddress;
import com.lorrono.datamodel.core.AesCivicAddressField;
import com.lorrono.datamodel.core.AesCivicAddressFieldDefs;
import com.lorrono.datamodel.location.Location;
import com.lorrono.datamodel.location.LocationDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.HashMap;
import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class LocationMapper extends AesBaseLocationMapper<Location> implements
		LocationDefs 
{

	private static final String[] NAMES = {
											"Location",
											"elin",
											"civicAddress",
											"parent"
									   	  };

	/**
	 * Must be the slot of "Location" within the table the superclass assembles, with the next
	 * three names following in NAMES order.
	 */
	private static final int CLASSNAME_IDX = 38;
	
	private static final int ELIN_IDX = CLASSNAME_IDX + 1;

	private static final int CIVIC_ADDRESS_IDX = ELIN_IDX + 1;
	
	private static final int PARENT_IDX = CIVIC_ADDRESS_IDX + 1;

	public LocationMapper(AesMappersInterface intf) 
	{
		super(intf, NAMES);
	}

	@Override
	public Location fromElement(AesAttachmentStore attachmentMap, 
								SOAPEnvelope envelope,
								SOAPElement element) throws AesMapperException 
	{
		assert (element != null);
		Location obj = new Location();
		handleObjectAttrs(obj, envelope, element);
	
		String elin = element.getAttributeValue(nameMap[ELIN_IDX]);
		obj.setElin(elin);
		
		String parent = element.getAttributeValue(nameMap[PARENT_IDX]);
		if (parent != null)
		{
			// parent is an integer code converted through Parent.fromValue; a non-numeric value
			// makes Integer.parseInt throw NumberFormatException.
			obj.setParent(LocationDefs.Parent.fromValue(Integer.parseInt(parent)));
		}
		
		for (Iterator attrs = element.getChildElements(); 
												   attrs.hasNext();) 
		{
			SOAPElement attr = (SOAPElement) attrs.next();
			String name = attr.getLocalName();
			if (name == null)
			{
				continue;
			}
			else if (name.equals("civicAddress")) 
			{
				// Fields are keyed by getField, so when the same field appears twice the later
				// element replaces the earlier one. A civicAddress wrapper with no children still
				// sets an address with an empty map.
				Iterator list = attr.getChildElements();
				AbstractMapper mapper = intf.getMapper(AesCivicAddressField.class);
				
				AesCivicAddress addr = new AesCivicAddress();
				HashMap<AesCivicAddressFieldDefs.Field, AesCivicAddressField> fieldMap = new HashMap
														  <AesCivicAddressFieldDefs.Field, AesCivicAddressField>();
				
				while (list.hasNext()) 
				{
					SOAPElement el = (SOAPElement) list.next();
					AesCivicAddressField civicField = (AesCivicAddressField) mapper
							.fromElement(attachmentMap, envelope, el);
					
					fieldMap.put(civicField.getField(), civicField);
				}
				
				addr.setFieldMap(fieldMap);
				obj.setCivicAddress(addr);
			}
		}
		
		return super.fromElement(obj, attachmentMap, envelope, element);
	}

	@Override
	public void toBodyElement(Location obj, 
							  AesAttachmentStore attachmentMap, 
							  SOAPMessage message,
							  SOAPEnvelope envelope, 
							  SOAPElement element) throws SOAPException 
	{
		assert (envelope != null && element != null);
		generateNames(envelope);
		
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		if(obj.getElin() != null)
		{
			cont.addAttribute(nameMap[ELIN_IDX], obj.getElin());
		}
		
		if(obj.getParent() != null)
		{
			cont.addAttribute(nameMap[PARENT_IDX], Integer.toString(obj.getParent().value()));
		}
		
		if(obj.getCivicAddress() != null)
		{
			HashMap<AesCivicAddressFieldDefs.Field, AesCivicAddressField> fieldMap = obj.getCivicAddress().getFieldMap();
			// An address whose map is empty writes no civicAddress element, so reading it back
			// leaves the civic address unset rather than empty.
			if(fieldMap.size() != 0)
			{
				AbstractMapper<AesCivicAddressField> mapper = intf
						.getMapper(AesCivicAddressField.class);
				SOAPElement childElement = cont.addChildElement(nameMap[CIVIC_ADDRESS_IDX]);
				// HashMap iteration order is not defined, so the field elements may come out in
				// any order; reading rebuilds the map by field, so the order does not matter.
				for(AesCivicAddressField civicField : fieldMap.values())
				{
					mapper.toBodyElement(civicField, attachmentMap, message, 
												envelope, childElement);
				}
			}
		}
		
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
	}
}
