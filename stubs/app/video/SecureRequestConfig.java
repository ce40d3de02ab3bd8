package app.video;

/**
 * Stands in for the settings of a secure GraphQL request (BaseSecureApiMethod.responseHandler);
 * no file sets or reads one.
 */
public final class SecureRequestConfig {
}
