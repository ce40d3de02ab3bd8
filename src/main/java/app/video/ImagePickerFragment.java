/*
 * Fragment that shows screenshot thumbnails for the feedback screen and keeps a count of them.
 * Images come in from the gallery result or from a saved doodle and go through addImage. addImage
 * raises the count, has the host copy the image to a temp file and record the copy's URI in the
 * host's list, and adds a thumbnail once the copy finishes. The host's screenshotUris list is the
 * shared state: it is rebuilt into thumbnails on activity creation and trimmed by the remove
 * buttons.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.facebook.bugreporter.imagepicker.BugReporterImagePickerDoodleFragment;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;

public class ImagePickerFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.views.common.QuicksilverImagePickerFragment";
    public View addButton;
    public Executor executor;
    public QuicksilverMenuFeedbackFragment host;
    /**
     * Number of images shown or pending; the add button and the doodle editor only work while it
     * is below five.
     */
    public int count = 0;
    public BugReporterImagePickerDoodleFragment doodleFragment;
    public View rootView;
    public LinearLayout thumbnailContainer;
    public Toaster toaster;
    /**
     * One listener instance is reused for every doodle dialog this picker opens.
     */
    public final DoodleResultListener uriSelectionListener = new UriSelectionAdapter(this);

    /**
     * Enables the add button below five images and disables it at five or more; called after every
     * change to count.
     */
    public static void updateAddButton(ImagePickerFragment picker) {
        if (picker.count < 5) {
            picker.addButton.setEnabled(true);
        } else {
            picker.addButton.setEnabled(false);
        }
    }

    /**
     * The count is raised before the background copy starts, so the button state reflects the new
     * image at once.
     */
    public static void addImage(ImagePickerFragment picker, Uri uri) {
        picker.count++;
        updateAddButton(picker);
        QuicksilverMenuFeedbackFragment feedbackFragment = picker.host;
        ListenableFuture submit;
        if (feedbackFragment != null) {
            // The copy runs on the host's executor. UriAddCallback appends the resulting URI to
            // the host list on the host's callback executor, while PickedUriCallback adds the
            // thumbnail on this picker's main-scheduler executor.
            submit = feedbackFragment.executor.submit(new ScreenshotUriCallable(feedbackFragment, uri));
            Futures.addCallback(submit, new UriAddCallback(feedbackFragment), feedbackFragment.callbackExecutor);
        } else {
            submit = null;
        }
        if (submit != null) {
            Futures.addCallback(submit, new PickedUriCallback(picker), picker.executor);
        }
    }

    /**
     * The thumbnail's remove button and its body both get listeners bound to this URI, so removing
     * and doodle editing act on that one image.
     */
    public static void addThumbnail(ImagePickerFragment picker, Uri uri) {
        ScreenshotThumbnailView thumbnail = new ScreenshotThumbnailView(((Fragment) picker).getContext(), null, 0);
        thumbnail.setImageUri(uri);
        thumbnail.mRemoveButton.setOnClickListener(new RemoveImageListener(picker, uri));
        thumbnail.setOnClickListener(new DoodleOpenListener(picker, uri));
        picker.thumbnailContainer.addView(thumbnail);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2132346593, viewGroup, false);
        this.rootView = inflate;
        this.addButton = inflate.findViewById(2131368129);
        this.addButton.setOnClickListener(new AddImageClickListener(this));
        this.thumbnailContainer = (LinearLayout) this.rootView.findViewById(2131368130);
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        // Clearing the dialog's listener stops a doodle saved after destruction from calling
        // addImage on this picker.
        BugReporterImagePickerDoodleFragment bugReporterImagePickerDoodleFragment = this.doodleFragment;
        if (bugReporterImagePickerDoodleFragment != null) {
            bugReporterImagePickerDoodleFragment.resultListener = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 0 with result code -1, which is Activity.RESULT_OK, plus a data URI
        // adds an image.
        if (requestCode == 0 && resultCode == -1 && intent != null && intent.getData() != null) {
            addImage(this, intent.getData());
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // host must be non-null here, which onCreate ensures only when the parent fragment or the
        // context is a QuicksilverMenuFeedbackFragment.
        QuicksilverMenuFeedbackFragment feedbackFragment = this.host;
        if (feedbackFragment.screenshotUris == null) {
            feedbackFragment.screenshotUris = Lists.newArrayList();
        }
        // Thumbnails are built from a snapshot, and count is reset to its size so a recreated view
        // matches the host list; for example, three stored URIs give count 3 and three thumbnails.
        ImmutableList uris = ImmutableList.copyOf((Collection) feedbackFragment.screenshotUris);
        this.count = uris.size();
        updateAddButton(this);
        UnmodifiableIterator iterator = uris.iterator();
        while (iterator.hasNext()) {
            addThumbnail(this, (Uri) iterator.next());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator locator = ServiceLocator.get(((Fragment) this).getContext());
        this.executor = ExecutorsModule.getMainScheduler(locator);
        this.toaster = Toaster.get(locator);
        // The parent fragment is preferred as host; the context is checked only when the parent is
        // missing or of another type.
        Fragment parentFragment = ((Fragment) this).getParentFragment();
        Context context = ((Fragment) this).getContext();
        if (parentFragment != null && (parentFragment instanceof QuicksilverMenuFeedbackFragment)) {
            this.host = (QuicksilverMenuFeedbackFragment) parentFragment;
        } else if ((Object) context instanceof QuicksilverMenuFeedbackFragment) {
            this.host = (QuicksilverMenuFeedbackFragment) (Object) context;
        }
    }
}
