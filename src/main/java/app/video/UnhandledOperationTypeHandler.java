/*
 * Operation handler that rejects every request by throwing IllegalStateException with the
 * request's type appended.
 */
package app.video;

import com.facebook.fbservice.service.OperationResult;

public final class UnhandledOperationTypeHandler implements OperationHandler {
    @Override
    public final OperationResult handleOperation(OperationRequest operationRequest) {
        throw new IllegalStateException(StringUtil.concat("Unhandled type: ", operationRequest.type));
    }
}
