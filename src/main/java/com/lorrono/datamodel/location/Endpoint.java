/*
 * Gives subclasses a protected MAC address field that doubles as the external key, so every
 * endpoint subtype is identified by its MAC. clear() runs the inherited reset and then nulls the
 * address.
 */
package com.lorrono.datamodel.location;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * Base for endpoints that are keyed by their MAC address, such as a wired station.
 */
public abstract class Endpoint extends AesObject implements EndpointDefs {

    /** MAC address. */
    protected String macAddress;

    @Override
    public void clear() {
        super.clear();
        macAddress = null;
    }

    /**
     * Gets the external key for this object.
     *
     * @return the MAC address, or null if none is set.
     */
    @Override
    public Object getExternalKey() {
        return macAddress;
    }

    /**
     * Gets the mac address.
     *
     * @return the mac address
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Sets the mac address.
     *
     * @param macAddress the new mac address
     */
    public void setMacAddress(String macAddress) {
        // Subclasses may also assign macAddress directly, since the field is protected; either way
        // the external key changes with it.
        this.macAddress = macAddress;
    }
}
