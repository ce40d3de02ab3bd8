/*
 * Shows and edits the media attached to a bug report draft. When the fragment is created, it finds
 * its ImagePickerContainer through the parent fragment or the context, and later builds thumbnails
 * for the draft's screenshots, screencast and videos. New images arrive from an activity result or
 * a saved doodle; ImageUploader copies them on its executor, and callbacks add the resulting Uri
 * to the draft. Thumbnail listeners change both the draft and the attachment holder and then call
 * refreshLayout, which re-renders the Litho notice from current state.
 */
package app.video;

import android.app.Activity;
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
import com.facebook.content.SecureContextHelper;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;

import com.google.common.util.concurrent.Futures;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The fragment that shows the media attached to a bug report.
 */
public class BugReporterImagePickerFragment extends BaseFragment {


    /**
     * Assigned in onCreateView; refreshLayout renders the notice into it.
     */
    private LithoView mLithoView;

    public Toaster mToaster;

    public ImageUploader mUploader;

    /**
     * Assigned in onFragmentCreate; it stays null when neither the parent fragment nor the context
     * implements the interface, which is why the click listeners check it.
     */
    public ImagePickerContainer mListener;

    public SecureContextHelper mScHelper;

    public GatekeeperStore2 mGateKeeperStore;

    /**
     * Row of thumbnail views; its child count decides whether the limit of three attachments has
     * been reached.
     */
    public LinearLayout mAttachmentHolder;

    /**
     * Most recently opened doodle dialog, kept so onDestroy can detach its result listener.
     */
    public BugReporterImagePickerDoodleFragment mDoodleFrag;

    /**
     * Routes a saved doodle back into attachScreenshot, so it is attached like any other picked
     * image.
     */
    public final DoodleResultListener mDoodleResultListener = new FragmentDoodleResultListener(this);


    /**
     * Returns null and shows an error toast when the fragment has no context, so each caller must
     * check for null before adding the view.
     */
    public static ScreenshotThumbnailView createThumbnailView(final BugReporterImagePickerFragment bugReporterImagePickerFragment, Uri outerDisposableUri, boolean isVideo, View.OnClickListener removeClickListener, View.OnClickListener bodyClickListener) {
        if (bugReporterImagePickerFragment.getContext() == null) {
            bugReporterImagePickerFragment.mToaster.showToast(new ErrorToastEvent(R.string.bug_reporter_uri_processing_error_message));
            return null;
        }
        ScreenshotThumbnailView screenshotThumbnailView = new ScreenshotThumbnailView(bugReporterImagePickerFragment.getContext(), null, 0);
        screenshotThumbnailView.setImageUri(outerDisposableUri);
        screenshotThumbnailView.mRemoveButton.setOnClickListener(removeClickListener);
        screenshotThumbnailView.setOnClickListener(bodyClickListener);
        if (isVideo) {
            // The overlay marks screencasts and videos, never screenshots.
            screenshotThumbnailView.mVideoOverlay.setVisibility(View.VISIBLE);
        }
        return screenshotThumbnailView;
    }

    /**
     * Code 1 maps to VIDEOS and code 2 to SCREENCASTS; any other value falls back to SCREENSHOTS.
     */
    private static final String getMediaKey(final Integer num) {
        if (num == 1) {
            return "VIDEOS";
        }
        if (num == 2) {
            return "SCREENCASTS";
        }
        return "SCREENSHOTS";
    }



