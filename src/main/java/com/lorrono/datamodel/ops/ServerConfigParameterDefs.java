/*
 * Catalogues the server's configuration parameters as enum constants. Each constant holds a lookup
 * key, a default value stored as a string, a ServerParamCategory group, a help text for the
 * command-line interface and a flag that hides it from that interface. Code that reads a value
 * parses the string itself into an integer, float, boolean or space-separated list. fromKey turns
 * a textual key back into its constant. setDefaultValue changes the default on the single shared
 * constant, so every later caller of defaultValue() in the JVM sees the new string.
 */
package com.lorrono.datamodel.ops;

import com.lorrono.common.util.ConfigParameter;

public interface ServerConfigParameterDefs {
	String CLASSNAME = "ServerConfigParameter";

	String PARAMETER_NAME = "parameterName";
	String PARAMETER_VALUE = "parameterValue";
	/**
	 * Marker used as the default of SYNC_OBSTACLES_LIMIT and the three RSSI window parameters. For
	 * those four, the number shown in the help text is not stored anywhere in the constant, so a
	 * reader that parses the value as a number has to test for this marker first.
	 */
	String NOT_CONFIGURED_VALUE = "not-configured";

	/**
	 * Grouping tag that each ServerConfigParam picks in its third constructor argument, so a
	 * caller can list or filter parameters by group through getCategory(). The trailing comma
	 * after the last value is legal Java.
	 */
	enum ServerParamCategory {
		UNKNOWN,
                GENERAL,
                LOGGING,
                DATABASE,
                EVENT_NOTIFICATIONS,
                NMSP,
                LOCATION,
                POST_CALC,
                HISTORY,
                STATISTICS,
	}

	/**
	 * Each constant passes five arguments in this order: key, default, category, CLI help text and
	 * the hidden-to-CLI flag. A constant's name and its key follow no shared pattern
	 * (DISABLE_NMSP_AUTH has the key "unauthenticated-nmsp"), so textual input must be resolved
	 * with fromKey rather than valueOf or name().
	 */
	enum ServerConfigParam implements ConfigParameter {
		// database parameters
		SQL_DEBUG("sql-debug", "false", ServerParamCategory.DATABASE, "[enable|disable] : default disable", false),
                // general parameters

                SYNC_OBSTACLES_LIMIT("sync-obstacles-limit", NOT_CONFIGURED_VALUE, ServerParamCategory.GENERAL,
                        "[integer value: default 50000]", false),
                TRUSTED_HOST_KEY("trusted-host-key", "", ServerParamCategory.GENERAL, "[trusted host key value]",
                        false),
                LIMIT_RESULT_SET_FOR_APIS("limit-result-set-for-apis", "true", ServerParamCategory.GENERAL,
                        "[enable|disable] : default disable", false),

