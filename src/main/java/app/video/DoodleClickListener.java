/*
 * Thumbnail body click that opens the doodle dialog for one screenshot, wiring its result back to
 * the picker so the drawing is attached as a new screenshot.
 */
package app.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.facebook.bugreporter.imagepicker.BugReporterImagePickerDoodleFragment;

public final class DoodleClickListener implements View.OnClickListener {
    public final Uri uri;
    public final BugReporterImagePickerFragment fragment;

    public DoodleClickListener(BugReporterImagePickerFragment bugReporterImagePickerFragment, Uri uri) {
        this.fragment = bugReporterImagePickerFragment;
        this.uri = uri;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LinearLayout linearLayout = this.fragment.mAttachmentHolder;
        // With three or more attachments the click does nothing, since a saved doodle would add a
        // fourth; for example, a holder with 3 children returns here.
        if ((linearLayout != null ? linearLayout.getChildCount() : 0) >= 3) {
            return;
        }
        BugReporterImagePickerFragment bugReporterImagePickerFragment = this.fragment;
        Uri uri = this.uri;
        BugReporterImagePickerDoodleFragment bugReporterImagePickerDoodleFragment = new BugReporterImagePickerDoodleFragment();
        Bundle bundle = new Bundle();
        // The doodle dialog receives the screenshot to draw on through its arguments.
        bundle.putParcelable("arg_screenshot_bitmap_uri", uri);
        ((Fragment) bugReporterImagePickerDoodleFragment).setArguments(bundle);
        // Stored on the picker so onDestroy can detach this dialog's listener later.
        bugReporterImagePickerFragment.mDoodleFrag = bugReporterImagePickerDoodleFragment;
        BugReporterImagePickerFragment bugReporterImagePickerFragment2 = this.fragment;
        BugReporterImagePickerDoodleFragment bugReporterImagePickerDoodleFragment2 = bugReporterImagePickerFragment2.mDoodleFrag;
        // The listener must be set before show(), because saving calls it through
        // DoodleSaveCallback.
        bugReporterImagePickerDoodleFragment2.doodleResultListener = bugReporterImagePickerFragment2.mDoodleResultListener;
        // Shown on the picker's child fragment manager and tagged with the dialog's class name.
        bugReporterImagePickerDoodleFragment2.show(((Fragment) bugReporterImagePickerFragment2).getChildFragmentManager(), BugReporterImagePickerDoodleFragment.class.getName());
    }
}
