/*
 * Holds one host-access rule: an address-with-mask string, a permit flag, a priority, and a start
 * and end time split into hour and minute fields. The address string doubles as the external key.
 * clear() puts every field back to zero, false or null, the same values Java gives a freshly
 * constructed instance.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

/**
 ** A component of system settings that represents whether
 ** a particular host can access the server.
 **/
public class AesHostAccess extends AesObject<AesHostAccess> implements AesHostAccessDefs {

    private int priority;
    private String ipAddrMask;
    private boolean permit;
    private int startHour;
    private int endHour;
    private int startMinute;
    private int endMinute;

    /**
     * No constructor here calls clear(), but the values it sets equal the field defaults, so a new
     * instance and a cleared one look the same.
     */
    @Override
    public void clear() {
        super.clear();
        priority = 0;
        ipAddrMask = null;
        permit = false;
        startHour = 0;
        endHour = 0;
        startMinute = 0;
        endMinute = 0;
    }

    /**
     * Returns the address-mask string, so a cleared rule has a null key and two rules with equal
     * strings share one key.
     */
    @Override
    public Object getExternalKey() {
        return ipAddrMask;
    }

    /**
     * Setting the address also changes the external key, since both read the same field.
     */
    public void setIPAddress( String ipAddrMask ) {
        this.ipAddrMask = ipAddrMask;
    }

    public String getIPAddress() {
        return this.ipAddrMask;
    }

    public void setPermit( boolean permit ) {
        this.permit = permit;
    }

    public boolean getPermit() {
        return permit;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Priority is only stored; this class applies no ordering between rules.
     */
    public void setPriority( int priority ) {
        this.priority = priority;
    }

    /**
     * Hours and minutes are separate ints with no range check; a start of 8:30 takes
     * setStartHour(8) and setStartMinute(30).
     */
    public void setStartHour( int startHour ) {
        this.startHour = startHour;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setEndHour( int endHour ) {
        this.endHour = endHour;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setStartMinute( int startMinute ) {
        this.startMinute = startMinute;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setEndMinute( int endMinute ) {
        this.endMinute = endMinute;
    }

    public int getEndMinute() {
        return endMinute;
    }
}
