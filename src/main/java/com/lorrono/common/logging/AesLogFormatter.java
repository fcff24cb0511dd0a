/*
 * Builds the single text line that the log file handler writes for each record. AesLogImpl
 * attaches one of these to its FileHandler. setFormat changes a static pattern that every instance
 * reads on each call, so a new pattern applies to the next record any formatter writes.
 */
package com.lorrono.common.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Formats a record as one line: the record time through the pattern set by setFormat, the level
 * name and the message, followed by the stack trace of a thrown exception if there is one.
 */
public class AesLogFormatter extends Formatter {

	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	/** MessageFormat pattern whose argument {0} is the record time; read at format time. */
	private static volatile String format = "{0,date,M/dd/yy} {0,time,HH:mm:ss}";

	/**
	 * Sets the time pattern for every AesLogFormatter, including those already in use.
	 *
	 * @param pattern a java.text.MessageFormat pattern; {0} is the record time as a Date
	 */
	public static void setFormat(String pattern) {
		format = pattern;
	}

	@Override
	public String format(LogRecord record) {
		StringBuilder sb = new StringBuilder();
		// The pattern is parsed again on every call, which is why setFormat needs no reset.
		// Argument {0} is a Date built from the record's millis.
		sb.append(MessageFormat.format(format, new Date(record.getMillis())));
		sb.append(' ').append(record.getLevel().getName());
		// getMessage is appended as it stands; AesLogImpl has already joined the arguments into
		// it, so there are no parameters left to fill in.
		sb.append(' ').append(record.getMessage());
		sb.append(LINE_SEPARATOR);
		// The trace follows the line separator and keeps the line ends printStackTrace writes, so
		// the record takes several lines only when an exception is attached.
		if (record.getThrown() != null) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			record.getThrown().printStackTrace(pw);
			pw.flush();
			sb.append(sw.toString());
		}
		return sb.toString();
	}
}
