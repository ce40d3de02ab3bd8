/*
 * Answers a thread-list menu tap with a message dialog whose follow-up is tied to the fragment's
 * future fragment.A06.
 */
package app.video;

import android.view.MenuItem;

import com.facebook.bugreporter.activity.bugreport.ThreadListFragment;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutorService;

// Shows a dialog and registers a DialogCallback on the fragment's pending future
public final class ThreadListMenuClickListener implements MenuItem.OnMenuItemClickListener {

    public final ThreadListFragment fragment;

    public ThreadListMenuClickListener(ThreadListFragment threadListFragment) {
        this.fragment = threadListFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MessageDialog messageDialog = new MessageDialog(this.fragment.getContext());
        messageDialog.setTitle(R.string.bugreporter_thread_about);
        messageDialog.setDialogMessage(this.fragment.getString(R.string.UnknownError));
        messageDialog.show();
        // The dialog is shown before the callback is attached. Futures.addCallback runs
        // DialogCallback on the executor looked up through fragment.A03 once fragment.A06
        // completes, or right away if it already has.
        Futures.addCallback(
                this.fragment.A06,
                new DialogCallback(this.fragment, messageDialog),
                (ExecutorService) ServiceLocator.lookup(
                        5,
                        34267,
                        this.fragment.A03));
        // Returning true marks the tap as handled, so the menu does not pass it on to other
        // handling.
        return true;
    }
}
