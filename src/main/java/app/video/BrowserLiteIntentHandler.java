/*
 * Turns an incoming VIEW intent into a launch of one of the BrowserLite activities by rewriting
 * that intent in place. prepareIntent fills a scratch intent with config flags, the user agent,
 * cookies, menu items, tracking ids, prefetch info, cloaking sampling and animation settings. It
 * then merges those extras into the caller's intent and sets the target component and launch
 * flags. Along the way it stores per-session state in the shared SessionStore, the survey
 * controllers and the page-load and navigation loggers, all keyed by a random session id made per
 * call. The constructor resolves every collaborator from the injector and lazily creates three
 * application-wide singletons. getHostIntent rebuilds the launching screen's intent for the
 * hot-instance path.
 */
package app.video;

import java.util.UUID;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import com.facebook.auth.credentials.SessionCookie;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.browser.lite.BrowserLite2Activity;
import com.facebook.browser.lite.BrowserLiteActivity;
import com.facebook.browser.lite.BrowserLiteBottomSheetActivity;
import com.facebook.browser.lite.BrowserLiteInMainProcess2Activity;
import com.facebook.browser.lite.BrowserLiteInMainProcessActivity;
import com.facebook.browser.lite.BrowserLiteInMainProcessBottomSheetActivity;
import com.facebook.browser.lite.ipc.PrefetchCacheEntry;
import com.facebook.browser.liteclient.omnistore.CloakingSamplingOmnistoreData;
import com.facebook.businessintegrity.cloakingdetection.cloakingsampler.CloakingSampler;
import com.facebook.businessintegrity.cloakingdetection.cloakingsampler.CloakingSamplerData;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.common.util.TriState;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GQSQStringShapeMerged;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import X.EOD;
import X.EOH;
import X.EdZ;
import X.F4P;
import X.F4R;
import X.F4n;
import com.google.common.util.concurrent.Futures;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

/**
 * Every field is assigned once in the constructor and every field except scopedProviders is final,
 * so prepareIntent only reads shared collaborators and never swaps them.
 */
public final class BrowserLiteIntentHandler {
    /**
     * Preference key under the fb_android/ namespace; when it is true, or the matching config flag
     * is on, prepareIntent turns on in-app browser profiling, but only on KITKAT and later.
     */
    public static final ConfigKey profilingParam = (ConfigKey) ((ConfigKey) ((ConfigNamespace) ConfigStore.instance).child("fb_android/")).child("in_app_browser_profiling");
    /**
     * When this preference is true, prepareIntent sets the debug overlay extra and adds a Clear
     * Debug Overlay menu item; the menu item is added only when the menu block runs.
     */
    public static final ConfigKey debugOverlayParam = (ConfigKey) ((ConfigKey) ((ConfigNamespace) ConfigStore.instance).child("fb_android/"))
            .child("in_app_browser_debug_overlay");
    /**
     * Slot-indexed lazy providers; prepareIntent resolves the error reporter, template flags,
     * animation resolver and config holder from it by slot and id.
     */
    public ScopedProvider scopedProviders;
    private final LoginManager loginManager;
    public final ReviewAppChecker reviewAppChecker;
    public final PendingSendChecker pendingSendChecker;
    public final BrowserPrefetcher browserPrefetcher;
    public final PrefetchCacheManager prefetchCacheManager;
    public final TriStateSupplier debugToolsState;
    public final FbSharedPreferences sharedPreferences;
    public final Boolean isWorkBuild;
    private final NavigationLogger navigationLogger;
    private final PageLoadLogger pageLoadLogger;
    public final GatekeeperStore gatekeepers;
    private final SessionStore sessionStore;
    public final MobileConfig mobileConfig;
    private final QuickPerformanceLogger quickPerformanceLogger;
    public final BrowserLiteSessionState sessionState;
    public final LandingPageSurveyController landingPageSurveyController;
    public final FeedSurveyController feedSurveyController;
    public final FbNetworkManager networkManager;
    private final AdClickTracker adClickTracker;
    private final AutofillHelper autofillHelper;
    public final AutofillSettings autofillSettings;
    public final CloakingSampler cloakingSampler;
    public final CloakingSamplingController cloakingSamplingController;
    public final BackgroundExecutor backgroundExecutor;
    public final BrowserSurface browserSurface;
    private final IabSessionProvider iabSessionProvider;
    /**
     * Base user agent built once from the surface and session info; prepareIntent appends any
     * caller-supplied suffix to it on each launch.
     */
    public final String userAgent;

