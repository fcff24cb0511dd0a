/*
 * Holds a named, typed polygon whose parent class is AesFloor and whose external key is its name.
 * Each setter stores its value and emits a level-128 trace. clear resets all three fields, and
 * contains needs points set again before it is called. contains decides whether a point lies
 * inside the polygon by counting edge crossings.
 */
package com.lorrono.datamodel.core;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.cmn.AesObject;

public class AesCoverageArea extends AesObject implements AesCoverageAreaDefs
{
	private String name;
	
	/**
	 * Each row is one vertex, with x at index 0 and y at index 1. The last vertex joins back to
	 * the first.
	 */
	private float points[][];
	
	private int type;
	
	public void clear()
	{
		super.clear();
		name = null;
		points = null;
		type = 0;
	}
	
	public Class<? extends AesObject> getParentClass()
	{
		return AesFloor.class;
	}
	
	public Object getExternalKey()
	{
		return this.name;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
		AesLogImpl.getInstance().trace1(128, "AesCoverageArea:setName="
				+ name + "=");
	}

	public float[][] getPoints()
	{
		return points;
	}

	public void setPoints(float[][] points)
	{
		this.points = points;
		AesLogImpl.getInstance().trace1(128, "AesCoverageArea:setPoints=..............=");
	}

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
		AesLogImpl.getInstance().trace1(128, "AesCoverageArea:setType="
				+ type + "=");
	}
	
	// Even-odd point-in-polygon test
	public boolean contains(float x, float y)
	{
		int npoints = points.length;
	    int hits = 0;
	    int totalPoints = npoints;
	    // Fewer than three vertices enclose no area, so the answer is false.
	    if(totalPoints <= 2) return false;

	    // Starting from the last vertex makes the first edge run from it to vertex 0, which closes
	    // the polygon.
	    float lastx = points[npoints - 1][0];
	    float lasty = points[npoints - 1][1];
	    float curx, cury;

	    for(int i=0;i<npoints;i++)
	    {
	        curx = points[i][0];
	        cury = points[i][1];

	        // Horizontal edges are skipped, which also keeps lasty - cury nonzero in the division
	        // below.
	        if (cury == lasty)
	        {
	            lastx = curx;
	            lasty = cury;
	            continue;
	        }

	        float test1, test2;
	        // The ray runs from the point toward +x. Edges lying wholly at or left of x are
	        // skipped, and edges wholly right of x count as a hit once y is in range.
	        if (curx < lastx)
	        {
	            if (x >= lastx)
	            {
	                lastx = curx;
	                lasty = cury;
	                continue;
	            }
	            test1 = curx;
	        }
	        else
	        {
	            if (x >= curx)
	            {
	                lastx = curx;
	                lasty = cury;
	                continue;
	            }
	            test1 = lastx;
	        }

	        if (cury < lasty)
	        {
	            // y must fall in the half-open span [lower y, upper y), so a vertex shared by two
	            // edges is counted only once.
	            if (y < cury || y >= lasty)
	            {
	                lastx = curx;
	                lasty = cury;
	                continue;
	            }
	            if (x < test1)
	            {
	                hits++;
	                lastx = curx;
	                lasty = cury;
	                continue;
	            }
	            test1 = x - curx;
	            test2 = y - cury;
	        }
	        else
	        {
	            if (y < lasty || y >= cury)
	            {
	                lastx = curx;
	                lasty = cury;
	                continue;
	            }
	            if (x < test1)
	            {
	                hits++;
	                lastx = curx;
	                lasty = cury;
	                continue;
	            }
	            test1 = x - lastx;
	            test2 = y - lasty;
	        }

	        // Counts a hit when the point lies left of where the edge crosses height y.
	        if (test1 < (test2/(lasty - cury) * (lastx - curx)))
	        {
	            hits++;
	        }

	        lastx = curx;
	        lasty = cury;
	    }

	    // An odd number of crossings means inside. For example, with the square
	    // (0,0),(10,0),(10,10),(0,10) and the point (5,5), only the edge from (10,0) to (10,10)
	    // counts, so hits is 1 and the result is true.
	    return ((hits & 1) != 0);
	}

	// ----------------------------------------
	// Methods that extend from AesObject
	// ----------------------------------------
	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}
}
