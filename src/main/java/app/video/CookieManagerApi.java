package app.video;

/**
 * A browser engine's cookie store, as the in-app browser uses it.
 */
public interface CookieManagerApi {
    String getName();

    void clear();

    void initialize();

    void flush();

    void setCallback(CookieResultCallback resultCallback);

    void setCookie(String url, String value);

    void setCookie(String url, String value, CookieResultCallback resultCallback);
}
