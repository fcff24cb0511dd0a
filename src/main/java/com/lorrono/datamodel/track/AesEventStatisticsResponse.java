/*
 * Collects per-destination statistics in a map keyed by each destination's key string, and derives
 * two counts from it: how many destinations there are and how many are marked down. Entries arrive
 * one at a time through addDestInfo or as a whole map through setDestStatisticsMap. Both counting
 * methods read whatever map is held at call time.
 */
package com.lorrono.datamodel.track;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/*
 * The destStatisticsMap maps each destination key string to its destInfo.
 */

public class AesEventStatisticsResponse extends AesObject implements AesEventStatisticsResponseDefs {

    private Map<String, AesDestInfo> destStatisticsMap = new HashMap<>();
    
	public void clearDestStatisticsMap() {
	    destStatisticsMap.clear();
	}
	
	public void addDestInfo(AesDestInfo destInfo) {
	    // The assert runs only when assertions are enabled; otherwise a null argument fails on the
	    // next line.
	    assert (null != destInfo);
	    
	    // Keyed by the key string, so a second info with the same key replaces the first rather
	    // than adding an entry.
	    destStatisticsMap.put(destInfo.getDestKey().getKeyString(), destInfo);
	}

	public void setDestStatisticsMap(Map<String, AesDestInfo> destStatisticsMap) {
        this.destStatisticsMap = destStatisticsMap;
    }

	public Map<String, AesDestInfo> getDestStatisticsMap() {
	    return this.destStatisticsMap;
	}

	public int getTotalDestCount() {
	    return (null != destStatisticsMap) ? destStatisticsMap.size() : 0;
	}
	
	public int getTotalDownDestinations() {
	    int totalDownDest = 0 ;
	    if(null != destStatisticsMap && destStatisticsMap.size() != 0 ){
	        
	        for(Iterator<AesDestInfo> dIter = destStatisticsMap.values().iterator(); dIter.hasNext();) {
	            AesDestInfo destInfo = dIter.next();
	            AesDestDownInfo destDownInfo = destInfo.getDownInfo();
	            
	            // An entry with no down info counts as up; for example, entries with down flags
	            // true, false and null give 1.
	            if (destDownInfo != null && destDownInfo.getIsDown()) {
	                totalDownDest++;
	            }
	        }
	    }
	    
	    return totalDownDest ;
	}

}
