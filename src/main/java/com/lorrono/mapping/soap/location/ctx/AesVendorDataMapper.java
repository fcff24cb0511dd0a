/*
 * Maps an AesVendorData record to and from a SOAP element: a vendor id, a short element id, a raw
 * byte payload, and the last-received time and sequence number. Writing creates a child element
 * under the parent, lets the base mapper add the common AesObject attributes, then adds each field
 * that is set. Reading applies the common attributes to a new object and parses each field back
 * with the matching base-class helper. stringifyByteArray turns the payload into attribute text
 * and parseByteArray turns it back, so the two must stay paired.
 */
package com.lorrono.mapping.soap.location.ctx;

import com.lorrono.datamodel.location.ctx.AesVendorData;
import com.lorrono.datamodel.location.ctx.AesVendorDataDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Date;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesVendorDataMapper extends AbstractMapper<AesVendorData> implements AesVendorDataDefs
{

	private static final String VENDOR_DATA_NAMES[] =
	{
			"AesVendorData",
			"vendorId",
			"elementId",
			"data",
			"lastReceivedTime",
			"lastReceivedSeqNum"
	};	
	
	/**
	 * Indices start at 5 and follow the order of VENDOR_DATA_NAMES one for one, so each new name
	 * needs a new index at the matching offset.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int VENDOR_ID_IDX = 6;
	private static final int ELEMENT_ID_IDX = 7;
	private static final int DATA_IDX = 8;
	private static final int LAST_RECEIVED_TIME_IDX = 9;
	private static final int LAST_RECEIVED_SEQ_NUM_IDX = 10;
	
	
	public AesVendorDataMapper(AesMappersInterface intf)
	{
		super(intf, VENDOR_DATA_NAMES);
	}
	
	@Override
	public AesVendorData fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException
	{
		assert element != null;
		AesVendorData obj = new AesVendorData();
		// set fields inherited from AesObject
		super.handleObjectAttrs(obj, envelope, element);
		
		// fields specific to this class
		String value;
		
		// VendorId
		value = element.getAttributeValue(nameMap[VENDOR_ID_IDX]);
		obj.setVendorId(parseInt(value));
		
		// ElementId
		value = element.getAttributeValue(nameMap[ELEMENT_ID_IDX]);
		// The element id is parsed as a short, so only values from -32768 to 32767 come back.
		obj.setElementId(parseShort(value));
		
		// Data
		value = element.getAttributeValue(nameMap[DATA_IDX]);
		// A missing data attribute is handed to parseByteArray as null, because data is written
		// only when it is non-null.
		obj.setData(this.parseByteArray(value));
		
		// LastReceivedTime
		value = element.getAttributeValue(nameMap[LAST_RECEIVED_TIME_IDX]);
		// The attribute holds epoch milliseconds from Date.getTime(), so "1500" becomes a Date 1.5
		// seconds after the epoch.
		obj.setLastReceivedTime(value != null ? new Date(parseLong(value)) : null);
		
		// LastReceivedSeqNum
		value = element.getAttributeValue(nameMap[LAST_RECEIVED_SEQ_NUM_IDX]);
		obj.setLastReceivedSeqNum(parseInt(value));
		
		return obj;
	}

	@Override
	public void toBodyElement(AesVendorData obj, AesAttachmentStore attachmentMap, SOAPMessage message,
								SOAPEnvelope envelope, SOAPElement element) throws SOAPException
	{
		assert envelope != null && element != null;
		generateNames(envelope);
		
		// create a new element for ourself under the parent 
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		// add fields from AesObject using inherited method
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);

		// add class specific fields
		
		// VendorId
		if(obj.getVendorId() != 0)
		{
			// A zero vendor id or element id is not written, so it comes back through the parse
			// helpers from a missing attribute.
			cont.addAttribute(nameMap[VENDOR_ID_IDX], Integer.toString(obj.getVendorId()));
		}
		
		// ElementId
		if(obj.getElementId() != 0)
		{
			cont.addAttribute(nameMap[ELEMENT_ID_IDX], Short.toString(obj.getElementId()));
		}
		
		// Data
		if(obj.getData() != null)
		{
			// stringifyByteArray does the encoding, and parseByteArray in fromElement must accept
			// its text form; an empty but non-null array is still written.
			cont.addAttribute(nameMap[DATA_IDX], this.stringifyByteArray(obj.getData()));
		}
		
		// LastReceivedTime
		if(obj.getLastReceivedTime() != null)
		{
			cont.addAttribute(nameMap[LAST_RECEIVED_TIME_IDX], Long.toString(obj.getLastReceivedTime().getTime()));
		}
		
		// LastReceivedSeqNum
		if(obj.getLastReceivedSeqNum() != 0)
		{
			// A zero sequence number is left out, like the other numeric fields.
			cont.addAttribute(nameMap[LAST_RECEIVED_SEQ_NUM_IDX], Integer.toString(obj.getLastReceivedSeqNum()));
		}
		
	}

}
