/*
 * Unwraps a GraphQLResult, pulls out a nested model and hands that model to the fetcher's
 * callback. It does so only when the model's string field equals the fetcher's currentId; a
 * mismatch is logged as a warning. A null at any level is ignored without logging, and failures
 * are logged as errors.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Objects;

public final class LivingRoomResultObserver implements FetchCallback {
    public final LivingRoomFetcher fetcher;

    public LivingRoomResultObserver(LivingRoomFetcher livingRoomFetcher) {
        this.fetcher = livingRoomFetcher;
    }

    @Override
    public final void onResult(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult != null) {
            Object data = graphQLResult.data;
            if (data != null) {
                GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) data).getModel(1705130161, GSTModelShape1S0000000.class, 978178179);
                if (gSTModelShape1S0000000 != null && gSTModelShape1S0000000 != null) {
                    // Results for an id that is no longer the current one are dropped.
                    if (Objects.equal(gSTModelShape1S0000000.getStringValue(242), this.fetcher.currentId.get())) {
                        // The callback is read when the result arrives, so one set after start
                        // still receives it; with no callback the result is dropped.
                        FetchCallback fetchCallback = this.fetcher.callback;
                        if (fetchCallback != null) {
                            fetchCallback.onResult(gSTModelShape1S0000000);
                            return;
                        }
                        return;
                    }
                    AndroidLogger.warn("LivingRoomFragmentObserverImplDelegate", StringConstants4.getString(417));
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // Failures are logged only and never reach the fetcher's callback.
        AndroidLogger.error("LivingRoomFragmentObserverImplDelegate", StringConstants4.getString(238), th);
    }
}
