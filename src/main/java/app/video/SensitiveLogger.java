package app.video;

import java.net.URL;

/**
 * Logs a request that is about to go out, with where in the code it was opened from.
 */
public interface SensitiveLogger {
    void logRequestData(URL url, String sourceLevel);
}