    /**
     * Builds a new binder from current state on every call, so it must run after each change to
     * the holder or the draft. It reads mListener and mGateKeeperStore, so it needs
     * onFragmentCreate to have run.
     */
    public static void refreshLayout(BugReporterImagePickerFragment bugReporterImagePickerFragment) {
        LithoView lithoView = bugReporterImagePickerFragment.mLithoView;
        Context context = bugReporterImagePickerFragment.getContext();
        ComponentContext componentContext = new ComponentContext(context);
        final LithoViewBinder lithoViewBinder = new LithoViewBinder(componentContext.A09);
        Component scope = componentContext.A04;
        if (scope != null) {
            lithoViewBinder.A09 = scope.A08;
        }

        lithoViewBinder.pickerClickListener = new MediaPickerClickListener(bugReporterImagePickerFragment);
        lithoViewBinder.doneClickListener = new DoneClickListener(bugReporterImagePickerFragment);
        lithoViewBinder.cancelClickListener = new ImagePickerCancelClickListener(bugReporterImagePickerFragment);
        ImagePickerContainer imagePickerContainer = bugReporterImagePickerFragment.mListener;
        // The gated option is offered only when attachments are not allowed and gatekeeper 33 is
        // on.
        lithoViewBinder.gatedOptionEnabled = !imagePickerContainer.isAttachmentAllowed() && bugReporterImagePickerFragment.mGateKeeperStore.getBoolean(33, false);
        lithoViewBinder.attachmentAllowed = bugReporterImagePickerFragment.mListener.isAttachmentAllowed();
        LinearLayout linearLayout = bugReporterImagePickerFragment.mAttachmentHolder;
        // For example, three thumbnails mark the limit as reached. Before onCreateView the holder
        // is null and counts as zero.
        lithoViewBinder.attachmentLimitReached = (linearLayout != null ? linearLayout.getChildCount() : 0) >= 3;

        lithoView.A0d(lithoViewBinder);

    }

    /**
     * Attaches the image at the given URI to the report draft.
     *
     * @param bugReporterImagePickerFragment the caller
     * @param outerDisposableUri the URI of the image to attach
     */
    public static void attachScreenshot(BugReporterImagePickerFragment bugReporterImagePickerFragment, Uri outerDisposableUri) {

        // Renders the notice once before the asynchronous copy begins.
        refreshLayout(bugReporterImagePickerFragment);
        ImageUploader imageUploader = bugReporterImagePickerFragment.mUploader;
        Context context = bugReporterImagePickerFragment.getContext();
        // The draft is fetched now, so the success callback adds the copied Uri to this same draft
        // object.
        ImagePickerDraft draft = bugReporterImagePickerFragment.mListener.getDraft();


        MimeTypeCallback mimeTypeCallback = new MimeTypeCallback(bugReporterImagePickerFragment, outerDisposableUri);
        AttachSuccessCallback attachSuccessCallback = new AttachSuccessCallback(draft);


        UploadEventLogger.logEvent(imageUploader.analyticsLogger, BugReportEvent.BUG_REPORT_DID_ATTACH_SCREENSHOT.name, null);

        String simpleName = "";
        // The media copy runs on the uploader's executor, and both callbacks run on its callback
        // executor; AttachSuccessCallback appends the result to draft.screenshots and creates that
        // list if it is null.
        ListenableFuture<Uri> submit = imageUploader.executor.submit(new MediaCopyTask(imageUploader, simpleName, context, outerDisposableUri));
        Futures.addCallback(submit, attachSuccessCallback, imageUploader.callbackExecutor);
        Futures.addCallback(submit, mimeTypeCallback, imageUploader.callbackExecutor);
    }

