/*
 * Converts an AesGPSMarker to and from a SOAP element. toBodyElement adds a child element named by
 * the class-name entry, has the superclass write the shared attributes onto that child, and then
 * adds one attribute per coordinate field. fromElement reads the same attributes back after
 * handleObjectAttrs. Both methods look attribute names up in nameMap through the index constants,
 * so they stay symmetric only while the constants and NAMES stay aligned.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesGPSMarker;
import com.lorrono.datamodel.core.AesGPSMarkerDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesGPSMarkerMapper extends AbstractMapper<AesGPSMarker> implements AesGPSMarkerDefs {
    /**
     * The index constants pair with these names in order, starting at 5 for the first entry, so
     * "latitude" goes through nameMap[6]. A new name needs a constant at the matching position.
     */
    private static final String[] NAMES = new String[] {"AesGPSMarker", "latitude", "longitude", "altitude", "altitudeType", "datum", "x", "y"};
    private static final int CLASSNAME_IDX = 5;
    private static final int LATITUDE_IDX = 6;
    private static final int LONGITUDE_IDX = 7;
    private static final int ALTITUDE_IDX = 8;
    private static final int ALTITUDE_TYPE_IDX = 9;
    private static final int DATUM_IDX = 10;
    private static final int X_IDX = 11;
    private static final int Y_IDX = 12;

    public AesGPSMarkerMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }
    
    @Override
    public AesGPSMarker fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
        assert (element != null);

        String value;
               
        AesGPSMarker geo = new AesGPSMarker();
        // The common object attributes are read first, before the marker-specific ones.
        handleObjectAttrs(geo, envelope, element);
        
        // getAttributeValue gives null for an absent attribute, and toBodyElement leaves out every
        // zero field, so a missing attribute here is how a zero value arrives.
        value = element.getAttributeValue(nameMap[LATITUDE_IDX]);
        geo.setLatitude(parseDouble(value));
        
        value = element.getAttributeValue(nameMap[LONGITUDE_IDX]);
        geo.setLongitude(parseDouble(value));

        value = element.getAttributeValue(nameMap[ALTITUDE_IDX]);
        geo.setAltitude(parseDouble(value));
        
        value = element.getAttributeValue(nameMap[ALTITUDE_TYPE_IDX]);
        geo.setAltitudeType(parseInt(value));
        
        value = element.getAttributeValue(nameMap[DATUM_IDX]);
        geo.setDatum(parseInt(value));
        
        // x and y are single precision, unlike latitude, longitude and altitude, so they use
        // parseFloat here and Float.toString when written.
        value = element.getAttributeValue(nameMap[X_IDX]);
        geo.setX(parseFloat(value));
        
        value = element.getAttributeValue(nameMap[Y_IDX]);
        geo.setY(parseFloat(value));
        
        return geo;
    }

    @Override
    public void toBodyElement(AesGPSMarker geo, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
        assert (envelope != null && element != null);
     
        SOAPElement cont;
        
        // Names are generated for this envelope before the first nameMap lookup in this method.
        generateNames(envelope);

        cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

        // The superclass writes onto cont, the new child, not onto the element passed in.
        super.toBodyElement(geo, attachmentMap, message, envelope, cont);
                
        // Each field is written only when nonzero. Since -0.0 compares equal to 0, a negative zero
        // is also left out, while NaN compares unequal and is written as "NaN".
        if (geo.getLatitude() != 0) {
            cont.addAttribute(nameMap[LATITUDE_IDX], Double.toString(geo.getLatitude()));
        }
        if (geo.getLongitude() != 0) {
            cont.addAttribute(nameMap[LONGITUDE_IDX], Double.toString(geo.getLongitude()));
        }
        if (geo.getAltitude() != 0) {
            cont.addAttribute(nameMap[ALTITUDE_IDX], Double.toString(geo.getAltitude()));
        }
        if (geo.getAltitudeType() != 0) {
            cont.addAttribute(nameMap[ALTITUDE_TYPE_IDX], Integer.toString(geo.getAltitudeType()));
        }
        if (geo.getDatum() != 0) {
            cont.addAttribute(nameMap[DATUM_IDX], Integer.toString(geo.getDatum()));
        }
        if (geo.getX() != 0) {
            cont.addAttribute(nameMap[X_IDX], Float.toString(geo.getX()));
        }
        if (geo.getY() != 0) {
            cont.addAttribute(nameMap[Y_IDX], Float.toString(geo.getY()));
        }
    }
}
