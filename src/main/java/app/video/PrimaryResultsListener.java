/*
 * Receives search subscription results for a SharePreviewDialog when they answer the query still
 * held by the dialog. It turns each thread or user into a ShareListItem, hands the list to the
 * dialog as search items and redraws it.
 */
package app.video;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PrimaryResultsListener implements Subscription {
    public final SharePreviewDialog presenter;

    public PrimaryResultsListener(SharePreviewDialog sharePreviewDialog) {
        this.presenter = sharePreviewDialog;
    }

    @Override
    public final void onResult(SubscriptionSource subscriptionSource, Object obj, SubscriptionResult subscriptionResult) {
        if (!StringUtil.isEmpty(this.presenter.searchQuery)) {
            SharePreviewDialog sharePreviewDialog = this.presenter;
            String str = sharePreviewDialog.searchQuery;
            // Replies tagged with any query other than the current one are dropped, so a slow
            // reply cannot overwrite newer results.
            if (str.equals(obj)) {
                // Clears the showing flag that the search component's text-change handler sets
                // when it issues a query.
                sharePreviewDialog.showing = false;
                ImmutableList.Builder newBuilder = new ImmutableList.Builder();
                Iterator it = subscriptionResult.items.iterator();
                // Items that are neither ThreadSummary nor User are skipped.
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof ThreadSummary) {
                        newBuilder.add(new ShareListItem((ThreadSummary) next));
                    } else if (next instanceof User) {
                        newBuilder.add(new ShareListItem((User) next));
                    }
                }
                SharePreviewDialog.setItems(sharePreviewDialog, newBuilder.build(), null, AdBreakState.SEARCH);
                SharePreviewDialog.updateView(this.presenter);
            }
        }
    }
}
