/*
 * Builds a SQL WHERE clause, with an optional ORDER BY, from a tree of criteria, and collects the
 * tables those criteria touch. getWhereClause starts from the inherited query token. It then joins
 * the and-list and or-list children through processCriteria, which wraps each child's text in
 * parentheses and merges the tables it names into classSet. getQueryString adds sorting on top.
 * Only a criteria whose subCriteria flag is false gets the WHERE prefix, the ORDER BY and the
 * final table-name transform. The container lists and paging fields are only stored, copied and
 * cleared here.
 */
package com.lorrono.datamodel.criteria;

import com.lorrono.datamodel.cmn.AesCriteria;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @see com.lorrono.datamodel.cmn.AesCriteria;
 */


public class AesQueryCriteria extends AesCriteria implements AesQueryCriteriaDefs
{
	/**
	 * Used for ORDER BY only when sortColumnCriteriaList is null or empty, because getQueryString
	 * checks the list first.
	 */
	protected AesSortCriteria  sortCriteria;
	protected List<SortColumnCriteria>  sortColumnCriteriaList;
	/**
	 * Parallel to containList and containIdList: index i in all three describes one container, and
	 * addContainer and removeContainer change all three together.
	 */
	protected ArrayList<String>        containClassList;
	protected ArrayList<Object[]>      containList;
	protected ArrayList<Long>          containIdList;
	protected int              startIndex;
	protected int              numOfResults;
	protected boolean          isCountQuery;
	/**
	 * Tables named by this criteria and its children; every getWhereClause call rebuilds it, and
	 * for a top-level criteria it is null when no table was found.
	 */
	protected Set<String>      classSet;

	/**
	 * Each list is copied into a new list, so adding or removing entries on the copy leaves the
	 * source alone, but the elements themselves, including the Object[] hierarchies, are shared;
	 * sortCriteria gets its own shallow copy.
	 */
	protected void shallowCopyFrom(AesQueryCriteria source)
	{
		super.shallowCopyFrom(source);

		if (source.sortCriteria != null)
		{
			sortCriteria = (AesSortCriteria)source.sortCriteria.shallowCopy();
		}

		if (source.sortColumnCriteriaList != null)
		{
			sortColumnCriteriaList = new ArrayList<SortColumnCriteria>(source.sortColumnCriteriaList);
		}


		if (source.containClassList != null)
		{
			containClassList = new ArrayList<String>(source.containClassList);
		}

		if (source.containList != null)
		{
			containList = new ArrayList<Object[]>(source.containList);
		}

		if (source.containIdList != null)
		{
			containIdList = new ArrayList<Long>(source.containIdList);
		}
		
		startIndex = source.startIndex;
		numOfResults = source.numOfResults;
		isCountQuery = source.isCountQuery;

		if (source.classSet != null)
		{
			classSet = new HashSet<String>(source.classSet);
		}
	}

	@Override
	public AesCriteria shallowCopy()
	{
		AesQueryCriteria result = new AesQueryCriteria();
		result.shallowCopyFrom(this);
		return result;
	}


	@Override
	public void clear()
	{
		super.clear();

		sortCriteria = null;
		clearList(sortColumnCriteriaList);

		startIndex = 0;
		numOfResults = 0;
		isCountQuery = false;
		clearList(containList);
		clearList(containClassList);
		clearList(containIdList);
	}

	public void setSortCriteria(AesSortCriteria sortCriteria)
	{
		this.sortCriteria = sortCriteria;
	}


	public AesSortCriteria getSortCriteria()
	{
		return sortCriteria;
	}

	public void setSortColumnCriteriaList(List<SortColumnCriteria> sortColumnCriteriaList)
	{
		this.sortColumnCriteriaList = sortColumnCriteriaList;
	}

	public List<SortColumnCriteria> getSortColumnCriteriaList()
	{
		return sortColumnCriteriaList;
	}

        public void setContainClassList(ArrayList<java.lang.String> containClassList)
        {
                this.containClassList = containClassList;
        }

        public void addSortColumnCriteria(SortColumnCriteria sortCriteria)
        {
                if (sortColumnCriteriaList == null)
                {
                        sortColumnCriteriaList = new ArrayList<SortColumnCriteria>();
                }

                sortColumnCriteriaList.add(sortCriteria);
        }

