/*
 * Callable that runs the data fetcher's secondaryQuery with a fixed input through its
 * queryExecutor and returns the result, on whichever thread calls it.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape;

import java.util.concurrent.Callable;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class SecondaryModelFetcher implements Callable {
    public final PaymentsDataFetcher fetcher;
    public final GQLCallInputCInputShape1S0000000 input;

    public SecondaryModelFetcher(PaymentsDataFetcher paymentsDataFetcher, GQLCallInputCInputShape1S0000000 callInput) {
        this.fetcher = paymentsDataFetcher;
        this.input = callInput;
    }

    @Override
    public Object call() {
        PaymentsDataFetcher paymentsDataFetcher = this.fetcher;
        // A non-null result that is not a GSTModelShape throws ClassCastException here.
        return (GSTModelShape) paymentsDataFetcher.queryExecutor.execute(paymentsDataFetcher.secondaryQuery, this.input);
    }
}
