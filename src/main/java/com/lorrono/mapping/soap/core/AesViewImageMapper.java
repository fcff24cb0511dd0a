/*
 * Maps an AesViewImage, an image name and MIME-style type with a file behind it, to and from SOAP,
 * moving the file as a message attachment. On read, the two attributes are copied and the
 * attachment store's saveAttachment supplies the source file name. On write, the two attributes
 * are added, the type is validated, and the source file is resolved and attached with the image
 * name as its content ID. The shared state between the two directions is the object's sourceFile.
 */
package com.lorrono.mapping.soap.core;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.common.util.AesServerParams;
import com.lorrono.datamodel.core.AesViewImage;
import com.lorrono.datamodel.core.AesViewImageDefs;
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

public class AesViewImageMapper extends AbstractMapper<AesViewImage> implements AesViewImageDefs {
	private static final String[] NAMES = new String [] { 
			"AesViewImage",
			"imageName", 
			"imageType" 
	};
	private static final int CLASSNAME_IDX = 5;
	private static final int IMAGE_NAME_IDX = 6;
	private static final int IMAGE_TYPE_IDX = 7;

	public AesViewImageMapper(AesMappersInterface intf) {
		super (intf, NAMES);
	}

	public AesViewImage fromElement(AesAttachmentStore attachmentMap,
			SOAPEnvelope envelope, SOAPElement element)
		throws AesMapperException {

		assert (element != null);

		AesViewImage obj = new AesViewImage();
		super.handleObjectAttrs(obj, envelope, element);

		String value = element.getAttributeValue(nameMap[IMAGE_NAME_IDX]);
		obj.setImageName(value);
		
		value = element.getAttributeValue(nameMap[IMAGE_TYPE_IDX]);
		obj.setImageType(value);

		// now process attachments
		if (obj.getImageName() != null && obj.getImageType() != null && attachmentMap != null) {
			try {
				String sourceFile =	saveAttachment(attachmentMap, obj.getImageName(), 
						obj.getImageName(), obj.getImageType());
				
				obj.setSourceFile(sourceFile);
				AesLogImpl.getInstance().trace1(512, "AesViewImageMapper::fromElement sourceFile=" + sourceFile);
			} catch (Exception e) {
				AesLogImpl.getInstance().throwing(2048, "AesViewImageMapper", "fromElement", e);
			}
		}

		return obj;
	}

	public void toBodyElement(AesViewImage obj,
			AesAttachmentStore attachmentMap, SOAPMessage message,
			SOAPEnvelope envelope, SOAPElement element) throws SOAPException {
		assert (envelope != null && element != null);

		super.generateNames(envelope);

		SOAPElement cont = element.addChildElement(nameMap[CLASSNAME_IDX]);
		super.toBodyElement(obj, attachmentMap, message, envelope, cont);
		
		if (obj.getImageName() != null)
			cont.addAttribute(nameMap[IMAGE_NAME_IDX], obj.getImageName());
		if (obj.getImageType() != null) {
			// The type is validated before its attribute is added. An unsupported type aborts the
			// call with SOAPException, after the name attribute was already written.
			if (!obj.isValidType(obj.getImageType())) {
				throw new SOAPException("Unsupported image type: " +
						obj.getImageType() + " for " + obj.getImageName());
			}
			cont.addAttribute(nameMap[IMAGE_TYPE_IDX], obj.getImageType());
		}

		// attach the image file
		if (obj.getImageName() != null && obj.getImageType() != null && obj.getSourceFile() != null) {
			// the minimal option skips the file attachment
			if (obj.getOptions() == 2) {
				AesLogImpl.getInstance().trace1(512, "AesViewImageMapper::toBodyElement bypassing file attachment b/c MIN option");
				// The early return comes after both attributes are written, so the receiver gets
				// name and type but no attachment.
				return;
			}
			try {
				File f = null;
				// With a store that does not use paths, sourceFile is taken relative to the attach
				// directory: directory D and sourceFile a.png give D/a.png. With a null store or a
				// path-based one, sourceFile is used exactly as given.
				if (attachmentMap != null && !attachmentMap.usePath()) {
					f = new File(AesServerParams.getInstance().getAttachDir() + File.separator + obj.getSourceFile());
				} else {
					f = new File (obj.getSourceFile());
				}
				
				// A missing file is logged and the message is still built, only without this
				// attachment.
				if (f.exists()) {
					AttachmentPart attachment = message.createAttachmentPart(
							new DataHandler(new FileDataSource(f)));
					// The content ID is the image name, the same key that fromElement passes to
					// saveAttachment.
					attachment.setContentId(obj.getImageName());
					attachment.setContentType(obj.getImageType());
					message.addAttachmentPart(attachment);
				} else {
					AesLogImpl.getInstance().error4(2048, 
							"Image file missing (imageName,imageType,sourceFile)",
							obj.getImageName(), obj.getImageType(), obj.getSourceFile());
				}
			} catch (Exception e) {
				// Any failure while attaching becomes a SOAPException that carries only the
				// original message text, not the exception itself.
				throw new SOAPException("Failed to save attachment " +
					"(imageName,imageType,sourceFile)" + obj.getImageName() + " " + 
					obj.getImageType() + " " + obj.getSourceFile() + " message: " + e.getMessage());
			}
		}
	}
}
