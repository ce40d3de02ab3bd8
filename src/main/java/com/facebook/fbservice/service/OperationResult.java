package com.facebook.fbservice.service;

/**
 * The outcome of a service operation: whether it succeeded and the data it returned.
 */
public class OperationResult {
    public final boolean success;
    public final Object resultData;
    public final String resultDataString;

    public OperationResult(boolean success, Object resultData, String resultDataString) {
        this.success = success;
        this.resultData = resultData;
        this.resultDataString = resultDataString;
    }

    public final Object getResultData() {
        return resultData;
    }
}
