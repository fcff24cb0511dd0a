/*
 * Renders one telemetry condition as a SQL sub-select on AesTag objects. A tag matches when its
 * objectId appears as parentId in the telemetry table for the field's data type, in a row whose
 * field type equals the chosen field and whose value compares to telemValue by the chosen
 * operator. Setters store the parts, and the getQueryToken override combines them. valueClass
 * records the runtime class of the value and decides whether it is treated as a string.
 */
package com.lorrono.datamodel.criteria;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.cmn.AesCriteria;
import com.lorrono.datamodel.location.ctx.AesTransientTelemDefs;

public class AesTelemetryCriteria extends AesCriteria implements AesTelemetryCriteriaDefs, AesTransientTelemDefs
{

	private boolean               caseInsensitive;
	private Operator          operator;
	private TelemField        telemField;
	private Object            telemValue;
	/**
	 * Set by setTelemValue from a non-null value; passing null leaves the earlier class name in
	 * place.
	 */
	private String            valueClass;

	/**
	 * The field, operator and value objects are shared with the source, not copied.
	 */
	protected void shallowCopyFrom(AesTelemetryCriteria source)
	{
		super.shallowCopyFrom(source);

		caseInsensitive = source.caseInsensitive;
		operator = source.operator;
		telemField = source.telemField;
		telemValue = source.telemValue;
		valueClass = source.valueClass;
	}

	@Override
	public AesCriteria shallowCopy()
	{
		AesTelemetryCriteria result = new AesTelemetryCriteria();
		result.shallowCopyFrom(this);
		return result;
	}



	@Override
	public void clear()
	{
		super.clear();

		// clear resets the operator to EQUALS rather than null.
		operator = Operator.EQUALS;
		telemField = null;
		telemValue = null;
		valueClass = null;
		caseInsensitive = false;
	}

	public void setOperator(Operator operator)
	{
		this.operator = operator;
	}


	public Operator getOperator()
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

	public void setTelemField(TelemField telemField)
	{
		this.telemField = telemField;
	}


	public TelemField getTelemField()
	{
		return telemField;
	}


	public void setTelemValue(Object telemValue)
	{
		this.telemValue = telemValue;
		if (telemValue != null)
		{
			valueClass = telemValue.getClass().getName();
		}
	}


	public Object getTelemValue()
	{
		return telemValue;
	}


        /**
         * Needs a non-null telemField, which getQueryToken checks first; a data type with no case
         * here gives null.
         */
        public String getTelemetryClass()
        {
                String  className = null;

                switch (telemField.getTelemDataType())
                {
                case BYTE_ARRAY :
                        className = "BYTEARRAYTRANSIENTTELEMDATA";
                        break;
                case DOUBLE :
                        className = "DOUBLETRANSIENTTELEMDATA";
                        break;
                case FLOAT :
                        className = "FLOATTRANSIENTTELEMDATA";
                        break;
                case INTEGER :
                        className = "INTEGERTRANSIENTTELEMDATA";
                        break;
                case LONG :
                        className = "LONGTRANSIENTTELEMDATA";
                        break;
                case STRING :
                        className = "STRINGTRANSIENTTELEMDATA";
                        break;
                default :
                        className = null;
                        break;
                }

                return className;
        }

	public String getValueClass()
	{
		return valueClass;
	}

	@Override
	public String getQueryToken(NameTransform nameXForm)
	{
		// Without both a field and a value this criteria adds no condition.
		if (telemField == null || telemValue == null)
			return null;

		boolean            isString = false;

		// isString is true only when the recorded class is exactly String; a failed lookup is
		// logged and the value is treated as non-string.
		if (valueClass != null)
		{
			try
			{
				Class c = Class.forName(valueClass);
				isString = (c == String.class);
			}
			catch (Exception e)
			{
				AesLogImpl.getInstance().error(128,
											   new Object[] {"AesTelemetryCriteria#getQueryTokens", e});
			}
		}

		StringBuilder buf = new StringBuilder();

		String tagTableName = (nameXForm == null ? "AesTag" : nameXForm.getXformedTableName("AesTag"));
		String telemTableName = getTelemetryClass();

		if (nameXForm != null)
			telemTableName = nameXForm.getXformedTableName(telemTableName);

                // Example: a field with getValue() 5 and data type INTEGER, operator LESS_THAN,
                // value 20 and no transformer give "AesTag.objectId IN (SELECT parentId FROM
                // INTEGERTRANSIENTTELEMDATA WHERE telemFieldType = 5 AND telemFieldValue < 20)".
                buf.append(tagTableName).append('.').append("objectId").append(" IN (SELECT ").append("parentId").append(" FROM ").append(telemTableName);

		buf.append(" WHERE ").append("telemFieldType").append(' ').append(Operator.EQUALS.value()).append(' ').append(telemField.getValue()).append(" AND ");

		if (caseInsensitive && isString)
		{
			buf.append(" UPPER(").append("telemFieldValue").append(')');
			// The stored telemValue itself is replaced by its upper-case form, so later calls and
			// copies see that value.
			telemValue = ((String) telemValue).toUpperCase();
		}
		else
			buf.append("telemFieldValue");

		// A missing operator is stored as EQUALS, not just used for this call.
		if (operator == null)
			operator = Operator.EQUALS;
		buf.append(' ').append(operator.value()).append(' ');

		// Numbers are written as they are; any other value is written as a string
		// literal with its quotes doubled so they cannot end the SQL literal.
		if (!isString && (telemValue instanceof Number || telemValue instanceof Boolean))
			buf.append(telemValue);
		else
			buf.append('\'').append(String.valueOf(telemValue).replace("'", "''")).append('\'');

		// Closes the parenthesis opened by " IN (".
		buf.append(')');

		return buf.toString();
	}
}
