package com.lorrono.mapping.soap;

import java.util.HashMap;

/**
 * AesAttachmentStore is just a HashMap with a couple of additional parms
 * relating to file attachments. This object is needed when converting SOAP messages
 * to/from Aes Objects to handle any file attachments that were created during the
 * conversion.
 */
public class AesAttachmentStore extends HashMap {

	/**
	 * Extends a raw HashMap so callers store attachments under keys of their own choosing; the
	 * directory and path flag only ride along with it.
	 */
	private static final long serialVersionUID = -428976495528994859L;

	private String attachmentDir;
	private boolean usePath;

	/**
	 * Both values are fixed at construction and have no setters.
	 */
	public AesAttachmentStore(String attachmentDir, boolean usePath) {
		this.attachmentDir = attachmentDir;
		this.usePath = usePath;
	}

	public String getAttachmentDir()
	{
		return this.attachmentDir;
	}

	public boolean usePath()
	{
		return this.usePath;
	}
}
