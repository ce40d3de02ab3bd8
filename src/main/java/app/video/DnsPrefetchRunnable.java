/*
 * Resolves one host name on whichever thread runs it, logging before and after, and discards the
 * resolved address.
 */
package app.video;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class DnsPrefetchRunnable implements Runnable {
    private final String host;

    public DnsPrefetchRunnable(String host) {
        this.host = host;
    }

    @Override
    public final void run() {
        BrowserLiteLogger.log("BrowserLiteFragment", "Async resolving %s", this.host);
        try {
            // An unknown host is ignored, so the second log line is written even when resolution
            // fails.
            InetAddress.getByName(this.host);
        } catch (UnknownHostException unused) {
        }
        BrowserLiteLogger.log("BrowserLiteFragment", "Done resolving %s", this.host);
    }
}
