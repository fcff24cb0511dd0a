/*
 * Maps an AesGeo position to and from a SOAP element. Latitude, longitude and altitude are stored
 * as decimal-text attributes, and altitude type and datum as integer attributes. Writing nests a
 * new child element under the given parent, fills in the common AesObject attributes through the
 * base mapper, then adds the geo fields. Reading builds a fresh AesGeo, applies the common
 * attributes and parses each geo field back.
 */
package com.lorrono.mapping.soap.location.ctx;

import com.lorrono.datamodel.location.ctx.AesGeo;
import com.lorrono.datamodel.location.ctx.AesGeoDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesGeoMapper extends AbstractMapper<AesGeo> implements AesGeoDefs
{

	private static final String NAMES[] =
	{
			"AesGeo",
			"latitude",
			"longitude",
			"altitude",
			"altitudeType",
			"datum"
	};	
	
	/**
	 * Indices start at 5 and follow the order of NAMES one for one, so each new name needs a new
	 * index at the matching offset.
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int LATITUDE_IDX = 6;
	private static final int LONGITUDE_IDX = 7;
	private static final int ALTITUDE_IDX = 8;
	private static final int ALTITUDE_TYPE_IDX = 9;
	private static final int DATUM_IDX = 10;
	
	
	public AesGeoMapper(AesMappersInterface intf)
	{
		super(intf, NAMES);
	}
	
	@Override
	public AesGeo fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException
	{
		assert element != null;
		AesGeo geo = new AesGeo();
		// set fields inherited from AesObject
		super.handleObjectAttrs(geo, envelope, element);
		
		// fields specific to this class
		String value;
		
		value = element.getAttributeValue(nameMap[LATITUDE_IDX]);
		// Zero coordinates are left out on write, so a position exactly on the equator or the
		// prime meridian comes back through parseDouble of a missing attribute.
		geo.setLatitude(parseDouble(value));
		
		value = element.getAttributeValue(nameMap[LONGITUDE_IDX]);
		geo.setLongitude(parseDouble(value));
		
		
		value = element.getAttributeValue(nameMap[ALTITUDE_IDX]);
		geo.setAltitude(parseDouble(value));
		
		
		value = element.getAttributeValue(nameMap[ALTITUDE_TYPE_IDX]);
		geo.setAltitudeType(parseInt(value));
		
		value = element.getAttributeValue(nameMap[DATUM_IDX]);
		geo.setDatum(parseInt(value));
		
		return geo;
	}

	@Override
	public void toBodyElement(AesGeo geo, AesAttachmentStore attachmentMap, SOAPMessage message,
								SOAPEnvelope envelope, SOAPElement element) throws SOAPException
	{
		assert envelope != null && element != null;
		generateNames(envelope);
		
		// create a new element for ourself under the parent 
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		// add fields from AesObject using inherited method
		super.toBodyElement(geo, attachmentMap, message, envelope, cont);

		// add object specific fields
		if(geo.getLatitude() != 0)
		{
			// Double.toString gives text such as "51.5", or exponent form such as "1.0E-4" for
			// 0.0001; the reading side passes that text to parseDouble.
			cont.addAttribute(nameMap[LATITUDE_IDX], Double.toString(geo.getLatitude()));
		}
		
		if(geo.getLongitude() != 0)
		{
			cont.addAttribute(nameMap[LONGITUDE_IDX], Double.toString(geo.getLongitude()));
		}
		
		if(geo.getAltitude() != 0)
		{
			cont.addAttribute(nameMap[ALTITUDE_IDX], Double.toString(geo.getAltitude()));
		}
		
		if(geo.getAltitudeType() != 0)
		{
			// Altitude type and datum are written as plain integer text, and like every other
			// field here they are left out when zero.
			cont.addAttribute(nameMap[ALTITUDE_TYPE_IDX], Integer.toString(geo.getAltitudeType()));
		}
		
		if(geo.getDatum() != 0)
		{
			cont.addAttribute(nameMap[DATUM_IDX], Integer.toString(geo.getDatum()));
		}
		
		
		
	}

}
