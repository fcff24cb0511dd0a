package com.lorrono.datamodel.cmn;

import com.lorrono.common.util.EmptyIterator;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Base class for all data model criteria classes.
**/
abstract public class AesCriteria extends AesObject implements AesCriteriaDefs {
   /**
    * Partial predicate internal.
   **/
   protected boolean subCriteria;

   /**
    * Partial predicate internal.
   **/
   protected boolean andTerm;

   /**
    * Criteria to AND.
   **/
   protected ArrayList andList;

   /**
    * Criteria to OR.
   **/
   protected ArrayList orList;

	/**
    * Shallow copy attributes from src object.
    *
    * @param src  Source object.
   **/
   protected void shallowCopyFrom(AesCriteria src) {
      // Copies only the two flags; the and and or lists are left as they were on this instance.
      subCriteria = src.subCriteria;
      andTerm = src.andTerm;
   }

	/**
    * Creates a copy of the object sharing all attributes between this
    * instance and the returned reference.
    *
    * @return AesCriteria the shallow copied object.
   **/
   abstract public AesCriteria shallowCopy();

   /**
    * Clears the attributes of the object.
   **/
   @Override
   public void clear() {
       super.clear();
       subCriteria = false;
       andTerm = false;
       // Each child criteria is cleared before the list is emptied, so children still held
       // elsewhere are reset too.
       clearList(andList);
       clearList(orList);
   }

	/**
    * Dynamically build AND criteria
    *
    * @param c  AesCriteria to AND to the current criteria.
   **/
   public void and(AesCriteria c) {
      if (andList == null) {
          andList = new ArrayList();
      }
      // The child is marked as an AND sub-term; adding it to another parent overwrites these
      // flags.
      c.setAndTerm(true);
      c.setSubCriteria(true);
      andList.add(c);
   }

	/**
    * Dynamically build OR criteria
    *
    * @param c  AesCriteria to OR to the current criteria.
   **/
   public void or(AesCriteria c) {
      if (orList == null) {
          orList = new ArrayList();
      }
      // The child is marked as an OR sub-term; the same instance added to both lists keeps only
      // the last flags set.
      c.setAndTerm(false);
      c.setSubCriteria(true);
      orList.add(c);
   }

	/**
    * Iterator of or terms.
    *
    * @return Iterator or EmptyIterator.instance if null.
   **/
   public Iterator getOrTerms() {
      if (orList != null) {
         return orList.iterator();
      }
      else {
         return EmptyIterator.instance;
      }
   }

	/**
    * Iterator of and terms.
    *
    * @return Iterator or EmptyIterator.instance if null.
   **/
   public Iterator getAndTerms() {
      if (andList != null) {
         return andList.iterator();
      }
      else {
         return EmptyIterator.instance;
      }
   }



	/**
    * Getter
   **/
   public boolean getSubCriteria() {
      return subCriteria;
   }

	/**
    * Setter
    *
    * @param flag  New value.
   **/
   public void setSubCriteria(boolean flag) {
      this.subCriteria = flag;
   }

	/**
    * Getter
   **/
   public boolean getAndTerm() {
      return andTerm;
   }

	/**
    * Setter
    *
    * @param flag  New value.
   **/
   public void setAndTerm(boolean flag) {
      this.andTerm = flag;
   }


	/**
    * Returns the query string associated with the criteria tree.
    *
    * @return StringBuffer Query string.
   **/
   public StringBuffer getQueryString() {
       return getQueryString(null);
   }

    public static interface NameTransform {
        public String getXformedTableName(String tableName);
    }

