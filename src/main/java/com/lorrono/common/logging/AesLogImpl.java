/*
 * Sends filtered log records from the whole process to java.util.logging. Callers pass a module
 * bit and arguments through the info, trace and error families. log applies the mask and level
 * test, joins the arguments and opens the file lazily before handing a record to the JUL logger.
 * The handlers then write it, the file handler through AesLogFormatter. changeLogFileParameters
 * and the first logged record both set fileChecked, so the default file is opened at most once and
 * never after an explicit reconfiguration.
 */
package com.lorrono.common.logging;

import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * The process-wide logger, built on java.util.logging. The first int of each logging call is a
 * module bit; a record is written only when that bit is in the mask set by setLogger (all bits
 * by default) and its level is at or above the current level (INFO by default).
 * <p>
 * Records go to a FileHandler on the pattern aes.dir/aesLogFile (system properties, aesLogFile
 * being a FileHandler pattern with %g and %u) when aes.dir is set, and to any handler added with
 * addHandler. Nothing goes to the parent (console) handlers. The file opens with the first
 * record, or when changeLogFileParameters is called. When aes.dir is not set, as in library
 * clients, there is no file.
 */
public class AesLogImpl {

	private static final String DEFAULT_LOG_FILE = "aes-%g-%u.log";
	private static final int DEFAULT_COUNT = 5;
	private static final int DEFAULT_LIMIT = 10000000;

	/**
	 * It is created when the class is initialised, so every caller shares one mask, one level and
	 * one file.
	 */
	private static final AesLogImpl instance = new AesLogImpl();

	private final Logger logger = Logger.getLogger("com.lorrono.aes");

	private volatile Level level = AesLogLevel.INFO;

	/**
	 * The default of -1 has every bit set, so any non-zero module bit passes the mask test.
	 */
	private volatile int mask = -1;

	/**
	 * It is read and replaced only in synchronized code: openFile, changeLogFileParameters, and
	 * log's locked block.
	 */
	private FileHandler fileHandler;

	/** Whether the file has been opened (or found not wanted) yet; it opens on first use. */
	private volatile boolean fileChecked;

	private AesLogImpl() {
		// Without this, each record would also reach the root logger's console handler.
		logger.setUseParentHandlers(false);
		// The level is checked here, so the JUL logger passes every record it is given.
		logger.setLevel(Level.ALL);
	}

	public static AesLogImpl getInstance() {
		return instance;
	}

	/**
	 * Closes the log file and opens it again on aes.dir/aesLogFile as they are now, keeping count
	 * files of at most limit bytes each. The loglevel system property, when set to a level name,
	 * becomes the current level.
	 */
	public synchronized void changeLogFileParameters(int count, int limit) {
		// The handler is removed before it is closed, so no record is passed to a closed handler
		// while the new one is being opened.
		if (fileHandler != null) {
			logger.removeHandler(fileHandler);
			fileHandler.close();
			fileHandler = null;
		}
		openFile(count, limit);
		// Setting the flag here stops log from opening a second, default-sized file later, even
		// when openFile opened nothing.
		fileChecked = true;
		// When loglevel is unset or unknown, fromString returns null and the current level stays.
		AesLogLevel newLevel = AesLogLevel.fromString(System.getProperty("loglevel"));
		if (newLevel != null) {
			setLevel(newLevel);
		}
	}

	/**
	 * When aes.dir is missing or empty it returns with fileHandler still null, and records then go
	 * only to handlers added with addHandler.
	 */
	private synchronized void openFile(int count, int limit) {
		String dir = System.getProperty("aes.dir");
		if (dir == null || dir.length() == 0) {
			return;
		}
		String name = System.getProperty("aesLogFile");
		if (name == null || name.length() == 0) {
			name = DEFAULT_LOG_FILE;
		}
		try {
			// FileHandler patterns use "/" as the path separator on every platform.
			fileHandler = new FileHandler(dir + "/" + name, limit, count);
			fileHandler.setFormatter(new AesLogFormatter());
			fileHandler.setLevel(Level.ALL);
			logger.addHandler(fileHandler);
		} catch (Exception e) {
			// When opening fails, the error is printed to System.err, since the logger has no file
			// to write to. Logging goes on through any other handlers.
			fileHandler = null;
			System.err.println("AesLogImpl: cannot open log file " + dir + "/" + name + ": " + e);
		}
	}

	/**
	 * @return the current level, never null
	 */
	public Level getLevel() {
		return level;
	}

	public void setLevel(Level newLevel) {
		// A null is ignored, which keeps getLevel non-null.
		if (newLevel != null) {
			level = newLevel;
		}
	}

	/**
	 * Sets the mask of module bits that are logged; -1 logs every module.
	 */
	public void setLogger(int newMask) {
		// A record is kept only when its module bit shares at least one bit with the mask. With
		// mask 4096 | 1, modules 1 and 4096 are logged; with mask 0, nothing is.
		mask = newMask;
	}

	/**
	 * @return the registered handler of the probe's class, or null
	 */
	public Handler getHandler(Handler probe) {
		for (Handler h : logger.getHandlers()) {
			// Only the exact class matches, so a subclass of the probe's class is not found.
			if (h.getClass() == probe.getClass()) {
				return h;
			}
		}
		return null;
	}

