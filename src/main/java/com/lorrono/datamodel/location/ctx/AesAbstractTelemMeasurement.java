/*
 * Base for telemetry measurements: it keeps the raw byte array, reports its length, and leaves
 * getDisplayString to each subclass.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObject;

public abstract class AesAbstractTelemMeasurement extends AesObject
{
  private byte[] byteBlob;

  //-----------------------------------------------------------------------
  // Convert to and from binary

  public byte[] getBytes( ) { return byteBlob; }

  public void setBytes( byte[] _byteBlob ) { this.byteBlob = _byteBlob; }

  /**
   * Copies _byteLen bytes from _byteOffset into a new array, unlike the one-argument form, which
   * keeps the caller's array itself; a range past the source end throws IndexOutOfBoundsException.
   */
  public void setBytes( byte[] _byteBlob, int _byteOffset, int _byteLen )
  {
    this.byteBlob = new byte[_byteLen];
    System.arraycopy( _byteBlob, _byteOffset, this.byteBlob, 0, _byteLen );
  }

  public short getLengthInBytes( )
  {
    // Gives 0 when no bytes are set; the short cast matches the array length only up to 32767.
    return( byteBlob == null ? 0 : (short) byteBlob.length );
  }

  //-----------------------------------------------------------------------
  // Base class functions

  public abstract String getDisplayString( ) ;
}
