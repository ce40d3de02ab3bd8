/*
 * Doodle listener owned by the picker fragment; it attaches each saved doodle through the same
 * path as an image picked from the gallery.
 */
package app.video;

import android.net.Uri;

public final class FragmentDoodleResultListener implements DoodleResultListener {
    public final BugReporterImagePickerFragment fragment;

    public FragmentDoodleResultListener(final BugReporterImagePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDoodleSaved(final Uri uri) {
        BugReporterImagePickerFragment.attachScreenshot(this.fragment, uri);
    }
}
