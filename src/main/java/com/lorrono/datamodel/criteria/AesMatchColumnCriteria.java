/*
 * Criteria that join two columns by equality. They store two table and field name pairs, and copy
 * and clear them along with the inherited criteria state. getQueryToken renders them as a
 * table.field = table.field fragment, optionally mapping the table names through a NameTransform
 * first.
 */
package com.lorrono.datamodel.criteria;

import com.lorrono.datamodel.cmn.AesCriteria;

public class AesMatchColumnCriteria extends AesCriteria implements AesMatchColumnCriteriaDefs
{
    public AesMatchColumnCriteria()
    {
        super();
    }
       
    protected void shallowCopyFrom(AesMatchColumnCriteria source)
    {
        super.shallowCopyFrom(source);
        tableName1 = source.tableName1;
        fieldName1 = source.fieldName1;
        tableName2 = source.tableName2;
        fieldName2 = source.fieldName2;
    }
    
    public AesCriteria shallowCopy()
    {    
        AesMatchColumnCriteria result = new AesMatchColumnCriteria();
        result.shallowCopyFrom(this);
        return result;    
    }

    public void clear()
    {
        super.clear();
        tableName1 = null;
        fieldName1 = null;
        tableName2 = null;
        fieldName2 = null;
    }
    
    public void setTableName1(String name1)
    {
        tableName1 = name1;
    }
    
    public String getTableName1()
    {
        return tableName1;
    }

    public void setTableName2(String name2)
    {
        tableName2 = name2;
    }
    
    public String getTableName2()
    {
        return tableName2;
    }
    
    public void setFieldName1(String name)
    {
        fieldName1 = name;
    }
    
    public String getFieldName1()
    {
        return fieldName1;
    }

    public void setFieldName2(String name)
    {
        fieldName2 = name;    
    }
    
    public String getFieldName2()
    {
        return fieldName2;
    }
    
    /**
     * All four names must be non-empty; if any is null or empty, no fragment is built and null is
     * returned, so callers have to allow for a null token.
     */
    public String getQueryToken(NameTransform nameXForm)
    {
        if (tableName1 == null || tableName1.length() == 0 ||
            tableName2 == null || tableName2.length() == 0 ||
            fieldName1 == null || fieldName1.length() == 0 ||
            fieldName2 == null || fieldName2.length() == 0)            
            return null;
        // Only the table names pass through the transform; field names are used as given. With no
        // transform, tables A and B and fields x and y give "A.x = B.y", with no leading space,
        // unlike the other criteria fragments.
        String tblName1 = nameXForm == null ? tableName1 : nameXForm.getXformedTableName(tableName1);
        String tblName2 = nameXForm == null ? tableName2 : nameXForm.getXformedTableName(tableName2);
        StringBuilder buf = new StringBuilder();
        buf.append(tblName1).append(".").append(fieldName1)
            .append(" = ").append(tblName2).append(".").append(fieldName2);
        return buf.toString();
    }
    
    private String tableName1;
    private String fieldName1;
    private String tableName2;
    private String fieldName2;
}
