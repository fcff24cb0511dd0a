/*
 * Criteria that hold an area reference and an outside flag. shallowCopy builds a fresh instance
 * and copies the inherited state plus both fields, so the copy shares the same AesRef object.
 * clear first runs the inherited reset, then sets the flag to false and the reference to null.
 */
package com.lorrono.datamodel.criteria;

import com.lorrono.datamodel.cmn.AesCriteria;
import com.lorrono.datamodel.cmn.AesRef;

public class AesAreaCriteria extends AesCriteria implements AesAreaCriteriaDefs
{
    public AesAreaCriteria()
    {
        super();
    }
       
    /**
     * The super call runs first so the inherited fields are copied before these two; the AesRef is
     * shared, not duplicated.
     */
    protected void shallowCopyFrom(AesAreaCriteria source)
    {
        super.shallowCopyFrom(source);
        outside = source.outside;
        areaRef = source.areaRef;
    }
    
    public AesCriteria shallowCopy()
    {    
        AesAreaCriteria result = new AesAreaCriteria();
        result.shallowCopyFrom(this);
        return result;    
    }

    public void clear()
    {
        super.clear();
        outside = false;
        areaRef = null;
    }
    
    public void setOutside(boolean outside)
    {
        this.outside = outside;
    }
    
    public boolean getOutside()
    {
        return outside;
    }

    public void setAreaRef(AesRef ref)
    {
        areaRef = ref;
    }
    
    public AesRef getAreaRef()
    {
        return areaRef;
    }
    
    private boolean outside;
    private AesRef areaRef;
}
