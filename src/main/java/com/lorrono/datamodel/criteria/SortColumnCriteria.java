/*
 * Holds one sort column with its own direction. AesQueryCriteria keeps a list of these and joins
 * their strings with ", " after ORDER BY, so each column can sort in its own direction.
 */
package com.lorrono.datamodel.criteria;

import com.lorrono.datamodel.cmn.AesCriteria;

/**
 * @see com.lorrono.datamodel.cmn.AesCriteria;
 */


public class SortColumnCriteria extends AesCriteria implements SortColumnCriteriaDefs
{
	// Only one sortColumn in this object (the rest in a collection of
	// SortColumnCriteria objects).

	private String                     sortColumn;
	private boolean                    isDescending;

	/**
	 * Leaves the column null, which renders as empty text that AesQueryCriteria skips.
	 */
	public SortColumnCriteria() 
	{
	}

	public SortColumnCriteria(String sortColumn, boolean isDescending)
	{
		this.sortColumn  = sortColumn;
		this.isDescending = isDescending;
	}


	protected void shallowCopyFrom(SortColumnCriteria source)
	{
		super.shallowCopyFrom(source);

		sortColumn = source.sortColumn;
		isDescending = source.isDescending;
	}

	@Override
	public AesCriteria shallowCopy()
	{
		SortColumnCriteria result = new SortColumnCriteria();
		result.shallowCopyFrom(this);
		return result;
	}


	@Override
	public void clear()
	{
		super.clear();
		sortColumn = null;
		isDescending = false;
	}



	public void setSortColumn(String sortColumn)
	{
		this.sortColumn = sortColumn;
	}

	public void setSortColumn(String sortColumn, boolean isDescending)
	{
		this.sortColumn = sortColumn;
		this.isDescending = isDescending;
	}

	public String getSortColumn()
	{
		return sortColumn;
	}


	public boolean getIsDescending()
	{
		return isDescending;
	}


	public void setIsDescending(boolean isDescending)
	{
		this.isDescending = isDescending;
	}

	@Override
	public StringBuffer getQueryString(NameTransform nameXForm)
	{
		StringBuffer    q =  new StringBuffer("");

		if (sortColumn == null)
			return q;

		String s = sortColumn;

		// Same rule as AesSortCriteria: only dotted names such as "AesTag.name" are transformed.
		// Example: ("floor", true) renders "floor DESC".
		if (nameXForm != null)
		{
			if (s.indexOf('.') > 0)
				s = nameXForm.getXformedTableName(s);
		}

		q.append(s);

		if (isDescending)
			q.append(" DESC");
		return q;
	}
}