    /**
     * Only screenshots get a doodle listener on the thumbnail body; screencast and video
     * thumbnails pass null there.
     */
    public static void addScreenshotThumbnail(final BugReporterImagePickerFragment bugReporterImagePickerFragment, Uri uri) {
        ScreenshotThumbnailView screenshotThumbnailView = createThumbnailView(bugReporterImagePickerFragment, uri,
                false,
                new ImageRemoveClickListener(bugReporterImagePickerFragment, uri),
                new DoodleClickListener(bugReporterImagePickerFragment, uri));
        if (screenshotThumbnailView != null) {
            // Each thumbnail is followed by a refresh so the limit flag follows the holder's new
            // child count.
            bugReporterImagePickerFragment.mAttachmentHolder.addView(screenshotThumbnailView);
            refreshLayout(bugReporterImagePickerFragment);
        }
    }



    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.bug_reporter_picker_frag, viewGroup, false);
        mAttachmentHolder = (LinearLayout) root.findViewById(R.id.bugreporter_attachments_holder);
        this.mLithoView = (LithoView) root.findViewById(R.id.bugreporter_notice_container);
        // The holder and LithoView must be assigned before this first render.
        refreshLayout(this);
        return root;
    }

    @Override
    public final void onDestroy() {
        BugReporterImagePickerDoodleFragment bugReporterImagePickerDoodleFragment = this.mDoodleFrag;
        if (bugReporterImagePickerDoodleFragment != null) {
            // Detaching the listener means a doodle saved after this fragment is gone does not
            // reach it; DoodleSaveCallback skips delivery when the listener is null.
            bugReporterImagePickerDoodleFragment.doodleResultListener = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 with RESULT_OK and a data Uri is attached; cancelled or empty
        // results are ignored.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            attachScreenshot(this, intent.getData());
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ImagePickerDraft draft = this.mListener.getDraft();
        // Groups the draft's media by key. The screenshot entry is always present, while the
        // screencast and video entries are added only when the draft has them.
        ImmutableMap.Builder builder = new ImmutableMap.Builder();
        String screenshotKey = getMediaKey(ComponentType.SCREENSHOT);
        ImmutableList.Builder screenshotsBuilder = ImmutableList.builder();
        screenshotsBuilder.addAll(draft.screenshots);
        builder.put(screenshotKey, screenshotsBuilder.build());
        Uri uri = draft.screencastUri;
        if (uri != null) {
            builder.put(getMediaKey(ComponentType.SCREENCAST), ImmutableList.of(uri));
        }
        List<Uri> list = draft.videos;
        if (list != null) {
            ImmutableList.Builder videosBuilder = ImmutableList.builder();
            videosBuilder.addAll(list);
            builder.put(getMediaKey(ComponentType.VIDEO), videosBuilder.build());
        }
        ImmutableMap build = builder.build();
        ImmutableList<Uri> screenshots = (ImmutableList<Uri>) build.get(getMediaKey(ComponentType.SCREENSHOT));
        ImmutableList<Uri> screencasts = (ImmutableList<Uri>) build.get(getMediaKey(ComponentType.SCREENCAST));
        ImmutableList<Uri> videos = (ImmutableList<Uri>) build.get(getMediaKey(ComponentType.VIDEO));
        if (screenshots != null && !screenshots.isEmpty()) {
            Iterator<Uri> it = screenshots.iterator();
            while (it.hasNext()) {
                addScreenshotThumbnail(this, it.next());
            }
        }
        if (screencasts != null && !screencasts.isEmpty()) {
            Iterator<Uri> it = screencasts.iterator();
            while (it.hasNext()) {
                // Screencast thumbnails show the video overlay and use a remove listener that
                // clears the draft's single screencast field.
                ScreenshotThumbnailView thumbnailView = createThumbnailView(this, it.next(), true, new ScreencastRemoveClickListener(this), null);
                if (thumbnailView != null) {
                    this.mAttachmentHolder.addView(thumbnailView);
                    refreshLayout(this);
                }
            }
        }
        if (videos != null && !videos.isEmpty()) {
            for (Uri videoUri : videos) {
                // Each video gets its own remove listener bound to its Uri, so removal deletes
                // exactly that item from the draft.
                ScreenshotThumbnailView thumbnailView = createThumbnailView(this, videoUri, true, new VideoRemoveClickListener(this, videoUri), null);
                if (thumbnailView != null) {
                    this.mAttachmentHolder.addView(thumbnailView);
                    refreshLayout(this);
                }
            }
        }
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        // Services are looked up here, before the views exist; refreshLayout later depends on the
        // gatekeeper store and mListener set in this method.
        ServiceLocator sl = ServiceLocator.get(getContext());
        mScHelper = SecureContextHelper.get(sl);
        ExecutorsModule.getMainScheduler(sl);
        mToaster = Toaster.get(sl);
        mGateKeeperStore = GatekeeperStore2.getInstance(sl);
        GatekeeperStore3.getInstance(sl);
        mUploader = new ImageUploader(sl);
        Fragment parentFragment = getParentFragment();
        Context context = getContext();
        // A parent fragment that implements the container takes priority over the hosting context.
        if (parentFragment != null && (parentFragment instanceof ImagePickerContainer)) {
            mListener = (ImagePickerContainer) parentFragment;
            return;
        }
        if (context instanceof ImagePickerContainer) {
            mListener = (ImagePickerContainer) context;
            return;
        }
        // Neither host implements the interface, so mListener stays null and only an error is
        // logged.
        AndroidLogger.errorFormat("BugReporterImagePickerFragment", "BugReporterImagePickerFragment should be embedded in contexts that implement the ImagePickerContainer interface. Currently `%s`.", context != null ? context.toString() : "null");
    }

}
