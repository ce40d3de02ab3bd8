package app.video;

import android.app.Activity;
import android.view.KeyEvent;

import com.google.common.base.Optional;

/** Listens to an activity; returns present from onKeyEvent to take a key press. */
public interface ActivityListener {
    Optional<Boolean> onKeyEvent(Activity activity, int keyCode, KeyEvent keyEvent);
}