        public ArrayList<String> getContainClassList()
        {
                return containClassList;
        }

	public void setContainList(ArrayList<java.lang.Object[]> containList)
	{
		this.containList = containList;
	}


	public ArrayList<java.lang.Object[]> getContainList()
	{
		return containList;
	}


	public ArrayList<Long> getContainIdList()
	{
		return containIdList;
	}


        /*
         * Add a contain class, its hierarchy and its parent id to the lists.
         *
         * @param className the hierarchy java class name.
         * @param hierarchy the hierarchy to add.
         * @param id the hierarchy's parent id.
         */
        public void addContainer(String className, Object[] hierarchy, long id)
        {
                // The three lists are created together when containList is missing, so the appends
                // below keep them the same length.
                if (containList == null)
                {
                        containList = new ArrayList<Object[]>();
                        containClassList = new ArrayList<String>();
                        containIdList = new ArrayList<Long>();
                }

                containClassList.add(className);
                containList.add(hierarchy);
                containIdList.add(Long.valueOf(id));
        }

	/*
	 * Add a contain class and its hierarchy to the lists, with a parent id of 0.
	 *
	 * @param className the hierarchy java class name.
	 * @param hierarchy the hierarchy to add.
	 */
	public void addContainer(String className, Object[] hierarchy)
	{
		addContainer(className, hierarchy, 0);
	}

	/**
	 * Remove a certain container from the list.
	 * 
	 * @param className the hierarchy java class name.
	 * @param hierarchy the hierarchy to remove.
	 */
	public void removeContainer(String className, Object[] hierarchy)
	{
		try
		{
			// indexOf compares with equals, which for arrays is identity, so only the same array
			// passed to addContainer is found; a miss gives -1, and remove(-1) throws before any
			// list is changed.
			int i = containList.indexOf(hierarchy);
			containClassList.remove(i);
			containList.remove(i);
			containIdList.remove(i);
		}
		catch (NullPointerException | IndexOutOfBoundsException e)
		{
			// Do nothing; the lists may not have been created yet, or the container is not in them.
		}
	}

	public void setStartIndex(int startIndex)
	{
		this.startIndex = startIndex;
	}

	public int getStartIndex()
	{
		return startIndex;
	}

	public boolean getIsCountQuery()
	{
		return isCountQuery;
	}

	public void setIsCountQuery(boolean isCountQuery)
	{
		this.isCountQuery = isCountQuery;
	}

        public void setNumOfResults(int numOfResults)
        {
                this.numOfResults = numOfResults;
        }


        public int getNumOfResults()
        {
                return numOfResults;
        }

	@Override
	public StringBuffer getQueryString(NameTransform nameXForm)
	{
		StringBuffer    q =  getWhereClause(nameXForm);

		if (!subCriteria)
		{
			// The per-column list wins over sortCriteria. Example: ("name", false) and ("floor",
			// true) append " ORDER BY name, floor DESC"; columns that render empty are skipped
			// without a stray comma, and no ORDER BY is added if all are empty.
			if ((sortColumnCriteriaList != null) && (!sortColumnCriteriaList.isEmpty()))
			{
				StringBuffer  sBuf = new StringBuffer("");

				for (SortColumnCriteria sortColCriteria : sortColumnCriteriaList)
				{
					StringBuffer queryStr = sortColCriteria.getQueryString(nameXForm);
					if (queryStr.length() > 0)
					{
						if (sBuf.length() > 0)
							sBuf.append(", ");

						sBuf.append(queryStr);
					}
				}

				if (sBuf.length() > 0)
				{
					q.append(" ORDER BY ").append(sBuf);
				}
			}
			else if (sortCriteria != null)
			{
				// AesSortCriteria's text already begins with " ORDER BY ", so nothing is prepended
				// here.
				q.append(sortCriteria.getQueryString(nameXForm));
			}
		}

		return q;
	}



