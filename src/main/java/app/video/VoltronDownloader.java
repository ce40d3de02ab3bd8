package app.video;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads app modules from the module download server into the app's modules (AppModuleManager),
 * one at a time on a background thread.
 */
public class VoltronDownloader {
    private static final ExecutorService DOWNLOADS = Executors.newSingleThreadExecutor();
    private final Context context;

    public VoltronDownloader(Context context) {
        this.context = context;
    }

    /** The name this downloader's attempts are logged under. */
    public String getName() {
        return getClass().getSimpleName();
    }

    /** Starts fetching the request's module: the result is 1 once it is stored, else the error. */
    public DownloadResult download(ModuleRequest request) {
        DownloadResult result = new DownloadResult();
        DOWNLOADS.execute(() -> {
            try {
                ((AppModuleManager) ServiceLocator.getInstance(34219, ServiceLocator.get(context))).install(request.moduleName);
                result.finish(1, null);
            } catch (IOException e) {
                result.finish(null, e);
            }
        });
        return result;
    }

    /** A transfer that broke off may pass another time; a module the server has not got will not. */
    public boolean shouldRetry(DownloadResult result) {
        return !(result.getError() instanceof FileNotFoundException);
    }

    /** The server has not got the module: another downloader may have it. */
    public boolean shouldFailover(DownloadResult result) {
        return result.getError() instanceof FileNotFoundException;
    }
}
