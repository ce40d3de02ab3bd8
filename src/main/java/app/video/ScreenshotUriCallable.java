package app.video;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.concurrent.Callable;

public final class ScreenshotUriCallable implements Callable {

    public final QuicksilverMenuFeedbackFragment feedbackFragment;
    public final Uri sourceUri;

    public ScreenshotUriCallable(QuicksilverMenuFeedbackFragment feedbackFragment, Uri uri) {
        this.feedbackFragment = feedbackFragment;
        this.sourceUri = uri;
    }

    @Override
    public final Object call() {
        return Uri.parse(StringUtil.concat("file://", ((TempFileCreator) ServiceLocator.getService(0, 33677, this.feedbackFragment.tempFileProvider)).createTempFile(((Fragment) this.feedbackFragment).getContext(), this.sourceUri.toString(), StringUtil.concatWithLong("feedback_report_image_", this.feedbackFragment.clock.now())).getAbsolutePath()));
    }
}
