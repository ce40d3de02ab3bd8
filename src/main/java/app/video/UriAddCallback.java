/*
 * On a successful copy, appends the file URI to the host's screenshotUris, creating the list first
 * if there is none, so both the submit listener and the picker's restore step see it.
 */
package app.video;

import com.google.common.collect.Lists;
import android.net.Uri;

public final class UriAddCallback implements ResultCallback {

    public final QuicksilverMenuFeedbackFragment feedbackFragment;

    public UriAddCallback(QuicksilverMenuFeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        Uri uri = (Uri) obj;
        if (this.feedbackFragment.screenshotUris == null) {
            this.feedbackFragment.screenshotUris = Lists.newArrayList();
        }
        this.feedbackFragment.screenshotUris.add(uri);
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
