package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

/**
 * Implements SNMP trap receive functions.
 **/
public class AesTrapReceiver extends AesObject implements AesTrapReceiverDefs
{
   /**
    * The port resets to 0 in clear(), not to DEFAULT_PORT_NUMBER (162).
    */
   private int portNumber;
   private String ipAddress;
   /**
    * The SNMP community string sent with traps.
    */
   private String community;

    /** {@inheritDoc} */
   public void clear()
   {
      // Port, address and community are all reset here.
      super.clear();
	  portNumber = 0;
	  ipAddress = null;
	  community = null;
   }

    /** {@inheritDoc} */
   public Object getExternalKey()
   {
      // The IP address is the external key, so receivers are told apart by address alone.
      return(ipAddress);
   }
   /**
    * Set the ip address for the SNMP Trap.
    * @param newVal		new ip address
    */
   public void setIPAddress(String newVal)
   {
      // The address is stored with no format check.
      this.ipAddress = newVal;
   }

   /**
    * Get the ip address of the SNMP Trap.
    * @return ip address.
    */
   public String getIPAddress()
   {
      return(ipAddress);
   }

   /**
    * Set the community of the SNMP Trap.
    * @param newVal		community of the SNMP Trap.
    */
   public void setCommunity(String newVal)
   {
      // Stored as given; may be null.
      this.community = newVal;
   }

   /**
    * Get the community of the SNMP Trap.
    * @return community.
    */
   public String getCommunity()
   {
      return(community);
   }

   /**
    * Get the port number of the SNMP Trap.
    * @return port number.
    */
   public int getPortNumber()
   {
      return(portNumber);
   }
   /**
    * Set the port number of the SNMP Trap.
    * @param newVal		new port number.
    */
   public void setPortNumber(int newVal)
   {
      // The value is stored as given, with no range check.
      this.portNumber = newVal;
   }
}
