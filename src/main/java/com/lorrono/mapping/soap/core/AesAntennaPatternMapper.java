/*
 * Converts an AesAntennaPattern to and from a SOAP element, with its descriptive and numeric
 * fields as attributes and its azimuth and elevation curves as repeated child elements holding one
 * float each. fromElement reads the attributes, then makes two passes over the children: the first
 * counts azimuth and elevation elements, the second copies their text into arrays sized by the
 * azimuth-size and elevation-size attributes. toBodyElement writes those size attributes from the
 * array lengths, so an element it produces carries exactly as many point children as its sizes
 * state.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesAntennaPattern;
import com.lorrono.datamodel.core.AesAntennaPatternDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesAntennaPatternMapper extends AbstractMapper<AesAntennaPattern> implements AesAntennaPatternDefs {
    /**
     * Each index constant below is the position noted here plus five, e.g. "maxGain" at 8 is
     * MAX_GAIN_IDX 13.
     */
    private static final String NAMES[] = {
        "AesAntennaPattern",            // 0
        "name",                         // 1
        "model",                        // 2
        "manufacturer",                 // 3
        "polarization",                 // 4
        "freqInMhz",                    // 5
        "horizontalBeamWidth",          // 6
        "verticalBeamWidth",            // 7
        "maxGain",                      // 8
        "minGain",                      // 9
        "azimuth-size",                 // 10
        "azimuth",                      // 11
        "elevation-size",               // 12
        "elevation"                     // 13
    };
    
    private static final int CLASSNAME_IDX              = 5;
    private static final int NAME_IDX                   = 6;
    private static final int MODEL_IDX                  = 7;
    private static final int MANUFACTURER_IDX           = 8;
    private static final int POLARIZATION_IDX           = 9;
    private static final int FREQ_IN_MHZ_IDX            = 10;
    private static final int HORIZONTAL_BEAMWIDTH_IDX   = 11;
    private static final int VERTICAL_BEAMWIDTH_IDX     = 12;
    private static final int MAX_GAIN_IDX               = 13;
    private static final int MIN_GAIN_IDX               = 14;
    private static final int AZIMUTH_SIZE_IDX           = 15;
    private static final int AZIMUTH_IDX                = 16;
    private static final int ELEVATION_SIZE_IDX         = 17;
    private static final int ELEVATION_IDX              = 18;
    
    //**************************************************************************
    public AesAntennaPatternMapper(AesMappersInterface intf) {
        super(intf, NAMES);
    }
    
    //**************************************************************************
    @Override
    public AesAntennaPattern fromElement(AesAttachmentStore attachmentMap,
                                         SOAPEnvelope envelope,
                                         SOAPElement element) throws AesMapperException {
        assert(element != null);
        
    	String	        value;
        SOAPElement     attr;
        String          name;
        // idx and eidx count the azimuth and elevation points stored so far during the second pass
        // over the children.
        int             idx = 0, eidx = 0;
        // Both arrays stay null unless the matching size attribute passes the checks below, and a
        // null array makes the second pass skip those children.
        float[]         azimuth = null, elevation = null;
        
        AesAntennaPattern  obj = new AesAntennaPattern();
        
        // Base-class attributes are applied before the pattern's own fields.
        handleObjectAttrs(obj, envelope, element);
    	
        value = element.getAttributeValue(nameMap[NAME_IDX]);
        obj.setName(value);
        
        value = element.getAttributeValue(nameMap[MODEL_IDX]);
        obj.setModel(value);
        
        value = element.getAttributeValue(nameMap[MANUFACTURER_IDX]);
        obj.setManufacturer(value);     
        
        value = element.getAttributeValue(nameMap[POLARIZATION_IDX]);
        obj.setPolarization(value);
        
    	// Frequency and both beam widths are parsed as integers; the two gains are floats.
    	value = element.getAttributeValue(nameMap[FREQ_IN_MHZ_IDX]);
        obj.setFreqInMhz(parseInt(value));    

        value = element.getAttributeValue(nameMap[HORIZONTAL_BEAMWIDTH_IDX]);
        obj.setHorizontalBeamWidth(parseInt(value));  

        value = element.getAttributeValue(nameMap[VERTICAL_BEAMWIDTH_IDX]);
        obj.setVerticalBeamWidth(parseInt(value));
                    
        value = element.getAttributeValue(nameMap[MAX_GAIN_IDX]);
        obj.setMaxGain(parseFloat(value));        

        value = element.getAttributeValue(nameMap[MIN_GAIN_IDX]);
        obj.setMinGain(parseFloat(value));             
                
        // First pass: children are counted by local name alone, so each size attribute can be
        // checked against the points actually present before an array is allocated.
        int azimuthCount = 0, elevationCount = 0;
        Iterator attrs = element.getChildElements();
        while (attrs.hasNext()) {
            Object child = attrs.next();
            // Non-element children such as text nodes are skipped, here and in the second pass
            // below.
            if (!(child instanceof SOAPElement))
                continue;
            name = ((SOAPElement) child).getLocalName();
            if ("azimuth".equals(name))
                azimuthCount++;
            else if ("elevation".equals(name))
                elevationCount++;
        }
                
        value = element.getAttributeValue(nameMap[AZIMUTH_SIZE_IDX]);
        int size = parseInt(value);
        // A missing or non-positive azimuth size allocates no azimuth array; elevation points are
        // still read.
        // If size exceeds the children present, azimuth stays null and no azimuth points are read;
        // e.g. size 5 with 3 children gives no array.
        if (size > 0 && size <= azimuthCount)
            azimuth = new float[size];
        
        // As with azimuth, an elevation size larger than the number of elevation children leaves
        // elevation null; e.g. esize 4 with 2 children reads no elevation points.
        value = element.getAttributeValue(nameMap[ELEVATION_SIZE_IDX]);
        int esize = parseInt(value);
        // A missing or non-positive elevation size allocates no elevation array; azimuth points are
        // still read.
        if (esize > 0 && esize <= elevationCount)
            elevation = new float[esize];
        
    	// Second pass: points are taken in document order, and since an allocated array is never
    	// longer than its child count, it is always filled completely and handed to the object.
    	attrs = element.getChildElements();
		while (attrs.hasNext()) {
			Object child = attrs.next();
			if (!(child instanceof SOAPElement))
				continue;
			attr = (SOAPElement) child;
            name = attr.getLocalName();
            value = attr.getValue();
            
            if (name == null)
                continue;
            
            if (name.equals("azimuth")) {
                // Children beyond the stated size are ignored: with azimuth-size 3 and five
                // azimuth children, the first three values fill the array and the last two are
                // skipped.
                if (azimuth != null && idx < azimuth.length) {  
                    azimuth[idx] = parseFloat(value);
                    
                    // setAzimuth runs once, when the last slot is filled, so the object never
                    // receives a partly filled array.
                    if (++idx == size)
                        obj.setAzimuth(azimuth);
                }
            }
            else if (name.equals("elevation")) {                
                if (elevation != null && eidx < elevation.length) {
                    elevation[eidx] = parseFloat(value);
                    
                    // Elevation follows the same rule: setElevation runs only after eidx reaches
                    // esize.
                    if (++eidx == esize)
                        obj.setElevation(elevation);
                }
           }
		}
        
        return obj;
    }
    
    //**************************************************************************
    @Override
    public void toBodyElement(AesAntennaPattern obj,
                              AesAttachmentStore attachmentMap,
                              SOAPMessage message,
                              SOAPEnvelope envelope,
                              SOAPElement element) throws SOAPException {
        assert(envelope != null && element != null);
        // Runs before any nameMap lookup in this method.
        generateNames(envelope);
    	        
        // The base class, the attributes and the point children all go under this new child rather
        // than under element.
        SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
        
        if (obj.getName() != null)
            cont.addAttribute(nameMap[NAME_IDX], obj.getName());
        
        if (obj.getModel() != null)
            cont.addAttribute(nameMap[MODEL_IDX], obj.getModel());
        
        if (obj.getManufacturer() != null)
            cont.addAttribute(nameMap[MANUFACTURER_IDX], obj.getManufacturer());
        
        if (obj.getPolarization() != null)
            cont.addAttribute(nameMap[POLARIZATION_IDX], obj.getPolarization());
        
        // Unlike the strings above, these five numbers are written even when zero, so every
        // element this method produces carries all of them.
        cont.addAttribute(nameMap[FREQ_IN_MHZ_IDX], Integer.toString(obj.getFreqInMhz()));
        cont.addAttribute(nameMap[HORIZONTAL_BEAMWIDTH_IDX], Integer.toString(obj.getHorizontalBeamWidth()));
        cont.addAttribute(nameMap[VERTICAL_BEAMWIDTH_IDX], Integer.toString(obj.getVerticalBeamWidth()));        
        cont.addAttribute(nameMap[MAX_GAIN_IDX], Float.toString(obj.getMaxGain()));
        cont.addAttribute(nameMap[MIN_GAIN_IDX], Float.toString(obj.getMinGain()));
        
        // A null curve writes neither its size attribute nor any point children; a zero-length
        // array writes size 0 and no children, and fromElement then allocates no array for it.
        if (obj.getAzimuth() != null) {
            SOAPElement pt;
            float [] points = obj.getAzimuth();
            
            // The size comes from the array length, so it equals the number of point children that
            // follow and, for a non-empty array, passes the count check in fromElement.
            cont.addAttribute(nameMap[AZIMUTH_SIZE_IDX], Integer.toString(points.length));
            
            for (int i = 0; i < points.length; i++) {
                pt = cont.addChildElement(nameMap[AZIMUTH_IDX]);
                // Each point is its own child element whose text is Float.toString of the value,
                // read back through parseFloat in fromElement.
                pt.addTextNode(Float.toString(points[i]));
            }
        }
        
        if (obj.getElevation() != null) {
            SOAPElement pt;
            float [] points = obj.getElevation();
            
            cont.addAttribute(nameMap[ELEVATION_SIZE_IDX], Integer.toString(points.length));
            
            for (int i = 0; i < points.length; i++) {
                pt = cont.addChildElement(nameMap[ELEVATION_IDX]);
                pt.addTextNode(Float.toString(points[i]));
            }
        }	
	}
}