    /**
     * Returns the query string associated with the criteria tree.
     *
     * @param xform  Name transform.
     * @return StringBuffer Query string.
    **/
    public StringBuffer getQueryString(NameTransform xform) {
      int i;
      AesCriteria crit;

      // This node's own token comes first, then the AND children, then the OR children.
      String token = getQueryToken(xform);
      StringBuffer q = new StringBuffer();
      if (token != null) {
          q.append(token);
      }

      if (andList != null && andList.size() > 0) {
         for (i=0; i < andList.size(); i++) {
            crit = (AesCriteria)andList.get(i);
             // The first AND child gets no leading AND when nothing precedes it; with token "a"
             // and AND children b and c this builds "a AND (b) AND (c)".
             if (q.length() > 0) {
                 q.append(" AND (");
             }
             else {
                 q.append(" (");
             }
             q.append(crit.getQueryString(xform));
            q.append(")");
         }
      }

      if (orList != null && orList.size() > 0) {
          // When a token or AND terms precede them, all OR children are wrapped in one outer group
          // joined by OR.
          boolean needsOr = q.length() > 0;
          if (needsOr) {
              q.append(" OR (");
          }
         for (i=0; i < orList.size(); i++) {
            crit = (AesCriteria)orList.get(i);
             // Only the first OR child is written without a leading OR; with token "a" and OR
             // children b and c this builds "a OR ( (b) OR (c))".
             if (i > 0) {
                 q.append(" OR (");
             }
             else {
                 q.append(" (");
             }
             q.append(crit.getQueryString(xform));
            q.append(")");
         }
         if (needsOr) {
            q.append(")");
         }
      }

      return q;
   }

   /**
    * Return native query string component.
    *
    * @return String Native query string for this component. null if no query associated.
   **/
   public String getQueryToken() {
       return getQueryToken(null);
   }

   /**
    * Return native query string component.
    *
    * @param xform  Name transform.
    * @return String Native query string for this component. null if no query associated.
   **/
   public String getQueryToken(NameTransform xform) {
      // The base class contributes no token, so a plain criteria yields only its children's text.
      return null;
   }

    /**
     * Iterates over the criteria's children and returns true if the transform needs
     * to be applied and false when the default.
     *
     * @param xform Criteria transform.
     * @param defaultClassName Classname of the globally registered default.
     * @return True if transform needs to be applied otherwise false.
     */
    public boolean childrenNeedTransform(AesCriteriaTransform xform, String defaultClassName) {
        // Stops at the first child that needs a transform; only direct children are checked here,
        // not deeper levels.
        if (andList != null) {
            Iterator iter = andList.iterator();
            while (iter.hasNext()) {
                if (xform.needsTransform((AesCriteria) iter.next(), defaultClassName)) {
                    return true;
                }
            }
        }
        if (orList != null) {
            Iterator iter = orList.iterator();
            while (iter.hasNext()) {
                if (xform.needsTransform((AesCriteria) iter.next(), defaultClassName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds children criteria as transformed by the passed in xform.
     *
     * @param xform Transform to apply.
     * @param src Instance whose children are to be transformed and added to this instance.
     * @param defaultClassName Classname of globally registered default for transform.
     */
    public void transformChildren(AesCriteriaTransform xform, AesCriteria src, String defaultClassName) {
        if (src.andList != null) {
            // Replaces this instance's list even when it already held terms; the previous entries
            // are discarded.
            andList = new ArrayList(src.andList.size());
            Iterator iter = src.andList.iterator();
            while (iter.hasNext()) {
                AesCriteria xformedCrit = xform.apply((AesCriteria) iter.next(), defaultClassName);
                // A null result from the transform drops that child.
                if (xformedCrit != null) {
                    and(xformedCrit);
                }
            }
            // An empty result is stored as null so hasChildren and getQueryString treat it like a
            // list that was never created.
            if (andList.isEmpty()) {
                andList = null;
            }
        }
        if (src.orList != null) {
            orList = new ArrayList(src.orList.size());
            Iterator iter = src.orList.iterator();
            while (iter.hasNext()) {
                AesCriteria xformedCrit = xform.apply((AesCriteria) iter.next(), defaultClassName);
                if (xformedCrit != null) {
                    or(xformedCrit);
                }
            }
            if (orList.isEmpty()) {
                orList = null;
            }
        }
    }

    /**
     * Returns true if the criteria contains any children otherwise false.
     * @return True if the criteria contains any children otherwise false.
     */
    public boolean hasChildren() {
        // A list that exists but holds nothing counts as having no children.
        return (andList != null && !andList.isEmpty()) || (orList != null && !orList.isEmpty());
    }
}
