/*
 * Holds a snapshot of one server's configuration and runtime counters and writes it out as a
 * labelled plain-text report. Values arrive only through the setters and addActiveSession; the
 * class itself measures no memory, counts no elements and reads no clock. clear() resets each
 * field it owns except serviceInfoList, and the activeSessions reference, which it hands to
 * clearList instead. dumpTo() turns the current values into CRLF-terminated lines and picks one of
 * two layouts from the shared AesServerParams instance. The session list is shared by reference
 * with callers, so additions and outside changes to it show up in the next dump.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.common.logging.AesLogLevel;
import com.lorrono.common.util.AesServerParams;
import com.lorrono.datamodel.cmn.AesObject;
import com.lorrono.datamodel.core.AesBusinessSession;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Mutable and without any synchronized member: every setter writes its field directly. Callers
 * sharing one instance across threads must order their own reads and writes.
 */
public class AesServerInfo extends AesObject implements AesServerInfoDefs, AesProductName
{

    /**
     * Starts at the fixed default that both the constructor and clear() assign, and is printed in
     * both dump layouts.
     */
    private String productName;
    private String version;
    /**
     * May be null; dumpTo then prints undefined for all three hardware lines instead of calling
     * into it.
     */
    private AesHwServerInfo hwInfo;

    /**
     * Printed through Date.toString(), or as an empty value when null.
     */
    private Date startTime;
    /**
     * Epoch milliseconds, passed to Calendar.setTimeInMillis when dumped, so a value of 0 prints
     * as the epoch instant shown in the JVM default time zone.
     */
    private long currentTime;
    private String timeZone;
    /**
     * Printed as the raw integer; nothing in this class applies it to a time value.
     */
    private int timeOffset;

    private int sessionTimeoutInMins;

    /**
     * In the isMse layout these two are printed only under the Legacy labels, while the HTTPS and
     * HTTP ports shown there are the fixed strings 443 and 80.
     */
    private int portNumber;
    private boolean useHTTPS;

    /**
     * Reset by clear() but written by neither dump layout.
     */
    private boolean advancedDebug;

    private long usedMemory;
    private long allocatedMemory;
    private long maxMemory;

    /**
     * Stored and printed exactly as set, with no unit conversion; the dump labels dbVirtualMemory
     * and dbFreeSize as kbytes and the limit and disk figures as bytes.
     */
    private long dbVirtualMemory;
    private long dbVirtualMemoryLimit;
    private long dbDiskMemory;
    private long dbFreeSize;
    private long restarts; //number of system restarts

    private int currActiveElements; //total number of active elements
    private int activeElementsLimit; //the limit on the number of active elements

    /**
     * Per-kind counters are stored independently; currActiveElements and totalNotTracked are never
     * recomputed from them, so their sums need not match the totals.
     */
    private int activeClientCount;
    private int activeTagCount;
    private int activeRogueAPCount;
    private int activeRogueClientCount;
    /**
     * activeRogueCount and roguesNotTracked appear only in the non-isMse dump, the interferer
     * counters only in the isMse dump.
     */
    private int activeRogueCount;
    private int activeInterfererCount;

    /**
     * Like the wired-client fields and tagsLimit, this count is not written by dumpTo; only its
     * accessors and clear() use it.
     */
    private int activeWirelessGuestClients;

    /**
     * Kept separately from activeSessions: addActiveSession and deleteActiveSession do not update
     * it, so the printed count and the number of listed sessions can differ.
     */
    private int currActiveSessions; //total number of active sessions
    /**
     * Raw list whose elements dumpTo casts to AesBusinessSession one by one; it stays null until
     * addActiveSession or setActiveSessions supplies one.
     */
    private ArrayList activeSessions;

    private int stationsNotTracked;
    private int tagsNotTracked;
    private int rogueAPsNotTracked;
    private int rogueClientsNotTracked;
    private int roguesNotTracked;
    private int interferersNotTracked;
    private int totalNotTracked;

