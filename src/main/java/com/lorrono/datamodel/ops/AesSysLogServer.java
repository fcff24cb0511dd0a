package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * Implements System Log Server.
 **/
public class AesSysLogServer extends AesObject implements AesSysLogServerDefs
{
   private int portNumber;
   private String ipAddress;

    /** {@inheritDoc} */
   public void clear()
   {
      super.clear();
	  // The port resets to 0, not to DEFAULT_PORT_NUMBER.
	  portNumber = 0;
	  ipAddress = null;
   }

    /** {@inheritDoc} */
   public Object getExternalKey()
   {
      // The IP address is the external key, so two servers that share an address share a key.
      return(ipAddress);
   }
   /**
    * Set the ip address of the syslog server.
    * @param newVal		new ip address
    */
   public void setIPAddress(String newVal)
   {
      // The address is stored as given, with no format check.
      this.ipAddress = newVal;
   }

   /**
    * Get the ip address of the syslog server.
    * @return ip address.
    */
   public String getIPAddress()
   {
      return(ipAddress);
   }

   /**
    * Get the port number of the syslog server.
    * @return port number.
    */
   public int getPortNumber()
   {
      return(portNumber);
   }
   /**
    * Set the port number of the syslog server.
    * @param newVal		new port number.
    */
   public void setPortNumber(int newVal)
   {
      // The value is stored as given, with no range check.
      this.portNumber = newVal;
   }
}
