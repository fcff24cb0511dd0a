/*
 * Converts an ExternalSyslogServer (IP address, port, facility, priority and transport protocol)
 * to and from attributes of a SOAP element. fromElement copies the strings as read and parses the
 * port. toBodyElement adds a child element named from nameMap and lets the superclass fill it. It
 * then writes only the values that differ from the defaults it tests for: a null string, port 514
 * or protocol "UDP".
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.ExternalSysLogServerDefs;
import com.lorrono.datamodel.ops.ExternalSyslogServer;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class ExternalSyslogServerMapper extends AbstractMapper<ExternalSyslogServer> implements ExternalSysLogServerDefs{
	
   public ExternalSyslogServerMapper(AesMappersInterface intf) {
	    super(intf, NAMES);
	  }
	 
   /**
    * NAMES is declared after the constructor, but as a static final initialized when the class
    * loads, it is set before any constructor passes it to super.
    */
   private static final String[] NAMES = new String[]
	    { "ExternalSyslogServer", "IPAddress", "portNumber","facility","priority","transportProtocol"};
	
   /**
    * Indices start at 5 and follow NAMES, with "IPAddress" at 6 through "transportProtocol" at 10.
    */
   private static final int CLASSNAME_IDX  = 5;
   private static final int IP_ADDRESS_IDX  = 6;
   private static final int PORT_NUMBER_IDX   = 7;
   private static final int FACILITY_IDX = 8;
   private static final int PRIORITY_IDX = 9;
   private static final int TRANSPORT_PROTOCOL_IDX = 10;
	  
	@Override
	public ExternalSyslogServer fromElement(AesAttachmentStore attachmentMap,SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
		 assert(element != null);

		    ExternalSyslogServer obj = new ExternalSyslogServer();
		    handleObjectAttrs(obj, envelope, element);

		    String value;
		    value = element.getAttributeValue(nameMap[IP_ADDRESS_IDX]);
		    obj.setIPAddress(value);
		    
		    value = element.getAttributeValue(nameMap[PORT_NUMBER_IDX]);
		    obj.setPortNumber(parseInt(value));
		    
		    value = element.getAttributeValue(nameMap[FACILITY_IDX]);
		    obj.setFacility(value);
		    
		    value = element.getAttributeValue(nameMap[PRIORITY_IDX]);
		    obj.setPriority(value);
		    
		    value = element.getAttributeValue(nameMap[TRANSPORT_PROTOCOL_IDX]);
		    obj.setTransportProtocol(value);
	
		    
		    return obj;
	}

	@Override
	public void toBodyElement(ExternalSyslogServer obj,AesAttachmentStore attachmentMap, SOAPMessage message, SOAPEnvelope envelope,SOAPElement element) throws SOAPException {
		assert(envelope != null && element != null);
	    generateNames(envelope);
	    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
	    super.toBodyElement(obj, attachmentMap, message, envelope, cont);

	    if (obj.getIPAddress() != null) {
	      cont.addAttribute(nameMap[IP_ADDRESS_IDX], obj.getIPAddress());
	    }
	    
	    // Port 514 is skipped on write, so to this writer an element without portNumber stands for
	    // 514; any other port, 0 included, is written.
	    if (obj.getPortNumber() != 514) {
	      cont.addAttribute(nameMap[PORT_NUMBER_IDX], Integer.toString(obj.getPortNumber()));
	    }
	    
	    /* Save Priority values only when they are set */
	    if (obj.getPriority() != null) {
	        cont.addAttribute(nameMap[PRIORITY_IDX], obj.getPriority());
	    }
	    
	    /* Save Facility values only when they are set */
	    if (obj.getFacility() != null) {
	      cont.addAttribute(nameMap[FACILITY_IDX], obj.getFacility());
	    }
	    
	    // Putting the literal first means equals is never called on the protocol itself; the match
	    // is exact, so "udp" is still written.
	    if (!"UDP".equals(obj.getTransportProtocol())) {
		      cont.addAttribute(nameMap[TRANSPORT_PROTOCOL_IDX], obj.getTransportProtocol());
		    }
	 
	}
	
	
	
}
