/*
 * Remove-button handler for one picker thumbnail, bound to that thumbnail's URI.
 */
package app.video;

import android.net.Uri;
import android.view.View;

public final class RemoveImageListener implements View.OnClickListener {

    public final ImagePickerFragment picker;
    public final Uri uri;

    public RemoveImageListener(ImagePickerFragment picker, Uri uri) {
        this.picker = picker;
        this.uri = uri;
    }

    @Override
    public final void onClick(View view) {
        // The view taken out of the container is the button's parent, so the button must sit
        // directly inside the view that was added.
        View parent = (View) view.getParent();
        // The URI leaves the host list only when both exist; the view and the count are updated
        // either way, which re-enables the add button below five.
        if (this.picker.host != null && this.picker.host.screenshotUris != null) {
            this.picker.host.screenshotUris.remove(this.uri);
        }
        this.picker.thumbnailContainer.removeView(parent);
        ImagePickerFragment imagePicker = this.picker;
        imagePicker.count--;
        ImagePickerFragment.updateAddButton(this.picker);
    }
}
