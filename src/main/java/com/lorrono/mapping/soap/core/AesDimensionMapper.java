/*
 * Maps an AesDimension to and from a SOAP element whose attributes hold five float values:
 * offsetX, offsetY, width, length and height. Shared handling comes from AbstractMapper, which
 * receives the NAMES list and the mapper registry, and which provides nameMap, handleObjectAttrs,
 * parseFloat and generateNames. Reading fills the common object attributes first and then each
 * float attribute. Writing must call generateNames before nameMap is read, and it then adds a
 * child container element that gets the shared attributes plus each non-zero float.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.datamodel.core.AesDimension;
import com.lorrono.datamodel.core.AesDimensionDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 *
 * @see com.lorrono.datamodel.core.AesDimensionDefs
 *
 */
public class AesDimensionMapper
    extends AbstractMapper<AesDimension>
	implements AesDimensionDefs {

    /**
     * Local names handed to the superclass. The six index constants below run in the same order as
     * these six entries, but they address nameMap, not this array directly.
     */
    private final static String[] NAMES = {
        "AesDimension", "offsetX", "offsetY", "width", "length", "height"
    };

    private final static int
        CLASSNAME_IDX = 5, OFFSETX_IDX = 6, OFFSETY_IDX = 7,
        WIDTH_IDX = 8, LENGTH_IDX = 9, HEIGHT_IDX = 10;


	/**
	 * The registry is passed straight to AbstractMapper together with NAMES, so this mapper adds
	 * no state of its own.
	 */
	public AesDimensionMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}



	public AesDimension fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
		throws AesMapperException
	{
		assert (element!=null);
		
		AesDimension obj = new AesDimension();
		// The attributes common to all mapped objects are read into the new object before the
		// float fields, so the fields set below are applied last.
		handleObjectAttrs(obj, envelope, element);

				String value = element.getAttributeValue(nameMap[OFFSETX_IDX]);
		obj.setOffsetX(parseFloat(value));

		value = element.getAttributeValue(nameMap[OFFSETY_IDX]);
		obj.setOffsetY(parseFloat(value));

		value = element.getAttributeValue(nameMap[WIDTH_IDX]);
		obj.setWidth(parseFloat(value));

		value = element.getAttributeValue(nameMap[LENGTH_IDX]);
		obj.setLength(parseFloat(value));

		value = element.getAttributeValue(nameMap[HEIGHT_IDX]);
		obj.setHeight(parseFloat(value));

		return (obj);

	} // end fromElement


	public void toBodyElement(
		AesDimension obj, AesAttachmentStore attachmentMap,
		SOAPMessage message, SOAPEnvelope envelope, SOAPElement element
		)
		throws SOAPException 
	{
		assert (envelope!=null && element!=null);

		// Fills nameMap for this envelope. Without it, the nameMap lookups below would not resolve
		// against the envelope being written.
		generateNames(envelope);
		
		//
		// Create Container Body Element
		//

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		//
		// Populate Container
		//

		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
		// Zero values are left out of the element. A width of 2.5 becomes width="2.5", while a
		// width of 0 adds no attribute. A value of -0.0 also compares equal to 0, so it is
		// omitted.
		if (obj.getOffsetX()!=0)
		    cont.addAttribute(nameMap[OFFSETX_IDX], Float.toString(obj.getOffsetX()));
		if (obj.getOffsetY()!=0)
		    cont.addAttribute(nameMap[OFFSETY_IDX], Float.toString(obj.getOffsetY()));
		if (obj.getWidth()!=0)
		    cont.addAttribute(nameMap[WIDTH_IDX], Float.toString(obj.getWidth()));
		if (obj.getLength()!=0)
		    cont.addAttribute(nameMap[LENGTH_IDX], Float.toString(obj.getLength()));
		if (obj.getHeight()!=0)
		    cont.addAttribute(nameMap[HEIGHT_IDX], Float.toString(obj.getHeight()));
	} // end toBodyElement

} // end class
