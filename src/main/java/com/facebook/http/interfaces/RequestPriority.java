package com.facebook.http.interfaces;

/**
 * How urgently a network request is sent: the user waits for interactive ones.
 */
public enum RequestPriority {
    INTERACTIVE,
    NON_INTERACTIVE,
    UNUSED_REQUEST_PRIORITY;

    public static final String TAG = "RequestPriority";
    public static final RequestPriority DEFAULT_PRIORITY = NON_INTERACTIVE;
}
