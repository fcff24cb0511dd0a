/*
 * Stores a civic address as a map from each Field key to one AesCivicAddressField holding its
 * value, so setting the same key twice overwrites the entry rather than adding a second one.
 */
package com.lorrono.datamodel.core;

import com.lorrono.datamodel.cmn.AesObject;

import java.util.HashMap;

public class AesCivicAddress extends AesObject implements AesCivicAddressFieldDefs
{
    HashMap<Field,AesCivicAddressField> fieldMap = new HashMap<Field,AesCivicAddressField>();
    
    public AesCivicAddress() { super(); }
    
    @Override
    public void clear()
    {
        super.clear();
        this.fieldMap.clear();
    }
    
    /**
     * Reuses an existing entry and only replaces its value, while a new entry gets its field set
     * but no parent. A null value is stored as given, so getField returns null both for an absent
     * key and for a null value.
     */
    public void setField(Field field, String value)
    {
        AesCivicAddressField civicField = this.fieldMap.get(field);
        if (civicField == null)
        {
            civicField = new AesCivicAddressField();
            civicField.setField(field);
        }
        civicField.setValue(value);
        this.fieldMap.put(field, civicField);
    }
    public String getField(Field field)
    {
        AesCivicAddressField civicField = this.fieldMap.get(field);
        if (civicField == null) return null;
        else return civicField.getValue();
    }
    public void setFieldMap(HashMap<Field,AesCivicAddressField> fieldMap) { this.fieldMap = fieldMap; }
    public HashMap<Field,AesCivicAddressField> getFieldMap() { return this.fieldMap; }
}
