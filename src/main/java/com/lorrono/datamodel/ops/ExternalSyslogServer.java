/*
 * Holds the settings of one external syslog server: its IP address, port, facility, priority and
 * transport protocol. The constructor, clear() and both setters keep port and protocol filled:
 * setPortNumber turns 0 into DEFAULT_UDP_PORT_NUMBER and setTransportProtocol turns null into
 * "UDP". As a result getPortNumber never returns 0 and getTransportProtocol never returns null.
 * Facility and priority stay null until they are set. getExternalKey returns the IP address, so
 * changing the address also changes the key.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * An external syslog server: address, port, facility, priority and transport protocol.
 **/
public class ExternalSyslogServer extends AesObject implements ExternalSysLogServerDefs
{
   private String ipAddress;
   private int portNumber;
   private String facility;
   private String priority;
   private String transportProtocol;

   /**
    * Starts on port DEFAULT_UDP_PORT_NUMBER (514) over "UDP", the two values the mapper leaves
    * out when writing.
    */
   public ExternalSyslogServer()
   {
      super();
      portNumber = DEFAULT_UDP_PORT_NUMBER;
      transportProtocol = "UDP";
   }

    /** {@inheritDoc} */
   public void clear()
   {
      // Port and protocol go back to their defaults, not to 0 and null.
      super.clear();
      ipAddress = null;
      portNumber = DEFAULT_UDP_PORT_NUMBER;
      facility = null;
      priority = null;
      transportProtocol = "UDP";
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
      // Changing the address also changes what getExternalKey returns for this object.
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
    * Set the port number of the syslog server.
    * @param newVal		new port number; 0 (an absent attribute) stands for the default 514
    */
   public void setPortNumber(int newVal)
   {
      // Example: 0 stores DEFAULT_UDP_PORT_NUMBER, while 1514 stores 1514; any other value,
      // including a negative one, is kept as given.
      this.portNumber = (newVal == 0) ? DEFAULT_UDP_PORT_NUMBER : newVal;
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
    * Set the syslog facility.
    * @param newVal		facility
    */
   public void setFacility(String newVal)
   {
      this.facility = newVal;
   }

   /**
    * Get the syslog facility.
    * @return facility, or null if not set.
    */
   public String getFacility()
   {
      return(facility);
   }

   /**
    * Set the syslog priority.
    * @param newVal		priority
    */
   public void setPriority(String newVal)
   {
      this.priority = newVal;
   }

   /**
    * Get the syslog priority.
    * @return priority, or null if not set.
    */
   public String getPriority()
   {
      return(priority);
   }

   /**
    * Set the transport protocol.
    * @param newVal		protocol, e.g. "UDP"; null (an absent attribute) stands for the default "UDP"
    */
   public void setTransportProtocol(String newVal)
   {
      // Only null is replaced; an empty string or a value such as "TCP" is stored exactly as
      // given.
      this.transportProtocol = (newVal == null) ? "UDP" : newVal;
   }

   /**
    * Get the transport protocol.
    * @return protocol; "UDP" unless set otherwise.
    */
   public String getTransportProtocol()
   {
      return(transportProtocol);
   }
}
