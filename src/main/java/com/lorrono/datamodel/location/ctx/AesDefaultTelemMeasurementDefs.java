/*
 * Field-name keys for AesDefaultTelemMeasurement, plus CHARSET_UNICODE, the standard Java charset
 * name for big-endian UTF-16.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesDefaultTelemMeasurementDefs extends AesObjectDefs
{
  static final String   CLASSNAME = "AesDefaultTelemMeasurement";
  static final String   MEASUREMENT_CLASS = "measurementClass";
  static final String   MEASUREMENT_OBJ = "measurementObj";

  static final String   CHARSET_UNICODE = "UTF-16BE";
}