		// logging parameters
		LOG_FILE_MAX_SIZE("log-file-max-size-mega-bytes", "10000000", ServerParamCategory.LOGGING, "[integer value: default 10MB]", false),
		SERVER_EVENTS_COMMIT_INTERVAL("server-event-commit-interval-minutes", "2", ServerParamCategory.LOGGING, "[integer value: default 2]", false),
                MAX_NUMBER_OF_SERVER_EVENTS("max-number-of-server-events", "1000", ServerParamCategory.LOGGING, "[integer value: default 1000]", false),
		NUMBER_OF_LOG_FILES("number-of-log-files", "5", ServerParamCategory.LOGGING, "[integer value: default 5]", false),
                /**
                 * This constant, NUMBER_OF_ERROR_LOGS and CIRCULAR_LOG_BUFFER_SIZE pass true as
                 * the last argument. isHiddenToCli() therefore reports them as hidden, while they
                 * still keep a key and a default and fromKey still finds them.
                 */
                ERROR_LOG_FILE_MAX_SIZE("error-log-file-max-size-mega-bytes", "10000000", ServerParamCategory.LOGGING,
                        "[integer value : default 10MB]", true),
                NUMBER_OF_ERROR_LOGS("number-of-error-log-files", "10", ServerParamCategory.LOGGING, "[integer value : default 10]", true),
		CIRCULAR_LOG_BUFFER_SIZE("circular-log-buffer-size", "1", ServerParamCategory.LOGGING, "[integer value : default 1]", true),
                /**
                 * The help text describes a value made of the enable/disable word followed by up
                 * to five MAC addresses, so the stored string can hold more than one word even
                 * though its default is "false".
                 */
                ENABLE_MAC_LOGGING("mac-logging", "false", ServerParamCategory.LOGGING,
                        "[enable|disable]  <mac-addr-1> <mac-addr-2> ... <mac-addr-5>", false),
                ADVANCED_DEBUG("advanced-debug", "false", ServerParamCategory.LOGGING, "[enable|disable] : default disable", false),
                WRITE_CLIENT_INFO_DEBUG_TO_FILE("write-client-info-debug-to-file", "false", ServerParamCategory.LOGGING,
                        "[enable|disable] : default disable", false),
                SNMP_DEBUG("snmp-debug", "false", ServerParamCategory.LOGGING, "[enable|disable] : default disable", false),

		// notification event related parameters
                NOTIF_EVENT_LOW_TRAFFIC_THRESHOLD("notif-event-low-traffic-threshold-percentage", "20",
                        ServerParamCategory.EVENT_NOTIFICATIONS, "[integer value: default 20]", false),
                /**
                 * The low-traffic and high-traffic thresholds are percentages, with defaults of 20
                 * and 70, so by default the low threshold sits below the high one.
                 */
                NOTIF_EVENT_HIGH_TRAFFIC_THRESHOLD("notif-event-high-traffic-threshold-percentage", "70",
                        ServerParamCategory.EVENT_NOTIFICATIONS, "[integer value: default 70]", false),
                DOWN_NB_DESTINATION_INITIAL_RETRY_INTERVAL_MINS("down-northbound-destination-status-initial-retry-interval-in-minutes", "30",
                        ServerParamCategory.EVENT_NOTIFICATIONS, "[integer value: default 30]", false),
                DOWN_NB_DESTINATION_DELAYED_RETRY_INTERVAL_MINS("down-northbound-destination-status-delayed-retry-interval-in-minutes", "10",
                        ServerParamCategory.EVENT_NOTIFICATIONS, "[integer value: default 10]", false),
                MAX_NB_DESTINATIONS("max-northbound-destinations", "5", ServerParamCategory.EVENT_NOTIFICATIONS, "[integer value: default 5]", false),
		IMMEDIATE_NB_NOTIFICATION("immediate-nb-notification", "false", ServerParamCategory.EVENT_NOTIFICATIONS,
                        "[enable|disable] : default disable", false),
		FORWARD_NB_NOTIFICATION_WITHOUT_LOCATION("forward-nb-notification-without-location", "false",
                        ServerParamCategory.EVENT_NOTIFICATIONS, "[enable|disable] : default disable", false),
                NOTIFICATION_RESPONSE_TIMEOUT_IN_SECONDS("notification-response-timeout-in-seconds", "60",
                        ServerParamCategory.EVENT_NOTIFICATIONS, "[integer value: default 60]", false),

