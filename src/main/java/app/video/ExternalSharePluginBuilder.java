/*
 * Mutable holder for the five dependencies that ExternalSharePlugin copies in its constructor.
 */
package app.video;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ExternalSharePluginBuilder {

    public Context context;
    public FileCache fileCache;
    public Downloader downloader;
    public ShareRouter router;
    public ExecutorService executor;
}
