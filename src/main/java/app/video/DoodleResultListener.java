/*
 * Receives the Uri of a doodle after it has been saved.
 */
package app.video;

import android.net.Uri;

public interface DoodleResultListener {
    void onDoodleSaved(Uri uri);
}
