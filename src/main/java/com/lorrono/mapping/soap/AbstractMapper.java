/*
 * Base for SOAP mappers that convert AesObject subtypes to and from SOAP elements. It handles the
 * five attributes shared by every object (objectId, parentId, mask, changedOn, options), while
 * subclasses supply fromElement and add their own content in toBodyElement. Attribute names live
 * in nameStrMap, with the shared five at indices 0..4 and subclass names from START_IDX.
 * generateNames turns them into Name objects on first use, and handleObjectAttrs relies on that.
 * The toBody overloads create the operation element, add optional attributes, an optional business
 * session and then the object or objects. Lenient string parsers and attachment saving round it
 * out.
 */
package com.lorrono.mapping.soap;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.common.util.AesException;
import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.cmn.AesObjectDefs;
import com.lorrono.datamodel.core.AesBusinessSession;
import com.lorrono.mapping.AesMapperException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.activation.DataHandler;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public abstract class AbstractMapper<T extends AesObject> implements AesObjectDefs
{
	public static final int MAX_ATTACHMENT_BUFFER = 64*1024; // 64 K

	/**
	 * Source of other mappers; the instance toBody uses it to find the business-session mapper.
	 */
	protected AesMappersInterface intf;

	protected AbstractMapper(AesMappersInterface i, String[] nm)
	{
		intf = i;
		if (nm != null)
		{
			// For three subclass names the array holds 8 entries, with the subclass names at 5..7.
			// When nm is null, nameStrMap stays null and generateNames does nothing.
			nameStrMap = new String[nm.length + START_IDX];
			for (int i_ = 0; i_ < nm.length; ++i_)
				nameStrMap[START_IDX + i_] = nm[i_];
			nameStrMap[OBJECT_ID_IDX] = "objectId";
			nameStrMap[PARENT_ID_IDX] = "parentId";
			nameStrMap[MASK_IDX] = "mask";
			nameStrMap[CHANGED_ON_IDX] = "changedOn";
			nameStrMap[OPTIONS_IDX] = "options";
		}
	}
	
	/**
	 * Null arrays count as empty, and the result keeps nm1's entries before nm2's; lengths 2 and 3
	 * give a 5-entry array.
	 */
	public static String[] concat(String[] nm1, String[] nm2)
	{
		int len1 = 0;
		int len2 = 0;
		if (nm1 != null)
			len1 = nm1.length;
		if (nm2 != null)
			len2 = nm2.length;
		String[] nm = new String[len1 + len2];
		int idx = 0;
		for (int i = 0; i < len1; ++i, ++idx)
			nm[idx] = nm1[i];
		for (int i = 0; i < len2; ++i, ++idx)
			nm[idx] = nm2[i];
		return nm;
	}
	
	public void generateNames(SOAPEnvelope envp)
	{
		// Attribute name map
		if (nameStrMap != null && nameMap == null)
		{
			nameMap = new Name[nameStrMap.length];
			for (int i = 0; i < nameStrMap.length; ++i)
			{
				try
				{
					// A name that fails to build leaves a null entry, so later attribute lookups
					// at that index receive null.
					nameMap[i] = envp.createName(nameStrMap[i]);
				}
				catch (Exception failedToCreateName)
				{
					// ignore, continue with the remaining names
				}
			}
		}
	}
	
	public abstract T fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envp, SOAPElement element) throws AesMapperException;
	
	public ArrayList<AesObject> fromBodyElement(AesAttachmentStore attachmentMap, SOAPEnvelope envp, SOAPBodyElement bodyElement) throws AesMapperException
	{
		assert bodyElement != null;
		ArrayList<AesObject> ol = new ArrayList<AesObject>();
		Iterator parts = bodyElement.getChildElements();
		while(parts.hasNext())
		{
			Object partObj = parts.next();
			// Text and other non-element children are skipped, giving one object per child element
			// in document order.
			if ( !SOAPElement.class.isAssignableFrom(partObj.getClass()) )
			{
				continue;
			}
			SOAPElement part = (SOAPElement)partObj;
			ol.add(fromElement(attachmentMap, envp, part));
		}
		return ol;
	}
	
	public void toBodyElement(T object, AesAttachmentStore attachmentMap, SOAPMessage msg, SOAPEnvelope envp, SOAPElement bodyElement) throws SOAPException
	{
		assert object != null;
		// Zero values are not written, so an object read back keeps its default for those fields.
		if (object.getObjectId() != 0)
		{
			Name name = envp.createName("objectId");
			bodyElement.addAttribute(name, Long.toString(object.getObjectId()));
		}
		if (object.getParentId() != 0)
		{
			Name name = envp.createName("parentId");
			bodyElement.addAttribute(name, Long.toString(object.getParentId()));
		}
		if (object.getOptions() != 0)
		{
			Name name = envp.createName("options");
			bodyElement.addAttribute(name, Short.toString(object.getOptions()));
		}
		if (object.getMask() != 0)
		{
			Name name = envp.createName("mask");
			bodyElement.addAttribute(name, Integer.toString(object.getMask()));
		}
		if (object.getChangedOn() != 0)
		{
			Name name = envp.createName("changedOn");
			bodyElement.addAttribute(name, Long.toString(object.getChangedOn()));
		}
		// Called here as well so that nameMap is ready for any later read through
		// handleObjectAttrs.
		generateNames(envp);
	}

	protected void handleObjectAttrs(AesObject object, SOAPEnvelope envp, SOAPElement element) throws AesMapperException
	{
		// generate names
		try
		{
			// generate if not generated yet
			generateNames(envp);
		}
		catch (Exception failedToGenNames)
		{
			// ignore
		}

		// handle attributes, if we can
		String attrValue = element.getAttributeValue(nameMap[OBJECT_ID_IDX]);
		// An absent attribute leaves the field untouched, while a malformed one becomes 0 through
		// the lenient parsers.
		if (attrValue != null)
		{
			object.setObjectId(parseLong(attrValue));
		}
		attrValue = element.getAttributeValue(nameMap[PARENT_ID_IDX]);
		if (attrValue != null)
		{
			object.setParentId(parseLong(attrValue));
		}
		attrValue = element.getAttributeValue(nameMap[MASK_IDX]);
		if (attrValue != null)
		{
			object.setMask(parseInt(attrValue));
		}
		attrValue = element.getAttributeValue(nameMap[CHANGED_ON_IDX]);
		if (attrValue != null)
		{
			object.setChangedOn(parseLong(attrValue));
		}
		attrValue = element.getAttributeValue(nameMap[OPTIONS_IDX]);
		if (attrValue != null)
		{
			object.setOptions(parseShort(attrValue));
		}
	}
	/**
	 * Unlike the other overload, this reads objectId, mask and changedOn unconditionally: an
	 * absent attribute parses to 0 and overwrites the field. If a SOAPException occurs, the fields
	 * not yet read are left as they were.
	 */
	protected void handleObjectAttrs(AesObject object, String opName, String opAttr, SOAPEnvelope envp, SOAPElement opElement) throws AesMapperException
	{
		assert opName != null;
		try
		{
			Name attrName;
			String attrValue;
			// read the object attributes from the op element
			generateNames(envp);
			attrName = envp.createName("objectId");
			attrValue = opElement.getAttributeValue(attrName);
			object.setObjectId(parseLong(attrValue));
			attrName = envp.createName("mask");
			attrValue = opElement.getAttributeValue(attrName);
			object.setMask(parseInt(attrValue));
			attrName = envp.createName("changedOn");
			attrValue = opElement.getAttributeValue(attrName);
			object.setChangedOn(parseLong(attrValue));
		}
		catch(SOAPException soapEx)
		{
			// ignore
		}
	}

	/**
	 * Null passes through unchanged. Anything shorter than 17 characters (six two-character groups
	 * plus five colons) is rejected. The trimmed, lower-cased value must then split into exactly
	 * six colon-separated tokens, so "AA:BB:CC:DD:EE:FF" returns "aa:bb:cc:dd:ee:ff". Token
	 * contents are not checked.
	 */
	protected String parseMacAddress(String in) throws AesMapperException
	{
		if(in == null)
			return in;

		// validation of mac address
		if (in != null && in.length()< 17)
			throw new AesMapperException("Mac Address string too short");

		String temp = in.trim().toLowerCase();

		StringTokenizer st = new StringTokenizer(temp, ":");

		if (st.countTokens() != 6)
			throw new AesMapperException ("Missing tokens in Mac Address, xx:xx:xx:xx:xx:xx");

		return temp;
	}

	public boolean parseBoolean(String in)
	{
		try
		{
			// Only "true" in any letter case gives true; null and every other string give false.
			return( in == null ? false : Boolean.valueOf(in).booleanValue() ); 
		}
		catch (NumberFormatException nfe)
		{
            AesLogImpl.getInstance().throwing(128, "AbstractMapper", "parseBoolean", nfe);
			return( false );
		}
	}

	/**
	 * Like the other numeric parsers below, null and malformed or out-of-range text give zero
	 * after logging; "12a" or, for parseByte, "200" both return 0.
	 */
	public int parseInt(String in)
	{
		try
		{
			return( in == null ? 0 : Integer.parseInt(in) ); 
		}
		catch (NumberFormatException nfe)
		{
            AesLogImpl.getInstance().throwing(128, "AbstractMapper", "parseInt", nfe);
			return( 0 );
		}
	}
	public short parseShort(String in)
	{
		try
		{
			return( in == null ? 0 : Short.parseShort(in) ); 
		}
		catch (NumberFormatException nfe)
		{
            AesLogImpl.getInstance().throwing(128, "AbstractMapper", "parseShort", nfe);
			return( 0 );
		}
	}

	public byte parseByte(String in)
	{
		try
		{
			return( in == null ? 0 : Byte.parseByte(in) ); 
		}
		catch (NumberFormatException nfe)
		{
            AesLogImpl.getInstance().throwing(128, "AbstractMapper", "parseByte", nfe);
			return( 0 );
		}
	}
	
	public long parseLong(String in)
	{
		try
		{
			return (in == null ? 0 : Long.parseLong(in));
		}
		catch (Exception e)
		{
            AesLogImpl.getInstance().throwing(128, "AbstractMapper", "parseLong", e);
			return 0;
		}
	}
	public double parseDouble(String in)
	{
		try
		{
			return( in == null ? 0.0 : Double.parseDouble(in) ); 
		}
		catch (Exception nfe)
		{
            AesLogImpl.getInstance().throwing(128, "AbstractMapper", "parseDouble", nfe);
			return( 0 );
		}
	}
	public float parseFloat(String in)
	{
		try
		{
			return( in == null ? 0 : Float.parseFloat(in) ); 
		}
		catch (Exception nfe)
		{
            AesLogImpl.getInstance().throwing(128, "AbstractMapper", "parseFloat", nfe);
			return( 0 );
		}
	}
	/**
	 * The text is milliseconds since the epoch, so "0" gives the instant 1970-01-01T00:00:00Z.
	 * Null and non-numeric text give null.
	 */
	public Date parseDate(String in)
	{
		try
		{
			if(in == null)
				return null;
			long time = Long.parseLong( in );
			Calendar cal = Calendar.getInstance();
			cal.setTimeInMillis(time);
			return cal.getTime();
		} 
		catch (NumberFormatException nfe)
		{
            AesLogImpl.getInstance().throwing(128, "AbstractMapper", "parseDate", nfe);
			return( null );
		}
	}

	public byte[] parseByteArray(String in)
	{
		if(in == null || in.length()==0)
			return(null);
		// Commas, spaces, CR and LF all separate tokens, so "1, 2,3" yields {1,2,3}. Each token
		// must be a signed byte from -128 to 127, otherwise the NumberFormatException propagates.
		java.util.StringTokenizer st = new java.util.StringTokenizer(in, ", \r\n");
		if(st.countTokens()==0)
			return(null);
		
		byte[] b = new byte [st.countTokens()];
		int i = 0;
		while(st.hasMoreTokens()) 
		{
			b[i] = Byte.parseByte(st.nextToken());
			i++;
		}
		return(b);
	}

	/**
	 * Each value is followed by a comma, so {1,-2} becomes "1,-2,", which parseByteArray reads
	 * back. The array must not be null.
	 */
	public String stringifyByteArray(byte[] bArray)
	{
		StringBuilder sb = new StringBuilder();
		for(byte b : bArray)
		{
			sb.append(Byte.toString(b));
			sb.append(",");
		}
		return sb.toString();
	}
	
	public byte[] parseByteStream(String in)
	{
		if(in == null)
			return null;
		// Encodes with the platform default charset.
		return in.getBytes();
	}
	
	/**
	 * Fixed slots of nameStrMap and nameMap, matching the layout filled in by the constructor.
	 */
	protected static final int OBJECT_ID_IDX = 0;
	protected static final int PARENT_ID_IDX = 1;
	protected static final int MASK_IDX = 2;
	protected static final int CHANGED_ON_IDX = 3;
	protected static final int OPTIONS_IDX = 4;
	protected static final int START_IDX = 5;
	protected String nameStrMap[];
	protected Name nameMap[];
	// Generic toBody method with no attributes
	public void toBody(String opName, T object, AesAttachmentStore attachmentMap, SOAPMessage msg, SOAPEnvelope envp, SOAPBody bdy,AesBusinessSession bizSession,String nsURL) throws SOAPException
	{
		toBody(opName,null,object,attachmentMap,msg,envp,bdy,bizSession,nsURL);
	}

	// Generic toBody method with attributes
	public void toBody(String opName, Map<String,String> attrMap, T object, AesAttachmentStore attachmentMap, SOAPMessage msg, SOAPEnvelope envp, SOAPBody bdy,AesBusinessSession bizSession,String nsURL) throws SOAPException
	{
		assert envp != null && bdy != null;

		// Create name
		Name name = null;

		// With a namespace the operation name gets an empty prefix in that namespace; otherwise it
		// is unqualified.
		if (nsURL!=null)
			name = envp.createName(opName, "", nsURL);
		else
			name = envp.createName(opName);

		SOAPBodyElement bdyElem = bdy.addBodyElement(name); 

		if (attrMap!=null)
		{
			Set<String> attrKeySet = attrMap.keySet();
			Iterator<String> i = attrKeySet.iterator();
			while ((i != null)&&(i.hasNext()))
			{
				String nextAttr = i.next();
				Name mName = envp.createName(nextAttr);
				bdyElem.addAttribute(mName,attrMap.get(nextAttr));
			}
		}

		// The session's attributes go onto the same operation element, before the object's own.
		if(bizSession != null)
		{
			AbstractMapper<AesBusinessSession> sessionMapper = intf.getMapper(AesBusinessSession.class);
			sessionMapper.toBodyElement(bizSession, attachmentMap, msg, envp, bdyElem);
		}

		// Map object to body payload
		toBodyElement(object, attachmentMap, msg, envp, bdyElem);
	}

	// Generic toBody method for an object list with no attributes
	@SuppressWarnings("unchecked")
	public static void toBody(AesMappers mappers, String opName, ArrayList<AesObject> ol, AesAttachmentStore attachmentMap, SOAPMessage msg, SOAPEnvelope envp, SOAPBody bdy,AesBusinessSession bizSession,String nsURL) throws SOAPException
	{
		AbstractMapper.toBody(mappers,opName,null,ol,attachmentMap,msg,envp,bdy,bizSession,nsURL);
	}
	
	// Generic toBody method for an object list with attribute Map
	@SuppressWarnings("unchecked")
	public static void toBody(AesMappers mappers, String opName, Map<String,String> attrMap, ArrayList<AesObject> ol, AesAttachmentStore attachmentMap, SOAPMessage msg, SOAPEnvelope envp, SOAPBody bdy,AesBusinessSession bizSession,String nsURL) throws SOAPException
	{
		assert envp != null && bdy != null;

		// Create name
		Name name = null;

		if (nsURL!=null)
			name = envp.createName(opName, "", nsURL);
		else
			name = envp.createName(opName);

		SOAPBodyElement bdyElem = bdy.addBodyElement(name); 

		if (attrMap!=null)
		{
			Set<String> attrKeySet = attrMap.keySet();
			Iterator<String> i = attrKeySet.iterator();
			while ((i != null)&&(i.hasNext()))
			{
				String nextAttr = i.next();
				Name mName = envp.createName(nextAttr);
				bdyElem.addAttribute(mName,attrMap.get(nextAttr));
			}
		}

		if(bizSession != null)
		{
			AbstractMapper<AesBusinessSession> sessionMapper = mappers.getMapper(AesBusinessSession.class);
			sessionMapper.toBodyElement(bizSession, attachmentMap, msg, envp, bdyElem);
		}
		
		// Map object to body payload
		assert ol != null;
		for(int i=0; i < ol.size(); i++)
		{
			AesObject object = ol.get(i);
			// The mapper is chosen by each object's runtime class. When none is found the
			// SOAPException is thrown, and elements already added stay in the body.
			AbstractMapper mapper = mappers.getMapper(object.getClass());
			if (mapper == null)
			{
				throw new SOAPException("Failed to find mapper for: " + object.getClass());
			}
			mapper.toBodyElement(object, attachmentMap, msg, envp, bdyElem);
		}
	}
	
	/**
	 * Writes a named message attachment into the store's directory and returns its file name, or
	 * its full path when the store uses paths. If the attachment is not found under its id, or
	 * under the MIME Content-Id form "<id>", the miss is only logged and the name is returned
	 * without writing anything. A content-type mismatch throws. A write failure makes the path
	 * result null.
	 */
	protected String saveAttachment(AesAttachmentStore attachmentMap, String attachmentId, String saveAttachmentName, String contentType) throws SOAPException, AesException
	{
		assert attachmentMap != null;
		
		AttachmentPart ap = null;
		File dir = null;
	
		// Create attachment dir
		String rootATT = attachmentMap.getAttachmentDir();
		if (rootATT != null)
		{
			dir = new File(rootATT);
	
			if(!dir.exists())
			{
				dir.mkdirs();
			}
		}
		else
		{
			throw new AesException("Unable to save attachment: " + attachmentId + ", attachment directory undefined");
		}
		
		// An unlisted content type gives "", and since every name ends with "", the name is then
		// used unchanged.
		String extension  = extractImageExtension(contentType);
		
		// Construct Path
		String sourceFile = null;
		String fileName = null;
		if (!saveAttachmentName.endsWith(extension))
		{
			fileName = saveAttachmentName + extension;
		}
		else
		{
			fileName = saveAttachmentName;
		}
		sourceFile = dir + File.separator + fileName;
		// Names that resolve outside the directory, such as "../x", are refused before anything is
		// read or written.
		if (!isWithinDir(dir + File.separator, new File(sourceFile)))
		{
			throw new AesException("Invalid attachment name: " + saveAttachmentName);
		}
		
		// Get the message attachment
		ap = (AttachmentPart) attachmentMap.get(attachmentId);
		if (ap==null)
		{
			// Look for MIME Content-Id
			ap = (AttachmentPart) attachmentMap.get( "<" + attachmentId + ">" );
			if (ap==null)
			{
				AesLogImpl.getInstance().info2(128, "Named attachment not in message:", attachmentId);
			}
		}
		
		if (ap != null)
		{
			String apCT = ap.getContentType();
			// This comparison is exact and case-sensitive, whereas extractImageExtension ignores
			// case.
			if (apCT.equals(contentType))
			{
				// Store it locally
				File file = new File( sourceFile );
				FileOutputStream out = null;
				InputStream content = null;
				try
				{
					DataHandler dataHandler = ap.getDataHandler();
					if(dataHandler != null)
					{
						out = new FileOutputStream(file);
						dataHandler.writeTo(out);
						out.flush();
					}
				}
				catch(Exception ex)
				{
					AesLogImpl.getInstance().throwing( 2048,
							"AbstractMapper", "saveAttachment", ex);
					sourceFile = null;
				}
				finally
				{
					try
					{
						if(out != null)
							out.close();
						if(content != null)
							content.close();
					}
					catch(Exception ex) {}
				}
			}
			else
			{
				throw new AesException("Attachment not found: " + attachmentId + " for type: " + contentType);
			}
			
		}

		// Return the file name or the full path
		if (!attachmentMap.usePath())
		{
			return fileName;
		}
		else
		{
			return sourceFile;
		}
	}
	
	/**
	 * Canonical paths resolve ".." and links before comparing. The trailing separator keeps
	 * "/data/att2/x" from matching base "/data/att". Any IOException counts as outside.
	 */
	private static boolean isWithinDir(String dirPath, File file)
	{
		try
		{
			String base = new File(dirPath).getCanonicalPath();
			if (!base.endsWith(File.separator))
				base = base + File.separator;
			return file.getCanonicalPath().startsWith(base);
		}
		catch (IOException e)
		{
			return false;
		}
	}

	/**
	 * Aliases share an extension: jpeg and jpg give ".jpg", and tif and tiff give ".tiff". "text"
	 * must match exactly, and anything else gives "". The argument must not be null.
	 */
	protected String extractImageExtension(String contentType)
	{
		String extension = "";
		
		if (contentType.equalsIgnoreCase("image/gif"))
		{
			extension = ".gif";
		}
		else if (contentType.equalsIgnoreCase("image/png"))
		{
			extension = ".png";
		}
		else if (contentType.equalsIgnoreCase("image/jpeg"))
		{
			extension = ".jpg";
		}
		else if (contentType.equalsIgnoreCase("image/jpg"))
		{
			extension = ".jpg";
		}
		else if (contentType.equalsIgnoreCase("image/tif"))
		{
			extension = ".tiff";
		}
		else if (contentType.equalsIgnoreCase("image/tiff"))
		{
			extension = ".tiff";
		}
		else if (contentType.equalsIgnoreCase("text"))
		{
			extension = ".txt";
		}
		else if (contentType.equalsIgnoreCase("application/zip"))
		{
			extension = ".zip";
		}
		return extension;
	}
	
}
