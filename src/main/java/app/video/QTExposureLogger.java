/*
 * Logs analytics exposure events for resources and throttles them per exposure-and-group key
 * through a per-user preference store. The constructor gets the shared wrapped background
 * executor, creating it on first use, plus the analytics logger and user prefs. The Runnable tasks
 * in this package call the static logExposure with a clock timestamp. logExposure reads names from
 * the resource table, checks the last logged time, and, for a sampled event, sends it and records
 * the time.
 */
package app.video;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.google.common.base.Optional;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;

public final class QTExposureLogger {
    public final ExecutorService executor;
    public final AnalyticsLogger6 analyticsLogger;
    public final Clock clock;
    public final UserPrefs userPrefs;
    public final String userKey;

    public QTExposureLogger(InjectorLike injector, String userKey, Clock clock) {
        // Lazily creates the shared exposure-log executor on first use.
        if (QTExposureLoggerModule.executor == null) {
            synchronized (QTExposureLoggerModule.executorLock) {
                InjectionGuard scope = InjectionGuard.enter(QTExposureLoggerModule.executor, injector);
                if (scope != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        // Two nested lazy inits: the raw background executor named QTExposureLog
                        // is created first, under its own lock and guard keyed on the application
                        // injector, then wrapped.
                        if (QTExposureLoggerModule.backgroundExecutor == null) {
                            synchronized (QTExposureLoggerModule.backgroundExecutorLock) {
                                InjectionGuard backgroundScope = InjectionGuard.enter(QTExposureLoggerModule.backgroundExecutor, applicationInjector);
                                if (backgroundScope != null) {
                                    try {
                                        ExecutorFactory factory = ExecutorFactory.getInstance(applicationInjector.getApplicationInjector());
                                        QTExposureLoggerModule.backgroundExecutor = (BackgroundExecutor) ((ManagedExecutorFactory) ServiceLocator.get(0, 49361, factory.injector)).createExecutor(1, ExecutorPriority.BACKGROUND, "QTExposureLog", null);
                                    } finally {
                                        backgroundScope.exit();
                                    }
                                }
                            }
                        }
                        ExecutorService backgroundExecutor = QTExposureLoggerModule.backgroundExecutor;
                        ExecutorWrapperModule wrapperModule = ExecutorWrapperModule.get(applicationInjector);
                        // The wrapper takes its config from ExecutorWrapperModule and delegates to
                        // the cached background executor.
                        QTExposureLoggerModule.executor = new WrappedExecutorService(wrapperModule.config, backgroundExecutor);
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        // Every logger instance shares this one wrapped executor.
        this.executor = QTExposureLoggerModule.executor;
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injector);
        // Each user key gets its own preference store, so throttle timestamps are kept per user;
        // for example, key abc maps to qt_exposure_log_user_prefs_abc.
        this.userPrefs = PrefsModule.get(injector).get("qt_exposure_log_user_prefs_" + userKey);
        this.userKey = userKey;
        this.clock = clock;
    }

    /**
     * currentTime must be in the same milliseconds units as the stored timestamps, since the
     * throttle window is 14,400,000. The resourceName being null or not selects which id field is
     * logged.
     */
    public static void logExposure(QTExposureLogger exposureLogger, int resourceId, String resourceName, int viewerGender, Optional<PluralCategory> pluralCategory, ExposureTable resourceTable, long currentTime) {
        FlatTable exposureGroup = new ExposureTableView();
        // offset(6) returns 0 when the table has no group reference; exposureGroup then becomes
        // null and both names below stay null.
        int groupTableOffset = resourceTable.offset(6);
        if (groupTableOffset != 0) {
            // Resolves the reference at that slot to the group's position and points the view at
            // the same buffer, so its own offset and readString calls work.
            int groupPosition = resourceTable.indirect(groupTableOffset + resourceTable.position);
            ByteBuffer buffer = resourceTable.buffer;
            exposureGroup.position = groupPosition;
            exposureGroup.buffer = buffer;
        } else {
            exposureGroup = null;
        }
        int nameOffset = exposureGroup != null ? exposureGroup.offset(4) : 0;
        String exposureName;
        if (nameOffset != 0) {
            exposureName = exposureGroup.readString(nameOffset + exposureGroup.position);
        } else {
            exposureName = null;
        }
        // Slot 6 of the group table holds the group name, read the same way as the exposure name
        // at slot 4.
        int groupNameOffset = exposureGroup != null ? exposureGroup.offset(6) : 0;
        String groupName;
        if (groupNameOffset != 0) {
            groupName = exposureGroup.readString(groupNameOffset + exposureGroup.position);
        } else {
            groupName = null;
        }
        // String concatenation turns missing names into the text null, so an absent group gives
        // the key null::null, and all such exposures share one throttle entry.
        String tableKey = exposureName + "::" + groupName;
        // -1 is the default for a key that has never been logged, which skips the time check
        // below.
        long lastLoggedTime = exposureLogger.userPrefs.getLong(tableKey, -1L);
        // Each group is logged at most once every four hours.
        boolean isTimeToLog = true;
        if (lastLoggedTime != -1L) {
            // The comparison is strict. With a last time of 1,000, a currentTime of 14,401,000
            // gives a gap of exactly 14,400,000 and does not log, while 14,401,001 does.
            isTimeToLog = currentTime - lastLoggedTime > 14400000L;
        }
        if (isTimeToLog) {
            String resourceValue = resourceTable.getResourceValue();
            AnalyticsEvent event = exposureLogger.analyticsLogger.newEvent("fb_qt_exposure_log");
            USLEBaseEvent usleEvent = new USLEBaseEvent(event, 326);
            // The timestamp is written only when the event is sampled and sent, so an unsampled
            // attempt leaves the key due and the next call tries again.
            if (usleEvent.isSampled()) {
                USLEBaseEvent namedEvent = usleEvent.addStringField(exposureName, 168);
                namedEvent.setField("group_name", groupName);
                namedEvent.setField("resource_value", resourceValue);
                LoggingEvent loggingEvent = namedEvent.addStringField(exposureLogger.userKey, 510);
                loggingEvent.setField("viewer_gender", GenderUtil.label(viewerGender));
                // A null resourceName marks a numeric-id exposure: resource_id and, if present,
                // plural_category are set. Otherwise only fbt_resource_id is set and any plural
                // category is ignored.
                if (resourceName == null) {
                    loggingEvent.setField("resource_id", String.valueOf(resourceId));
                    if (pluralCategory.isPresent()) {
                        loggingEvent.setField("plural_category", pluralCategory.get().toString());
                    }
                } else {
                    loggingEvent.setField("fbt_resource_id", resourceName);
                }
                loggingEvent.send();
                Editor editor = exposureLogger.userPrefs.edit();
                editor.putLong(tableKey, currentTime);
                editor.apply();
            }
        }
    }
}
