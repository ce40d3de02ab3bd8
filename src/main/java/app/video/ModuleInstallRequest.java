package app.video;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.Executor;

/**
 * One running install of app modules; tells its listener, on the listener's executor, once every
 * module is installed or one of them failed.
 */
public final class ModuleInstallRequest {
    private static final ExecutorService DOWNLOADS = Executors.newSingleThreadExecutor();
    private final Future<?> download;
    public volatile IOException failure;

    ModuleInstallRequest(AppModuleManager manager, List<String> modules) {
        this.download = DOWNLOADS.submit(() -> {
            try {
                for (String module : modules) {
                    manager.install(module);
                }
            } catch (IOException e) {
                failure = e;
            }
        });
    }

    public boolean isSuccessful() {
        return download.isDone() && failure == null;
    }

    public void addOnCompleteListener(Executor executor, ModuleInstallListener listener) {
        DOWNLOADS.execute(() -> executor.execute(() -> listener.onComplete(this)));
    }
}
