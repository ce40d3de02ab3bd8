/*
 * Given a finished install request, it logs the stored failure when the request did not succeed,
 * then ends the download screen with the matching successful or failed exit status.
 */
package app.video;

import com.facebook.voltron.ui.impl.AppModuleDownloadActivity;

/**
 * Ends the module download screen with the install's outcome.
 */
public final class ModuleInstallListener {
    private final AppModuleDownloadActivity activity;

    public ModuleInstallListener(AppModuleDownloadActivity activity) {
        this.activity = activity;
    }

    public void onComplete(ModuleInstallRequest request) {
        // isSuccessful is true only when the download future is done and no IOException was
        // stored.
        if (!request.isSuccessful()) {
            AndroidLogger.warn("ModuleInstallListener", "Module install failed", request.failure);
        }
        AppModuleDownloadActivity.finishWithResult(activity, request.isSuccessful()
                ? AppModuleDownloadActivity.EXIT_STATUS_SUCCESSFUL : AppModuleDownloadActivity.EXIT_STATUS_FAILED);
    }
}
