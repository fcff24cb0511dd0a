/*
 * Builds a map from telemetry wire codes to definitions by reading the classpath file once, during
 * class initialisation. The getters translate a TelemetryType to its code with telemTypeToCTX and
 * look it up in the map. Lines are checked against TelemetryType.ctxToTelemType, so a definition
 * is kept only when its name matches the type for its code. If the file is missing or unreadable,
 * the map stays empty or partly filled, and every getter then returns its default for the types
 * left out.
 */
package com.lorrono.common.util;

import com.lorrono.common.logging.AesLogImpl;
import com.lorrono.datamodel.location.ctx.AesTelemetryDefs.TelemetryType;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * The telemetry type definitions, read once from the classpath file aes-telemetry-types.txt. Each
 * line of that file holds a wire code, the type name, a fixed length or "variable", the units
 * ("-" for none) and the storage class. Types missing from the file have length 0, no units and
 * no storage class.
 */
public class TelemTypeFileParser {

	private static final String FILE = "/aes-telemetry-types.txt";

	/**
	 * The constant FILE is set before this instance is built, so the resource name is ready when
	 * the constructor runs.
	 */
	private static final TelemTypeFileParser instance = new TelemTypeFileParser();

	/** One line of the file. */
	private static class Definition {
		boolean variable;
		short length;
		String units;
		String storageClass;
	}

	private final Map<Short, Definition> definitions = new HashMap<Short, Definition>();

	private TelemTypeFileParser() {
		InputStream in = TelemTypeFileParser.class.getResourceAsStream(FILE);
		if (in == null) {
			AesLogImpl.getInstance().error2(4096, "Telemetry type file not found:", FILE);
			return;
		}
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				// Blank lines and lines starting with "#" are skipped before parsing.
				if (line.length() > 0 && !line.startsWith("#")) {
					parseLine(line);
				}
			}
			reader.close();
		} catch (Exception e) {
			AesLogImpl.getInstance().throwing(4096, "TelemTypeFileParser", "TelemTypeFileParser", e);
		}
	}

	/**
	 * Adds the definition on one line; a malformed line, or one whose name does not match its
	 * code, is logged and skipped.
	 */
	private void parseLine(String line) {
		try {
			// Fields are split on runs of whitespace, so columns may be aligned with spaces or
			// tabs.
			String[] f = line.split("\\s+");
			short code = Short.parseShort(f[0]);
			// The field count is tested first, so f[1] is read only when all five fields are
			// present.
			if (f.length != 5 || !TelemetryType.ctxToTelemType(code).name().equals(f[1])) {
				throw new IllegalArgumentException();
			}
			Definition d = new Definition();
			d.variable = f[2].equalsIgnoreCase("variable");
			// A variable-length type stores length 0, so getLength returns 0 and isVariableLength
			// returns true for it.
			d.length = d.variable ? 0 : Short.parseShort(f[2]);
			d.units = f[3].equals("-") ? null : f[3];
			d.storageClass = f[4];
			// A later line with the same code replaces the earlier definition.
			definitions.put(code, d);
		} catch (IllegalArgumentException e) {
			AesLogImpl.getInstance().error2(4096, "Invalid telemetry type definition:", line);
		}
	}

	public static TelemTypeFileParser getInstance() {
		return instance;
	}

	private Definition get(TelemetryType type) {
		return type == null ? null : definitions.get(TelemetryType.telemTypeToCTX(type));
	}

	/**
	 * @return true when a length byte follows the type byte on the wire
	 */
	public boolean isVariableLength(TelemetryType type) {
		Definition d = get(type);
		return d != null && d.variable;
	}

	/**
	 * @return the fixed length in bytes, or 0 for a variable length or undefined type
	 */
	public short getLength(TelemetryType type) {
		Definition d = get(type);
		return d == null ? 0 : d.length;
	}

	/**
	 * @return the units, or null when the type has none
	 */
	public String getUnits(TelemetryType type) {
		Definition d = get(type);
		return d == null ? null : d.units;
	}

	/**
	 * @param code the raw wire code of the type
	 * @return the storage class name, or null for an undefined type
	 */
	public String getStorageClassName(short code) {
		// This looks up the raw code directly, without a TelemetryType, and gives null for codes
		// the file does not define.
		Definition d = definitions.get(code);
		return d == null ? null : d.storageClass;
	}
}
