/*
 * Class name and attribute keys for service status records, plus the "size" and "elem" keys.
 */
package com.lorrono.datamodel.ops;

public interface AesLocpSessionServiceStatusDefs {
	String CLASSNAME = "AesLocpSessionServiceStatus";
	
	String SERVICE_NAME_ATTR = "serviceName";
    String SUBSERVICES_ATTR = "subServices"; 
    String STATUS_ATTR = "status";
    String SUBSERVICES_SIZE = "size";
    String ELEMENT = "elem";
}
