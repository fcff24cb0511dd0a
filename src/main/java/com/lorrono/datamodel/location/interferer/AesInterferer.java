/*
 * Models one detected RF interferer as a MAC-keyed data-model entity: its identity key, device
 * type, affected channels and band, timing, severity, duty cycle, and the per-AP records that
 * report it. The per-AP records are held both in apInterfererList and in apInterfererMap, which is
 * keyed by AesInterfererKey. setAPInterfererList refills the map from the list.
 * getCenterRecordTimestamp finds the record whose key equals this interferer's own deviceKey
 * through that map. Per-controller cluster data sits in clusteredEntityMap, and
 * getIncludedClusterMacs gathers controller MACs from it; clear() returns every field to its
 * starting value.
 */
package com.lorrono.datamodel.location.interferer;

import com.lorrono.datamodel.core.AesAsset;
import com.lorrono.datamodel.core.AesMacEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;

public class AesInterferer extends AesMacEntity implements AesInterfererDefs
{
    /**
     * Identity of the interferer; getCenterRecordTimestamp also uses it to pick the matching AP
     * record out of apInterfererMap.
     */
    private AesInterfererKey deviceKey;
    private AesAPInterfererDefs.InterfererDeviceType deviceType;

	/**
	 * Normally set through setAffectedChannels, which also derives affectedBands from the highest
	 * channel in the set.
	 */
	private SortedSet<Short> affectedChannels;

    private long firstDetectedTime;
    private long lastReportedTime;

    /**
     * super.clone() still runs first, so a CloneNotSupportedException from the parent chain
     * propagates before null is returned; being final, subclasses cannot change this.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException
    {
        // Cloning is not supported; always returns null
        super.clone();
        return null;
    }

    /**
     * Per-controller clustering record stored as a value of clusteredEntityMap; its fields are
     * public and unguarded, and only ccMac is read in this class, by getIncludedClusterMacs.
     */
    public static class ControllerClusterInfo
    {
        public String ccMac;
        public SortedSet<Short> affectedChannels;    // affected channels for individual CCs
        public String detectingController;
        public AesInterfererKey centerKey;
    }

    /**
     * Starts at NONE and is put back to NONE by clear().
     */
    private ClusteringEntity clusteringEntity = ClusteringEntity.NONE;
    private String detectingController;
	private float zoneOfImpact;
    private short affectedBands;       // BAND_2_4GHz or BAND_5GHz
    private short dutyCycle;
    private short severity;
    private String mergedtoInterferer;

    /**
     * Package-private, so classes in this package can write it directly; only setAPInterfererList
     * keeps apInterfererMap matching it.
     */
    List<AesAPInterferer> apInterfererList = new ArrayList<AesAPInterferer>();
    /**
     * Created on demand by getAPInterfererMap or setAPInterfererList as a ConcurrentHashMap, which
     * rejects null keys and null values.
     */
    Map<AesInterfererKey, AesAPInterferer> apInterfererMap = null;
    /**
     * A Hashtable, so a null key or null ControllerClusterInfo value throws NullPointerException;
     * setClusteredEntityMap can replace it with any Map, including null, which
     * getIncludedClusterMacs tolerates.
     */
    Map<String, ControllerClusterInfo> clusteredEntityMap = new Hashtable<String, ControllerClusterInfo>();
    private List<LastApClusterInfo> lastApInterfererCluster = new ArrayList<LastApClusterInfo>();

	private AesAsset asset;
	
    /**
     * Resets every field to its default, including apInterfererMap and clusteredEntityMap.
     */
    @Override
    public void clear()
    {
        // After clear(), apInterfererList, lastApInterfererCluster, affectedChannels and
        // apInterfererMap are null rather than empty, while clusteredEntityMap becomes a fresh
        // empty Hashtable; getAPInterfererMap recreates its map on next use and getAPList returns
        // null.
        super.clear();
        asset = null;
        deviceKey = null;
        affectedChannels = null;
        deviceType = null;

        firstDetectedTime = 0;
        lastReportedTime = 0;
        
        clusteringEntity = ClusteringEntity.NONE;
        detectingController = null;
        apInterfererList = null;

        asset = null;
        zoneOfImpact = 0;
        affectedBands = 0;

        dutyCycle = 0;
        severity = 0;

        mergedtoInterferer = null;

        lastApInterfererCluster = null;

        apInterfererMap = null;
        // A new table is assigned instead of clearing the old one, so a map handed out earlier by
        // getClusteredEntityMap keeps its entries.
        clusteredEntityMap = new Hashtable<String, ControllerClusterInfo>();
    }

    public void setDeviceKey(AesInterfererKey deviceKey)
    {
        this.deviceKey = deviceKey;
    }

    public AesInterfererKey getDeviceKey()
    {
        return deviceKey;
    }

    public void setDeviceType(AesAPInterfererDefs.InterfererDeviceType deviceType)
    {
        this.deviceType = deviceType;
    }

    public AesAPInterfererDefs.InterfererDeviceType getDeviceType()
    {
        return deviceType;
    }

    /**
     * Calling setAffectedBands afterwards overrides the band derived here.
     */
    public void setAffectedChannels(SortedSet<Short> affectedChannels)
    {
        this.affectedChannels = affectedChannels;

        // channels above 14 are treated as 5GHz band
        if(affectedChannels.last() > 14) {
            affectedBands = BAND_5GHz;
        } else {
            affectedBands = BAND_2_4GHz;
        }
    }

    public SortedSet<Short> getAffectedChannels()
    {
        return affectedChannels;
    }
    
    public void setFirstDetectedTime(long firstDetectedTime)
    {
        this.firstDetectedTime = firstDetectedTime;
    }

