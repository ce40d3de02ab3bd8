/*
 * Fragment with no state that turns on retain-instance in onCreate, so the same object survives
 * activity recreation; apart from that it only fetches the service locator for its context.
 */
package app.video;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class ImagePickerPersistentFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.bugreporter.imagepicker.BugReporterImagePickerPersistentFragment";

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator.get(((Fragment) this).getContext());
        ((Fragment) this).setRetainInstance(true);
    }
}
