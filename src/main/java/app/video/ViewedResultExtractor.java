/*
 * Unwraps a GraphQL mutation result into its data model, cast to the generic model shape, for the
 * viewed-action future in SubscriptionManager.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class ViewedResultExtractor implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null result yields null instead of a NullPointerException on the data field.
        if (graphQLResult != null) {
            return (GSTModelShape1S0000000) graphQLResult.data;
        }
        return null;
    }
}
