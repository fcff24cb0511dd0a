package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesFilteringParamsMacEntryDefs extends AesObjectDefs
{
    /**
     * Type values for a single filter entry: 0 marks an entry that is always included, 1 one that
     * is always excluded.
     */
    public static final String CLASSNAME = "AesFilteringParamsMacEntry";
            
    /**
     * Allowed type of entry. This entry will always be included in the results.
     */        
    public static final int ALLOWED_TYPE_VALUE = 0;
    
    /*
     * Disallowed type of entry. This entry will always be excluded from the results.
     */
    public static final int DISALLOWED_TYPE_VALUE = 1;    
}
