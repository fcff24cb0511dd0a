/*
 * Records one encounter with a chokepoint. It holds the chokepoint's MAC string, the time, whether
 * it was in range, its perimeter class, an active flag, an associated floor id, an index, and the
 * sequence and fragment numbers of the message it came in. Perimeter status is stored as
 * PerimeterType and read back three ways: as the enum, as a short code through
 * PerimeterType.toShort, and as a boolean. Copies are made through the superclass clone.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.Date;

public class AesChokepointEncounter extends AesObject implements AesChokepointEncounterDefs
{
  private String                      chokepointMac;
  private Date                        timestamp;
  private boolean                     inRange;
  /**
   * Starts as UNKNOWN, so getIsPerimeterValue yields 0 until a type is set.
   */
  private PerimeterType               isPerimeter = PerimeterType.UNKNOWN;
  private int                         lastReceivedSeqNum;
  private byte				fragmentNumber;
  /**
   * These three fields are package-private rather than private, so classes in this package can set
   * them directly; assocFloorId and index read -1 until set.
   */
  boolean				isActive = true;
  long					assocFloorId = -1;
  short					index = -1;

  //-----------------------------------------------------------------------
  // Getters & Setters

  public void setChokepointMac( String _chokepointMac ) { this.chokepointMac = _chokepointMac; }

  public void setTimestamp( Date _timestamp ) { this.timestamp = _timestamp; }

  public String getChokepointMac( ) { return chokepointMac; }

  public Date getTimestamp( ) { return timestamp; }

  public void setInRange( boolean _inRange ) { this.inRange = _inRange; }

  public boolean getInRange( ) { return inRange; }

  public void setIsPerimeter( PerimeterType _isPerimeter ) { this.isPerimeter = _isPerimeter; }

  public PerimeterType getIsPerimeter( ) { return isPerimeter; }

  /**
   * PERIMETER gives 1, NON_PERIMETER 2 and UNKNOWN 0; if the field has been set to null, the
   * switch in toShort throws NullPointerException.
   */
  public short getIsPerimeterValue( ) { return PerimeterType.toShort( isPerimeter ); }

  /**
   * True only for PERIMETER; UNKNOWN and NON_PERIMETER both give false, so this cannot tell those
   * two apart.
   */
  public boolean getIsPerimeterType( ) { return PerimeterType.PERIMETER == this.isPerimeter; }

  public void setIsActive( boolean isActive )	{ this.isActive = isActive;	}

  public boolean getIsActive()	{ return isActive; }
	
  public void setAssocFloorId( long assocFloorId )	{ this.assocFloorId = assocFloorId;	}

  public long getAssocFloorId()	{ return assocFloorId;	}

  public void setIndex( short index )	{ this.index = index;	}

  public short getIndex() { return index; }

  // Timestamp in milliseconds, 0 if unset
  public long getTime( ) { return( timestamp == null ? 0 : timestamp.getTime( ) ); }

  public int getLastReceivedSeqNum( ) { return lastReceivedSeqNum; }
  public void setLastReceivedSeqNum( int _seqNum ) { this.lastReceivedSeqNum = _seqNum; }
  public byte getFragmentNumber() { return fragmentNumber; }
  public void setFragmentNumber(byte fragmentNumber) { this.fragmentNumber = fragmentNumber; }
  
  //-----------------------------------------------------------------------
  // Clone
  //-----------------------------------------------------------------------
  @Override
  public Object clone() throws CloneNotSupportedException {
      // Copies no field itself, so whether the timestamp Date is shared or copied depends entirely
      // on the superclass clone.
      return super.clone();
  }  
}
