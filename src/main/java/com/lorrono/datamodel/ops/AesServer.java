/*
 * Server record with address, name, version and port, plus an optional list of subordinate
 * AesServer entries that is created on the first add. clear resets the scalar fields and passes
 * the list to clearList from AesObject.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.ArrayList;

public class AesServer extends AesObject implements AesServerDefs {

  public static final int MAX_LEN              = 256;
  
  private String     ipAddress;
  private String     name;
  private String     version;
  private int        portNumber;

  /**
   * Raw ArrayList of AesServer entries. It stays null until addSlaveServer or setSlaveServerList
   * sets it.
   */
  private ArrayList	slaveServerList;

  public AesServer() {
  }

  @Override
  public void clear() {
    name       = null;
    ipAddress  = null;
    version    = null;
    portNumber = 0;
    // If no slave server was ever added or set, the list is still null here, and clearList
    // receives null.
    clearList( slaveServerList );
  }

  public String getIPAddress() {
      return ipAddress;
  }
  public void setIPAddress(String ipAddress) {
      this.ipAddress = ipAddress;
  }
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }
  public String getVersion() {
    return version;
  }
  public void setVersion(String version) {
    this.version = version;
  }
  public int getPortNumber() {
      return portNumber;
  }
  public void setPortNumber(int portNumber) {
      this.portNumber = portNumber;
  }

  public void addSlaveServer(AesServer server) {
    assert(server != null);
    if(slaveServerList == null) {
      slaveServerList = new ArrayList<AesServer>();
    }
    slaveServerList.add(server);
  }
  public void removeSlaveServer(AesServer server) {
    assert(server != null);
    // With no list yet, remove throws NullPointerException, which is caught, so removing from a
    // server without slaves does nothing. Matching uses equals.
    try {
      slaveServerList.remove(server);
    } catch (NullPointerException e) {
    }
  }

  /**
   * Stores the given list by reference and replaces any list built by addSlaveServer. Passing null
   * returns the server to having no slave list.
   */
  public void setSlaveServerList(ArrayList slaveServerList) {
    this.slaveServerList = slaveServerList;
  }

  public ArrayList getSlaveServerList() {
    return slaveServerList;
  }
}
