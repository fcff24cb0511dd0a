/*
 * Collects heatmap calculation results: a list of MAC address strings and a list of failure
 * records. Each list stays null until it is set or first added to.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.ArrayList;
import java.util.List;

public class HeatmapCalculationStatisticsData extends AesObject<HeatmapCalculationStatisticsData> {

	private static final long serialVersionUID = -8411651028792610340L;
	private List<String> defaultHeatmapMacs;
	private List<HeatmapFailureData> heatmapFailureDataList;

	public HeatmapCalculationStatisticsData() {

	}

	public List<String> getDefaultHeatmapMacs() {
		return defaultHeatmapMacs;
	}


	public void setDefaultHeatmapMacs(List<String> defaultHeatmapMacs) {
		this.defaultHeatmapMacs = defaultHeatmapMacs;
	}



	/**
	 * Creates the list on the first call and adds duplicates and nulls as given. If the list came
	 * from setDefaultHeatmapMacs, the add changes that caller's list object itself.
	 */
	public void addDefaultHeatmapMacs(String mac) {

		if(defaultHeatmapMacs == null) {
			defaultHeatmapMacs = new ArrayList<>();
		}

		defaultHeatmapMacs.add(mac);
	}


	public List<HeatmapFailureData> getHeatmapFailureDataList() {
		return heatmapFailureDataList;
	}


	public void setHeatmapFailureDataList(List<HeatmapFailureData> heatmapFailureDataList) {
		this.heatmapFailureDataList = heatmapFailureDataList;
	}


	/**
	 * Uses the same lazy creation as addDefaultHeatmapMacs.
	 */
	public void addHeatmapFailureDataList(HeatmapFailureData data) {

		if(heatmapFailureDataList == null) {
			heatmapFailureDataList = new ArrayList<>();
		}

		heatmapFailureDataList.add(data);
	}

}
