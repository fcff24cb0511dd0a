/*
 * Holds the syslog settings for sending events to a remote receiver: a port, a priority and a
 * facility, all kept as ints. It answers AesTransport's getPortNumber from its own field and
 * stores every value as given. clear() resets the inherited state first and then sets all three
 * fields to 0.
 */
package com.lorrono.datamodel.track;

/**
 * Class that encapsulates the syslog settings for a remote event receiver. 
 */
public class AesTransportSysLog extends AesTransport implements AesTransportSysLogDefs
{
    private int portNumber;
    private int priority;
    private int facility;

    /**.
     * @see com.lorrono.datamodel.cmn.AesObject#clear()
     */
    @Override
    public void clear()
    {
        // The port resets to 0, not to DEFAULT_PORT_NUMBER.
        super.clear();
        this.portNumber=0;
        this.priority=0;
        this.facility=0;
    }

    /**
     * .
     * @see com.lorrono.datamodel.track.AesTransport#getPortNumber()
     */
    @Override
    public int getPortNumber()
    {
        return this.portNumber;
    }

    /**
     * Method to set the destination port number for this transport target.
     */
    public void setPortNumber(int portNumber)
    {
        // 0 stays 0 and no default port replaces it; no range check applies.
        this.portNumber=portNumber;
    }

    /**
     * Method to get the syslog priority of the event messages.
     */
    public int getPriority()
    {
        return this.priority;
    }

    public void setPriority(int priority)
    {
        this.priority=priority;
    }

    /**
     * Method to get the syslog facility of the event messages.
     */
    public int getFacility()
    {
        return this.facility;
    }

    public void setFacility(int facility)
    {
        this.facility=facility;
    }
}
