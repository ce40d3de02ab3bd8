/*
 * Client error carrying a full GraphQLError and an optional Summary. The superclass receives a
 * reduced copy that keeps the request id, while getApiErrorResult and asParcelable return the
 * original error.
 */
package app.video;

import android.os.Parcelable;

import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.http.protocol.ApiErrorResult;

public final class GraphQLFailure extends ClientErrorException {
    public final GraphQLError error;
    public final Summary summary;

    @Override
    public final ApiErrorResult getApiErrorResult() {
        return this.error;
    }

    public final Parcelable asParcelable() {
        return this.error;
    }

    public GraphQLFailure(GraphQLError graphQLError, Summary summary) {
        super(new GraphQLError(graphQLError.code, -1, null, graphQLError.description, false, false, graphQLError.fbRequestId, false, graphQLError.debugInfo, null, graphQLError.sentryBlockUserInfo, graphQLError.severity, graphQLError.helpCenterId));
        this.error = graphQLError;
        this.summary = summary;
    }
}
