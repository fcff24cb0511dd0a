package com.lorrono.mapping.soap;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.common.util.AesException;
import com.lorrono.common.util.SOAPBodyDumper;
import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.cmn.AesRef;
import com.lorrono.mapping.AesMapperException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.soap.Text;

/*
 * This class provides the generic capabilities for implementing the SOAP
 * message handlers. It also provides a class registry for all objects and mappers
 */
public abstract class AesMappers implements AesMappersInterface {
	/**
	 * Two registries over the same mappers, one by class and one by element name; addMapper keeps
	 * them filled together.
	 */
	protected HashMap<Class<? extends AesObject>, AbstractMapper> classToMappers;
	protected HashMap<String, AbstractMapper> namesToMappers;
	/**
	 * Per-message counters for local ids; entries are kept until dispose, so each distinct message
	 * stays referenced.
	 */
	protected HashMap<SOAPMessage,Long> nextIds;
	protected HashMap<Long,AesObject> localObjectMap;
	
	protected String namespace;
	
	protected AesMappers()
	{
		nextIds = new HashMap<SOAPMessage,Long>();
		localObjectMap = new HashMap<Long,AesObject>();

		classToMappers = new HashMap();
		namesToMappers = new HashMap();
	}
	
	/**
	 * After dispose every map is null, so any later lookup or id request fails.
	 */
	public void dispose()
	{
		if (nextIds != null)
		{
			nextIds.clear();
			nextIds = null;
		}
		
		if (localObjectMap != null)
		{
			localObjectMap.clear();
			localObjectMap = null;
		}
		
		if (classToMappers != null)
		{
			classToMappers.clear();
			classToMappers = null;
		}
		
		if (namesToMappers != null)
		{
			namesToMappers.clear();
			namesToMappers = null;
		}
	}

	/*
	 * Lookup a value in a map. This is usually called by the mapping code
	 * when it is trying to map an id (or key) to a value. At this level
	 * we just return a ref built from the key or the id
	 */
	public <T extends AesObject> AesRef lookupRef(AbstractMapper<T> mapper, Class<T> objClass, String type, String value)
	{
		// if it is a key then turn it into a ref
		if (Boolean.valueOf(type))
			return new AesRef(objClass, value);
		else
			// not a key so it is an id
			return new AesRef(objClass, parseLong(value));
	}
	
	/*
	 * Return the key of the ref, or null if there is no ref
	 */
	public String lookupObjKey(AesRef sref)
	{
		// Assumes the ref's key is a String; another key type fails the cast.
		if (sref != null)
			return (String)sref.getKey();
		else
			return null;
	}

