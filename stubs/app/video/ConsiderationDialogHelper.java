package app.video;

import android.content.Context;

/**
 * Stand-in for the image library's set-up call that the browser's process makes before it
 * inflates the event panel: makes sure the app's image pipeline (41222) exists for the context's
 * process; null configurations mean the defaults.
 */
public final class ConsiderationDialogHelper {
    private ConsiderationDialogHelper() {
    }

    public static void reset(Context context, Object pipelineConfig, Object viewConfig) {
        ServiceLocator.get(41222, ServiceLocator.get(context));
    }
}
