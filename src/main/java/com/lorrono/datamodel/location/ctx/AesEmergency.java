/*
 * Holds an emergency report: a reason code, a tamper state and opened count, the receive time,
 * sequence and fragment numbers, and an active flag that starts true. Reason codes cover single
 * causes and pairs of causes. getReasonString names each code, and the three includes methods test
 * for one cause whether it comes alone or paired, so callers can check a cause without listing
 * every code.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.Date;

public class AesEmergency extends AesObject implements AesEmergencyDefs
{
  private boolean   isActive = true;
  private int       reason;
  private int       tamperState;
  private int       tamperOpenedCount;
  private Date      lastReceivedTime;   // Time the info was received
  private int       lastReceivedSeqNum; // Last received sequence number
  private byte		fragmentNumber;

  //-----------------------------------------------------------------------
  // Getters & Setters

  public void setReason( int _reason ) { this.reason = _reason; }

  public int getReason( ) { return reason; }

  public String getReasonString( )
  {
    // Codes with no case fall through to "Unknown", including REASON_UNKNOWN (3) and anything
    // outside 0-6.
    switch ( reason )
    {
      case REASON_PANIC_BUTTON :
        return( "Panic Button Pressed" );

      case REASON_DETACHED :
        return( "Detached" );

      case REASON_TAMPERING :
        return( "Tampering" );

      case REASON_PANIC_DETACHED :
        return( "Panic Button Pressed and Detached" );

      case REASON_PANIC_TAMPERING :
        return( "Panic Button Pressed and Tampering" );

      case REASON_TAMPERING_DETACHED :
        return( "Tampering and Detached" );
    }

    return( "Unknown" );
  }

  public void setTamperState( int _state ) { this.tamperState = _state; }

  public int getTamperState( ) { return tamperState; }

  public String getTamperStateString( )
  {
    // Only TAMPER_STATE_ACTIVE (1) gives "Active"; 0 and every other value give "Inactive".
    switch ( tamperState )
    {
      case TAMPER_STATE_ACTIVE:
        return( "Active" );

      default:
        return( "Inactive" );
    }
  }

  public void setTamperOpenedCount( int _tamperOpenedCount ) { this.tamperOpenedCount = _tamperOpenedCount; }

  public int getTamperOpenedCount( ) { return tamperOpenedCount; }

  public void setLastReceivedTime( Date _dt ) { lastReceivedTime = _dt; }

  public Date getLastReceivedTime( ) { return lastReceivedTime; }

  public long getLastReceivedTimeInMilliSec( )
  {
    // Gives the receive time as epoch milliseconds, or 0 when none is set, so callers can compare
    // times without a null check.
    return( lastReceivedTime == null ? 0 : lastReceivedTime.getTime( ) );
  }

  //-----------------------------------------------------------------------
  // Calculated fields

  public boolean includesPanic( )
  {
    // True for panic alone or paired; reason 5 (panic and tampering) makes includesPanic and
    // includesTampering true and includesDetached false.
    return( reason == REASON_PANIC_BUTTON || reason == REASON_PANIC_DETACHED || reason == REASON_PANIC_TAMPERING );
  }

  public boolean includesTampering( )
  {
    return( reason == REASON_TAMPERING || reason == REASON_PANIC_TAMPERING || reason == REASON_TAMPERING_DETACHED );
  }

  public boolean includesDetached( )
  {
    // Each paired code appears in exactly two of the three tests, so code 6 counts as tampering
    // and detached but not as panic.
    return( reason == REASON_DETACHED || reason == REASON_PANIC_DETACHED || reason == REASON_TAMPERING_DETACHED );
  }

  //-----------------------------------------------------------------------
  // Getters & Setters

  public void setIsActive( boolean isActive )	{ this.isActive = isActive;	}
  public boolean getIsActive()					{ return isActive; }
  public int getLastReceivedSeqNum( )			{ return lastReceivedSeqNum; }
  public void setLastReceivedSeqNum( int _seqNum )	{ this.lastReceivedSeqNum = _seqNum; }
  public byte getFragmentNumber()				{ return fragmentNumber; }
  public void setFragmentNumber(byte fragmentNumber)	{ this.fragmentNumber = fragmentNumber; }
}
