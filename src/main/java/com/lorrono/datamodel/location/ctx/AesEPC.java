/*
 * Holds an EPC as a one-byte header plus byte-array manufacturer, product SKU and serial-number
 * parts, and displays them as hex parts joined by dots.
 */
package com.lorrono.datamodel.location.ctx;

public class AesEPC extends AesAbstractTelemMeasurement implements AesEPCDefs
{
  byte			header;
  byte[]		manufacturer;
  byte[]		productSKU;
  byte[]		serialNo;
	
  public void setHeader( byte _header ) { this.header = _header; }
  public byte getHeader() { return header; }
  public void setManufacturer( byte[] _manufacturer ) { this.manufacturer = _manufacturer; }
  public byte[] getManufacturer( ) { return manufacturer; }
  public void setProductSKU( byte[] _productSKU ) { this.productSKU = _productSKU; }
  public byte[] getProductSKU( ) { return productSKU; }
  public void setSerialNo( byte[] _serialNo ) { this.serialNo = _serialNo; }
  public byte[] getSerialNo( ) { return serialNo; }

  @Override
  public String getDisplayString( )
  {
    String  _s = null;

    // Any exception while building the text, such as a null array part reaching getHexString, is
    // swallowed, and the method then returns null.
    try
    {
      StringBuilder sb = new StringBuilder();
      // The header goes through Integer.toHexString while the arrays use padded two-digit hex, so
      // header 0x05 prints "5" and a serial of {0x0A, 0x01} prints "0a01".
      sb.append(Integer.toHexString( header)).append(".").append( this.getHexString(manufacturer)).append(".").append( this.getHexString(productSKU)).append(".").append( this.getHexString(serialNo));
      _s = sb.toString();
      
    }
    catch( Exception _ex ) { }
    
    return( _s );
  }
  private String getHexString(byte[] ary) {
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < ary.length; i++) {
          // The mask reads each byte as unsigned, so -1 gives "ff". Each byte is padded to two
          // digits, so 0x0A gives "0a".
          sb.append( String.format( "%02x", (int) ary[i] & 0xFF));
      }
      return( sb.toString() );
  }

}
