package com.facebook.content;

import app.video.InjectorLike;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Starts activities for the app (service id 32932): from a context that is not an activity the
 * activity starts in a new task.
 */
public class SecureContextHelper {
    public static SecureContextHelper get(InjectorLike injector) {
        return new SecureContextHelper();
    }

    public void startActivity(Intent intent, Context context) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode, Activity activity) {
        activity.startActivityForResult(intent, requestCode);
    }

    /** The result comes back to the fragment's onActivityResult. */
    public void startActivityForResult(Intent intent, int requestCode, Fragment fragment) {
        fragment.startActivityForResult(intent, requestCode);
    }
}
