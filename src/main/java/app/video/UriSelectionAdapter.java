/*
 * Receives a saved doodle's URI and passes it to ImagePickerFragment.addImage, so an edited
 * screenshot is added as a new image.
 */
package app.video;

import android.net.Uri;

public final class UriSelectionAdapter implements DoodleResultListener {
    public final ImagePickerFragment picker;

    public UriSelectionAdapter(ImagePickerFragment picker) {
        this.picker = picker;
    }

    @Override
    public final void onDoodleSaved(Uri uri) {
        ImagePickerFragment.addImage(this.picker, uri);
    }
}
