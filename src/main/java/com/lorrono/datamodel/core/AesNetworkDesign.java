package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesUIdObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stores information about a user-defined network design.
 * It contains other elements required to model the design.
 *
 */
public class AesNetworkDesign extends AesUIdObject<AesNetworkDesign> implements AesNetworkDesignDefs {

    /**
     * The name of the network design.
     */
    private String name;

    /**
     * For reference . The creator of the design.
     */
    private String creator;

    /**
     * For reference . The creation date for the design.
     */
    private Date createdOn;

    /*
     * For reference. The last updated date for the design.
     */
    private Date lastUpdated;

    /**
     * For reference. The version or message for the design.
     */
    private String message;

    /**
     * Image for the view.
     */
    private AesViewImage viewImage;

    /**
     * Overall dimensions of the design.
     */
    private AesDimension dimension;

    /**
     * The list of buildings managed by this design.
     */
    private List<AesBuilding> buildingList;

    /**
     * Civic address for the design.
     */
    private AesCivicAddress civicAddress;

    /**
     * The list of GPS markers managed by this design.
     */
    private List<AesGPSMarker> gpsMarkerList;

    /* (non-Javadoc)
     * @see com.lorrono.datamodel.cmn.AesObject#clear()
     */
    @Override
    public void clear() {
        // Resets the scalar fields and empties the building list through clearList.
        super.clear();
        this.viewImage = null;
        this.dimension = null;
        this.name = null;
        this.creator = null;
        this.createdOn = null;
        this.lastUpdated = null;
        this.message = null;
        clearList(buildingList);
    }

    /**
     * Gets the external key for this object.
     *
     * @return the external key for this object.
     * @see com.lorrono.datamodel.cmn.AesObject#getExternalKey()
     */
    public Object getExternalKey() {
        // Designs are keyed by name, so a null name gives a null key.
        return name;
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name.
     *
     * @param name the new name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets the view image.
     *
     * @param viewImage the new view image
     */
    public void setViewImage(AesViewImage viewImage) {
        this.viewImage = viewImage;
    }

    /**
     * Gets the view image.
     *
     * @return the view image
     */
    public AesViewImage getViewImage() {
        return viewImage;
    }

    /**
     * Gets the dimension.
     *
     * @return the dimension
     */
    public AesDimension getDimension() {
        return dimension;
    }

    /**
     * Sets the dimension.
     *
     * @param dimension the new dimension
     */
    public void setDimension(AesDimension dimension) {
        this.dimension = dimension;
    }

    /**
     * Returns 0 while no dimension has been set.
     */
    public float getLength() {
        if (dimension != null) {
            return dimension.getLength();
        } else {
            return 0;
        }
    }

    /**
     * Creates the dimension on first use, so any of the three setters can be called first.
     */
    public void setLength(float length) {
        if (dimension == null) {
            dimension = new AesDimension();
        }
        dimension.setLength(length);
    }

    public float getWidth() {
        if (dimension != null) {
            return dimension.getWidth();
        } else {
            return 0;
        }
    }

    public void setWidth(float width) {
        if (dimension == null) {
            dimension = new AesDimension();
        }
        dimension.setWidth(width);
    }

    public float getHeight() {
        if (dimension != null) {
            return dimension.getHeight();
        } else {
            return 0;
        }
    }

    public void setHeight(float height) {
        if (dimension == null) {
            dimension = new AesDimension();
        }
        dimension.setHeight(height);
    }


    /**
     * Gets the creator of the design
     */
    public String getCreator() {
        return creator;
    }

    /**
     * Sets the creator of the design
     */
    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * Gets the date where the design was lastUpdated
     */
    public Date getLastUpdated() {
        return lastUpdated;
    }

    /**
     * Sets date that the design was lastUpdated
     */
    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * Gets any version information for a design
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the version information for the design
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Gets the date that the design was created.
     */
    public Date getCreatedOn() {
        return createdOn;
    }


    /**
     * Sets the date that the design was created.
     */
    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * Sets the list of buildings for the design.
     *
     * @param buildingList the new list of buildings
     */
    public void setBuildingList(List<AesBuilding> buildingList) {
        this.buildingList = buildingList;
    }

    /**
     * Gets the building list.
     *
     * @return the list of buildings
     */
    public List<AesBuilding> getBuildingList() {
        return buildingList;
    }

    /**
     * Adds a building to this design.
     *
     * @param building the building to be added to this design.
     */
    public void addBuilding(AesBuilding building) {
        // Creates the list lazily, because the field stays null until the first building is added.
        if (this.buildingList == null) {
            this.buildingList = new ArrayList<AesBuilding>();
        }
        // Links the building back to this design before adding it. A null building throws here.
        // Adding the same building twice is not prevented.
        building.setParent(this);
        buildingList.add(building);
    }

    /**
     * Delete this building.
     *
     * @param building the building to be deleted
     */
    public void deleteBuilding(AesBuilding building) {
        if (this.buildingList != null) {
            // Removes the first equal entry. Does nothing if no building was ever added.
            buildingList.remove(building);
        }
    }

    /**
     * Returns a list of all floors managed by this design.
     *
     * @param floorList the accumulator of floors managed by this design.
     */
    public void getFloorList(ArrayList<AesFloor> floorList) {
        // Appends to the caller's list without emptying it first. Buildings with no floor list are
        // skipped.
        if (this.buildingList != null) {
            for (AesBuilding bldg : this.buildingList) {
                if (bldg.getFloorList() != null) {
                    floorList.addAll(bldg.getFloorList());
                }
            }
        }
    }

    /**
     * Returns a list of all APs managed by this design.
     *
     * @param apList the accumulator of APs managed by this design.
     */
    public void getAPList(ArrayList<AesAP> apList) {
        // Each building appends its own APs to the same accumulator.
        if (this.buildingList != null) {
            for (AesBuilding bldg : this.buildingList) {
                bldg.getAPList(apList);
            }
        }
    }

    /**
     * Sets the civic address.
     *
     * @param address the new civic address
     */
    public void setCivicAddress(AesCivicAddress address) {
        this.civicAddress = address;
    }

    /**
     * Gets the civic address.
     *
     * @return the civic address
     */
    public AesCivicAddress getCivicAddress() {
        return civicAddress;
    }

    /**
     * Sets the GPS marker list.
     *
     * @param gpsMarkerList the new list of GPS markers
     */
    public void setGPSMarkerList(List<AesGPSMarker> gpsMarkerList) {
        this.gpsMarkerList = gpsMarkerList;
    }

    /**
     * Gets the GPS marker list.
     *
     * @return the list of GPS markers
     */
    public List<AesGPSMarker> getGPSMarkerList() {
        return gpsMarkerList;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone() throws CloneNotSupportedException {
        // Returns whatever the superclass clone produces.
        return super.clone();
    }

}