    private int activeWiredClientsCount;
    private int wiredClientsNotTracked;
    private int wiredClientsLimit;

    private int tagsLimit;

    /**
     * Held only for callers through the accessors; clear() sets it to null and dumpTo does not
     * print it.
     */
    private AesLicense license;

    /**
     * Null until set or until clear() assigns ERROR; dumpTo prints the word null in that case.
     */
    private AesLogLevel logLevel;
    private int logModules;

    private int daysToKeepEvents;

    private int dbBackupInDays;
    private int keepAbsentDataInMins;

    /**
     * These initializers match the values clear() assigns, so a new object and a cleared one agree
     * on both; neither is printed by dumpTo.
     */
    private int maxLogFileSize = 10;
    private int numberOfLogFiles = 5;

    /**
     * Printed only in the isMse layout, next to the fixed HTTP port.
     */
    private boolean useHTTP;

    /**
     * Not touched by clear() or dumpTo; it keeps whatever list was last set, including across a
     * clear().
     */
    private List<MseServiceInfo> serviceInfoList;

    /**
     * Sets only the version and product name itself; logLevel, daysToKeepEvents and
     * keepAbsentDataInMins get their non-zero defaults only from clear().
     */
    public AesServerInfo()
    {
        version = "1.0.0";
        productName = "Example Vendor Server Engine";
    }

    /**
     * Runs the AesObject reset first, then restores every field this class owns except
     * serviceInfoList. The activeSessions field is not reassigned; the current list, or null, goes
     * to clearList, so references obtained earlier from getActiveSessions still name the same
     * object.
     */
    @Override
    public void clear()
      {
          super.clear();

          version = "1.0.0";
          productName = "Example Vendor Server Engine";
          portNumber = 0;

          startTime = null;
          currentTime = 0;

          restarts = 0;
          usedMemory = 0;
          allocatedMemory = 0;
          maxMemory = 0;

          // Unlike the zero that most fields get here, the log level defaults to ERROR and events
          // are kept for two days.
          logLevel = AesLogLevel.ERROR;
          logModules = 0;

          license = null;

          currActiveSessions = 0;
          daysToKeepEvents = 2;
          useHTTPS = false;
          sessionTimeoutInMins = 0;
          dbVirtualMemory = 0;
          dbVirtualMemoryLimit = 0;
          dbDiskMemory = 0;
          dbFreeSize = 0;
          // 1440 minutes is 24 × 60, one day of absent data.
          keepAbsentDataInMins = 1440;
          advancedDebug = false;
          dbBackupInDays = 0;
          timeOffset = 0;
          timeZone =  null;

          hwInfo = null;

          currActiveElements = 0;
          activeClientCount = 0;
          activeTagCount = 0;
          activeRogueAPCount = 0;
          activeRogueClientCount = 0;
          activeRogueCount = 0;
          activeInterfererCount = 0;
          activeWirelessGuestClients = 0;
          activeElementsLimit = 0;

          // The reference passed here is null if no session was ever added or set.
          clearList(activeSessions);

          stationsNotTracked = 0;
          tagsNotTracked = 0;
          tagsLimit = 0;
          rogueAPsNotTracked = 0;
          rogueClientsNotTracked = 0;
          roguesNotTracked = 0;
          interferersNotTracked = 0;
          totalNotTracked = 0;

          activeWiredClientsCount = 0;
          wiredClientsNotTracked = 0;
          wiredClientsLimit = 0;

          maxLogFileSize = 10;
          numberOfLogFiles = 5;

          useHTTP = false;
      }

    public String getProductName()
    {
        return productName;
    }

    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public AesHwServerInfo getHwInfo()
    {
        return hwInfo;
    }

    public void setHwInfo(AesHwServerInfo hwInfo)
    {
        this.hwInfo = hwInfo;
    }

    public Date getStartTime()
    {
        return startTime;
    }

    public void setStartTime(Date startTime)
    {
        this.startTime = startTime;
    }

