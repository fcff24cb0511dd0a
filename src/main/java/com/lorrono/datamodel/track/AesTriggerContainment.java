package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * Class to represent a trigger used for this type of configuration object.
 * A trigger represents a condition that can be used as part of the definition
 * of a notification rule or build component. An example of a trigger
 * could define the conditions for asset containment within a map.
 */
public class AesTriggerContainment extends AesTrigger implements AesTriggerContainmentDefs
{
    /**
     * The container and its cached string form are kept apart; containerStr is transient and is
     * rebuilt on demand.
     */
    protected Object[] container;
    protected long containerId;
    private int containerType;
	private boolean isIn;
    private transient String containerStr;
    private AesObject containerObject;
	
	/**.
	 * @see com.lorrono.datamodel.cmn.AesObject#clear()
	 */
	@Override
	public void clear()
	{
		super.clear();
		// containerStr is reset here; getContainerStr() rebuilds it only while it is null.
		this.containerStr = null;
		this.container = null;
		this.isIn=false;
		this.containerType=0;
		this.containerId=0;
		this.containerObject=null;
	}

    
    /**
     * Method to get the isin state of the containment condition; ie: in or not in.
     * @return the isIn state
     */
    public boolean getIsIn() {
        return isIn;
    }
    /**
     * Method to set the is state of the containment condition; ie: in or not in.
     * @param isIn the isIn state to set.
     */
    public void setIsIn(boolean isIn) {
        this.isIn = isIn;
    }
    
    /**
     * Method to get the container type on which the trigger should fire. This is 
     * specified using one of the container type defaults; ie: CONTAINER_FLOOR.
     * @return the container type
     */
    public int getContainerType()
    {
    	return containerType;
    }
    
    /**
     * Method to set the container type on which the trigger should fire. This value
     * should be set using one of the container type defaults; ie: CONTAINER_FLOOR.
     */
    public void setContainerType(int containerType)
    {
    	this.containerType=containerType;
    }
    
    /**
     * @return Returns the container.
     */
    public Object[] getContainer() {
        return container;
    }
    
    public void setContainer(Object container[]) {
        this.container = container;
        this.containerStr = null;
    }
    
    /**
     * Joins the elements with a trailing comma after each, so [3, 7] gives "3,7,".
     */
    private void buildContainerStr() {
    	if (container != null) {
    		StringBuffer containerHStr = new StringBuffer();
    		for(int i=0; i<container.length; i++) {
    			containerHStr.append(container[i]);
    			containerHStr.append(',');
    		}
    		containerStr = containerHStr.toString();
    	} else {
    		containerStr = null;
    	}
    }
    
    /**
     * @return Returns the container as String.
     */    
    public String getContainerStr() {
        // Builds the string only once; a later setContainer() resets the cached string to null
        // so it is rebuilt.
        if (container != null && containerStr == null) {
            buildContainerStr();
        }
        return containerStr;
    }

    /**
     * @param containerStr The containerStr to set.
     */
    public void setContainerStr(String containerStr) {
        this.containerStr = containerStr;
    }

	public long getContainerId() {
		return containerId;
	}

	public void setContainerId(long containerId) {
		this.containerId = containerId;
	}

	public AesObject getContainerObject() {
		return containerObject;
	}

	public void setContainerObject(AesObject containerObject) {
		this.containerObject = containerObject;
	}

}
