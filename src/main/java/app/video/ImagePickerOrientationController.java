/*
 * Restores the screen orientation to unspecified for the view's host. It looks up an Activity and
 * an OrientationHost among the view's context wrappers, and uses whichever is found, preferring
 * the Activity.
 */
package app.video;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.analytics.AnalyticsClientModule;

public final class ImagePickerOrientationController {
    public final Activity activity;
    public final AnalyticsLogger2 analyticsLogger;
    public final OrientationHost orientationHost;

    public ImagePickerOrientationController(InjectorContext injectorContext, View view) {
        this.analyticsLogger = new AnalyticsLogger2(injectorContext, GatekeeperStore2.getInstance(injectorContext));
        AnalyticsClientModule.getAnalyticsLogger(injectorContext);
        Context context = view.getContext();
        // Either lookup can return null when no wrapper of that type is found.
        this.activity = (Activity) ContextUnwrapper.findContextOfType(context, Activity.class);
        this.orientationHost = (OrientationHost) ContextUnwrapper.findContextOfType(context, OrientationHost.class);
    }

    public final void resetOrientation() {
        if (this.activity != null) {
            // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which lets the system choose the orientation
            // again; if neither target was found, nothing happens.
            this.activity.setRequestedOrientation(-1);
        } else if (this.orientationHost != null) {
            this.orientationHost.setRequestedOrientation(-1);
        }
    }
}
