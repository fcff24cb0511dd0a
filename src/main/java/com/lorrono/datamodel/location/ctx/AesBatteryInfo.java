/*
 * Holds a device's battery status (percentage left, days left, tolerance, age, and when and with
 * which sequence number it arrived) and formats it as text. getDisplayString joins the raw days
 * and age values with the two range-checked helpers below, so an out-of-range percentage or
 * tolerance shows as a word rather than a number.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.Date;

public class AesBatteryInfo extends AesObject implements AesBatteryInfoDefs
{
  private int       tolerance;          // 0 = less than +/- 10%, otherwise +/- value in %
  private int       percentRemaining;   // 0-100
  private int       daysRemaining;
  private long      batteryAge;
  private Date      lastReceivedTime;   // Time the info was received
  private int       lastReceivedSeqNum; // Last received sequence number

  //-----------------------------------------------------------------------
  // Getters & Setters

  public int getLastReceivedSeqNum( ) { return lastReceivedSeqNum; }

  public void setLastReceivedSeqNum( int _seqNum ) { this.lastReceivedSeqNum = _seqNum; }

  public void setTolerance( int _tolerance ) { this.tolerance = _tolerance; }

  public int getTolerance( ) { return tolerance; }

  public void setPercentRemaining( int _percentRemaining ) { this.percentRemaining = _percentRemaining; }

  public int getPercentRemaining( ) { return percentRemaining; }

  public void setDaysRemaining( int _daysRemaining ) { this.daysRemaining = _daysRemaining; }

  public int getDaysRemaining( ) { return daysRemaining; }

  public void setBatteryAge( long _batteryAge ) { this.batteryAge = _batteryAge; }

  public long getBatteryAge( ) { return batteryAge; }

  public void setLastReceivedTime( Date _dt ) { lastReceivedTime = _dt; }

  public Date getLastReceivedTime( ) { return lastReceivedTime; }

  //-----------------------------------------------------------------------
  // Display helpers

  public String getDisplayString( )
  {
    StringBuilder   _sb = new StringBuilder( );

    // Days remaining and battery age are appended as raw numbers with no unit, while percent and
    // tolerance go through their helpers.
    _sb.append( "Batt remaining = " ).append( getPercentRemainingString( ) )
       .append( ", Days remaining = " ).append( daysRemaining )
       .append( ", Tolerance = " ).append( getToleranceString( ) )
       .append( ", Battery Age = " ).append( batteryAge );

    return( _sb.toString( ) );
  }

  public String getPercentRemainingString( )
  {
    // Values outside 0-100 give "Unknown": -1 and 101 both print "Unknown", while 42 prints "42
    // %".
    return( (percentRemaining < 0 || percentRemaining > 100) ? "Unknown" : (percentRemaining + " %") );
  }

  public String getToleranceString( )
  {
    String    _s = "Undefined";

    // Only 0 through 60 count as a known tolerance: 0 gives "Less than +/- 10 %", 5 gives "+/- 5
    // %", and a negative value or 61 keeps "Undefined".
    if ( tolerance >= 0 && tolerance <= 60 )
    {
      StringBuilder   _sb = new StringBuilder( );

      if ( tolerance == 0 )
        _sb.append( "Less than +/- 10 %" );
      else
        _sb.append( "+/- " ).append( tolerance ).append( " %" );

      _s = _sb.toString( );
    }

    return( _s );
  }
}
