/*
 * Converts Device objects to and from SOAP elements, including a nested location and a mixed list
 * of endpoint interfaces. fromElement reads the scalar fields from attributes, then scans the
 * children. The first element inside location is mapped through the Location mapper. Each element
 * inside epInterfaceList is tried as a WiredInterface and, failing that, as an AesMobileStation.
 * toBodyElement writes the same structure under a new child named for the class, choosing the
 * interface mapper from each entry's type, and every nested mapper comes from intf.
 */
package com.lorrono.mapping.soap.wired;

import com.lorrono.datamodel.location.AesMobileStation;
import com.lorrono.datamodel.location.Device;
import com.lorrono.datamodel.location.DeviceDefs;
import com.lorrono.datamodel.location.EndpointInterface;
import com.lorrono.datamodel.location.EndpointInterfaceDefs;
import com.lorrono.datamodel.location.Location;
import com.lorrono.datamodel.wired.WiredInterface;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * SOAP message to object and object to SOAP message mapper
 * for Device object.
 *
 */
public class DeviceMapper extends AbstractMapper<Device> 
	implements DeviceDefs {

	public DeviceMapper(AesMappersInterface intf){
		super(intf, NAMES);
	}
	@Override
	public Device fromElement(AesAttachmentStore attachmentMap,
		SOAPEnvelope envelope, SOAPElement element) throws AesMapperException {
		assert element != null;
		
		Device obj = new Device();
	
		handleObjectAttrs(obj, envelope, element);
	
		String value = element.getAttributeValue(nameMap[SERIAL_NUMBER_IDX]);
		obj.setSerialNumber(value);
	

		value = element.getAttributeValue(nameMap[UDI_IDX]);
		obj.setUdi(value);
	

		value = element.getAttributeValue(nameMap[IDENTITY_IDX]);
		obj.setIdentity(value);
	

		value = element.getAttributeValue(nameMap[TYPE_IDX]);
		if (value != null) {
			// The type travels as its numeric short value. Short.parseShort throws
			// NumberFormatException on non-numeric text, and DeviceType.fromValue turns the number
			// into a constant.
			obj.setType(DeviceDefs.DeviceType.fromValue(Short.parseShort(value)));;
		}
	

		value = element.getAttributeValue(nameMap[MODEL_NUM_IDX]);
		obj.setModelNum(value);
	

		value = element.getAttributeValue(nameMap[SOFTWARE_VER_IDX]);
		obj.setSoftwareVer(value);
	


		@SuppressWarnings("unchecked")
		Iterator<SOAPElement> attrs = (Iterator<SOAPElement>) element.getChildElements();
		while (attrs.hasNext()){
		    SOAPElement attr = attrs.next();
		    String name = attr.getLocalName();
		    value = attr.getValue();
		    // Children other than location and epInterfaceList are ignored, so no child reaches a
		    // base handler here.
		    if (name == null) {
		        continue;
		        
		    }else if (name.equals("location")) {
	        	@SuppressWarnings("unchecked")
	        	Iterator<SOAPElement> list = (Iterator<SOAPElement>)attr.getChildElements();
        		AbstractMapper<Location> mapper = intf.getMapper(Location.class);

	        	// Only the first element inside location is mapped and any further ones are
	        	// skipped; an empty location element leaves the location unset.
	        	if(list.hasNext()){
        			SOAPElement el = list.next();
	        		Location location = mapper.fromElement(attachmentMap, envelope, el);
	        		obj.setLocation(location);
	        	}
		    	
		    }
		    // This is not an else-if, but name is already known to be non-null here and cannot
		    // equal both names.
		    if (name.equals("epInterfaceList")) {
	        	@SuppressWarnings("unchecked")
				Iterator<SOAPElement> list = (Iterator<SOAPElement>)attr.getChildElements();
        		AbstractMapper<WiredInterface> mapper =  intf.getMapper(WiredInterface.class);
        		AbstractMapper<AesMobileStation> stationMapper = intf.getMapper(AesMobileStation.class);
	        	
	        	ArrayList<EndpointInterface> epInterfaceList = new ArrayList<EndpointInterface>();
	        	while(list.hasNext()){
        			SOAPElement el =  list.next();
	        		WiredInterface wInterface = mapper.fromElement(attachmentMap, envelope, el);
	        		AesMobileStation station = null;
	        		
	        		// Only a null result from the wired mapper lets the station mapper try the
	        		// same element; if both return null, nothing is added for that element.
	        		if(wInterface == null){
	        			station = stationMapper.fromElement(attachmentMap, envelope, el);
	        		}
	        		
	        		// Wired EndpointInterfaces added to list
	        		if(wInterface != null){
	        			epInterfaceList.add(wInterface);
	        		}
	        		
	        		// Mobile Station EndpointInterfaces added to list
	        		// Mobile Stations are an implementation of EndpointInterface so we can
	        		// just add them to this list
	        		if(station != null){
	        			epInterfaceList.add(station);
	        		}
	        	}
	        	
	        	// if list contains items then set
	        	if(epInterfaceList.size() != 0){
	        		// An empty or wholly unmappable list therefore keeps whatever value a new
	        		// Device starts with.
	        		obj.setEpInterfaceList(epInterfaceList);
	        	}
		    }
		}
		return obj;
	}

	@Override
	public void toBodyElement(Device obj, 
			AesAttachmentStore attachmentMap,
			SOAPMessage message, 
			SOAPEnvelope envelope, 
			SOAPElement element) throws SOAPException {
		assert envelope != null && element != null;

	    generateNames(envelope);

	    SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
	
		if (obj.getSerialNumber() != null) {
			cont.addAttribute(nameMap[SERIAL_NUMBER_IDX], 
				obj.getSerialNumber());
		}
	
		if (obj.getUdi() != null) {
			cont.addAttribute(nameMap[UDI_IDX], 
				obj.getUdi());
		}
	
		if (obj.getIdentity() != null) {
			cont.addAttribute(nameMap[IDENTITY_IDX], 
				obj.getIdentity());
		}
	
		// Written as the short from value(), the form fromElement parses back.
		if (obj.getType() != null) {
			cont.addAttribute(nameMap[TYPE_IDX], 
				Short.toString(obj.getType().value()));
		}
	
		if (obj.getModelNum() != null) {
			cont.addAttribute(nameMap[MODEL_NUM_IDX], 
				obj.getModelNum());
		}
	
		if (obj.getSoftwareVer() != null) {
			cont.addAttribute(nameMap[SOFTWARE_VER_IDX], 
				obj.getSoftwareVer());
		}
		
		Location location = obj.getLocation();
		if(location != null) {
	        AbstractMapper<Location> mapper =
	            intf.getMapper(Location.class);
        	// The Location mapper writes into this location wrapper, and fromElement reads the
        	// first element inside the wrapper back.
        	SOAPElement listElement = cont.addChildElement(nameMap[LOCATION_IDX]);
        	mapper.toBodyElement(location, attachmentMap, message, envelope, listElement);
		}
		
		if(obj.getEpInterfaceList() != null) {
	        AbstractMapper<WiredInterface> wIntfMapper =
	            intf.getMapper(WiredInterface.class);
	        
	        AbstractMapper<AesMobileStation> stationMapper =
                intf.getMapper(AesMobileStation.class);

        	// The wrapper is written whenever the list is non-null, even if it is empty, and in
        	// that case fromElement sets nothing.
        	SOAPElement listElement = cont.addChildElement(nameMap[EPINTERFACE_LIST_IDX]);
        			
        	WiredInterface wIntf;
        	AesMobileStation station;
        	
        	for(EndpointInterface epInterface : obj.getEpInterfaceList()){
        		// call correct mapper
        		
        		if(epInterface.getType() == EndpointInterfaceDefs.EndpointInterfaceType.Wired){
        			wIntf = (WiredInterface)epInterface;
                    wIntfMapper.toBodyElement(wIntf, attachmentMap, message, envelope, listElement);
        			
        		} else if(epInterface.getType() == EndpointInterfaceDefs.EndpointInterfaceType.Wireless){
        			station = (AesMobileStation)epInterface;
                    stationMapper.toBodyElement(station, attachmentMap, message, envelope, listElement);
        		}

        	}
		}
	}
	
	private static final String NAMES[] = { 
		    "Device",
	"serialNumber", 
	"udi", 
	"identity", 
	"type", 
	"modelNum", 
	"softwareVer",
	"location",
	"epInterfaceList"
	};
	
    /**
     * Indices into nameMap start at 5 and run in NAMES order, so each new name needs a matching
     * constant.
     */
    private static final int CLASSNAME_IDX = 5
	;
    private static final int SERIAL_NUMBER_IDX = 6
	;
    private static final int UDI_IDX = 7
	;
    private static final int IDENTITY_IDX = 8
	;
    private static final int TYPE_IDX = 9
	;
    private static final int MODEL_NUM_IDX = 10
	;
    private static final int SOFTWARE_VER_IDX = 11
	;
    private static final int LOCATION_IDX = 12
	;
    private static final int EPINTERFACE_LIST_IDX = 13
	;

}
