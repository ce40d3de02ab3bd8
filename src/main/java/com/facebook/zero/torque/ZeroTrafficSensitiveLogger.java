/*
 * Builds two URL sanitizer configurations once, in the constructor, and reports each request URL
 * passed to logRequestData() as an analytics event. The event carries the sanitized URL and the
 * calling thread's stack trace. Both configurations share the parameter matchers from
 * buildZeroParamMatchers(). The static methods at the end are injection accessors that either
 * build a new logger or return a provider looked up by a fixed id.
 */
package com.facebook.zero.torque;

import app.video.AnalyticsLogger9;
import app.video.ConstantStrings;
import app.video.InjectorContext;
import app.video.ServiceProvider;
import app.video.SanitizerConfig;
import app.video.SanitizerConfigBuilder;
import app.video.ScopedProvider;
import app.video.SensitiveLogger;
import app.video.ServiceLocator;
import app.video.UrlSanitizer;

import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import android.net.Uri;

public class ZeroTrafficSensitiveLogger implements SensitiveLogger {
    private ScopedProvider injectionContext;
    private static final String[] ZERO_URI_PARAM_NAMES = new String[]{
        "_nc_.*",
        ".*oh"
    };

    private static final String[] ZERO_URI_PARAM_VALUES = new String[]{
        ".*\\.jpg",
        ".*\\.jpeg",
        ".*\\.gif",
        ".*\\.png",
        ".*\\.bmp",
        ".*\\.webp",
        ".*\\.mp4",
        ".*\\.hls",
        ".*\\.flv",
        ".*\\.jpeg",
        ".*\\.gif",
        ".*\\.jpg"
    };
    private final SanitizerConfig mSanitizerConfig;
    private final SanitizerConfig mCDNSanitizerConfig;

    public ZeroTrafficSensitiveLogger(InjectorContext injectionContext) {
        // The scoped provider wraps the injector context and is passed to the service locator
        // later, when logRequestData() fetches the analytics logger.
        this.injectionContext = new ScopedProvider(1, injectionContext);
        SanitizerConfigBuilder bld = new SanitizerConfigBuilder();
        bld.sanitizeQuery = true;
        bld.addParamMatchers(buildZeroParamMatchers());
        mSanitizerConfig = bld.build();
        SanitizerConfigBuilder cdnBld = new SanitizerConfigBuilder();
        cdnBld.sanitizePath = true;
        cdnBld.sanitizeHost = true;
        cdnBld.sanitizeQuery = true;
        cdnBld.addRule(".*", ".*", ".*");
        cdnBld.addParamMatchers(buildZeroParamMatchers());
        mCDNSanitizerConfig = cdnBld.build();
    }

    /**
     * Produces regex pairs of the form {name, value}. First comes each name pattern paired with a
     * match-anything value, then each value pattern paired with a match-anything name. With 2
     * names and 12 values there are 14 rows: rows 0–1 come from the names and rows 2–13 from the
     * values.
     */
    private String[][] buildZeroParamMatchers() {
        String[][] results = new String
            [ZERO_URI_PARAM_NAMES.length + ZERO_URI_PARAM_VALUES.length]
            [2];

        int idx = 0;
        for (int i = 0; i < ZERO_URI_PARAM_NAMES.length; ++i, ++idx) {
            results[idx] = new String[]{ ZERO_URI_PARAM_NAMES[i], ".*" };
        }

        for (int i = 0; i < ZERO_URI_PARAM_VALUES.length; ++i, ++idx) {
            results[idx] = new String[]{ ".*", ZERO_URI_PARAM_VALUES[i] };
        }

        return results;
    }

    private static boolean isCdnUrl(final URL url) {
        // The authority is lowercased with the US locale and tested as a substring, so case
        // differences and a port suffix on the authority do not prevent a match.
        return url.getAuthority().toLowerCase(Locale.US).contains("static-content.example");
    }

    @Override
    public void logRequestData(final URL url, final String sourceLevel) {
        // Picks the configuration by host. A URL whose authority contains the marker gets its
        // path, host and query sanitized under an extra catch-all rule; any other URL gets only
        // its query sanitized.
        final String uriStr = UrlSanitizer.sanitize(Uri.parse(url.toString()), isCdnUrl(url) ? mCDNSanitizerConfig : mSanitizerConfig).asString();
        final Thread currentThread = Thread.currentThread();
        final StackTraceElement[] stackTrace = currentThread.getStackTrace();
        final AnalyticsLogger9 logger = (AnalyticsLogger9) ServiceLocator.getInstance(0, 10012, injectionContext);
        final HashMap payload = new HashMap();
        final String stackTraceStr;
        if (stackTrace != null) {
            stackTraceStr = Arrays.toString(stackTrace);
        } else {
            stackTraceStr = Arrays.toString(currentThread.getStackTrace());
        }
        payload.put(ConstantStrings.$const$string(33), stackTraceStr);
        payload.put("request_uri", uriStr);
        // The "request_ip" field carries the caller's source label rather than an address; from
        // the wrapper this is "RedexURL.OpenConnection()".
        payload.put("request_ip", sourceLevel);
        // The descriptor and whitelist fields hold fixed values here: "-1" and "false".
        payload.put("sock_fd", "-1");
        payload.put("is_whitelisted", Boolean.toString(Boolean.valueOf(false)));
        AnalyticsLogger9.logEvent(logger, "torque_zero_traffic_enforcement", payload);
    }

    /**
     * The Lazy and Provider accessors both return the provider registered under the same id. The
     * access and factory methods each construct a new instance directly.
     */
    public static final ServiceProvider $ul_$xXXcom_facebook_inject_Lazy$x3Ccom_facebook_zero_torque_ZeroTrafficSensitiveLogger$x3E$xXXACCESS_METHOD(InjectorContext injectionContext) {
        return ServiceLocator.getProvider(33600, injectionContext);
    }

    public static final ZeroTrafficSensitiveLogger $ul_$xXXcom_facebook_zero_torque_ZeroTrafficSensitiveLogger$xXXACCESS_METHOD(InjectorContext injectionContext) {
        return new ZeroTrafficSensitiveLogger(injectionContext);
    }

    public static final ZeroTrafficSensitiveLogger $ul_$xXXcom_facebook_zero_torque_ZeroTrafficSensitiveLogger$xXXFACTORY_METHOD(InjectorContext injectionContext) {
        return new ZeroTrafficSensitiveLogger(injectionContext);
    }

    public static final ServiceProvider $ul_$xXXjavax_inject_Provider$x3Ccom_facebook_zero_torque_ZeroTrafficSensitiveLogger$x3E$xXXACCESS_METHOD(InjectorContext injectionContext) {
        return ServiceLocator.getProvider(33600, injectionContext);
    }

}
