/*
 * Click handler for a screenshot thumbnail that opens a doodle editor dialog on that image. The
 * editor's result goes to the picker's shared selection listener, so a saved doodle comes back
 * through addImage as a new image.
 */
package app.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.bugreporter.imagepicker.BugReporterImagePickerDoodleFragment;

public final class DoodleOpenListener implements View.OnClickListener {

    public final ImagePickerFragment picker;
    public final Uri uri;

    public DoodleOpenListener(ImagePickerFragment picker, Uri uri) {
        this.picker = picker;
        this.uri = uri;
    }

    @Override
    public final void onClick(View view) {
        // At five or more images a tap does nothing, which is the same limit that disables the
        // picker's add button.
        if (this.picker.count < 5) {
            BugReporterImagePickerDoodleFragment doodleFragment = new BugReporterImagePickerDoodleFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("arg_screenshot_bitmap_uri", this.uri);
            ((Fragment) doodleFragment).setArguments(bundle);
            this.picker.doodleFragment = doodleFragment;
            this.picker.doodleFragment.resultListener = this.picker.uriSelectionListener;
            this.picker.doodleFragment.show(((Fragment) this.picker).getChildFragmentManager(), BugReporterImagePickerDoodleFragment.class.getName());
        }
    }
}
