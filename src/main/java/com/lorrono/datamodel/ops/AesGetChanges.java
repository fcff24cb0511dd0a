/*
 * Describes a request for changes: a class name, a start date and delta, and a change list built
 * up with addChange and deleteChange. clear() resets the first three fields but leaves the change
 * list as it is.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.ArrayList;
import java.util.Date;

public class AesGetChanges extends AesObject implements AesGetChangesDefs
{
    private String className;
    private Date startDate;
    private long startDelta;

    /**
     * An arraylist of change objects
     */
    private ArrayList changeList;

    public void clear()
    {
        super.clear();

        className = null;
        startDate = null;
        startDelta = 0;
    }

    public void setClassName(String className)
    {
        this.className = className;
    }

    public String getClassName()
    {
        return className;
    }

    public void setStartDate(Date startDate)
    {
        this.startDate = startDate;
    }

    public Date getStartDate()
    {
        return startDate;
    }

    public void setStartDelta(long startDelta)
    {
        this.startDelta = startDelta;
    }

    public long getStartDelta()
    {
        return startDelta;
    }

    public void setChangeList(ArrayList changeList)
    {
        this.changeList = changeList;
    }

    public ArrayList getChangeList()
    {
        return changeList;
    }

    /**
     * Add a change to the list
     */
    public void addChange(AesObject change)
    {
        // Creates the list on first use, so it stays null until a change is added or a list is
        // set.
        if (changeList == null)
        {
            changeList = new ArrayList();
        }

        changeList.add(change);
    }

    /**
     * Delete a change from the list
     */
    public void deleteChange(AesObject change)
    {
        try
        {
            // With no list yet, remove throws a null pointer exception that is caught, so the call
            // does nothing; otherwise the first element equal to the argument is removed.
            changeList.remove(change);
        }
        catch (NullPointerException exception)
        {
        }
    }
}
