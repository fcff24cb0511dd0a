/*
 * Criteria comparing one member, optionally qualified by a class name, against a value with a
 * chosen operator. Setting a value also records the value's class name, and that recorded name
 * later decides whether getQueryToken quotes the value. getQueryToken joins column, operator and
 * value into a fragment, with a relative-time form for the member name changedOnDelta.
 */
package com.lorrono.datamodel.criteria;

import com.lorrono.datamodel.cmn.AesCriteria;

public class AesMatchMbrCriteria extends AesCriteria implements AesMatchMbrCriteriaDefs
{

    protected void shallowCopyFrom(AesMatchMbrCriteria source)
    {
        super.shallowCopyFrom(source);
    	operator = source.operator;
        caseInsensitive = source.caseInsensitive;
    	matchClass= source.matchClass;
    	matchMbr= source.matchMbr;
    	matchValue= source.matchValue;
    	valueClass= source.valueClass;	
    }
    
    public AesCriteria shallowCopy()
    {	
        AesMatchMbrCriteria result = new AesMatchMbrCriteria();
        result.shallowCopyFrom(this);
    	return result;	
    }

    /**
     * Operator 0 is OP_EQ, so a cleared criteria renders as an equality test.
     */
    public void clear()
    {
        super.clear();
    	operator = 0;
    	matchClass= null;
    	matchMbr= null;
    	matchValue= null;
    	valueClass= null;	
    	caseInsensitive = false;
    }
    
    public void setOperator(int operator)
    {
        this.operator = operator;
    }
    
    public int getOperator()
    {
        return operator;
    }
    
    public void setCaseInsensitive(boolean caseInsensitive)
    {
        this.caseInsensitive = caseInsensitive;
    }
    
    public boolean getCaseInsensitive()
    {
        return caseInsensitive;
    }
    
    public void setMatchClass(String matchClass)
    {
        this.matchClass = matchClass;
    }
    
    public String getMatchClass()
    {
        return matchClass;
    }

    public void setMatchMbr(String matchMbr)
    {
        this.matchMbr = matchMbr;    
    }
    
    public String getMatchMbr()
    {
        return matchMbr;
    }
    
    /**
     * A null value leaves valueClass as it was, so an earlier class name still decides quoting.
     */
    public void setMatchValue(Object value)
    {
        matchValue = value;
        if (value != null)
            valueClass = value.getClass().getName();
    }
    
    public Object getMatchValue()
    {
        return matchValue;
    }
    
    public void setValueClass(String valueClass)
    {
        this.valueClass = valueClass;
    }
    
    public String getValueClass()
    {
        return valueClass;
    }

    /**
     * matchMbr must be set, since equals is called on it. Example: class Station, no transform,
     * member name, OP_LIKE, case-insensitive, value ab% gives " upper(Station.name) like 'AB%'".
     */
    public String getQueryToken(NameTransform nameXForm)
    {
        StringBuffer buf = new StringBuffer();
        boolean delta = false;
        // The changedOnDelta member renders the changedOn column and treats the value as a
        // millisecond count to subtract from the current time.
        delta = matchMbr.equals("changedOnDelta");
        String matchMbr = delta ? "changedOn" : this.matchMbr;
        Object matchValue = this.matchValue;
        	
        String matchTable = (nameXForm != null && matchClass != null) ? nameXForm.getXformedTableName(matchClass) : matchClass;
        if (caseInsensitive)
        {
            buf.append(" upper(");
            if (matchTable != null)
            {
                buf.append(matchTable);
                buf.append('.');
            }
            buf.append(matchMbr);
            buf.append(')');
            // The value is upper-cased through toString, and a null value becomes an empty string,
            // so no later step sees null.
            matchValue = matchValue != null ? matchValue.toString().toUpperCase() : "";
        }
        else
        {
            buf.append(' ');
            if (matchTable != null)
            {
                buf.append(matchTable);
                buf.append('.');
            }
            buf.append(matchMbr);
        }
        // In the delta form the comparison is flipped because the value is replaced by now minus
        // the value: OP_LT with 60000 renders "changedOn >= " followed by the current millis minus
        // 60000. Any operator not tested here, including OP_EQ, renders as =.
        if (operator == OP_LT) { buf.append(delta ? " >= " : " < "); }
        else if (operator == OP_GT) { buf.append(delta ? " <= " : " > "); }
        else if (operator == OP_GTEQ) { buf.append(delta ? " < " : " >= "); }
        else if (operator == OP_LT_EQ) { buf.append(delta ? " > " : " <= "); }
        else if (operator == OP_LIKE) buf.append(" like ");
        else if (operator == OP_NOT_LIKE) buf.append(" not like ");
        else if (operator == OP_NOT_EQ) buf.append(" <> ");
        else buf.append(" = ");
        // With no recorded class, the value is appended unquoted through its toString.
        if (valueClass == null)
        {
        	if (delta)
        	{
        		try {
        			long val = Long.parseLong(matchValue.toString());
        			val = System.currentTimeMillis() - val;
        			buf.append(val);
        		} catch (Exception ex) {	
        			ex.printStackTrace();
        			buf.append(matchValue);
        		}
           	}
        	else {
        		buf.append(matchValue); }
        }
        else
        {
            // Any class name containing String, such as java.lang.String, wraps the value in
            // single quotes with inner quotes doubled.
            boolean isString = valueClass.indexOf("String") != -1;
            if (isString) buf.append("'");
        	if (delta)
        	{
        		try {
        			long val = Long.parseLong(matchValue.toString());
        			val = System.currentTimeMillis() - val;
        			buf.append(val);
        		} catch (Exception ex) {	
        			ex.printStackTrace();
        			buf.append(isString ? quoteLiteral(matchValue) : matchValue);
        		}
           	}
        	else {
                buf.append(isString ? quoteLiteral(matchValue) : matchValue); }
            if (isString) buf.append("'");
        }
        
        return buf.toString();
    }
    
    /**
     * Doubles every single quote, so it's becomes it''s, and null becomes the text null;
     * AesMacAddressCriteria uses it as well.
     */
    static String quoteLiteral(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }
    
    private int operator;
    private boolean caseInsensitive;
    private String matchClass;
    private String matchMbr;
    private Object matchValue;
    private String valueClass;
}