    /**
     * Rebuilds an intent for the screen that launched the browser, or returns null. For an
     * Activity it copies that activity's own launching intent. For any other context it uses the
     * top activity of the most recent running task. prepareIntent calls it twice: once only to
     * test for null, and again to build the intent it actually sends.
     */
    private static Intent getHostIntent(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Intent intent = new Intent(activity.getIntent());
            // Because && binds tighter than ||, this reads as: no component, or a component whose
            // class name contains BrowserLite. In either case the copy is retargeted at the
            // activity's own class. For example, a copy that still names BrowserLiteActivity would
            // reopen the browser rather than the host.
            if (intent.getComponent() == null || intent.getComponent().getClassName() != null
                    && intent.getComponent().getClassName().contains("BrowserLite")) {
                intent.setClassName(activity.getPackageName(), activity.getClass().getName());
            }
            return intent;
        }
        // Non-Activity contexts fall back to the top of the most recent task; that intent carries
        // only a class name, with no action, data or extras.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        if (activityManager != null) {
            List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
            if (!runningTasks.isEmpty()) {
                Intent intent = new Intent();
                intent.setClassName(context, runningTasks.get(0).topActivity.getClassName());
                return intent;
            }
        }
        // A null result tells prepareIntent to leave the hot-instance setup out.
        return null;
    }

    /**
     * Surface and session info are resolved before construction so the constructor can build the
     * user agent from them.
     */
    public static final BrowserLiteIntentHandler create(InjectorLike injector) {
        return new BrowserLiteIntentHandler(injector, FeatureGate.getBrowserSurface(injector), SessionInfoProvider.getInstance(injector), new IabSessionProvider(injector));
    }

    private BrowserLiteIntentHandler(InjectorLike injector, BrowserSurface surface, SessionInfo info, IabSessionProvider sessionProvider) {
        scopedProviders = new ScopedProvider(4, injector);
        loginManager = LoginManager.getInstance(injector);
        reviewAppChecker = ReviewAppChecker.getInstance(injector);
        pendingSendChecker = PendingSendChecker.getInstance(injector);
        browserPrefetcher = BrowserPrefetcher.getInstance(injector);
        prefetchCacheManager = PrefetchCacheManager.getInstance(injector);
        debugToolsState = DebugToolsStateProvider.get(injector);
        sharedPreferences = (FbSharedPreferences) ServiceLocator.get(34166, injector);
        isWorkBuild = FeatureGate.isWorkBuild(injector);
        navigationLogger = NavigationLogger.getInstance(injector);
        pageLoadLogger = PageLoadLogger.getInstance(injector);
        gatekeepers = GatekeeperStoreProvider.getInstance(injector);
        // Application-scoped singletons are created lazily under the class lock
        if (SessionStore.instance == null) {
            synchronized (SessionStore.class) {
                // The current instance is passed to InjectionGuard.enter, and nothing is built
                // here when enter returns null.
                InjectionGuard scope = InjectionGuard.enter(SessionStore.instance, injector);
                if (scope != null) {
                    try {
                        // The singleton is built with the application-level injector, so it is
                        // tied to the application rather than to the injector passed in.
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        SessionStore.instance = new SessionStore(applicationInjector);
                    } finally {
                        // exit runs in finally, so the guard is released even when construction
                        // throws.
                        scope.exit();
                    }
                }
            }
        }
        sessionStore = SessionStore.instance;
        mobileConfig = MobileConfigProvider.getInstance(injector);
        quickPerformanceLogger = PerfLoggerFactory.get(injector);
        if (BrowserLiteSessionState.instance == null) {
            synchronized (BrowserLiteSessionState.class) {
                InjectionGuard scope = InjectionGuard.enter(BrowserLiteSessionState.instance, injector);
                if (scope != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        BrowserLiteSessionState.instance = new BrowserLiteSessionState(applicationInjector);
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        sessionState = BrowserLiteSessionState.instance;
        if (LandingPageSurveyController.instance == null) {
            synchronized (LandingPageSurveyController.class) {
                InjectionGuard scope = InjectionGuard.enter(LandingPageSurveyController.instance, injector);
                if (scope != null) {
                    try {
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        LandingPageSurveyController.instance = new LandingPageSurveyController(applicationInjector);
                    } finally {
                        scope.exit();
                    }
                }
            }
        }
        landingPageSurveyController = LandingPageSurveyController.instance;
        feedSurveyController = FeedSurveyController.getInstance(injector);
        networkManager = FbNetworkManager.getInstance(injector);
        adClickTracker = new AdClickTracker(injector);
        // Built only for its side effects; no reference to it is kept.
        new WarmupInitializer(injector);
        autofillHelper = new AutofillHelper(injector);
        autofillSettings = new AutofillSettings(injector);
        // Each handler owns its own CloakingSampler, and prepareIntent replaces its filter set
        // whenever bloom filter data is present.
        cloakingSampler = new CloakingSampler();
        cloakingSamplingController = CloakingSamplingController.getInstance(injector);
        backgroundExecutor = ExecutorsModule.getBackgroundExecutor(injector);
        browserSurface = surface;
        iabSessionProvider = sessionProvider;
        // The user agent is computed once here; prepareIntent reuses it and only adds a per-launch
        // suffix.
        userAgent = sessionProvider.buildUserAgent(surface, info);
    }

    /**
     * Rewrites intent so it launches the in-app browser. Extras are collected in browserIntent and
     * merged with putExtras, so browser keys replace same-named extras the caller set. The URL
     * comes from intent.getData(). Two early returns, for a logged-out user and for the MESSENGER
     * surface without gatekeeper 1051, merge only the extras built so far. In both cases the
     * component and flags are left as they were, and nothing is recorded per session.
     */
    public final void prepareIntent(Intent intent, Context context) {
        Uri data = intent.getData();
        if (((MobileConfigImpl) mobileConfig).getBoolean(281792805470593L)) {
            quickPerformanceLogger.markerStart(19791876);
        }
        // Scratch intent used only as a container for extras; putExtras copies only its extras, so
        // its action never reaches the caller's intent.
        Intent browserIntent = new Intent("android.intent.action.VIEW");
        // Both lists stay null until their first entry is added, so the menu and cookie extras are
        // written only when there is something to send.
        ArrayList menuItems = null;
        ArrayList cookieBundles = null;
        String userAgentExtraKey = StringConstants.getConstant(554);
        String userAgentExtra = intent.getStringExtra(userAgentExtraKey);
        String fullUserAgent;
        // The caller's suffix is removed from the intent before the merge, so the browser gets it
        // only as part of the combined user agent, joined by StringUtils.concat.
        if (!TextUtils.isEmpty(userAgentExtra)) {
            intent.removeExtra(userAgentExtraKey);
            fullUserAgent = StringUtils.concat(userAgent, userAgentExtra);
        } else {
            fullUserAgent = userAgent;
        }
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_UA", fullUserAgent);
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_LOCALE", context.getResources().getConfiguration().locale);
        boolean performanceLoggingEnabled = ((MobileConfigImpl) mobileConfig).getBoolean(281792805339519L, false);
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_PERFORMANCE_LOGGING_ENABLED", performanceLoggingEnabled);
        // The start time is stamped only when performance logging is on, and it uses the
        // awake-since-boot clock rather than the wall clock used for the click timestamp below.
        if (performanceLoggingEnabled) {
            browserIntent.putExtra("BrowserLiteIntent.HANDLE_INTENT_START_TIME", AwakeTimeSinceBootClock.INSTANCE.now());
        }
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_KEEP_PROCESS_ALIVE ", ((MobileConfigImpl) mobileConfig).getBoolean(281792806977944L));
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_EXECUTE_WEB_SHARE_JS", ((MobileConfigImpl) mobileConfig).getBoolean(2306124802018509175L));
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_NAVIGATION_TIMING_LOGGER_ENABLED",
                ((MobileConfigImpl) mobileConfig).getBoolean(2306124802019361156L));
        boolean constantExtraEnabled = ((MobileConfigImpl) mobileConfig).getBoolean(2306124802020278674L);
        browserIntent.putExtra(StringConstants.getConstant(214), constantExtraEnabled);
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_REFERRER_HTML_ENABLED", ((MobileConfigImpl) mobileConfig).getBoolean(2306124802019623304L));
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_EXECUTE_JS_ENABLED", ((MobileConfigImpl) mobileConfig).getBoolean(2306124802018443638L));
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_GEO_LOCATION_PROMPT_ENABLED", ((MobileConfigImpl) mobileConfig).getBoolean(2306124802018705786L));
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_PERSISTENT_COOKIE", ((MobileConfigImpl) mobileConfig).getBoolean(2306124802019492230L));
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_MIXED_CONTENT_COMPATABILITY_MODE", ((MobileConfigImpl) mobileConfig).getBoolean(281792804684149L));
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_THIRD_PARTY_CAMERA_ACCESS", ((MobileConfigImpl) mobileConfig).getBoolean(281792806322574L));
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_ON_SAVED_INSTANCE_STATE_ENABLED", ((MobileConfigImpl) mobileConfig).getBoolean(281792805077371L));
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_RESOURCE_PROTECTED_MEDIA_ID_ENABLED",
                ((MobileConfigImpl) mobileConfig).getBoolean(281792805536130L));
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_RESOURCE_MEDIA_PLAYBACK_REQUIRE_USER_GESTURE_ENABLED",
                ((MobileConfigImpl) mobileConfig).getBoolean(281792805142908L));
        // Note the negation: this extra is true when the config flag is off. The multiple-windows
        // extra below is inverted the same way.
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_DISABLE_OLD_WEBVIEW_JS", !((MobileConfigImpl) mobileConfig).getBoolean(281792806781333L));
        browserIntent.putExtra("BrowserLiteIntent.IABLoggingExtras.IAB_EVENT_LOGGER_ENABLED",
                ((MobileConfigImpl) mobileConfig).getBoolean(281792806715796L));
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_MULTIPLE_WINDOWS_ENABLED", !((MobileConfigImpl) mobileConfig).getBoolean(281792806912407L));
        browserIntent.putExtra("BrowserLiteIntent.IAB_DNS_PREFETCH_ENABLED", ((MobileConfigImpl) mobileConfig).getBoolean(281792807043481L));
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_USE_DEFAULT_INTENT_URL_LOADING", ((MobileConfigImpl) mobileConfig).getBoolean(281792807109018L));
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_DISABLE_INIT_EXCEPTION_HANDLING", ((MobileConfigImpl) mobileConfig).getBoolean(281792807502239L));
        // Records the wall-clock time of this call as the user's click time.
        browserIntent.putExtra("BrowserLiteIntent.IABLoggingExtras.IAB_USER_CLICK_TS", WallClock.INSTANCE.now());
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_BLACKLIST", ((MobileConfigImpl) mobileConfig).getString(849742099645154L));
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_NOT_DISMISS_CLICK_OUTSIDE",
                ((MobileConfigImpl) autofillSettings.mobileConfig).getBoolean(289231688377736L));
        AutofillSettings settings = autofillSettings;
        // True only when autofill is enabled, checked with argument false, and the config flag is
        // on; otherwise it is false and the flag is never read.
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_IS_LOG_NEW_DOMAIN_OPT_OUT_ENABLED",
                !settings.isAutofillEnabled(false) ? false : ((MobileConfigImpl) settings.mobileConfig).getBoolean(289231688508810L));
        // autofillEnabled also gates the stored-entry count, the sync request and the sync
        // scheduling below.
        boolean autofillEnabled = autofillSettings.isAutofillEnabled(true);
        boolean savedEntryLimitReached = false;
        if (autofillEnabled) {
            AutofillHelper helper = autofillHelper;
            AutofillStore store = helper.store;
            // The count of saved entries is read from primaryKey when sync is enabled and from
            // fallbackKey otherwise, and it defaults to 0 when nothing is stored.
            boolean syncEnabled = ((MobileConfigImpl) helper.settings.mobileConfig).getBoolean(289231687984515L, MobileConfigOptions.DEFAULT);
            ConfigKey countKey = syncEnabled ? store.primaryKey : store.fallbackKey;
            int savedEntryCount = store.configStore.getInt(countKey, 0);
            if (syncEnabled) {
                // Starts an asynchronous GraphQL sync whose result AutofillSyncCallback handles on
                // the IO executor; savedEntryCount was already read, so this launch never sees
                // what the sync returns.
                try {
                    AutofillSyncClient syncClient = store.syncClient;
                    AutofillSyncCallback syncCallback = new AutofillSyncCallback(store);
                    GQLCallInputCInputShape1S0000000 syncInput = new GQLCallInputCInputShape1S0000000(151);
                    GQSQStringShapeMerged syncQuery = new GQSQStringShapeMerged(77);
                    syncQuery.addInputParam(syncInput, 11);
                    GraphQLRequest syncRequest = GraphQLRequest.create(syncQuery);
                    Futures.addCallback(syncClient.graphQlService.execute(syncRequest), syncCallback, BackgroundExecutors.ioExecutor);
                } catch (Exception e) {
                    // Failures while building or submitting the request are soft-reported and do
                    // not stop the launch.
                    store.errorReporter.softReport("AutofillStoreSyncHelper", ExtraObjectsMethodsForWeb.$const$string(392), e);
                }
            }
            // The limit defaults to 5, so 5 or more saved entries count as reached; for example, 4
            // entries leave savedEntryLimitReached false.
            if (savedEntryCount >= ((MobileConfigImpl) helper.settings.mobileConfig).getInt(570706664557230L, 5)) {
                savedEntryLimitReached = true;
            }
        }
        boolean noPromptModeConfig = ((MobileConfigImpl) autofillSettings.mobileConfig).getBoolean(289231688115589L, MobileConfigOptions.DEFAULT);
        // No-prompt mode is on when settings force it, or when the config flag is on and the limit
        // is reached. Past the limit, autofill stays on only in that config mode. Example:
        // autofill enabled, 6 entries and the flag off gives autofill off, and no-prompt off
        // unless settings force it.
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_NO_PROMPT_MODE_ENABLED", autofillSettings.isNoPromptMode(true) || noPromptModeConfig && savedEntryLimitReached);
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_ENABLED", autofillEnabled && (noPromptModeConfig || !savedEntryLimitReached));
        // Periodic autofill sync is scheduled only when the settings held by the helper also
        // report autofill as enabled.
        if (autofillEnabled) {
            AutofillHelper helper = autofillHelper;
            if (helper.settings.isAutofillEnabled(true)) {
                helper.syncScheduler.schedule(helper.syncState, helper.syncConfig);
            }
        }
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_CONTENT_EXPERIMENT_GROUP", autofillSettings.getContentExperimentGroup(false));
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_MULTIPLE_ENTRIES_ENABLED", autofillSettings.isMultipleEntriesEnabled(true));
        AutofillSettings multipleEntriesSettings = autofillSettings;
        // Same pattern as the opt-out extra above: false unless multiple entries are enabled,
        // checked with argument false, and only then is the config flag consulted.
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_MULTIPLE_ENTRIES_OLD_AUTOFILL_DIALOG_ENABLED",
                !multipleEntriesSettings.isMultipleEntriesEnabled(false) ? false : ((MobileConfigImpl) multipleEntriesSettings.mobileConfig).getBoolean(289231688312199L));
        // A logged-out user gets only the flags gathered so far: no cookies, menu, tracking,
        // session records, component or flags.
        if (!loginManager.isLoggedIn()) {
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_SHOW_DOMAIN_NAME", false);
            intent.putExtras(browserIntent);
            return;
        }
        IabSessionProvider sessionProvider = iabSessionProvider;
        // The session provider resolves LoginManager again from its own providers. If that reports
        // logged out, or there is no viewer context, a soft error is reported and no session
        // cookies are added, but the launch goes on.
        ViewerContext viewerContext = ((LoginManager) ServiceLocator.resolve(0, 34026, sessionProvider.scopedProviders)).getLoggedInViewerContext();
        if (((LoginManager) ServiceLocator.resolve(0, 34026, sessionProvider.scopedProviders)).isLoggedIn() && viewerContext != null) {
            String sessionCookiesString = viewerContext.mSessionCookiesString;
            // Parses the viewer's session cookie string; a null result leaves the list empty, and
            // each parsed cookie is turned back into its string form for the browser.
            ImmutableCollection sessionCookies = ((SessionCookieParser) ServiceLocator.resolve(1, 33725, sessionProvider.scopedProviders)).parseCookies(sessionCookiesString);
            ArrayList<String> cookieStrings = new ArrayList<>();
            if (sessionCookies != null) {
                Iterator iterator = sessionCookies.iterator();
                while (iterator.hasNext()) {
                    cookieStrings.add(((SessionCookie) iterator.next()).toString());
                }
            }
            // Every cookie bundle in this method has the same shape: a KEY_URL string plus a
            // KEY_STRING_ARRAY of cookie strings. An empty session cookie list adds no bundle.
            String sessionCookieUrl = ExtraObjectsMethodsForWeb.$const$string(258);
            if (!cookieStrings.isEmpty()) {
                Bundle cookieBundle = new Bundle();
                cookieBundle.putString("KEY_URL", sessionCookieUrl);
                cookieBundle.putStringArrayList("KEY_STRING_ARRAY", cookieStrings);
                cookieBundles = new ArrayList<>();
                cookieBundles.add(cookieBundle);
            }
            ScopedProvider sessionProviders = sessionProvider.scopedProviders;
            // The same session cookie strings are copied to a second fixed URL only when the
            // slot-2 boolean and gatekeeper 568 are both true and there are cookies to copy.
            if ((Boolean) ServiceLocator.resolve(2, 8938, sessionProviders) && ((GatekeeperStore2) ServiceLocator.resolve(3, 9841, sessionProviders)).getBoolean(568, false) && !cookieStrings.isEmpty()) {
                Bundle cookieBundle = new Bundle();
                cookieBundle.putString("KEY_URL", "https://workspace.example/");
                cookieBundle.putStringArrayList("KEY_STRING_ARRAY", cookieStrings);
                if (cookieBundles == null) {
                    cookieBundles = new ArrayList<>();
                }
                cookieBundles.add(cookieBundle);
            }
        } else {
            sessionProvider.errorReporter.report(SoftError.newBuilder("FbBrowserUtil", "No logged in user at IAB session start").build());
        }
        BrowserPrefetcher prefetcher = browserPrefetcher;
        Map pendingCookies;
        Map syncedCookies;
        // Cookies queued by the prefetcher are taken only when cookie syncing is allowed and the
        // map is non-empty; otherwise syncedCookieCount is 0.
        if (BrowserPrefetcher.shouldSyncCookies(prefetcher) && (pendingCookies = prefetcher.pendingCookies) != null && !pendingCookies.isEmpty()) {
            syncedCookies = prefetcher.pendingCookies;
        } else {
            syncedCookies = null;
        }
        int syncedCookieCount;
        if (syncedCookies == null) {
            syncedCookieCount = 0;
        } else {
            // The count is the map size, taken before empty entries are skipped. Example: 3 URLs,
            // one with an empty list, give 2 bundles and a count of 3, which is what gets logged
            // with the page load.
            syncedCookieCount = syncedCookies.size();
            for (Map.Entry entry : (Set<Map.Entry>) syncedCookies.entrySet()) {
                String key = (String) entry.getKey();
                ArrayList value = (ArrayList) entry.getValue();
                if (value != null && !value.isEmpty()) {
                    Bundle cookieBundle = new Bundle();
                    cookieBundle.putString("KEY_URL", key);
                    cookieBundle.putStringArrayList("KEY_STRING_ARRAY", value);
                    if (cookieBundles == null) {
                        cookieBundles = new ArrayList<>();
                    }
                    cookieBundles.add(cookieBundle);
                }
            }
            // Clearing the prefetcher's shared map after copying means a later launch does not add
            // the same bundles again.
            syncedCookies.clear();
        }
        // Caller-supplied cookies arrive as a serializable HashMap from URL to a list of cookie
        // strings and are converted to the same bundle shape; URLs with null or empty lists are
        // dropped.
        HashMap extraCookies = (HashMap) intent.getSerializableExtra("BrowserLiteIntent.EXTRA_COOKIES");
        if (extraCookies != null) {
            for (String cookieUrl : (Set<String>) extraCookies.keySet()) {
                ArrayList cookieValues = (ArrayList) extraCookies.get(cookieUrl);
                if (cookieValues != null && !cookieValues.isEmpty()) {
                    Bundle cookieBundle = new Bundle();
                    cookieBundle.putString("KEY_URL", cookieUrl);
                    cookieBundle.putStringArrayList("KEY_STRING_ARRAY", cookieValues);
                    if (cookieBundles == null) {
                        cookieBundles = new ArrayList<>();
                    }
                    cookieBundles.add(cookieBundle);
                }
            }
        }
        // On the MESSENGER surface without gatekeeper 1051, only cookies are added from here on.
        // The menu, tracking, logging, prefetch, sampling, component and flags are all skipped.
        if (browserSurface == BrowserSurface.MESSENGER && !gatekeepers.get(1051, false)) {
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_SHOW_DOMAIN_NAME", false);
            if (cookieBundles != null) {
                browserIntent.putParcelableArrayListExtra("BrowserLiteIntent.EXTRA_COOKIES", cookieBundles);
            }
            intent.putExtras(browserIntent);
            return;
        }
        // The share button and base menu are built only when this boolean extra is absent or
        // false, and in that case the extra is removed. When it is true the extra stays on the
        // intent and this whole block is skipped.
        String menuFlagKey = ExtraStringConstants.getConstant(77);
        if (!intent.getBooleanExtra(menuFlagKey, false)) {
            intent.removeExtra(menuFlagKey);
            String shareLabel = context.getResources().getString(2131886143);
            // The action button is a timeline share, and it carries one domain on which it is
            // blacklisted.
            Bundle actionButton = new Bundle();
            actionButton.putString("KEY_LABEL", shareLabel);
            if ("social.example" != null) {
                actionButton.putString("KEY_BLACKLIST_DOMAIN", "social.example");
            }
            actionButton.putString("action", "SHARE_TIMELINE");
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_ACTION_BUTTON", actionButton);
            // Because && binds tighter than ||, this reads as (installed and package allowed) or
            // (pending send present, pending and valid); when it holds, the messenger share item
            // goes first in the menu.
            if (reviewAppChecker.isAppInstalled() && reviewAppChecker.isCurrentPackageAllowed() || pendingSendChecker.getPendingSend() != null && pendingSendChecker.hasPending() && pendingSendChecker.isValid()) {
                // Work builds and other builds use different label resources.
                String messengerLabel = context.getResources().getString(isWorkBuild.booleanValue() ? 2131886156 : 2131886155);
                menuItems = new ArrayList<>();
                Bundle messengerItem = new Bundle();
                messengerItem.putString("KEY_LABEL", messengerLabel);
                messengerItem.putInt("KEY_ICON_RES", 2131230842);
                messengerItem.putString("action", "SHARE_MESSENGER");
                menuItems.add(messengerItem);
            }
            // Saved links, copy link, open-with and save link are then added in that fixed order,
            // so this block always yields at least those four items.
            String savedLinksLabel = context.getResources().getString(2131886149);
            if (menuItems == null) {
                menuItems = new ArrayList<>();
            }
            Bundle savedLinksItem = new Bundle();
            savedLinksItem.putString("KEY_LABEL", savedLinksLabel);
            savedLinksItem.putInt("KEY_ICON_RES", 2131230836);
            savedLinksItem.putString("action", "OPEN_SAVED_LINKS");
            menuItems.add(savedLinksItem);
            String copyLinkLabel = context.getResources().getString(2131886145);
            if (menuItems == null) {
                menuItems = new ArrayList<>();
            }
            Bundle copyLinkItem = new Bundle();
            copyLinkItem.putString("KEY_LABEL", copyLinkLabel);
            copyLinkItem.putInt("KEY_ICON_RES", 2131230836);
            copyLinkItem.putString("action", "COPY_LINK");
            menuItems.add(copyLinkItem);
            if (menuItems == null) {
                menuItems = new ArrayList<>();
            }
            Bundle openWithItem = new Bundle();
            // Open-with uses a fixed label key, icon -1 and a null action instead of a string
            // resource and an action name.
            openWithItem.putString("KEY_LABEL", "MENU_OPEN_WITH");
            openWithItem.putInt("KEY_ICON_RES", -1);
            openWithItem.putString("action", null);
            menuItems.add(openWithItem);
            String saveLinkLabel = context.getResources().getString(2131886153);
            if (menuItems == null) {
                menuItems = new ArrayList<>();
            }
            Bundle saveLinkItem = new Bundle();
            saveLinkItem.putString("KEY_LABEL", saveLinkLabel);
            saveLinkItem.putInt("KEY_ICON_RES", 2131230845);
            saveLinkItem.putString("action", "SAVE_LINK");
            menuItems.add(saveLinkItem);
            if (sharedPreferences.getBoolean(debugOverlayParam, false)) {
                if (menuItems == null) {
                    menuItems = new ArrayList<>();
                }
                Bundle debugOverlayItem = new Bundle();
                debugOverlayItem.putString("KEY_LABEL", "Clear Debug Overlay");
                debugOverlayItem.putInt("KEY_ICON_RES", 2131230834);
                debugOverlayItem.putString("action", "CLEAR_DEBUG_OVERLAY");
                menuItems.add(debugOverlayItem);
            }
            // A browser settings item is added only when autofill is enabled and not in no-prompt
            // mode, both checked with argument false.
            if (autofillSettings.isAutofillEnabled(false) && !autofillSettings.isNoPromptMode(false)) {
                String browserSettingsLabel = context.getResources().getString(2131886144);
                if (menuItems == null) {
                    menuItems = new ArrayList<>();
                }
                Bundle browserSettingsItem = new Bundle();
                browserSettingsItem.putString("KEY_LABEL", browserSettingsLabel);
                browserSettingsItem.putInt("KEY_ICON_RES", 2131230836);
                browserSettingsItem.putString("action", "OPEN_BROWSER_SETTINGS");
                menuItems.add(browserSettingsItem);
            }
        }
        // A messenger origin switches the theme by build type and hides the domain name; the
        // origin extra is consumed so it is not merged into the browser extras.
        if ("messenger".equals(intent.getStringExtra("iab_origin"))) {
            intent.removeExtra("iab_origin");
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_BROWSER_THEME",
                    isWorkBuild.booleanValue() ? "THEME_WORK_CHAT" : "THEME_MESSENGER_FB4A");
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_SHOW_DOMAIN_NAME", false);
        }
        // Template extras are JSON decoded into a map, and only the click source and join key are
        // copied back onto intent. This step must stay before the reads of those two extras below.
        String nativeTemplateExtras = intent.getStringExtra("native_template_url_extras");
        if (!StringUtil.isEmpty(nativeTemplateExtras)) {
            try {
                Map templateExtras = (Map) new F4P().A0T(nativeTemplateExtras, HashMap.class);
                if (templateExtras.containsKey("iab_click_source")) {
                    intent.putExtra("iab_click_source", (String) templateExtras.get("iab_click_source"));
                }
                if (templateExtras.containsKey("browser_metrics_join_key")) {
                    intent.putExtra("browser_metrics_join_key", (String) templateExtras.get("browser_metrics_join_key"));
                }
            } catch (Exception e) {
                ErrorReporter errorReporter = (ErrorReporter) ServiceLocator.resolve(0, 9850, scopedProviders);
                LogEntryBuilder softError = SoftError.newBuilder("BrowserLiteIntentHandler", "Error deserializing NATIVE_TEMPLATE_URL_EXTRAS");
                softError.cause = e;
                errorReporter.report(softError.build());
            }
        }
        if (((TemplateFlags) ServiceLocator.resolve(2, 10064, scopedProviders)).isActive()) {
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_ACTIVITY_THEME_RES", 2131951662);
        }
        // The POST body for the first load moves from the caller's extra to the browser's extra
        // and is removed from intent.
        String postData = intent.getStringExtra("post_url_data");
        if (!TextUtils.isEmpty(postData)) {
            intent.removeExtra("post_url_data");
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_POST_DATA", postData);
        }
        // A fresh random session id is made per launch. It keys every per-session record below:
        // survey values, the SessionStore maps and the logging extras.
        Bundle trackingBundle = new Bundle();
        String sessionId = UUID.randomUUID().toString();
        trackingBundle.putString("BrowserLiteIntent.SESSION_ID", sessionId);
        if (gatekeepers.get(569, false)) {
            String componentTypeName = ComponentTypeNames.nameOf(ComponentType.TYPE_THREE);
            trackingBundle.putString(StringConstants.getConstant(308), componentTypeName);
        }
        // If the caller supplied a tracking bundle, the new keys are merged into it, replacing any
        // SESSION_ID it held; otherwise the new bundle is sent on its own.
        Bundle existingTracking = intent.getBundleExtra("BrowserLiteIntent.EXTRA_TRACKING");
        if (existingTracking == null) {
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_TRACKING", trackingBundle);
        } else {
            existingTracking.putAll(trackingBundle);
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_TRACKING", existingTracking);
        }
        browserIntent.putExtra("BrowserLiteIntent.IABLoggingExtras.IAB_SESSION_ID", sessionId);
        // Rage-shake reporting is offered only when debug tools are YES and the bug-reporting
        // preference, which defaults to true, is not turned off.
        if (debugToolsState.get() == TriState.YES && sharedPreferences.getBoolean(BugReportingPrefs.enabledKey, true)) {
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_IS_RAGE_SHAKE_AVAILABLE", true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (sharedPreferences.getBoolean(profilingParam, false) || ((MobileConfigImpl) mobileConfig).getBoolean(281792807174555L, false))) {
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_IS_IN_APP_BROWSER_PROFILING_ENABLED", true);
        }
        if (sharedPreferences.getBoolean(debugOverlayParam, false)) {
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_IS_DEBUG_OVERLAY_ENABLED", true);
        }
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_LOGCAT", false);
        // The FB4A surface always adds a report item, even when the menu block above was skipped,
        // creating menuItems here if needed.
        if (browserSurface == BrowserSurface.FB4A) {
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_BROWSER_APP_SURFACE",
                    "BrowserLiteIntent.BrowserAppSurfaceExtras.FB4A");
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_IS_QUOTE_SHARE_ENTRY_POINT_ENABLED",
                    ((MobileConfigImpl) mobileConfig).getBoolean(2306124802019557767L));
            String reportLabel = context.getResources().getString(2131886114);
            if (menuItems == null) {
                menuItems = new ArrayList<>();
            }
            Bundle reportItem = new Bundle();
            reportItem.putString("KEY_LABEL", reportLabel);
            reportItem.putInt("KEY_ICON_RES", 2131233819);
            reportItem.putString("action", "ACTION_REPORT");
            menuItems.add(reportItem);
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_REPORT_SHOULD_INCLUDE_CLOAKING_DATA", gatekeepers.get(131, false));
        }
        // This normalized URL string is the key for the prefetch lookup, status lookup, loggers
        // and ad click request.
        String url = UriNormalizer.normalize(data).toString();
        boolean prefetchEnabled = browserPrefetcher.isPrefetchEnabled();
        String prefetchType = null;
        if (prefetchEnabled) {
            // Before the lookup, pending work on the prefetcher's handler is dropped and its
            // looper thread is interrupted; any exception from this is ignored.
            BrowserPrefetcher stoppingPrefetcher = browserPrefetcher;
            try {
                ((Handler) ServiceLocator.resolve(6, 34324, stoppingPrefetcher.scopedProviders)).removeCallbacksAndMessages(null);
                ((Handler) ServiceLocator.resolve(6, 34324, stoppingPrefetcher.scopedProviders)).getLooper().getThread().interrupt();
            } catch (Exception e) {
            }
            // Waits briefly for a cached prefetch of this URL
            Future prefetchLookup = backgroundExecutor.submit(new PrefetchTask(this, url));
            // The lookup gets at most 100 ms. A timeout or any other exception leaves prefetchType
            // null, so the launch goes on without prefetch info and a no-prefetch reason is
            // computed instead.
            try {
                PrefetchCacheEntry prefetchCacheEntry = (PrefetchCacheEntry) prefetchLookup.get(100L, TimeUnit.MILLISECONDS);
                if (prefetchCacheEntry != null) {
                    browserIntent.putExtra("BrowserLiteIntent.EXTRA_PREFETCH_INFO", prefetchCacheEntry);
                    BrowserPrefetcher dispatchPrefetcher = browserPrefetcher;
                    String prefetchUrl = prefetchCacheEntry.prefetchUrl;
                    // A cache hit is reported back to the prefetcher on its own handler, and
                    // prefetchType html is later logged with the page load.
                    PrefetchDispatch dispatch = new PrefetchDispatch(dispatchPrefetcher, url, prefetchUrl, true);
                    dispatchPrefetcher.getHandler().post(dispatch);
                    prefetchType = "html";
                }
            } catch (Exception e) {
            }
        }
        String eventId = null;
        String noPrefetchReason;
        // With no prefetch, the reason is DISABLED, the URL's recorded status, or NO_HOOKUP when
        // none was recorded. A detail is appended as value:extra. The reason is sent to the
        // browser only when debug tools are YES, but it is always logged.
        if (prefetchType == null) {
            BrowserPrefetcher statusPrefetcher = browserPrefetcher;
            PrefetchStatus prefetchStatus;
            if (!statusPrefetcher.isPrefetchEnabled()) {
                prefetchStatus = PrefetchStatus.DISABLED;
            } else {
                prefetchStatus = (PrefetchStatus) statusPrefetcher.prefetchStatuses.get(url);
                if (prefetchStatus == null) {
                    prefetchStatus = PrefetchStatus.NO_HOOKUP;
                }
            }
            String extra = prefetchStatus.extra;
            if (extra == null) {
                noPrefetchReason = prefetchStatus.value;
            } else {
                noPrefetchReason = StringUtils.concat(prefetchStatus.value, ":", extra);
            }
            if (debugToolsState.get() == TriState.YES && noPrefetchReason != null) {
                browserIntent.putExtra("BrowserLiteIntent.EXTRA_NO_PREFETCH_REASON", noPrefetchReason);
            }
        } else {
            PrefetchCache4 prefetchCache = (PrefetchCache4) ServiceLocator.resolve(11, 8608, prefetchCacheManager.scopedProviders);
            if (url != null) {
                prefetchCache.map.get(UrlKeys.getUrlKey(url));
            }
            noPrefetchReason = null;
        }
        // These three extras drive ad detection, survey tracking and the loggers below, and any of
        // them may be null.
        String clickSource = intent.getStringExtra("iab_click_source");
        String joinKey = intent.getStringExtra("browser_metrics_join_key");
        String trackingCodes = intent.getStringExtra("tracking_codes");
        // For ad clicks the join key is stored for the landing page survey, and then each parsed
        // tracking code's ei value is stored under the same session id.
        if (AdClickHelper.isAdClick(clickSource, trackingCodes)) {
            landingPageSurveyController.putTrackingValue(sessionId, "browser_metrics_join_key", joinKey);
            LandingPageSurveyController surveyController = landingPageSurveyController;
            EOD parsedCodes;
            if (trackingCodes == null) {
                parsedCodes = null;
            } else {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // If the tracking codes fail to parse, an error is logged and parsedCodes
                    // becomes null, which skips the loop below.
                    parsedCodes = (EOH) surveyController.objectMapper.A0S(trackingCodes, new TrackingCodesTypeReference());
                } catch (IOException e) {
                    AndroidLogger.logErrorFormat("LandingPageSurveyController", e, "Failed to parse %s!", new Object[]{trackingCodes});
                    parsedCodes = null;
                }
            }
            // Codes whose JSON has no ei string, or cannot be parsed, keep an empty id and are
            // skipped rather than stored.
            if (parsedCodes != null && parsedCodes.A07() > 0) {
                for (EOD trackingCode : (Iterable<EOD>) parsedCodes) {
                    String codeEventId = "";
                    if (trackingCode != null) {
                        try {
                            codeEventId = new JSONObject(trackingCode.A0K()).getString("ei");
                        } catch (JSONException e) {
                        }
                    }
                    if (!Strings.isNullOrEmpty(codeEventId)) {
                        surveyController.putTrackingValue(sessionId, "ei", codeEventId);
                    }
                }
            }
        }
        // Feed clicks store their tracking codes per session in the feed survey controller,
        // creating the session's map on first use; empty tracking codes are only logged.
        if (clickSource != null && clickSource.equals("feed")) {
            FeedSurveyController feedController = feedSurveyController;
            if (Strings.isNullOrEmpty(sessionId)) {
                AndroidLogger.logDebug("FeedLandingPageSurveyController", "Session Id is null!");
            } else if (Strings.isNullOrEmpty("tracking_codes")) {
                AndroidLogger.logDebug("FeedLandingPageSurveyController", "Logging key is null!");
            } else if (Strings.isNullOrEmpty(trackingCodes)) {
                AndroidLogger.logDebug("FeedLandingPageSurveyController", StringConstants.getConstant(33));
            } else {
                if (!feedController.sessionSurveys.containsKey(sessionId)) {
                    feedController.sessionSurveys.put(sessionId, new HashMap<>());
                }
                ((Map) feedController.sessionSurveys.get(sessionId)).put("tracking_codes", trackingCodes);
            }
        }
        // Ad click request: logClick needs gatekeeper 753 plus either an ad click or the track-all
        // flag. The request is still sent when only the query config flag is on, and the callback
        // is told through logClick whether to log. Example: a non-ad click with track-all off
        // sends only if the query flag is on, with logClick false.
        if (browserSurface == BrowserSurface.FB4A) {
            boolean isAdClick = AdClickHelper.isAdClick(clickSource, trackingCodes);
            AdClickTracker tracker = adClickTracker;
            // The callback receives this hash of the URL together with the result.
            String urlHash = UrlHash.hash(url);
            boolean trackAllClicks = ((MobileConfigImpl) tracker.mobileConfig).getBoolean(286800736164384L);
            boolean logClick = tracker.gatekeepers.get(753, false);
            if (!isAdClick && !trackAllClicks) {
                logClick = false;
            }
            boolean queryConfigEnabled = ((MobileConfigImpl) tracker.settings.mobileConfig).getBoolean(289231687656831L, MobileConfigOptions.DEFAULT);
            if (logClick || queryConfigEnabled) {
                GQLCallInputCInputShape1S0000000 clickInput = new GQLCallInputCInputShape1S0000000(151);
                clickInput.A0G(url, 178);
                ((GraphQlCallInput) clickInput).setBooleanParam("is_ad", isAdClick);
                GQSQStringShapeMerged clickQuery = new GQSQStringShapeMerged(78);
                clickQuery.addInputParam(clickInput, 11);
                GraphQLRequest clickRequest = GraphQLRequest.create(clickQuery);
                Futures.addCallback(tracker.graphQlService.execute(clickRequest), new AdClickResultCallback(tracker, logClick, urlHash), tracker.callbackExecutor);
            }
        }
        String bounceSurveyId = intent.getStringExtra("bounce_survey_integration_point_id");
        if (!Strings.isNullOrEmpty(bounceSurveyId)) {
            // A bounce survey id, when present, is remembered per session in the shared
            // SessionStore.
            sessionStore.bounceSurveyIds.put(sessionId, bounceSurveyId);
        }
        PageLoadLogger loadLogger = pageLoadLogger;
        String loadingStatusPreview;
        // Reports which custom loading images the caller gave: both, foreground only (profile),
        // background only (background) or neither (no_preview). It is an empty string when the
        // feature extra is off.
        if (!intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_CUSTOM_LOADING_STATUS_ENABLED", false)) {
            loadingStatusPreview = "";
        } else {
            String foregroundPath = intent.getStringExtra("BrowserLiteIntent.EXTRA_CUSTOM_LOADING_STATUS_FOREGROUND_PATH");
            String backgroundPath = intent.getStringExtra("BrowserLiteIntent.EXTRA_CUSTOM_LOADING_STATUS_BACKGROUND_PATH");
            loadingStatusPreview = !StringUtil.isEmpty(foregroundPath) && !StringUtil.isEmpty(backgroundPath) ? "background_and_profile"
                    : !StringUtil.isEmpty(foregroundPath) && StringUtil.isEmpty(backgroundPath) ? "profile"
                    : !StringUtil.isEmpty(backgroundPath) && StringUtil.isEmpty(foregroundPath) ? "background" : "no_preview";
        }
        // Both loggers get the same URL, click source, tracking codes and join key; the page-load
        // log also records the prefetch outcome, the no-prefetch reason and the synced cookie
        // count.
        loadLogger.logPageLoad(url, prefetchType, clickSource, trackingCodes, false, noPrefetchReason, syncedCookieCount, joinKey, loadingStatusPreview);
        navigationLogger.logNavigation(url, clickSource, trackingCodes, false, joinKey);
        SessionStore store = sessionStore;
        // Tracking codes are stored even when null. The event id is the first ei found in the JSON
        // array of JSON strings: for example, with no ei in the first string and ei a in the
        // second, the result is a and the loop stops. A JSON error anywhere leaves eventIds
        // without an entry.
        store.trackingCodes.put(sessionId, trackingCodes);
        if (trackingCodes != null) {
            try {
                JSONArray trackingArray = new JSONArray(trackingCodes);
                for (int index = 0; index < trackingArray.length() && eventId == null; index++) {
                    eventId = new JSONObject(trackingArray.getString(index)).optString("ei", null);
                }
                store.eventIds.put(sessionId, eventId);
            } catch (JSONException e) {
            }
        }
        // Each session gets its own fresh prefetch timing state, and its join key is stored next
        // to it.
        sessionStore.prefetchTimings.put(sessionId, new PrefetchTimingState());
        sessionStore.prefetchTimings.get(sessionId);
        sessionStore.joinKeys.put(sessionId, joinKey);
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_LOG_FB_TRACKING_REQUEST", true);
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_REQUEST_LOG_LEVEL", ((MobileConfigImpl) mobileConfig).getString(852263245448188L, "NONE"));
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_PAGE_SIZE_LOGGING", true);
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_SIM_HASH_LOGGING", true);
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_INTEGRITY_LOGGING", gatekeepers.get(1103, false));
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_IAB_SAFE_BROWSING_LOGGING", gatekeepers.get(564, false));
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_IMAGES_SIZES_LOGGING", gatekeepers.get(869, false));
        // Decides whether this session is sampled for cloaking detection, optionally rescaled by bloom filters
        boolean cloakingDetectionEnabled = ((MobileConfigImpl) mobileConfig).getBoolean(281767034487130L);
        boolean notSampled = false;
        Boolean disabled = false;
        Pair samplingResult;
        // Sampling runs only when cloaking detection is on and, if the wifi-only flag is set, only
        // on wifi; otherwise the pair is (false, false) and neither cloaking extra is sent.
        if (cloakingDetectionEnabled && (!((MobileConfigImpl) mobileConfig).getBoolean(281767034618203L) || networkManager.isWifiConnected())) {
            // This is the base probability. The session is sampled when a uniform random double in
            // [0, 1) is at most the rate, so 0.05 samples about 5% of launches and a rate of 1 or
            // more always samples.
            double sampleRate = ((MobileConfigImpl) mobileConfig).getDouble(1126191964684312L);
            boolean customSampling;
            if (gatekeepers.get(62, false)) {
                CloakingSamplingController samplingController;
                // Sampling data is read from preferences only once and then cached through loaded.
                // The {} default, a parsed result and a read error all set loaded, so later
                // launches reuse data, possibly null, without reading again.
                if (!(samplingController = cloakingSamplingController).loaded) {
                    try {
                        String samplingJson = ((FbSharedPreferences) ServiceLocator.resolve(0, 34166, samplingController.scopedProviders)).getString(PrefKeys.CLOAKING_SAMPLING_DATA, "{}");
                        if (samplingJson.equals("{}")) {
                            samplingController.loaded = true;
                            samplingController.data = null;
                        } else {
                            // The JSON is parsed through the mapper's factory, and the reader is
                            // wrapped by the input decorator when one is configured.
                            Reader reader = new StringReader(samplingJson);
                            F4P mapper = JsonMapperHolder.getInstance();
                            F4R jsonFactory = mapper._jsonFactory;
                            F4n ioContext = new F4n(F4R.A04(), reader, false);
                            EdZ inputDecorator = jsonFactory._inputDecorator;
                            samplingController.data = (CloakingSamplingOmnistoreData) mapper.A0O(F4R.A02(jsonFactory,
                                    inputDecorator != null ? inputDecorator.A02(ioContext, reader) : reader, ioContext),
                                    mapper._typeFactory.A0B(CloakingSamplingOmnistoreData.class, null));
                            samplingController.loaded = true;
                        }
                    } catch (IOException e) {
                        AndroidLogger.logError("IABCloakingSamplingOmnistoreController", e,
                                "Exception while reading from FbSharedPreferences");
                        samplingController.data = null;
                        samplingController.loaded = true;
                    }
                }
                CloakingSamplingOmnistoreData samplingData = samplingController.data;
                if (samplingData != null) {
                    CloakingSamplerData.BloomFilters bloomFilters = samplingData.bloomFilters;
                    if (bloomFilters != null) {
                        CloakingSampler sampler = cloakingSampler;
                        // A new filter set replaces any earlier one each time bloom filter info is
                        // present; the low and high filters are built only when their info exists.
                        SamplingFilterSet filterSet = sampler.filterSet = new SamplingFilterSet();
                        CloakingSamplerData.BloomFilterInfo lowSet = bloomFilters.lowSet;
                        if (lowSet != null) {
                            filterSet.lowSetFilter = new SamplingBloomFilter(lowSet);
                        }
                        CloakingSamplerData.BloomFilterInfo highSet = bloomFilters.highSet;
                        if (highSet != null) {
                            sampler.filterSet.highSetFilter = new SamplingBloomFilter(highSet);
                        }
                        CloakingSampler initializedSampler = cloakingSampler;
                        SamplingFilterSet initializedFilters = initializedSampler.filterSet;
                        if (initializedFilters == null) {
                            AndroidLogger.logWarning("com.facebook.businessintegrity.cloakingdetection.cloakingsampler.CloakingSampler",
                                    "Bloom Filter info is not initialized");
                        } else {
                            SamplingBloomFilter matchedFilter;
                            // The low-set filter is tried first, and the rate is multiplied by the
                            // rescale factor of the first filter that matches the original data
                            // Uri. Example: base 0.01 with factor 10 gives 0.1; with no match the
                            // base rate stands.
                            if (CloakingSampler.urlMatches(initializedFilters.lowSetFilter, data)) {
                                matchedFilter = initializedSampler.filterSet.lowSetFilter;
                                sampleRate *= matchedFilter.info.rescaleFactor;
                            } else if (CloakingSampler.urlMatches(initializedSampler.filterSet.highSetFilter, data)) {
                                matchedFilter = initializedSampler.filterSet.highSetFilter;
                                sampleRate *= matchedFilter.info.rescaleFactor;
                            }
                        }
                        // customSampling is true whenever bloom filter info exists, even when
                        // neither filter matched.
                        customSampling = true;
                    } else {
                        customSampling = false;
                    }
                } else {
                    customSampling = false;
                }
            } else {
                customSampling = false;
            }
            samplingResult = Pair.create(new Random().nextDouble() <= sampleRate ? true : notSampled, customSampling);
        } else {
            samplingResult = Pair.create(disabled, disabled);
        }
        // Only a sampled session sends the two cloaking extras; an unsampled one sends neither,
        // rather than false.
        boolean cloakingSampled = (Boolean) samplingResult.first;
        if (cloakingSampled) {
            boolean fromCustomSampling = (Boolean) samplingResult.second;
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_CLOAKING_DETECTION", cloakingSampled);
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_CLOAKING_DETECTION_FROM_CUSTOM_SAMPLING", fromCustomSampling);
        }
        boolean hostIntentEnabled = false;
        // Hot instance needs the config flag and a host intent. Click sources containing watch are
        // excluded unless they end with video_home_watch_feed_ads, and launches from
        // ZeroIntentInterstitialActivity are excluded as well.
        if (((MobileConfigImpl) mobileConfig).getBoolean(281792807305629L) && getHostIntent(context) != null) {
            if (clickSource == null || !clickSource.contains("watch") || clickSource.endsWith("video_home_watch_feed_ads")) {
                hostIntentEnabled = true;
            }
            if (hostIntentEnabled) {
                hostIntentEnabled = !(context instanceof Activity) || ((context instanceof Activity) && !"ZeroIntentInterstitialActivity".equals(((Activity) context).getClass().getSimpleName()));
            }
        }
        if (hostIntentEnabled) {
            // This second getHostIntent call builds the intent that is sent; the earlier call only
            // checked it for null.
            Intent hostIntent = getHostIntent(context);
            hostIntent.setAction("android.intent.action.VIEW");
            // Reorder-to-front is set on both the host intent and the browser intent so each
            // brings an existing instance forward.
            hostIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // Hot instance is on unless either of the two boolean extras is set, in which case the
            // config flag decides.
            browserIntent.putExtra("BrowserLiteIntent.InstagramExtras.EXTRA_HOT_INSTANCE_ENABLED",
                    !intent.getBooleanExtra(StringConstants.getConstant(185), false)
                    && !intent.getBooleanExtra("BrowserLiteIntent.EXTRA_OPEN_FROM_STORY", false) ? true
                    : ((MobileConfigImpl) mobileConfig).getBoolean(281792807371166L));
            browserIntent.putExtra("BrowserLiteIntent.InstagramExtras.EXTRA_HOT_INSTANCE_SKIP_HIDE_VIEW_WHEN_CLOSE_ENABLED", true);
            // The duration comes from config, and the rebuilt host intent travels as an extra
            // under the previous-activity key.
            browserIntent.putExtra("BrowserLiteIntent.InstagramExtras.EXTRA_HOT_INSTANCE_DURATION_MS", ((MobileConfigImpl) mobileConfig).getLong(563267784147173L));
            browserIntent.putExtra("BrowserLiteIntent.InstagramExtras.EXTRA_HOT_INSTANCE_PREVIOUS_ACTIVITY_INTENT", hostIntent);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        // With safe browsing off, the browser gets only this false extra and none of the detailed
        // safe browsing extras.
        boolean isSafeBrowsingEnabled = ((MobileConfigImpl) mobileConfig).getBoolean(281792806191500L);
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_SAFE_BROWSING_ENABLED", isSafeBrowsingEnabled);
        if (isSafeBrowsingEnabled) {
            boolean googleSafeBrowsingConfig = ((MobileConfigImpl) mobileConfig).getBoolean(281792806060426L);
            boolean isGoogleSafeBrowsingEnabled = true;
            // The detailed check needs both its config flag and the GOOGLE_SAFE_BROWSING_ENABLED
            // preference, which defaults to true.
            if (!googleSafeBrowsingConfig || !sharedPreferences.getBoolean(PrefKeys.GOOGLE_SAFE_BROWSING_ENABLED, true)) {
                isGoogleSafeBrowsingEnabled = false;
            }
            boolean isBlackHoleSBCheckEnabled = ((MobileConfigImpl) mobileConfig).getBoolean(281792804290927L);
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_GOOGLE_SAFE_BROWSING_ENABLED", isGoogleSafeBrowsingEnabled);
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_BLACK_HOLE_SAFE_BROWSING_ENABLED", isBlackHoleSBCheckEnabled);
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_IS_AD_CLICK", AdClickHelper.isAdClick(clickSource, trackingCodes));
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_BLACK_HOLE_ENABLED_FOR_ADS", ((MobileConfigImpl) mobileConfig).getBoolean(281792804356464L));
            // When that check is on and its extra config flag is set, a SafeBrowsingChecker check
            // is started with the context; its result goes to SafeBrowsingCallback and is not
            // awaited.
            if (isGoogleSafeBrowsingEnabled && ((MobileConfigImpl) mobileConfig).getBoolean(281792806257037L)) {
                SafeBrowsingChecker safeBrowsingChecker = new SafeBrowsingChecker(false);
                safeBrowsingChecker.check(context, new SafeBrowsingCallback(safeBrowsingChecker));
            }
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_SAFE_BROWSING_DEV_ENABLED",
                    ((MobileConfigImpl) mobileConfig).getBoolean(281792806125963L, false));
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_SAFE_BROWSING_LOGGING_ENABLED",
                    ((MobileConfigImpl) mobileConfig).getBoolean(281792805601667L, false));
            ((MobileConfigImpl) mobileConfig).getBoolean(281792806388111L);
        }
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_INSTANT_EXPERIENCES_ENABLED", ((MobileConfigImpl) mobileConfig).getBoolean(282737697294054L));
        // The bottom-sheet request extra, the API level and the design flag together choose the
        // activity class and animation below.
        boolean bottomSheetRequested = intent.getBooleanExtra(ExtraObjectsMethodsForWeb.$const$string(259), false);
        boolean inMainProcess = false;
        // Main-process activity variants are considered only on Android O and later; earlier
        // versions always use the separate-process classes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            inMainProcess = ((MobileConfigImpl) mobileConfig).getBoolean(287745628970597L);
        }
        int designStyle = 0;
        boolean useBottomSheet = false;
        // A requested bottom sheet gives style 1. Otherwise an eligible launch gets style 2 when
        // the design flag is on and 0 when it is off, and any nonzero style uses a bottom sheet.
        if (bottomSheetRequested) {
            designStyle = 1;
            useBottomSheet = true;
        } else {
            boolean designEligible = false;
            // A launch is eligible when there is no click source, or when there is no
            // offer_view_id.
            if (clickSource == null) {
                designEligible = true;
            } else if (intent.getStringExtra("offer_view_id") == null) {
                designEligible = true;
            }
            if (designEligible) {
                designStyle = !((MobileConfigImpl) mobileConfig).getBoolean(281792804618612L) ? 0 : 2;
                if (designStyle != 0) {
                    useBottomSheet = true;
                }
            }
        }
        boolean secondDesign = designStyle == 2;
        browserIntent.putExtra("BrowserLiteIntent.EXTRA_LE_DESIGN_EXPERIMENT_STYLE", designStyle);
        // The main process picks InMainProcess (no sheet), InMainProcess2 (style 2) or
        // InMainProcessBottomSheet (style 1). Otherwise it is BrowserLite2 (style 2),
        // BrowserLiteBottomSheet (style 1) or BrowserLiteActivity. Example: style 1 outside the
        // main process gives BrowserLiteBottomSheetActivity.
        intent.setComponent(new ComponentName(context,
                inMainProcess
                ? !useBottomSheet ? BrowserLiteInMainProcessActivity.class
                : secondDesign ? BrowserLiteInMainProcess2Activity.class : BrowserLiteInMainProcessBottomSheetActivity.class
                : useBottomSheet ? secondDesign ? BrowserLite2Activity.class : BrowserLiteBottomSheetActivity.class
                : BrowserLiteActivity.class));
        if (useBottomSheet) {
            // Style 1 sends a four-slot animation array with every slot left at zero.
            if (designStyle != 2) {
                int[] animation = new int[4];
                animation[0] = 0;
                browserIntent.putExtra("BrowserLiteIntent.EXTRA_ANIMATION", animation);
            } else if (!intent.getBooleanExtra(StringConstants.getConstant(185), false) && ((MobileConfigImpl) mobileConfig).getBoolean(281792807305629L)) {
                browserIntent.putExtra("BrowserLiteIntent.EXTRA_ANIMATION", new int[]{2130772137, 0, 0, 0});
            } else if (intent.getBooleanExtra(StringConstants.getConstant(185), false) || intent.hasExtra("BrowserLiteIntent.EXTRA_ANIMATION")) {
                if (intent.getExtras() != null) {
                    Bundle extras = intent.getExtras();
                    AnimationParcel animationParcel = extras == null ? null : (AnimationParcel) extras.getSerializable(ExtraObjectsMethodsForWeb.$const$string(204));
                    if (animationParcel != null) {
                        int[] enterAnimation = ((AnimationResolver) ServiceLocator.resolve(1, 9789, scopedProviders)).resolveAnimation(intent.getExtras(), true);
                        int[] exitAnimation = ((AnimationResolver) ServiceLocator.resolve(1, 9789, scopedProviders)).resolveAnimation(intent.getExtras(), false);
                        browserIntent.putExtra("BrowserLiteIntent.EXTRA_ANIMATION", new int[]{enterAnimation[0], enterAnimation[1], exitAnimation[0], exitAnimation[1]});
                    }
                }
            } else {
                // In every other style-2 case, the four slots come from the resolver's resources
                // for component types one to four.
                browserIntent.putExtra("BrowserLiteIntent.EXTRA_ANIMATION", new int[]{
                        ((AnimationResolver) ServiceLocator.resolve(1, 9789, scopedProviders)).getResourceId(ComponentType.TYPE_ONE),
                        ((AnimationResolver) ServiceLocator.resolve(1, 9789, scopedProviders)).getResourceId(ComponentType.TYPE_TWO),
                        ((AnimationResolver) ServiceLocator.resolve(1, 9789, scopedProviders)).getResourceId(ComponentType.TYPE_THREE),
                        ((AnimationResolver) ServiceLocator.resolve(1, 9789, scopedProviders)).getResourceId(ComponentType.TYPE_FOUR)});
            }
            // Only bottom-sheet launches turn on the new SSL error screen.
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_NEW_SSL_ERROR_SCREEN_ENABLED", true);
        } else if (!intent.hasExtra("BrowserLiteIntent.EXTRA_ANIMATION")) {
            browserIntent.putExtra("BrowserLiteIntent.EXTRA_ANIMATION", new int[]{2130772137, 2130772025, 2130772121, 2130772147});
        }
        browserIntent.putExtra("BrowserLiteIntent.USE_FALLBACK_DOM_LOADED_LISTENER", ((MobileConfigImpl) mobileConfig).getBoolean(281792806846870L));
        browserIntent.putExtra("BrowserLiteIntent.IAB_PERMISSION_DIALOG_ENABLED", gatekeepers.get(132, false));
        // This extra is only ever written as true, and only when the nested config lookup is true;
        // otherwise it is left absent.
        if (((GatekeeperStore3) ServiceLocator.resolve(0, 9875, ((MobileConfigHolder) ServiceLocator.resolve(3, 8411, scopedProviders)).scopedProviders)).getBoolean(287303247666318L)) {
            browserIntent.putExtra("PAYPAL_IAB_ENABLED", true);
        }
        // The menu and cookie lists are attached last, after every branch that may add to them.
        if (menuItems != null) {
            browserIntent.putParcelableArrayListExtra("BrowserLiteIntent.EXTRA_MENU_ITEMS", menuItems);
        }
        if (cookieBundles != null) {
            browserIntent.putParcelableArrayListExtra("BrowserLiteIntent.EXTRA_COOKIES", cookieBundles);
        }
        // All collected extras are merged onto the caller's intent, replacing any keys that share
        // a name.
        intent.putExtras(browserIntent);
        // Single-top is added to whatever flags are already set, including reorder-to-front from
        // the host intent branch.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
}
