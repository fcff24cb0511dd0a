/*
 * Defines the attribute names for MseServiceInfo and three enums whose ordinals MseServiceInfo
 * stores as ints.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface MseServiceInfoDefs extends AesObjectDefs {

    public static final String CLASSNAME = "MseServiceInfo";
    public static final String SERVICE_NAME = "serviceName";
    public static final String SERVICE_VERSION = "serviceVersion";
    public static final String SERVICE_TYPE = "serviceType";
    public static final String ADMIN_STATUS = "adminStatus";
    public static final String OPERATION_STATUS = "operationStatus";
    
    /**
     * Ordinals are LOCATION 0, WIPS 1 and MIR 2; stored values depend on this order.
     */
    public enum ServiceType {
    	LOCATION,
    	WIPS,
    	MIR;
    }
    
    public enum AdminStatus {
    	DISABLE,
    	ENABLE;
    }
    
    public enum OperationStatus {
    	DOWN,
    	UP;
    }
}
