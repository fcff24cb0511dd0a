/*
 * Names the SeAssignmentInfo class and its three properties as strings that match the field names.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface SeAssignmentInfoDefs extends AesObjectDefs
{
    String CLASSNAME = "SeAssignmentInfo";
    String AESUID = "aesUId";
    String RESOURCE_TYPE = "resourceType";
    String SERVICE_ID = "serviceId";
}
