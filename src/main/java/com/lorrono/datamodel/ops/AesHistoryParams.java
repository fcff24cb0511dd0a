/*
 * Holds the history-recording settings for several object categories (AP, station, tag, rogue,
 * rogue AP, rogue client, wired station). Each category has a sampling interval in minutes and an
 * enabled flag, and all but AP also have a separate tracking flag; the archive length and prune
 * schedule are shared. The constructor calls clear(), which first resets inherited state and then
 * loads the defaults declared in AesHistoryParamsDefs, so every instance starts from the same
 * known values. Setters store values unchecked, and validate() is the step that reports interval
 * values below one minute into a caller-supplied buffer. dumpTo() renders the current values as
 * labelled text lines through the inherited dumpString helper.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.datamodel.cmn.AesObject;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Implements AesHistoryParamsDefs so the default constants and property keys are visible here
 * unqualified, which is how clear() names AP_DEF_INTERVAL and the rest.
 */
public class AesHistoryParams extends AesObject implements AesHistoryParamsDefs {
    // ----- AP History interval in mins -------
    private int apHistoryIntervalInMins;
    // ----- Client History interval in mins -------
    private int stationHistoryIntervalInMins;
    // ----- Rogue History interval in mins -------
    private int rogueHistoryIntervalInMins;
    // ----- Rogue AP History interval in mins -------
    private int rogueAPHistoryIntervalInMins;
    // ----- Rogue Client History interval in mins -------
    private int rogueClientHistoryIntervalInMins;
    // ----- Tag History interval in mins -------
    private int tagHistoryIntervalInMins;
    // ----- AP History enabled -------
    private boolean apHistoryEnabled;
    // ----- Client History enabled -------
    private boolean stationHistoryEnabled;
    // ----- Rogue History enabled -------
    private boolean rogueHistoryEnabled;
    // ----- Rogue AP History enabled -------
    private boolean rogueAPHistoryEnabled;
    // ----- Rogue Client History enabled -------
    private boolean rogueClientHistoryEnabled;
    // ----- Tag History enabled -------
    private boolean tagHistoryEnabled;
    // ----- History archive length in days -------
    private int archiveLenInDays;
    // ----- History prune hour -------
    private int pruneHour;
    // ----- History prune minute -------
    private int pruneMinute;
    // ------ History prunning interval in milli-seconds -----
    private int pruneIntervalInMsecs;
    // ----- History accuracy enabled -------
    private boolean historyAccuracyEnabled;
    // ----- Rogue History Tracking Enabled -------
    private boolean rogueHistoryTrackingEnabled;
    // ---------- Rogue AP History Tracking Enabled -------
    private boolean rogueAPHistoryTrackingEnabled;
    // ---------- Rogue Client History Tracking Enabled -------
    private boolean rogueClientHistoryTrackingEnabled;
    // ---- Station History TRacking Enalbed -----
    private boolean stationHistoryTrackingEnabled;
    // ----- Tag History Tracking Enabled -------
    private boolean tagHistoryTrackingEnabled;
    // ----- Interferer History Tracking Enalbed -----
    private boolean interfererHistoryTrackingEnabled;
    // ----- Track Floor Change Transitions -------
    private boolean trackFloorChangeTrasitions;
    // ----- Movement Area Spec -------
    private short   movementAreaSpec;
    // ----- Wired Station History Tracking Enabled -------
    private boolean wiredStationHistoryTrackingEnabled;
    // ----- Wired Station History interval in mins -------
    private int wiredStationHistoryIntervalInMins;
    // ----- Wired Station History enabled -------
    private boolean wiredStationHistoryEnabled;

    /**
     * Without this call the int fields would keep Java's default of 0, and validate() would then
     * report every interval it checks as below one minute.
     */
    public AesHistoryParams() {
        clear();
    }