		// nmsp params
		USE_PLAIN_NMSP("plain-nmsp", "false", ServerParamCategory.NMSP, "[enable|disable] : default disable", true),
		/**
		 * In the NMSP group, plain-nmsp, unencrypted-nmsp, nmsp-listener and the two size
		 * parameters pass true for hiddenToCli, and the other NMSP entries pass false.
		 */
		DISABLE_NMSP_AUTH("unauthenticated-nmsp", "false", ServerParamCategory.NMSP, "[enable|disable] : default disable", false),
		USE_NULL_CIPHER("unencrypted-nmsp", "false", ServerParamCategory.NMSP, "[enable|disable] : default disable", true),
		ENABLE_NMSP_DEBUG("nmsp-debug", "false", ServerParamCategory.NMSP, "[enable|disable] : default disable", false),
		ENABLE_NMSP_LISTENER("nmsp-listener", "false", ServerParamCategory.NMSP, "[enable|disable] : default disable", true),
		FORCE_SSL_CONNECTION("force-ssl-connection", "false", ServerParamCategory.NMSP, "[enable|disable] : default disable", false),
                /**
                 * The payload-size and fragment-size defaults are both the string "16000".
                 */
                NMSP_MAX_PAYLOAD_SIZE("nmsp-max-payload-size", "16000", ServerParamCategory.NMSP, "[enable|disable] : default disable", true),
                NMSP_FRAGMENT_SIZE("nmsp-fragment-size", "16000", ServerParamCategory.NMSP, "[enable|disable] : default disable", true),
                FORWARD_NOTIFS_WO_SERVICE_DESCRIPTOR("forward-nmsp-notification-without-service-descriptor", "false",
                        ServerParamCategory.NMSP, "[enable|disable] : default disable", false),

                // echo and neighbor dead intervals
                NMSP_ECH0_INTERVAL_IN_SECS("nmsp-echo-interval-in-seconds", "15", ServerParamCategory.NMSP,
                        "[integer value: default 15, range (1,120)]", false),
                /**
                 * The neighbor-dead default of 30 is twice the echo default of 15. The help texts
                 * give ranges of (1,120) and (1,240), but nothing in this enum checks them, so any
                 * range check lies with the code that reads the value.
                 */
                NMSP_NEIGHBOR_DEAD_INTERVAL_IN_SECS("nmsp-neighbor-dead-interval-in-seconds", "30", ServerParamCategory.NMSP,
                        "[integer value: default 30, range (1,240)]", false),
                // retransmission and response times
                NMSP_RESPONSE_IN_SECS("nmsp-response-in-seconds", "1", ServerParamCategory.NMSP, "[integer value: " +
                        "default 1], range (1,600)", false),
                NMSP_RETRANSMIT_INTERVAL_IN_SECS("nmsp-retransmit-interval-in-seconds", "3", ServerParamCategory.NMSP,
                        "[integer value: default 3], range (1,600)", false),
                /**
                 * The retransmit count's help range of (0,16) includes zero, unlike the
                 * neighbouring NMSP timing ranges, which start at 1.
                 */
                NMSP_MAX_RETRANSMITS("nmsp-max-retransmits", "5", ServerParamCategory.NMSP,
                        "[integer value: default 5], range (0,16)", false),

		// location engine params
		LATENCY_CALCULATION("latency-calculation", "false", ServerParamCategory.LOCATION, "[enable|disable] : default disable", false),
		MOBILE_NODE_INACTIVE_TIME_IN_MINS("mobile-node-inactive-time-in-minutes", "20", ServerParamCategory.LOCATION, "[integer value: default 20]", false),
		NON_TAG_INACTIVE_TIME_MINS("non-tag-mobile-node-inactive-time-mins", "20", ServerParamCategory.LOCATION, "[integer value: default 20]", true),
		TAG_INACTIVE_TIME_MINS("tag-inactive-time-in-minutes", "60", ServerParamCategory.LOCATION, "[integer value: default 60]", false),
		/**
		 * Help text marks this as a float, so its default "10" must be parsed as a floating-point
		 * value rather than an int.
		 */
		NEAR_WEIGHT_CUTOFF_PERCENTAGE("near-weight-cutoff-percentage", "10", ServerParamCategory.LOCATION, "[float value: default 10]", false),
		/**
		 * The default is a negative number held as the string "-90", so it needs a signed parse.
		 */
		NMSP_MIN_RSSI_CUTOFF("nmsp-min-rssi-cutoff", "-90", ServerParamCategory.LOCATION, "[integer value: default -90]", false),
		USE_PURE_WEIGHTED_METRIC("pure-weighted-metric", "true", ServerParamCategory.LOCATION, "[enable|disable] : default enable", false),
                /**
                 * The default holds five integers separated by spaces. A reader splits the string
                 * on spaces and parses each part, so "1 3 1 1 1" yields the five values 1, 3, 1, 1
                 * and 1.
                 */
                AP_WEIGHTS_FOR_INTERFLOOR("ap-weights-for-interfloor", "1 3 1 1 1", ServerParamCategory.LOCATION,
                        "[integer weights separated by space: default 1 3 1 1]", false),

