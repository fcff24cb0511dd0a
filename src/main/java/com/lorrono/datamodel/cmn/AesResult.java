/*
 * Carries the outcome of an operation: a success flag, an optional message, and an optional
 * argument with its class name. It can be built directly, copied from an AesOpResult, or taken
 * from the shared OK and FAIL instances. Equality looks only at the success flag, and dumpTo
 * writes a one-line text summary.
 */
package com.lorrono.datamodel.cmn;

import com.lorrono.common.util.AesOpResult;

import java.io.IOException;
import java.io.OutputStream;

public class AesResult extends AesObject implements AesResultDefs
{
	/**
	 * These are shared instances, so any setter called on them changes the state that every user
	 * of OK or FAIL sees.
	 */
	public static final AesResult OK = new AesResult(true);
	public static final AesResult FAIL = new AesResult(false);

	private boolean result;
	private Object resultArg;
	private String resultArgClass;
	private String message;

	public AesResult()
	{
	}

	public AesResult(boolean result)
	{
		this.result = result;
	}

	public AesResult(boolean result, String message)
	{
		this(result);
		this.message = message;
	}

	public AesResult(AesOpResult opResult)
	{
		// A zero code from the operation means success; any other value, for example 3, gives
		// false.
		result = (opResult.intValue() == 0) ? true : false;
		message = opResult.getMessage();
		resultArg = opResult.getResultArg();
		resultArgClass = opResult.getResultArgClass();
	}

	public void setResult(boolean result)
	{
		this.result = result;
	}

	public boolean getResult()
	{
		return result;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public String getMessage()
	{
		return message;
	}

	public void setResultArg(Object resultArg)
	{
		this.resultArg = resultArg;
		// Keeps the recorded class name in step with the argument; a null argument clears it.
		if (resultArg != null)
			resultArgClass = resultArg.getClass().getName();
		else
			resultArgClass = null;
	}

	public Object getResultArg()
	{
		return resultArg;
	}

	public void setResultArgClass(String resultArgClass)
	{
		this.resultArgClass = resultArgClass;
	}

	public String getResultArgClass()
	{
		return resultArgClass;
	}

	@Override
	public void dumpTo(OutputStream stream) throws IOException
	{
		assert(stream != null);
		// String.getBytes() without a charset encodes the summary with the platform default
		// encoding.
		stream.write(new String("id: " + Long.toString(objectId) + " result: " + result + " message: " + message).getBytes());
	}

	@Override
	public boolean equals(Object obj)
	{
		// Only an exact AesResult can match, so a subclass instance is unequal even with the same
		// flag; message and argument are never compared.
		if (obj == null ||
			obj.getClass() != AesResult.class)
		{
			return false;
		}

		/* Handle equality comparison */
		if (result == ((AesResult)obj).result)
		{
			return true;
		}

		return false;
	}
	
}
