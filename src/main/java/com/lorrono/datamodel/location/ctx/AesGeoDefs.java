/*
 * Field-name keys for AesGeo and its altitude type codes: 0 unknown, 1 metres and 2 floors, with
 * metres as the AesGeo default.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesGeoDefs extends AesObjectDefs
{
  static final String   CLASSNAME = "AesGeo";
  static final String   LATITUDE = "latitude";
  static final String   LONGITUDE = "longitude";
  static final String   ALTITUDE = "altitude";
  static final String   ALTITUDE_TYPE = "altitudeType";
  static final String   DATUM = "datum";

  // Altitude types
  static final int      AT_UNKNOWN = 0;
  static final int      AT_METERS = 1;
  static final int      AT_FLOORS = 2;
}
