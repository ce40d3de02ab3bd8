package app.video;

import android.app.Activity;
import android.view.KeyEvent;

import com.google.common.base.Optional;

/** An activity listener that leaves every key press to the activity. */
public abstract class AbstractActivityListener implements ActivityListener {
    @Override
    public Optional onKeyEvent(Activity activity, int keyCode, KeyEvent keyEvent) {
        return Optional.absent();
    }
}
