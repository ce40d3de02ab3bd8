package com.facebook.fbservice.service;

import app.video.ErrorCategory;
import java.io.IOException;

/**
 * A failed service operation, with its category and the result it failed with.
 */
public class ServiceException extends Exception {
    public final ErrorCategory errorCode;
    public final OperationResult result;

    public ServiceException(OperationResult result) {
        this(ErrorCategory.API_ERROR, result, null);
    }

    private ServiceException(ErrorCategory errorCode, OperationResult result, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        this.result = result;
    }

    /** The throwable as a ServiceException: a network failure for an IOException. */
    public static ServiceException fromThrowable(Throwable th) {
        if (th instanceof ServiceException) {
            return (ServiceException) th;
        }
        return new ServiceException(th instanceof IOException ? ErrorCategory.NETWORK_ERROR : ErrorCategory.API_ERROR, new OperationResult(false, null, null), th);
    }
}
