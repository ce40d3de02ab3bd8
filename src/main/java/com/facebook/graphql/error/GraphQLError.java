package com.facebook.graphql.error;

import com.facebook.http.protocol.ApiErrorResult;
import com.google.common.collect.ImmutableMap;

/**
 * An error a GraphQL response carries in place of (or beside) its data.
 */
public class GraphQLError extends ApiErrorResult {
    public GraphQLError(int code, int apiErrorCode, String summary, String description, boolean isSilent, boolean isTransient, String fbRequestId, boolean requiresReauth, String debugInfo, String errorData, ImmutableMap<String, String> sentryBlockUserInfo, String severity, long helpCenterId) {
        super(code, apiErrorCode, summary, description, isSilent, isTransient, fbRequestId, requiresReauth, debugInfo, errorData, sentryBlockUserInfo, severity, helpCenterId);
    }
}
