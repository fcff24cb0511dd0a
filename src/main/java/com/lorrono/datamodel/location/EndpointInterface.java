package com.lorrono.datamodel.location;

import com.lorrono.datamodel.core.AesMacEntity;

/**
 * Base for one network interface of a device, adding IP address, 802.1X user name and wired or
 * wireless type to the MAC entity.
 */
public abstract class EndpointInterface extends AesMacEntity implements EndpointInterfaceDefs {

    protected String ipAddress;
    protected String username802dot1x;
    protected EndpointInterfaceType type;

    /**
     * This method returns the ip address of this endpoint interface.
     *
     * @return
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * This method sets the ip address of this endpoint interface.
     *
     * @param ipAddress
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * This method returns the user name 802.1x of this endpoint interface.
     *
     * @return
     */
    public String getUserName802dot1x() {
        return username802dot1x;
    }

    /**
     * This method sets the user name 802.1x of this endpoint interface.
     *
     * @param userName802dot1x
     */
    public void setUserName802dot1x(String userName802dot1x) {
        this.username802dot1x = userName802dot1x;
    }

    /**
     * This method returns the type of the endpoint interface that is (wired or
     * wireless).
     *
     * @return
     */
    public EndpointInterfaceType getType() {
        return type;
    }

    /**
     * This method sets the type (wired or wireless) of the endpoint interface.
     *
     * @param type
     */
    public void setType(EndpointInterfaceType type) {
        this.type = type;
    }
}
