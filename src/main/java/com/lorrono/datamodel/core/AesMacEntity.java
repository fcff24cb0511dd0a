package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * Base class for all objects that have a Mac Address.
 */
public abstract class AesMacEntity extends AesObject implements AesMacEntityDefs {

    /** MAC address. */
    protected String macAddress;

    /** Debug flag for this MAC address. */
    protected boolean debug;

    /** The source time stamp. */
    protected long sourceTimestamp;

    /**
     * Default constructor.
     */
    public AesMacEntity() {
        super();
    }

    /* (non-Javadoc)
     * @see com.lorrono.datamodel.cmn.AesObject#clear()
     */
    @Override
    public void clear() {
        // Clears the MAC and the debug flag after the base fields.
        super.clear();

        macAddress = null;
        debug = false;
    }

    /**
     * Gets the external key for this object.
     *
     * @return the external key for this object.
     * @see com.lorrono.datamodel.cmn.AesObject#getExternalKey()
     */
    @Override
    public final Object getExternalKey() {
        // Final, so every MAC entity is keyed by its MAC address alone. A null MAC gives a null
        // key.
        return macAddress;
    }

    /**
     * Sets the mac address.
     *
     * @param mac the new mac address
     */
    public void setMacAddress(String mac) {
        this.macAddress = mac;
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
     * Sets the debug.
     *
     * @param debug the debug
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Gets the debug.
     *
     * @return the debug
     */
    public boolean getDebug() {
        return debug;
    }

    /**
     * Gets the sourceTimestamp
     *
     * @return the sourceTimestamp.
     */
    public long getSourceTimestamp() {
        return sourceTimestamp;
    }

    /**
     * Sets the time stamp.
     *
     * @param timestamp the time stamp
     */
    public void setSourceTimestamp(long timestamp) {
        this.sourceTimestamp = timestamp;
    }

    /**
     * The base class has no asset. It always returns null, and setAsset ignores its argument;
     * subclasses may override both.
     */
    public AesAsset getAsset() {
        return null;
    }

    public void setAsset(AesAsset aesAsset) {
        // do nothing
    }
}
