/*
 * Names the AesMatchColumnCriteria class and its four table and field properties as strings.
 */
package com.lorrono.datamodel.criteria;

public interface AesMatchColumnCriteriaDefs
{
    String CLASSNAME = "AesMatchColumnCriteria";
    String TABLENAME1 = "tableName1";
    String FIELDNAME1 = "fieldName1";
    String TABLENAME2 = "tableName2";
    String FIELDNAME2 = "fieldName2";
}
