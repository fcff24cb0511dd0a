/*
 * Base class for transports; each subclass supplies the port number it uses.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObject;

public abstract class AesTransport extends AesObject
{
    public abstract int getPortNumber();
}
