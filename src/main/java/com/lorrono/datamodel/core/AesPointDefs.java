package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObjectDefs;

/**
 * The Interface AesPointDefs defines the element names for the AesPoint class.
 */
public interface AesPointDefs extends AesObjectDefs {
	public static final String CLASSNAME = "AesPoint";

	/**
	 * Element names for a point, its parent kind and its order within the parent.
	 */
	public static final String X = "x";
	public static final String Y = "y";
	public static final String PARENT = "parent";
	public static final String ORDER = "order";
		
	/** The kind of object the point belongs to. */	
	enum Parent {
		/**
		 * The numbers identify the owner kind of a point, 1 to 4.
		 */
		COVERAGE_AREA(1), OBSTACLE(2), REGION(3), RAIL(4);
		
		/** The numeric value. */
	    private int value;
	    
	    Parent(int value) {
	        this.value = value;
	    }
	    
	    /**
    	 * Value.
    	 *
    	 * @return the int
    	 */
    	public int value() {
	        return value;
	    }
	    
	    /**
    	 * From value.
    	 *
    	 * @param value the value
    	 * @return the parent
    	 */
    	public static Parent fromValue(int value) {
	        // Linear scan over the constants. It returns null for an unknown value.
	        for (Parent v : values()) {
	            if (v.value() == value) {
	                return v;
	            }
	        }
	        return null;
	    }
	}
}
