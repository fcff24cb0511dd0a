/*
 * Models an access point: name, MAC and IP strings, slot count, type code, mode, position and
 * angle, the switch it belongs to, and its radio interfaces. Both setAPInterfaceList and
 * addAPInterface try to keep the interface list in ascending slot id order, using different steps
 * depending on how many entries there are. The MAC address serves as the external key, and
 * getTypeStr turns the type code into a display string.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.ArrayList;
import java.util.Iterator;

public class AesAP extends AesObject implements AesAPDefs
{
	private String macAddress;
	private int numOfSlots;
	private String name;
	private String ipAddress;

	// Geo location of the AP
	//
	private float angle;
	private float x;
	private float y;
	private float z;
	
	// AP Type
	private int apType;
	
	// AP Mode : LOCAL, MONITOR, BRIDGE is referring to AesAPdefs.ApMode
	//
        private AesAPDefs.ApMode apMode;
        
	// Switch to which this AP is associated.
	//
	private String switchName;
	
	/**
	 * Stays null until addAPInterface or setAPInterfaceList supplies a list, so getAPInterfaceList
	 * may return null.
	 */
	private ArrayList<AesAPInterface> apInterfaceList;

	public AesAP()
	{
		// A new object reports LOCAL mode rather than null.
		apMode = ApMode.LOCAL;
	}
	
	@Override
	public void clear()
	{
		super.clear();
		
		macAddress = null;
		numOfSlots = 0;
		name = null;
		ipAddress = null;
		angle = 0.0f;
		x = 0.0f;
		y = 0.0f;
		z = 0.0f;
		apType = 0;
		switchName = null;
		clearList(apInterfaceList);
	}

	@Override
	public Object getExternalKey()
	{
		return macAddress;
	}

	public void setMacAddress(String macAddress)
	{
		this.macAddress = macAddress;
	}

	public String getMacAddress()
	{
		return macAddress;
	}

	public void setSwitchName(String switchName)
	{
		this.switchName = switchName;
	}

	public String getSwitchName()
	{
		return switchName;
	}

	public void setNumOfSlots(int numOfSlots)
	{
		this.numOfSlots = numOfSlots;
	}

	public int getNumOfSlots()
	{
		return numOfSlots;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void setIPAddress(String ipAddress)
	{
		this.ipAddress = ipAddress;
	}

	public String getIPAddress()
	{
		return ipAddress;
	}

	public void setAPType(int apType)
	{
		this.apType = apType;
	}

	public int getAPType()
	{
		return apType;
	}
	
	public void setAngle(float angle)
	{
		this.angle = angle;
	}

	public float getAngle()
	{
		return angle;
	}
	
	public void setX(float x)
	{
		this.x = x;
	}

	public float getX()
	{
		return x;
	}
	
	public void setY(float y)
	{
		this.y = y;
	}

	public float getY()
	{
		return y;
	}
	
	public void setZ(float z)
	{
		this.z = z;
	}

	public float getZ()
	{
		return z;
	}
	
	public ApMode getApMode()
	{
		return apMode;
	}
	
	public void setApMode(ApMode apMode)
	{
		this.apMode = apMode;
	}

	public void setAPInterfaceList(ArrayList<AesAPInterface> apInterfaceList)
	{
		this.apInterfaceList = apInterfaceList;
		
		// Sort the interfaces in the order of their slot ids.
		// Also, scan for radio1 intf. If found at first spot, shift
		// it to last spot. This will present the interfaces in the
		// ascending order of their slot ids.
		//
		if ((apInterfaceList != null) && (apInterfaceList.size() > 0))
		{
			// With more than two entries, each interface is insertion-sorted into a new list,
			// placed before the first entry with a larger slot id, and equal ids keep their input
			// order. Example: slots 1, 0, 2 build [1], then [0, 1], then [0, 1, 2]. The field then
			// refers to the new list, not the caller's.
			if (apInterfaceList.size() > 2)
			{
				ArrayList<AesAPInterface> newList = new ArrayList<AesAPInterface>();
				Iterator<AesAPInterface> iter = apInterfaceList.iterator();
				while (iter.hasNext())
				{
					AesAPInterface intf = iter.next();
					int i;
					for (i = 0; i < newList.size(); i++)
					{
						AesAPInterface intf2 = newList.get(i);
						if (intf.getIfSlotId() < intf2.getIfSlotId())
						{
							newList.add(i, intf);
							break;
						}
					}
					if (i == newList.size())
					{
						newList.add(intf);
					}
				}
				this.apInterfaceList = newList;
			}
			else
			{
				// Swap them
				AesAPInterface intf = apInterfaceList.get(0);
				// With one or two entries, the only reordering is moving a leading slot 1 to the
				// end, so 1, 0 becomes 0, 1. This edits the caller's list in place.
				if (intf.getIfSlotId() == 1)
				{
					apInterfaceList.remove(0);
					apInterfaceList.add(intf);
				}
			}
		}
	}

	public ArrayList<AesAPInterface> getAPInterfaceList()
	{
		return apInterfaceList;
	}

	public void addAPInterface(AesAPInterface apInterface)
	{
		// First call to method indicates creation of 
		// interface list.
		//
		if (apInterfaceList == null)
		{
			apInterfaceList = new ArrayList<AesAPInterface>();
		}
		// Makes this point the interface's parent before the interface is stored.
		apInterface.setParent(this);
		
		// Put slot id 0 ahead of an already added interface so the
		// slot ids stay in ascending order.
		//
		if ((apInterfaceList.size() == 1) &&
			(apInterface.getIfSlotId() == 0))
		{
			// Only the one-entry case is reordered: adding slot 1 and then slot 0 gives 0, 1. With
			// two or more entries the new interface is simply appended.
			apInterfaceList.add(0, apInterface);
		}
		else
		{
			apInterfaceList.add(apInterface);
		}
	}
	
	public void deleteAPInterface(AesAPInterface apInterface)
	{
		try
		{
			// If no interface was ever added, the list is null and the NullPointerException is
			// swallowed, so the call does nothing.
			apInterfaceList.remove(apInterface);
		}
		catch (NullPointerException npe)
		{	
		}
	}
	
	public String getTypeStr()
	{
		String strType;
		
		// Only the nine listed codes get a name; any other value, including the 3502I, 3502E and
		// 1552 codes defined in AesAPDefs, yields Unknown.
		switch (apType)
		{
		case AP_TYPE_5212:
			strType = "ap5212";
			break;
		case AP_TYPE_5312:
			strType = "ap5312";
			break;
		case AP_TYPE_MIMO:
			strType = "mimo";
			break;
		case AP_TYPE_1100:
			strType = "ap1100";
			break;
		case AP_TYPE_1130:
			strType = "ap1130";
			break;
		case AP_TYPE_1240:
			strType = "ap1240";
			break;
		case AP_TYPE_1200:
			strType = "ap1200";
			break;
		case AP_TYPE_1310:
			strType = "ap1310";
			break;
		case AP_TYPE_1500:
			strType = "ap1500";
			break;
		case AP_TYPE_UNKNOWN:
		default:
			strType = "Unknown";
		}
		return strType;
	}
}
