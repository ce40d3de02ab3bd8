package app.video;

import android.content.Intent;

/**
 * Turns an intent for a feature into the intent that opens it. The base opens the intent as it
 * is, and the feature is always on.
 */
public class BaseUriMapHelper {
    public boolean isEnabled() {
        return true;
    }

    public Intent buildIntent(Intent intent) {
        return intent;
    }
}
