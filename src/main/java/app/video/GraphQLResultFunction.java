/*
 * Guava Function that unwraps a GraphQLResult into its data as a GSTModelShape1S0000000, mapping a
 * null result to null; RegiWallSignUpListener uses it in Futures.transform.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class GraphQLResultFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        return graphQLResult != null ? (GSTModelShape1S0000000) graphQLResult.data : null;
    }
}
