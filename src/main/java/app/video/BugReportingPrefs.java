/*
 * Defines the preference keys for rageshake bug reporting, each a child of the
 * bug_reporting/rageshake/ namespace under ConfigStore.root.
 */
package app.video;

public final class BugReportingPrefs {
    public static final ConfigKey rageshakeRoot = (ConfigKey) ((ConfigKey) ((ConfigNamespace) ConfigStore.root).child("bug_reporting/")).child("rageshake/");
    public static final ConfigKey enabledKey = (ConfigKey) ((ConfigNamespace) BugReportingPrefs.rageshakeRoot).child("enable");
    public static final ConfigKey autoOptInKey;
    public static final ConfigKey lastStatusLoggedKey;
    public static final ConfigKey maxAccelerometerReadKey;
    public static final ConfigKey accelerometerReadCounterKey;

    static {
        // Static initializers run in textual order, so rageshakeRoot is already set here.
        // Assigning it to a ConfigNamespace without a cast requires ConfigKey to be a
        // ConfigNamespace subtype.
        ConfigNamespace configNamespace = rageshakeRoot;
        autoOptInKey = (ConfigKey) configNamespace.child("auto_opt_in");
        configNamespace.child("peer_eval_email");
        lastStatusLoggedKey = (ConfigKey) configNamespace.child("last_status_logged");
        maxAccelerometerReadKey = (ConfigKey) configNamespace.child("max_accelerometer_read");
        accelerometerReadCounterKey = (ConfigKey) configNamespace.child("accelerometer_read_counter");
    }
}
