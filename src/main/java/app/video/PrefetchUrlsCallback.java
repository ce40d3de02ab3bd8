/*
 * Event whose long array goes through sendLongs when non-empty, followed by a code 7 transaction
 * carrying the label and flag.
 */
package app.video;

public final class PrefetchUrlsCallback extends BrowserLiteCallbacker {
    public final boolean flag;
    public final String label;
    public final long[] urls;

    public PrefetchUrlsCallback(long[] urls, String label, boolean flag) {
        this.urls = urls;
        this.label = label;
        this.flag = flag;
    }
}