                /**
                 * This parameter and the next two default to NOT_CONFIGURED_VALUE rather than a
                 * number. When the stored value still equals that marker, the reader must supply
                 * the numeric fallback itself.
                 */
                FRESH_RSSI_WINDOW_MILLI_SEC("nmsp-fresh-rssi-window-milli-seconds", NOT_CONFIGURED_VALUE,
                        ServerParamCategory.LOCATION, "[integer value: default 10000]", false),
                GENERIC_RSSI_AGG_WINDOW_MILLI_SEC("nmsp-rssi-aggregation-window-milli-seconds", NOT_CONFIGURED_VALUE,
                        ServerParamCategory.LOCATION, "[integer value: default 9000]", false),
                SPECTRUM_RSSI_AGG_WINDOW_MILLI_SEC("spectrum-rssi-aggregation-window-seconds", NOT_CONFIGURED_VALUE,
                        ServerParamCategory.LOCATION, "[integer value: default 10000]", false),
                INFO_AGG_WINDOW_SEC("nmsp-info-aggregation-window-milli-seconds", "10", ServerParamCategory.LOCATION,
                        "[integer value: default 10]", false),
                STATS_AGG_WINDOW_MINS("nmsp-stats-aggregation-window-mins", "5", ServerParamCategory.LOCATION,
                        "[integer value: default 5]", false),
                /**
                 * The keys of this constant and the next give milliseconds, so their defaults mean
                 * 500 ms and 200 ms.
                 */
                TAG_RSSI_AGG_WINDOW_MILLI_SEC("nmsp-tag-rssi-aggregation-window-milli-seconds", "500",
                        ServerParamCategory.LOCATION, "[integer value: default 500]", false),
                ENGINE_LOC_AGG_WINDOW_MILLI_SEC("nmsp-engine-location-aggregation-window-milli-seconds", "200",
                        ServerParamCategory.LOCATION, "[integer value: default 200]", false),

                MAX_ENGINE_LOC_PER_MAC("max-engine-location-entries-per-mac", "5", ServerParamCategory.LOCATION,
                        "[integer value: default 5]", false),
                MAX_TAG_ENTRIES_PER_MAC("nmsp-tag-entries-per-mac", "5", ServerParamCategory.LOCATION,
                        "[integer value: default 5]", false),
                SAVE_AP_HEATMAP_EVEN_ON_FAIURE("save-ap-heatmaps-without-floor-level-heatmap-integrity", "false",
                        ServerParamCategory.LOCATION, "[enable|disable] : default disable", false),
                HEATMAP_SANITY_CHECK_TRIGGER_RATE_MINS("heatmap-sanity-check-trigger-rate-in-minutes", "120",
                        ServerParamCategory.LOCATION, "[integer value: default 120 minutes]", false),
                MARKED_NODE_DELETION_TRIGGER_COUNTER("marked-node-deletion-trigger-counter", "1000000",
                        ServerParamCategory.LOCATION, "[integer value: default 1 million]", false),
                PROBING_CLIENT_INACTIVE_TIME_IN_SECONDS("probing-client-inactive-time-in-seconds", "300",
                        ServerParamCategory.LOCATION, "[integer value: default 300]", false),
                RSSI_CACHE_ALLOWANCE_IN_PERCENT("rssi-cache-allowance-in-percent", "110",
                        ServerParamCategory.LOCATION, "[integer value: default 110]", false),
                /**
                 * According to its help text, -1 means no limit, so a reader of this value has to
                 * treat -1 as a special case.
                 */
                MAX_PER_NODE_RSSI_ENTRIES("max-per-node-rssi-entries", "50", ServerParamCategory.LOCATION,
                        "[integer value: default 50 (-1 for no limit)]", false),

