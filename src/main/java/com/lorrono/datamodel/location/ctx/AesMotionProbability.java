/*
 * Holds a one-byte motion state and maps it to a label; each of the four tests compares the byte
 * with one code from AesMotionProbabilityDefs.
 */
package com.lorrono.datamodel.location.ctx;

public class AesMotionProbability extends AesAbstractTelemMeasurement implements AesMotionProbabilityDefs
{
  private byte    probability;

  //-----------------------------------------------------------------------
  // Getters & Setters

  public void setProbability( byte _probability ) { this.probability = _probability; }

  public byte getProbability( ) { return probability; }

  //-----------------------------------------------------------------------
  // Calculated fields

  public boolean hasNoMovement( ) { return( probability == NO_MOVEMENT ); }

  public boolean isAccelerating( ) { return( probability == ACCELERATION ); }

  public boolean hasMovement( ) { return( probability == MOTION ); }

  public boolean isDecelerating( ) { return( probability == DECELERATION ); }

  //-----------------------------------------------------------------------
  // Overrides

  @Override
  public String getDisplayString( )
  {
    // Starts from "Unknown", so a byte matching no code, such as 2 or a negative value, displays
    // as "Unknown".
    String    _s = STRING_UNKNOWN;

    if ( hasNoMovement( ) )
      _s = STRING_NO_MOVEMENT;
    else
    if ( isAccelerating( ) )
      _s = STRING_ACCELERATION;
    else
    if ( hasMovement( ) )
      _s = STRING_MOVEMENT;
    else
    if ( isDecelerating( ) )
      _s = STRING_DECELERATION;

    return( _s );
  }
}
