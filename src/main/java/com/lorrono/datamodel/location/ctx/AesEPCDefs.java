/*
 * Field-name keys for AesEPC: the header and the manufacturer, product SKU and serial-number
 * parts.
 */
package com.lorrono.datamodel.location.ctx;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesEPCDefs extends AesObjectDefs
{
  static final String   CLASSNAME = "AesEPC";
  static final String   HEADER = "header";
  static final String   MANUFACTURER = "manufacturer";
  static final String   PRODUCT_SKU = "productSKU";
  static final String   SERIAL_NO = "serialNo";
}
