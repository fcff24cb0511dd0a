/*
 * Holds an ordered list of sort column names and one descending flag, and renders them as the
 * ORDER BY suffix that AesQueryCriteria appends when it has no per-column sort list.
 */
package com.lorrono.datamodel.criteria;

import com.lorrono.datamodel.cmn.AesCriteria;

import java.util.ArrayList;

public class AesSortCriteria extends AesCriteria implements AesSortCriteriaDefs
{
	/**
	 * Raw list; getQueryString casts each entry to String.
	 */
	private ArrayList  sortColumns;
	private boolean            isDescending;

	protected void shallowCopyFrom(AesSortCriteria source)
	{
		super.shallowCopyFrom(source);

		if (source.sortColumns != null)
		{
			sortColumns = new ArrayList(source.sortColumns);
		}
		isDescending = source.isDescending;
	}

	@Override
	public AesCriteria shallowCopy()
	{
		AesSortCriteria result = new AesSortCriteria();
		result.shallowCopyFrom(this);
		return result;
	}


	@Override
	public void clear()
	{
		super.clear();
		sortColumns = null;
		isDescending = false;
	}



	public void addSortColumn(String sortColumn)
	{
		if (sortColumns == null)
			sortColumns = new ArrayList();

		sortColumns.add(sortColumn);
	}

	public ArrayList getSortColumns()
	{
		return sortColumns;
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
		// An empty buffer lets callers append the result unconditionally.
		if (sortColumns == null || sortColumns.size() == 0)
			return new StringBuffer("");

		StringBuffer    q =  new StringBuffer(" ORDER BY ");

		for (int i = 0; i < sortColumns.size(); i++)
		{
			String s = (String) sortColumns.get(i);

			// Only names with a dot after the first character, such as "AesTag.name", go through
			// the transformer. Example: "name" and "floor", descending, give " ORDER BY name,floor
			// DESC", with a single DESC after the last column.
			if (nameXForm != null)
			{
				if (s.indexOf('.') > 0)
					s = nameXForm.getXformedTableName(s);
			}

			if (i > 0)
				q.append(",");
			q.append(s);
		}

		if (isDescending)
			q.append(" DESC");
		return q;
	}
}
