package com.lorrono.datamodel.cmn;

/**
 * Allows the transformation of criteria nodes.
 */
public interface AesCriteriaTransform {
    /**
     * Returns true when the criteria needs to be transformed, otherwise false.
     * @param crit Criteria.
     * @param defaultClassName Classname of the globally registered default.
     * @return True if the criteria needs to be transformed, otherwise false.
     */
    public abstract boolean needsTransform(AesCriteria crit, String defaultClassName);

    /**
     * Returns the transform of the criteria object passed in.
     * @param crit Criteria to be transformed.
     * @param defaultClassName Classname of the globally registered default.
     * @return Transformed criteria object.
     */
    public abstract AesCriteria apply(AesCriteria crit, String defaultClassName);
}
