/*
 * Maps an AesTelemetry to and from a SOAP element, including its measurement, which may be an
 * AesObject handled by another mapper. On writing, the telemetry element records the measurement's
 * runtime class name in an attribute. When the measurement is an AesObject, the mapper registry
 * intf supplies that class's mapper, which nests its own element inside; any other measurement
 * goes into a text attribute instead. On reading, the class name is loaded by reflection and its
 * mapper is looked up the same way. The first child element is then decoded and kept if it is an
 * AesAbstractTelemMeasurement.
 */
package com.lorrono.mapping.soap.location.ctx;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.location.ctx.AesAbstractTelemMeasurement;
import com.lorrono.datamodel.location.ctx.AesTelemetry;
import com.lorrono.datamodel.location.ctx.AesTelemetryDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Date;
import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesTelemetryMapper extends AbstractMapper<AesTelemetry> implements
		AesTelemetryDefs
{
	private static final String NAMES[] =
	{
			"AesTelemetry",
			"type",
			"units",
			"measurementClass",
			"measurement",
			"lastReceivedTime",
			"lastReceivedSeqNum"
	};
	
	/**
	 * Indices start at 5 and follow the order of NAMES one for one, so each new name needs a new
	 * index at the matching offset.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int TYPE_IDX = 6;
	private static final int UNITS_IDX = 7;
	private static final int MEASUREMENT_CLASS_IDX = 8;
	private static final int MEASUREMENT_IDX = 9;
	private static final int LAST_RECEIVED_TIME_IDX = 10;
	private static final int LAST_RECEIVED_SEQ_NUM_IDX = 11;
	
	public AesTelemetryMapper(AesMappersInterface intf)
	{
		super(intf, NAMES);
	}

	@Override
	public AesTelemetry fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException
	{
		assert element != null;
		AesTelemetry telemetry = new AesTelemetry();
		// set fields inherited from AesObject
		super.handleObjectAttrs(telemetry, envelope, element);
		
		// fields specific to this class
		String value;
		
		
		// an absent type attribute means UNKNOWN, which is never written out
		value = element.getAttributeValue(nameMap[TYPE_IDX]);
		// Enum.valueOf needs the exact constant name that toBodyElement wrote; any other text
		// throws IllegalArgumentException, which this method does not catch.
		TelemetryType telemType = (value != null) ? Enum.valueOf(TelemetryType.class, value) : TelemetryType.UNKNOWN;
		telemetry.setType(telemType);
		
		
		value = element.getAttributeValue(nameMap[UNITS_IDX]);
		telemetry.setUnits(value);
		
		
		value = element.getAttributeValue(nameMap[LAST_RECEIVED_TIME_IDX]);
		telemetry.setLastReceivedTime((value != null) ? new Date(parseLong(value)) : null);
		
		value = element.getAttributeValue(nameMap[LAST_RECEIVED_SEQ_NUM_IDX]);
		telemetry.setLastReceivedSeqNum(parseInt(value));
		
		
		// re-create original class
		value = element.getAttributeValue(nameMap[MEASUREMENT_CLASS_IDX]);
		
		if(value != null)
		{
			try
			{
				// The measurementClass attribute names the class to rebuild; a name that cannot be
				// loaded is logged below, and the telemetry is returned without setMeasurement
				// being called.
				Class<?> objClass = Class.forName(value);
				
				// A class that is not an AesObject, such as java.lang.Integer written for a plain
				// measurement, is skipped here, so no measurement is set from it.
				if(AesObject.class.isAssignableFrom(objClass))
				{
					AbstractMapper mapper = intf.getMapper((Class<? extends AesObject>) objClass);
					
					if(mapper != null)
					{
						// look for child data elements if there are any
						Iterator iter = element.getChildElements();
						
						Object child = null;
						// Skips children that are not elements, such as text nodes, and stops at
						// the first SOAPElement; any later child elements are ignored.
						while(iter != null && iter.hasNext() && !(child instanceof SOAPElement))
						{
							child = iter.next();
						}
						if(child instanceof SOAPElement)
						{
							SOAPElement childElement = (SOAPElement)child;
							
							AesObject aesObject = mapper.fromElement(attachmentMap, envelope, childElement);
							
							// A decoded object of any other type is dropped, and the measurement
							// is left unset.
							if(aesObject != null && aesObject instanceof AesAbstractTelemMeasurement )
							{
								telemetry.setMeasurement((AesAbstractTelemMeasurement)aesObject);
								
							}
						}
					}
				}
			}
			catch (ClassNotFoundException e)
			{
				AesLogImpl.getInstance().throwing(2048, "AesTelemetryMapper",
													"fromElement", e);
			}
		}
		
		
		
		return telemetry;
	}

	@Override
	public void toBodyElement(AesTelemetry telemetry, AesAttachmentStore attachmentMap, SOAPMessage message,
								SOAPEnvelope envelope, SOAPElement element) throws SOAPException
	{
		assert envelope != null && element != null;
		this.generateNames(envelope);
		
		// create a new element for ourself under the parent 
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		// add fields from AesObject using inherited method
		super.toBodyElement(telemetry, attachmentMap, message, envelope, cont);

		// add object specific fields
		
		
		
		if(telemetry.getType() != TelemetryType.UNKNOWN)
		{
			// UNKNOWN is not written; fromElement turns a missing type back into UNKNOWN.
			cont.addAttribute(nameMap[TYPE_IDX], telemetry.getType().toString());
		}
		
		if(telemetry.getUnits() != null)
		{
			cont.addAttribute(nameMap[UNITS_IDX], telemetry.getUnits());
		}
		
		
		if(telemetry.getLastReceivedTime() != null)
		{
			cont.addAttribute(nameMap[LAST_RECEIVED_TIME_IDX], Long.toString(telemetry.getLastReceivedTime().getTime()));
		}
		
		
		if(telemetry.getLastReceivedSeqNum() != 0)
		{
			cont.addAttribute(nameMap[LAST_RECEIVED_SEQ_NUM_IDX], Integer.toString(telemetry.getLastReceivedSeqNum()));
		}
		
		
		Object measurementObj = telemetry.getMeasurement();
		
		if(measurementObj != null)
		{
			// The class attribute is added before the nested element, so if the mapper below
			// fails, the output has a class name with no matching child.
			cont.addAttribute(nameMap[MEASUREMENT_CLASS_IDX], measurementObj.getClass().getName());
			// AesObject measurements are nested as elements; anything else goes into the
			// measurement attribute as toString() text. For example, an Integer 42 is written with
			// measurementClass="java.lang.Integer" and measurement="42".
			if(measurementObj instanceof AesObject)
			{
				AesObject aesObject = (AesObject)measurementObj;
				try
				{
					// get the appropriate child mapper based on the concrete class of this object
					AbstractMapper mapper = intf.getMapper(aesObject.getClass());
					
					if(mapper != null)
					{
						// The child mapper adds its own element under cont, and fromElement later
						// finds that element by scanning cont's children.
						mapper.toBodyElement(aesObject, attachmentMap, message, envelope, cont);
					}
				}
				catch (Exception e)
				{
					// Any failure in the nested mapping is logged and swallowed, so the telemetry
					// element is still produced without the measurement child.
					AesLogImpl.getInstance().throwing(2048, "AesTelemetryMapper",
														"toBodyElement", e);
				}
			}
			else
			{
				// insert the generic object using its toString() value.
				cont.addAttribute(nameMap[MEASUREMENT_IDX], measurementObj.toString());
			}
			
		}
		
	
	}
	
	

}