                /**
                 * This parameter defaults to enabled and is also hidden from the CLI.
                 */
                NO_CALC_FORCED_WHEN_NO_REDIRECTION("no-calc-forced-when-no-redirection", "true",
                        ServerParamCategory.LOCATION,
                        "[enable|disable] : default enable", true),

                /**
                 * This switch pairs with the two settings that follow it, which hold the buffer
                 * count (3) and the storage time (2000) for sequence-number ordering.
                 */
                ENABLE_SEQUENCE_NUM_ORDERING_FOR_TAG_NOTIFICATIONS("enable-sequence-num-ordering-for-tag-notifications",
                        "false", ServerParamCategory.LOCATION, "[enable|disable] : default disable", false),
		// for sequence number-based tag notification ordering
		MAX_TAG_NOTIFICATIONS_BUFFERED_FOR_SEQ_ORDERING("maximum-tag-notifications-buffered-for-seq-ordering", "3",
                        ServerParamCategory.LOCATION, "[integer value: default 3]", false),
		MAX_PAYLOAD_STORAGE_TIME_FOR_SEQ_NUM_ORDERING("max-payload-storage-time-for-seq-num-ordering", "2000",
                        ServerParamCategory.LOCATION, "[integer value: default 2000]", false),

                /**
                 * The key gives the unit in thousands; read that way, the default 100 stands for
                 * 100 × 1000 = 100,000.
                 */
                SECONDARY_INFO_DATA_LIMIT_IN_THOUSANDS("secondary-info-data-limit-in-thousands", "100",
                        ServerParamCategory.LOCATION, "[integer value: default 100]", false),

                MATLAB_CHECKING("matlab-checking", "false", ServerParamCategory.LOCATION,
                        "[enable|disable] : default disable", true),

                // reference tag related
                REF_TAG_CALIB_WAKEUP_TIME_IN_SECS("ref-tag-calibation-wakeup-time-in-seconds", "300",
                        ServerParamCategory.LOCATION, "[integer value: default 50]", true),
                /**
                 * Both reference-tag parameters pass true for hiddenToCli.
                 */
                REF_TAG_COLLECTION_PERIOD_IN_MINS("ref-tag-collection-period-in-minutes", "30",
                        ServerParamCategory.LOCATION, "[integer value: default 50]", true),

                // SPECTRUM monitor
                SPECTRUM_MONITOR_MODE_AP_CLUSTERING_DISTANCE("spectrum-monitor-mode-ap-clustering-distance", "150",
                        ServerParamCategory.LOCATION, "[integer value: default 150]", false),                // [post-calculator-related configurations]
		/**
		 * The keys in this group are phrased as negations, so a value of "true" switches the named
		 * step off. With the defaults shown, closest-AP and closest-marker computation are off,
		 * and the other four steps stay on.
		 */
		POST_CALC_DISABLE_CALC_EVENTS("no-calc-events", "false", ServerParamCategory.POST_CALC, "[enable|disable] : default disable", false),
		POST_CALC_DISABLE_GENERIC_NOTIFICATIONS("no-generic-notifications", "false", ServerParamCategory.POST_CALC, "[enable|disable] : default disable", false),
		POST_CALC_DISABLE_DUMMY_INFO_CREATE("no-dummy-info-create", "false", ServerParamCategory.POST_CALC, "[enable|disable] : default disable", false),
		POST_CALC_DISABLE_CACHE_RAW_LOCATION("no-cache-raw-location", "false", ServerParamCategory.POST_CALC, "[enable|disable] : default disable", false),
                POST_CALC_DISABLE_CLOSEST_AP_COMPUTATION("no-closest-ap-computation", "true", ServerParamCategory.POST_CALC, "[enable|disable] : default enable", false),
                POST_CALC_DISABLE_CLOSEST_MARKER_COMPUTATION("no-closest-marker-computation", "true", ServerParamCategory.POST_CALC, "[enable|disable] : default enable", false),

