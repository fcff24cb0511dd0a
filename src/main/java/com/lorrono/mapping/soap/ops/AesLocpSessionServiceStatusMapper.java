/*
 * Converts AesLocpSessionServiceStatus to and from a SOAP element holding a service name, a status
 * and an optional list of sub-service names. The list is written as a size attribute plus one
 * subServices child per entry, each carrying the name in its elem attribute. fromElement reads the
 * size, checks it against the number of subServices children counted by countSubservices, and
 * fills an array in child order. serviceName is required on read, and each write traces the names
 * through AesLogImpl.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.ops.AesLocpSessionServiceStatus;
import com.lorrono.datamodel.ops.AesLocpSessionServiceStatusDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesLocpSessionServiceStatusMapper extends AbstractMapper<AesLocpSessionServiceStatus> implements
		AesLocpSessionServiceStatusDefs {

	// array of names for the elements in this class
	private static final String[] NAMES = new String[] { "AesLocpSessionServiceStatus", "serviceName", "subServices",
			"size", "elem", "status" };

	// indexes into nameMap ...
	private static final int CLASSNAME_IDX = 5;
	private static final int SERVICE_NAME_ATTR_IDX = 6;
	private static final int SUBSERVICES_ATTR_IDX = 7;
	private static final int SUBSERVICES_SIZE_IDX = 8;
	private static final int ELEMENT_IDX = 9;
	private static final int STATUS_ATTR_IDX = 10;

	public AesLocpSessionServiceStatusMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	public AesLocpSessionServiceStatus fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope,
			SOAPElement element) throws AesMapperException {
		assert(element != null) : "SOAPElement is null";

		AesLocpSessionServiceStatus svcStats = new AesLocpSessionServiceStatus();
		super.handleObjectAttrs(svcStats, envelope, element);

		String value;
		value = element.getAttributeValue(nameMap[SERVICE_NAME_ATTR_IDX]);
		if (value != null) {
			svcStats.setServiceName(value);
		} else {
			// serviceName is the one mandatory attribute on read.
			throw new AesMapperException("The Service Name attribute for AesLocpSessionServiceStatus is missing");
		}

		value = element.getAttributeValue(nameMap[SUBSERVICES_SIZE_IDX]);
		
		// the size comes from the attribute, not from counting children.
		int size = parseInt(value);
		
		String[] subservices = null;
		// the array is created only when the stated size is positive and no larger than the number
		// of children; e.g. size 3 with two subServices children leaves subservices null, and none
		// are read.
		if (size > 0 && size <= countSubservices(element)) {
			subservices = new String[size];
		}
		
		int idx = 0;
		
		// children that are not SOAPElement instances, such as text nodes, are skipped.
		for (Iterator elems = element.getChildElements(); elems.hasNext();) {
			Object next = elems.next();
			if (!(next instanceof SOAPElement)) {
				continue;
			}
			SOAPElement elem = (SOAPElement) next;
			String name = elem.getLocalName();
			value = elem.getValue();		
			
			// matches on the local name only, and stops once the array is full, so with size 2 and
			// three children the third is ignored.
			if(name != null && name.equals("subServices") && subservices != null && idx < subservices.length) {

				value = elem.getAttributeValue(nameMap[ELEMENT_IDX]);

				subservices[idx] = value;

				idx++;
				
				// subservices are only set once all expected entries were read
				if (idx == size) {
					// the array is handed over only once exactly size entries are read, which the
					// earlier count ensures whenever the array exists.
					svcStats.setSubservices(subservices);
				}
			}
		}

		value = element.getAttributeValue(nameMap[STATUS_ATTR_IDX]);
		if (value != null) {
			// The status attribute value is read back as written.
			svcStats.setStatus(value);
		}

		return svcStats;
	}

	/**
	 * counts direct children named subServices the same way the main loop matches them, so the
	 * array in fromElement is never larger than the loop can fill.
	 */
	private static int countSubservices(SOAPElement element) {
		int count = 0;
		for (Iterator elems = element.getChildElements(); elems.hasNext();) {
			Object next = elems.next();
			if (next instanceof SOAPElement && "subServices".equals(((SOAPElement) next).getLocalName())) {
				count++;
			}
		}
		return count;
	}

	public void toBodyElement(AesLocpSessionServiceStatus obj, AesAttachmentStore attachmentMap, SOAPMessage m,
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
		assert(envelope != null && element != null) : "either envelope or element is null";
	
		// create names in this namespace
		generateNames(envelope);
	
		// start element
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
	
		// object attrs
		super.toBodyElement(obj, attachmentMap, m, envelope, cont);
	
		// the service name is always written, in line with the read side that requires it.
		cont.addAttribute(nameMap[SERVICE_NAME_ATTR_IDX], obj.getServiceName());
		AesLogImpl.getInstance().trace1(4096, "SERVICE NAME" + obj.getServiceName());
		
	
		String[] subservices = obj.getSubservices();
	
		if(subservices != null) {		
		
			// the size is written alongside the children so a reader knows how many to expect; an
			// empty array writes size 0 and no children, which reads back with no subservices set.
			cont.addAttribute(nameMap[SUBSERVICES_SIZE_IDX], Integer.toString(subservices.length));		
		
			for (int i = 0; i < subservices.length; i++) {
				SOAPElement subservicesEl = cont.addChildElement(nameMap[SUBSERVICES_ATTR_IDX]);
				subservicesEl.addAttribute(nameMap[ELEMENT_IDX], subservices[i]);
				AesLogImpl.getInstance().trace1(4096, "SUBSERVICES" + subservices[i]);			
			}
		}
	
		if (obj.getStatus() != null) {
			// status is written through String.valueOf and read back as the plain string.
			cont.addAttribute(nameMap[STATUS_ATTR_IDX], String.valueOf(obj.getStatus()));
		}
	}
}