	/**
	 * Adds a handler; its level is opened up so that the logger's level decides what it gets.
	 */
	public void addHandler(Handler handler) {
		handler.setLevel(Level.ALL);
		logger.addHandler(handler);
	}

	public void info(int inst, Object... args) {
		log(AesLogLevel.INFO, inst, args, null);
	}

	public void info2(int inst, Object a1, Object a2) {
		// The numbered variants check first and build their argument array only for records that
		// will be written. The varargs forms allocate the array on every call, even when the
		// record is dropped.
		if (isLoggable(AesLogLevel.INFO, inst)) {
			log(AesLogLevel.INFO, inst, new Object[] { a1, a2 }, null);
		}
	}

	public void info5(int inst, Object a1, Object a2, Object a3, Object a4, Object a5) {
		if (isLoggable(AesLogLevel.INFO, inst)) {
			log(AesLogLevel.INFO, inst, new Object[] { a1, a2, a3, a4, a5 }, null);
		}
	}

	public void trace(int inst, Object... args) {
		log(AesLogLevel.TRACE, inst, args, null);
	}

	public void trace1(int inst, Object a1) {
		if (isLoggable(AesLogLevel.TRACE, inst)) {
			log(AesLogLevel.TRACE, inst, new Object[] { a1 }, null);
		}
	}

	public void trace2(int inst, Object a1, Object a2) {
		if (isLoggable(AesLogLevel.TRACE, inst)) {
			log(AesLogLevel.TRACE, inst, new Object[] { a1, a2 }, null);
		}
	}

	public void trace3(int inst, Object a1, Object a2, Object a3) {
		if (isLoggable(AesLogLevel.TRACE, inst)) {
			log(AesLogLevel.TRACE, inst, new Object[] { a1, a2, a3 }, null);
		}
	}

	public void trace4(int inst, Object a1, Object a2, Object a3, Object a4) {
		if (isLoggable(AesLogLevel.TRACE, inst)) {
			log(AesLogLevel.TRACE, inst, new Object[] { a1, a2, a3, a4 }, null);
		}
	}

	public void error(int inst, Object... args) {
		log(AesLogLevel.ERROR, inst, args, null);
	}

	public void error1(int inst, Object a1) {
		if (isLoggable(AesLogLevel.ERROR, inst)) {
			log(AesLogLevel.ERROR, inst, new Object[] { a1 }, null);
		}
	}

	public void error2(int inst, Object a1, Object a2) {
		if (isLoggable(AesLogLevel.ERROR, inst)) {
			log(AesLogLevel.ERROR, inst, new Object[] { a1, a2 }, null);
		}
	}

	public void error3(int inst, Object a1, Object a2, Object a3) {
		if (isLoggable(AesLogLevel.ERROR, inst)) {
			log(AesLogLevel.ERROR, inst, new Object[] { a1, a2, a3 }, null);
		}
	}

	public void error4(int inst, Object a1, Object a2, Object a3, Object a4) {
		if (isLoggable(AesLogLevel.ERROR, inst)) {
			log(AesLogLevel.ERROR, inst, new Object[] { a1, a2, a3, a4 }, null);
		}
	}

	/**
	 * Logs an exception with its stack trace. It is logged at ERROR, because for several callers
	 * it is the only record of a failure.
	 */
	public void throwing(int inst, String srcClass, String srcMethod, Throwable t) {
		if (isLoggable(AesLogLevel.ERROR, inst)) {
			// The message reads "THROW Class.method" followed by the exception's toString. The
			// exception is also set as the record's thrown value, so the formatter appends its
			// stack trace.
			log(AesLogLevel.ERROR, inst, new Object[] { "THROW", srcClass + "." + srcMethod, t }, t);
		}
	}

	private boolean isLoggable(Level recordLevel, int inst) {
		// Both tests must pass. At the default INFO (800), a TRACE record (500) is dropped even
		// when its bit is in the mask. With mask 1, inst 2 is dropped at any level, because 2 & 1
		// is 0.
		return (inst & mask) != 0 && recordLevel.intValue() >= level.intValue();
	}

	/**
	 * Builds the message, the arguments' toString() joined by spaces, only when the record is
	 * logged.
	 */
	private void log(Level recordLevel, int inst, Object[] args, Throwable t) {
		if (!isLoggable(recordLevel, inst)) {
			return;
		}
		StringBuilder sb = new StringBuilder();
		if (args != null) {
			for (int i = 0; i < args.length; i++) {
				if (i > 0) {
					sb.append(' ');
				}
				// A null argument is appended as the text "null".
				sb.append(args[i]);
			}
		}
		// This is double-checked locking on the volatile flag: only the first thread that logs
		// takes the lock and opens the default file, 5 files of 10000000 bytes. Later calls skip
		// the lock.
		if (!fileChecked) {
			synchronized (this) {
				if (!fileChecked) {
					openFile(DEFAULT_COUNT, DEFAULT_LIMIT);
					fileChecked = true;
				}
			}
		}
		LogRecord record = new LogRecord(recordLevel, sb.toString());
		record.setLoggerName(logger.getName());
		record.setThrown(t);
		// The JUL logger is at Level.ALL and file and added handlers are at ALL too, so everything
		// that passed isLoggable reaches every handler.
		logger.log(record);
	}
}
