/*
 * Field-name keys for AesChokepointEncounter, plus the PerimeterType enum with conversions to and
 * from a short code. toShort and fromShort are inverses over 0, 1 and 2: UNKNOWN maps to 0,
 * PERIMETER to 1 and NON_PERIMETER to 2.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesChokepointEncounterDefs extends AesObjectDefs
{
  static final String       CLASSNAME = "AesChokepointEncounter";

  static final String       CHOKEPOINT_MAC = "chokepointMac";
  static final String       TIMESTAMP = "timestamp";
  static final String       IN_RANGE = "inRange";
  static final String       IS_PERIMETER = "isPerimeter";
  static final String       IS_ACTIVE = "isActive";
  static final String       ASSOC_FLOOR_ID = "assocFloorId";
  static final String       INDEX = "index";

  static enum PerimeterType
  {
    UNKNOWN, PERIMETER, NON_PERIMETER;

    public static short toShort( PerimeterType pt )
    {
      short v = 0; // This is 'undefined'

      // UNKNOWN has no case and keeps 0; a null argument throws NullPointerException at the
      // switch.
      switch( pt )
      {
        case PERIMETER: v = 1; break;
        case NON_PERIMETER: v = 2; break;
      }

      return( v );
    }

    /**
     * @param isPerimeter 1 = Perimeter, 2 = Non-perimeter
     * @return Enum value
     */
    public static PerimeterType fromShort( short isPerimeter )
    {
      PerimeterType		perimeterType = PerimeterType.UNKNOWN;

      // Any code other than 1 or 2, such as 0, 3 or -1, returns UNKNOWN, so a stored 0 round-trips
      // to UNKNOWN.
      switch( isPerimeter )
      {
        case 1: perimeterType = PerimeterType.PERIMETER; break;
        case 2: perimeterType = PerimeterType.NON_PERIMETER; break;
      }
      return( perimeterType );
    }
  }

}
