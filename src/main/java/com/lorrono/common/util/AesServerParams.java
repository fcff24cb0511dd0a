/*
 * Provides one shared settings object for this client process. It answers isMse as false and takes
 * the attachment directory from aes.dir, and it defines ServerType with its wire values.
 */
package com.lorrono.common.util;

/**
 * Process-wide server settings.
 */
public class AesServerParams {

	/**
	 * Kind of server; its int value is the wire form.
	 */
	public enum ServerType {
		AES(0),
		MSE(1);

		private final int value;

		ServerType(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}

		/**
		 * @return the type with this value, or null for an unknown value
		 */
		public static ServerType fromValue(int value) {
			// This is a linear scan over the two constants; any value other than 0 or 1 gives
			// null.
			for (ServerType type : values()) {
				if (type.value == value) {
					return type;
				}
			}
			return null;
		}
	}

	private static final AesServerParams instance = new AesServerParams();

	private AesServerParams() {
	}

	public static AesServerParams getInstance() {
		return instance;
	}

	/**
	 * @return false: this process is a client, not an MSE server
	 */
	public boolean isMse() {
		return false;
	}

	/**
	 * @return the attachment directory, the aes.dir system property, or null when it is not set
	 */
	public String getAttachDir() {
		// An empty property counts as unset, the same test AesLogImpl applies to aes.dir when it
		// opens its log file.
		String dir = System.getProperty("aes.dir");
		return (dir == null || dir.length() == 0) ? null : dir;
	}
}
