/*
 * Wraps a measurement value of any type together with the Class it is declared as, and renders it
 * as text for display.
 */
package com.lorrono.datamodel.location.ctx;

public class AesDefaultTelemMeasurement extends AesAbstractTelemMeasurement implements AesDefaultTelemMeasurementDefs
{
  private Class       measurementClass;
  private Object      measurementObj;

  //-----------------------------------------------------------------------
  // Constructors

  public AesDefaultTelemMeasurement( Class _class ) { this.measurementClass = _class; }

  //-----------------------------------------------------------------------
  // Getters & Setters

  public void setMeasurementClass( Class _class ) { this.measurementClass = _class; }

  public Class getMeasurementClass( ) { return measurementClass; }

  public void setMeasurementObject( Object _obj ) { this.measurementObj = _obj; }

  public Object getMeasurementObject( ) { return measurementObj; }

  //-----------------------------------------------------------------------
  // Overrides

  @Override
  public String getDisplayString( )
  {
    String  _s = null;

    // Returns null when no value is set; otherwise a value declared as String.class is rebuilt
    // from its UTF-8 bytes, and if that throws, or for any other class, the value's toString is
    // used.
    if ( measurementObj != null )
    {
      try
      {
        // The declared class is compared by identity with String.class, so a String value declared
        // under any other class goes straight to toString.
        if ( measurementClass == String.class )
          _s = new String( ((String) measurementObj).getBytes( "UTF-8" ) );
      }
      catch( Exception _ex ) { }

      if ( _s == null )
        _s = measurementObj.toString( );
    }

    return( _s );
  }
}
