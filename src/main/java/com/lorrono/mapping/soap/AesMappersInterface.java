package com.lorrono.mapping.soap;

import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.cmn.AesRef;

import javax.xml.soap.SOAPMessage;

/**
 * Contract the mappers use to find each other and to turn ids and keys into refs while mapping
 * SOAP messages.
 */
public interface AesMappersInterface {

	/*
	 * Lookup a value in a map. This is usually called by the mapping code
	 * when it is trying to map an id (or key) to a value. Returns a ref
	 * for the id (or key)
	 */
	public <T extends AesObject> AesRef lookupRef(AbstractMapper<T> mapper, Class<T> objClass, String type, String value);

	/*
	 * Lookup a value in a map. This is usually called by the mapping code
	 * when it is trying to map an object to its id
	 */
	public <T extends AesObject> long lookupId(AbstractMapper<T> mapper, Class<T> objClass, Object[] hierarchy);
	
	/*
	 * Return the key of the ref
	 */
	public String lookupObjKey(AesRef sref);

	/*
	 * Returns the namespace of the mapper
	 */
	public String getNamespace();

	/**
	 * Add a mapper to the class registry.
	 *   @param cl the class for which the mapper is added
	 *   @param name the name under which the mapper is registered
	 *   @param mapper the mapper to add
	 */
	public <T extends AesObject> void addMapper(Class<T> cl, String name, AbstractMapper<T> mapper);

	/** 
	 * Get a mapper for a particular AesObject
	 *   @param cl the class for which to get the mapper
	 *   @return the mapper or null if not there
	 */
	public <T extends AesObject> AbstractMapper<T> getMapper(Class<T> cl);
	/**
	 * Looks a mapper up by the element local name it was registered under; returns null if there
	 * is none.
	 */
	public AbstractMapper getMapper(String name);

	/**
	 * Get the next local id for the message and object.
	 * 
	 * @param message The SOAP message
	 * @param object The object that is created in the message
	 * @return The new local id
	 */
	public long getNextLocalId(SOAPMessage message, AesObject object);

}
