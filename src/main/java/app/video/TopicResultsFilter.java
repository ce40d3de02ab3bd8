/*
 * Filters friend suggestions for an autocomplete adapter. performFiltering runs a name search for
 * the typed text through TopicQueryRunner with a limit of 1000 and collects the results into a
 * list; publishResults replaces the adapter's results with that list and notifies it.
 * adapterHolder must be set before results are published, or publishing does nothing.
 */
package app.video;

import android.widget.Filter;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class TopicResultsFilter extends Filter {
    public AdapterHolder adapterHolder;
    private ScopedProvider injector;

    public TopicResultsFilter(InjectorContext gp) {
        this.injector = new ScopedProvider(1, gp);
    }

    @Override // android.widget.Filter
    public final FilterResults performFiltering(CharSequence charSequence) {
        TopicQueryRunner topicQueryRunner = (TopicQueryRunner) ServiceLocator.getInstance(0, 33874, this.injector);
        QueryFactory queryFactory = topicQueryRunner.queryFactory;
        QueryRequestBuilder newBuilder = queryFactory.newBuilder();
        newBuilder.limit = 1000;
        // A null query becomes the empty string, so the search still runs.
        newBuilder.text = charSequence == null ? "" : charSequence.toString();
        newBuilder.types = TopicQueryRunner.DEFAULT_TYPES;
        newBuilder.queryType = ContactsQueryType.NAME;
        ResultIterator fetch = topicQueryRunner.fetcher.fetch(newBuilder);
        ImmutableList.Builder builder = ImmutableList.builder();
        ImmutableList build;
        try {
            // A null iterator counts as no results, giving an empty list with count 0.
            while (fetch != null && fetch.hasNext()) {
                builder.add(fetch.next());
            }
            build = builder.build();
        } catch (Throwable th) {
            if (fetch != null) {
                fetch.close();
            }
            throw th;
        }
        if (fetch != null) {
            fetch.close();
        }
        ImmutableList copyOf;
        // The published copy is built under a lock on the class, which every instance of this
        // filter shares.
        synchronized (TopicResultsFilter.class) {
            ImmutableList.Builder builder2 = ImmutableList.builder();
            builder2.addAll(build);
            copyOf = builder2.build();
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = copyOf;
        filterResults.count = copyOf.size();
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        if (filterResults != null) {
            AdapterHolder adapterHolder2 = this.adapterHolder;
            if (adapterHolder2 != null) {
                List values = (List) filterResults.values;
                // An empty or missing result only clears the adapter, so suggestions from the
                // previous query do not linger; in both cases the adapter is then notified.
                if (values != null && !values.isEmpty()) {
                    ((FriendSelectorAutoCompleteAdapter) ServiceLocator.getInstance(0, 24871, adapterHolder2.injector)).results.clear();
                    ((FriendSelectorAutoCompleteAdapter) ServiceLocator.getInstance(0, 24871, adapterHolder2.injector)).results.addAll(values);
                } else {
                    ((FriendSelectorAutoCompleteAdapter) ServiceLocator.getInstance(0, 24871, adapterHolder2.injector)).results.clear();
                }
                ((FriendSelectorAutoCompleteAdapter) ServiceLocator.getInstance(0, 24871, adapterHolder2.injector)).notifyDataSetChanged();
            }
        }
    }
}
