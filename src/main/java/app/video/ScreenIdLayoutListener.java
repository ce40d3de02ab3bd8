/*
 * Recomputes a screen signature after each global layout by serializing the visible view tree
 * under rootView. It stores the signature on the shared TouchEventLogger only when it differs from
 * the stored one, and logs its hash.
 */
package app.video;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ScreenIdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Activity activity;
    public final TouchEventLogger logger;
    public final View rootView;

    public ScreenIdLayoutListener(TouchEventLogger logger, Activity activity, View rootView) {
        this.logger = logger;
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout() {
        StringBuilder screenIdBuilder = new StringBuilder();
        TouchEventLogger.appendViewTree(this.activity, this.rootView, screenIdBuilder);
        String screenId = screenIdBuilder.toString();
        // The comparison keeps an unchanged layout from being logged again, and a null screenId
        // compares unequal, so the first layout is recorded.
        if (!screenId.equals(this.logger.screenId)) {
            TouchEventLogger touchEventLogger = this.logger;
            touchEventLogger.screenId = screenId;
            AndroidLogger.logf(TouchEventLogger.tag, "ScreenId=%d", new Object[]{screenId.hashCode()});
        }
    }
}
