/*
 * Maps a PartnerEngineChangeListener, an engine name plus one transport, to and from SOAP. The
 * name is an attribute of the class-named container. The transport sits inside a transport child
 * element and is handled by the mapper intf returns, chosen by element local name when reading and
 * by the transport's runtime class when writing. Reading fails with AesMapperException if either
 * part is missing.
 */
package com.lorrono.mapping.soap.partnerengine;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.partnerengine.PartnerEngineChangeListener;
import com.lorrono.datamodel.partnerengine.PartnerEngineChangeListenerDefs;
import com.lorrono.datamodel.track.AesTransport;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class PartnerEngineChangeListenerMapper extends
                AbstractMapper<PartnerEngineChangeListener> implements
                PartnerEngineChangeListenerDefs {

	private static final String[] NAMES = { "PartnerEngineChangeListener", "engineName",
	                "transport" };

	/**
	 * Indices start at 5 and follow NAMES in order, so transport, NAMES[2], is nameMap[7].
	 */
	private static final int CLASSNAME_IDX = 5;
	private static final int ENGINE_NAME_ATTR_IDX = 6;
	private static final int TRANSPORT_IDX = 7;

	public PartnerEngineChangeListenerMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public PartnerEngineChangeListener fromElement(AesAttachmentStore attachmentMap,
	                SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
		PartnerEngineChangeListener obj = new PartnerEngineChangeListener();
		handleObjectAttrs(obj, envelope, element);
		String value = element.getAttributeValue(nameMap[ENGINE_NAME_ATTR_IDX]);
		// This check runs before the children are read, so a missing engine name fails even when a
		// valid transport is present.
		if (value == null) {
			throw new AesMapperException("Attribute name is a mandatory attribute");
		}
		obj.setEngineName(value);
		Iterator it = element.getChildElements();
		while (it.hasNext()) {
			SOAPElement child = (SOAPElement) it.next();
			if ((child.getLocalName() == null) || !child.getLocalName().equals("transport")) {
				continue; // Not Mapped
			} else { // <transport>
				Iterator i = child.getChildElements();
				while (i.hasNext()) {
					SOAPElement c = (SOAPElement) i.next();
					if (c.getLocalName() == null) {
						continue; // Not Mapped
					} else { // <AesTransport>
						// Each named child of transport goes to the mapper found for its local
						// name. A result that is not an AesTransport is ignored, and when there
						// are several transports the last one read is kept.
						AbstractMapper mapper = intf
						                .getMapper(c.getLocalName());
						AesObject<?> o = mapper.fromElement(attachmentMap, envelope, c);
						if (o instanceof AesTransport) {
							AesTransport transport = (AesTransport) o;
							obj.setTransport(transport);
						}
					}
				}
			}
		}
		// This also rejects a listener whose transport children all mapped to other types.
		if (obj.getTransport() == null) {
			throw new AesMapperException("Invalid or no transport found in the element");
		}

		return obj;
	}

	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void toBodyElement(PartnerEngineChangeListener obj,
	                AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope,
	                SOAPElement element) throws SOAPException {
		generateNames(envelope);
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
		cont.addAttribute(nameMap[ENGINE_NAME_ATTR_IDX], obj.getEngineName());
		AesTransport transport = obj.getTransport();
		// A null transport writes no transport element, and fromElement would then reject the
		// message, so only listeners with a transport round-trip.
		if (transport != null) {
			AbstractMapper mapper = intf.getMapper(transport.getClass());
			// The transport's own mapper adds its container inside this wrapper, giving the
			// nesting fromElement walks.
			SOAPElement listElement = cont.addChildElement(nameMap[TRANSPORT_IDX]);
			mapper.toBodyElement(transport, attachmentMap, message, envelope, listElement);
		}
	}
}
