package app.video;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Shares the sheet's draft to the tapped row: a thread row's own key, or for a person the
 * one-to-one thread with the viewer.
 */
public final class FetchCallbackImpl implements FetchCallback {
    public final SharePreviewDialog controller;

    public FetchCallbackImpl(SharePreviewDialog sharePreviewDialog) {
        this.controller = sharePreviewDialog;
    }

    @Override
    public void onItemSelected(ShareListItem item) {
        ThreadKey threadKey;
        if (item.thread != null) {
            threadKey = item.thread.threadKey;
        } else {
            String viewerId = (String) ServiceLocator.get(6, 33671, controller.scopedProvider);
            threadKey = ThreadKey.forOneToOne(Long.parseLong(item.user.id), Long.parseLong(viewerId));
        }
        SharePreviewDialog.logShare(controller, threadKey);
    }
}
