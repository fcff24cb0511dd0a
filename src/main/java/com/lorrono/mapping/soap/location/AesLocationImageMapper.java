/*
 * Converts AesLocationImage objects to and from SOAP elements, carrying MAC address, image name,
 * type and option flags as attributes and the image bytes as a message attachment. On write, the
 * file named by sourceFile is attached with its content ID set to the image name. On read,
 * saveAttachment is given the attachment store and that name, and the path it returns becomes
 * sourceFile.
 */
package com.lorrono.mapping.soap.location;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.location.AesLocationImage;
import com.lorrono.datamodel.location.AesLocationImageDefs;
import com.lorrono.mapping.AesMapperException;
import com.lorrono.mapping.soap.AbstractMapper;
import com.lorrono.mapping.soap.AesAttachmentStore;
import com.lorrono.mapping.soap.AesMappersInterface;

import java.io.File;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;

/**
 * Mapper for {@link AesLocationImage}.
 * 
 */
public class AesLocationImageMapper extends AbstractMapper<AesLocationImage> implements AesLocationImageDefs {
	private static final String[] NAMES = {"AesLocationImage", 
		"macAddress",
		"imageName",
		"imageType",
		"imageOptions"};

	private static final int CLASSNAME_IDX        = 5;
	private static final int MAC_ADDRESS_IDX      = 6;
	private static final int IMAGE_NAME_IDX       = 7;
	private static final int IMAGE_TYPE_IDX       = 8;
	private static final int IMAGE_OPTIONS_IDX    = 9;
	
	/**
	 * Constructor.
	 * @param intf A reference to the master interface to the mapper framework.
	 */
	public AesLocationImageMapper(AesMappersInterface intf) {
		super(intf, NAMES);
	}

	@Override
	public AesLocationImage fromElement(AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope, SOAPElement element) 
	throws AesMapperException {
		assert element != null;

		AesLocationImage obj = new AesLocationImage();

		handleObjectAttrs(obj, envelope, element);

		String value = element.getAttributeValue(nameMap[MAC_ADDRESS_IDX]);
		obj.setMacAddress(value);

		value = element.getAttributeValue(nameMap[IMAGE_NAME_IDX]);
		obj.setImageName(value);

		value = element.getAttributeValue(nameMap[IMAGE_TYPE_IDX]);
		obj.setImageType(value);

		value = element.getAttributeValue(nameMap[IMAGE_OPTIONS_IDX]);
		// imageOptions is the only numeric field; toBodyElement omits it when it is zero.
		obj.setImageOptions(parseInt(value));

		// Name and type are both passed to saveAttachment, the name twice, so retrieval is skipped
		// when either attribute is absent.
		if (obj.getImageName() != null && obj.getImageType() != null) {
			try {
				String sourceFile = saveAttachment(attachmentMap, obj.getImageName(), 
						obj.getImageName(), obj.getImageType());
				obj.setSourceFile(sourceFile);
			} catch (Exception e) {
				AesLogImpl.getInstance().throwing(2048, "AesLocationImageMapper", "fromElement", e);
			}
		}

		return obj;
	}

	@Override
	public void toBodyElement(AesLocationImage obj, AesAttachmentStore attachmentMap, 
			SOAPMessage message, SOAPEnvelope envelope, SOAPElement element) 
	    throws SOAPException {
		assert envelope != null && element != null;

		generateNames(envelope);

		// Fields go onto a child named after the class, which is the element fromElement expects
		// to be given.
		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);

		super.toBodyElement(obj, attachmentMap, message, envelope, cont);

		if (obj.getMacAddress() != null) {
			cont.addAttribute(nameMap[MAC_ADDRESS_IDX], obj.getMacAddress());
		}
		
		if (obj.getImageOptions() != 0) {
			cont.addAttribute(nameMap[IMAGE_OPTIONS_IDX], Integer.toString(obj.getImageOptions()));
		}

		if (obj.getImageName() != null) {
			cont.addAttribute(nameMap[IMAGE_NAME_IDX], obj.getImageName());
		}
		
		if (obj.getImageType() != null) {
			cont.addAttribute(nameMap[IMAGE_TYPE_IDX], obj.getImageType());
		}

		// The attachment is added only when sourceFile is also set, so an object read back after a
		// failed save is written with its attributes but no image.
		if (obj.getImageName() != null && obj.getImageType() != null && obj.getSourceFile() != null) {
			File imageFile = new File(obj.getSourceFile());
			
			// FileDataSource does not open the file here; its contents are read only when the
			// attachment data is streamed.
			DataHandler dataHandler = new DataHandler(new FileDataSource(imageFile));
			AttachmentPart attachment = message.createAttachmentPart(dataHandler);
			
			// The content ID is the image name, the same name fromElement passes to
			// saveAttachment.
			attachment.setContentId(obj.getImageName());
			attachment.setContentType(obj.getImageType());
		    message.addAttachmentPart(attachment);
		}
	}
}
