/*
 * Restores the activity's system UI flags: when the system reports visibility 0, the decor view
 * gets the fixed flag set back, and any other visibility value is left untouched.
 */
package app.video;

import android.view.View;

import com.facebook.quicksilver.QuicksilverActivity;

public final class FullscreenVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final QuicksilverActivity activity;
    
    public FullscreenVisibilityListener(QuicksilverActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        if (visibility == 0) {
            activity.getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }
}
