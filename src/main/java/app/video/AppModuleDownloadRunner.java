package app.video;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

/**
 * Downloads the app modules a scheduled job names in its extras ("app_module_names") and tells
 * the job's callback whether all of them are now installed.
 */
public final class AppModuleDownloadRunner {
    private final Context context;

    public AppModuleDownloadRunner(Context context) {
        this.context = context;
    }

    public void runDownload(int jobId, Bundle extras, AlarmDownloadCallback callback) {
        AppModuleManager manager = (AppModuleManager) ServiceLocator.getInstance(34219, ServiceLocator.get(context));
        String[] names = extras == null ? null : extras.getStringArray("app_module_names");
        boolean success = true;
        if (names != null) {
            for (String name : names) {
                try {
                    manager.install(name);
                } catch (IOException e) {
                    Log.w("AppModuleDownloadRunner", "Module download failed: " + name, e);
                    success = false;
                }
            }
        }
        callback.onDownloadFinished(success);
    }
}
