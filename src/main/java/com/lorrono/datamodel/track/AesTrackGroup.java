/*
 * Groups track definitions under a name, which also serves as the external key, and reports its
 * service resource type as EventGroup. addTrackDefn creates the list on first use and makes this
 * group each definition's parent.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesUIdObject;
import com.lorrono.datamodel.cmn.CommonDefs;

import java.util.ArrayList;

public class AesTrackGroup extends AesUIdObject<AesTrackGroup> implements AesTrackGroupDefs
{
    private String name;
    private ArrayList<AesTrackDefn> defnList;

    public static CommonDefs.ServiceResourceType getResourceType()
    {
        return CommonDefs.ServiceResourceType.EventGroup;
    }

    public void clear()
    {
        super.clear();
        name = null;
        
        clearList(defnList);
    }
    
     /**
     * This method is used to retrieve a unique identifier for the object
     *
     * @return  Object containing the unique identifier
     */
    public Object getExternalKey()
    {
        return name;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setDefnList(ArrayList<AesTrackDefn> defnList)
    {
        this.defnList = defnList;
    }

    public ArrayList<AesTrackDefn> getDefnList()
    {
        return defnList;
    }

    public void addTrackDefn(AesTrackDefn trackDefn)
    {
        if(defnList == null)
            defnList = new ArrayList<AesTrackDefn>();

        trackDefn.setParent(this);
        defnList.add(trackDefn);
    }

    public void deleteTrackDefn(AesTrackDefn trackDefn)
    {
        // A null list or a null argument raises NullPointerException, which is caught, so the call
        // then has no effect; removal matches by AesTrackDefn.equals, which compares names.
        try
        {
            trackDefn.setParent(this);
            defnList.remove(trackDefn);
        }
        catch (NullPointerException e)
        {
        }
    }
    
    public Object clone() throws CloneNotSupportedException {
        // Returns the inherited clone cast to this type.
        AesTrackGroup clone = (AesTrackGroup)super.clone();
        return clone;
    }
}
