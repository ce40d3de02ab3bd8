/*
 * Routes URL.openConnection() calls through a static on/off switch so that, while it is on, each
 * URL is first handed to a SensitiveLogger before the connection opens. init() stores the logger
 * and turns the switch on. disable() turns it off but keeps the logger. reenable() turns it back
 * on only if init() has already stored a logger.
 */
package com.facebook.zero.torque;

import app.video.AndroidLogger;
import app.video.SensitiveLogger;

import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This ZeroTrafficNetworkWrapper wraps openConnection() to intercept traffic and pass it to SensitiveLogger.
 */
public final class ZeroTrafficNetworkWrapper {

    private static final String TAG = "ZeroTrafficNetworkWrapper";
    private static final String TORQUE_SOURCE_OPEN_CONNECTION = "RedexURL.OpenConnection()";

    private static SensitiveLogger sLogger;
    private static final AtomicBoolean sIsWrapperEnabled = new AtomicBoolean(false);

    public static void disable() {
        sIsWrapperEnabled.set(false);
    }

    public static void init(final SensitiveLogger sensitiveLogger) {
        sLogger = sensitiveLogger;
        sIsWrapperEnabled.set(true);
    }

    public static void reenable() {
        if (sLogger == null)
            return;
        sIsWrapperEnabled.set(true);
    }

    /**
     * Anything the logger throws is recorded and swallowed, so a logging failure never stops the
     * connection. Anything url.openConnection() throws, including the checked IOException, is
     * rethrown unchanged through sneakyThrow.
     */
    public static URLConnection wrapOpenConnection(final URL url) {
        try {
            // Log the request before the connection is opened.
            if (sIsWrapperEnabled.get()) {
                try {
                    sLogger.logRequestData(url, TORQUE_SOURCE_OPEN_CONNECTION);
                } catch (Exception ex) {
                    AndroidLogger.logError(TAG, "SensitiveLogger failed silently while logging data!", ex);
                }
            }
            return url.openConnection();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