    @Override
    public void clear() {
        // Inherited state is reset before this class's own fields, so calling clear() on an
        // existing instance restores both layers.
        super.clear();

        // Interval defaults are in minutes: AP_DEF_INTERVAL is 60 * 6 = 360, station is 120, tag
        // is 180 and wired station is 720.
        apHistoryIntervalInMins = AP_DEF_INTERVAL;
        stationHistoryIntervalInMins = STATION_DEF_INTERVAL;
        rogueHistoryIntervalInMins = ROGUE_DEF_INTERVAL;
        rogueAPHistoryIntervalInMins = ROGUE_AP_DEF_INTERVAL;
        rogueClientHistoryIntervalInMins = ROGUE_CLIENT_DEF_INTERVAL;
        tagHistoryIntervalInMins = TAG_DEF_INTERVAL;
        // Every category starts disabled, and enabling one is left to the setters.
        apHistoryEnabled         = false;
        stationHistoryEnabled    = false;
        rogueHistoryEnabled      = false;
        rogueAPHistoryEnabled      = false;
        rogueClientHistoryEnabled      = false;
        tagHistoryEnabled        = false;
        // With the defaults, archives keep 30 days and pruning is scheduled at hour 23, minute 50,
        // that is 23:50.
        archiveLenInDays         = DEFAULT_ARCHIVE_LEN;
        pruneHour                = DEFAULT_PRUNE_HOUR;
        pruneMinute                = DEFAULT_PRUNE_MIN;
        // The default is 1000 * 60 * 60 * 24 = 86,400,000 ms, one day; the field is an int, so the
        // largest interval it can hold is 2,147,483,647 ms, about 24.8 days.
        pruneIntervalInMsecs = DEFAULT_PRUNE_INTERVAL_IN_MSECS;
        historyAccuracyEnabled = false;
        rogueHistoryTrackingEnabled = false;
        rogueAPHistoryTrackingEnabled = false;
        rogueClientHistoryTrackingEnabled = false;
        stationHistoryTrackingEnabled = false;
        tagHistoryTrackingEnabled = false;
        interfererHistoryTrackingEnabled = false;
        // This is the only flag clear() sets to true, so floor-change transitions are tracked
        // unless a caller turns them off.
        trackFloorChangeTrasitions = true;
        // DEFAULT_MOVEMENT_AREA is declared as a short (60), so it fits the short field without a
        // cast.
        movementAreaSpec = DEFAULT_MOVEMENT_AREA;
        wiredStationHistoryTrackingEnabled = false;
        wiredStationHistoryIntervalInMins = WIREDSTATION_DEF_INTERVAL;
        wiredStationHistoryEnabled = false;
    }

    public int getAPHistoryIntervalInMins() {
        return apHistoryIntervalInMins;
    }

    /**
     * The value is stored as given, with no range check in the setter.
     */
    public void setAPHistoryIntervalInMins(int apHistoryIntervalInMins) {
        this.apHistoryIntervalInMins = apHistoryIntervalInMins;
    }

    public int getStationHistoryIntervalInMins() {
        return stationHistoryIntervalInMins;
    }

    /**
     * The value is stored as given; a value below 1 is accepted here and only surfaces when
     * validate() runs.
     */
    public void setStationHistoryIntervalInMins(int stationHistoryIntervalInMins) {
        this.stationHistoryIntervalInMins = stationHistoryIntervalInMins;
    }

    public int getTagHistoryIntervalInMins() {
        return tagHistoryIntervalInMins;
    }

    public void setTagHistoryIntervalInMins(int tagHistoryIntervalInMins) {
        this.tagHistoryIntervalInMins = tagHistoryIntervalInMins;
    }

    public void setAPHistoryEnabled(boolean apHistoryEnabled) {
        this.apHistoryEnabled = apHistoryEnabled;
    }

    /**
     * The AP, station, tag and rogue enabled flags are read through get-prefixed accessors. The
     * rogue AP, rogue client and wired station enabled flags and every tracking flag use
     * is-prefixed ones.
     */
    public boolean getAPHistoryEnabled() {
        return apHistoryEnabled;
    }

    public void setStationHistoryEnabled(boolean stationHistoryEnabled) {
        this.stationHistoryEnabled = stationHistoryEnabled;
    }

    public boolean getStationHistoryEnabled() {
        return stationHistoryEnabled;
    }

    public void setTagHistoryEnabled(boolean tagHistoryEnabled) {
        this.tagHistoryEnabled = tagHistoryEnabled;
    }

    public boolean getTagHistoryEnabled() {
        return tagHistoryEnabled;
    }

    public int getArchiveLenInDays() {
        return archiveLenInDays;
    }

