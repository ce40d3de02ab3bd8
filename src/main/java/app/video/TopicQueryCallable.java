/*
 * Runs one name query for the request's single type with self excluded, drains the result iterator
 * into a list, and returns a one-entry map whose key depends on the request's ascending flag. The
 * iterator is closed in finally, so it is released even if reading it throws.
 */
package app.video;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.Callable;

public final class TopicQueryCallable implements Callable {
    public final FilterRequest request;

    public TopicQueryCallable(FilterRequest filterRequest) {
        this.request = filterRequest;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        FilterRequest filterRequest = this.request;
        // ascending must be non-null: unboxing a null Boolean throws here, before any query runs.
        String key = filterRequest.ascending.booleanValue() ? SharedStrings.$const$string(137) : SharedStrings.$const$string(54);
        QueryFactory queryFactory = filterRequest.queryFactory;
        QueryRequestBuilder newBuilder = queryFactory.newBuilder();
        newBuilder.types = ImmutableList.of(filterRequest.type);
        newBuilder.includeSelf = false;
        newBuilder.queryType = ContactsQueryType.NAME;
        ResultIterator fetch = filterRequest.fetcher.fetch(newBuilder);
        ImmutableList.Builder builder2 = ImmutableList.builder();
        ImmutableList list;
        try {
            while (fetch.hasNext()) {
                builder2.add(fetch.next());
            }
            list = builder2.build();
        } finally {
            // Closing in finally means a failure during iteration propagates without the map being
            // built.
            fetch.close();
        }
        builder.put(key, list);
        return builder.build();
    }
}
