/*
 * Resumes the window at the head of the fragment's pending window queue, doing nothing when the
 * queue is empty.
 */
package app.video;

import com.facebook.browser.lite.BrowserLiteFragment;

public final class ResumePendingWindowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.browser.lite.BrowserLiteFragment$1";

    public final BrowserLiteFragment fragment;

    public ResumePendingWindowRunnable(BrowserLiteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!fragment.pendingWindows.isEmpty()) {

            // Obtained with peek, so the window stays in the queue after it is resumed.
            AutofillDialogHolder autofillDialogHolder = (AutofillDialogHolder) fragment.pendingWindows.peek();

            autofillDialogHolder.resume();

        }
    }
}