    /**
     * Archive length is in days and, like the prune hour and minute below, is stored without a
     * range check.
     */
    public void setArchiveLenInDays(int archiveLenInDays) {
        this.archiveLenInDays = archiveLenInDays;
    }

    public int getPruneHour() {
        return pruneHour;
    }

    public void setPruneHour(int pruneHour) {
        this.pruneHour = pruneHour;
    }

    public int getPruneMinute() {
        return pruneMinute;
    }

    public void setPruneMinute(int pruneMinute) {
        this.pruneMinute = pruneMinute;
    }

    public int getPruneIntervalInMsecs() {
        return pruneIntervalInMsecs;
    }

    /**
     * The value is in milliseconds, not minutes like the history intervals; one day is 86,400,000.
     */
    public void setPruneIntervalInMsecs(int pruneIntervalInMsecs) {
        this.pruneIntervalInMsecs = pruneIntervalInMsecs;
    }

    /**
     * Checks six interval fields in turn, appends one message for each field that fails, and
     * returns false if any failed. With station at 0 and tag at -5, the buffer gains "Station
     * history interval is less than 1 minute, Tag history interval is less than 1 minute" and the
     * result is false. When every checked interval is at least 1 the buffer is never touched, so a
     * null buffer only throws once a check fails.
     */
    public boolean validate( StringBuffer buffer ) {
        // res also records whether a message has already been written, which decides when a
        // separator is needed.
        boolean res = true;
        if ( stationHistoryIntervalInMins < 1 ) {
            buffer.append( "Station history interval is less than 1 minute" );
            res = false;
        }
        if ( tagHistoryIntervalInMins < 1 ) {
            // The separator depends on res, not on the buffer's length, so any text the caller put
            // in the buffer beforehand is followed directly by the first message with no
            // separator.
            if ( !res )
                buffer.append( ", " );
            buffer.append( "Tag history interval is less than 1 minute" );
            res = false;
        }
        if ( rogueHistoryIntervalInMins < 1 ) {
            if ( !res )
                buffer.append( ", " );
            buffer.append( "Rogue history interval is less than 1 minute" );
            res = false;
        }
        if ( rogueAPHistoryIntervalInMins < 1 ) {
            if ( !res )
                buffer.append( ", " );
            buffer.append( "Rogue AP history interval is less than 1 minute" );
            res = false;
        }
        if ( rogueClientHistoryIntervalInMins < 1 ) {
            if ( !res )
                buffer.append( ", " );
            buffer.append( "Rogue Client history interval is less than 1 minute" );
            res = false;
        }
        // The wired station check reports itself as "Wired Client" in the message text.
        if ( wiredStationHistoryIntervalInMins < 1 ) {
            if ( !res )
                buffer.append( ", " );
            buffer.append( "Wired Client history interval is less than 1 minute" );
            res = false;
        }
        return res;
    }

