package app.video;

import com.facebook.fbservice.service.OperationResult;

/**
 * Runs a service operation request and answers with its result.
 */
public interface OperationHandler {
    OperationResult handleOperation(OperationRequest request);
}
