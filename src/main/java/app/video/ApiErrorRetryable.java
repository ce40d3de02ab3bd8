/*
 * Client error that parseErrorResponse throws when the first error's code is 1675013.
 */
package app.video;

import com.facebook.http.protocol.ApiErrorResult;

public final class ApiErrorRetryable extends ClientErrorException {
    public ApiErrorRetryable(ApiErrorResult apiErrorResult) {
        super(apiErrorResult);
    }
}