    /**
     * Writes a three-line header, then one labelled line per setting through the inherited
     * dumpString, in the order of the statements below.
     */
    @Override
    public void dumpTo( OutputStream stream ) throws IOException {
        // The assert is checked only when assertions are enabled with -ea; otherwise a null stream
        // fails with NullPointerException at the first write.
        assert stream != null;
        // getBytes() with no argument encodes with the platform default charset, and each header
        // line ends in CRLF.
        stream.write( new String( "--------------\r\n" ).getBytes() );
        stream.write( new String( "History Params\r\n" ).getBytes() );
        stream.write( new String( "--------------\r\n" ).getBytes() );
        dumpString( stream, "Station history enabled: ", Boolean.toString( stationHistoryEnabled ) );
        dumpString( stream, "Tag history enabled: ", Boolean.toString( tagHistoryEnabled ) );
        dumpString( stream, "Rogue history enabled: ", Boolean.toString( rogueHistoryEnabled ) );
        dumpString( stream, "Rogue AP history enabled: ", Boolean.toString( rogueAPHistoryEnabled) );
        dumpString( stream, "Rogue Client history enabled: ", Boolean.toString( rogueClientHistoryEnabled) );
        dumpString( stream, "Station history interval in mins: ", Integer.toString( stationHistoryIntervalInMins ) );
        dumpString( stream, "Tag history interval in mins: ", Integer.toString( tagHistoryIntervalInMins ) );
        dumpString( stream, "Rogue history interval in mins: ", Integer.toString( rogueHistoryIntervalInMins ) );
        dumpString( stream, "Rogue AP history interval in mins: ", Integer.toString( rogueAPHistoryIntervalInMins ));
        dumpString( stream, "Rogue Client history interval in mins: ", Integer.toString( rogueClientHistoryIntervalInMins) );
        dumpString( stream, "Archive length in days: ", Integer.toString( archiveLenInDays ) );
        dumpString( stream, "Prune hour: ", Integer.toString( pruneHour ) );
        dumpString( stream, "Prune minute: ", Integer.toString( pruneMinute ) );
        dumpString( stream, "Prune interval in msecs: ", Integer.toString( pruneIntervalInMsecs ) );
        dumpString( stream, "History Accuracy Enabled: ", Boolean.toString( historyAccuracyEnabled ) );
        dumpString( stream, "Rogue History Tracking Enabled: ", Boolean.toString( rogueHistoryTrackingEnabled ) );
        dumpString( stream, "Rogue AP History Tracking Enabled: ", Boolean.toString( rogueAPHistoryTrackingEnabled ) );

        dumpString( stream, "Rogue Client History Tracking Enabled: ", Boolean.toString( rogueClientHistoryTrackingEnabled ) );
        dumpString( stream, "Station History Tracking Enabled: ", Boolean.toString( stationHistoryTrackingEnabled ) );
        dumpString( stream, "Tag History Tracking Enabled: ", Boolean.toString( tagHistoryTrackingEnabled ) );
        dumpString( stream, "Interferer History Tracking Enabled: ", Boolean.toString( interfererHistoryTrackingEnabled ) );
        dumpString( stream, "Track Floor Change Trasitions: ", Boolean.toString( trackFloorChangeTrasitions ) );
        // The short value widens to int for Integer.toString.
        dumpString( stream, "Movement Area Spec: ", Integer.toString( movementAreaSpec ) );
        // This label reports the wired station tracking flag, not a separate location-change
        // setting.
        dumpString( stream, "Wired Client Location Changes: ", Boolean.toString( wiredStationHistoryTrackingEnabled ) );
        dumpString( stream, "Wired Client history interval in mins: ", Integer.toString( wiredStationHistoryIntervalInMins ) );
        dumpString( stream, "Wired Client history enabled: ", Boolean.toString( wiredStationHistoryEnabled ) );
    }

    public boolean isHistoryAccuracyEnabled() {
        return historyAccuracyEnabled;
    }

    public void setHistoryAccuracyEnabled( boolean historyAccuracyEnabled ) {
        this.historyAccuracyEnabled = historyAccuracyEnabled;
    }

    public boolean isTrackFloorChangeTrasitions() {
        return trackFloorChangeTrasitions;
    }

    public void setTrackFloorChangeTrasitions( boolean trackFloorChangeTrasitions ) {
        this.trackFloorChangeTrasitions = trackFloorChangeTrasitions;
    }

    public short getMovementAreaSpec() {
        return movementAreaSpec;
    }

    public void setMovementAreaSpec( short movementAreaSpec ) {
        this.movementAreaSpec = movementAreaSpec;
    }

    public boolean isStationHistoryTrackingEnabled() {
        return stationHistoryTrackingEnabled;
    }

    public void setStationHistoryTrackingEnabled( boolean stationHistoryTrackingEnabled ) {
        this.stationHistoryTrackingEnabled = stationHistoryTrackingEnabled;
    }

    public boolean isTagHistoryTrackingEnabled() {
        return tagHistoryTrackingEnabled;
    }

    public void setTagHistoryTrackingEnabled( boolean tagHistoryTrackingEnabled ) {
        this.tagHistoryTrackingEnabled = tagHistoryTrackingEnabled;
    }

    public boolean isInterfererHistoryTrackingEnabled() {
        return interfererHistoryTrackingEnabled;
    }

    public void setInterfererHistoryTrackingEnabled( boolean interfererHistoryTrackingEnabled ) {
        this.interfererHistoryTrackingEnabled = interfererHistoryTrackingEnabled;
    }

    public boolean isWiredStationHistoryTrackingEnabled() {
        return wiredStationHistoryTrackingEnabled;
    }

