/*
 * Holds a geographic position (latitude, longitude, altitude with its kind, and a datum code) and
 * formats it with compass letters and altitude units. Coordinates are kept signed; only the
 * display helpers turn the sign into a hemisphere letter. Altitude is taken as metres unless
 * another type is set, and the datum is printed as its raw number.
 */
package com.lorrono.datamodel.location.ctx;

public class AesGeo extends AesAbstractTelemMeasurement implements AesGeoDefs
{
  private double    latitude;
  private double    longitude;
  private double    altitude;
  private int       altitudeType = AT_METERS;
  private int       datum;

  //-----------------------------------------------------------------------
  // Constructors

  public AesGeo( )
  {
  }

  //-----------------------------------------------------------------------
  // Getters & Setters

  public double getLatitude( ) { return latitude; }

  public void setLatitude( double _lat ) { this.latitude = _lat; }

  public double getLongitude( ) { return longitude; }

  public void setLongitude( double _long ) { this.longitude = _long; }

  public double getAltitude( ) { return altitude; }

  public void setAltitude( double _altitude ) { this.altitude = _altitude; }

  public int getAltitudeType( ) { return altitudeType; }

  public void setAltitudeType( int _altitudeType ) { this.altitudeType = _altitudeType; }

  public int getDatum( ) { return datum; }

  public void setDatum( int _datum ) { this.datum = _datum; }

  //-----------------------------------------------------------------------
  // Overrides

  @Override
  public String getDisplayString( )
  {
    StringBuilder     _sb = new StringBuilder( );

    _sb.append( "Lat=" ).append( getLatitudeString( ) )
       .append( ", Long=" ).append( getLongitudeString( ) )
       .append( ", Alt=" ).append( getAltitudeString( ) )
       .append( ", Datum=" ).append( datum );

    return( _sb.toString( ) );
  }

  //-----------------------------------------------------------------------
  // Attribute Helpers

  public String getLatitudeString( )
  {
    // A negative latitude is shown positive with "S", a positive one with "N", and zero bare:
    // -33.5 gives "33.5S", 40.2 gives "40.2N", 0 gives "0.0".
    if ( this.latitude < 0 )
      return( (this.latitude * -1)  + "S" );

    return( this.latitude > 0 ?
      this.latitude + "N" :
      Double.toString( this.latitude ) );
  }

  public String getLongitudeString( )
  {
    // Same rule with "W" and "E": -122.4 gives "122.4W" and 8.5 gives "8.5E".
    if ( this.longitude < 0 )
      return( (this.longitude * -1)  + "W" );

    return( this.longitude > 0 ?
      this.longitude + "E" :
      Double.toString( this.longitude ) );
  }

  public String getAltitudeString( )
  {
    // Metres give "12.0 meters", floors give "Floor 3.0" because altitude is a double, and
    // AT_UNKNOWN or any other code gives "Unknown".
    return( this.altitudeType == AT_METERS ? 
      (this.altitude + " meters") :
      (this.altitudeType == AT_FLOORS ? ("Floor " + this.altitude) : "Unknown" ) );
  }
}
