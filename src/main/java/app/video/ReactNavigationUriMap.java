/*
 * Turns navigation URI strings into Android Intents that open React Native screens, and turns
 * route strings back into URIs. Routes come first from the express route service when its gate is
 * on, and otherwise from a JSON routes file that is read once into routesMap, keyed by a
 * normalized "host/path" string. getIntentImpl checks the route's access against the URI scheme,
 * starts tracing, launches prefetch queries, fills "<name>" placeholders from query parameters,
 * picks a host activity from route flags, decides fabric and passes the Intent through the
 * interceptor. getIntentImpl and ensureRoutesLoaded share the instance monitor, so route loading
 * and intent building never overlap.
 */
package app.video;

import com.google.common.base.Preconditions;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonToken;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.activity.ReactFragmentActivity;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.fbreact.express.ExpressRoute;
import com.facebook.fbreact.fb4a.navigation.urimap.translations.FbReactTranslationsReader;
import com.facebook.fbreact.fragment.DimmedTransparentReactActivity;
import com.facebook.fbreact.fragment.ReactActivity;
import com.facebook.fbreact.fragment.TransparentReactActivity;
import com.facebook.fbreact.fragment.params.SegmentParam;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.systrace.Systrace;
import com.facebook.webrtc.config.CallConfiguration;
import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.base.Strings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.inject.Singleton;

/**
 * Holds injected providers plus the lazily loaded route table; the heavy entry points are static
 * methods that take the instance explicitly, and the instance methods below delegate to them.
 */
@Singleton
public final class ReactNavigationUriMap {
    /**
     * Null until ensureRoutesLoaded runs, then maps a normalized path such as "profile/edit" to
     * that route's Bundle. A failed load stores an empty map, which is non-null, so the file is
     * not read again and every later map lookup misses.
     */
    private Map routesMap;
    /**
     * Volatile so the unsynchronized null check in getInstance sees a fully constructed instance
     * once another thread has published it.
     */
    private static volatile ReactNavigationUriMap instance;

    /**
     * Slot provider of size 8; each ServiceLocator.get below passes a slot index from 0 to 7 and
     * an id together with this provider to obtain a service.
     */
    public ScopedProvider appInjector;
    /**
     * Yields the FileLocator that getRoutesMap asks for an on-disk routes file before it falls
     * back to the bundled asset.
     */
    public final ServiceProvider fileFinderProvider;
    /**
     * Yields the host ComponentName used for the bridgeless, immersive, search and default cases;
     * those cases differ only in the target_fragment extra.
     */
    @ReactFragmentActivity
    private final ServiceProvider reactActivityProvider;
    /**
     * Every Intent that getIntentImpl returns is the result of intercept(intent, null), not the
     * Intent built here.
     */
    private final IntentInterceptorProvider intentInterceptor;
    /**
     * Creates one translations reader per route load, used to read translated title and search
     * placeholder values.
     */
    private final TranslationsReaderFactory translationsReaderFactory;
    /**
     * Receives the soft report on a failed route load, the old-API warning and the missing-route
     * error from buildUri.
     */
    private final ErrorReporter3 reporter;

