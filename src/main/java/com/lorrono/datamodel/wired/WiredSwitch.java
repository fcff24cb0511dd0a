/*
 * Models a network switch whose external key is its IP address and whose parent class is AesFloor.
 * ELIN, civic address, serial number, UDI and location are routed into a Device that setupDevice
 * creates on the first call to any of their setters. Their getters return null while no Device
 * exists. Position, ids, ports, MAC address, name and the two civic-data flags are plain fields.
 * clear resets only the IP address beyond the inherited reset.
 */
package com.lorrono.datamodel.wired;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.cmn.AesUIdObject;
import com.lorrono.datamodel.cmn.CommonDefs;
import com.lorrono.datamodel.core.AesCivicAddress;
import com.lorrono.datamodel.core.AesFloor;
import com.lorrono.datamodel.core.AesGPSMarker;
import com.lorrono.datamodel.location.Device;
import com.lorrono.datamodel.location.DeviceDefs;
import com.lorrono.datamodel.location.Location;
import com.lorrono.datamodel.location.LocationDefs;

import java.util.List;

public class WiredSwitch extends AesUIdObject<WiredSwitch> implements WiredSwitchDefs
{
   /**
    * Returned by getExternalKey and set to null by clear.
    */
   protected String ipAddress;
   protected List<WiredSwitchPort> portList;
   protected String macAddress;
   /**
    * Has no access modifier, so other classes in the package can reach it directly; it stays null
    * until a device setter or setDevice runs.
    */
   Device device;
   protected String switchName;

   protected String elin;
   protected AesCivicAddress civicAddress;
   /**
    * Two accessor pairs, getGpsMarkerList/setGpsMarkerList and getGPSMarkerList/setGPSMarkerList,
    * read and write this same field.
    */
   protected List<AesGPSMarker> gpsMarkerList;

   protected float x;
   protected float y;
   protected long floorId;
   protected long buildingId;
   protected long networkDesignId;
   /**
    * These initial values are not restored by clear, so the flags keep whatever they were last set
    * to.
    */
   protected boolean useParentCivicData = false;
   protected boolean extendParentCivicData = true;

   /**
    * Static, so the resource type can be read from the class without an instance.
    */
   public static CommonDefs.ServiceResourceType getResourceType()
   {
      return CommonDefs.ServiceResourceType.Switch;
   }

   @Override
   public void clear()
   {
      super.clear();
      // Only the IP address is reset here; position, ids, ports, flags and the device keep their
      // values.
      ipAddress = null;
   }

   @Override
   public Class<? extends AesObject> getParentClass()
   {
      return AesFloor.class;
   }

   @Override
   public Object getExternalKey()
   {
      return( ipAddress );
   }


   public String getIpAddress()
   {
      return ipAddress;
   }

   public void setIpAddress( String ipAddress )
   {
      this.ipAddress = ipAddress;
   }

   public float getX()
   {
      return x;
   }

   public void setX( float x )
   {
      this.x = x;
   }

   public float getY()
   {
      return y;
   }

   public void setY( float y )
   {
      this.y = y;
   }

   public List<AesGPSMarker> getGpsMarkerList()
   {
      return gpsMarkerList;
   }

   public void setGpsMarkerList( List<AesGPSMarker> gpsMarkerList )
   {
      this.gpsMarkerList = gpsMarkerList;
   }
   
   public String getElin()
   {
      // Reads through the device rather than the elin field, so it returns null before any device
      // exists, and after setDevice it reflects that device's value.
      if( device != null )
      {
         return device.getElin();
      }
      else
      {
         return( null );
      }   }

   public void setElin( String elin )
   {
      // The value is kept in the elin field and is also passed to the device together with
      // WiredSwitch.class.
      this.elin = elin;
      // The device is built on demand so the next line never dereferences null; setupDevice always
      // makes a fresh Device, so it runs only when none exists.
      if( device == null )
      {
         setupDevice();
      }
      device.setElin( elin, WiredSwitch.class);
   }

