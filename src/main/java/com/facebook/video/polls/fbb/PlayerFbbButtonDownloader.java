/*
 * Starts a GraphQL fetch for one video id and passes the result to a PlayerFbbButtonFetchCallback
 * on the callback executor. pendingRequest acts as a guard: while it holds a future, further
 * download calls do nothing.
 */
package com.facebook.video.polls.fbb;

import X.ExecutorsModule;
import X.FetchPolicy;
import app.video.GraphQLRequest;
import app.video.GraphQlExecutor;
import app.video.InjectorContext;
import X.PlayerFbbButtonFetchCallback;
import X.PlayerFbbButtonListener;
import X.StringConstants4;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.util.concurrent.Futures;

public final class PlayerFbbButtonDownloader {
    private final ExecutorService executor;
    private final GraphQlExecutor graphQlExecutor;
    public PlayerFbbButtonListener listener;
    public ListenableFuture pendingRequest;

    public PlayerFbbButtonDownloader(InjectorContext injectorContext) {
        this.executor = ExecutorsModule.getCallbackExecutor(injectorContext);
        this.graphQlExecutor = GraphQlExecutor.getInstance(injectorContext);
    }

    public final void download(String videoId) {
        // Only one request may be outstanding at a time, so a non-null pendingRequest turns this
        // call into a no-op.
        if (this.pendingRequest != null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(229);
        query.setString("video_id", videoId);
        // The list parameter is always sent empty.
        query.setList(StringConstants4.constString(485), arrayList);
        GraphQLRequest request = GraphQLRequest.create(query);
        request.setFetchPolicy(FetchPolicy.NETWORK_ONLY);
        ListenableFuture future = this.graphQlExecutor.execute(request);
        // The future is stored before the callback is attached, so the callback, which is given
        // this instance, can already see it.
        this.pendingRequest = future;
        Futures.addCallback(future, new PlayerFbbButtonFetchCallback(this), this.executor);
    }
}