    public long getCurrentTime()
    {
        return currentTime;
    }

    public void setCurrentTime(long currentTime)
    {
        this.currentTime = currentTime;
    }

    public String getTimeZone()
    {
        return timeZone;
    }

    public void setTimeZone(String timeZone)
    {
        this.timeZone = timeZone;
    }

    public int getTimeOffset()
    {
        return timeOffset;
    }

    public void setTimeOffset(int timeOffset)
    {
        this.timeOffset = timeOffset;
    }

    public int getSessionTimeoutInMins()
    {
        return sessionTimeoutInMins;
    }

    public void setSessionTimeoutInMins(int sessionTimeoutInMins)
    {
        this.sessionTimeoutInMins = sessionTimeoutInMins;
    }

    public int getPortNumber()
    {
        return portNumber;
    }

    public void setPortNumber(int portNumber)
    {
        this.portNumber = portNumber;
    }

    public boolean getUseHTTPS()
    {
        return useHTTPS;
    }

    public void setUseHTTPS(boolean useHTTPS)
    {
        this.useHTTPS = useHTTPS;
    }

    public boolean getAdvancedDebug()
    {
        return advancedDebug;
    }

    public void setAdvancedDebug(boolean advancedDebug)
    {
        this.advancedDebug = advancedDebug;
    }

    public void setUsedMemory(long usedMemory)
    {
        this.usedMemory = usedMemory;
    }

    public long getUsedMemory()
    {
        return usedMemory;
    }

    public void setAllocatedMemory(long allocatedMemory)
    {
        this.allocatedMemory = allocatedMemory;
    }

    public long getAllocatedMemory()
    {
        return allocatedMemory;
    }

    public void setMaxMemory(long maxMemory)
    {
        this.maxMemory = maxMemory;
    }

    public long getMaxMemory()
    {
        return maxMemory;
    }

    public void setDBVirtualMemory(long dbVirtualMemory)
    {
        this.dbVirtualMemory = dbVirtualMemory;
    }

    public long getDBVirtualMemory()
    {
        return dbVirtualMemory;
    }

    public void setDBVirtualMemoryLimit(long dbVirtualMemoryLimit)
    {
        this.dbVirtualMemoryLimit = dbVirtualMemoryLimit;
    }

    public long getDBVirtualMemoryLimit()
    {
        return dbVirtualMemoryLimit;
    }

    public void setDBDiskMemory(long dbDiskMemory)
    {
        this.dbDiskMemory = dbDiskMemory;
    }

    public long getDBDiskMemory()
    {
        return dbDiskMemory;
    }

    public void setDBFreeSize(long dbFreeSize)
    {
        this.dbFreeSize = dbFreeSize;
    }

    public long getDBFreeSize()
    {
        return dbFreeSize;
    }

    public int getCurrActiveElements()
    {
        return currActiveElements;
    }

    public void setCurrActiveElements(int currActiveElements)
    {
        this.currActiveElements = currActiveElements;
    }

    public int getActiveElementsLimit()
    {
        return activeElementsLimit;
    }

    public void setActiveElementsLimit(int activeElementsLimit)
    {
        this.activeElementsLimit = activeElementsLimit;
    }

    public int getActiveClientCount()
    {
        return activeClientCount;
    }

    public void setActiveClientCount(int activeClientCount)
    {
        this.activeClientCount = activeClientCount;
    }

    public int getActiveTagCount()
    {
        return activeTagCount;
    }

    public void setActiveTagCount(int activeTagCount)
    {
        this.activeTagCount = activeTagCount;
    }

    public int getActiveInterfererCount()
    {
        return activeInterfererCount;
    }

    public void setActiveInterfererCount(int activeInterfererCount)
    {
        this.activeInterfererCount = activeInterfererCount;
    }

    public int getInterferersNotTracked()
    {
        return interferersNotTracked;
    }

    public void setInterferersNotTracked(int interferersNotTracked)
    {
        this.interferersNotTracked = interferersNotTracked;
    }

