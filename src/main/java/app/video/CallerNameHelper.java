/*
 * Reduces a request's caller class name to a short simple name for log lines such as
 * PendingHttpRequest.toString.
 */
package app.video;

import com.facebook.common.callercontext.CallerContext;

import javax.inject.Singleton;

@Singleton
public final class CallerNameHelper {

    /**
     * Returns Unknown when the request has no caller context, and null when the context has no
     * class name.
     */
    public static String getCallerName(PendingHttpRequest request) {
        CallerContext callerContext = request.callerContext;
        if (callerContext == null) {
            return "Unknown";
        }
        String name = callerContext.callerClassName;
        if (name != null && name.contains(".")) {
            name = name.substring(name.lastIndexOf(46) + 1);
        }
        // Example: a.b.Outer$Inner is first cut after the last dot to Outer$Inner, then everything
        // from the last $ on is dropped, leaving Outer.
        return (name == null || !name.contains("$")) ? name : name.substring(0, name.lastIndexOf(36));
    }
}
