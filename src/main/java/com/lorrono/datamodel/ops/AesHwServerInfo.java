/*
 * Holds hardware identity for the server: a server type from AesServerParams and strings for
 * hardware version, product identifier and serial number. The constructor does no work, so the
 * fields start null, which is also what clear() sets after resetting inherited state.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.common.util.AesServerParams;
import com.lorrono.datamodel.cmn.AesObject;

/**
 ** file: AesHwServerInfo.java
 **
 ** CLASS: AesHwServerInfo
 **/
public class AesHwServerInfo extends AesObject implements AesHwServerInfoDefs {

    private AesServerParams.ServerType serverType;
    private String hwVersion;
    private String hwProductIdentifier;
    private String hwSerialNumber;

    public AesHwServerInfo() {
    }

    /**
     * Parent state is reset before these fields, and serverType becomes null, so code reading the
     * type after clear() must handle null.
     */
    @Override
    public void clear() {
        super.clear();
        hwVersion = null;

        hwProductIdentifier = null;
        hwSerialNumber = null;
        serverType = null;
    }

    public String getHwProductIdentifier() {
        return hwProductIdentifier;
    }

    public void setHwProductIdentifier( String hwProductIdentifier ) {
        this.hwProductIdentifier = hwProductIdentifier;
    }

    public String getHwVersion() {
        return hwVersion;
    }

    public void setHwVersion( String hwVersion ) {
        this.hwVersion = hwVersion;
    }

    public String getHwSerialNumber() {
        return hwSerialNumber;
    }

    public void setHwSerialNumber( String hwSerialNumber ) {
        this.hwSerialNumber = hwSerialNumber;
    }

    /**
     * Returns null until setServerType is called, and again after clear().
     */
    public AesServerParams.ServerType getServerType() {
        return serverType;
    }

    public void setServerType( AesServerParams.ServerType serverType ) {
        this.serverType = serverType;
    }
}
