/*
 * Keys an assignment by a long uid, a resource type and a service engine id. Instances are ordered
 * and compared for equality on those three values. equals delegates to compareTo, and hashCode
 * uses only the uid. This keeps the two consistent, because equal objects always share the uid.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.cmn.CommonDefs;

public class SeAssignmentInfo extends AesObject implements CommonDefs, SeAssignmentInfoDefs
{
	public SeAssignmentInfo()
	{
		super();
	}
	
    public long getAesUId()
    {
    	return aesUId;
    }
    
    public void setAesUId(long uid)
    {
    	aesUId = uid;
    }
    
    public ServiceResourceType getResourceType()
    {
    	return resourceType;
    }
    
    public void setResourceType(ServiceResourceType type)
    {
    	resourceType = type;
    }
    
    public ServiceEngineId getServiceId()
    {
    	return serviceId;
    }
    
    public void setServiceId(ServiceEngineId id)
    {
    	serviceId = id;
    }
    
    /**
     * Sorts by uid descending, then by resourceType ordinal descending, then by serviceId ordinal
     * descending; a null type counts as ordinal -1, so it sorts last. For example, this.aesUId 5
     * against o.aesUId 3 returns -1. A null argument also returns -1.
     */
    public int compareTo(SeAssignmentInfo o)
    {
    	if (o == null)
    		return -1;

    	if (o.aesUId == aesUId &&
    		o.resourceType == resourceType &&
    		o.serviceId == serviceId)
      return 0;
    	
    	if (o.aesUId != aesUId)
    		return (o.aesUId < aesUId) ? -1
    	                            : 1;

    	int c = Integer.compare(o.resourceType == null ? -1 : o.resourceType.ordinal(),
    	                        resourceType == null ? -1 : resourceType.ordinal());
    	if (c != 0)
    		return c;

    	return Integer.compare(o.serviceId == null ? -1 : o.serviceId.ordinal(),
    	                       serviceId == null ? -1 : serviceId.ordinal());
    }
    
    public boolean equals(Object o)
    {
    	// The exact class check means an instance of a subclass never equals a SeAssignmentInfo.
    	if (o == null || o.getClass() != SeAssignmentInfo.class)
    	  return false;                                 
    	
    	return compareTo((SeAssignmentInfo)o) == 0;
    }

    public int hashCode()
    {
    	// Folds the 64-bit uid into 32 bits by XORing its high half into its low half.
    	return (int)(aesUId ^ (aesUId >>> 32));
    }

    private long aesUId = 0;
    private ServiceResourceType resourceType;
    private ServiceEngineId serviceId;  
}
