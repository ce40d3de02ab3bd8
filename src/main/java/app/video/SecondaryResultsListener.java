/*
 * Receives search subscription results for a SearchState when they match the query currently
 * typed. It replaces the displayed items with ShareListItems built from the threads and users
 * found, then refreshes the display.
 */
package app.video;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class SecondaryResultsListener implements Subscription {
    public final SearchState presenter;

    public SecondaryResultsListener(SearchState searchState) {
        this.presenter = searchState;
    }

    @Override
    public final void onResult(SubscriptionSource subscriptionSource, Object obj, SubscriptionResult subscriptionResult) {
        if (!StringUtil.isEmpty(this.presenter.query)) {
            SearchState searchState = this.presenter;
            String str = searchState.query;
            // Replies for any query other than the current one are ignored, so stale results never
            // replace newer ones.
            if (str.equals(obj)) {
                // Clears the loading flag that the V2 text-change handler sets before it queries.
                searchState.loading = false;
                ImmutableList.Builder newBuilder = new ImmutableList.Builder();
                Iterator it = subscriptionResult.items.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof ThreadSummary) {
                        newBuilder.add(new ShareListItem((ThreadSummary) next));
                    } else if (next instanceof User) {
                        newBuilder.add(new ShareListItem((User) next));
                    }
                }
                // Only displayedItems changes; allItems keeps the unfiltered list, so clearing the
                // query can restore it.
                searchState.displayedItems = newBuilder.build();
                SearchState.updateDisplayedItems(this.presenter);
            }
        }
    }
}