                // history-related parameters
                HISTORY_MSG_QUEUE_SIZE("history-msg-queue-size", "1000", ServerParamCategory.HISTORY,
                        "[integer value: default 1000]", false),
                /**
                 * Both pruning values are given in thousands by their keys: the default limit of
                 * 1000 and size of 100 stand for 1,000,000 and 100,000.
                 */
                HISTORY_PRUNING_LIMIT_IN_THOUSANDS("history-pruning-limit-in-thousands", "1000",
                        ServerParamCategory.HISTORY, "[integer value: default 1000]", false),
                HISTORY_PRUNING_SIZE_IN_THOUSANDS("history-pruning-size-in-thousands", "100", ServerParamCategory.HISTORY,
                        "[integer value: default 100]", false);

		/**
		 * These fields are package-private and not final. key and category are set only by the
		 * constructor, while defaultValue can be replaced later through setDefaultValue.
		 */
		String key;
		String defaultValue;
		String cliConfigHelpStatement;
		boolean hiddenToCli;
                /**
                 * The GENERAL initializer is always overwritten, because every constant goes
                 * through the one constructor, which assigns category. Passing null there would
                 * store null.
                 */
                ServerParamCategory category = ServerParamCategory.GENERAL;

		/**
		 * The arguments arrive as key, default, category, help, hidden, and they are assigned in a
		 * different order. That order does not matter, since each one goes to its own field.
		 */
		ServerConfigParam(String key, String defaultValue, ServerParamCategory category, String cliConfigHelpStatement, boolean hiddenToCli) {
			this.key = key;
			this.defaultValue = defaultValue;
			this.cliConfigHelpStatement = cliConfigHelpStatement;
                        this.category = category;
			this.hiddenToCli = hiddenToCli;
		}

		/**
		 * Returns the current default, which is the string given in the constant unless
		 * setDefaultValue has replaced it.
		 */
		public String defaultValue() {
			return defaultValue;
		}

		public String key() {
			return key;
		}
                
                /**
                 * Enum constants exist once per class loader, so this change is shared with every
                 * holder of the constant. The key is unchanged, so fromKey still finds the
                 * constant.
                 */
                public void setDefaultValue(String defaultValue) {
                    this.defaultValue = defaultValue;
                }

		/**
		 * Scans values() in declaration order and compares keys with equalsIgnoreCase. For
		 * example, "SQL-Debug" returns SQL_DEBUG. All keys here are distinct lowercase strings, so
		 * at most one constant can match, and if a new key differed from an existing one only by
		 * case, the earlier constant would win. A key with no match, or a null key
		 * (equalsIgnoreCase(null) is false), returns null, so callers must check the result.
		 */
		public static ServerConfigParam fromKey(String key) {
			ServerConfigParam serverConfigParam = null;
			for (ServerConfigParam param : ServerConfigParam.values()) {
				if (param.key().equalsIgnoreCase(key))
				{
					serverConfigParam = param;
					break;
				}
			}
			return serverConfigParam;
		}
                public String getCliConfigHelpStatement() {
			return cliConfigHelpStatement;
		}
		/**
		 * Reports only the flag; the constant stays fully usable through key(), defaultValue() and
		 * fromKey.
		 */
		public boolean isHiddenToCli() {
			return hiddenToCli;
		}
                public ServerParamCategory getCategory() {
			return category;
		}
	}
}
