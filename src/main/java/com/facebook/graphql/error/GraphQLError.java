/*
 * Models a GraphQL error as a subclass of ApiErrorResult, built from response JSON by Jackson. The
 * static fromJson factory is the @JsonCreator: Jackson binds each snake_case property to a
 * parameter, then fromJson copies the user-info map into an ImmutableMap and passes everything to
 * the constructor, which forwards it to ApiErrorResult. Auto-detection of fields and getters is
 * turned off, so only the creator's named properties are bound, and unknown properties are ignored
 * rather than failing the parse.
 */
package com.facebook.graphql.error;

import com.facebook.http.protocol.ApiErrorResult;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * An error a GraphQL response carries in place of (or beside) its data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE, getterVisibility = JsonAutoDetect.Visibility.NONE, isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public class GraphQLError extends ApiErrorResult {
    /**
     * Hands all thirteen values straight to ApiErrorResult in the same order; no checks or
     * defaults are applied here.
     */
    public GraphQLError(int code, int apiErrorCode, String summary, String description, boolean isSilent, boolean isTransient, String fbRequestId, boolean requiresReauth, String debugInfo, String errorData, ImmutableMap<String, String> sentryBlockUserInfo, String severity, long helpCenterId) {
        super(code, apiErrorCode, summary, description, isSilent, isTransient, fbRequestId, requiresReauth, debugInfo, errorData, sentryBlockUserInfo, severity, helpCenterId);
    }

    /** An error as the response's JSON carries it (GraphQLErrorParser): its fields under snake_case names. */
    @JsonCreator
    public static GraphQLError fromJson(@JsonProperty("code") int code, @JsonProperty("api_error_code") int apiErrorCode, @JsonProperty("summary") String summary, @JsonProperty("description") String description, @JsonProperty("is_silent") boolean isSilent, @JsonProperty("is_transient") boolean isTransient, @JsonProperty("fb_request_id") String fbRequestId, @JsonProperty("requires_reauth") boolean requiresReauth, @JsonProperty("debug_info") String debugInfo, @JsonProperty("error_data") String errorData, @JsonProperty("sentry_block_user_info") Map<String, String> sentryBlockUserInfo, @JsonProperty("severity") String severity, @JsonProperty("help_center_id") long helpCenterId) {
        // A missing sentry_block_user_info arrives as null and stays null instead of reaching
        // ImmutableMap.copyOf, which rejects null; missing primitive properties such as code or
        // is_silent bind as 0 or false.
        return new GraphQLError(code, apiErrorCode, summary, description, isSilent, isTransient, fbRequestId, requiresReauth, debugInfo, errorData, sentryBlockUserInfo == null ? null : ImmutableMap.copyOf(sentryBlockUserInfo), severity, helpCenterId);
    }
}
