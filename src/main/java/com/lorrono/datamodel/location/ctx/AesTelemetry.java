/*
 * Pairs a telemetry type with one measurement and an optional units string, plus a receive time
 * and a sequence number. Byte length, raw bytes and display text all come from the measurement.
 * setCTXType and getCTXType convert between the TelemetryType and a short code through
 * TelemetryType's own static methods.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.Date;

public class AesTelemetry extends AesObject implements AesTelemetryDefs
{
  private TelemetryType     type;
  private AesAbstractTelemMeasurement     measurement;
  private String            units;
  private Date              lastReceivedTime;   // Time the info was received
  private int               lastReceivedSeqNum; // Last received sequence number

  // Getters & Setters
  public int getLastReceivedSeqNum( ) { return lastReceivedSeqNum; }
  public void setLastReceivedSeqNum( int _seqNum ) { this.lastReceivedSeqNum = _seqNum; }


  //-----------------------------------------------------------------------
  // Constructors

  public AesTelemetry( ) { this.type = TelemetryType.UNKNOWN; }

  public AesTelemetry( TelemetryType _type, AesAbstractTelemMeasurement _measurement, String _units )
  {
    this.type = _type;
    this.measurement = _measurement;
    this.units = _units;
  }

  //-----------------------------------------------------------------------
  // Overrides

  @Override
  public void clear( )
  {
    // Runs the superclass clear first, then resets type to UNKNOWN, the same state the no-argument
    // constructor gives, and drops the measurement; units, receive time and sequence number keep
    // their values.
    super.clear( );

    this.type = TelemetryType.UNKNOWN;
    this.measurement = null;
  }

  public TelemetryType getType( ) { return type; }

  public void setType( TelemetryType _t ) { this.type = _t; }

  public void setMeasurement( AesAbstractTelemMeasurement _m ) { this.measurement = _m; }

  public AesAbstractTelemMeasurement getMeasurement( ) { return measurement; }

  //-----------------------------------------------------------------------
  // Attributes & helpers

  public void setUnits( String _units ) { this.units = _units; }

  public String getUnits( ) { return units; }

  public void setLastReceivedTime( Date _dt ) { lastReceivedTime = _dt; }

  public Date getLastReceivedTime( ) { return lastReceivedTime; }

  //-----------------------------------------------------------------------
  // Convert to and from binary

  public void setCTXType( short _type )
  {
    this.type = TelemetryType.ctxToTelemType( _type );
  }

  public short getCTXType( )
  {
    return( TelemetryType.telemTypeToCTX( this.type ) );
  }

  public short getLengthInBytes( )
  {
    // Delegates to the measurement; when none is set the length is 0, and getMeasurementInBytes
    // returns null rather than an empty array.
    return( this.measurement != null ? this.measurement.getLengthInBytes( ) : 0 );
  }

  public byte[] getMeasurementInBytes( )
  {
    return( this.measurement != null ? this.measurement.getBytes( ) : null );
  }

  public String getDisplayString( )
  {
    String    _s = null;

    // Returns null when no measurement is set, even if a type and units are.
    if ( this.measurement != null )
    {
      StringBuilder   _sb = new StringBuilder( );

      // The type is appended through its toString, then the measurement text, and units follow
      // after a space only when set: a measurement showing "21.5" with units "C" yields the type
      // name followed by " : 21.5 C".
      _sb.append( this.type ).append( " : " ).append( this.measurement.getDisplayString( ) );

      if ( this.units != null )
        _sb.append( " " ).append( this.units );

      _s = _sb.toString( );
    }

    return( _s );
  }
}
