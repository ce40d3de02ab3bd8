package com.facebook.fbservice.ops;

import android.os.Bundle;

import app.video.ContactInfoOperations;
import app.video.InjectorLike;
import app.video.PaymentsAccountServer;
import app.video.RequestSpec;
import app.video.ResponseParser;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Makes service operations by type. Started, an operation runs the request of the method that
 * serves its type against the server and gives the parsed answer as its OperationResult, or fails
 * with the server's error.
 */
public final class BlueServiceOperationFactory {
    private final InjectorLike injector;

    public BlueServiceOperationFactory(InjectorLike injector) {
        this.injector = injector;
    }

    public Operation newInstance(String type, Bundle params, int flags, CallerContext callerContext) {
        return new Operation(type, params);
    }

    /** One queued operation; its parameter is the bundle's one entry. */
    public final class Operation {
        private final String type;
        private final Bundle params;

        Operation(String type, Bundle params) {
            this.type = type;
            this.params = params;
        }

        public ListenableFuture start() {
            ContactInfoOperations ops = ContactInfoOperations.getInstance(injector);
            RequestSpec method = "get_email_contact_info".equals(type) ? ops.emailContactInfoOperation
                    : "get_phone_number_contact_info".equals(type) ? ops.phoneNumberContactInfoOperation : null;
            Object param = params.isEmpty() ? null : params.get(params.keySet().iterator().next());
            try {
                String body = PaymentsAccountServer.get().answer(type, method == null ? null : method.getRequest(param));
                return Futures.immediateFuture(new OperationResult(true, method.parseResponse(param, new ResponseParser(body)), null));
            } catch (Exception e) {
                return Futures.immediateFailedFuture(e);
            }
        }
    }
}
