package com.lorrono.mapping;

import com.lorrono.common.util.AesException;

/**
 * Exception thrown by a mapper.  this is a checked exception
 *
 */
public class AesMapperException extends AesException {

	private static final long serialVersionUID = 939432357496910311L;
    public AesMapperException(String str)
    {
        // Every message is prefixed, so callers see "Mapper exception: " before the detail.
        super("Mapper exception: "+str);
    }

}
