/*
 * Building holding a name, a view image, a dimension, floors, a civic address and GPS markers. The
 * floor list and the dimension are created lazily by addFloor and the dimension setters, and the
 * dimension getters return 0 while no dimension exists. Floors added through addFloor get this
 * building as parent, and getAPList gathers the AP lists of all floors into a list the caller
 * supplies.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.cmn.AesUIdObject;

import java.util.ArrayList;
import java.util.List;

public class
AesBuilding extends AesUIdObject<AesBuilding> implements
AesBuildingDefs
{
	// data members
	private String name;
	private AesDimension dimension;
	private AesViewImage viewImage;
	private ArrayList<AesFloor> floorList;
	private AesCivicAddress civicAddress;
	private List<AesGPSMarker> gpsMarkerList;
	
	// this method is called to clear the fields
	public void clear() {
		
		super.clear();

		// String fields
		name = null;
		
//	 	dimension clear 
		viewImage = null;
		dimension = null;
//		building floors collection clear
		clearList(floorList);
	}
	
	/**
	 * Reports AesNetworkDesign as the type of a building's parent.
	 */
	public Class<? extends AesObject> getParentClass() {
		
		return(AesNetworkDesign.class);
	}
	
	/**
	 * The building name alone is its external key.
	 */
	public Object getExternalKey() {
		
		return(name);
	}
	
	public
	String
	getName() {
		return name;
	}
	
	// SET and GET methods for above fields
	public void 
	setName(String name) {
		this.name = name;
	}
	
	public void
	setViewImage(AesViewImage viewImage) {
		this.viewImage = viewImage;
	}
	
	public AesViewImage
	getViewImage() {
		return viewImage;
	}
	// dimension
	public void setDimension(AesDimension dimension) {
		this.dimension = dimension;
	}
	
	public AesDimension getDimension() {
		return dimension;
	}
	
	// length
	public float getLength() {
		// Each dimension getter returns 0 when no AesDimension is set, so a new building reports a
		// length of 0 without failing.
		return (dimension != null) ? dimension.getLength() : 0;
	}
	
	public void setLength(float length) {
		// Each dimension setter creates an AesDimension on first use, so setLength(12) on a new
		// building works without a prior setDimension call.
		if (dimension == null) {
			dimension = new AesDimension();
		}
		
		dimension.setLength(length);
	}

	// offsetX
	public float getOffsetX() {
		return (dimension != null) ? dimension.getOffsetX() : 0;
	}
	
	public void setOffsetX(float offsetX) {
		if (dimension == null) {
			dimension = new AesDimension();
		}
		
		dimension.setOffsetX(offsetX);
	}

	// offsetY
	public float getOffsetY() {
		return (dimension != null) ? dimension.getOffsetY() : 0;
	}
	
	public void setOffsetY(float offsetY) {
		if (dimension == null) {
			dimension = new AesDimension();
		}
		
		dimension.setOffsetY(offsetY);
	}

	// width
	public float getWidth() {
		return (dimension != null) ? dimension.getWidth() : 0;
	}
	
	public void setWidth(float width) {
		if (dimension == null) {
			dimension = new AesDimension();
		}
		
		dimension.setWidth(width);
	}

	// height
	public void setHeight(float height) {
		if (dimension == null) {
			dimension = new AesDimension();
		}
		
		dimension.setHeight(height);
	}
	
	public float getHeight() {
		return (dimension != null) ? dimension.getHeight() : 0;
	}

	// floor List
	public void setFloorList(ArrayList<AesFloor> floorList) {
		this.floorList = floorList;
	}
	
	public ArrayList<AesFloor> getFloorList() {
		return floorList;
	}
	
	public void addFloor(AesFloor floor) {

		// The list is created on first use; the floor's parent is set before appending, so a null
		// floor throws NullPointerException at setParent.
		if (floorList == null) {
			floorList = new ArrayList<AesFloor>();
		}

		floor.setParent(this);
		floorList.add(floor);
	}

	public void deleteFloor(AesFloor floor) {
		// A null floorList or null floor throws NullPointerException, which is caught, so the call
		// then does nothing; the floor's parent is set to this building before removal.
		try {
			floor.setParent(this);
			floorList.remove(floor);
		} catch (NullPointerException ne) {
		}
	}
	
	public void getAPList(ArrayList<AesAP> apList) {
		
		
		// Appends into the caller's list without clearing it, so calling twice adds each AP twice;
		// floors whose AP list is null are skipped.
		if (floorList != null) {
			AesFloor flr;
			for (int i=0; i<floorList.size(); i++) {
				flr = floorList.get(i);
				if (flr.getAPList() != null) {
					apList.addAll(flr.getAPList());
				}
			}
		}
	}
	
	public void setGPSMarkerList(List<AesGPSMarker> gpsMarkerList) {
		this.gpsMarkerList = gpsMarkerList;
	}
	
	public List<AesGPSMarker> getGPSMarkerList() {
		return gpsMarkerList;
	}
	
	public void setCivicAddress(AesCivicAddress civicAddress) {
		this.civicAddress = civicAddress;
	}
	
	public AesCivicAddress getCivicAddress() {
		return civicAddress;
	}
	
	public Object clone()
	throws CloneNotSupportedException {

		return super.clone();
	}
}