	/*
	 * Lookup a value in a map. This is usually called by the mapping code
	 * when it is trying to map an id (or key) to a value. At this level
	 * we just return zero
	 */
	public <T extends AesObject> long lookupId(AbstractMapper<T> mapper, Class<T> objClass, Object[] hierarchy)
	{
		// Returns 0 for any input at this level, so callers get no real id unless a subclass
		// overrides it.
		return 0;
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	/*
	 * Add a mapper to the internal maps
	 */
	public <T extends AesObject> void addMapper(Class<T> cl, String className, AbstractMapper<T> mapper) 
	{
		// A second registration for the same class or name replaces the first without notice.
		classToMappers.put(cl, mapper);	
		namesToMappers.put(className, mapper);
	}

	/** 
	 * Get a mapper for a particular AesObject
	 *   @param cl the class for which to get the mapper
	 *   @return the mapper or null if not there
	 */
	@SuppressWarnings("unchecked") 
	public <T extends AesObject> AbstractMapper<T> getMapper(Class<T> cl)
	{
		return classToMappers.get(cl);
	}

	public AbstractMapper getMapper(String className)
	{
		return namesToMappers.get(className);
	}

	/**
	 * Get the next local id for the message and record the object
	 * under that id.
	 * 
	 * @param message The SOAP message
	 * @param object The object that is created in the message
	 * @return The new local id
	 */
	public synchronized long getNextLocalId(SOAPMessage message, AesObject object) 
	{
		assert nextIds != null;

		Long l = nextIds.get(message);

		if (l == null)
		{
			l = new Long(0);
			nextIds.put(message, l);
		}

		l = new Long(l.longValue() + 1);
		nextIds.put(message, l);

		long newValue = l.longValue();

		localObjectMap.put(l, object);

		return newValue;
	}
	
	/**
	 * One child yields that object; two or more yield a list of them in order. The list starts at
	 * the first child that has a successor, so the first result is added too. No children yields
	 * null.
	 */
	public Object getResponses(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPBodyElement element) throws AesMapperException
	{
		assert element != null;

		AesObject res = null;
		ArrayList<AesObject> list = null;

		for (Iterator parts = element.getChildElements(); parts.hasNext(); )
		{
			SOAPElement part = (SOAPElement)parts.next();
			String		name = part.getLocalName();

			try
			{
				/* determine which subclass to call based on the name*/
				AbstractMapper mapper = namesToMappers.get(name);
				if (null == mapper)
				{
					throw new AesMapperException("Failed to find mapper for class name: " + name);
				}

				res = mapper.fromElement(attachmentMap, envelope, part);
			}
			catch (AesMapperException e)
			{
				// Mapper exceptions are logged and passed on as is; anything else is wrapped so
				// callers only see AesMapperException.
				AesLogImpl.getInstance().throwing(2048, "AesMappers", "getResponse", e);
				throw e;
			}
			catch (Exception e)
			{
				AesLogImpl.getInstance().throwing(2048, "AesMappers", "getResponse", e);
				
				throw new AesMapperException (
					"Failed to parse " +
					"SOAP Response object " + name + ". Encountered exception : " + e.getMessage());
			}

			if (parts.hasNext() && list == null)
				list = new ArrayList<AesObject>();

			if (list != null)
				list.add(res);
		}

		// if we have a list return that otherwise return the object
		return (list != null) ? list : (Object)res;
	}
	
	/**
	 * Removes the whitespace text between child elements, as an indented message has, so that
	 * the mappers see only elements. The text of an element without other children is kept.
	 */
	public static void removeWhitespace(SOAPElement element)
	{
		boolean mixed = element.getFirstChild() != element.getLastChild();
		for (Iterator<?> it = element.getChildElements(); it.hasNext(); )
		{
			Object child = it.next();
			if (child instanceof SOAPElement)
				removeWhitespace((SOAPElement)child);
			else if (mixed && child instanceof Text && ((Text)child).getValue().trim().isEmpty())
				it.remove();
		}
	}

	public String toXml(AesObject obj, AesAttachmentStore attachmentMap) throws AesException{

		if (obj == null){
			throw new AesException("AesObject is null");
		}
		
		String xmlText = null;
		try{
			MessageFactory factory =  MessageFactory.newInstance();
			SOAPMessage message = factory.createMessage();
			// Create objects for the message parts 
			SOAPPart    soapPart = message.getSOAPPart();
			SOAPEnvelope envelope = soapPart.getEnvelope();
			SOAPHeader  header = envelope.getHeader();
			SOAPBody    body   = envelope.getBody();
			// The header is dropped so only the body is serialized.
			header.detachNode();  // Header not needed
			
			AbstractMapper mapper = getMapper(obj.getClass());
			

			if (mapper == null){
				throw new AesException("AesMapper is null for class "+obj.getClass());
			}

			// strip off the package info and use just the class name
			String fullClassName   = obj.getClass().getName();
			// With no dot in the name, lastIndexOf gives -1 and the full name is kept.
			int nameIndex = fullClassName.lastIndexOf(".");
			String className = fullClassName.substring(nameIndex + 1);
						
			mapper.toBody(
					className,
					obj,
					attachmentMap,						
					message,
					envelope, 
					body, 
					null,
					null);
			
			message.saveChanges();
			
			SOAPElement element = null;
			
			// use the last child element of the body elements
			for (Iterator<?> it = body.getChildElements(); it.hasNext();){
				SOAPElement ch = (SOAPElement) it.next();
				for (Iterator i = ch.getChildElements(); i.hasNext();){
					 element = (SOAPElement) i.next();
				}
			}
	     if (element != null){
	    	 xmlText = new SOAPBodyDumper(element).toString();
	     }

			
		}catch(SOAPException s){
			throw new AesException("Failed to get xml from object Error:"+s.getMessage());
		}
		return xmlText;		
	} 
	
	public String toSOAPXml(AesObject obj, AesAttachmentStore attachmentMap) throws AesException{

		if (obj == null){
			throw new AesException("AesObject is null");
		}
		
		String xmlText = null;
		try{
			MessageFactory factory =  MessageFactory.newInstance();
			SOAPMessage message = factory.createMessage();
			// Create objects for the message parts 
			SOAPPart    soapPart = message.getSOAPPart();
			SOAPEnvelope envelope = soapPart.getEnvelope();
			SOAPHeader  header = envelope.getHeader();
			SOAPBody    body   = envelope.getBody();
			header.detachNode();  // Header not needed
			
			AbstractMapper mapper = getMapper(obj.getClass());
			

			if (mapper == null){
				throw new AesException("AesMapper is null for class "+obj.getClass());
			}

			// strip off the package info and use just the class name
			String fullClassName   = obj.getClass().getName();
			int nameIndex = fullClassName.lastIndexOf(".");
			String className = fullClassName.substring(nameIndex + 1);
						
			mapper.toBody(
					className,
					obj,
					attachmentMap,						
					message,
					envelope, 
					body, 
					null,
					null);
			
			message.saveChanges();

	     
			ByteArrayOutputStream stream = new ByteArrayOutputStream();	
			try{
			   message.writeTo(stream);
			   xmlText = stream.toString();		   
			}catch(IOException io){
				throw new AesException("Failed to write SOAP Message Error:"+io.getMessage());
			}finally{
				try{
					stream.close();
				}catch(Exception e){
					//exception from stream close ignore for now
				}
			}
			 
	     
		}catch(SOAPException s){
			throw new AesException("Failed to get xml from object Error:"+s.getMessage());
		}
		return xmlText;		
	} 	
	
	public AesObject fromSOAPXml(String xmlText) throws AesException{
		
		AesObject obj = null;
		try{
			MessageFactory factory = MessageFactory.newInstance();
			
			// Uses the platform default charset to turn the text into bytes.
			ByteArrayInputStream stream = new ByteArrayInputStream(xmlText.getBytes()); 
			
			MimeHeaders headers = new MimeHeaders();
			headers.setHeader("Content-Type", "text/xml");
			SOAPMessage msg = null;
			try{
			  msg =  factory.createMessage(headers, stream);
			}catch(IOException io){
				throw new AesException("Failed to create SOAPMessage Error:"+io.getMessage());
			}finally{
				try{
					stream.close();
				}catch(Exception e){
					//exception from stream close ignore for now
				}
			}
			
			SOAPBody body   = msg.getSOAPBody();
			removeWhitespace(body);
			SOAPPart part = msg.getSOAPPart();
			SOAPEnvelope envelope = part.getEnvelope();
			
			
			Iterator childIter = body.getChildElements();
			// An empty body returns null instead of failing; only the first body element is read,
			// and only the first object it yields is returned.
			if (childIter.hasNext())
			{
				SOAPBodyElement element = (SOAPBodyElement) childIter.next();
				String name = element.getLocalName();
			
				ArrayList list = null;
				AbstractMapper mapper = null;
				mapper = getMapper(name);
				if (mapper == null){
					throw new AesException("AesMapper is null for class "+name);
				}	
	
				list = mapper.fromBodyElement(null, envelope, element);
				obj = (AesObject)list.get(0);
 			}
			
			
		}catch(SOAPException s){
			throw new AesException("Failed to get object from xml Error:"+s.getMessage());
		}
		return obj;		
	} 


	/**
	 * Null or unparseable input gives 0; parse failures are logged, never thrown.
	 */
	public static long parseLong(String value) 
	{
		long l = 0;

		try
		{
			if (value != null)
				l = Long.parseLong(value);
		}
		catch (Throwable t)
		{
			AesLogImpl.getInstance().throwing(128, "AesMappers", "parseLong", t);
		}

		return l;
	}
}