    /**
     * Double-checked lazy creation under the class lock. When InjectionGuard.acquire yields no
     * guard nothing is built, and whatever instance currently holds, possibly still null, is
     * returned.
     */
    public static final ReactNavigationUriMap getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (ReactNavigationUriMap.class) {
                InjectionGuard guard = InjectionGuard.acquire(instance, injector);
                if (guard != null) {
                    try {
                        // The instance is built against the application-level injector rather than
                        // the injector the caller passed in.
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        instance = new ReactNavigationUriMap(applicationInjector);
                    } finally {
                        // Released in finally so the guard is let go even when the constructor
                        // throws.
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Only resolves providers; the routes file is not read until the first lookup that needs it.
     * Coordinator.initialize and getBackgroundExecutor are called for their effects, and their
     * return values are not kept.
     */
    private ReactNavigationUriMap(InjectorContext injector) {
        this.appInjector = new ScopedProvider(8, injector);
        this.reporter = ErrorReporterProvider.getInstance(injector);
        this.fileFinderProvider = ServiceLocator.getProvider(41565, injector);
        this.translationsReaderFactory = TranslationsReaderFactory.getInstance(injector);
        this.reactActivityProvider = ServiceLocator.getProvider(10039, injector);
        this.intentInterceptor = IntentInterceptorFactory.getInstance(injector);
        Coordinator.initialize(injector);
        ExecutorsModule.getBackgroundExecutor(injector);
    }

    /**
     * Runs entirely under the instance monitor. Returns null when no route is found, the URI has
     * no scheme, the scheme is neither fb nor fbinternal, or verifyAccess is set and the route's
     * access does not match the scheme. A non-null builder replaces the route lookup, so callers
     * can pass a route they already resolved.
     */
    public static Intent getIntentImpl(ReactNavigationUriMap reactNavigationUriMap, Context context, boolean verifyAccess, String uriString, BundleBuilder builder) {
        BundleBuilder routeInfo;
        String fabric;
        Boolean valueOf;
        String userId;
        ComponentName componentName;
        synchronized (reactNavigationUriMap) {
            // Taken before the route lookup, so the getIntentImpl_start value logged at the end
            // covers lookup time too; it is only logged on the paths that return an Intent.
            long startTimestamp = ((QuickPerformanceLogger) ServiceLocator.get(6, 41705, reactNavigationUriMap.appInjector)).currentMonotonicTimestamp();
            if (builder == null) {
                routeInfo = getRouteInfoFromUri(reactNavigationUriMap, context, uriString);
            } else {
                routeInfo = builder;
            }
            if (routeInfo == null) {
                return null;
            }
            // Parsed from the raw string, unlike getRouteInfoFromUri, which first strips one
            // leading slash.
            Uri uri = Uri.parse(uriString);
            String scheme = uri.getScheme();
            if (scheme == null) {
                return null;
            }
            // Any other scheme skips the whole block and ends at the final return null.
            boolean isInternal = scheme.equals("fbinternal");
            if (isInternal || scheme.equals("fb")) {
                int schemeEnd = uriString.indexOf(":/");
                if (schemeEnd != -1) {
                    routeInfo.setPath(uriString.substring(schemeEnd + 2));
                } else {
                    routeInfo.setPath(uriString);
                }
                // For fb URIs the route must be marked "exported"; for fbinternal it must equal a
                // string constant. getIntent passes verifyAccess false, so it opens routes of any
                // access.
                String requiredAccess = isInternal ? StringConstants3.$const$string(171) : "exported";
                if (!verifyAccess || routeInfo.getAccess().equals(requiredAccess)) {
                    // A nonzero id already in the bundle is reused, and a newly started id is
                    // written back, so a bundle passed in again does not start a second trace.
                    // With no ttrc config the id stays 0 and the later trace calls still receive
                    // 0.
                    long traceId = routeInfo.bundle.getLong("ttrc_trace_id", 0L);
                    if (traceId == 0) {
                        Bundle ttrcConfig = routeInfo.bundle.getBundle("perfLogger_ttrcConfig");
                        if (ttrcConfig != null) {
                            PerfLoggerHolder perfLoggerHolder = (PerfLoggerHolder) ServiceLocator.get(7, 8576, reactNavigationUriMap.appInjector);
                            // The parser stores markerId and the query values as doubles, so they
                            // are cast back here; a markerId of 3.0 becomes 3.
                            int markerId = (int) ttrcConfig.getDouble("markerId");
                            Bundle queriesBundle = ttrcConfig.getBundle("queries");
                            HashMap name = null;
                            if (queriesBundle != null) {
                                name = new HashMap();
                                for (String queryKey : queriesBundle.keySet()) {
                                    name.put(queryKey, Long.valueOf((long) queriesBundle.getDouble(queryKey)));
                                }
                            }
                            // Null when the route's config had no steps array.
                            ArrayList<String> stringArrayList = ttrcConfig.getStringArrayList("steps");
                            traceId = ((TraceLogger) ServiceLocator.get(0, 41428, perfLoggerHolder.provider)).startTrace(markerId, name, stringArrayList);
                            routeInfo.bundle.putLong("ttrc_trace_id", traceId);
                        }
                    }
                    // fetch_initiated is set after the fetch below, so a given bundle triggers at
                    // most one prefetch.
                    Bundle preloadProps = routeInfo.bundle.getBundle("relay_preload_props");
                    if (preloadProps != null && !routeInfo.bundle.getBoolean("fetch_initiated")) {
                        // The prefetch runs when the route's props ask for it or when the gate is
                        // on, whichever holds.
                        if (preloadProps.getBoolean("fetchWithExpressRouteIfAvailable") || ((GatekeeperStore3) ServiceLocator.get(5, 9875, reactNavigationUriMap.appInjector)).isEnabled(290185171118320L)) {
                            ScopedProvider scopedProvider = reactNavigationUriMap.appInjector;
                            RouteQueryContext routeQueryContext = (RouteQueryContext) ServiceLocator.get(1, 34245, scopedProvider);
                            RouteFetchContext routeFetchContext = (RouteFetchContext) ServiceLocator.get(2, 34249, scopedProvider);
                            // The viewer's user id, or null without a viewer context, goes into
                            // the actorID part of each query hash.
                            ViewerContext viewerContext = (ViewerContext) routeQueryContext.viewerContextProvider.get();
                            ExpressRouteFetcher expressRouteFetcher = ExpressRouteFetcher.getInstance();
                            if (viewerContext != null) {
                                userId = viewerContext.mUserId;
                            } else {
                                userId = null;
                            }
                            Bundle preloadQueries = preloadProps.getBundle("queries");
                            ArrayList requests = new ArrayList();
                            // Each entry is a query Bundle whose "parameters", or the "params"
                            // nested inside it, supply the id and name; entries missing either
                            // Bundle are skipped.
                            for (String queryKey : preloadQueries.keySet()) {
                                Bundle query = preloadQueries.getBundle(queryKey);
                                if (query != null) {
                                    Bundle parameters = query.getBundle("parameters");
                                    if (parameters != null) {
                                        // A nested params Bundle takes precedence over the outer
                                        // parameters.
                                        Bundle nestedParams = parameters.getBundle("params");
                                        if (nestedParams != null) {
                                            parameters = nestedParams;
                                        }
                                        String queryId = parameters.getString("id");
                                        PrefetchQueryRegistry.registeredIds.add(queryId);
                                        // With a variables key the hash is built from the query
                                        // id, the "__PREFETCHER__" marker, the variables key, the
                                        // marker again and an {"actorID":...} fragment; without
                                        // one the hash is just the id.
                                        String variablesKey = PrefetchQueryRegistry.getVariablesKey(query.getBundle("variables"));
                                        String queryHash = queryId;
                                        if (variablesKey != null && PrefetchQueryRegistry.registeredIds.contains(queryId)) {
                                            queryHash = StringUtils.concatParts(queryId, "__PREFETCHER__", variablesKey, "__PREFETCHER__", StringFormatUtil.formatStrLocaleSafe("{\"actorID\":\"%s\"}", userId));
                                        }
                                        // Queries lacking an id or a name are dropped without any
                                        // report instead of reaching the precondition checks
                                        // below.
                                        if (queryId != null && parameters.getString("name") != null && queryHash != null) {
                                            RelayQueryBuilder relayQueryBuilder = new RelayQueryBuilder(queryId);
                                            String queryName = parameters.getString("name");
                                            boolean hasName = queryName != null;
                                            Preconditions.checkArgument(hasName, "Relay query name should not be null");
                                            relayQueryBuilder.name = queryName;
                                            boolean hasHash = queryHash != null;
                                            Preconditions.checkArgument(hasHash, "Relay query hash should not be null");
                                            relayQueryBuilder.hash = queryHash;
                                            relayQueryBuilder.variables = variablesKey;
                                            requests.add(new RelayQueryRequest(relayQueryBuilder));
                                        }
                                    }
                                }
                            }
                            // Each request is fetched with an observer and a clock taken from the
                            // query context's own injector, not from appInjector.
                            Iterator requestIterator = requests.iterator();
                            while (requestIterator.hasNext()) {
                                RelayQueryRequest relayQueryRequest = (RelayQueryRequest) requestIterator.next();
                                ScopedProvider queryInjector = routeQueryContext.appInjector;
                                expressRouteFetcher.fetch(relayQueryRequest, (RouteQueryObserver) ServiceLocator.get(3, 33866, queryInjector), routeFetchContext, (Clock) ServiceLocator.get(5, 33585, queryInjector));
                            }
                            // Set even when no query produced a request, so a later call with the
                            // same bundle skips this whole block.
                            routeInfo.bundle.putBoolean("fetch_initiated", true);
                            ((TraceLogger) ServiceLocator.get(3, 41428, reactNavigationUriMap.appInjector)).setBoolean(traceId, "usedExpressRouteToFetchQuery", true);
                        }
                    }
                    // Only a non-empty segments_gated list adds a trace point and its printed list
                    // to the trace.
                    List integerArrayList = routeInfo.bundle.getIntegerArrayList("segments_gated");
                    if (integerArrayList != null && !integerArrayList.isEmpty()) {
                        ((TraceLogger) ServiceLocator.get(3, 41428, reactNavigationUriMap.appInjector)).markPoint(traceId, "prefetchSegments_start");
                        ((TraceLogger) ServiceLocator.get(3, 41428, reactNavigationUriMap.appInjector)).setString(traceId, "segmentsForPrefetch", integerArrayList.toString());
                    }
                    // The route fetch context is attached on every permitted call, whether or not
                    // a prefetch ran.
                    ScopedProvider traceInjector = reactNavigationUriMap.appInjector;
                    ((TraceLogger) ServiceLocator.get(3, 41428, traceInjector)).attachRouteFetchContext(traceId, (RouteFetchContext) ServiceLocator.get(2, 34249, traceInjector));
                    // Present only on routes from the express route service; each marker's long
                    // value is copied onto the trace under its own name.
                    Bundle perfMarkers = routeInfo.bundle.getBundle("expressRoutePerfMarkers");
                    if (perfMarkers != null) {
                        ((TraceLogger) ServiceLocator.get(3, 41428, reactNavigationUriMap.appInjector)).setBoolean(traceId, "usedExpressRoute", true);
                        for (String markerName : perfMarkers.keySet()) {
                            ((TraceLogger) ServiceLocator.get(3, 41428, reactNavigationUriMap.appInjector)).setLong(traceId, markerName, perfMarkers.getLong(markerName));
                        }
                    }
                    // Null query values are dropped, so a placeholder whose parameter is absent
                    // keeps its "<name>" text.
                    Bundle routeBundle = routeInfo.toBundle();
                    Bundle queryParameters = new Bundle();
                    for (String parameterName : uri.getQueryParameterNames()) {
                        String queryParameter = uri.getQueryParameter(parameterName);
                        if (queryParameter != null) {
                            queryParameters.putString(parameterName, queryParameter);
                        }
                    }
                    // Values written as "<name>" are replaced by the uri's query parameter of that name.
                    Pattern placeholderPattern = Pattern.compile("^<(\\S+)>$");
                    for (String routeKey : routeBundle.keySet()) {
                        Object routeValue = routeBundle.get(routeKey);
                        if (routeValue instanceof String) {
                            String placeholder = (String) routeValue;
                            if (placeholderPattern.matcher(placeholder).matches()) {
                                String replacement = queryParameters.getString(placeholder.substring(1, placeholder.length() - 1));
                                if (replacement != null) {
                                    routeBundle.putString(routeKey, replacement);
                                }
                            }
                        }
                    }
                    // Later checks read the substituted bundle, so a placeholder can set flags
                    // such as transparent from a query parameter.
                    BundleBuilder resolvedRoute = BundleBuilder.fromBundle(routeBundle);
                    Intent intent = new Intent();
                    // Host choice is ordered: bridgeless with its gate, then transparent (dimmed
                    // or plain), then immersive, then a hidden navigation bar, then search versus
                    // default. A route both transparent and immersive therefore opens the
                    // transparent activity.
                    if (resolvedRoute.bundle.getBoolean("bridgeless") && ((GatekeeperStore3) ServiceLocator.get(5, 9875, reactNavigationUriMap.appInjector)).isEnabled(290923904838089L)) {
                        intent.setComponent((ComponentName) reactNavigationUriMap.reactActivityProvider.get());
                        intent.putExtra("target_fragment", 774);
                    } else {
                        // Either a String, which the parser keeps when it matches the translation
                        // tag pattern, or a Boolean. Boolean.valueOf on a String is true only for
                        // "true" in any case, and a missing value means false.
                        Object transparent = resolvedRoute.bundle.get("transparent");
                        if (transparent instanceof String) {
                            valueOf = Boolean.valueOf((String) transparent);
                        } else if (transparent instanceof Boolean) {
                            valueOf = (Boolean) transparent;
                        } else {
                            valueOf = false;
                        }
                        if (valueOf.booleanValue()) {
                            if (resolvedRoute.bundle.getBoolean("transparent_dimmed_DEPRECATED")) {
                                componentName = new ComponentName(context, (Class<?>) DimmedTransparentReactActivity.class);
                            } else {
                                componentName = new ComponentName(context, (Class<?>) TransparentReactActivity.class);
                            }
                            intent.setComponent(componentName);
                        } else if (resolvedRoute.bundle.getBoolean("is_immersive")) {
                            intent.setComponent((ComponentName) reactNavigationUriMap.reactActivityProvider.get());
                            intent.putExtra("target_fragment", 158);
                            // Immersive routes share fragment 158 with the default case but also
                            // carry this extra set to false.
                            intent.putExtra(ExtraObjectsMethodsForWeb.$const$string(14), false);
                        } else if (resolvedRoute.bundle.getBoolean("hides_navigation_bar")) {
                            intent.setComponent(new ComponentName(context, (Class<?>) ReactActivity.class));
                        } else {
                            // Unlike transparent, a missing value defaults to true, so the search
                            // fragment is chosen whenever any of the four search strings below is
                            // non-empty.
                            Object showSearchField = resolvedRoute.bundle.get("fb_showNavBarSearchField");
                            if (showSearchField instanceof String) {
                                valueOf = Boolean.valueOf((String) showSearchField);
                            } else if (showSearchField instanceof Boolean) {
                                valueOf = (Boolean) showSearchField;
                            } else {
                                valueOf = true;
                            }
                            boolean showSearch = false;
                            if (valueOf.booleanValue()) {
                                // Any one non-empty value among placeholder text, search module,
                                // query or module args is enough to pick the search fragment.
                                if (!Strings.isNullOrEmpty(resolvedRoute.bundle.getString("search_context_placeholder_text", "")) || !Strings.isNullOrEmpty(resolvedRoute.bundle.getString("react_search_module")) || !Strings.isNullOrEmpty(resolvedRoute.bundle.getString("search_query")) || !Strings.isNullOrEmpty(resolvedRoute.bundle.getString("react_search_module_args"))) {
                                    showSearch = true;
                                }
                            }
                            if (showSearch) {
                                intent.setComponent((ComponentName) reactNavigationUriMap.reactActivityProvider.get());
                                intent.putExtra("target_fragment", 472);
                            } else {
                                intent.setComponent((ComponentName) reactNavigationUriMap.reactActivityProvider.get());
                                intent.putExtra("target_fragment", 158);
                            }
                        }
                    }
                    // Only the exact string "NO_ANIMATION" sets the enter animation to 0; other
                    // transitions add no extra.
                    String transition = resolvedRoute.bundle.getString("transition");
                    if (transition != null && transition.equals("NO_ANIMATION")) {
                        intent.putExtra("react_enter_animation", 0);
                    }
                    // The outer branch runs when fabric is already "true" or the route is not
                    // fabric_supported; inside, fabric comes from a gate only when it is not
                    // "true" and fabric_default is set. A supported route whose fabric is absent
                    // or false skips this branch and always gets its fabric value from a different
                    // gate below.
                    if (Boolean.parseBoolean(resolvedRoute.bundle.getString("fabric")) || !resolvedRoute.bundle.getBoolean("fabric_supported")) {
                        if (!Boolean.parseBoolean(resolvedRoute.bundle.getString("fabric")) && resolvedRoute.bundle.getBoolean("fabric_default")) {
                            fabric = Boolean.valueOf(((GatekeeperStore3) ServiceLocator.get(5, 9875, reactNavigationUriMap.appInjector)).isEnabled(290159401969873L)).toString();
                            resolvedRoute.bundle.putString("fabric", fabric);
                        }
                        // Extras come from the resolved bundle, so they carry the substituted
                        // placeholders and the fabric decision.
                        intent.putExtras(resolvedRoute.toBundle());
                        Intent interceptedIntent = reactNavigationUriMap.intentInterceptor.intercept(intent, null);
                        ((TraceLogger) ServiceLocator.get(3, 41428, reactNavigationUriMap.appInjector)).setLong(traceId, "getIntentImpl_start", startTimestamp);
                        ((TraceLogger) ServiceLocator.get(3, 41428, reactNavigationUriMap.appInjector)).markPoint(traceId, "getIntentImpl_end");
                        // Start and end trace marks are written only after interception succeeds,
                        // so a throw inside intercept leaves the trace without them.
                        return interceptedIntent;
                    }
                    // Reached only for fabric_supported routes whose fabric string does not parse
                    // as true; any earlier value is overwritten.
                    fabric = Boolean.valueOf(((GatekeeperStore3) ServiceLocator.get(5, 9875, reactNavigationUriMap.appInjector)).isEnabled(290159401445577L)).toString();
                    resolvedRoute.bundle.putString("fabric", fabric);
                    intent.putExtras(resolvedRoute.toBundle());
                    Intent interceptedIntent = reactNavigationUriMap.intentInterceptor.intercept(intent, null);
                    ((TraceLogger) ServiceLocator.get(3, 41428, reactNavigationUriMap.appInjector)).setLong(traceId, "getIntentImpl_start", startTimestamp);
                    ((TraceLogger) ServiceLocator.get(3, 41428, reactNavigationUriMap.appInjector)).markPoint(traceId, "getIntentImpl_end");
                    return interceptedIntent;
                }
                routeInfo.getRouteName();
            }
            // Reached when the access check fails or the scheme is neither fb nor fbinternal.
            return null;
        }
    }

    /**
     * Returns null for a null context or URI, an empty or failed route table, a path missing from
     * the table, or API 15 and below. The trace section opened here is closed in finally on every
     * return.
     */
    public static final BundleBuilder getRouteInfoFromUri(ReactNavigationUriMap reactNavigationUriMap, Context context, String uriString) {
        String routePath;
        BundleBuilder routeInfo;
        Systrace.A01(8192L, "FbReactNavigationUriMap::getRouteInfoFromUri");
        try {
            if (context == null || uriString == null) {
                return null;
            }
            // Try the express route first, then fall back to the bundled routes map.
            BundleBuilder routeEntryParams = null;
            // When the gate is on, the lookup is timed with a performance marker that ends with 2
            // when a route was found and 3 when it was not.
            if (((GatekeeperStore3) ServiceLocator.get(5, 9875, reactNavigationUriMap.appInjector)).isEnabled(290185171052783L)) {
                ((QuickPerformanceLogger) ServiceLocator.get(6, 41705, reactNavigationUriMap.appInjector)).markerStart(49545218);
                routeEntryParams = ((ExpressRoute) ServiceLocator.get(0, 41422, reactNavigationUriMap.appInjector)).getRouteEntryParams(uriString);
                if (routeEntryParams != null) {
                    ((QuickPerformanceLogger) ServiceLocator.get(6, 41705, reactNavigationUriMap.appInjector)).markerAnnotate(49545218, "routeName", routeEntryParams.getRouteName());
                }
                ((QuickPerformanceLogger) ServiceLocator.get(6, 41705, reactNavigationUriMap.appInjector)).markerEnd(49545218, routeEntryParams != null ? (short) 2 : (short) 3);
            }
            // An express route hit returns directly, skipping the file table and the API level
            // check below.
            if (routeEntryParams != null) {
                return routeEntryParams;
            }
            // Loads the file table on first use; later calls reuse the stored map.
            ensureRoutesLoaded(reactNavigationUriMap, context);
            if (reactNavigationUriMap.routesMap.isEmpty()) {
                return null;
            }
            if (uriString != null) {
                String trimmed = uriString.startsWith("/") ? uriString.substring(1) : uriString;
                Uri uri = Uri.parse(trimmed);
                String suffix = uri.getPath();
                String host = uri.getHost();
                if (host != null) {
                    suffix = StringUtils.concat(host, suffix);
                }
                routePath = suffix != null ? suffix.endsWith("/") ? suffix.substring(0, suffix.length() - 1) : suffix : null;
            } else {
                routePath = null;
            }
            if (routePath != null) {
                Bundle bundle = (Bundle) reactNavigationUriMap.routesMap.get(routePath);
                if (bundle == null) {
                    return null;
                }
                // Checked after the lookup, so only URIs that match a route log this warning.
                if (Build.VERSION.SDK_INT <= 15) {
                    reactNavigationUriMap.reporter.logWarning(reactNavigationUriMap.getClass().getSimpleName(), "React Native runs on API 16+ because it uses Choreographer. To fix this, gate off your product entry points to API 16+ to avoid hitting this error.");
                    return null;
                }
                routeInfo = BundleBuilder.fromBundle(bundle);
            } else {
                routeInfo = null;
            }
            return routeInfo;
        } finally {
            Systrace.A00(8192L);
        }
    }

    public static final String buildUri(ReactNavigationUriMap reactNavigationUriMap, FormattedString formattedString, BundleBuilder builder) {
        String resolved = formattedString.resolve("");
        String header = "fbinternal://";
        if (builder != null) {
            if (builder.getAccess().equals("exported")) {
                header = UriSchemes.EXPORTED_PREFIX;
            }
        } else {
            reactNavigationUriMap.reporter.logError("FbReactNavigationUriMap", StringUtils.concat("Unable to get route info for uri: ", resolved));
        }
        return StringUtils.concat(header, resolved);
    }

    /**
     * Shares the instance monitor with getIntentImpl, so two threads cannot both read the file,
     * and the second sees the map the first stored.
     */
    public static void ensureRoutesLoaded(ReactNavigationUriMap reactNavigationUriMap, Context context) {
        synchronized (reactNavigationUriMap) {
            if (reactNavigationUriMap.routesMap == null) {
                reactNavigationUriMap.routesMap = reactNavigationUriMap.getRoutesMap(context);
            }
        }
    }

    /**
     * Skips the access check and looks the route up from the URI itself.
     */
    public final Intent getIntent(Context context, String uriString) {
        return getIntentImpl(this, context, false, uriString, null);
    }

    /**
     * The formatted string is resolved with an empty argument both for the lookup and again inside
     * buildUri.
     */
    public final String getUri(Context context, FormattedString formattedString) {
        return buildUri(this, formattedString, getRouteInfoFromUri(this, context, formattedString.resolve("")));
    }

    /**
     * Expects a top-level JSON array of route objects with name, path, navigationOptions, access
     * and segments keys; unknown keys at every level are skipped. Syntax errors arrive as
     * IOException (MalformedJsonException) and yield an empty map, while a value of the wrong type
     * throws IllegalStateException from JsonReader and is rethrown.
     */
    public Map getRoutesMap(Context context) {
        Systrace.A01(8192L, "FbReactNavigationUriMap::initRoutesMap");
        InputStream inputStream = null;
        Map routes;
        try {
            // An on-disk file with a path takes precedence over the copy packaged in the app's
            // assets.
            File routesFile = ((FileLocator) this.fileFinderProvider.get()).locate("react_native_routes.json");
            if (routesFile != null && routesFile.getPath() != null) {
                inputStream = new FileInputStream(routesFile);
            } else {
                if (context == null) {
                    // Caught by the IOException handler below, so a null context with no file
                    // found gives an empty table rather than a crash.
                    throw new IOException("Could not read FB4A_RN_ROUTES_ASSET from bundle: null context");
                }
                inputStream = context.getAssets().open("react_native_routes.json");
            }
            FbReactTranslationsReader translationsReader = this.translationsReaderFactory.create(context);
            routes = new HashMap();
            JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream));
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                BundleBuilder bundleBuilder = new BundleBuilder();
                jsonReader.beginObject();
                String path = null;
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    if (key.equals("name")) {
                        bundleBuilder.setName(jsonReader.nextString());
                    } else if (key.equals("path")) {
                        // Only one slash is removed at each end, so "/groups/" becomes "groups"
                        // but "//groups" becomes "/groups", which the lookup key can never match.
                        path = jsonReader.nextString();
                        if (path != null) {
                            if (path.startsWith("/")) {
                                path = path.substring(1, path.length());
                            }
                            if (path.endsWith("/")) {
                                path = path.substring(0, path.length() - 1);
                            }
                        }
                    } else if (key.equals("navigationOptions")) {
                        jsonReader.beginObject();
                        while (jsonReader.hasNext()) {
                            String optionKey = jsonReader.nextName();
                            if (optionKey.equals("title")) {
                                // Titles go through the translation reader instead of being stored
                                // as the raw JSON string.
                                bundleBuilder.bundle.putString("title", TranslationJsonReader.readTranslationValue(jsonReader, translationsReader));
                            } else {
                                if (optionKey.equals("navigationBar")) {
                                    // The value is consumed either way; only "hidden" sets the
                                    // flag, and any other string leaves it unset.
                                    if (jsonReader.nextString().equals("hidden")) {
                                        bundleBuilder.bundle.putBoolean("hides_navigation_bar", true);
                                    }
                                } else if (optionKey.equals("navBarTintColor")) {
                                    // The three colour options are stored as ints under
                                    // string-constant keys.
                                    bundleBuilder.bundle.putInt(CallConfiguration.$const$string(331), jsonReader.nextInt());
                                } else if (optionKey.equals("navBarTitleColor")) {
                                    bundleBuilder.bundle.putInt(CallConfiguration.$const$string(332), jsonReader.nextInt());
                                } else if (optionKey.equals("navTintColor")) {
                                    bundleBuilder.bundle.putInt(CallConfiguration.$const$string(333), jsonReader.nextInt());
                                } else if (optionKey.equals("transition")) {
                                    bundleBuilder.bundle.putString("transition", jsonReader.nextString());
                                } else {
                                    // Reset for every option; only perfLogger_ttrcConfig ever
                                    // clears it.
                                    boolean configValid = true;
                                    if (optionKey.equals("transparent")) {
                                        // A JSON boolean is stored as-is; a string matching the
                                        // translation tag pattern is kept as a String, and any
                                        // other string becomes a Boolean that is true only for
                                        // "true".
                                        JsonToken token = jsonReader.peek();
                                        if (token == JsonToken.BOOLEAN) {
                                            bundleBuilder.bundle.putBoolean("transparent", jsonReader.nextBoolean());
                                        }
                                        if (token == JsonToken.STRING) {
                                            String value = jsonReader.nextString();
                                            if (TranslationJsonReader.TRANSLATION_TAG_PATTERN.matcher(value).matches()) {
                                                bundleBuilder.bundle.putString("transparent", value);
                                            } else {
                                                bundleBuilder.bundle.putBoolean("transparent", Boolean.valueOf(value).booleanValue());
                                            }
                                        }
                                    } else if (optionKey.equals("fabric")) {
                                        bundleBuilder.bundle.putString("fabric", jsonReader.nextString());
                                    } else if (optionKey.equals("fabric_supported")) {
                                        bundleBuilder.bundle.putBoolean("fabric_supported", jsonReader.nextBoolean());
                                    } else if (optionKey.equals("fabric_default")) {
                                        bundleBuilder.bundle.putBoolean("fabric_default", jsonReader.nextBoolean());
                                    } else if (optionKey.equals("transparent_dimmed_DEPRECATED")) {
                                        bundleBuilder.bundle.putBoolean("transparent_dimmed_DEPRECATED", jsonReader.nextBoolean());
                                    } else if (optionKey.equals("perfLogger_ttiEventId")) {
                                        bundleBuilder.bundle.putInt("tti_event_id", jsonReader.nextInt());
                                    } else if (optionKey.equals("perfLogger_ttrcConfig")) {
                                        // markerId must be a JSON number; otherwise configValid
                                        // becomes false, later steps and queries are skipped, and
                                        // the whole config is dropped. For
                                        // {"markerId":"x","steps":["a"]} nothing is stored, and
                                        // steps read before such a markerId are discarded too.
                                        Bundle bundle = new Bundle();
                                        jsonReader.beginObject();
                                        while (jsonReader.hasNext()) {
                                            String configKey = jsonReader.nextName();
                                            if (configKey.equals("markerId")) {
                                                if (jsonReader.peek() == JsonToken.NUMBER) {
                                                    bundle.putDouble("markerId", jsonReader.nextDouble());
                                                } else {
                                                    configValid = false;
                                                    jsonReader.skipValue();
                                                }
                                            } else if (configKey.equals("steps")) {
                                                if (configValid) {
                                                    jsonReader.beginArray();
                                                    ArrayList<String> steps = new ArrayList<>();
                                                    while (jsonReader.hasNext()) {
                                                        steps.add(jsonReader.nextString());
                                                    }
                                                    jsonReader.endArray();
                                                    bundle.putStringArrayList("steps", steps);
                                                } else {
                                                    jsonReader.skipValue();
                                                }
                                            } else if (configKey.equals("queries") && configValid) {
                                                Bundle queries = new Bundle();
                                                jsonReader.beginObject();
                                                while (jsonReader.hasNext()) {
                                                    queries.putDouble(jsonReader.nextName(), jsonReader.nextDouble());
                                                }
                                                jsonReader.endObject();
                                                bundle.putBundle("queries", queries);
                                            } else {
                                                jsonReader.skipValue();
                                            }
                                        }
                                        jsonReader.endObject();
                                        // Only a config whose markerId was numeric, or that had no
                                        // markerId at all, is attached to the route.
                                        if (configValid) {
                                            bundleBuilder.bundle.putBundle("perfLogger_ttrcConfig", bundle);
                                        }
                                    } else if (optionKey.equals("searchContext_customPlaceholderText")) {
                                        bundleBuilder.bundle.putString("search_context_placeholder_text", TranslationJsonReader.readTranslationValue(jsonReader, translationsReader));
                                    } else if (optionKey.equals("fb_showNavBarSearchField")) {
                                        // Handled like transparent: a boolean, a kept translation
                                        // tag string, or a string converted to a Boolean.
                                        JsonToken token = jsonReader.peek();
                                        if (token == JsonToken.BOOLEAN) {
                                            bundleBuilder.bundle.putBoolean("fb_showNavBarSearchField", jsonReader.nextBoolean());
                                        }
                                        if (token == JsonToken.STRING) {
                                            String value = jsonReader.nextString();
                                            if (TranslationJsonReader.TRANSLATION_TAG_PATTERN.matcher(value).matches()) {
                                                bundleBuilder.bundle.putString("fb_showNavBarSearchField", value);
                                            } else {
                                                bundleBuilder.bundle.putBoolean("fb_showNavBarSearchField", Boolean.valueOf(value).booleanValue());
                                            }
                                        }
                                    } else if (optionKey.equals("searchContext_defaultQueryString")) {
                                        bundleBuilder.bundle.putString("search_query", jsonReader.nextString());
                                    } else if (optionKey.equals("searchContext_reactNativeSearchModule")) {
                                        bundleBuilder.bundle.putString("react_search_module", jsonReader.nextString());
                                    } else if (optionKey.equals("searchContext_reactNativeSearchModuleArgs")) {
                                        bundleBuilder.bundle.putString("react_search_module_args", jsonReader.nextString());
                                    } else if (optionKey.equals("orientation")) {
                                        String orientation = jsonReader.nextString();
                                        // PORTRAIT maps to 1, LANDSCAPE to 0, and any other string
                                        // to -1.
                                        int i = 1;
                                        if (!orientation.equals("PORTRAIT")) {
                                            i = -1;
                                            if (orientation.equals("LANDSCAPE")) {
                                                i = 0;
                                            }
                                        }
                                        bundleBuilder.bundle.putInt(StringConstants3.$const$string(23), i);
                                    } else if (optionKey.equals("fb_analyticsExtras")) {
                                        // Only page_id and ref_type are kept; other keys are
                                        // skipped.
                                        jsonReader.beginObject();
                                        HashMap map = new HashMap();
                                        while (jsonReader.hasNext()) {
                                            String extraKey = jsonReader.nextName();
                                            if (extraKey.equals("page_id")) {
                                                map.put("page_id", jsonReader.nextString());
                                            } else if (extraKey.equals("ref_type")) {
                                                map.put("ref_type", jsonReader.nextString());
                                            } else {
                                                jsonReader.skipValue();
                                            }
                                        }
                                        Bundle extras = new Bundle();
                                        // Every kept value is a String from nextString, so each
                                        // one goes in through putSerializable.
                                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                            Object value = entry.getValue();
                                            if (value instanceof Bundle) {
                                                extras.putBundle((String) entry.getKey(), (Bundle) value);
                                            } else if (value instanceof Serializable) {
                                                extras.putSerializable((String) entry.getKey(), (Serializable) value);
                                            }
                                        }
                                        bundleBuilder.bundle.putBundle("fb_analyticsExtras", extras);
                                        jsonReader.endObject();
                                    } else if (optionKey.equals("is_immersive")) {
                                        bundleBuilder.bundle.putBoolean("is_immersive", jsonReader.nextBoolean());
                                    } else if (optionKey.equals("bridgeless")) {
                                        bundleBuilder.bundle.putBoolean("bridgeless", jsonReader.nextBoolean());
                                    } else {
                                        jsonReader.skipValue();
                                    }
                                }
                            }
                        }
                        jsonReader.endObject();
                    } else if (key.equals("access")) {
                        bundleBuilder.bundle.putString("access", jsonReader.nextString());
                    } else if (key.equals("segments")) {
                        // Each element is an object with an id and a value under a string-constant
                        // key; elements without an id are dropped, while a missing value stays
                        // null.
                        ArrayList segments = new ArrayList();
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            jsonReader.beginObject();
                            Integer segmentId = null;
                            String segmentValue = null;
                            while (jsonReader.hasNext()) {
                                String segmentKey = jsonReader.nextName();
                                if (segmentKey.equals("id")) {
                                    segmentId = Integer.valueOf(jsonReader.nextInt());
                                } else if (segmentKey.equals(ExtraObjectsMethodsForWeb.$const$string(893))) {
                                    segmentValue = jsonReader.nextString();
                                } else {
                                    jsonReader.skipValue();
                                }
                            }
                            jsonReader.endObject();
                            if (segmentId != null) {
                                segments.add(new SegmentParam(segmentId.intValue(), segmentValue));
                            }
                        }
                        jsonReader.endArray();
                        bundleBuilder.bundle.putParcelableArrayList("segments", segments);
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // Routes without a path are dropped, and a later route with the same normalized
                // path replaces an earlier one.
                if (path != null) {
                    routes.put(path, bundleBuilder.toBundle());
                }
            }
            jsonReader.endArray();
        } catch (IOException e) {
            // The stream is closed and the empty map returned is stored by ensureRoutesLoaded, so
            // the load is not retried.
            this.reporter.softReport("FbReactNavigationUriMap", "Failed to load RN routes", e);
            StreamCloser.closeQuietly(inputStream);
            routes = new HashMap();
            Systrace.A00(8192L);
            return routes;
        } catch (Throwable th) {
            // Any other failure closes the stream and propagates to the caller of
            // ensureRoutesLoaded with routesMap still null.
            StreamCloser.closeQuietly(inputStream);
            throw th;
        }
        // Normal completion closes the stream and ends the trace section opened at the top.
        StreamCloser.closeQuietly(inputStream);
        Systrace.A00(8192L);
        return routes;
    }
}
