/*
 * Opens the private "app_choreographer" preferences file and builds a new config snapshot from it
 * on each call.
 */
package app.video;

import android.content.Context;

/**
 * Reads the app choreographer's settings.
 */
public final class AppChoreographerConfigReader {
    private AppChoreographerConfigReader() {
    }

    public static AppChoreographerConfig read(Context context) {
        return new AppChoreographerConfig(context.getSharedPreferences("app_choreographer", Context.MODE_PRIVATE));
    }
}
