/*
 * Keeps an ordered list of log file names, filled by addLogFileName or replaced wholesale by
 * setLogFileNames.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Maintains a list of system log file names.
 **/
public class AesSystemLogs extends AesObject implements AesSystemLogsDefs
{
	private ArrayList logFileNames = new ArrayList();

	public Iterator getLogFileNames()
	{
		return(logFileNames.iterator());
	}

   public int getLogFileNameSize()
    {
        return(logFileNames.size());
    }

	public void setLogFileNames(ArrayList newVal)
	{
		// Stores the caller's list itself; a null list makes the later calls throw
		// NullPointerException.
		logFileNames = newVal;
	}

	public void addLogFileName(String newVal)
	{
		logFileNames.add(newVal);
	}
}
