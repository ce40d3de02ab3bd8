/*
 * Save button handler for the doodle dialog. It runs DoodleBitmapSaver on the fragment's executor
 * and delivers the outcome to DoodleSaveCallback on the fragment's callback executor.
 */
package app.video;

import android.view.View;

import com.facebook.bugreporter.imagepicker.BugReporterImagePickerDoodleFragment;
import com.google.common.util.concurrent.Futures;

public final class DoodleSaveClickListener implements View.OnClickListener {

    public final BugReporterImagePickerDoodleFragment fragment;

    public DoodleSaveClickListener(final BugReporterImagePickerDoodleFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        BugReporterImagePickerDoodleFragment fragment = this.fragment;
        Futures.addCallback(fragment.executor.submit(new DoodleBitmapSaver(fragment)), new DoodleSaveCallback(fragment), fragment.callbackExecutor);
    }
}