	/**
	 * Renders c first and writes nothing unless the text is non-empty; then it writes conditionStr
	 * and the text in parentheses. Tables are taken by exact class match, so subclasses of these
	 * three types add none; a nested AesQueryCriteria hands over the classSet its own
	 * getQueryString just rebuilt.
	 */
	private void processCriteria(NameTransform nameXForm, AesCriteria c, StringBuffer q, String conditionStr)
	{
		StringBuffer subQ = c.getQueryString(nameXForm);
		if (subQ != null && subQ.length() > 0)
		{
			if (c.getClass() == AesMatchMbrCriteria.class)
			{
				classSet.add(((AesMatchMbrCriteria) c).getMatchClass());
			}
			else if (c.getClass() ==  AesMatchColumnCriteria.class)
			{
				classSet.add(((AesMatchColumnCriteria) c).getTableName1());
				classSet.add(((AesMatchColumnCriteria) c).getTableName2());
			}
			else if (c.getClass() == AesQueryCriteria.class)
			{
				classSet.addAll(((AesQueryCriteria) c).getClassSet());
			}

			if (conditionStr != null)
				q.append(conditionStr);
			q.append('(');
			q.append(subQ);
			q.append(')');
		}
	}

	public StringBuffer getWhereClause()
	{
		return getWhereClause(null);
	}


	/**
	 * Get the where clause component of the query string. 
	 * Also collects the table names involved in the query if this is not a subCriteria.
	 * 
	 * @param nameXForm the name transformer to use to get the correct table names.
	 * 
	 * @return the where clause component of the query string.
	 */
	public StringBuffer getWhereClause(NameTransform nameXForm)
	{
		// Reset the set of involved tables.
		if (classSet == null)
		{
			classSet = new HashSet<String>();
		}
		else
		{
			classSet.clear();
		}

		// A null token adds nothing, so a criteria made only of children starts from an empty
		// buffer.
		String token = getQueryToken(nameXForm);

		StringBuffer q = new StringBuffer();
		if (token != null)
		{
			// Append any token before the following and/or clauses.
			q.append(token);
		}

		String condition = null;
		if (andList != null && andList.size() > 0)
		{
			for (int i = 0; i < andList.size(); i++)
			{
				AesCriteria c = (AesCriteria) andList.get(i);
				// The prefix depends on what is already written, so a first child with nothing
				// before it gets no " AND ". Example: token "x=1" with children A and B gives "x=1
				// AND (A) AND (B)"; without the token, "(A) AND (B)".
				if (q.length() > 0)
					condition = " AND ";
				processCriteria(nameXForm, c, q, condition);
			}
		}

		if (orList != null && orList.size() > 0)
		{
			// If and queries had values, then the query string builder's length
			// is greater than 0, and the "or" queries must be combined as sub-query.
			boolean  needsOr = q.length() > 0;
			if (needsOr)
			{
				q.append(" OR (");
			}

			condition = null;

			for (int i = 0; i < orList.size(); i++)
			{
				AesCriteria c = (AesCriteria) orList.get(i);
				// Inside the or group the prefix depends only on position. Example: and-child A
				// with or-children P and Q gives "(A) OR ((P) OR (Q))".
				if (i > 0)
				{
					condition = " OR ";
				}

				processCriteria(nameXForm, c, q, condition);
			}

			if (needsOr)
			{
				q.append(")");
			}
		}

		if (!subCriteria)
		{
			if (q.length() > 0)
			{
				// Example: "(A) OR ((P) OR (Q))" becomes " WHERE ((A) OR ((P) OR (Q)))"; an empty
				// buffer gets no WHERE at all.
				q.insert(0, " WHERE (");
				q.append(")");
			}

			// Obtain the tables/classes involved in this and sub queries.
		
			if (classSet.size() == 0)
			{
				classSet = null;
			}
			else
			{
				// A new set replaces classSet, dropping null names and mapping each through
				// nameXForm or, without one, to upper case, so "AesTag" becomes "AESTAG".
				HashSet<String>  rtnSet = new HashSet<String>();
				for (String str : classSet)
				{
					if (str != null)
					{
						if (nameXForm != null)
						{
							rtnSet.add(nameXForm.getXformedTableName(str));
						}
						else
							rtnSet.add(str.toUpperCase());
					}
				}

				classSet = rtnSet;
			}
		}

		return q;
	}

	public Set<String> getClassSet() 
	{
		return classSet;
	}

	/**
	 * Empties the existing set in place; a null set stays null.
	 */
	public void resetClassSet()
	{
		if (classSet != null)
		{
			classSet.clear();
		}
	}
}
