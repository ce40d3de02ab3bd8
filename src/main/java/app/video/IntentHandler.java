package app.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Gets a chance to handle an intent before it is started from an activity, a context or a
 * fragment; true when it was handled.
 */
public abstract class IntentHandler {
    public abstract boolean handleActivity(Intent intent, int requestCode, Activity activity);

    public abstract boolean handleContext(Intent intent, Context context);

    public abstract boolean handleFragment(Intent intent, int requestCode, Fragment fragment);
}
