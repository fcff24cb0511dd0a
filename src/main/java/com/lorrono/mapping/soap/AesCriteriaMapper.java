/*
 * Shared base for criteria mappers. It encodes a criteria object's and-terms and or-terms as
 * nested and-list and or-list elements, and each term is written and read by the mapper registered
 * for it. Subclasses supply their own names, which the constructor concatenates with these two
 * list names.
 */
package com.lorrono.mapping.soap;

import com.lorrono.datamodel.cmn.AesCriteria;
import com.lorrono.datamodel.cmn.AesCriteriaDefs;
import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.mapping.AesMapperException;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

abstract public class AesCriteriaMapper<T extends AesCriteria> extends AbstractMapper<T> implements AesCriteriaDefs {

	private static final String[] NAMES = {
		"and-list",			// +0
		"or-list",			// +1
	};

	/**
	 * Each index is 5 greater than the NAMES offset it refers to.
	 */
	private final static int AND_LIST_IDX	= 5;
	private final static int OR_LIST_IDX	= 6;

	public AesCriteriaMapper(AesMappersInterface intf, String[] names)
	{
		super(intf, concat(NAMES, names));
	}

	@Override
	protected void handleObjectAttrs(AesObject obj,
			String name,
			String value,
			SOAPEnvelope envelope,
			SOAPElement subElement) throws AesMapperException
			{
		AesCriteria c;

		// A null name has nothing to decode, so it returns here rather than reaching the base
		// mapper.
		if (name == null)
			return;

		// Literal names are compared here rather than nameMap entries. Each child of the list is
		// decoded by the mapper registered under its local name, with a null attachment store,
		// then joined to obj with and; an unregistered child name leaves mapper null.
		if (name.equals("and-list"))
			// scan out the and parms
		{
			for (Iterator list = subElement.getChildElements(); list.hasNext(); )
			{
				SOAPElement el = (SOAPElement)list.next();
				AbstractMapper mapper = intf.getMapper(el.getLocalName());
				c = (AesCriteria)mapper.fromElement(null, envelope, el);

				((AesCriteria)obj).and(c);
			}
		}
		else if (name.equals("or-list"))
			// scan out the or parms
		{
			for (Iterator list = subElement.getChildElements(); list.hasNext(); )
			{
				SOAPElement el = (SOAPElement)list.next();
				AbstractMapper mapper = intf.getMapper(el.getLocalName());
				c = (AesCriteria)mapper.fromElement(null, envelope, el);
				((AesCriteria)obj).or(c);
			}
		}
		else
			/* didn't find a name we recognize. Let the basic object mapper have a
			   shot at it */
			super.handleObjectAttrs(obj, name, value, envelope, subElement);
			}

	// This main interface method is used to convert an object to XML
	public void toBodyElement(
			T object,
			AesAttachmentStore attachmentMap,
			SOAPMessage message, 
			SOAPEnvelope envelope, 
			SOAPElement element) throws SOAPException {

		assert envelope != null && element != null;

		// A null or empty term iterator adds no list element at all. Each term is written inside
		// the list element by the mapper found for its runtime class.
		Iterator andIter = object.getAndTerms();
		if (andIter != null && andIter.hasNext())
		{
			SOAPElement listElement = element.addChildElement(nameMap[AND_LIST_IDX]);
			while (andIter.hasNext())
			{
				AesCriteria c = (AesCriteria)andIter.next();
				AbstractMapper mapper = intf.getMapper(c.getClass());
				mapper.toBodyElement(c, attachmentMap, message, envelope, listElement);
			}
		}

		// Or-terms are written after and-terms, and both lists come before whatever the base
		// mapper then adds to the same element.
		Iterator orIter = object.getOrTerms();
		if (orIter != null && orIter.hasNext())
		{
			SOAPElement listElement = element.addChildElement(nameMap[OR_LIST_IDX]);
			while (orIter.hasNext())
			{
				AesCriteria c = (AesCriteria)orIter.next();
				AbstractMapper mapper = intf.getMapper(c.getClass());
				mapper.toBodyElement(c, attachmentMap, message, envelope, listElement);
			}
		}

		/*
		 * call the parent mapper to handle the object attrs
		 */
		super.toBodyElement(object, attachmentMap, message, envelope, element);
	}
}
