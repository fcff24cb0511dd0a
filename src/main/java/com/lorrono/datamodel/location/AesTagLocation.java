/*
 * Holds a tag's computed location: the inherited base location plus the chokepoint that last
 * contributed, a mask of which methods contributed, and separately stored calc coordinates and
 * floor ids. clear() resets only the chokepoint data and the mask, and getIsLocatedByChokepoint
 * reads the mask's chokepoint bit.
 */
package com.lorrono.datamodel.location;

import java.util.Date;

public class AesTagLocation extends AesBaseLocation implements AesTagLocationDefs {
    private String lastChokepointMac;             // last received chokepointMac which contributed to current location
    private Date chokepointEncounterTime;  // last chokepoint time which contributed to current location
    private short locationContributorMask;        // what part list are used to calculate our location

    /**
     * These calc fields are not touched by clear(), so they keep their last set values after a
     * reset.
     */
    private float calcX, calcY, calcZ;

    private long calcFloorId;

    private long calcFloorAesUId;

    private boolean calcCPFloorMatch;

    /**
     * Casts the inherited info object; if info holds anything other than an AesTag this throws
     * ClassCastException, and a null info returns null.
     */
    public AesTag getTagInfo() {
        return (AesTag) info;
    }

    @Override
    public void clear() {  // clears the last calculation, not all data
        super.clear();
        lastChokepointMac = null;
        chokepointEncounterTime = null;
        locationContributorMask = (short) 0;
    }
    
    @Override 
    public String getDescription() {
        return "Tag";
    }
    
    public void setLastChokepointMac(String sValue) {
        lastChokepointMac = sValue;
    }
    
    public String getLastChokepointMac() {
        return lastChokepointMac;
    }
        
    public void setChokepointEncounterTime(Date aValue) {
        chokepointEncounterTime = aValue;
    }
    
    public Date getChokepointEncounterTime() {
        return chokepointEncounterTime;
    }
    
    public short getLocationContributorMask() {
        return locationContributorMask;
    }
    
    public void setLocationContributorMask(short aValue) {
        locationContributorMask = aValue;
    }

    public float getCalcX() {
        return calcX;
    }

    public void setCalcX(float calcX) {

        this.calcX = calcX;
    }

    public float getCalcY() {
        return calcY;
    }

    public void setCalcY(float calcY) {
        this.calcY = calcY;
    }

    public float getCalcZ() {
        return calcZ;
    }

    public void setCalcZ(float calcZ) {
        this.calcZ = calcZ;
    }

    public long getCalcFloorId() {
        return calcFloorId;
    }

    public void setCalcFloorId(long calcFloorId) {
        this.calcFloorId = calcFloorId;
    }

    public long getCalcFloorAesUId() {
        return calcFloorAesUId;
    }

    public void setCalcFloorAesUId(long calcFloorAesUId) {
        this.calcFloorAesUId = calcFloorAesUId;
    }

    public boolean getCalcCPFloorMatch() {
        return calcCPFloorMatch;
    }

    public void setCalcCPFloorMatch(boolean calcCPFloorMatch) {
        this.calcCPFloorMatch = calcCPFloorMatch;
    }

    /**
     * True only when the CHOKEPOINT bit (1) is set: mask 5 gives 5 & 1 = 1, true; mask 6 gives 0,
     * false. Comparing with 1 works because that bit has the value 1.
     */
    public boolean getIsLocatedByChokepoint()
    {
        return (getLocationContributorMask() & CHOKEPOINT) == 1;
    }
}
