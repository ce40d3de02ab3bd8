package app.video;

/**
 * What kind of failure a service call ended in.
 */
public enum ErrorCategory {
    API_ERROR, AUTH, NETWORK, NETWORK_ERROR, SENTRY_RESTRICTION
}