    public long getFirstDetectedTime()
    {
        return firstDetectedTime;
    }

    public void setLastReportedTime(long lastReportedTime)
    {
        this.lastReportedTime = lastReportedTime;
    }

    public long getLastReportedTime()
    {
        return lastReportedTime;
    }

    public void setDetectingController(String detectingController)
    {
        this.detectingController = detectingController;
    }

    public String getDetectingController()
    {
        return detectingController;
    }

    public void setAPInterfererList(List<AesAPInterferer> apInterfererList)
    {
        this.apInterfererList = apInterfererList;
        
        // Only a non-empty list rebuilds the map; the list reference itself is stored in every
        // case.
        if ((apInterfererList != null) && (apInterfererList.size() > 0))
        {
            if (apInterfererMap == null)
            {
                apInterfererMap = new ConcurrentHashMap<AesInterfererKey, AesAPInterferer>();
            }
            else
            {
                // The existing map is emptied and refilled rather than replaced, so references
                // obtained earlier from getAPInterfererMap see the new contents.
                apInterfererMap.clear();
            }

            for (AesAPInterferer apIntf : apInterfererList)
            {
                // Records with equal device keys collapse to one entry, the later one in list
                // order wins, and a null key makes ConcurrentHashMap throw NullPointerException.
                apInterfererMap.put(apIntf.getDeviceKey(), apIntf);
            }
        }
    }

    public List<AesAPInterferer> getAPInterfererList()
    {
        return apInterfererList;
    }

    public Map<AesInterfererKey, AesAPInterferer> getAPInterfererMap()
    {
        // Creates an empty map on first call so callers, including getCenterRecordTimestamp, never
        // receive null; the getter therefore changes state after clear().
        if (apInterfererMap == null)
        {
            apInterfererMap = new ConcurrentHashMap<AesInterfererKey, AesAPInterferer>();
        }
        
        return apInterfererMap;
    }

	@Override
	public void setAsset(AesAsset asset)
	{
		this.asset = asset;
	}

	@Override
	public AesAsset getAsset()
	{
		return asset;
	}
	
	public void setZoneOfImpact(float zoneOfImpact)
	{
		this.zoneOfImpact = zoneOfImpact;
	}
	
	public float getZoneOfImpact()
	{
		return zoneOfImpact;
	}

    public void setAffectedBands(short affectedBands)
    {
        this.affectedBands = affectedBands;
    }

    public short getAffectedBands()
    {
        return affectedBands;
    }

    public void setClusteringEntity(ClusteringEntity clusteringEntity)
    {
        this.clusteringEntity = clusteringEntity;
    }

    public ClusteringEntity getClusteringEntity()
    {
        return clusteringEntity;
    }

    public Set<String> getIncludedClusterMacs()
    {
        Set<String> includedClusterMacs = new HashSet<String>();
        // Needed because setClusteredEntityMap may store null; the result is then an empty set.
        if (clusteredEntityMap != null)
        {
            Iterator<ControllerClusterInfo> iter = clusteredEntityMap.values().iterator();
            while (iter.hasNext())
            {
                // Entries sharing a ccMac collapse to one element, and a null ccMac is added as a
                // null element.
                includedClusterMacs.add(iter.next().ccMac);
            }
        }
        
        return includedClusterMacs;
    }
    
    public Set<String> getAPList()
    {
    	// Returns null, not an empty set, when there are no AP records, so callers must check for
    	// null.
    	if(apInterfererList == null || apInterfererList.size() == 0)
    		return null;
    	
    	Set<String> apList = new HashSet<String>();
    	for(AesAPInterferer apIntf : apInterfererList)
    	{
    		// An AP with records on several slots or devices appears once; a record whose
    		// getDeviceKey() is null throws NullPointerException here.
    		apList.add(apIntf.getDeviceKey().getApMacAddress());
    	}
    	
    	return apList;
    }
    
    public Map<String, ControllerClusterInfo> getClusteredEntityMap()
    {
        return clusteredEntityMap;
    }

    public void setClusteredEntityMap(Map<String, ControllerClusterInfo> clusteredEntityMap)
    {
        this.clusteredEntityMap = clusteredEntityMap;
    }

    public long getCenterRecordTimestamp()
    {
        // This local shadows the field of the same name; the result is the center AP record's
        // time, not this interferer's own firstDetectedTime.
        long firstDetectedTime = 0;

        if (deviceKey != null)
        {
            // The center record is the AP entry whose key equals deviceKey under
            // AesInterfererKey.equals; 0 is returned when deviceKey is null or no such entry
            // exists.
            AesAPInterferer centerAP = getAPInterfererMap().get(deviceKey);  
            if (centerAP != null)
            {
                firstDetectedTime = centerAP.getFirstDetectedTime();
            }
        }

        return firstDetectedTime;
    }

    public short getDutyCycle()
    {
        return dutyCycle;
    }

    public void setDutyCycle(short dutyCycle)
    {
        this.dutyCycle = dutyCycle;
    }

    public short getSeverity()
    {
        return severity;
    }

    public void setSeverity(short severity)
    {
        this.severity = severity;
    }

    public String getMergedtoInterferer()
    {
        return mergedtoInterferer;
    }

    public void setMergedtoInterferer(String mergedtoInterferer)
    {
        this.mergedtoInterferer = mergedtoInterferer;
    }

    public List<LastApClusterInfo> getLastApInterfererCluster()
    {
        return lastApInterfererCluster;
    }

    public void setLastApInterfererCluster(List<LastApClusterInfo> lastApInterfererCluster)
    {
        // Stored as given; clear() sets it to null rather than to an empty list.
        this.lastApInterfererCluster = lastApInterfererCluster;
    }
}
