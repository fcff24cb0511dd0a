/*
 * Models a group in a network-design tree that holds nested groups and buildings, along with a
 * name, an optional dimension and a view image. addGroup and addBuilding link each child to this
 * group as its parent, and addGroup also marks the child as a subgroup, which getParentClass
 * reads. getFloorList and getAPList walk the tree depth-first and fill a list the caller supplies.
 * The child lists stay null until the first add or set.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.ArrayList;

public class AesGroup extends AesObject<AesGroup> implements AesGroupDefs {

    public AesGroup() {
	super(); 
    }

    /**
     * Resets every field so the instance can be reused; the child lists are handed to clearList
     * rather than set to null.
     */
    @Override
    public void clear() {
	super.clear();
	viewImage = null;
	dimension = null;
	name = null;
	isSubGroup = false;
	clearList(groupList);
	clearList(buildingList);
    }

    /* (non-Javadoc)
     * @see com.lorrono.datamodel.cmn.AesObject#getParentClass()
     */
    @Override
    public Class<? extends AesObject> getParentClass() {
	// addGroup sets isSubGroup on nested groups, so they report a group as parent while top-level
	// groups report a network design.
	return isSubGroup ? AesGroup.class : AesNetworkDesign.class;
    }

    /* (non-Javadoc)
     * @see com.lorrono.datamodel.cmn.AesObject#getExternalKey()
     */
    @Override
    public Object getExternalKey() {
	return name;
    }

    /**
     * @return
     */
    public String getName() {
	return name;
    }

    /**
     * @param name
     */
    public void setName(String name) {
	this.name = name;
    }

    /**
     * @param viewImage
     */
    public void setViewImage(AesViewImage viewImage) {
	this.viewImage = viewImage;
    }

    /**
     * @return
     */
    public AesViewImage getViewImage() {
	return viewImage;
    }

    /**
     * @param dimension
     */
    public void setDimension(AesDimension dimension) {
	this.dimension = dimension;
    }
    
    /**
     * @return
     */
    public AesDimension getDimension() {
	return dimension;
    }

    /**
     * @return
     */
    public float getLength() {
	// Returns 0 when no dimension has been set, as getWidth and getHeight also do.
	return dimension != null ? dimension.getLength() : 0;
    }

    /**
     * @param length
     */
    public void setLength(float length) {
	// The dimension is created on first write, so its other values keep AesDimension's defaults.
	if(dimension == null)
	    dimension = new AesDimension();
	dimension.setLength(length);
    }

    /**
     * @return
     */
    public float getWidth() {
	return dimension != null ? dimension.getWidth() : 0;
    }

    /**
     * @param width
     */
    public void setWidth(float width) {
	if(dimension == null)
	    dimension = new AesDimension();
	dimension.setWidth(width);
    }

    /**
     * @param height
     */
    public void setHeight(float height) {
	if(dimension == null)
	    dimension = new AesDimension();
	dimension.setHeight(height);
    }

    /**
     * @return
     */
    public float getHeight() {
	return dimension != null ? dimension.getHeight() : 0;
    }

    public boolean getIsSubGroup(){
	return isSubGroup;
    }

    public void setIsSubGroup(boolean isSubGroup){
	this.isSubGroup = isSubGroup;
    }

    /**
     * @param list
     */
    public void setGroupList(ArrayList<AesGroup> list) {
	this.groupList = list;
    }

    /**
     * @return
     */
    public ArrayList<AesGroup> getGroupList() {
	return groupList;
    }

    /** 
     * @param group
     */
    public void addGroup(AesGroup group) {
	// Duplicates are not checked, so adding the same group twice stores it twice.
	if(groupList == null) {
	    groupList = new ArrayList<AesGroup>();
	}
	group.setParent(this);
	group.setIsSubGroup(true);
	groupList.add(group);
    }
    
    /**
     * @param group
     */
    public void deleteGroup(AesGroup group) {
	// A null argument or a still-null list raises a NullPointerException that is caught here, so
	// no error reaches the caller.
	try{
	    group.setParent(this);
	    groupList.remove(group);
	}catch(NullPointerException ne){}
    }

    /**
     * @param list
     */
    public void setBuildingList(ArrayList<AesBuilding> list) {
        this.buildingList = list;
    }

    /**
     * @return
     */
    public ArrayList<AesBuilding> getBuildingList() {
	return buildingList;
    }

    /**
     * @param building
     */
    public void addBuilding(AesBuilding building) {
	// Unlike addGroup, no subgroup flag is set; only the parent link is made.
	if(buildingList == null) {
	    buildingList = new ArrayList<AesBuilding>();
	}
	building.setParent(this);
	buildingList.add(building); 
    }

    /**
     * @param building
     */
    public void deleteBuilding(AesBuilding building) {
	try{
	    building.setParent(this);
	    buildingList.remove(building);
	}catch(NullPointerException ne){}
    }

    /**
     * @param floorList
     */
    public void getFloorList(ArrayList<AesFloor> floorList) {
	// Subgroup floors are collected first by recursion, then each building's floors are appended;
	// floorList must be non-null once any building adds floors.
	if(groupList != null) {
	    for(int i=0; i<groupList.size(); i++) {
		AesGroup grp = groupList.get(i);
		grp.getFloorList(floorList);
	    }
	}
	if(buildingList != null) {
	    for(int i=0; i<buildingList.size(); i++) {
		AesBuilding bld = buildingList.get(i);
		floorList.addAll(bld.getFloorList());
	    }
	}
    }

    /**
     * @param apList
     */
    public void getAPList(ArrayList<AesAP> apList) {
	// Same traversal as getFloorList, except that each building fills apList itself.
	if(groupList != null) {
	    for(int i=0; i<groupList.size(); i++) {
		AesGroup grp = groupList.get(i);
		grp.getAPList(apList);
	    }
	}
	if(buildingList != null) {
	    for(int i=0; i<buildingList.size(); i++) {
		AesBuilding bld = buildingList.get(i);
		bld.getAPList(apList);
	    }
	}
    }

    @Override
    public boolean considerSameForUpdate(AesGroup o) {
	// The assert only runs with assertions enabled; otherwise a null argument fails at
	// getObjectId.
	assert o != null;
	// Two groups match on equal object ids, or on equal parent ids with equal names. A zero id
	// never counts as a match.
	return (o.getObjectId() != 0 && getObjectId() == o.getObjectId()) ||
	(o.getParentId() != 0 && getParentId() == o.getParentId()
		&& name != null && name.equals(o.getName()));
    }

    private String name;
    private AesDimension dimension;
    private AesViewImage viewImage;
    private boolean isSubGroup;
    /**
     * Stays null until addGroup or setGroupList runs; setGroupList stores the caller's list
     * reference itself.
     */
    private ArrayList<AesGroup> groupList;
    private ArrayList<AesBuilding> buildingList;
}
