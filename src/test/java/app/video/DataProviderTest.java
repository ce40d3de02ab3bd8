package app.video;

import static org.junit.Assert.assertEquals;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Keyed GraphQL fetches (service 33811) answered by the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {
    @Test
    public void fetchHandsTheServersModelToTheCallback() {
        ServiceLocator locator = ServiceLocator.get(RuntimeEnvironment.getApplication());
        DataProvider provider = (DataProvider) ServiceLocator.get(33811, locator);
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(282);
        query.A0I("video-5", 63);
        List<Object> got = new ArrayList<>();
        provider.fetch("video-5#1", GraphQLRequest.create(query), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                got.add(((GSTModelShape1S0000000) ((GraphQLResult) result).data).AA9("63".hashCode()));
            }

            @Override
            public void onFailure(Throwable t) {
                got.add(t);
            }
        }, MoreExecutors.directExecutor());
        provider.clear();
        assertEquals("[video-5]", got.toString());
    }
}
