/*
 * Names PartnerEngine and its nested parts: plain attributes, then list and entry name pairs for
 * the port list, the service list with its capabilities, and the license map.
 */
package com.lorrono.datamodel.partnerengine;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * Defines the structure of a Partner Engine class
 */
public interface PartnerEngineDefs extends AesObjectDefs {
    public static final String CLASSNAME = "PartnerEngine";
    
    public static final String NAME_ATTR = "name";
    public static final String VERSION_ATTR = "version";
    public static final String PORT_LIST = "portList";
    public static final String PORT_ENTRY = "portEntry";
    public static final String PORT_NAME_ATTR = "portName";
    public static final String PORT_NUMBER_ATTR="portNumber";
    /**
     * PortEntry holds a PortType; PortTypeEnum.fromValue matches tcp or udp ignoring case and
     * wraps any other text in a PortType whose getEnum() returns null.
     */
    public static final String PORT_TYPE_ATTR="portType";
    public static final String SERVICE_LIST="serviceList";
    public static final String SERVICE_ENTRY="serviceEntry";
    public static final String SERVICE_NAME_ATTR="serviceName";
    public static final String SERVICE_CAPABILITY_ENTRY="serviceCapabilityEntry";
    public static final String SERVICE_CAPABILITY_VALUE="serviceCapability";
    public static final String LICENSE_FIELDS_LIST="licenseFieldsList";
    public static final String LICENSE_FIELD_ENTRY="licenseFieldEntry";
    /**
     * Used with the next name to carry one licenseInfo key and its string value.
     */
    public static final String LICENSE_FIELD_NAME="licenseFieldName";
    public static final String LICENSE_FIELD_VALUE="licenseFieldValue";
}
