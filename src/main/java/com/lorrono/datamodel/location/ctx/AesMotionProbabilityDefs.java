/*
 * Field-name key, motion state codes and their display labels for AesMotionProbability.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesMotionProbabilityDefs extends AesObjectDefs
{
  static final String     CLASSNAME = "AesMotionProbability";
  static final String     PROBABILITY = "probability";

  static final byte       NO_MOVEMENT = 0;
  static final byte       ACCELERATION = 1;
  /**
   * The codes skip 2, so a byte of 2 matches no motion test and displays as "Unknown".
   */
  static final byte       MOTION = 3;
  static final byte       DECELERATION = 4;

  static final String     STRING_NO_MOVEMENT = "No Movement";
  static final String     STRING_ACCELERATION = "Acceleration";
  static final String     STRING_MOVEMENT = "Movement";
  static final String     STRING_DECELERATION = "Deceleration";
  static final String     STRING_UNKNOWN = "Unknown";
}
