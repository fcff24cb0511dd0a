/*
 * Names the tag query-argument class, otherwise reusing the location query-argument definitions.
 */
package com.lorrono.datamodel.location;

public interface AesTagQueryArgsDefs extends AesLocationQueryArgsDefs {
    public static final String CLASSNAME = "AesTagQueryArgs";
}
