package app.video;

import com.google.common.collect.Lists;
import android.net.Uri;

/**
 * A callback that adds the URI of the attached screenshot to the draft upon success.
 */
public final class AttachSuccessCallback implements ResultCallback {
    public final ImagePickerDraft draft;

    public AttachSuccessCallback(final ImagePickerDraft draft) {
        this.draft = draft;
    }

    @Override
    public final void onFailure(final Throwable t) {
        // Failures are ignored.
    }

    @Override
    public final void onSuccess(final Object result) {
        final Uri uri2 = (Uri) result;
        final ImagePickerDraft draft = this.draft;
        // The list is created on the first success. The same URI added twice appears twice.
        if (draft.screenshots == null) {
            draft.screenshots = Lists.newArrayList();
        }
        draft.screenshots.add(uri2);
    }
}
