/*
 * Constants name AesTelemetryCriteria's properties. Two enums describe comparison operators:
 * Operator carries the SQL text written into queries, and XSDOperator pairs the same texts with
 * integer codes.
 */
package com.lorrono.datamodel.criteria;

import com.lorrono.datamodel.cmn.AesObjectDefs;

public interface AesTelemetryCriteriaDefs extends AesObjectDefs
{
	public static final String CLASSNAME = "AesTelemetryCriteria";

	public static final String OPERATOR        = "operator";
	public static final String TELEM_FIELD     = "telemField";
	public static final String TELEM_VALUE     = "telemValue";
	public static final String VALUE_CLASS     = "valueClass";
	public static final String CASE_INSENSITIVE = "caseInsensitive";
	public static final String _OPERATOR        = "_operator";

	public static enum Operator
	{
		EQUALS("="),
		NOT_EQUAL("!="),
		LESS_THAN("<"),
		GREATER_THAN(">"),
		GREATER_OR_EQUAL(">="),
		LESS_OR_EQUAL("<="),
		LIKE("like"),
		NOT_LIKE("not like");

		private String value;

		Operator(String value)
		{
			this.value = value;
		}

		public String value()
		{
			return value;
		}

		/**
		 * Exact, case-sensitive match on the SQL text, so "LIKE", an unknown text or null returns
		 * null.
		 */
		public static Operator fromValue(String value)
		{
			for (Operator op : values())
			{
				if (op.value().equals(value))
				{
					return op;
				}
			}
			return null;
		}
	}


	/**
	 * Codes do not follow Operator's order: "!=" is code 7 here but the second Operator constant,
	 * so ordinals of the two enums are not interchangeable.
	 */
	public static enum XSDOperator
	{
		OP_EQ(0, "="),
		OP_LT(1, "<"),
		OP_GT(2, ">"),
		OP_GT_EQ(3, ">="),
		OP_LT_EQ(4, "<="),
		OP_LIKE(5, "like"),
		OP_NOT_LIKE(6, "not like"),
		OP_NOT_EQ(7, "!=");

		private int ownValue;
		private String mappedValue;

		XSDOperator(int ownValue, String mappedValue)
		{
			this.ownValue = ownValue;
			this.mappedValue = mappedValue;
		}


		public int getOwnValue()
		{
			return ownValue;
		}


		public String getMappedValue()
		{
			return mappedValue;
		}


		/**
		 * Returns null when no code matches, for example 8.
		 */
		public static String getMappedValue(int ownValue)
		{
			String value = null;

			for (XSDOperator operator : XSDOperator.values())
			{
				if (operator.getOwnValue() == ownValue)
				{
					value = operator.getMappedValue();
					break;
				}
			}

			return value;
		}


		/**
		 * Unmatched or null text returns 0, the same code as OP_EQ, so the result alone cannot
		 * tell such text from "=".
		 */
		public static int getOwnValue(String mappedValue)
		{
			int ownValue = 0;

			for (XSDOperator operator : XSDOperator.values())
			{
				if (operator.getMappedValue().equals(mappedValue))
				{
					ownValue = operator.getOwnValue();
					break;
				}
			}

			return ownValue;
		}
	}

}