   public void setGPSMarkerList( List<AesGPSMarker> gpsMarkerList )
   {
      this.gpsMarkerList = gpsMarkerList;
   }

   public List<AesGPSMarker> getGPSMarkerList()
   {
      return( gpsMarkerList );
   }

   public void setCivicAddress( AesCivicAddress civicAddress )
   {
      if( device == null )
      {
         setupDevice();
      }
      // The address is stored only in the device; the civicAddress field is left unchanged, and
      // getCivicAddress reads from the device.
      device.setCivicAddress( civicAddress, WiredSwitch.class );
   }

   public AesCivicAddress getCivicAddress()
   {
      if( device != null )
      {
         return( device.getCivicAddress() );
      }
      else
      {
         return( null );
      }
   }

   public long getNetworkDesignId()
   {
      return networkDesignId;
   }

   public void setNetworkDesignId( long networkDesignId )
   {
      this.networkDesignId = networkDesignId;
   }

   public List<WiredSwitchPort> getPortList()
   {
      return portList;
   }

   public void setPortList( List<WiredSwitchPort> portList )
   {
      this.portList = portList;
   }

   public long getFloorId()
   {
      return floorId;
   }

   public void setFloorId( long floorId )
   {
      this.floorId = floorId;
   }

   public long getBuildingId()
   {
      return buildingId;
   }

   public void setBuildingId( long buildingId )
   {
      this.buildingId = buildingId;
   }

   public boolean isUseParentCivicData()
   {
      return useParentCivicData;
   }

   public void setUseParentCivicData( boolean useParentCivicData )
   {
      this.useParentCivicData = useParentCivicData;
   }

   public boolean isExtendParentCivicData()
   {
      return extendParentCivicData;
   }

   public void setExtendParentCivicData( boolean extendParentCivicData )
   {
      this.extendParentCivicData = extendParentCivicData;
   }

   /**
    * @return the macAddress
    */
   public String getMacAddress()
   {
      return( macAddress );
   }

   /**
    * @param macAddress the macAddress to set
    */
   public void setMacAddress( String macAddress )
   {
      this.macAddress = macAddress;
   }

   public String getSerialNumber()
   {
      if( device != null )
      {
         return( device.getSerialNumber() );
      }
      return( null );
   }

   public void setSerialNumber( String serialNumber )
   {
      if( device == null )
      {
         setupDevice();
      }
      device.setSerialNumber( serialNumber );
   }

   public String getUdi()
   {
      if( device != null )
      {
         return( device.getUdi() );
      }
      return( null );
   }

   public void setUdi( String udi )
   {
      if( device == null )
      {
         setupDevice();
      }
      device.setUdi( udi );
   }

   public Location getLocation()
   {
      if( device != null )
      {
         return( device.getLocation() );
      }
      else
      {
         return( null );
      }
   }

   public void setLocation( Location location )
   {
      if( device == null )
      {
         setupDevice();
      }
      // Calls location.setParentClass before any null check, so setLocation(null) on a new switch
      // first creates a device and then throws NullPointerException.
      location.setParentClass( WiredSwitch.class );
      // Marks the location as belonging to a wired switch before the device receives it.
      location.setParent( LocationDefs.Parent.WIREDSWITCH );
      device.setLocation( location );
   }

   public Device getDevice()
   {
      return( device );
   }

   public void setDevice( Device device )
   {
      // Replaces the device outright; passing null makes the device getters return null again, and
      // the next device setter builds a new Device.
      this.device = device;
   }

   protected void setupDevice()
   {
      // Always creates a new Device of type WiredSwitch, discarding any existing one, which is why
      // every caller checks for null first.
      device = new Device();
      device.setType( DeviceDefs.DeviceType.WiredSwitch );
   }

   /**
    * @return the switchName
    */
   public String getSwitchName()
   {
      return( switchName );
   }

   /**
    * @param switchName the switchName to set
    */
   public void setSwitchName( String switchName )
   {
      this.switchName = switchName;
   }

}
