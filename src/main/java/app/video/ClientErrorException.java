package app.video;

import com.facebook.http.protocol.ApiErrorResult;

/**
 * A server call that failed with an error the server described.
 */
public class ClientErrorException extends Exception {
    public final ApiErrorResult result;

    public ClientErrorException(ApiErrorResult result) {
        super(result.description);
        this.result = result;
    }

    public ApiErrorResult getApiErrorResult() {
        return result;
    }

    public ApiErrorResult getErrorInfo() {
        return result;
    }
}