    /**
     * The parameter is named for wired clients but is stored in the wired station tracking field
     * read by isWiredStationHistoryTrackingEnabled.
     */
    public void setWiredStationHistoryTrackingEnabled( boolean wiredClientHistoryTrackingEnabled ) {
        this.wiredStationHistoryTrackingEnabled = wiredClientHistoryTrackingEnabled;
    }

    public int getWiredStationHistoryIntervalInMins() {
        return wiredStationHistoryIntervalInMins;
    }

    public void setWiredStationHistoryIntervalInMins( int wiredClientHistoryIntervalInMins ) {
        this.wiredStationHistoryIntervalInMins = wiredClientHistoryIntervalInMins;
    }

    public boolean isWiredStationHistoryEnabled() {
        return wiredStationHistoryEnabled;
    }

    public void setWiredStationHistoryEnabled( boolean wiredClientHistoryEnabled ) {
        this.wiredStationHistoryEnabled = wiredClientHistoryEnabled;
    }

    // ------- Rogue AP
    public int getRogueAPHistoryIntervalInMins() {
        // Rogue AP settings come as three independent values (an interval, an enabled flag and a
        // tracking flag), and setting one does not change the others.
        return rogueAPHistoryIntervalInMins;
    }

    public void setRogueAPHistoryIntervalInMins( int rogueAPHistoryIntervalInMins ) {
        this.rogueAPHistoryIntervalInMins = rogueAPHistoryIntervalInMins;
    }

    public boolean isRogueAPHistoryEnabled() {
        return rogueAPHistoryEnabled;
    }

    public void setRogueAPHistoryEnabled( boolean rogueAPHistoryEnabled ) {
        this.rogueAPHistoryEnabled = rogueAPHistoryEnabled;
    }
    
    public boolean isRogueAPHistoryTrackingEnabled() {
        return rogueAPHistoryTrackingEnabled;
    }

    public void setRogueAPHistoryTrackingEnabled( boolean rogueAPHistoryTrackingEnabled ) {
        this.rogueAPHistoryTrackingEnabled = rogueAPHistoryTrackingEnabled;
    }
    
    // ------- Rogue Client
    public int getRogueClientHistoryIntervalInMins() {
        // Rogue client settings mirror the rogue AP trio, and validate() checks this interval on
        // its own.
        return rogueClientHistoryIntervalInMins;
    }

    public void setRogueClientHistoryIntervalInMins( int rogueClientHistoryIntervalInMins ) {
        this.rogueClientHistoryIntervalInMins = rogueClientHistoryIntervalInMins;
    }

    public boolean isRogueClientHistoryEnabled() {
        return rogueClientHistoryEnabled;
    }

    public void setRogueClientHistoryEnabled( boolean rogueClientHistoryEnabled ) {
        this.rogueClientHistoryEnabled = rogueClientHistoryEnabled;
    }
    
    public boolean isRogueClientHistoryTrackingEnabled() {
        return rogueClientHistoryTrackingEnabled;
    }

    public void setRogueClientHistoryTrackingEnabled( boolean rogueClientHistoryTrackingEnabled ) {
        this.rogueClientHistoryTrackingEnabled = rogueClientHistoryTrackingEnabled;
    }

    public int getRogueHistoryIntervalInMins() {
        // The general rogue history settings are kept apart from the rogue AP and rogue client
        // ones, and validate() checks all three of these intervals independently.
        return rogueHistoryIntervalInMins;
    }

    public void setRogueHistoryIntervalInMins( int rogueHistoryIntervalInMins ) {
        this.rogueHistoryIntervalInMins = rogueHistoryIntervalInMins;
    }

    /**
     * Uses the get prefix, unlike the is-prefixed tracking accessor for the same category just
     * below.
     */
    public boolean getRogueHistoryEnabled() {
        return rogueHistoryEnabled;
    }

    public void setRogueHistoryEnabled( boolean rogueHistoryEnabled ) {
        this.rogueHistoryEnabled = rogueHistoryEnabled;
    }
    
    public boolean isRogueHistoryTrackingEnabled() {
        return rogueHistoryTrackingEnabled;
    }

    public void setRogueHistoryTrackingEnabled( boolean rogueHistoryTrackingEnabled ) {
        this.rogueHistoryTrackingEnabled = rogueHistoryTrackingEnabled;
    }

}
