/*
 * Converts a track group, which has a name and a list of track definitions, to and from SOAP. It
 * builds on AesUIdObjectMapper, so the shared attributes handled by that class come first.
 * Decoding reads the name, then passes each child of defnList to the mapper registered for
 * AesTrackDefn. Encoding adds the class wrapper, writes the inherited attributes and the name, and
 * then encodes each definition inside a single defnList element.
 */
package com.lorrono.mapping.soap.track;

import com.lorrono.datamodel.track.AesTrackDefn;
import com.lorrono.datamodel.track.AesTrackGroup;
import com.lorrono.datamodel.track.AesTrackGroupDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;
import com.lorrono.mapping.soap.AesUIdObjectMapper;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesTrackGroupMapper 
	extends AesUIdObjectMapper<AesTrackGroup> 
	implements AesTrackGroupDefs {

	private static final String[] NAMES = {	"AesTrackGroup",
											"name",
											"defnList"
	};
	
	/**
	 * The indices start at 8 rather than 5 because this class extends AesUIdObjectMapper, which
	 * takes more of the leading names in nameMap.
	 */
	private static final int CLASSNAME_IDX = 8;
	private static final int NAME_IDX = 9;
	private static final int DEFN_LIST_IDX = 10;
	
	
	//--------------------------------------------------------------
	// Constructor
	//--------------------------------------------------------------
	public AesTrackGroupMapper(AesMappersInterface intf) {
		super(intf,NAMES);
	}
	
	//--------------------------------------------------------------
	// Methods implementing abstract interface of AbstractMapper
	//--------------------------------------------------------------
	@Override
	public AesTrackGroup fromElement(
			AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
	    	throws AesMapperException {
		assert(element != null);
		AesTrackGroup obj = new AesTrackGroup();
		handleObjectAttrs(obj,envelope,element);

		String value;
		
		value = element.getAttributeValue(nameMap[NAME_IDX]);
		obj.setName(value);
		
		// Only children named defnList are read, and any other child element is ignored.
		Iterator<?> attrs = element.getChildElements();

		while(attrs.hasNext()) {
			SOAPElement attr = (SOAPElement) attrs.next();

			String name = attr.getLocalName();
			value = attr.getValue();

			if (name==null) {
				continue;
			} else if (name.equals("defnList")) {
				// Track definition list
				Iterator<?> list = attr.getChildElements();
				// The mapper is typed, so the decoded definition needs no cast. Each one is added
				// in document order.
				AbstractMapper<AesTrackDefn> mapper = intf.getMapper(AesTrackDefn.class);
				while(list.hasNext()) {
					SOAPElement el = (SOAPElement) list.next();
					AesTrackDefn defn = mapper.fromElement(attachmentMap,envelope,el);
					obj.addTrackDefn(defn);
				}
			} 
		}

		return obj;
	}

	@Override
	public void toBodyElement(
			AesTrackGroup obj, AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) 
			throws SOAPException {
		assert(envelope != null && element != null);
		generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		// This calls AesUIdObjectMapper's encoder, which writes the inherited attributes into the
		// wrapper.
		super.toBodyElement(obj,attachmentMap,message,envelope,cont);


		if (obj.getName() != null) {
			cont.addAttribute(nameMap[NAME_IDX], obj.getName());
		}
		
		ArrayList<AesTrackDefn> list = obj.getDefnList();
		
		// A null list writes nothing. An empty list still writes an empty defnList element, which
		// decodes to a group with no definitions added.
		if (list != null) {
			
			AbstractMapper<AesTrackDefn> mapper = intf.getMapper(AesTrackDefn.class);
			SOAPElement listElement = cont.addChildElement(nameMap[DEFN_LIST_IDX]);
			Iterator<AesTrackDefn> iter = list.iterator();
			
			while(iter.hasNext()) {
				AesTrackDefn defn =  iter.next();
				mapper.toBodyElement(defn,attachmentMap,message, envelope, listElement);
			}
		}

	}
}
