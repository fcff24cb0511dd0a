/*
 * Converts an AesArrayList to and from SOAP elements. Writing adds a container element and lets
 * the base mapper put the list's own attributes on it. It then adds one child per entry, tagged
 * with that entry's fully qualified class name. AesObject entries are nested through the mapper
 * registered for their class; other entries are stored as their toString text. Reading reverses
 * this: it loads each recorded class by name, then either decodes the entry's first child with
 * that class's mapper or parses the stored text into one of six supported types.
 */
package com.lorrono.mapping.soap;

import com.lorrono.datamodel.cmn.AesArrayList;
import com.lorrono.datamodel.cmn.AesArrayListDefs;
import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.mapping.AesMapperException;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/*
 * This mapper handles the serialization and deserialization of the AesArrayList
 * and its contents
 */
public class AesArrayListMapper extends AbstractMapper<AesArrayList> implements AesArrayListDefs {

	/**
	 * Element and attribute names handed to the base mapper; the +n marks beside them are the
	 * offsets that the index constants below refer to.
	 */
	private static final String[] NAMES = {
		"AesArrayList",				// +0
		"listElement",				// +1
		"listElementClassname",		// +2
		"listElementValue",			// +3
	};

	/**
	 * Each index is 5 greater than the NAMES offset it refers to, so CLASSNAME_IDX selects the
	 * AesArrayList container name and the other three select the entry element and its two
	 * attributes.
	 */
	private final static int CLASSNAME_IDX			= 5;
	private final static int LIST_ELT_IDX			= 6;
	private final static int LIST_ELT_CLASSNAME_IDX	= 7;
	private final static int LIST_ELT_VALUE_IDX		= 8;

	public AesArrayListMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	public AesArrayList fromElement(
			AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope,
			SOAPElement element) throws AesMapperException {

		AesArrayList aesArrayList = new AesArrayList();

		// Add any properties associated with the list
		this.handleObjectAttrs(aesArrayList, envelope, element);

		Iterator iter = element.getChildElements();
		while (iter.hasNext()) {
			SOAPElement soapElement = (SOAPElement) iter.next();

			String className = soapElement.getAttributeValue(nameMap[LIST_ELT_CLASSNAME_IDX]);

			Class listElementClass;

			try
			{
				// Loads the class without running its static initializers, using this class's
				// loader; an absent classname attribute or an unknown name ends in the catch below
				// as an AesMapperException.
				listElementClass = Class.forName(className, false, AesArrayListMapper.class.getClassLoader());
			} catch (Exception e)
			{
				throw new AesMapperException ("Unable to map class " + className);
			}

			AbstractMapper mapper = null;

			// Only AesObject subclasses are looked up in the registry; an AesObject class with no
			// registered mapper falls to the text branch below and is rejected by its final else.
			if (AesObject.class.isAssignableFrom(listElementClass))
				mapper = this.intf.getMapper(listElementClass);

			if (mapper != null)
			{
				Iterator childIter = soapElement.getChildElements();
				// Only the first child is decoded. An entry element with no nested child, which
				// writing leaves behind when an entry's mapping fails, is skipped, and a null
				// result is not added.
				if (childIter != null && childIter.hasNext())
				{
					SOAPElement childElement = (SOAPElement) childIter.next();
					AesObject aesObject = mapper.fromElement(attachmentMap, envelope, childElement);
					if (aesObject != null)
						aesArrayList.add(aesObject);
				}
			} else
			{
				String value = soapElement.getAttributeValue(nameMap[LIST_ELT_VALUE_IDX]);

				// The text was written with toString, so a stored Integer 42 carries classname
				// java.lang.Integer and value 42 and comes back through parseInt.
				if (listElementClass == String.class)
					aesArrayList.add(value);
				else if (listElementClass == Integer.class)
					aesArrayList.add(new Integer (parseInt(value)));
				else if (listElementClass == Long.class)
					aesArrayList.add(new Long (parseLong(value)));
				else if (listElementClass == Float.class)
					aesArrayList.add(new Float (parseFloat(value)));
				else if (listElementClass == Double.class)
					aesArrayList.add(new Double (parseDouble(value)));
				else if (listElementClass == Short.class)
					aesArrayList.add(new Short (parseShort(value)));
				else
					throw new AesMapperException ("No mapping available for class " + className);
			}
		}

		return aesArrayList;
	}

	@SuppressWarnings("unchecked") 
	public void toBodyElement(AesArrayList object, AesAttachmentStore attachmentMap, SOAPMessage message, 
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {

		assert envelope != null && element != null;

		AesArrayList aesArrayList = object;

		// Names are generated from the envelope before nameMap is read below.
		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		// The list's own attributes go on the container, the same element whose attributes
		// fromElement passes to handleObjectAttrs.
		super.toBodyElement(
				object,
				attachmentMap,
				message, 
				envelope, 
				cont);

		for (int i = 0; i < aesArrayList.size(); i++)
		{
			// Entries must be non-null, because getClass is called on each one to record its name.
			Object listObject = aesArrayList.get(i);
			SOAPElement listElement = cont.addChildElement(nameMap[LIST_ELT_IDX]);

			// This fully qualified name is the string that Class.forName receives when the list is
			// read back.
			listElement.addAttribute(nameMap[LIST_ELT_CLASSNAME_IDX],
					listObject.getClass().getName());

			if (listObject instanceof AesObject)
			{
				AesObject aesObject = (AesObject) listObject;

				AbstractMapper mapper = null;

				try
				{
					// A null mapper or any exception from the nested mapper leaves an entry
					// element holding only its classname attribute.
					mapper = this.intf.getMapper(aesObject.getClass());

					if (mapper != null)
						mapper.toBodyElement(aesObject, attachmentMap, message, envelope, listElement);
				} catch (Exception e)
				{
					// mapping failures of single list elements are ignored
				}
			} else
			{
				listElement.addAttribute(nameMap[LIST_ELT_VALUE_IDX], listObject.toString());
			}
		}
	}
}
