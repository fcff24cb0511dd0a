/*
 * Names NetworkDesignChangeEvent and its three fields; the class implements this interface, so it
 * reads these constants unqualified.
 */
package com.lorrono.datamodel.partnerengine;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * Network design change event definition.
 */
public interface NetworkDesignChangeEventDefs extends AesObjectDefs {
    String CLASSNAME = "NetworkDesignChangeEvent";
    
    /**
     * Carries a ChangeType, whose value() is add, modify or delete.
     */
    String CHANGE_TYPE_ATTR="changeType";
    String NETWORK_DESIGN_NAME_ATTR="networkDesignName";
    String NETWORK_DESIGN_AESUID_ATTR="networkDesignAesUId";

}
