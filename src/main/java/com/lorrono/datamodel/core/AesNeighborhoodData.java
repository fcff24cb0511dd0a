package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * Information about which marker or AP is "closest" to a given object.
 */
public class AesNeighborhoodData extends AesObject<Object> implements AesNeighborhoodDataDefs {

    /**
     * MAC Address of the closest AP.
     */
    private String closestApMacAddress;

    /**
     * Label of the closest marker.
     */
    private String closestMarkerLabel;

    /**
     * Name of the closest AP.
     */
    private String closestApName;

    /**
     * Keeps track of which type of class "this" object is associated with.
     */
    private Parent parent;

    /* (non-Javadoc)
     * @see com.lorrono.datamodel.cmn.AesObject#clear()
     */
    @Override
    public void clear() {
        // Clears only the "closest" values. The parent stays, so the record remains tied to the
        // class that owns it.
        super.clear();
        closestApMacAddress = null;
        closestMarkerLabel = null;
        closestApName = null;
        // "parent" is left as it is.
    }

    /**
     * Gets the closest apMacAddress.
     *
     *@return the closest closestApMacAddress
     */
    public String getClosestApMacAddress() {
        return closestApMacAddress;
    }

    /**
     * Sets the closest apMacAddress.
     *
     *@param macAddress the MAC Address of the closest AP.
     */
    public void setClosestApMacAddress(String macAddress) {
        this.closestApMacAddress = macAddress;
    }

    /**
     * Gets the closest marker label.
     *
     * @return the label
     */
    public String getClosestMarkerLabel() {
        return closestMarkerLabel;
    }

    /**
     * Sets the closest marker label.
     *
     * @param label the new label
     */
    public void setClosestMarkerLabel(String label) {
        this.closestMarkerLabel = label;
    }

    /**
     * Gets the closest apName.
     *
     * @return the closest AP name
     */
    public String getClosestApName() {
        return closestApName;
    }

    /**
     * Sets the closest apName.
     *
     * @param apName the new AP name
     */
    public void setClosestApName(String apName) {
        this.closestApName = apName;
    }

    /**
     * Gets the parent.
     *
     * @return the parent
     */
    public Parent getParent() {
        // Says which kind of location this data belongs to (see AesNeighborhoodDataDefs.Parent).
        return parent;
    }

    /**
     * Sets the parent.
     *
     * @param parent the new parent
     */
    public void setParent(Parent parent) {
        // Not reset by clear(), so a value set here survives reuse.
        this.parent = parent;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone() throws CloneNotSupportedException {
        super.clone();
        return null;
    }

}
