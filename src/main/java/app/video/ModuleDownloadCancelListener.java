/*
 * A click first stores "user_cancelled" as the activity's cancel reason and then ends the download
 * screen with the cancelled exit status through the activity's static finishWithResult.
 */
package app.video;

import android.view.View;

import com.facebook.voltron.ui.impl.AppModuleDownloadActivity;

/**
 * The module download screen's button: cancels the download and ends the screen.
 */
public final class ModuleDownloadCancelListener implements View.OnClickListener {
    private final AppModuleDownloadActivity activity;

    public ModuleDownloadCancelListener(AppModuleDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This is set before finishing, so the reason is already stored when finishWithResult
        // runs.
        activity.cancelReason = "user_cancelled";
        AppModuleDownloadActivity.finishWithResult(activity, AppModuleDownloadActivity.EXIT_STATUS_CANCELLED);
    }
}
