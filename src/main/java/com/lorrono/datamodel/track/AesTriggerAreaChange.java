/*
 * Trigger holding three flags for floor, building and campus changes. Its constants come from
 * AesTriggerMovementDefs.
 */
package com.lorrono.datamodel.track;

public class AesTriggerAreaChange extends AesTrigger implements AesTriggerMovementDefs
{
    private boolean floorChange;
    private boolean buildingChange;
    private boolean campusChange;

    public AesTriggerAreaChange()
    {
        // clear() resets both the inherited AesTrigger state and the three flags to false.
        this.clear();
    }


    @Override
    public void clear()
    {
        super.clear();

        floorChange=false;
        buildingChange=false;
        campusChange=false;
    }


    public void setFloorChange(boolean state)
    {
        floorChange=state;
    }

    public void setBuildingChange(boolean state)
    {
        buildingChange=state;
    }

    public void setCampusChange(boolean state)
    {
        campusChange=state;
    }

    public boolean getFloorChange()
    {
        return floorChange;
    }

    public boolean getBuildingChange()
    {
        return buildingChange;
    }

    public boolean getCampusChange()
    {
        return campusChange;
    }
}
