/*
 * Converts an AesLicense to and from a SOAP element whose attributes carry a serial number, an
 * identifier and a key. toBodyElement writes the key as a length attribute plus a comma-joined
 * list of signed decimal byte values. fromElement reads that length first and parses at most that
 * many tokens back into bytes, so both methods must keep the same attribute names and number
 * format. Shared object attributes go through the base class on both paths.
 */
package com.lorrono.mapping.soap.ops;

import com.lorrono.datamodel.ops.AesLicense;
import com.lorrono.datamodel.ops.AesLicenseDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.util.StringTokenizer;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

public class AesLicenseMapper extends AbstractMapper<AesLicense> implements AesLicenseDefs {

	// array of names for the elements in this class
	private static final String[] NAMES = new String[] {"AesLicense", "serialNumber", "identifier", "key", "key-len"};

	// indexes into nameMap ...
	private static final int CLASSNAME_IDX = 5;
	/**
	 * each index is one past the previous, in the same order as NAMES, so a new name needs the
	 * next index.
	 */
	private static final int SERIAL_NUMBER_IDX = 6;
	private static final int IDENTIFIER_IDX = 7;
	private static final int KEY_IDX = 8;
	private static final int KEY_LEN_IDX = 9;

	public AesLicenseMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	public AesLicense fromElement(AesAttachmentStore attachmentMap, SOAPEnvelope envelope, SOAPElement element)
		throws AesMapperException
	{
		assert(element != null);

		AesLicense obj = new AesLicense();
		handleObjectAttrs(obj, envelope, element);
		
		// serial number
		String value;
		value = element.getAttributeValue(nameMap[SERIAL_NUMBER_IDX]);
		obj.setSerialNumber(value);
		
		// identifier
		value = element.getAttributeValue(nameMap[IDENTIFIER_IDX]);
		obj.setIdentifier(value);
		
		// key len
		value = element.getAttributeValue(nameMap[KEY_LEN_IDX]);
		// key-len is read before the key because it caps how many bytes are kept.
		int keylen = parseInt(value);

		// key bytes
		value = element.getAttributeValue(nameMap[KEY_IDX]);
		// with no key attribute, or a length of zero or less, the key is left unset.
		if (value != null && keylen > 0) {
			StringTokenizer tokenizer = new StringTokenizer(value, ",");
			// keeps the smaller of the stated length and the token count; e.g. key-len 3 with
			// "1,-2," gives two tokens, because the trailing comma yields no empty token, so the
			// key becomes {1,-2}.
			keylen = Math.min(keylen, tokenizer.countTokens());
			byte[] key = new byte[keylen];
			for (int i=0; i<keylen && tokenizer.hasMoreTokens(); i++) {
				String token = tokenizer.nextToken();
				key[i] = parseByte(token);
			}
			obj.setKey(key);
		}
		
		return obj;
	}

	public void toBodyElement(
		AesLicense obj, 
		AesAttachmentStore attachmentMap, 
		SOAPMessage m, 
		SOAPEnvelope envelope, 
		SOAPElement element) 
	throws SOAPException
	{
		assert(envelope != null && element != null);

		// create names in this namespace
		generateNames(envelope);

		// start element
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		// object attrs
		super.toBodyElement(obj, attachmentMap, m, envelope, cont);

		// serial number
		if (obj.getSerialNumber() != null) {
			cont.addAttribute(nameMap[SERIAL_NUMBER_IDX], obj.getSerialNumber());
		}

		// identifier
		if (obj.getIdentifier() != null) {
			cont.addAttribute(nameMap[IDENTIFIER_IDX], obj.getIdentifier());
		}

		// key
		if (obj.getKey() != null) {
			// the length is written next to the key so fromElement can size the array.
			cont.addAttribute(nameMap[KEY_LEN_IDX], Integer.toString(obj.getKey().length));
			StringBuffer buffer = new StringBuffer();
			byte[] key = obj.getKey();
			for (int i=0; i<key.length; i++) {
				// each byte is appended as its signed decimal value followed by a comma, so {1,-2}
				// becomes "1,-2,".
				buffer.append(key[i]);
				buffer.append(",");
			}
			cont.addAttribute(nameMap[KEY_IDX], buffer.toString());
		}
	}
}