    public int getCurrActiveSessions()
    {
        return currActiveSessions;
    }

    public void setCurrActiveSessions(int currActiveSessions)
    {
        this.currActiveSessions = currActiveSessions;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it and later
     * addActiveSession calls act on the same object.
     */
    public void setActiveSessions(ArrayList activeSessions)
    {
        this.activeSessions = activeSessions;
    }

    /**
     * Returns the live list, or null if none has been set or added; changes made through it alter
     * what dumpTo prints.
     */
    public ArrayList getActiveSessions()
    {
        return activeSessions;
    }

    public int getStationsNotTracked()
    {
        return stationsNotTracked;
    }

    public void setStationsNotTracked(int stationsNotTracked)
    {
        this.stationsNotTracked = stationsNotTracked;
    }

    public int getTagsNotTracked()
    {
        return tagsNotTracked;
    }

    public void setTagsNotTracked(int tagsNotTracked)
    {
        this.tagsNotTracked = tagsNotTracked;
    }

    public int getTotalNotTracked()
    {
        return totalNotTracked;
    }

    public void setTotalNotTracked(int totalNotTracked)
    {
        this.totalNotTracked = totalNotTracked;
    }

    public int getActiveWiredClientsCount() {
        return activeWiredClientsCount;
    }

    public void setActiveWiredClientsCount(int activeWiredClientsCount) {
        this.activeWiredClientsCount = activeWiredClientsCount;
    }

    public int getWiredClientsNotTracked() {
        return wiredClientsNotTracked;
    }


    public void setWiredClientsNotTracked(int wiredClientsNotTracked) {
        this.wiredClientsNotTracked = wiredClientsNotTracked;
    }

    public int getWiredClientsLimit() {
        return wiredClientsLimit;
    }

    public void setWiredClientsLimit(int wiredClientsLimit) {
        this.wiredClientsLimit = wiredClientsLimit;
    }

    public int getTagsLimit() {
        return tagsLimit;
    }

    public void setTagsLimit(int tagsLimit) {
        this.tagsLimit = tagsLimit;
    }

    /**
     * Appends without checking for duplicates, so the same session can be listed twice;
     * currActiveSessions is left unchanged.
     */
    public void addActiveSession(AesBusinessSession sess)
    {
        // Lazy creation means the list exists only after the first add or an explicit
        // setActiveSessions call.
        if (activeSessions == null) {
            activeSessions = new ArrayList();
        }
        activeSessions.add(sess);
    }

    /**
     * ArrayList.remove(Object) drops only the first element equal to sess, so if a session was
     * added twice one copy remains.
     */
    public void deleteActiveSession(AesBusinessSession sess)
    {
        // When no list exists yet, the remove throws NullPointerException, which is caught so the
        // call simply does nothing.
        try {
            activeSessions.remove(sess);
        } catch (NullPointerException e) {}
    }

    public long getRestarts()
    {
        return restarts;
    }

    public void setRestarts(long restarts)
    {
        this.restarts = restarts;
    }

    public void setDaysToKeepEvents(int daysToKeepEvents)
    {
        this.daysToKeepEvents = daysToKeepEvents;
    }

    public int getDaysToKeepEvents()
    {
        return daysToKeepEvents;
    }

    public void setKeepAbsentDataInMins(int keepAbsentDataInMins)
    {
        this.keepAbsentDataInMins = keepAbsentDataInMins;
    }

    public int getKeepAbsentDataInMins()
    {
        return keepAbsentDataInMins;
    }

    public void setLogLevel(AesLogLevel logLevel)
    {
        this.logLevel = logLevel;
    }

    public int getDBBackupInDays()
    {
        return this.dbBackupInDays;
    }

    public void setDBBackupInDays(int days)
    {
        this.dbBackupInDays = days;
    }

    public AesLogLevel getLogLevel()
    {
        return logLevel;
    }

    public int getLogModules()
    {
        return logModules;
    }

    public void setLogModules(int logModules)
    {
        this.logModules = logModules;
    }

    public AesLicense getLicense()
    {
        return license;
    }

    public void setLicense(AesLicense license)
    {
        this.license = license;
    }

    public boolean getUseHTTP()
    {
        return useHTTP;
    }

    public void setUseHTTP(boolean useHTTP)
    {
        this.useHTTP = useHTTP;
    }

    public int getMaxLogFileSize()
    {
        return this.maxLogFileSize;
    }

    public void setMaxLogFileSize(int maxLogFileSize)
    {
        this.maxLogFileSize = maxLogFileSize;
    }

    public int getNumberOfLogFiles()
    {
        return this.numberOfLogFiles;
    }

    public void setNumberOfLogFiles(int numberOfLogFiles)
    {
        this.numberOfLogFiles = numberOfLogFiles;
    }

    /**
     * Writes a fixed sequence of label and value lines through dumpString, with dashed section
     * banners written straight to the stream as CRLF-terminated bytes in the platform default
     * charset. Both layouts open with the same config header and hardware block, then differ in
     * which ports, counters and sections appear and in their order.
     */
    @Override
    public void dumpTo(OutputStream stream) throws IOException
    {
        // Checked only when the JVM runs with assertions enabled; otherwise a null stream fails at
        // the first write.
        assert stream != null;
        // Non-isMse layout: config section, then monitor counters, then one block per active
        // session.
        if (!AesServerParams.getInstance().isMse()) {
            stream.write((new String("-------------\r\n")).getBytes());
            stream.write((new String("Server Config\r\n")).getBytes());
            stream.write((new String("-------------\r\n")).getBytes());

            dumpString(stream, "Product name: ", productName);
            dumpString(stream, "Version: ", version);
            // A missing hwInfo still produces all three hardware lines, with undefined as the
            // value, so the number of output lines does not depend on it.
            if (hwInfo != null) {
                dumpString(stream, "Hw Version: ", hwInfo.getHwVersion());
                dumpString(stream, "Hw Product Identifier: ", hwInfo.getHwProductIdentifier());
                dumpString(stream, "Hw Serial Number: ", hwInfo.getHwSerialNumber());
            } else {
                dumpString(stream, "Hw Version: ", "undefined");
                dumpString(stream, "Hw Product Identifier: ", "undefined");
                dumpString(stream, "Hw Serial Number: ", "undefined");
            }
            dumpString(stream, "Use HTTPS: ", Boolean.toString(useHTTPS));
            dumpString(stream, "Port: ", Integer.toString(portNumber));
            dumpString(stream, "Log Modules: ", Integer.toString(logModules));
            dumpString(stream, "Log Level: ", logLevel != null ? logLevel.toString() : "null");
            dumpString(stream, "Days to keep events: ", Integer.toString(daysToKeepEvents));
            dumpString(stream, "Keep absent data in mins: ", Integer.toString(keepAbsentDataInMins));
            dumpString(stream, "Session timeout in mins: ", Integer.toString(sessionTimeoutInMins));

            dumpString(stream, "DB backup in days: ", Integer.toString(dbBackupInDays));

            stream.write((new String("--------------\r\n")).getBytes());
            stream.write((new String("Server Monitor\r\n")).getBytes());
            stream.write((new String("--------------\r\n")).getBytes());
            dumpString(stream, "Start time: ", startTime != null ? startTime.toString() : "");
            // One Calendar is reused for every timestamp in this branch: each use sets its millis
            // and reads getTime() at once, so each printed value reflects only its own
            // setTimeInMillis call.
            Calendar d = Calendar.getInstance();
            d.setTimeInMillis(currentTime);
            dumpString(stream, "Server current time: ", d.getTime().toString());
            dumpString(stream, "Server timezone: ", timeZone);
            dumpString(stream, "Server timezone offset: ", Integer.toString(timeOffset));
            dumpString(stream, "Restarts: ", Long.toString(restarts));
            dumpString(stream, "Used Memory (bytes): ", Long.toString(usedMemory));
            dumpString(stream, "Allocated Memory (bytes): ", Long.toString(allocatedMemory));
            dumpString(stream, "Max Memory (bytes): ", Long.toString(maxMemory));
            dumpString(stream, "DB virtual memory (kbytes): ", Long.toString(dbVirtualMemory));
            dumpString(stream, "DB virtual memory limit (bytes): ", Long.toString(dbVirtualMemoryLimit));
            dumpString(stream, "DB disk memory (bytes): ", Long.toString(dbDiskMemory));
            dumpString(stream, "DB free size (kbytes): ", Long.toString(dbFreeSize));
            dumpString(stream, "Total Active Elements: ", Integer.toString(currActiveElements));
            dumpString(stream, "Active Clients: ", Integer.toString(activeClientCount));
            dumpString(stream, "Active Tags: ", Integer.toString(activeTagCount));
            dumpString(stream, "Active Rogue APs: ", Integer.toString(activeRogueAPCount));
            dumpString(stream, "Active Rogue Clients: ", Integer.toString(activeRogueClientCount));
            dumpString(stream, "Active Rogues: ", Integer.toString(activeRogueCount));
            dumpString(stream, "Active Elements Limit: ", Integer.toString(activeElementsLimit));
            dumpString(stream, "Active Sessions: ", Integer.toString(currActiveSessions));
            dumpString(stream, "Clients Not Tracked due to the limiting: ", Integer.toString(stationsNotTracked));
            dumpString(stream, "Tags Not Tracked due to the limiting: ", Integer.toString(tagsNotTracked));
            dumpString(stream, "Rogue APs Not Tracked due to the limiting: ", Integer.toString(rogueAPsNotTracked));
            dumpString(stream, "Rogue Clients Not Tracked due to the limiting: ", Integer.toString(rogueClientsNotTracked));
            dumpString(stream, "Rogues Not Tracked due to the limiting: ", Integer.toString(roguesNotTracked));
            dumpString(stream, "Total Elements Not Tracked due to the limiting: ", Integer.toString(totalNotTracked));

            AesBusinessSession sess;
            if (activeSessions != null) {
                stream.write((new String("---------------\r\n")).getBytes());
                stream.write((new String("Active Sessions\r\n")).getBytes());
                stream.write((new String("---------------\r\n")).getBytes());
                for (int i = 0; i < activeSessions.size(); i++) {
                    // Raises ClassCastException if the list holds anything other than
                    // AesBusinessSession.
                    sess = (AesBusinessSession) activeSessions.get(i);
                    // This local shadows the startTime field for the rest of the loop body and
                    // holds the session's start as epoch millis.
                    long startTime = sess.getStartTime();
                    d.setTimeInMillis(startTime);
                    dumpString(stream, "Session ID: ", Long.toString(sess.getId()));
                    dumpString(stream, "Session User ID: ", Long.toString(sess.getUserId()));
                    dumpString(stream, "Session IP Address: ", sess.getClientIPAddress());
                    dumpString(stream, "Session start time: ", d.getTime().toString());
                    long lastAccessTime = sess.getLastAccessTime();
                    d.setTimeInMillis(lastAccessTime);
                    dumpString(stream, "Session last access time: ", d.getTime().toString());
                }
            }
        } else {
            // isMse layout: fixed HTTPS and HTTP ports, sessions listed inside the config section
            // before timeout and backup, and a separate Location Service Monitor section for
            // logging, retention and counters.
            stream.write((new String("-------------\r\n")).getBytes());
            stream.write((new String("Server Config\r\n")).getBytes());
            stream.write((new String("-------------\r\n")).getBytes());
            dumpString(stream, "Product name: ", productName);
            dumpString(stream, "Version: ", version);
            if (hwInfo != null) {
                dumpString(stream, "Hw Version: ", hwInfo.getHwVersion());
                dumpString(stream, "Hw Product Identifier: ", hwInfo.getHwProductIdentifier());
                dumpString(stream, "Hw Serial Number: ", hwInfo.getHwSerialNumber());
            } else {
                dumpString(stream, "Hw Version: ", "undefined");
                dumpString(stream, "Hw Product Identifier: ", "undefined");
                dumpString(stream, "Hw Serial Number: ", "undefined");
            }
            // These four lines print constants, not fields; useHTTPS and portNumber appear only
            // under the Legacy labels that follow.
            dumpString(stream, "Use HTTPS: ", Boolean.toString(true));
            dumpString(stream, "HTTPS Port: ", "443");
            dumpString(stream, "Use HTTP: ", Boolean.toString(useHTTP));
            dumpString(stream, "HTTP Port: ", "80");
            dumpString(stream, "Legacy HTTPS: ", Boolean.toString(useHTTPS));
            dumpString(stream, "Legacy Port: ", Integer.toString(portNumber));

            Calendar d = Calendar.getInstance();
            d.setTimeInMillis(currentTime);
            AesBusinessSession sess;
            if (activeSessions != null) {
                stream.write((new String("---------------\r\n")).getBytes());
                stream.write((new String("Active Sessions\r\n")).getBytes());
                stream.write((new String("---------------\r\n")).getBytes());
                for (int i = 0; i < activeSessions.size(); i++) {

                    sess = (AesBusinessSession) activeSessions.get(i);
                    d.setTimeInMillis(sess.getStartTime());
                    dumpString(stream, "Session ID: ", Long.toString(sess.getId()));
                    dumpString(stream, "Session User ID: ", Long.toString(sess.getUserId()));
                    dumpString(stream, "Session IP Address: ", sess.getClientIPAddress());
                    dumpString(stream, "Session start time: ", d.getTime().toString());
                    long lastAccessTime = sess.getLastAccessTime();
                    d.setTimeInMillis(lastAccessTime);
                    dumpString(stream, "Session last access time: ", d.getTime().toString());
                }
            }
            // Printed after the session blocks in this layout, though still before the Server
            // Monitor banner.
            dumpString(stream, "Session timeout in mins: ", Integer.toString(sessionTimeoutInMins));
            dumpString(stream, "DB backup in days: ", Integer.toString(dbBackupInDays));

            stream.write((new String("--------------\r\n")).getBytes());
            stream.write((new String("Server Monitor\r\n")).getBytes());
            stream.write((new String("--------------\r\n")).getBytes());
            dumpString(stream, "Start time: ", startTime != null ? startTime.toString() : "");
            // the session loop above reuses the calendar, so reset it to the server time
            d.setTimeInMillis(currentTime);
            dumpString(stream, "Server current time: ", d.getTime().toString());
            dumpString(stream, "Server timezone: ", timeZone);
            dumpString(stream, "Server timezone offset: ", Integer.toString(timeOffset));

            stream.write((new String("--------------\r\n")).getBytes());
            stream.write((new String("Location Service Monitor\r\n")).getBytes());
            stream.write((new String("--------------\r\n")).getBytes());
            // Logging and retention settings sit under the Location Service Monitor banner here,
            // followed by the memory and element counters.
            dumpString(stream, "Log Modules: ", Integer.toString(logModules));
            dumpString(stream, "Log Level: ", logLevel != null ? logLevel.toString() : "null");
            dumpString(stream, "Days to keep events: ", Integer.toString(daysToKeepEvents));
            dumpString(stream, "Keep absent data in mins: ", Integer.toString(keepAbsentDataInMins));


            dumpString(stream, "Restarts: ", Long.toString(restarts));
            dumpString(stream, "Used Memory (bytes): ", Long.toString(usedMemory));
            dumpString(stream, "Allocated Memory (bytes): ", Long.toString(allocatedMemory));
            dumpString(stream, "Max Memory (bytes): ", Long.toString(maxMemory));
            dumpString(stream, "DB virtual memory (kbytes): ", Long.toString(dbVirtualMemory));
            dumpString(stream, "DB virtual memory limit (bytes): ", Long.toString(dbVirtualMemoryLimit));
            dumpString(stream, "DB disk memory (bytes): ", Long.toString(dbDiskMemory));
            dumpString(stream, "DB free size (kbytes): ", Long.toString(dbFreeSize));
            dumpString(stream, "Active Elements: ", Integer.toString(currActiveElements));
            dumpString(stream, "Active Clients: ", Integer.toString(activeClientCount));
            dumpString(stream, "Active Tags: ", Integer.toString(activeTagCount));
            dumpString(stream, "Active Rogue APs: ", Integer.toString(activeRogueAPCount));
            dumpString(stream, "Active Rogue Clients: ", Integer.toString(activeRogueClientCount));
            // Interferer counts take the place of the combined rogue counters printed by the other
            // layout, and the element total is labelled Active Elements rather than Total Active
            // Elements.
            dumpString(stream, "Active Interferers: ", Integer.toString(activeInterfererCount));
            dumpString(stream, "Active Elements Limit: ", Integer.toString(activeElementsLimit));
            dumpString(stream, "Active Sessions: ", Integer.toString(currActiveSessions));
            dumpString(stream, "Clients Not Tracked due to the limiting: ", Integer.toString(stationsNotTracked));
            dumpString(stream, "Tags Not Tracked due to the limiting: ", Integer.toString(tagsNotTracked));
            dumpString(stream, "Rogue APs Not Tracked due to the limiting: ", Integer.toString(rogueAPsNotTracked));
            dumpString(stream, "Rogue Clients Not Tracked due to the limiting: ", Integer.toString(rogueClientsNotTracked));
            dumpString(stream, "Interferers Not Tracked due to the limiting: ", Integer.toString(interferersNotTracked));
            dumpString(stream, "Total Elements Not Tracked due to the limiting: ", Integer.toString(totalNotTracked));
        }
    }

    /**
     * Delegates entirely to AesObject.clone and adds no copying of its own, so whatever copy depth
     * the parent provides applies to hwInfo, license and both lists as well.
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }


    /**
     * Returns the stored reference, possibly null; no code here fills or copies the list.
     */
    public List<MseServiceInfo> getServiceInfoList() {
        return serviceInfoList;
    }

    public void setServiceInfoList(List<MseServiceInfo> serviceInfoList) {
        this.serviceInfoList = serviceInfoList;
    }

    public int getActiveRogueAPCount() {
        return activeRogueAPCount;
    }

    public void setActiveRogueAPCount(int activeRogueAPCount) {
        this.activeRogueAPCount = activeRogueAPCount;
    }

    public int getActiveRogueClientCount() {
        return activeRogueClientCount;
    }

    public void setActiveRogueClientCount(int activeRogueClientCount) {
        this.activeRogueClientCount = activeRogueClientCount;
    }

    public int getRogueAPsNotTracked() {
        return rogueAPsNotTracked;
    }

    public void setRogueAPsNotTracked(int rogueAPsNotTracked) {
        this.rogueAPsNotTracked = rogueAPsNotTracked;
    }

    public int getRogueClientsNotTracked() {
        return rogueClientsNotTracked;
    }

    public void setRogueClientsNotTracked(int rogueClientsNotTracked) {
        this.rogueClientsNotTracked = rogueClientsNotTracked;
    }

    public int getActiveRogueCount() {
        return activeRogueCount;
    }

    public void setActiveRogueCount(int activeRogueCount) {
        this.activeRogueCount = activeRogueCount;
    }

    public int getRoguesNotTracked() {
        return roguesNotTracked;
    }

    public void setRoguesNotTracked(int roguesNotTracked) {
        this.roguesNotTracked = roguesNotTracked;
    }

    public int getActiveWirelessGuestClients() {
        return activeWirelessGuestClients;
    }

    public void setActiveWirelessGuestClients(int activeWirelessGuestClients) {
        this.activeWirelessGuestClients = activeWirelessGuestClients;
    }
}
